/*
 * Handles the result of an unfollow request for one ranked expert. On success it clears
 * is_followed on the shared RankData, deselects the button and shows the follow label, shows a
 * toast and posts FocusEvent(id, false) for observers. On failure it only shows the network-error
 * toast, so the button stays selected.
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

// 取消关注专家回调
class UnfollowExpertCallback(private val data: RankData, private val view: TextView, private val fragment: ExpertRankFragment) : HttpCallback<HttpData<String>>(null) {
    
    override fun onSucceed(result: HttpData<String>?) {
        data.is_followed = false
        view.isSelected = false
        view.text = fragment.getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
        
        ToastUtils.show(R.string.unfollow_success)
        data.is_followed = false
        
        LiveEventBus
            .get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
            .post(FocusEvent(data.id, false))
    }
    
    override fun onFail(e: Exception?) {
        ToastUtils.show(R.string.status_layout_error_network)
    }
}
