/*
 * Shows a pull-to-refresh, pageable list of match activities for one chosen city, with an image
 * banner above it. The chosen city is kept in MMKV, and every list request reads it back as the
 * district. Each successful refresh replaces the list and banner and stores the response as JSON,
 * which is read back when the view is created. Load-more appends pages by offset and ends paging
 * on an empty page. Picking a city, pulling down, the first data load and a create-success bus
 * event all start a fresh refresh.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchActivityApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.ui.activity.MatchActCreateActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.adapter.MatchActAdapter
import com.garbenia.sports.ui.dialog.AddressDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import app.settings.UserRepo
import base.BaseDialog
import base.BaseAdapter
import json.JsonUtils
import com.hjq.http.EasyHttp
import okhttp3.Call
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment
import image.ImageLoader

/**
 * SmartRefreshLayout calls back into this class for both refresh and load-more; item clicks reach
 * onItemClick, which has an empty body.
 */
class MatchActFragment : BaseFragment<BaseActivity>(),
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener {
    /**
     * Each view property runs findViewById on every access, so it is null until the layout exists;
     * callers use safe calls.
     */
    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById(
            R.id.rl_match_act_refresh
        )
    private val rv_match_act_list: WrapRecyclerView?
        get() = findViewById(
            R.id.rv_match_act_list
        )
    private val banner: BGABanner?
        get() = findViewById<BGABanner>(
            R.id.match_activity_fragment_banner
        )
    private val addressText: TextView?
        get() = findViewById<TextView>(
            R.id.match_activity_fragment_address_text
        )
    private val createText: TextView?
        get() = findViewById<TextView>(
            R.id.match_activity_fragment_create_text
        )
    /**
     * Holds the JSON of the last successful refresh payload, which initCacheData parses back into
     * MatchActData.
     */
    private val cacheListDataKey = MatchActFragment::class.simpleName + "_cache_list_data"
    /**
     * Holds the city name as saved after the selection handler removes "市"; refreshData and
     * onLoadMore read it as the request district.
     */
    private val selectCityDataKey = MatchActFragment::class.simpleName + "_select_city_data"
    private var adapter: MatchActAdapter? = null
    private val mmkv = MMKV.defaultMMKV()

    override fun getLayoutId(): Int {
        return R.layout.match_activity_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cache is restored after super has run, so the layout is in place for the banner
        // lookup.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initCacheData()
        return view
    }

    // Restores the last loaded list and banner from the cache
    private fun initCacheData() {
        // A missing or empty string stops here, and so does a parsed payload with no activities,
        // so the banner is only restored together with a non-empty list.
        val cache = mmkv.getString(cacheListDataKey, "")
        if (cache == null || cache.isEmpty()) {
            return
        }
        val actData = JsonUtils.getGson().fromJson(cache, MatchActivityApi.MatchActData::class.java)
        val matchActivities = actData?.match_activities
        if (matchActivities == null || matchActivities.isEmpty()) {
            return
        }
        adapter?.setData(actData.match_activities)
        setBannerImages(actData.head_images)
    }

    override fun initView() {
        // The non-null assertion throws if the fragment has no attached activity at this point.
        adapter = MatchActAdapter(
            getAttachActivity()!!
        )
        adapter!!.setOnItemClickListener(this)
        addressText?.expandTouchArea(10)
        createText?.expandTouchArea(10)
        // Until a city has been picked, the built-in default is shown, the same value the requests
        // fall back to.
        addressText?.setText(mmkv.getString(selectCityDataKey, "北京"))
        rv_match_act_list?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Each banner item's root is a ConstraintLayout holding the image view; the image is
        // center-cropped, then rounded by the dp_6 dimension.
        banner?.setAdapter(BGABanner.Adapter<ConstraintLayout, MatchActivityApi.HeadImage> { _, view, model, _ ->
            ImageLoader.with(this)
                .load(model?.url)
                .transform(com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(resources.getDimension(R.dimen.dp_6).toInt())))
                .into(view.findViewById<ImageView>(R.id.image_banner_item_image))
        })
        setOnClickListener(addressText, createText)
        // Observation is bound to this fragment's lifecycle; each posted event runs autoRefresh,
        // which ends in onRefresh and a reload.
        LiveEventBus.get(
            "EVENT_BUS_CREATE_ACT_SUCCESS",
            Unit::class.java
        )
            .observe(this) { refreshLayout?.autoRefresh() }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        if (view == addressText) {
            AddressDialog.Builder(requireContext())
                .setTitle(getString(R.string.address_title))
                .setIgnoreArea()
                .setListener(object : AddressDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                    }

                    override fun onSelected(
                        dialog: BaseDialog?,
                        province: String,
                        city: String,
                        area: String
                    ) {
                        // Drop the "市" (city) suffix from the selected name
                        val city = city.replace("市", "")
                        // Saved before refreshData runs, because refreshData reads the district
                        // back from MMKV rather than taking it as an argument.
                        mmkv.putString(selectCityDataKey, city).apply()
                        addressText?.text = city
                        refreshData()
                    }
                })
                .show()
        } else if (view == createText) {
            // Creating an activity needs a logged-in user; otherwise the login screen opens
            // instead.
            if (UserRepo.isLoggedIn()) {
                MatchActCreateActivity.start(requireActivity())
            } else {
                PhoneLoginActivity.start(requireActivity())
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    override fun onStart(call: Call) {

    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refreshData()
    }

    private fun refreshData() {
        // Paging state is reset before the request is sent, so after any refresh the next
        // load-more starts from offset 20, even if this request fails.
        adapter?.setLastPage(false)
        adapter?.setPageNumber(1)
        EasyHttp.get(this)
            .api(MatchActivityApi().apply {
                setDistrict(mmkv.getString(selectCityDataKey, "北京") ?: "北京")
            })
            .request(object : HttpCallback<HttpData<MatchActivityApi.MatchActData>>(this) {
                override fun onSucceed(data: HttpData<MatchActivityApi.MatchActData>) {
                    // True when the adapter already holds items; they are cleared so the new page
                    // replaces them instead of being added to them.
                    val first = (adapter?.getCount() ?: 0) > 0
                    if (first) {
                        adapter?.clearData()
                    }
                    // Checked because refreshData also runs after a city pick, without a pull-down
                    // in progress.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    adapter?.setData(data.getData()?.match_activities)
                    setBannerImages(data.getData()?.head_images)
                    // Stores the whole payload, list and head images together, for initCacheData
                    // to restore on the next view creation.
                    mmkv.putString(
                        cacheListDataKey,
                        JsonUtils.getGson().toJson(data.getData())
                    ).apply()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        EasyHttp.get(this)
            .api(MatchActivityApi().apply {
                setDistrict(mmkv.getString(selectCityDataKey, "北京") ?: "北京")
                // Offset is page number times 20. After a refresh the page is 1, so the first
                // load-more asks for offset 20; on success the page becomes 2 and the next request
                // asks for 40.
                setOffset((adapter?.getPageNumber() ?: 0) * 20)
            })
            .request(object : HttpCallback<HttpData<MatchActivityApi.MatchActData>>(this) {
                override fun onSucceed(data: HttpData<MatchActivityApi.MatchActData>) {
                    refreshLayout.finishLoadMore()
                    val acts = data.getData()?.match_activities
                    // A null or empty page marks the adapter as on its last page, and
                    // setNoMoreData stops further load-more triggers.
                    if (acts.isNullOrEmpty()) {
                        adapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                    } else {
                        adapter?.addData(acts)
                        // The page number only advances when items arrive, so an empty or failed
                        // response leaves the next offset unchanged.
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Passing false reports the load as failed; the page number is untouched, so a
                    // retry asks for the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun initData() {
        // autoRefresh starts the refresh animation and calls onRefresh, which performs the first
        // network load.
        refreshLayout?.autoRefresh()
    }

    private fun setBannerImages(images: List<MatchActivityApi.HeadImage>?) {
        // A null or empty list returns early, so the banner keeps whatever images it showed
        // before.
        if (images.isNullOrEmpty()) {
            return
        }
        // The images are copied into a new ArrayList, which is what setData receives along with
        // the padded item layout.
        val imags = ArrayList<MatchActivityApi.HeadImage>()
        for (image: MatchActivityApi.HeadImage in images) {
            imags.add(image)
        }
        this.banner?.setData(R.layout.image_banner_item_padding_8, imags, null)
    }

    companion object {
        /**
         * Returns a plain instance with no arguments; the city and cache come from MMKV, not from
         * a bundle.
         */
        fun newInstance(): MatchActFragment {
            return MatchActFragment()
        }
    }
}
