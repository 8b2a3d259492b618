package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.settings.UserRepo
import callback.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.garbenia.sports.R
import com.garbenia.sports.app.AppActivity
import com.garbenia.sports.app.BaseAdapter
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import image.ImageLoader
import network.HttpClient
import report.ErrorReporter
import toast.ToastUtils

/**
 * Rows of experts with a follow toggle; type is sent as followType on every follow and unfollow
 * request.
 */
class ExpertFollowAdapter(context: Context, val type: String) : BaseAdapter<ExpertInfoDetailApi.ExpertData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ExpertViewHolder()
    }

    /**
     * Detaching the bus observer here stops a recycled holder from reacting to events for an
     * expert it no longer shows.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ExpertViewHolder) {
            holder.unregisterObserver()
        }
    }

    @SuppressLint("SetTextI18n")
    inner class ExpertViewHolder : BaseViewHolder(R.layout.follow_expert_act_item) {
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_title) }
        private val nameJobView: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_name_job) }
        private val descView: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_des) }
        private val fansCountView: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_fans_count) }
        private val labelView: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_label) }
        private val focusButton: TextView? by lazy { findViewById<TextView>(R.id.follow_expert_act_item_focus_btn) }
        private val iconView: ImageView? by lazy { findViewById<ImageView>(R.id.follow_expert_act_item_icon) }
        var expert: ExpertInfoDetailApi.ExpertData? = null

        /**
         * Same key the follow and unfollow handlers post to, so every bound holder hears the
         * change, including the one that sent it.
         */
        private val focusEventBus: Observable<FocusEvent> = LiveEventBus.get(
            "EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE",
            FocusEvent::class.java
        )

        // Keeps this item in sync when the same expert is followed or unfollowed elsewhere
        private val expertChangeObserver = Observer<FocusEvent> { expertChangeEvent ->
            expert?.let { info ->
                if (expertChangeEvent.eventId == info.id) {
                    focusButton?.isSelected = expertChangeEvent.isFocused
                    info.isFollowed = expertChangeEvent.isFocused
                    // Only this observer changes followCount, so the sending holder updates its
                    // own count when it hears its own post: 10 fans becomes 11 on follow, 9 on
                    // unfollow.
                    info.followCount = if (expertChangeEvent.isFocused)
                        info.followCount + 1 else info.followCount - 1
                    fansCountView?.text = (expert?.followCount ?: 0).toString()
                    focusButton?.text = getString(if (expert?.isFollowed == true) R.string.expert_un_focus_text else R.string.expert_focus_text)
                }
            }
        }

        override fun onBindView(position: Int) {
            expert = getItem(position)
            iconView?.let {
                ImageLoader.with(this@ExpertFollowAdapter.context).load(expert?.avatarCopy).placeholder().into(it)
            }
            titleView?.text = expert?.nickname
            nameJobView?.text = expert?.slogan
            // INVISIBLE keeps the row's spacing when there is no slogan; the label below uses GONE
            // and gives up its space.
            nameJobView?.visibility = if (expert?.slogan.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            descView?.text = expert?.descriptionCopy
            fansCountView?.text = "${expert?.followCount ?: 0}"
            labelView?.text = "${expert?.onSaleCount ?: ""}"
            // Hidden when onSaleCount is null or not above zero.
            labelView?.visibility = if ((expert?.onSaleCount ?: 0) > 0) View.VISIBLE else View.GONE
            focusButton?.isSelected = expert?.isFollowed == true
            focusButton?.text = getString(if (expert?.isFollowed == true) R.string.expert_un_focus_text else R.string.expert_focus_text)
            focusButton?.let { button ->
                ClickThrottler.setShortThrottledClick(button) { v ->
                    if (UserRepo.isLoggedIn()) {
                        // Read at click time, so a reused holder acts on the expert it shows now,
                        // not the one bound first.
                        val info = expert
                        // The selected state means already followed, so it picks the direction of
                        // the request.
                        if (v.isSelected) {
                            // Falls back to -1 when no expert is bound.
                            unfollowExpert(info?.id ?: -1L)
                        } else {
                            followExpert(info?.id ?: -1L)
                        }
                    } else {
                        PhoneLoginActivity.start(this@ExpertFollowAdapter.context)
                    }
                }
            }
            // observeForever is not tied to a lifecycle; it stays until unregisterObserver removes
            // it.
            focusEventBus.observeForever(expertChangeObserver)
        }

        fun followExpert(expertId: Long) {
            // The adapter's context must be an AppActivity, or this cast throws.
            HttpClient.post(this@ExpertFollowAdapter.context as AppActivity)
                .api(FollowMatchApi().apply {
                    this.followId = expertId.toString()
                    this.followType = this@ExpertFollowAdapter.type
                })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(data: HttpData<String>?) {
                        focusButton?.text = getString(R.string.expert_un_focus_text)
                        focusButton?.isSelected = true
                        expert?.isFollowed = true
                        ToastUtils.show(R.string.follow_success)
                        // Posted after the local update, so other rows for the same expert and
                        // this row's count follow the new state.
                        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                            .post(FocusEvent(expertId, true))
                    }

                    override fun onFail(e: Exception?) {
                        ErrorReporter.report(e)
                    }
                })
        }

        fun unfollowExpert(expertId: Long) {
            HttpClient.post(this@ExpertFollowAdapter.context as AppActivity)
                .api(RemoveFollowMatchApi().apply {
                    this.followId = expertId.toString()
                    this.followType = this@ExpertFollowAdapter.type
                })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(data: HttpData<String>?) {
                        focusButton?.text = getString(R.string.expert_focus_text)
                        focusButton?.isSelected = false
                        expert?.isFollowed = false
                        ToastUtils.show(R.string.unfollow_success)
                        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                            .post(FocusEvent(expertId, false))
                    }

                    override fun onFail(e: Exception?) {
                        ToastUtils.show(R.string.status_layout_error_network)
                    }
                })
        }

        fun unregisterObserver() {
            focusEventBus.removeObserver(expertChangeObserver)
        }
    }
}
