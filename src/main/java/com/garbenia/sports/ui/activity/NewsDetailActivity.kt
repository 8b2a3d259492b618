/*
 * Shows one article, found by the id passed in the launching intent. The activity fetches the
 * article detail over HTTP when it first loads and again on pull-to-refresh. It then fills the
 * header, renders the HTML body in a web view and builds a list of related articles. The author's
 * follow state is kept in the cached `article`. Follow and unfollow requests change that state on
 * success and post a FocusEvent on a LiveEventBus channel, which this screen also observes.
 * Tapping the author opens the expert page, while tapping a related article opens another instance
 * of this same screen.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bumptech.glide.load.MultiTransformation
import report.ErrorReporter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.settings.UserRepo
import java.util.Date

class NewsDetailActivity: BaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * Intent extra key written by start and read back in initView.
         */
        const val ARTICLE_ID_KEY = "KET_ARTICLE_ID"
        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
         * is not itself an Activity, such as the application context.
         */
        fun start(context: Context, articleId: Long) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(ARTICLE_ID_KEY, articleId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: NewsDetailActivityBinding

    /**
     * Stays -1 until initView reads the id from the intent, so loadArticleDetail must not run
     * before initView.
     */
    private var articleId = -1L
    /**
     * Last article received from the server, or null until the first successful load. The click
     * handlers and the event observer all read and change its author's is_followed flag.
     */
    private var article: ArticleApi.Article? = null

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadArticleDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Nothing to load beyond the single article.
    }

    /**
     * The lateinit binding is only assigned here, so any access to it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewBinding(): androidx.viewbinding.ViewBinding {
        binding = NewsDetailActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        articleId = getLong(ARTICLE_ID_KEY)
        // Load-more is disabled, so only pull-to-refresh triggers onRefresh, which reloads the
        // same article.
        binding.newsDetailActivityRefresh.setEnableLoadMore(false)
        binding.newsDetailActivityRefresh.setOnRefreshLoadMoreListener(this)
        // Taps on these four views are routed to onClick.
        setOnClickListener(
            R.id.news_detail_activity_author_focus_btn,
            R.id.news_detail_activity_author_avatar,
            R.id.news_detail_activity_author_name,
            R.id.news_detail_activity_author_job,
        )
    }

    override fun initData() {
        // The observer below is bound to this activity's lifecycle, so it only delivers events
        // while the screen is alive.
        loadArticleDetail()

        // Keep the follow button in sync when the same expert is followed or unfollowed elsewhere.
        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
            .observe(this) { event ->
                if (event.id == article?.article_author?.Id) {
                    // This screen's own follow calls also post the event, and this check skips
                    // redundant work. For example, after followExpert succeeds, is_followed is
                    // already true and event.focus is true, so nothing changes.
                    if (article?.article_author?.is_followed != event.focus) {
                        article?.article_author?.is_followed = event.focus
                        binding.newsDetailActivityAuthorFocusBtn.isSelected = event.focus
                        binding.newsDetailActivityAuthorFocusBtn.text =
                            getString(if (event.focus) R.string.expert_un_focus_text else R.string.expert_focus_text)
                    }
                }
            }
    }

    override fun isTitleBarEnabled() = true

    /**
     * On failure only a toast is shown, and the button and cached state keep their old values.
     */
    private fun unfollowExpert(expertId: Long) {
        com.hjq.http.EasyHttp.post(this).api(RemoveFollowMatchApi().apply {
            setFollowId(expertId.toString())
            setFollowType("articleExpert")
        }).request(object : com.hjq.http.listener.HttpCallback<HttpData<String>>(null) {
            override fun onFail(e: Exception?) {
                toast(R.string.status_layout_error_network)
            }

            override fun onSucceed(data: HttpData<String>?) {
                article?.article_author?.is_followed = false
                binding.newsDetailActivityAuthorFocusBtn.isSelected = false
                binding.newsDetailActivityAuthorFocusBtn.text = getString(R.string.expert_focus_text)
                toast(R.string.unfollow_success)
                // Other screens observing this channel, including other open instances of this
                // activity, update their follow buttons from this event.
                LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                    .post(FocusEvent(expertId, false))
            }
        })
    }

    private fun followExpert(expertId: Long) {
        com.hjq.http.EasyHttp.post(this).api(FollowMatchApi().apply {
            setFollowId(expertId.toString())
            setFollowType("articleExpert")
        }).request(object : com.hjq.http.listener.HttpCallback<HttpData<String>>(null) {
            override fun onFail(e: Exception?) {
                // A failed follow is only passed to ErrorReporter, so the button keeps its old
                // state with no message.
                ErrorReporter.report(e)
            }

            override fun onSucceed(data: HttpData<String>?) {
                article?.article_author?.is_followed = true
                binding.newsDetailActivityAuthorFocusBtn.isSelected = true
                binding.newsDetailActivityAuthorFocusBtn.text = getString(R.string.expert_un_focus_text)
                toast(R.string.follow_success)
                LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                    .post(FocusEvent(expertId, true))
            }
        })
    }

    /**
     * Requests the detail for the current articleId. The same path serves both the first load and
     * every pull-to-refresh.
     */
    private fun loadArticleDetail() {
        com.hjq.http.EasyHttp.get(this).api(ArticleDetailApi().apply {
            setArticleId(this@NewsDetailActivity.articleId)
        }).request(object : com.hjq.http.listener.HttpCallback<HttpData<ArticleDetailApi.ArticleDetail>>(this) {
            override fun onFail(e: Exception?) {
                super.onFail(e)
                // The first load comes from initData rather than the refresh layout, so
                // finishRefresh is only called when a refresh is actually in progress.
                if (binding.newsDetailActivityRefresh.isRefreshing) {
                    binding.newsDetailActivityRefresh.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }

            override fun onSucceed(data: HttpData<ArticleDetailApi.ArticleDetail>) {
                if (binding.newsDetailActivityRefresh.isRefreshing) {
                    binding.newsDetailActivityRefresh.finishRefresh()
                }

                // The header is only replaced when the response carries an article, so a reply
                // without one keeps the previous content.
                data.data?.article?.let {
                    article = it
                    bindArticleHeader()
                }

                // The related list is only rebuilt when the response includes other_articles.
                data.data?.other_articles?.let {
                    bindRelatedArticles(it)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindArticleHeader() {
        binding.newsDetailActivityTitleTv.text = article?.title
        binding.newsDetailActivityDate.text =
            DateFormatHelper.formatDate(article?.publish_time ?: Date(), "MM-dd HH:mm") + "发布"
        binding.newsDetailActivityReadCount.text = "${article?.read_count ?: 0}阅读"
        binding.newsDetailActivityAuthorName.text = article?.article_author?.Nickname
        binding.newsDetailActivityAuthorJob.text = article?.article_author?.Slogan
        binding.newsDetailActivityAuthorDes.text = article?.article_author?.Description
        // A null author or a null flag both count as not followed.
        val isFollowed = article?.article_author?.is_followed == true
        binding.newsDetailActivityAuthorFocusBtn.isSelected = isFollowed
        binding.newsDetailActivityAuthorFocusBtn.text =
            getString(if (isFollowed) R.string.expert_un_focus_text else R.string.expert_focus_text)
        image.ImageLoader.with(context).load(article?.article_author?.Avatar).circleCrop().into(binding.newsDetailActivityAuthorAvatar)
        // The HTML is loaded with a null base URL, and null content renders as an empty page.
        binding.newsDetailActivityWeb.loadDataWithBaseURL(null, article?.content ?: "", "text/html", "UTF-8", null)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRelatedArticles(articleList: List<ArticleApi.Article>) {
        // Clearing first stops rows from being duplicated when a refresh rebuilds the list.
        binding.newsDetailActivityOtherArticles.removeAllViews()
        articleList.forEach { item ->
            val root = NewsItemImageSmallBinding.inflate(layoutInflater, binding.newsDetailActivityOtherArticles, false).root
            root.findViewById<AppCompatImageView>(R.id.news_item_image_small_imageView)?.let { imageView ->
                imageView.isVisible = !item.cover_image.isNullOrEmpty()
                image.ImageLoader.with(context).load(item.cover_image)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(context.resources.getDimension(R.dimen.dp_6).toInt())))
                    .into(imageView)
            }
            root.findViewById<AppCompatImageView>(R.id.news_item_image_small_avatar)?.let { avatarView ->
                image.ImageLoader.with(context).load(item.article_author.Avatar).circleCrop().into(avatarView)
            }
            root.findViewById<TextView>(R.id.news_item_image_small_title)?.text = item.title
            root.findViewById<TextView>(R.id.news_item_image_small_author)?.text = item.article_author.Nickname
            root.findViewById<TextView>(R.id.news_item_image_small_read_count)?.text = "${item.read_count}阅读"
            root.findViewById<TextView>(R.id.news_item_image_small_date)?.text = DateFormatHelper.formatDate(item.publish_time, "MM-dd HH:mm")
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dp_6 dimension is converted to pixels and truncated to an int to give the gap
            // between rows.
            lp.bottomMargin = resources.getDimension(R.dimen.dp_6).toInt()
            binding.newsDetailActivityOtherArticles.addView(root, lp)
            root.setOnClickListener {
                // Opens a new instance of this activity for the tapped article, stacked on top of
                // the current one.
                start(this, item.id)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // The avatar, name and job views all open the same expert page, and nothing happens if
            // the article has not loaded yet.
            R.id.news_detail_activity_author_avatar,
            R.id.news_detail_activity_author_name,
            R.id.news_detail_activity_author_job -> {
                article?.article_author?.let {
                    NewsExpertDetailActivity.start(this, it.Id)
                }
            }
            R.id.news_detail_activity_author_focus_btn -> {
                // Following requires login, so a signed-out user is sent to phone login and the
                // follow request is skipped.
                if (!UserRepo.isLoggedIn()) {
                    PhoneLoginActivity.start(this)
                    return
                }
                // The action comes from the cached state: if is_followed is true an unfollow
                // request is sent, otherwise a follow request is sent. Nothing is sent while the
                // article or its author is null.
                val isFollowed = article?.article_author?.is_followed == true
                if (isFollowed) {
                    article?.article_author?.let {
                        unfollowExpert(it.Id)
                    }
                } else {
                    article?.article_author?.let {
                        followExpert(it.Id)
                    }
                }
            }
        }
    }
}
