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
import p8.SingleClick
import q7.HttpCallback
import q8.AppActivity
import q8.BaseFragment
import u8.ImageLoader
import app.push.PushRouter

/**
 * @Description : 首页
 */
class HomeFragment : BaseFragment<AppActivity>(), j9.h_2, e7.c_2.d_2 {

    /**
     * Lazy, so the key is built once, on first read, from whatever `type` holds then. For example,
     * a football instance gives "HomeFragment_cache_list_data_TYPE_FOOTBALL", which keeps each
     * tab's cached page apart.
     */
    private val cacheKey by lazy { this::class.simpleName + "_cache_list_data_" + type }

    private val kvStore = MMKV.defaultMMKV()

    private var homeData: HomeApi.HomeData? = null

    private var type = ALL_TYPE

    private var sortType: Int = 1

    companion object {

        /**
         * The match list is inserted as a single row at this index, and only when there are more
         * than 5 threads. With 8 threads it becomes the sixth row and the list has 9 rows. With
         * exactly 5 threads nothing is inserted.
         */
        const val AD_INSERT_INDEX = 5

        const val TYPE_KEY = "TYPE"

        const val FOCUS_TYPE = "TYPE_FOCUS"

        const val ALL_TYPE = "TYPE_ALL"

        const val FOOTBALL_TYPE = "TYPE_FOOTBALL"

        const val BASKETBALL_TYPE = "TYPE_BASKETBALL"

        fun newInstance(type: String): HomeFragment {
            val args = Bundle()
            args.putString(TYPE_KEY, type)
            val fragment = HomeFragment()
            fragment.h3(args)
            return fragment
        }
    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rl_home_refresh) }
    private val listView: WrapRecyclerView? by lazy { findViewById(R.id.rv_home_list) }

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
    private var timerDisposable: ea.c_2? = null
    private var articleIndex = 0


    override fun P3() = R.layout.home_fragment

    override fun R1(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.R1(inflater, container, savedInstanceState)
        restoreFromCache()
        return rootView
    }

    override fun S1() {
        super.S1()
        timerDisposable?.dispose()
    }

    override fun T3() {
        type = getString(TYPE_KEY) ?: ALL_TYPE
        // The ALL tab requests sort 3 and hides the sort toggle. Other tabs start at 1 and the
        // toggle flips between 1 and 2.
        sortType = if (type == ALL_TYPE) 3 else 1

        val adapter = HomeAdapter(O3()!!).apply {
            Y(this@HomeFragment)
        }
        this.adapter = adapter

        listView?.N1(adapter)
        refreshLayout?.l(this)

        val headView: LinearLayout? = listView?.v2(R.layout.home_fragment_head_view)

        banner = headView?.findViewById(R.id.home_fragment_head_banner)
        sortText = headView?.findViewById(R.id.home_fragment_head_sort_text)

        banner?.C(BGABanner.b_2<ConstraintLayout, HomeApi.HeadImage> { _, child, item, position ->
            ImageLoader.l(this@HomeFragment).s(item?.imageUrl).L0(
                k4.g_2(u4.n_2())
            ).k1(child.findViewById<ImageView>(R.id.image_banner_item_image))
            child.setOnClickListener {
                if (item != null) {
                    PushRouter.navigate(
                        O3() as AppCompatActivity,
                        item.headImageType ?: -1,
                        item.redirectUrl ?: ""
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
        rankAdapter = RankAdapter(O3()!!)
        rankList?.N1(rankAdapter)
        rankList?.F2(false)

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

        c(sortText, rankLayout, rankTitle1, rankTitle2, rankTitle3, articleLayout)

        sortText?.visibility = if (type == ALL_TYPE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(
            this
        ) {
            refreshLayout?.H()
        }
    }

    override fun R3() {
        refreshLayout?.H()
    }

    override fun m(view: RecyclerView?, childView: View?, position: Int) {
        // The inserted match row carries no threadData, so tapping it opens nothing.
        val item = adapter?.getItem(position) as HomeAdapterData?
        if (item != null && item.threadData != null) {
            item.threadData?.threadId?.let {
                ThreadDetailActivity.launch(
                    requireContext(), it
                )
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when {
            v == sortText -> {
                toggleSortType()
            }
            v == rankLayout -> {
                KolActivity.start(requireContext())
            }
            v == rankTitle1 -> {
                // Child order 0, 1, 2 matches the record, football and basketball expert lists set
                // just below.
                rankTitleLayout?.getChildAt(0)?.isSelected = true
                rankTitleLayout?.getChildAt(1)?.isSelected = false
                rankTitleLayout?.getChildAt(2)?.isSelected = false
                rankAdapter?.setData(homeData?.expertRank?.recordExpert)
                rankList?.k2(0)
            }
            v == rankTitle2 -> {
                rankTitleLayout?.getChildAt(0)?.isSelected = false
                rankTitleLayout?.getChildAt(1)?.isSelected = true
                rankTitleLayout?.getChildAt(2)?.isSelected = false
                rankAdapter?.setData(homeData?.expertRank?.footballExpert)
                rankList?.k2(0)
            }
            v == rankTitle3 -> {
                rankTitleLayout?.getChildAt(0)?.isSelected = false
                rankTitleLayout?.getChildAt(1)?.isSelected = false
                rankTitleLayout?.getChildAt(2)?.isSelected = true
                rankAdapter?.setData(homeData?.expertRank?.basketballExpert)
                rankList?.k2(0)
            }
            v == articleLayout -> {
                HomeActivity.start(requireActivity(), NewsContainerFragment::class.java)
            }
        }
    }

    fun toggleSortType() {
        // Any value other than 1, including the ALL tab's 3, switches back to 1.
        if (sortType == 1) {
            sortType = 2
            sortText?.text = e1(R.string.home_sort_by_time)
        } else {
            sortType = 1
            sortText?.text = e1(R.string.home_sort_by_score)
        }
        // Jump to the top before reloading so the new order is shown from its first row.
        listView?.L1(0)
        refreshLayout?.H()
    }

    fun renderExpertRank(expertRank: HomeApi.ExpertRank?) {
        if (expertRank == null) {
            rankLayout?.visibility = View.GONE
            return
        } else {
            rankLayout?.visibility = View.VISIBLE
        }
        // A new rank payload always resets to the first tab and its record list.
        rankTitleLayout?.getChildAt(0)?.isSelected = true
        rankTitleLayout?.getChildAt(1)?.isSelected = false
        rankTitleLayout?.getChildAt(2)?.isSelected = false
        rankAdapter?.setData(expertRank.recordExpert)
    }

    fun renderArticles(articleDatas: List<HomeApi.ArticleData>?) {
        if (articleDatas.isNullOrEmpty()) {
            articleLayout?.visibility = View.GONE
            return
        } else {
            articleLayout?.visibility = View.VISIBLE
        }
        articleTitleLayout?.removeAllViews()
        // At most 3 tabs are shown. Because the prefix is taken, tab i always maps to
        // articleDatas[i].
        val list = if (articleDatas.size > 3) {
            articleDatas.subList(0, 3)
        } else {
            articleDatas
        }.map {
            it.currentCategory
        }
        for (item in list) {
            val categoryItem = L0().inflate(R.layout.home_article_title_item, articleTitleLayout, false) as TextView
            categoryItem.text = item?.name
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMarginStart(X0().getDimension(R.dimen.dp_6).toInt())
            articleTitleLayout?.addView(categoryItem, layoutParams)
        }

        // The first tab starts selected to match the summary rendered from item 0 just below.
        articleTitleLayout?.getChildAt(0)?.isSelected = true

        renderArticleSummary(articleDatas.getOrNull(0))

        val childCount = articleTitleLayout?.childCount ?: 0
        for (i in 0 until childCount) {
            val childAt = articleTitleLayout?.getChildAt(i) as TextView
            childAt.setOnClickListener {
                onArticleTabClick(childAt, articleDatas, i)
            }
        }
        // Drop any earlier rotation so that rendering again never leaves two timers switching
        // tabs.
        timerDisposable?.dispose()
        // 每 10 秒切换到下一个文章分类
        timerDisposable = z9.b0_2.c3(10L, 10L, TimeUnit.SECONDS)
            .Z3(ca.a_2.c())
            .D5({

                if (articleTitleLayout == null) return@D5

                // Ticks are skipped while F1() is false, and articleIndex does not advance on
                // them.
                if (!F1()) return@D5

                articleIndex ++

                articleTitleLayout?.let {
                    // Wraps around the tabs. With 3 tabs, index 4 selects tab 1. childCount is at
                    // least 1 here because an empty list returns early above.
                    val childAt = it.getChildAt(articleIndex % it.childCount)
                    // The click goes through onArticleTabClick, which resets articleIndex. A
                    // manual tap therefore restarts the rotation from the tapped tab.
                    childAt?.performClick()
                }

            }, {
            })
    }

    fun renderArticleSummary(it: HomeApi.ArticleData?) {
        val items = it?.articles
        val item1 = items?.getOrNull(0)
        val item2 = items?.getOrNull(1)
        val item3 = items?.getOrNull(2)

        // INVISIBLE rather than GONE keeps the empty rows' space, so the block keeps its height
        // when a category has fewer than 3 articles.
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

        articleText1?.text = item1?.titleText
        articleText2?.text = item2?.titleText
        articleText3?.text = item3?.titleText

        articleText1?.requestLayout()
        articleText2?.requestLayout()
        articleText3?.requestLayout()

        articleTag1?.text = item1?.tagText
        articleTag2?.text = item2?.tagText
        articleTag3?.text = item3?.tagText

        // Tags with null or empty text are removed entirely, not left blank.
        articleTag1?.visibility = if (item1?.tagText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        articleTag2?.visibility = if (item2?.tagText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        articleTag3?.visibility = if (item3?.tagText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Listeners are re-bound on each render so each row opens the article at its own index in
        // the current category.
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

    fun renderBanners(body: List<HomeApi.HeadImage>?) {
        // A null or empty list leaves the banner showing its previous images.
        if (body.isNullOrEmpty()) return
        val list = ArrayList<HomeApi.HeadImage>()
        for (i in body) {
            list.add(i)
        }
        banner?.I(R.layout.image_banner_item, list, null)
    }

    fun restoreFromCache() {
        val cachedData = kvStore.getString(cacheKey, "")
        if (cachedData.isNullOrEmpty()) return

        // On a parse failure the error is logged and homeData keeps its previous value. The
        // renders below then use that value, or null.
        try {
            homeData = g7.b_2.b().m(cachedData, HomeApi.HomeData::class.java)
        } catch (e: Exception) {
            ad.b_2.b("%s\uff1aException:$e", HomeFragment::class.java.simpleName)
        }

        val list = homeData?.recommendThreadList?.map { HomeAdapterData(it) }?.toMutableList()

        // Same insertion rule as after a network load, so the cached page looks like the last live
        // one.
        if ((list?.size ?: 0) > AD_INSERT_INDEX && !homeData?.recommendMatchList.isNullOrEmpty()) {
            list?.add(AD_INSERT_INDEX, HomeAdapterData(null, homeData?.recommendMatchList))
        }

        adapter?.setData(list)

        renderBanners(homeData?.headImages)

        renderExpertRank(homeData?.expertRank)

        renderArticles(homeData?.articleList)
    }

    fun openHeadImage(headImage: HomeApi.HeadImage) {
        // Types 1 to 4 are handled. Any other head-image type does nothing.
        when (headImage.headImageType) {
            1 -> {
                j7.b_2.f(this).d(MatchDetailApi().apply {
                    this.matchId = headImage.redirectUrl?.toLong() ?: -1L
                }).s(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
                    override fun s(data: HttpData<MatchApi.MatchData>) {
                        data.data?.let {
                            // Any sport type other than 1 is passed on as 2.
                            val sportType = if (it.sportType != 1) 2 else 1
                            MatchDetailActivity.start(
                                requireActivity(),
                                headImage.redirectUrl?.toLong() ?: -1L,
                                sportType,
                                it.followed,
                                it.matchStatus ?: 0,
                                it.extraInfo
                            )
                        }
                    }

                    override fun j0(e: Exception?) {
                        toast(R.string.status_layout_error_network)
                    }
                })
            }
            2 -> {
                ThreadDetailActivity.launch(requireActivity(), headImage.redirectUrl?.toLong() ?: -1L)
            }
            3 -> {
                ExpertDetailActivity.start(requireActivity(), headImage.redirectUrl?.toLong() ?: -1L)
            }
            4 -> {
                BrowserActivity.start(requireActivity(), headImage.redirectUrl ?: "")
            }
        }
    }

    private fun loadHomeData() {
        // A refresh starts paging over, so loading more is allowed again.
        adapter?.setLastPage(false)

        j7.b_2.f(this).d(HomeApi().apply {
            this.sort = sortType
            this.threadType = getRequestType()
        }).s(object : HttpCallback<HttpData<HomeApi.HomeData>>(this) {
            override fun s(data: HttpData<HomeApi.HomeData>) {

                // Old rows are cleared only when a response arrives. On failure the current list
                // stays on screen.
                if ((adapter?.getCount() ?: 0) > 0) {
                    // 清空列表数据
                    adapter?.clearData()
                }

                if (refreshLayout?.u() == true) {
                    refreshLayout?.Q()
                }

                data.data?.let {
                    // Experts are tagged 0, 1 and 2 to match the record, football and basketball
                    // tabs. This happens before caching, so restored data carries the same tags.
                    it.expertRank?.recordExpert?.forEach { expert ->
                        expert.lotteryCategoryId = 0
                    }
                    it.expertRank?.footballExpert?.forEach { expert ->
                        expert.lotteryCategoryId = 1
                    }
                    it.expertRank?.basketballExpert?.forEach { expert ->
                        expert.lotteryCategoryId = 2
                    }
                    // homeData is replaced only when the response has data. Otherwise the list
                    // below is rebuilt from the previous homeData.
                    homeData = it
                }

                // 插入赛事广告数据
                val list = homeData?.recommendThreadList?.map { it2 -> HomeAdapterData(it2) }?.toMutableList()

                if ((list?.size ?: 0) > AD_INSERT_INDEX && !homeData?.recommendMatchList.isNullOrEmpty()) {
                    list?.add(AD_INSERT_INDEX, HomeAdapterData(null, homeData?.recommendMatchList))
                }

                adapter?.setData(list)

                renderBanners(data.data?.headImages)

                renderExpertRank(data.data?.expertRank)

                renderArticles(data.data?.articleList)

                // The whole response body is cached under this tab's key. restoreFromCache reads
                // it back on the next launch.
                kvStore.putString(cacheKey, g7.b_2.b().z(data.data)).apply()
            }

            override fun j0(e: Exception?) {
                if (refreshLayout?.u() == true) {
                    refreshLayout?.Q()
                }
                toast(R.string.status_layout_error_network)
            }

        })
    }

    override fun D(refreshLayout: g9.f_2) {
        loadHomeData()
    }

    override fun z(refreshLayout: g9.f_2) {
        j7.b_2.f(this).d(HomeApi().apply {
            this.sort = sortType
            // Pages are 20 threads each, so page number 2 requests offset 40.
            this.offset = (adapter?.getPageNumber() ?: 0) * 20
            this.threadType = getRequestType()
        }).s(object : HttpCallback<HttpData<HomeApi.HomeData>>(this) {
            override fun s(data: HttpData<HomeApi.HomeData>) {
                refreshLayout.h()
                // An empty page marks the end of the list. The page number only advances when
                // threads were added, so a failed request retries the same offset.
                if (data.data?.recommendThreadList.isNullOrEmpty()) {
                    adapter?.let {
                        it.setLastPage(true)
                        refreshLayout.a(it.isLastPage())
                    }
                } else {
                    data.data?.recommendThreadList?.let { list ->
                        adapter?.addData(list.map { it2 -> HomeAdapterData(it2) }.toMutableList())
                        // Matches are not inserted into pages loaded this way. The match row
                        // appears only among the first page's threads.
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                    }
                }

            }

            override fun j0(e: Exception?) {
                refreshLayout.N(false)
                toast(R.string.status_layout_error_network)
            }

        })
    }

    override fun N(call: Call) {
    }

    /**
     * Selects only the tapped tab and shows its category. Storing i keeps the timer's next step
     * relative to this tab.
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
    private fun onFirstArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(0)
        if (item != null) {
            NewsDetailActivity.start(O3()!!, item.articleId)
        }
    }

    private fun onSecondArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(1)
        if (item != null) {
            NewsDetailActivity.start(O3()!!, item.articleId)
        }
    }

    private fun onThirdArticleClick(v: View, list: List<ArticleApi.Article>?) {
        val item = list?.getOrNull(2)
        if (item != null) {
            NewsDetailActivity.start(O3()!!, item.articleId)
        }
    }

    /**
     * FOCUS_TYPE and any unknown type fall back to request type 1, the same as ALL.
     */
    private fun getRequestType(): Int = when(this.type) {
        ALL_TYPE -> 1
        FOOTBALL_TYPE -> 2
        BASKETBALL_TYPE -> 3
        else -> 1
    }
}
