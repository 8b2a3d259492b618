/*
 * Shows a paged news feed with a banner header, filled first from a cached JSON copy of the last
 * first-page response and then from the network. initView reads the category argument and wires
 * the adapter, refresh listener and header banner. initData starts a refresh whose onRefresh calls
 * loadArticles, which replaces the list, resets the page number to 1, stores the response in MMKV
 * and updates the banners. onLoadMore requests the next page by offset and appends it, stopping
 * paging on an empty page. A category of -1 selects the discover endpoint; any other value selects
 * the article endpoint for that category.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseFragment
import base.BaseAdapter
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.appbar.AppBarLayout
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.http.api.DiscoverApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.NewsDetailActivity
import com.garbenia.sports.ui.adapter.ArticleAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import image.ImageLoader
import com.hjq.http.listener.HttpCallback
import app.push.PushRouter

class NewsFragment: BaseFragment<BaseActivity>(),
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {


    private val titleBar: ConstraintLayout?
        get() = findViewById(R.id.tb_news_title_bar)
    private val titleBarRoot: AppBarLayout?
        get() = findViewById(R.id.tb_news_title_bar_root)
    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById(R.id.rl_news_refresh)

    private val recyclerView: WrapRecyclerView?
        get() = findViewById(R.id.rv_news_list)
    /**
     * Looked up inside the recycler header in initView; every use is null-safe, so a missing
     * banner view just disables banners.
     */
    private var headBanner: BGABanner? = null

    private var newsAdapter: ArticleAdapter? = null
    /**
     * -1 (NO_CATEGORY_ID) means the discover feed; replaced by the argument value in initView.
     */
    private var categoryId: Int = NO_CATEGORY_ID

    /**
     * Computed once on first read, so categoryId must already hold its argument value by then; for
     * category 3 the key is NewsFragment_news_list_data_3.
     */
    private val cacheKey: String by lazy {
        this::class.simpleName + "_news_list_data_" + categoryId
    }
    private val cache: MMKV = MMKV.defaultMMKV()

    override fun getLayoutId(): Int {
        return R.layout.new_fragment
    }

    override fun initData() {
       refreshLayout?.autoRefresh();
    }

    override fun initView() {
        // Missing arguments fall back to -1.
        categoryId = arguments?.getInt(CATEGORY_ID_ARG) ?: NO_CATEGORY_ID

        // Only a positive category hides the title bar, so both 0 and -1 keep it and hand it to
        // ImmersionBar.setTitleBar.
        if (categoryId > 0){
            titleBarRoot?.visibility = View.GONE
        } else {
            com.gyf.immersionbar.ImmersionBar.setTitleBar(getAttachActivity(), this.titleBar)
        }

        newsAdapter = ArticleAdapter(getAttachActivity()!!)
        newsAdapter!!.setOnItemClickListener(this)
        recyclerView?.adapter = newsAdapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(true)

        // The banner sits in a header view added to the list, so it scrolls with the articles.
        val headView = recyclerView?.addHeaderView<LinearLayout>(R.layout.news_fragment_head_view) as LinearLayout?
        headBanner = headView?.findViewById(R.id.news_fragment_head_view_banner)
        // Each banner page is inflated from image_banner_item (set in showBanners) and bound by
        // bindBannerItem.
        headBanner?.setAdapter { banner: BGABanner?, layout: ConstraintLayout, image: ArticleApi.HeadImage?, index: Int ->
            bindBannerItem(banner, layout, image, index)
        }
    }

    private fun bindBannerItem(
        banner: BGABanner?,
        layout: ConstraintLayout,
        image: ArticleApi.HeadImage?,
        index: Int
    ){
        ImageLoader.with(this).load(image?.image_url).transform(com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(),)).into(layout.findViewById<ImageView>(R.id.image_banner_item_image))
        layout.setOnClickListener { v -> onBannerClick(image,v)}
    }

    private fun onBannerClick(image: ArticleApi.HeadImage?, v: View){
        // A null image makes the click do nothing.
        if (image != null){
            PushRouter.navigate(getAttachActivity() as AppCompatActivity, image.head_image_type, image.redirect_url)
        }
    }

    private fun showBanners(list: List<ArticleApi.HeadImage>?) {
        // A null or empty list hides the banner and leaves its previous data in place.
        headBanner?.visibility = if (list.isNullOrEmpty()) View.GONE else  View.VISIBLE
        if (list.isNullOrEmpty()) return
        headBanner?.setData(R.layout.image_banner_item, ArrayList(list), null)
    }

    fun loadArticles(){
        // No offset is set here, so this request always asks for the first page.
        val category = if (categoryId == -1)  {
            DiscoverApi()
        } else {
            ArticleApi().also {
                it.setCategoryId(categoryId)
            }
        }
        val httpRequest = com.hjq.http.EasyHttp.get(this)
        httpRequest.api(category).request(object: HttpCallback<HttpData<ArticleApi.ArticleResp>>(this) {
            override fun onSucceed(data: HttpData<ArticleApi.ArticleResp>) {
                // A successful refresh replaces the list instead of appending, and the page number
                // of 1 makes the next onLoadMore ask for offset 20.
                if ((newsAdapter?.getCount() ?: 0) > 0) {
                    newsAdapter?.clearData()
                }
                newsAdapter?.setPageNumber(1)
                if (refreshLayout?.isRefreshing == true) {
                    refreshLayout?.finishRefresh()
                }
                data.data?.article_info?.articles?.let { list ->
                    newsAdapter?.setData(list)
                }
                data.data?.apply {
                    // The whole response, banners included, is saved as JSON under cacheKey so
                    // that loadCachedArticles can show it on the next start.
                    cache.putString(cacheKey, json.JsonUtils.getGson().toJson(this)).apply()
                }
                showBanners(data.data?.head_images)
            }

            // On failure the current list and the cache are left unchanged; only the refresh
            // spinner stops and a network error toast appears.
            override fun onFail(e: Exception?) {
                super.onFail(e)
                if (refreshLayout?.isRefreshing == true){
                    refreshLayout?.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })

    }

    private fun loadCachedArticles(){
        val cachedData = cache.getString(cacheKey, "")
        // With nothing cached the stored value is an empty string, and the list stays empty until
        // the network answers.
        if (cachedData.isNullOrEmpty())
            return
        val article =  json.JsonUtils.getGson().fromJson(cachedData, ArticleApi.ArticleResp::class.java)
        showBanners(article.head_images)
        newsAdapter?.setData(article.article_info.articles)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cache is read as soon as the view exists, so saved articles can appear before the
        // refresh started from initData returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        loadCachedArticles()
        return view
    }

    override fun onItemClick(view: RecyclerView?, itemView: View?, position: Int) {
        (newsAdapter?.getItem(position) as ArticleApi.Article?)?.let {
            NewsDetailActivity.start(getAttachActivity()!!, it.id)
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadArticles()
    }

    override fun onLoadMore(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val category = if (categoryId == -1)  {
            DiscoverApi().also {
                // The offset is the page number times 20. After a refresh the page number is 1, so
                // the first load-more asks for offset 20 and the next for 40.
                it.setOffset((newsAdapter?.getPageNumber() ?: 0) * 20)
            }
        } else {
            ArticleApi().also {
                it.setCategoryId(categoryId)
                it.setOffset((newsAdapter?.getPageNumber() ?: 0) * 20)
            }
        }
        val httpRequest = com.hjq.http.EasyHttp.get(this)
        httpRequest.api(category).request(object: HttpCallback<HttpData<ArticleApi.ArticleResp>>(this) {
            override fun onSucceed(data: HttpData<ArticleApi.ArticleResp>) {
                layout.finishLoadMore()
                val list = data.data?.article_info?.articles
                // An empty page ends paging: the adapter is marked as the last page and the layout
                // is told there is no more data.
                if (list.isNullOrEmpty()){
                    newsAdapter?.setLastPage(true);
                    newsAdapter?.let {
                        layout.setNoMoreData(it.isLastPage())
                    }
                }else {
                    newsAdapter?.addData(list.toMutableList());
                    // The page number advances only when a non-empty page arrives.
                    newsAdapter?.setPageNumber((newsAdapter?.getPageNumber()?:0) + 1);
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                // Passing false reports the load as failed; the page number is unchanged, so
                // loading again retries the same offset.
                layout.finishLoadMore(false)
                toast(R.string.status_layout_error_network)
            }
        })
    }

    companion object {
        const val CATEGORY_ID_ARG = "CATEGORY_ID"
        const val NO_CATEGORY_ID = -1;
        /**
         * Omitting categoryId gives -1, the discover feed.
         */
        fun newInstance(categoryId: Int = NO_CATEGORY_ID): NewsFragment {
            val args = Bundle()
            args.putInt(CATEGORY_ID_ARG, categoryId)
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
