/*
 * Handles the result of a follow request for one ranked expert. On success it marks the shared
 * RankData as followed, selects the button and shows the unfollow label, shows a toast and posts
 * FocusEvent(id, true), which the fragment observes to sync its header. On failure the exception
 * only goes to ErrorReporter, leaving the button as it was.
 */
package com.garbenia.sports.ui.fragment

import android.widget.TextView
import toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.RankApi.RankData
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.FocusEvent
import com.hjq.http.listener.HttpCallback
import report.ErrorReporter

// 关注专家回调
class FollowExpertCallback(private val data: RankData, private val view: TextView, private val fragment: ExpertRankFragment) : HttpCallback<HttpData<String>>(null) {
    
    override fun onSucceed(result: HttpData<String>?) {
        data.is_followed = true
        view.isSelected = true
        view.text = fragment.getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
        
        ToastUtils.show(R.string.follow_success)
        data.is_followed = true
        
        LiveEventBus
            .get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
            .post(FocusEvent(data.id, true))
    }
    
    override fun onFail(e: Exception?) {
        ErrorReporter.report(e)
    }
}
