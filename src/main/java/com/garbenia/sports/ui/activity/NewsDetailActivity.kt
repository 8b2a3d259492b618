package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.http.api.ArticleDetailApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.FocusEvent
import app.databinding.NewsDetailActivityBinding
import app.databinding.NewsItemImageSmallBinding
import g9.f_2
import j9.h_2
import k4.g_2
import report.ErrorReporter
import u4.l0_2
import u4.n_2
import app.settings.UserRepo
import java.util.Date

class NewsDetailActivity: BaseActivity(), h_2 {

    companion object {
        /**
         * start and initView must both use this key, or the article id is lost between them.
         */
        const val ARTICLE_ID_KEY = "KET_ARTICLE_ID"
        fun start(context: Context, articleId: Long) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(ARTICLE_ID_KEY, articleId)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: NewsDetailActivityBinding

    /**
     * Stays -1 until initView reads the intent extra.
     */
    private var articleId = -1L
    private var article: ArticleApi.Article? = null

    override fun D(refreshLayout: f_2) {
        loadArticleDetail()
    }

    override fun z(refreshLayout: f_2) {
        // Nothing to load beyond the single article.
    }

    override fun createContentView(): m1.b_2 {
        binding = NewsDetailActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        articleId = getLongExtra(ARTICLE_ID_KEY)
        binding.refreshLayout.t0(false)
        binding.refreshLayout.l(this)
        setClickListeners(
            R.id.news_detail_activity_author_focus_btn,
            R.id.news_detail_activity_author_avatar,
            R.id.news_detail_activity_author_name,
            R.id.news_detail_activity_author_job,
        )
    }

    override fun initData() {
        loadArticleDetail()

        // Keep the follow button in sync when the same expert is followed or unfollowed elsewhere.
        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
            .observe(this) { event ->
                if (event.eventId == article?.author?.userId) {
                    // Only changes the button when the state actually differs, so the event this
                    // screen posts after its own follow or unfollow finds the flag already
                    // matching and is skipped.
                    if (article?.author?.isFollowedFlag != event.isFocused) {
                        article?.author?.isFollowedFlag = event.isFocused
                        binding.focusButton.isSelected = event.isFocused
                        binding.focusButton.text =
                            getString(if (event.isFocused) R.string.expert_un_focus_text else R.string.expert_focus_text)
                    }
                }
            }
    }

    override fun isTitleBarEnabled() = true

    private fun unfollowExpert(expertId: Long) {
        j7.b_2.j(this).d(RemoveFollowMatchApi().apply {
            this.followId = expertId.toString()
            // Both follow and unfollow send the id as a string with this same followType.
            this.followType = "articleExpert"
        }).s(object : q7.a_2<HttpData<String>>(null) {
            override fun j0(e: Exception?) {
                toast(R.string.status_layout_error_network)
            }

            // The local flag and button are updated before the event is posted, which lets the
            // observer in initData see matching state and skip.
            override fun s(data: HttpData<String>?) {
                article?.author?.isFollowedFlag = false
                binding.focusButton.isSelected = false
                binding.focusButton.text = getString(R.string.expert_focus_text)
                toast(R.string.unfollow_success)
                LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                    .post(FocusEvent(expertId, false))
            }
        })
    }

    private fun followExpert(expertId: Long) {
        j7.b_2.j(this).d(FollowMatchApi().apply {
            this.followId = expertId.toString()
            this.followType = "articleExpert"
        }).s(object : q7.a_2<HttpData<String>>(null) {
            // A failed follow only reports the exception, with no toast, and the button keeps its
            // previous state.
            override fun j0(e: Exception?) {
                ErrorReporter.report(e)
            }

            override fun s(data: HttpData<String>?) {
                article?.author?.isFollowedFlag = true
                binding.focusButton.isSelected = true
                binding.focusButton.text = getString(R.string.expert_un_focus_text)
                toast(R.string.follow_success)
                LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                    .post(FocusEvent(expertId, true))
            }
        })
    }

    private fun loadArticleDetail() {
        j7.b_2.f(this).d(ArticleDetailApi().apply {
            this.articleId = this@NewsDetailActivity.articleId
        }).s(object : q7.a_2<HttpData<ArticleDetailApi.ArticleDetail>>(this) {
            override fun j0(e: Exception?) {
                super.j0(e)
                if (binding.refreshLayout.u()) {
                    binding.refreshLayout.Q()
                }
                toast(R.string.status_layout_error_network)
            }

            override fun s(data: HttpData<ArticleDetailApi.ArticleDetail>) {
                if (binding.refreshLayout.u()) {
                    binding.refreshLayout.Q()
                }

                // A missing mainArticle leaves the current header and article untouched, and a
                // missing otherArticleList keeps the related list already shown.
                data.data?.mainArticle?.let {
                    article = it
                    bindArticleHeader()
                }

                data.data?.otherArticleList?.let {
                    bindRelatedArticles(it)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindArticleHeader() {
        binding.titleText.text = article?.titleText
        // A missing publish date falls back to the current time, shown as month-day hour:minute.
        binding.date.text =
            DateFormatHelper.formatDate(article?.publishDate ?: Date(), "MM-dd HH:mm") + "发布"
        // A null read count shows as 0.
        binding.readCount.text = "${article?.readTotal ?: 0}阅读"
        binding.authorName.text = article?.author?.displayName
        binding.authorJob.text = article?.author?.motto
        binding.authorDesc.text = article?.author?.bio
        // A null author or flag counts as not followed, which is the same rule onClick uses to
        // pick follow over unfollow.
        val isFollowed = article?.author?.isFollowedFlag == true
        binding.focusButton.isSelected = isFollowed
        binding.focusButton.text =
            getString(if (isFollowed) R.string.expert_un_focus_text else R.string.expert_focus_text)
        u8.a_2.j(context).s(article?.author?.avatarUrl).k().k1(binding.authorAvatar)
        // A null body loads an empty page rather than keeping the old one.
        binding.webView.loadDataWithBaseURL(null, article?.body ?: "", "text/html", "UTF-8", null)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRelatedArticles(articleList: List<ArticleApi.Article>) {
        // Clears earlier rows so that reloading does not append duplicates.
        binding.otherArticles.removeAllViews()
        articleList.forEach { item ->
            val root = NewsItemImageSmallBinding.inflate(layoutInflater, binding.otherArticles, false).root
            root.findViewById<AppCompatImageView>(R.id.news_item_image_small_imageView)?.let { imageView ->
                imageView.isVisible = !item.coverImageUrl.isNullOrEmpty()
                u8.a_2.j(context).s(item.coverImageUrl)
                    .L0(g_2(n_2(), l0_2(context.resources.getDimension(R.dimen.dp_6).toInt())))
                    .k1(imageView)
            }
            root.findViewById<AppCompatImageView>(R.id.news_item_image_small_avatar)?.let { avatarView ->
                u8.a_2.j(context).s(item.author.avatarUrl).k().k1(avatarView)
            }
            root.findViewById<TextView>(R.id.news_item_image_small_title)?.text = item.titleText
            root.findViewById<TextView>(R.id.news_item_image_small_author)?.text = item.author.displayName
            root.findViewById<TextView>(R.id.news_item_image_small_read_count)?.text = "${item.readTotal}阅读"
            root.findViewById<TextView>(R.id.news_item_image_small_date)?.text = DateFormatHelper.formatDate(item.publishDate, "MM-dd HH:mm")
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.bottomMargin = resources.getDimension(R.dimen.dp_6).toInt()
            binding.otherArticles.addView(root, lp)
            root.setOnClickListener {
                // Opens another detail screen on top of this one. The context is an Activity, so
                // no new task is created.
                start(this, item.articleId)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.news_detail_activity_author_avatar,
            R.id.news_detail_activity_author_name,
            R.id.news_detail_activity_author_job -> {
                // Does nothing until the article has loaded.
                article?.author?.let {
                    NewsExpertDetailActivity.start(this, it.userId)
                }
            }
            R.id.news_detail_activity_author_focus_btn -> {
                // Following needs a signed-in user, so the login screen is opened instead and the
                // toggle is skipped.
                if (!UserRepo.isLoggedIn()) {
                    PhoneLoginActivity.start(this)
                    return
                }
                // The local flag decides the direction. Server responses and bus events both keep
                // that flag current.
                val isFollowed = article?.author?.isFollowedFlag == true
                if (isFollowed) {
                    article?.author?.let {
                        unfollowExpert(it.userId)
                    }
                } else {
                    article?.author?.let {
                        followExpert(it.userId)
                    }
                }
            }
        }
    }
}
