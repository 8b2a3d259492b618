/*
 * Shows one expert's profile header above a paged list of their articles, and lets the user follow
 * or unfollow that expert. The expert id comes from the launching intent, and loadExpertInfo
 * fetches the profile together with the first page of articles; pull to refresh runs the same
 * load. Load-more asks for later pages by an offset taken from the adapter's pageNumber. The
 * loaded ArticleDate is shared state: the follow button reads its id and is_followed, and the
 * follow callbacks change its counts in place before redrawing the header and posting a FocusEvent
 * on LiveEventBus.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import base.BaseAdapter
import com.hjq.http.listener.HttpCallback
import click.ClickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.NewsExpertInfoDetailApi
import com.garbenia.sports.http.api.NewsExpertInfoDetailApi.ArticleDate
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.adapter.ArticleAdapter
import app.databinding.NewsExpertDetailActivityBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import image.ImageLoader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import report.ErrorReporter
import app.settings.UserRepo

class NewsExpertDetailActivity : BaseActivity(),
    OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    companion object {

        /**
         * Key under which start stores the expert id and initData reads it back with getLong.
         */
        const val EXTRA_EXPERT_ID = "KEY_EXPERT_ID"

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context, because Android needs that
         * flag to start an activity from outside an activity task.
         */
        fun start(context: Context, expertId: Long) {
            val intent = Intent(context, NewsExpertDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_EXPERT_ID, expertId)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: NewsExpertDetailActivityBinding

    /**
     * Stays null until initData runs; each request sends 0 in place of a null id.
     */
    private var expertId: Long? = null

    /**
     * Last profile returned by loadExpertInfo. While it is null the follow button click returns
     * without a request, and the follow callbacks skip their count update.
     */
    private var articleDate: ArticleDate? = null

    /**
     * The header view fields are null until initView finds them in the inflated header, so every
     * write to them uses a safe call.
     */
    private var headIconView: ImageView? = null

    private var nameView: TextView? = null

    private var descView: TextView? = null

    private var fansCountView: TextView? = null

    private var threadCountView: TextView? = null

    private var focusButton: TextView? = null

    private var jobView: TextView? = null

    /**
     * Besides the rows, the adapter's pageNumber is the paging cursor: loadExpertInfo resets it to
     * 1 and each non-empty load-more page adds 1.
     */
    private var adapter: ArticleAdapter? = null

    // Pull to refresh: reload the expert from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh goes through the same path as the first load, so it replaces the list instead of
        // appending to it.
        loadExpertInfo()
    }

    override fun createViewBinding(): ViewBinding {
        binding = NewsExpertDetailActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData() {
        expertId = getLong(EXTRA_EXPERT_ID)
        loadExpertInfo()
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * Follows without reloading: the success callback changes the cached follow count and button
     * state locally. A failure is only passed to ErrorReporter.
     */
    private fun followExpert(expertId: Long) {
        val followApi = FollowMatchApi().apply {
            setFollowId(expertId.toString())
            setFollowType("articleExpert")
        }
        EasyHttp.post(this)
            .api(followApi)
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    // Keeps the cached profile in step with the server, so a later click
                    // unfollows; for example a count of 12 becomes 13 and is shown in
                    // fansCountView.
                    this@NewsExpertDetailActivity.articleDate?.run {
                        is_followed = true
                        follow_count += 1
                    }
                    focusButton?.isSelected = true
                    focusButton?.text = getString(R.string.expert_un_focus_text)
                    fansCountView?.text = this@NewsExpertDetailActivity.articleDate?.follow_count.toString()
                    toast(R.string.follow_success)
                    // Broadcasts the new follow state with the expert id, so observers of this
                    // event key elsewhere in the app can update their own views.
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, true))
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }

            })
    }

    /**
     * Sets no offset, so this always asks for the expert's first page.
     */
    private fun loadExpertInfo() {
        EasyHttp.get(this)
            .api(NewsExpertInfoDetailApi().apply {
                setExpertId(this@NewsExpertDetailActivity.expertId ?: 0)
            })
            .request(object : HttpCallback<HttpData<ArticleDate>>(this) {
                override fun onSucceed(data: HttpData<ArticleDate>) {
                    // The refresh indicator is stopped before the null check below, so an empty
                    // body still ends the spinner; the list and header then keep their earlier
                    // contents.
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    val response = data.data ?: return
                    articleDate = response
                    updateHeader(response)
                    // Replaces the old rows with the first page and sets pageNumber to 1, so the
                    // next load-more asks for offset 1 * 20 = 20.
                    adapter?.run {
                        if (itemCount > 0) {
                            clearData()
                        }
                        addData(response.article_list)
                        pageNumber = 1
                        setLastPage(false)
                    }
                    // Re-enables load-more in case an earlier empty page had marked the list as
                    // finished.
                    binding.refreshLayout.setNoMoreData(false)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }

            })
    }


    /**
     * Mirrors followExpert with the remove API and the same follow type, but on failure it only
     * shows a network error toast.
     */
    private fun unfollowExpert(expertId: Long) {
        EasyHttp.post(this)
            .api(RemoveFollowMatchApi().apply {
                setFollowId(expertId.toString())
                setFollowType("articleExpert")
            })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    this@NewsExpertDetailActivity.articleDate?.run {
                        is_followed = false
                        // Keeps the shown count from going negative: a cached count of 0 stays 0
                        // instead of becoming -1.
                        follow_count = (follow_count - 1).coerceAtLeast(0)
                    }
                    focusButton?.isSelected = false
                    focusButton?.text = getString(R.string.expert_focus_text)
                    fansCountView?.text = this@NewsExpertDetailActivity.articleDate?.follow_count.toString()
                    toast(R.string.unfollow_success)
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, false))
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_network)
                }

            })
    }

    /**
     * Copies the profile into the header views. The button's selected state and its text both
     * follow is_followed: when selected, it shows the unfollow text.
     */
    @SuppressLint("SetTextI18n")
    private fun updateHeader(response: ArticleDate) {
        headIconView?.let {
            ImageLoader.with(context)
                .load(response.avatar)
                .circleCrop()
                .into(it)
        }
        nameView?.text = response.nickname
        fansCountView?.text = response.follow_count.toString()
        threadCountView?.text = response.article_count.toString()
        descView?.text = response.description
        focusButton?.isSelected = response.is_followed
        focusButton?.text = getString(
            if (response.is_followed) R.string.expert_un_focus_text
            else R.string.expert_focus_text
        )
        jobView?.text = response.slogan
    }

    /**
     * Sets up refresh and load-more callbacks, the article adapter, and the header row whose child
     * views the profile fields are drawn into.
     */
    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = ArticleAdapter(this).also {
            it.setOnItemClickListener(this)
        }
        binding.recyclerView.adapter = adapter

        val view = binding.recyclerView.addHeaderView<ConstraintLayout>(R.layout.news_expert_detail_activity_head_view) as ConstraintLayout
        headIconView = view.findViewById(R.id.news_expert_detail_activity_head_view_icon)
        nameView = view.findViewById(R.id.news_expert_detail_activity_head_view_name)
        descView = view.findViewById(R.id.news_expert_detail_activity_head_view_des)
        fansCountView = view.findViewById(R.id.news_expert_detail_activity_head_view_fans_count)
        threadCountView = view.findViewById(R.id.news_expert_detail_activity_head_view_thread_count)
        focusButton = view.findViewById(R.id.news_expert_detail_activity_head_view_focus_btn)
        jobView = view.findViewById(R.id.news_expert_detail_activity_head_view_job)
        // Sends focus button clicks to onClick below.
        setOnClickListener(focusButton)
    }


    override fun onItemClick(
        recyclerView: RecyclerView?,
        view: View?,
        position: Int,
    ) {
        // Returns quietly when the adapter is null or there is no article at that position.
        val item = adapter?.getItem(position) as ArticleApi.Article? ?: return
        NewsDetailActivity.start(this, item.id)
    }

    /**
     * A user who is not logged in is sent to phone login instead; otherwise the cached is_followed
     * decides between unfollow and follow for the cached expert id.
     */
    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.news_expert_detail_activity_head_view_focus_btn -> {
                if (!UserRepo.isLoggedIn()) {
                    PhoneLoginActivity.start(this)
                    return
                }
                val res = this.articleDate ?: return
                if (res.is_followed) {
                    unfollowExpert(res.id)
                } else {
                    followExpert(res.id)
                }
            }
        }
    }

    /**
     * The title bar is enabled, but its right button has no action here.
     */
    override fun onRightClick(view: View) {
    }

    // Load more: request the next page of articles
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(NewsExpertInfoDetailApi().apply {
                setExpertId(this@NewsExpertDetailActivity.expertId ?: 0)
                // 20 articles per page
                setOffset((this@NewsExpertDetailActivity.adapter?.pageNumber ?: 0) * 20)
            }).request(object : HttpCallback<HttpData<ArticleDate>>(this) {
                override fun onSucceed(data: HttpData<ArticleDate>) {
                    refreshLayout.finishLoadMore()
                    val response = data.data
                    val items = response?.article_list
                    // For an empty page, load-more is finished using the adapter's isLastPage
                    // value.
                    if (items.isNullOrEmpty()) {
                        this@NewsExpertDetailActivity.adapter?.also {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                    } else {
                        // pageNumber grows only when a page brings rows, so an empty page does not
                        // move the offset.
                        this@NewsExpertDetailActivity.adapter?.also {
                            it.addData(items)
                            it.pageNumber += 1
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Marks the load-more as failed and leaves pageNumber unchanged, so the next
                    // attempt asks for the same offset again.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }

            })
    }

}
