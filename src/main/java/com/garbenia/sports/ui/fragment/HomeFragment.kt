/*
 * Shows a sports home feed: a header with an image banner, a three-tab expert ranking and a
 * rotating strip of article categories, followed by a paged list of recommended threads. On view
 * creation it first renders the last response cached in MMKV. It then refreshes from HomeApi, and
 * the refresh path rebuilds the list, redraws each header section through the render methods and
 * writes the new response back to the cache. Load-more pages are requested with an offset derived
 * from the adapter's page number. Rank-tab taps read the stored homeData, while article-tab taps
 * and the 10-second timer use the article list captured by the latest renderArticles call. A
 * login/logout event or a sort toggle triggers a full refresh.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.KolActivity
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.NewsDetailActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.HomeAdapterData
import com.garbenia.sports.ui.adapter.RankAdapter
import com.garbenia.sports.ui.adapter.HomeAdapter
import com.tencent.mmkv.MMKV
import okhttp3.Call
import java.util.concurrent.TimeUnit
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment
import image.ImageLoader
import app.push.PushRouter

/**
 * @Description : 首页
 */
class HomeFragment : BaseFragment<BaseActivity>(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, base.BaseAdapter.OnItemClickListener {

    /**
     * Computed on first access, so it uses whatever type holds at that moment and never changes
     * afterwards; for a football tab it reads "HomeFragment_cache_list_data_TYPE_FOOTBALL",
     * keeping one cache entry per tab type.
     */
    private val cacheKey by lazy { this::class.simpleName + "_cache_list_data_" + type }

    private val kvStore = MMKV.defaultMMKV()

    /**
     * Latest response, whether from the network or the cache; the rank tab clicks read their
     * expert lists from here instead of refetching.
     */
    private var homeData: HomeApi.HomeData? = null

    private var type = ALL_TYPE

    /**
     * Sent as the sort parameter; toggleSortType switches between 1 and 2, and initView starts the
     * all-sports tab at 3.
     */
    private var sortType: Int = 1

    companion object {

        /**
         * The match-recommendation row goes in at this list position, but only when there are more
         * than five threads; with 8 threads the list has 9 rows and the match row is the sixth.
         */
        const val AD_INSERT_INDEX = 5

        const val TYPE_KEY = "TYPE"

        const val FOCUS_TYPE = "TYPE_FOCUS"

        const val ALL_TYPE = "TYPE_ALL"

        const val FOOTBALL_TYPE = "TYPE_FOOTBALL"

        const val BASKETBALL_TYPE = "TYPE_BASKETBALL"

        /**
         * The type placed in the arguments here is read back in initView, falling back to ALL_TYPE
         * when absent.
         */
        fun newInstance(type: String): HomeFragment {
            val args = Bundle()
            args.putString(TYPE_KEY, type)
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both getters look the view up on each access, so they yield null whenever the fragment has
     * no view.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_home_refresh)
    private val listView: WrapRecyclerView? get() = findViewById(R.id.rv_home_list)

    private var adapter: HomeAdapter? = null

    private var banner: BGABanner? = null
    private var sortText: TextView? = null

    private var rankLayout: ConstraintLayout? = null
    private var rankTitleLayout: LinearLayout? = null
    private var rankList: WrapRecyclerView? = null
    private var rankTitle1: TextView? = null
    private var rankTitle2: TextView? = null
    private var rankTitle3: TextView? = null
    private var rankAdapter: RankAdapter? = null

    private var articleLayout: ConstraintLayout? = null
    private var articleTitleLayout: LinearLayout? = null
    private var articleTextLayout1: LinearLayout? = null
    private var articleTextLayout2: LinearLayout? = null
    private var articleTextLayout3: LinearLayout? = null
    private var articleText1: TextView? = null
    private var articleText2: TextView? = null
    private var articleText3: TextView? = null
    private var articleTag1: TextView? = null
    private var articleTag2: TextView? = null
    private var articleTag3: TextView? = null
    /**
     * Subscription for the article-tab rotation; it is replaced on each renderArticles call and
     * disposed when the view is destroyed.
     */
    private var timerDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Position of the selected article tab; set by tab clicks and advanced by the rotation timer.
     */
    private var articleIndex = 0


    override fun getLayoutId() = R.layout.home_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Paints cached data immediately so the screen is not empty while the network refresh
        // runs.
        restoreFromCache()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the rotation timer so it does not keep clicking views of a destroyed layout.
        timerDisposable?.dispose()
    }

    override fun initView() {
        type = getString(TYPE_KEY) ?: ALL_TYPE
        // The all-sports tab hides the sort toggle below, so its value of 3 stays fixed unless
        // toggleSortType is called directly.
        sortType = if (type == ALL_TYPE) 3 else 1

        val adapter = HomeAdapter(getAttachActivity()!!).apply {
            setOnItemClickListener(this@HomeFragment)
        }
        this.adapter = adapter

        listView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        val headView: LinearLayout? = listView?.addHeaderView(R.layout.home_fragment_head_view)

        banner = headView?.findViewById(R.id.home_fragment_head_banner)
        sortText = headView?.findViewById(R.id.home_fragment_head_sort_text)

        // Each banner page loads its image center-cropped, and a tap hands the item's type and
        // redirect url to PushRouter, with -1 and an empty string when they are missing.
        banner?.setAdapter(BGABanner.Adapter<ConstraintLayout, HomeApi.HeadImage> { _, child, item, position ->
            ImageLoader.with(this@HomeFragment).load(item?.image_url).transform(
                com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop())
            ).into(child.findViewById<ImageView>(R.id.image_banner_item_image))
            child.setOnClickListener {
                if (item != null) {
                    PushRouter.navigate(
                        getAttachActivity() as AppCompatActivity,
                        item.head_image_type ?: -1,
                        item.redirect_url ?: ""
                    )
                }
            }
        })

        rankLayout = headView?.findViewById(R.id.home_fragment_head_rank_layout)
        rankTitleLayout = headView?.findViewById(R.id.home_fragment_head_rank_layout_title)
        rankList = headView?.findViewById(R.id.home_fragment_head_rank_list)
        rankTitle1 = headView?.findViewById(R.id.home_fragment_head_rank_title_1)
        rankTitle2 = headView?.findViewById(R.id.home_fragment_head_rank_title_2)
        rankTitle3 = headView?.findViewById(R.id.home_fragment_head_rank_title_3)
        rankAdapter = RankAdapter(getAttachActivity()!!)
        rankList?.adapter = rankAdapter
        // The rank list sits inside the outer list's header, so turning off nested scrolling
        // leaves scrolling to the outer list.
        rankList?.isNestedScrollingEnabled = false

        articleLayout = headView?.findViewById(R.id.home_fragment_head_article_layout)
        articleTitleLayout = headView?.findViewById(R.id.home_fragment_head_article_layout_title)
        articleText1 = headView?.findViewById(R.id.home_fragment_head_article_text_1)
        articleText2 = headView?.findViewById(R.id.home_fragment_head_article_text_2)
        articleText3 = headView?.findViewById(R.id.home_fragment_head_article_text_3)

        articleTag1 = headView?.findViewById(R.id.home_fragment_head_article_tag_1)
        articleTag2 = headView?.findViewById(R.id.home_fragment_head_article_tag_2)
        articleTag3 = headView?.findViewById(R.id.home_fragment_head_article_tag_3)

        articleTextLayout1 = headView?.findViewById(R.id.home_fragment_head_article_text_layout_1)
        articleTextLayout2 = headView?.findViewById(R.id.home_fragment_head_article_text_layout_2)
        articleTextLayout3 = headView?.findViewById(R.id.home_fragment_head_article_text_layout_3)

        setOnClickListener(sortText, rankLayout, rankTitle1, rankTitle2, rankTitle3, articleLayout)

        sortText?.visibility = if (type == ALL_TYPE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Observing with the fragment as lifecycle owner ties the subscription to it; any login or
        // logout event reloads the feed because its content can depend on the account.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(
            this
        ) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun initData() {
        refreshLayout?.autoRefresh()
    }

    override fun onItemClick(view: RecyclerView?, childView: View?, position: Int) {
        // Only rows with thread data and a thread_id open the thread detail screen; taps on any
        // other row do nothing here.
        val item = adapter?.getItem(position) as HomeAdapterData?
        if (item != null && item.threadData != null) {
            item.threadData?.thread_id?.let {
                ThreadDetailActivity.launch(
                    requireContext(), it
                )
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when {
            v == sortText -> {
                toggleSortType()
            }
            v == rankLayout -> {
                KolActivity.start(requireContext())
            }
            // Each rank tab marks its own position in the title row as selected, swaps in the
            // matching expert list from homeData and scrolls back to the first entry.
            v == rankTitle1 -> {
                rankTitleLayout?.getChildAt(0)?.isSelected = true
                rankTitleLayout?.getChildAt(1)?.isSelected = false
                rankTitleLayout?.getChildAt(2)?.isSelected = false
                rankAdapter?.setData(homeData?.expert_rank?.record_expert)
                rankList?.scrollToPosition(0)
            }
            v == rankTitle2 -> {
                rankTitleLayout?.getChildAt(0)?.isSelected = false
                rankTitleLayout?.getChildAt(1)?.isSelected = true
                rankTitleLayout?.getChildAt(2)?.isSelected = false
                rankAdapter?.setData(homeData?.expert_rank?.football_expert)
                rankList?.scrollToPosition(0)
            }
            v == rankTitle3 -> {
                rankTitleLayout?.getChildAt(0)?.isSelected = false
                rankTitleLayout?.getChildAt(1)?.isSelected = false
                rankTitleLayout?.getChildAt(2)?.isSelected = true
                rankAdapter?.setData(homeData?.expert_rank?.basketball_expert)
                rankList?.scrollToPosition(0)
            }
            // Opens the full news screen by hosting NewsContainerFragment in HomeActivity.
            v == articleLayout -> {
                HomeActivity.start(requireActivity(), NewsContainerFragment::class.java)
            }
        }
    }

    /**
     * Flips between sort 1 (the label then shows the score text) and sort 2 (time text); any other
     * value, such as the all tab's 3, becomes 1. It then scrolls to the top and refreshes.
     */
    fun toggleSortType() {
        if (sortType == 1) {
            sortType = 2
            sortText?.text = getString(R.string.home_sort_by_time)
        } else {
            sortType = 1
            sortText?.text = getString(R.string.home_sort_by_score)
        }
        listView?.scrollToPosition(0)
        refreshLayout?.autoRefresh()
    }

    /**
     * A null ranking hides the whole section; otherwise the first tab is reselected and the record
     * list shown, so a refresh always returns the section to its first tab.
     */
    fun renderExpertRank(expertRank: HomeApi.ExpertRank?) {
        if (expertRank == null) {
            rankLayout?.visibility = View.GONE
            return
        } else {
            rankLayout?.visibility = View.VISIBLE
        }
        rankTitleLayout?.getChildAt(0)?.isSelected = true
        rankTitleLayout?.getChildAt(1)?.isSelected = false
        rankTitleLayout?.getChildAt(2)?.isSelected = false
        rankAdapter?.setData(expertRank.record_expert)
    }

    /**
     * Builds one category tab per entry for at most the first three entries, shows the first
     * entry's articles, and restarts the rotation timer; a null or empty list hides the section
     * and leaves the previous timer running.
     */
    fun renderArticles(articleDatas: List<HomeApi.ArticleData>?) {
        if (articleDatas.isNullOrEmpty()) {
            articleLayout?.visibility = View.GONE
            return
        } else {
            articleLayout?.visibility = View.VISIBLE
        }
        // Old tabs are cleared first so a re-render does not append duplicates.
        articleTitleLayout?.removeAllViews()
        // Tab i maps to entry i of articleDatas, which holds because at most three tabs are made
        // and they keep the list order.
        val list = if (articleDatas.size > 3) {
            articleDatas.subList(0, 3)
        } else {
            articleDatas
        }.map {
            it.current_category
        }
        for (item in list) {
            val categoryItem = layoutInflater.inflate(R.layout.home_article_title_item, articleTitleLayout, false) as TextView
            categoryItem.text = item?.name
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMarginStart(resources.getDimension(R.dimen.dp_6).toInt())
            articleTitleLayout?.addView(categoryItem, layoutParams)
        }

        articleTitleLayout?.getChildAt(0)?.isSelected = true

        renderArticleSummary(articleDatas.getOrNull(0))

        val childCount = articleTitleLayout?.childCount ?: 0
        for (i in 0 until childCount) {
            val childAt = articleTitleLayout?.getChildAt(i) as TextView
            // Each listener captures this call's list, so tabs always show the data they were
            // built with.
            childAt.setOnClickListener {
                onArticleTabClick(childAt, articleDatas, i)
            }
        }
        timerDisposable?.dispose()
        // 每 10 秒切换到下一个文章分类
        timerDisposable = io.reactivex.Observable.interval(10L, 10L, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({

                if (articleTitleLayout == null) return@subscribe

                // Ticks are skipped while isResumed is false, and articleIndex does not advance on
                // them.
                if (!isResumed) return@subscribe

                // The click below runs onArticleTabClick, which stores the wrapped index back;
                // with three tabs, index 2 becomes 3, 3 % 3 selects tab 0, and articleIndex is
                // reset to 0.
                articleIndex ++

                articleTitleLayout?.let {
                    val childAt = it.getChildAt(articleIndex % it.childCount)
                    childAt?.performClick()
                }

            }, {
            })
    }

    /**
     * Fills up to three article rows from the given category; a missing row is made INVISIBLE so
     * it keeps its space, while an empty tag is GONE.
     */
    fun renderArticleSummary(it: HomeApi.ArticleData?) {
        val items = it?.articles
        val item1 = items?.getOrNull(0)
        val item2 = items?.getOrNull(1)
        val item3 = items?.getOrNull(2)

        articleTextLayout1?.visibility = if (item1 == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        articleTextLayout2?.visibility = if (item2 == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        articleTextLayout3?.visibility = if (item3 == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        articleText1?.text = item1?.title
        articleText2?.text = item2?.title
        articleText3?.text = item3?.title

        articleText1?.requestLayout()
        articleText2?.requestLayout()
        articleText3?.requestLayout()

        articleTag1?.text = item1?.tag
        articleTag2?.text = item2?.tag
        articleTag3?.text = item3?.tag

        articleTag1?.visibility = if (item1?.tag.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        articleTag2?.visibility = if (item2?.tag.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        articleTag3?.visibility = if (item3?.tag.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Listeners are rebound on every call so each row opens an article from the currently
        // shown category.
        articleTextLayout1?.setOnClickListener {
            onFirstArticleClick(it, items)
        }
        articleTextLayout2?.setOnClickListener {
            onSecondArticleClick(it, items)
        }
        articleTextLayout3?.setOnClickListener {
            onThirdArticleClick(it, items)
        }
    }

    /**
     * Null or empty input returns early and keeps the banner's current pages; otherwise the items
     * are copied into a new ArrayList and passed to the banner.
     */
    fun renderBanners(body: List<HomeApi.HeadImage>?) {
        if (body.isNullOrEmpty()) return
        val list = ArrayList<HomeApi.HeadImage>()
        for (i in body) {
            list.add(i)
        }
        banner?.setData(R.layout.image_banner_item, list, null)
    }

    /**
     * An absent entry yields the empty default and returns early; a parse failure is logged and
     * leaves homeData as it was, after which the same list building and header rendering as a
     * network refresh run.
     */
    fun restoreFromCache() {
        val cachedData = kvStore.getString(cacheKey, "")
        if (cachedData.isNullOrEmpty()) return

        try {
            homeData = json.JsonUtils.getGson().fromJson(cachedData, HomeApi.HomeData::class.java)
        } catch (e: Exception) {
            timber.log.Timber.e("%s\uff1aException:$e", HomeFragment::class.java.simpleName)
        }

        val list = homeData?.recommend_thread_list?.map { HomeAdapterData(it) }?.toMutableList()

        if ((list?.size ?: 0) > AD_INSERT_INDEX && !homeData?.recommend_match_list.isNullOrEmpty()) {
            list?.add(AD_INSERT_INDEX, HomeAdapterData(null, homeData?.recommend_match_list))
        }

        adapter?.setData(list)

        renderBanners(homeData?.head_images)

        renderExpertRank(homeData?.expert_rank)

        renderArticles(homeData?.article_list)
    }

    /**
     * Routes a head image by type: 1 fetches match details before opening the match screen, 2
     * opens a thread, 3 an expert, 4 a browser; any other type does nothing, and a missing
     * redirect url becomes -1 or an empty string.
     */
    fun openHeadImage(headImage: HomeApi.HeadImage) {
        when (headImage.head_image_type) {
            1 -> {
                com.hjq.http.EasyHttp.get(this).api(MatchDetailApi().apply {
                    setMatchId(headImage.redirect_url?.toLong() ?: -1L)
                }).request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
                    override fun onSucceed(data: HttpData<MatchApi.MatchData>) {
                        data.data?.let {
                            // A lottery category of 1 gives sport type 1; every other value,
                            // including null, gives 2.
                            val sportType = if (it.lottery_category_id != 1) 2 else 1
                            MatchDetailActivity.start(
                                requireActivity(),
                                headImage.redirect_url?.toLong() ?: -1L,
                                sportType,
                                it.has_lineup,
                                it.thread_count ?: 0,
                                it.match_status
                            )
                        }
                    }

                    override fun onFail(e: Exception?) {
                        toast(R.string.status_layout_error_network)
                    }
                })
            }
            2 -> {
                ThreadDetailActivity.launch(requireActivity(), headImage.redirect_url?.toLong() ?: -1L)
            }
            3 -> {
                ExpertDetailActivity.start(requireActivity(), headImage.redirect_url?.toLong() ?: -1L)
            }
            4 -> {
                BrowserActivity.start(requireActivity(), headImage.redirect_url ?: "")
            }
        }
    }

    private fun loadHomeData() {
        // Resetting paging before the request means the next load-more asks for offset 20.
        adapter?.setLastPage(false)
        adapter?.setPageNumber(1)

        com.hjq.http.EasyHttp.get(this).api(HomeApi().apply {
            setSort(sortType)
            setThreadType(getRequestType())
        }).request(object : HttpCallback<HttpData<HomeApi.HomeData>>(this) {
            override fun onSucceed(data: HttpData<HomeApi.HomeData>) {

                // Old rows are cleared only after the request succeeds, so a failed refresh leaves
                // the previous list on screen.
                if ((adapter?.getCount() ?: 0) > 0) {
                    // 清空列表数据
                    adapter?.clearData()
                }

                if (refreshLayout?.isRefreshing == true) {
                    refreshLayout?.finishRefresh()
                }

                data.data?.let {
                    // Each expert is tagged with its tab's category, 0 for record, 1 for football
                    // and 2 for basketball, before being stored.
                    it.expert_rank?.record_expert?.forEach { expert ->
                        expert.lotteryCategoryId = 0
                    }
                    it.expert_rank?.football_expert?.forEach { expert ->
                        expert.lotteryCategoryId = 1
                    }
                    it.expert_rank?.basketball_expert?.forEach { expert ->
                        expert.lotteryCategoryId = 2
                    }
                    homeData = it
                }

                // 插入赛事广告数据
                val list = homeData?.recommend_thread_list?.map { it2 -> HomeAdapterData(it2) }?.toMutableList()

                if ((list?.size ?: 0) > AD_INSERT_INDEX && !homeData?.recommend_match_list.isNullOrEmpty()) {
                    list?.add(AD_INSERT_INDEX, HomeAdapterData(null, homeData?.recommend_match_list))
                }

                adapter?.setData(list)

                renderBanners(data.data?.head_images)

                renderExpertRank(data.data?.expert_rank)

                renderArticles(data.data?.article_list)

                // The raw response body is stored under this tab's cache key for restoreFromCache
                // to read next time.
                kvStore.putString(cacheKey, json.JsonUtils.getGson().toJson(data.data)).apply()
            }

            override fun onFail(e: Exception?) {
                if (refreshLayout?.isRefreshing == true) {
                    refreshLayout?.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }

        })
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadHomeData()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // The offset is the page number times 20, so after a refresh (page 1) it asks from 20, and
        // after one successful load-more (page 2) from 40.
        com.hjq.http.EasyHttp.get(this).api(HomeApi().apply {
            setSort(sortType)
            setOffset((adapter?.getPageNumber() ?: 0) * 20)
            setThreadType(getRequestType())
        }).request(object : HttpCallback<HttpData<HomeApi.HomeData>>(this) {
            override fun onSucceed(data: HttpData<HomeApi.HomeData>) {
                refreshLayout.finishLoadMore()
                // An empty page marks the adapter as finished and tells the refresh layout there
                // is no more data, which stops further load-more calls.
                if (data.data?.recommend_thread_list.isNullOrEmpty()) {
                    adapter?.let {
                        it.setLastPage(true)
                        refreshLayout.setNoMoreData(it.isLastPage())
                    }
                } else {
                    data.data?.recommend_thread_list?.let { list ->
                        adapter?.addData(list.map { it2 -> HomeAdapterData(it2) }.toMutableList())
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                    }
                }

            }

            override fun onFail(e: Exception?) {
                // Passing false ends the loading state as unsuccessful.
                refreshLayout.finishLoadMore(false)
                toast(R.string.status_layout_error_network)
            }

        })
    }

    /**
     * Called when a request with this fragment as listener starts; nothing is done.
     */
    override fun onStart(call: Call) {
    }

    /**
     * Marks only the tapped tab as selected by identity, shows that category's articles and
     * records its index so the rotation timer continues from it.
     */
    private fun onArticleTabClick(childAt: TextView, list: List<HomeApi.ArticleData>, i: Int) {
        val childCount = articleTitleLayout?.childCount ?: 0
        for (j in 0 until childCount) {
            val childAt1 = articleTitleLayout?.getChildAt(j) as TextView
            childAt1.isSelected = childAt1 === childAt
        }
        renderArticleSummary(list.getOrNull(i))
        articleIndex = i
    }
    /**
     * Each of these three handlers opens the article at its fixed position when that position
     * exists in the list.
     */
    private fun onFirstArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(0)
        if (item != null) {
            NewsDetailActivity.start(getAttachActivity()!!, item.id)
        }
    }

    private fun onSecondArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(1)
        if (item != null) {
            NewsDetailActivity.start(getAttachActivity()!!, item.id)
        }
    }

    private fun onThirdArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(2)
        if (item != null) {
            NewsDetailActivity.start(getAttachActivity()!!, item.id)
        }
    }

    /**
     * Maps the tab type to the thread-type parameter: football 2, basketball 3, and 1 for the all
     * tab and any other type, including FOCUS_TYPE.
     */
    private fun getRequestType(): Int = when(this.type) {
        ALL_TYPE -> 1
        FOOTBALL_TYPE -> 2
        BASKETBALL_TYPE -> 3
        else -> 1
    }
}
