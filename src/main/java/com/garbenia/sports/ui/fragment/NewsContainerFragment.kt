/*
 * Builds the news screen from the article categories returned by ArticleApi. Each category becomes
 * a tab title in the RecyclerView and a NewsFragment page in the ViewPager, added in the same
 * order so tab and page positions match. Tab clicks move the pager and page changes move the tab
 * selection, so the two stay in step. The views are looked up on every access and may be null,
 * hence the safe calls.
 */
package com.garbenia.sports.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import base.BaseFragment
import base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import click.ClickThrottle

class NewsContainerFragment : BaseFragment<HomeActivity>(), TabAdapter2.OnItemClickListener,
    ViewPager.OnPageChangeListener {

    companion object {
        fun newInstance(): NewsContainerFragment {
            return NewsContainerFragment()
        }
    }

    private val titleBar: ConstraintLayout?
        get() = findViewById(R.id.tb_home_news_container_fragment_title_bar)

    private val tabRecycler: RecyclerView?
        get() = findViewById(R.id.rv_home_news_container_fragment_tab)

    private val pager: ViewPager?
        get() = findViewById(R.id.vp_home_news_container_fragment_pager)

    private var adapter: TabAdapter2? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.home_news_container_fragment
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        pager?.adapter = pagerAdapter
        pager?.addOnPageChangeListener(this)
        adapter = TabAdapter2(getAttachActivity()!!, 3, false)
        tabRecycler?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // ImmersionBar offsets the title bar by the status bar height so it is not drawn under the
        // status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(getAttachActivity(), titleBar)
    }

    override fun initData() {
        loadArticles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the pager adapter and the listeners ends the references they hold to this
        // fragment once its view is gone.
        pager?.adapter = null
        pager?.removeOnPageChangeListener(this)
        adapter?.setOnItemClickListener(null)
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // When the page changes, the pager calls onPageSelected, which moves the tab highlight.
        pager?.currentItem = position
        return true
    }

    override fun onPageSelected(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    private fun loadArticles() {
        EasyHttp.get(this)
            .api(ArticleApi())
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<ArticleApi.ArticleResp>>(this) {
                override fun onSucceed(data: HttpData<ArticleApi.ArticleResp>) {
                    val articles = data.data ?: return
                    val categories = articles.all_category ?: return
                    applyCategories(categories)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Only a network error toast is shown here, so no tabs or pages are added.
                    this@NewsContainerFragment.toast(R.string.status_layout_error_network)
                }
            })
    }

    private fun applyCategories(list: List<ArticleApi.AllCategory>) {
        list.forEach {
            adapter?.addItem(it.name)
            // The tab and page are added together for each category, so tab position n matches
            // page n.
            pagerAdapter!!.addFragment(
                NewsFragment.newInstance(categoryId = it.id),
                it.name
            )
        }

        // indexOfFirst gives -1 when no category is flagged, and page 0 is already current, so
        // only a positive index moves the pager; a flag on the third category yields 2.
        val position = list.indexOfFirst { it.default_choose }.takeIf {
            it > 0
        }
        if (position != null) {
            pager?.currentItem = position!!
        }
    }
}
