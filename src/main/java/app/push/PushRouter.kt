/*
 * Maps a push notification type and its payload string to a screen. Most types parse the payload
 * as a numeric ID and open an activity directly. Type 1 first fetches match details, and a
 * callback then opens the match screen from the response.
 */
package app.push

import androidx.appcompat.app.AppCompatActivity
import toast.ToastUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.ModelDetailActivity
import com.garbenia.sports.ui.activity.NewsDetailActivity
import com.garbenia.sports.ui.activity.NewsExpertDetailActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.fragment.ModelFragment
import com.garbenia.sports.ui.fragment.NewsContainerFragment

/**
 * 推送通知路由
 * - 类型 1：比赛详情
 * - 类型 2：帖子详情
 * - 类型 3：专家详情
 * - 类型 4：WebView
 * - 类型 5：资讯列表（空内容）或资讯详情（非空内容）
 * - 类型 6：模型详情（1000 / 1002）或模型页
 * - 类型 7：资讯专家详情
 */
object PushRouter {

    /**
     * Types outside 1 to 7 match no branch and do nothing. Wherever pushData.toLong() is called, a
     * payload that is not a decimal integer throws NumberFormatException.
     */
    fun navigate(activity: AppCompatActivity, type: Int, pushData: String) {
        when (type) {
            1 -> {
                // 比赛详情 — 需要拉取 match API 决定 lotteryCategoryId
                com.hjq.http.EasyHttp.get(activity)
                    .api(MatchDetailApi().apply { setMatchId(pushData.toLong()) })
                    .request(MatchPushCallback(activity, pushData))
            }
            2 -> {
                ThreadDetailActivity.launch(activity, pushData.toLong())
            }
            3 -> {
                ExpertDetailActivity.start(activity, pushData.toLong())
            }
            4 -> {
                BrowserActivity.start(activity, pushData)
            }
            5 -> {
                // This check runs before any parsing, so an empty payload opens the news tab and
                // never reaches toLong.
                if (pushData.isEmpty()) {
                    HomeActivity.start(activity, NewsContainerFragment::class.java)
                } else {
                    NewsDetailActivity.start(activity, pushData.toLong())
                }
            }
            6 -> {
                // For example, a payload of 1001 matches neither ID and opens the model tab in
                // HomeActivity.
                when (pushData.toLong()) {
                    1000L -> ModelDetailActivity.start(activity, "nbayes")
                    1002L -> ModelDetailActivity.start(activity, "hitrate")
                    else -> HomeActivity.start(activity, ModelFragment::class.java)
                }
            }
            7 -> {
                NewsExpertDetailActivity.start(activity, pushData.toLong())
            }
        }
    }

    /**
     * Holds the activity and the raw payload so the match screen can be started once the response
     * arrives.
     */
    private class MatchPushCallback(
        private val activity: AppCompatActivity,
        private val pushData: String
    ) : com.hjq.http.listener.HttpCallback<HttpData<com.garbenia.sports.http.api.MatchApi.MatchData>>(null) {

        override fun onSucceed(data: HttpData<com.garbenia.sports.http.api.MatchApi.MatchData>) {
            // A response without data starts nothing and shows no message.
            data.data?.let { match ->
                val lotteryCatId = if (match.lottery_category_id == 1) 1 else 2
                MatchDetailActivity.start(
                    activity,
                    pushData.toLong(),
                    lotteryCatId,
                    match.has_lineup,
                    match.thread_count ?: 0,
                    match.match_status
                )
            }
        }

        override fun onFail(e: Exception?) {
            // Shows the network-error text in place of the base failure handling.
            ToastUtils.show(R.string.status_layout_error_network)
        }
    }
}
