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
import app.BaseActivity
import base.BaseAdapter
import callback.HttpCallback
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
import g9.f_2
import http.HttpClient
import image.ImageLoader
import j9.h_2
import report.ErrorReporter
import app.settings.UserRepo

class NewsExpertDetailActivity : BaseActivity(),
    h_2,
    BaseAdapter.OnItemClickListener {

    companion object {

        const val EXTRA_EXPERT_ID = "KEY_EXPERT_ID"

        fun start(context: Context, expertId: Long) {
            val intent = Intent(context, NewsExpertDetailActivity::class.java)
            // Starting an activity from a non-Activity context such as the application context
            // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_EXPERT_ID, expertId)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: NewsExpertDetailActivityBinding

    private var expertId: Long? = null

    private var articleDate: ArticleDate? = null

    private var headIconView: ImageView? = null

    private var nameView: TextView? = null

    private var descView: TextView? = null

    private var fansCountView: TextView? = null

    private var threadCountView: TextView? = null

    private var focusButton: TextView? = null

    private var jobView: TextView? = null

    private var adapter: ArticleAdapter? = null

    // Pull to refresh: reload the expert from the first page
    override fun D(refreshLayout: f_2) {
        loadExpertInfo()
    }

    override fun createContentView(): ViewBinding {
        binding = NewsExpertDetailActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData() {
        expertId = getLongExtra(EXTRA_EXPERT_ID)
        loadExpertInfo()
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    private fun followExpert(expertId: Long) {
        val followApi = FollowMatchApi().apply {
            followId = expertId.toString()
            followType = "articleExpert"
        }
        HttpClient.with(this)
            .request(followApi)
            .execute(object : HttpCallback<HttpData<String>>(null) {
                override fun onSuccess(data: HttpData<String>?) {
                    // The cached expert is updated in place because onClick reads isFollowed from
                    // it, so the next tap sends the opposite request.
                    this@NewsExpertDetailActivity.articleDate?.run {
                        isFollowed = true
                        followCount += 1
                    }
                    focusButton?.isSelected = true
                    focusButton?.text = getString(R.string.expert_un_focus_text)
                    fansCountView?.text = this@NewsExpertDetailActivity.articleDate?.followCount.toString()
                    showToast(R.string.follow_success)
                    // Any observer of this key receives the expert id with its new follow state.
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, true))
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }

            })
    }

    private fun loadExpertInfo() {
        HttpClient.withScope(this)
            .request(NewsExpertInfoDetailApi().apply {
                // If the id extra is absent, the request is sent with expert id 0.
                this.expertId = this@NewsExpertDetailActivity.expertId ?: 0
            })
            .execute(object : HttpCallback<HttpData<ArticleDate>>(this) {
                override fun onSuccess(data: HttpData<ArticleDate>) {
                    // The refresh indicator is stopped before the null check, so it also stops
                    // when the response carries no data.
                    if (binding.refreshLayout.u()) {
                        binding.refreshLayout.Q()
                    }
                    // A null payload leaves the current header and article list unchanged.
                    val response = data.data ?: return
                    articleDate = response
                    updateHeader(response)
                    // On refresh the list is replaced rather than appended: existing rows are
                    // cleared before the first page is added.
                    adapter?.run {
                        if (itemCount > 0) {
                            clear()
                        }
                        addData(response.articles)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (binding.refreshLayout.u()) {
                        binding.refreshLayout.Q()
                    }
                    showToast(R.string.status_layout_error_network)
                }

            })
    }


    private fun unfollowExpert(expertId: Long) {
        HttpClient.with(this)
            .request(RemoveFollowMatchApi().apply {
                this.followId = expertId.toString()
                this.followType = "articleExpert"
            })
            .execute(object : HttpCallback<HttpData<String>>(null) {
                override fun onSuccess(data: HttpData<String>?) {
                    this@NewsExpertDetailActivity.articleDate?.run {
                        isFollowed = false
                        // The count is clamped at zero, so 0 followers stays 0 after an unfollow
                        // instead of becoming -1.
                        followCount = (followCount - 1).coerceAtLeast(0)
                    }
                    focusButton?.isSelected = false
                    focusButton?.text = getString(R.string.expert_focus_text)
                    fansCountView?.text = this@NewsExpertDetailActivity.articleDate?.followCount.toString()
                    showToast(R.string.unfollow_success)
                    // This mirrors the follow broadcast with false, so observers can remove the
                    // expert.
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, false))
                }

                override fun onFail(e: Exception?) {
                    showToast(R.string.status_layout_error_network)
                }

            })
    }

    /**
     * The counts are shown as plain numbers built with toString.
     */
    @SuppressLint("SetTextI18n")
    private fun updateHeader(response: ArticleDate) {
        headIconView?.let {
            ImageLoader.with(context)
                .load(response.imageUrl)
                .circleCrop()
                .into(it)
        }
        nameView?.text = response.nickname
        fansCountView?.text = response.followCount.toString()
        threadCountView?.text = response.articleCount.toString()
        descView?.text = response.description
        focusButton?.isSelected = response.isFollowed
        focusButton?.text = getString(
            if (response.isFollowed) R.string.expert_un_focus_text
            else R.string.expert_focus_text
        )
        jobView?.text = response.jobTitle
    }

    override fun initView() {
        binding.refreshLayout.t0(true)
        binding.refreshLayout.l(this)
        adapter = ArticleAdapter(this).also {
            it.setOnItemClickListener(this)
        }
        binding.recyclerView.adapter = adapter

        // The header is inflated into the list. Its views are kept in fields so updateHeader and
        // the follow callbacks can change them without looking them up again.
        val view = binding.recyclerView.inflateHeader(R.layout.news_expert_detail_activity_head_view) as ConstraintLayout
        headIconView = view.findViewById(R.id.news_expert_detail_activity_head_view_icon)
        nameView = view.findViewById(R.id.news_expert_detail_activity_head_view_name)
        descView = view.findViewById(R.id.news_expert_detail_activity_head_view_des)
        fansCountView = view.findViewById(R.id.news_expert_detail_activity_head_view_fans_count)
        threadCountView = view.findViewById(R.id.news_expert_detail_activity_head_view_thread_count)
        focusButton = view.findViewById(R.id.news_expert_detail_activity_head_view_focus_btn)
        jobView = view.findViewById(R.id.news_expert_detail_activity_head_view_job)
        // Clicks on the follow button are routed to onClick.
        bindClick(focusButton)
    }


    override fun onItemClick(
        recyclerView: RecyclerView?,
        view: View?,
        position: Int,
    ) {
        // A null item ends the click. A non-null item that is not an Article would make the cast
        // throw.
        val item = adapter?.getItem(position) as ArticleApi.Article? ?: return
        NewsDetailActivity.start(this, item.articleId)
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.news_expert_detail_activity_head_view_focus_btn -> {
                // Without a login no follow request is sent; the user is sent to phone login
                // instead.
                if (!UserRepo.isLoggedIn()) {
                    PhoneLoginActivity.start(this)
                    return
                }
                // Taps before the first successful load are ignored, because the expert id and
                // follow state come from that response.
                val res = this.articleDate ?: return
                if (res.isFollowed) {
                    unfollowExpert(res.id)
                } else {
                    followExpert(res.id)
                }
            }
        }
    }

    override fun onRightClick(view: View) {
    }

    // Load more: request the next page of articles
    override fun z(refreshLayout: f_2) {
        HttpClient.withScope(this)
            .request(NewsExpertInfoDetailApi().apply {
                this.expertId = this@NewsExpertDetailActivity.expertId ?: 0
                // 20 articles per page
                this.offset = (this@NewsExpertDetailActivity.adapter?.pages ?: 0) * 20
            }).execute(object : HttpCallback<HttpData<ArticleDate>>(this) {
                override fun onSuccess(data: HttpData<ArticleDate>) {
                    refreshLayout.h()
                    val response = data.data
                    val items = response?.articles
                    // For an empty page, load-more is finished using the adapter's hasLoadMore
                    // value.
                    if (items.isNullOrEmpty()) {
                        this@NewsExpertDetailActivity.adapter?.also {
                            it.setEnableLoadMore(true)
                            refreshLayout.a(it.hasLoadMore())
                        }
                    } else {
                        this@NewsExpertDetailActivity.adapter?.also {
                            it.setData(items)
                            it.pages += 1
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // On failure the load-more indicator is finished with false, and pages is left
                    // unchanged.
                    refreshLayout.N(false)
                    showToast(R.string.status_layout_error_network)
                }

            })
    }

}
