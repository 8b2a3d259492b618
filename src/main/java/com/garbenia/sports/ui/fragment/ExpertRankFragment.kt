/*
 * Shows one expert ranking, chosen by the type argument, as a pull-to-refresh list. The first
 * three entries fill a header with avatar, name, subtitle, on-sale badge and follow button, and
 * the rest go to RankAdapter2 rows. On creation the list last cached in MMKV for this type is
 * shown. initData then calls autoRefresh, which reaches loadRankData through onRefresh, replaces
 * header and rows and rewrites the cache. rankList holds only the header entries, so its indices
 * 0–2 line up with the kol1–kol3 views used by clicks and by the FocusEvent observer that keeps
 * follow buttons in step with the follow callbacks.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RankApi
import com.garbenia.sports.http.api.RankApi.RankData
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.adapter.RankAdapter2
import com.tencent.mmkv.MMKV
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import json.JsonUtils
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment
import image.ImageLoader
import app.settings.UserRepo

/**
 * 专家榜单页面
 */
class ExpertRankFragment : 
    BaseFragment<BaseActivity>(),
    OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {
    
    /**
     * Resolved by findViewById on every access rather than stored, which is why each use goes
     * through ?.
     */
    private val refreshLayoutView: SmartRefreshLayout?
        get() = findViewById(R.id.rl_home_refresh)
    private val recyclerView: WrapRecyclerView?
        get() = findViewById(R.id.rv_home_list)
    
    // 缓存相关
    private val cacheKey: String by lazy { this::class.simpleName + "_cache_list_data_" + rankType }
    /**
     * Default MMKV instance; entries are keyed by cacheKey, which joins the class name and
     * rankType and is computed once on first access, so it reflects rankType as it stands at that
     * moment.
     */
    private val kvStore: MMKV = MMKV.defaultMMKV()
    
    // 适配器
    private var adapter: RankAdapter2? = null
    /**
     * Holds at most the three header entries set by bindRankData, not the full list; indices 0, 1
     * and 2 map to kol1, kol2 and kol3, and it stays null until data is bound.
     */
    private var rankList: List<RankData>? = null
    /**
     * Replaced in initView from the TYPE_KEY argument, with RECORD_TYPE as the fallback when the
     * argument is missing.
     */
    private var rankType: String = RECORD_TYPE
    
    // 头部视图组件
    private var kol1Layout: LinearLayout? = null
    private var kol2Layout: LinearLayout? = null
    private var kol3Layout: LinearLayout? = null
    
    private var kol1Icon: ImageView? = null
    private var kol1Name: TextView? = null
    private var kol1SubTitle: TextView? = null
    /**
     * Its isSelected flag mirrors the first entry's is_followed and decides in onClick whether a
     * tap unfollows or follows.
     */
    private var kol1FocusButton: TextView? = null
    private var kol1Label: TextView? = null
    
    private var kol2Icon: ImageView? = null
    private var kol2Name: TextView? = null
    private var kol2SubTitle: TextView? = null
    private var kol2FocusButton: TextView? = null
    private var kol2Label: TextView? = null
    
    private var kol3Icon: ImageView? = null
    private var kol3Name: TextView? = null
    private var kol3SubTitle: TextView? = null
    private var kol3FocusButton: TextView? = null
    private var kol3Label: TextView? = null
    
    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }
    
    /**
     * Shows the cached list right after the base class builds the view, so stored rankings can
     * appear before the network refresh answers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        loadCachedData()
        return view
    }
    
    /**
     * Starts the refresh layout's refresh, which calls onRefresh and so loadRankData.
     */
    override fun initData() {
        refreshLayoutView?.autoRefresh()
    }
    
    override fun initView() {
        // Read before the adapter is built because both RankAdapter2 and bindSubTitle depend on
        // the type.
        rankType = getString(TYPE_KEY) ?: RECORD_TYPE
        adapter = RankAdapter2(getAttachActivity()!!, rankType).apply {
                setOnItemClickListener(this@ExpertRankFragment)
            }
        recyclerView?.setAdapter(adapter)
        
        refreshLayoutView?.setOnRefreshLoadMoreListener(this)
        // Load-more is switched off, so while this holds the layout does not trigger onLoadMore
        // and only pull-to-refresh is active.
        refreshLayoutView?.setEnableLoadMore(false)
        
        // 添加头部视图
        val headView = recyclerView?.addHeaderView<ConstraintLayout>(R.layout.rank_fragment_head_view)
        // Header views are looked up once and kept in fields; all later binding and event handling
        // write to these references.
        kol1Icon = headView?.findViewById(R.id.rank_fragment_head_view_kol_1_icon)
        kol1Name = headView?.findViewById(R.id.rank_fragment_head_view_kol_1_name)
        kol1SubTitle = headView?.findViewById(R.id.rank_fragment_head_view_kol_1_sub_title)
        kol1FocusButton = headView?.findViewById(R.id.rank_fragment_head_view_kol_1_focus_btn)
        kol1Label = headView?.findViewById(R.id.rank_fragment_head_view_kol_1_label)
        
        kol2Icon = headView?.findViewById(R.id.rank_fragment_head_view_kol_2_icon)
        kol2Name = headView?.findViewById(R.id.rank_fragment_head_view_kol_2_name)
        kol2SubTitle = headView?.findViewById(R.id.rank_fragment_head_view_kol_2_sub_title)
        kol2FocusButton = headView?.findViewById(R.id.rank_fragment_head_view_kol_2_focus_btn)
        kol2Label = headView?.findViewById(R.id.rank_fragment_head_view_kol_2_label)
        
        kol3Icon = headView?.findViewById(R.id.rank_fragment_head_view_kol_3_icon)
        kol3Name = headView?.findViewById(R.id.rank_fragment_head_view_kol_3_name)
        kol3SubTitle = headView?.findViewById(R.id.rank_fragment_head_view_kol_3_sub_title)
        kol3FocusButton = headView?.findViewById(R.id.rank_fragment_head_view_kol_3_focus_btn)
        kol3Label = headView?.findViewById(R.id.rank_fragment_head_view_kol_3_label)
        
        kol1Layout = headView?.findViewById(R.id.rank_fragment_head_view_kol_1)
        kol2Layout = headView?.findViewById(R.id.rank_fragment_head_view_kol_2)
        kol3Layout = headView?.findViewById(R.id.rank_fragment_head_view_kol_3)
        
        // Layout taps open the expert detail page and button taps follow or unfollow, all routed
        // through onClick.
        setOnClickListener(kol1Layout, kol2Layout, kol3Layout, kol1FocusButton, 
            kol2FocusButton, kol3FocusButton)
        
        // 注册事件监听
        LiveEventBus
            .get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
            .observe(this, { event ->
                val firstID = rankList?.getOrNull(0)?.id ?: -1L
                // -1 is used when a slot is empty, so a short list cannot make an empty slot match
                // an ordinary id; events for experts outside the header are ignored here.
                val secondID = rankList?.getOrNull(1)?.id ?: -1L
                val thireID = rankList?.getOrNull(2)?.id ?: -1L
                
                // A matching event updates the button's selection, its text and the entry's
                // is_followed together, keeping them consistent for the next tap.
                when (event.id) {
                    firstID -> {
                        kol1FocusButton?.isSelected = event.focus
                        rankList?.getOrNull(0)?.is_followed = event.focus
                        kol1FocusButton?.text = getString(if (event.focus) R.string.expert_un_focus_text else R.string.expert_focus_text)
                    }
                    secondID -> {
                        kol2FocusButton?.isSelected = event.focus
                        rankList?.getOrNull(1)?.is_followed = event.focus
                        kol2FocusButton?.text = getString(if (event.focus) R.string.expert_un_focus_text else R.string.expert_focus_text)
                    }
                    thireID -> {
                        kol3FocusButton?.isSelected = event.focus
                        rankList?.getOrNull(2)?.is_followed = event.focus
                        kol3FocusButton?.text = getString(if (event.focus) R.string.expert_un_focus_text else R.string.expert_focus_text)
                    }
                }
            })
        
        // Any login or logout event reloads the ranking, whatever its Boolean value.
        LiveEventBus
            .get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java)
            .observe(this, { isLogin ->
                loadRankData()
            })
    }
    
    /**
     * Rows hold the entries after the top three; the tapped item's id opens ExpertDetailActivity,
     * and a null item does nothing.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = adapter?.getItem(position)
        item?.let {
            val activity = requireActivity()
            ExpertDetailActivity.start(activity, it.id)
        }
    }
    
    @ClickThrottle
    override fun onClick(view: View) {
        // Each header view maps to a fixed rankList index; a tap on an empty slot does nothing
        // because getOrNull returns null.
        when (view) {
            kol1Layout -> {
                rankList?.getOrNull(0)?.let { data ->
                    val activity = requireActivity()
                    ExpertDetailActivity.start(activity, data.id)
                }
            }
            kol2Layout -> {
                rankList?.getOrNull(1)?.let { data ->
                    val activity = requireActivity()
                    ExpertDetailActivity.start(activity, data.id)
                }
            }
            kol3Layout -> {
                rankList?.getOrNull(2)?.let { data ->
                    val activity = requireActivity()
                    ExpertDetailActivity.start(activity, data.id)
                }
            }
            kol1FocusButton -> {
                // Logged-out users are sent to PhoneLoginActivity with no request; when logged in,
                // a selected button means already followed, so the tap unfollows.
                if (UserRepo.isLoggedIn()) {
                    rankList?.getOrNull(0)?.let { data ->
                        if (kol1FocusButton!!.isSelected) {
                            unfollowExpert(data, kol1FocusButton!!)
                        } else {
                            followExpert(data, kol1FocusButton!!)
                        }
                    }
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }
            kol2FocusButton -> {
                if (UserRepo.isLoggedIn()) {
                    rankList?.getOrNull(1)?.let { data ->
                        if (kol2FocusButton!!.isSelected) {
                            unfollowExpert(data, kol2FocusButton!!)
                        } else {
                            followExpert(data, kol2FocusButton!!)
                        }
                    }
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }
            kol3FocusButton -> {
                if (UserRepo.isLoggedIn()) {
                    rankList?.getOrNull(2)?.let { data ->
                        if (kol3FocusButton!!.isSelected) {
                            unfollowExpert(data, kol3FocusButton!!)
                        } else {
                            followExpert(data, kol3FocusButton!!)
                        }
                    }
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }
        }
    }
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRankData()
    }
    
    /**
     * Requests the next page at offset pageNumber × 20; with pageNumber 2 the offset is 40, and a
     * null adapter gives offset 0.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val api = RankApi()
        api.setRankType(rankType)
        api.setOffset((adapter?.pageNumber ?: 0) * 20)
        EasyHttp
            .get(this)
            .api(api)
            .request(object : HttpCallback<HttpData<List<RankData>>>(this) {
                override fun onSucceed(data: HttpData<List<RankData>>) {
                    refreshLayout.finishLoadMore()
                    // A null or empty page marks the adapter as last page and tells the layout
                    // there is no more data; otherwise rows are appended and pageNumber goes up by
                    // one.
                    if (data.data.isNullOrEmpty()) {
                        adapter?.let {
                            it.isLastPage = true
                            refreshLayout.setNoMoreData(it.isLastPage)
                        }
                    } else {
                        data.data?.let { list ->
                            adapter?.addData(list)
                            adapter?.setPageNumber((adapter?.pageNumber ?: 0) + 1)
                        }
                    }
                }
                
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Reports the load as failed to the layout; pageNumber is unchanged, so the
                    // next load asks for the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }
    
    override fun onStart(call: Call) {
    }
    
    // 私有方法
    private fun loadRankData() {
        // A refresh starts paging over, so the last-page flag is reset first.
        adapter?.isLastPage = false
        val api = RankApi()
        api.setRankType(rankType)
        EasyHttp
            .get(this)
            .api(api)
            .request(object : HttpCallback<HttpData<List<RankData>>>(this) {
                override fun onSucceed(data: HttpData<List<RankData>>) {
                    // Old rows are cleared only on success, so a failed refresh keeps what is
                    // shown.
                    if ((adapter?.count ?: 0) > 0) {
                        adapter?.clearData()
                    }
                    if (refreshLayoutView?.isRefreshing == true) {
                        refreshLayoutView?.finishRefresh()
                    }
                    // The first three entries go to the header and the rest to the adapter: with
                    // 10 entries, indices 0–2 fill kol1–kol3 and 7 rows are set; with 2 entries
                    // only two slots are bound, the third slot is left untouched and the rows stay
                    // cleared.
                    data.data?.let { list ->
                        bindRankData(list.subList(0, 3.coerceAtMost(list.size)))
                        if (list.size > 3) {
                            adapter?.setData(list.subList(3, list.size))
                        }
                        // The whole list, header entries included, is saved as JSON so
                        // loadCachedData can split it the same way.
                        kvStore.putString(cacheKey, JsonUtils.getGson().toJson(list))
                            .apply()
                    }
                }
                
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // On failure the header and rows keep their earlier content; only the spinner
                    // stops and a network-error toast shows.
                    if (refreshLayoutView?.isRefreshing == true) {
                        refreshLayoutView?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }
    
    /**
     * Reads the JSON that loadRankData saved under the same cacheKey; a missing or empty entry
     * returns without touching the views.
     */
    private fun loadCachedData() {
        val cacheData = kvStore.getString(cacheKey, "")
        if (cacheData.isNullOrEmpty()) {
            return
        }
        
        // Gson needs the RankListTypeToken type to rebuild a List<RankData>; the split into header
        // and rows matches loadRankData.
        JsonUtils.getGson().fromJson<List<RankData>?>(
            cacheData,
            RankListTypeToken().type
        )?.let { data ->
            bindRankData(data.subList(0, 3.coerceAtMost(data.size)))
            if (data.size > 3) {
                adapter?.setData(data.subList(3, data.size))
            }
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun bindRankData(rankData: List<RankData>?) {
        // Null or empty input returns early, so rankList and the header keep their previous
        // values.
        if (rankData.isNullOrEmpty()) {
            return
        }
        // Stores the same sublist that was passed in, keeping rankList indices aligned with the
        // header slots.
        rankList = rankData
        
        // 第一个KOL
        rankData.getOrNull(0)?.let { data ->
            kol1Icon?.let { imageView ->
                ImageLoader.with(requireContext())
                    .load(data.avatar)
                    .circleCrop()
                    .into(imageView)
            }
            kol1Name?.text = data.nickname
            // The selection state drives onClick's choice between follow and unfollow, so it must
            // match is_followed.
            kol1FocusButton?.isSelected = data.is_followed
            kol1FocusButton?.text = getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
            // A null on_sale_count gives empty text and a hidden label; the label shows only for a
            // count above zero, so 0 hides it and 3 shows "3".
            kol1Label?.text = data.on_sale_count?.toString() ?: ""
            kol1Label?.visibility = if ((data.on_sale_count ?: 0) > 0) View.VISIBLE else View.GONE
            bindSubTitle(kol1SubTitle, data)
        }
        
        // 第二个KOL
        rankData.getOrNull(1)?.let { data ->
            kol2Icon?.let { imageView ->
                ImageLoader.with(requireContext())
                    .load(data.avatar)
                    .circleCrop()
                    .into(imageView)
            }
            // Same binding as the first slot, applied to index 1.
            kol2Name?.text = data.nickname
            kol2FocusButton?.isSelected = data.is_followed
            kol2FocusButton?.text = getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
            kol2Label?.text = data.on_sale_count?.toString() ?: ""
            kol2Label?.visibility = if ((data.on_sale_count ?: 0) > 0) View.VISIBLE else View.GONE
            bindSubTitle(kol2SubTitle, data)
        }
        
        // 第三个KOL
        rankData.getOrNull(2)?.let { data ->
            kol3Icon?.let { imageView ->
                ImageLoader.with(requireContext())
                    .load(data.avatar)
                    .circleCrop()
                    .into(imageView)
            }
            // Same binding as the first slot, applied to index 2.
            kol3Name?.text = data.nickname
            kol3FocusButton?.isSelected = data.is_followed
            kol3FocusButton?.text = getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
            kol3Label?.text = data.on_sale_count?.toString() ?: ""
            kol3Label?.visibility = if ((data.on_sale_count ?: 0) > 0) View.VISIBLE else View.GONE
            bindSubTitle(kol3SubTitle, data)
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun bindSubTitle(textView: TextView?, data: RankData) {
        // The subtitle depends on rankType: record shows best_all_rate as is, popular appends 粉丝
        // to follower_count, and football and basketball prefix 足球 or 篮球 to best_all_rate; any
        // other type, TOURNAMENT_TYPE included, leaves the text unchanged.
        when (rankType) {
            RECORD_TYPE -> textView?.text = data.best_all_rate
            POPULAR_TYPE -> textView?.text = "${data.follower_count}粉丝"
            FOOTBALL_TYPE -> textView?.text = "足球${data.best_all_rate}"
            BASKETBALL_TYPE -> textView?.text = "篮球${data.best_all_rate}"
        }
    }
    
    /**
     * Posts the expert id as a string with follow type "expert"; on success FollowExpertCallback
     * updates the shared RankData and this button and broadcasts the change.
     */
    private fun followExpert(data: RankData, view: TextView) {
        val api = FollowMatchApi()
        api.setFollowId(data.id.toString())
        api.setFollowType("expert")
        EasyHttp
            .post(activity)
            .api(api)
            .request(FollowExpertCallback(data, view, this))
    }
    
    /**
     * Mirror of followExpert against RemoveFollowMatchApi; UnfollowExpertCallback clears the
     * follow state on success.
     */
    private fun unfollowExpert(data: RankData, view: TextView) {
        val api = RemoveFollowMatchApi()
        api.setFollowId(data.id.toString())
        api.setFollowType("expert")
        EasyHttp
            .post(activity)
            .api(api)
            .request(UnfollowExpertCallback(data, view, this))
    }
    
    companion object {
        const val TYPE_KEY = "TYPE"
        
        const val RECORD_TYPE = "record"
        const val POPULAR_TYPE = "popular"
        const val TOURNAMENT_TYPE = "tournament"
        const val FOOTBALL_TYPE = "football"
        const val BASKETBALL_TYPE = "basketball"
        
        /**
         * The type travels in the arguments under TYPE_KEY, which initView reads back.
         */
        fun newInstance(type: String): ExpertRankFragment {
            val bundle = Bundle()
            bundle.putString(TYPE_KEY, type)
            val fragment = ExpertRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
