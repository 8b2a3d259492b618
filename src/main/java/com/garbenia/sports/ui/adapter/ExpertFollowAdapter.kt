/*
 * Shows a list of experts, each row with an avatar, name, slogan, description, follower count,
 * on-sale count and a follow toggle, and lets a logged-in user follow or unfollow over HTTP. Every
 * row holder listens on one shared event bus channel for follow changes keyed by expert id. A
 * successful request updates the item's flag and posts to that channel, so every bound row showing
 * the same expert updates its button and count, including the row that sent the request. Holders
 * attach their listener on each bind and detach it when recycled or when the hosting lifecycle
 * owner is destroyed.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.settings.UserRepo
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.garbenia.sports.R
import base.BaseActivity
import base.BaseAdapter
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import image.ImageLoader
import com.hjq.http.EasyHttp
import report.ErrorReporter
import toast.ToastUtils

/**
 * The type string is sent unchanged as the follow type on both follow and unfollow requests.
 */
class ExpertFollowAdapter(context: Context, val type: String) : BaseAdapter<ExpertInfoDetailApi.ExpertData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ExpertViewHolder()
    }

    /**
     * The bus listener is registered with observeForever, so it is not tied to the view; removing
     * it here stops a recycled holder from reacting to events for its old item.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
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
         * The listener and the posts in both request callbacks use this same channel name, which
         * is what links rows to one another.
         */
        private val focusEventBus: Observable<FocusEvent> = LiveEventBus.get(
            "EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE",
            FocusEvent::class.java
        )

        // Keeps this item in sync when the same expert is followed or unfollowed elsewhere
        private val expertChangeObserver = Observer<FocusEvent> { expertChangeEvent ->
            expert?.let { info ->
                if (expertChangeEvent.id == info.id) {
                    // This runs only for the expert currently bound. The count moves by one, so 10
                    // becomes 11 on a follow event and 9 on an unfollow. The request success
                    // handlers leave the count alone and rely on this path to change it.
                    focusButton?.isSelected = expertChangeEvent.focus
                    info.is_followed = expertChangeEvent.focus
                    info.follow_count = if (expertChangeEvent.focus)
                        info.follow_count + 1 else info.follow_count - 1
                    fansCountView?.text = (expert?.follow_count ?: 0).toString()
                    focusButton?.text = getString(if (expert?.is_followed == true) R.string.expert_un_focus_text else R.string.expert_focus_text)
                }
            }
        }

        /**
         * The holder is detached on ON_DESTROY only when the adapter's context is a
         * LifecycleOwner; otherwise removal depends on recycling alone.
         */
        init {
            (this@ExpertFollowAdapter.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) unregisterObserver()
            })
        }

        override fun bind(position: Int) {
            expert = getItem(position)
            iconView?.let {
                ImageLoader.with(this@ExpertFollowAdapter.context).load(expert?.avatar).circleCrop().into(it)
            }
            titleView?.text = expert?.nickname
            nameJobView?.text = expert?.slogan
            // INVISIBLE rather than GONE keeps the slogan's space in the layout when it is empty.
            nameJobView?.visibility = if (expert?.slogan.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            descView?.text = expert?.description
            fansCountView?.text = "${expert?.follow_count ?: 0}"
            labelView?.text = "${expert?.on_sale_count ?: ""}"
            // When on_sale_count is null the label text is empty and the view is hidden; the label
            // shows only for a count above zero.
            labelView?.visibility = if ((expert?.on_sale_count ?: 0) > 0) View.VISIBLE else View.GONE
            focusButton?.isSelected = expert?.is_followed == true
            focusButton?.text = getString(if (expert?.is_followed == true) R.string.expert_un_focus_text else R.string.expert_focus_text)
            focusButton?.let { button ->
                ClickThrottler.setShortThrottledClick(button) { v ->
                    if (UserRepo.isLoggedIn()) {
                        val info = expert
                        // The button's selected state decides whether a tap unfollows or follows;
                        // it is set from is_followed at bind and again after each request.
                        if (v.isSelected) {
                            // A missing expert sends id -1 to the server.
                            unfollowExpert(info?.id ?: -1L)
                        } else {
                            followExpert(info?.id ?: -1L)
                        }
                    } else {
                        PhoneLoginActivity.start(this@ExpertFollowAdapter.context)
                    }
                }
            }
            // This runs on every bind; the matching removal is in unregisterObserver.
            focusEventBus.observeForever(expertChangeObserver)
        }

        fun followExpert(expertId: Long) {
            // The item is captured at request time so the response can tell whether the holder has
            // since been rebound to another expert.
            val item = expert
            // The context must be a BaseActivity, or this cast throws.
            EasyHttp.post(this@ExpertFollowAdapter.context as BaseActivity)
                .api(FollowMatchApi().apply {
                    setFollowId(expertId.toString())
                    setFollowType(this@ExpertFollowAdapter.type)
                })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(data: HttpData<String>?) {
                        // This is a reference check: if the holder now shows another expert, its
                        // button is left alone, but the captured item's flag is still set.
                        if (expert === item) {
                            focusButton?.text = getString(R.string.expert_un_focus_text)
                            focusButton?.isSelected = true
                        }
                        item?.is_followed = true
                        ToastUtils.show(R.string.follow_success)
                        // The event carries the id and the new state; each matching listener, this
                        // holder's included, flips its selection and adjusts its count.
                        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                            .post(FocusEvent(expertId, true))
                    }

                    override fun onFail(e: Exception?) {
                        // A follow failure is only reported, with no message to the user, while an
                        // unfollow failure shows a network error toast.
                        ErrorReporter.report(e)
                    }
                })
        }

        fun unfollowExpert(expertId: Long) {
            val item = expert
            EasyHttp.post(this@ExpertFollowAdapter.context as BaseActivity)
                .api(RemoveFollowMatchApi().apply {
                    setFollowId(expertId.toString())
                    setFollowType(this@ExpertFollowAdapter.type)
                })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(data: HttpData<String>?) {
                        if (expert === item) {
                            focusButton?.text = getString(R.string.expert_focus_text)
                            focusButton?.isSelected = false
                        }
                        item?.is_followed = false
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
