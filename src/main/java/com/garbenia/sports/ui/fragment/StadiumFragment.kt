/*
 * Shows a paged list of stadiums with a banner of head images for the city stored in MMKV, and
 * lets the user pick another city. A full refresh requests the first batch, replaces the list and
 * banners, and saves the response as JSON; that saved copy is read back when the view is created
 * so content can appear before the network answers. Load-more asks for the next batch by an offset
 * taken from the adapter's page number, appending results until an empty reply marks the last
 * page. Picking a city stores it and runs a full refresh.
 */
package com.garbenia.sports.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import click.ClickThrottle
import base.BaseActivity
import base.BaseFragment
import base.BaseDialog
import base.BaseAdapter
import com.hjq.http.listener.HttpCallback
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.StadiumApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.ui.adapter.StadiumAdapter
import com.garbenia.sports.ui.dialog.AddressDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.hjq.http.EasyHttp
import image.ImageLoader
import json.JsonUtils
import okhttp3.Call

class StadiumFragment : BaseFragment<BaseActivity>(),
    OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    companion object {
        fun newInstance(): StadiumFragment {
            return StadiumFragment()
        }
    }

    private var adapter: StadiumAdapter? = null
    /**
     * Both keys are built from the class name, giving for example
     * "StadiumFragment_cache_list_data", so renaming the class leaves previously stored values
     * unread.
     */
    private val cacheListDataKey = StadiumFragment::class.java.simpleName + "_cache_list_data"
    private val selectCityDataKey = StadiumFragment::class.java.simpleName + "_select_city_data"
    private val mmkv = MMKV.defaultMMKV()

    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_stadium_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_stadium_list)
    private val bannerView: BGABanner? get() = findViewById(R.id.stadium_fragment_banner)
    private val addressTextView: TextView? get() = findViewById(R.id.stadium_fragment_address_text)

    override fun getLayoutId(): Int {
        return R.layout.stadium_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // Cached data is applied right after the base inflation, so the list can show before the
        // network refresh that initData starts.
        loadCachedData()
        return ret
    }

    override fun initData() {
        // autoRefresh fires onRefresh on the listener registered in initView, which reloads the
        // first page from the network.
        refreshLayout?.autoRefresh()
    }

    override fun onStart(call: Call) {
    }

    override fun initView() {
        adapter = StadiumAdapter(getAttachActivity()!!)
        adapter?.setOnItemClickListener(this)
        addressTextView?.let { it.expandTouchArea(10) }
        // With no saved city the label and both requests fall back to "北京".
        addressTextView?.text = mmkv.getString(selectCityDataKey, "北京")
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Each banner item gets its image centre-cropped with corners rounded by the dp_6
        // dimension, converted to whole pixels.
        bannerView?.setAdapter(BGABanner.Adapter<ConstraintLayout, StadiumApi.HeadImage> { banner, itemView, model, position ->

            ImageLoader.with(this)
                .load(model?.url)
                .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(resources.getDimension(R.dimen.dp_6).toInt())))
                .into(itemView.findViewById<ImageView>(R.id.image_banner_item_image))
        }
        )
        setOnClickListener(addressTextView)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadStadiumData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(StadiumApi().fillOffset(20 * (adapter?.getPageNumber() ?: 0)).fillDistrict(mmkv.getString(selectCityDataKey, "北京") ?: "北京"))
            .request(object : HttpCallback<HttpData<StadiumApi.StadiumData>>(this) {

                override fun onSucceed(result: HttpData<StadiumApi.StadiumData>) {
                    refreshLayout.finishLoadMore()
                    when {
                        // A null data object and an empty list both count as the end: the adapter
                        // is marked as the last page and the refresh layout is told there is no
                        // more data.
                        result.getData()?.stadium_infos.isNullOrEmpty() -> {
                            adapter?.let {
                                it.setLastPage(true)
                                refreshLayout.setNoMoreData(it.isLastPage())
                            }
                        }
                        else -> {
                            result.getData()?.stadium_infos?.let {
                                adapter?.addData(it)
                                // The page number advances only on a non-empty reply, so a failed
                                // load-more retries the same offset next time.
                                adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Passing false reports the load as unsuccessful to the refresh layout; the
                    // page number is left untouched.
                    refreshLayout.finishLoadMore(false)
                    this@StadiumFragment.toast(R.string.status_layout_error_network)
                }
            })

    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    @ClickThrottle
    override fun onClick(view: View) {
        if (view == addressTextView) {
            showCityPicker()
        }
    }

    private fun showBanners(list: List<StadiumApi.HeadImage>?) {
        // Null or empty input leaves whatever banners are already shown in place.
        if (list.isNullOrEmpty())
            return

        val result = ArrayList<StadiumApi.HeadImage>().apply {
            for (headImage in list) {
                add(headImage)
            }
        }
        bannerView?.setData(R.layout.image_banner_item_padding_8, result, null)

    }

    private fun loadCachedData() {//加载本地数据
        val cacheData = mmkv.getString(cacheListDataKey, "")
        // A missing key and an empty string both return early; otherwise the JSON written by
        // loadStadiumData is parsed back into StadiumData.
        if (cacheData.isNullOrEmpty())
            return

        val data = JsonUtils.getGson().fromJson(cacheData, StadiumApi.StadiumData::class.java)

        // Banners are restored only when the cached stadium list is non-empty.
        if (data?.stadium_infos.isNullOrEmpty())
            return
        adapter?.setData(data?.stadium_infos)
        showBanners(data?.head_images)
    }

    private fun loadStadiumData() {//下拉刷新加载数据
        // Resetting the last-page flag, the no-more-data state and page number 1 first lets
        // load-more work again after an earlier end of list.
        adapter?.setLastPage(false)
        refreshLayout?.setNoMoreData(false)
        adapter?.setPageNumber(1)
        EasyHttp.get(this)
            .api(StadiumApi().apply {
                fillDistrict(mmkv.getString(selectCityDataKey, "北京") ?: "北京")
            })
            .request(object : HttpCallback<HttpData<StadiumApi.StadiumData>>(this) {

                override fun onSucceed(result: HttpData<StadiumApi.StadiumData>) {
                    // Old rows are cleared only on success, so a failed refresh keeps the current
                    // list on screen.
                    if ((adapter?.getCount() ?: 0) > 0)
                        adapter?.clearData()
                    // A refresh started from the city picker calls loadStadiumData directly
                    // without autoRefresh, so the layout may not be refreshing; the check skips
                    // finishRefresh in that case.
                    if (refreshLayout?.isRefreshing == true) refreshLayout?.finishRefresh()
                    adapter?.setData(result.getData()?.stadium_infos)
                    showBanners(result.getData()?.head_images)
                    // The whole response data, banners included, is cached even when its list is
                    // empty; loadCachedData then skips it.
                    mmkv.putString(cacheListDataKey, JsonUtils.getGson().toJson(result.getData())).apply()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) refreshLayout?.finishRefresh()
                    this@StadiumFragment.toast(R.string.status_layout_error_network)
                }
            })
    }

    private fun showCityPicker() {//地址picker
        AddressDialog.Builder(requireContext())
            .setTitle(this.getString(R.string.address_title))
            .setIgnoreArea()
            .setListener(object : AddressDialog.OnCityItemClickListener {

                override fun onCancel(dialog: BaseDialog?) {
                }

                override fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String) {
                    // Every "市" is removed from the city name, so "上海市" becomes "上海", and that
                    // short form is what gets stored and sent as the district; province and area
                    // are not used.
                    val str = city.replace("市", "")
                    mmkv.putString(selectCityDataKey, str).apply()
                    addressTextView?.text = str
                    loadStadiumData()
                }
            })
            .show()
    }

}
