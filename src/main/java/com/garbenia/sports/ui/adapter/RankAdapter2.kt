/*
 * Shows ranked experts as rows with avatar, name, slogan, rank number, an on-sale count badge and
 * a follow toggle, and the type string picks what the secondary line shows. Tapping a row opens
 * the expert's detail screen. Tapping the toggle sends a follow or unfollow request when a user is
 * logged in, and otherwise opens phone login. Follow state travels between rows over one bus
 * channel: each holder registers an observer in bind, and a successful request posts an event that
 * every registered holder showing the same expert id applies. Observers are removed when a holder
 * is recycled or the activity is destroyed.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import base.BaseActivity
import base.BaseAdapter
import base.BaseAdapter.BaseViewHolder
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RankApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import image.ImageLoader
import com.hjq.http.EasyHttp
import report.ErrorReporter
import toast.ToastUtils
import app.settings.UserRepo

class RankAdapter2(val activity:BaseActivity, val type:String) : BaseAdapter<RankApi.RankData>(activity) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
         return RankViewHolder()
    }

    // Stop listening for focus changes once the holder is no longer in use
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RankViewHolder) {
            holder.unregisterObserver()
        }
    }


    inner class RankViewHolder : BaseViewHolder(R.layout.rank_fragment_item) {
        /**
         * Views are looked up once on first use, and each is nullable, so a layout lacking one
         * just skips that part of binding.
         */
        val indexText: TextView? by lazy { findViewById(R.id.rank_fragment_item_index_text) }
        val iconView: ImageView? by lazy { findViewById(R.id.rank_fragment_item_icon) }
        val titleView: TextView? by lazy { findViewById(R.id.rank_fragment_item_title) }
        val jobView: TextView? by lazy { findViewById(R.id.rank_fragment_item_name_job) }
        val recentView: TextView? by lazy { findViewById(R.id.rank_fragment_item_recent) }
        val labelView: TextView? by lazy { findViewById(R.id.rank_fragment_item_label) }
        val focusButton: TextView? by lazy { findViewById(R.id.rank_fragment_item_focus_btn) }
        /**
         * The same channel key is used when posting in followExpert and unfollowExpert, so an
         * event from any holder reaches every registered observer.
         */
        val focusChanges: Observable<FocusEvent> = LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
        /**
         * Assigned in bind before the observer is registered there, so onFocusChanged never reads
         * it unset.
         */
        lateinit var rankData: RankApi.RankData

        /**
         * Kept as one instance per holder so that removeObserver can match the exact object that
         * observeForever registered.
         */
        val focusObserver = Observer<FocusEvent> { onFocusChanged(it) }

        init {
            // Holders still attached when the activity goes away are never recycled.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) unregisterObserver()
            })
        }

        @SuppressLint("SetTextI18n")
        override fun bind(i: Int) {
            rankData =  getItem(i)
            iconView?.let {
                ImageLoader.with(context).asBitmap().load(rankData.avatar).into(it)
            }
            titleView?.text = rankData.nickname
            jobView?.text = rankData.slogan
            // The shown rank is offset from the position, so position 0 shows "4" and position 6
            // shows "10".
            indexText?.text = "${i+4}"
            // A null count gives empty text and a count of 0 shows "0", but both hide the badge; a
            // count of 3 shows "3" and stays visible.
            labelView?.text =  rankData.on_sale_count?.toString()?:""
            labelView?.visibility = if (rankData.on_sale_count?:0>0) View.VISIBLE else View.GONE

            // The selected state mirrors the follow flag, and the click handler reads it to choose
            // between follow and unfollow.
            focusButton?.isSelected = rankData.is_followed
            focusButton?.text =  getString(if (rankData.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)

            // Types other than these five leave recentView as the previous bind set it.
            when(type) {
                "record" -> {
                    recentView?.text = rankData.best_all_rate
                }
                "football" -> {
                    recentView?.text = "足球${rankData.best_all_rate}"
                }
                "basketball" -> {
                    recentView?.text = "篮球${rankData.best_all_rate}"
                }
                "popular" -> {
                    recentView?.text ="${rankData.follower_count}粉丝"
                }
                "tournament" -> {
                    recentView?.text =  rankData.best_all_rate
                    // Tournament rows drop the rank number, and the icon gets a dp_14 start margin
                    // in its place.
                    indexText?.visibility = View.GONE
                    (iconView?.layoutParams as ConstraintLayout.LayoutParams).run {
                        marginStart = resources.getDimension(R.dimen.dp_14).toInt()
                    }
                }
            }

            itemView.setOnClickListener { onItemClick(it) }
            focusButton?.let {
                // The login check runs at click time, so a login made after binding takes effect
                // on the next tap.
                ClickThrottler.setShortThrottledClick(it) { v ->
                    if (UserRepo.isLoggedIn()) {
                        if (v.isSelected) {
                            unfollowExpert(rankData.id)
                        } else {
                            followExpert(rankData.id)
                        }
                    } else {
                        PhoneLoginActivity.start(this@RankAdapter2.activity)
                    }
                }
            }
            // Registration happens on every bind and is undone only through unregisterObserver.
            focusChanges.observeForever(focusObserver)
        }

        fun onItemClick(v:View) {
            ExpertDetailActivity.start(itemView.context, rankData.id)
        }

        fun onFocusChanged(event:FocusEvent) {
            // Events for other experts are ignored; a match updates both the item's flag and the
            // button, so a later rebind shows the same state.
            if (event.id == rankData.id) {
                rankData.is_followed = event.focus
                focusButton?.isSelected = event.focus
                focusButton?.text = getString(if (event.focus) R.string.expert_un_focus_text else R.string.expert_focus_text)
            }
        }

        fun followExpert(expertId: Long) {
            // The item is captured when the request is sent, so if the holder is rebound before
            // the response, the flag still goes to that item and the button changes only while it
            // is still shown.
            val data = rankData
            EasyHttp.post(activity).api(FollowMatchApi().apply {
                setFollowId(expertId.toString())
                setFollowType("expert")
            }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(t: HttpData<String>?) {
                    data.is_followed = true
                    if (rankData === data) {
                        focusButton?.isSelected = true
                        focusButton?.text = getString(R.string.expert_un_focus_text)
                    }
                    ToastUtils.show(R.string.follow_success)
                    // Every registered holder showing this expert, this one included, updates
                    // through onFocusChanged.
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, true))
                }

                override fun onFail(e: java.lang.Exception?) {
                    // A failed follow is only reported, with no toast, and the button keeps its
                    // state.
                    ErrorReporter.report(e)
                }
            })
        }

        fun unfollowExpert(expertId: Long) {
            // The same capture as in followExpert keeps a late response off a rebound row.
            val data = rankData
            EasyHttp.post(activity).api(RemoveFollowMatchApi().apply {
                setFollowId(expertId.toString())
                setFollowType("expert")
            }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(t: HttpData<String>?) {
                    data.is_followed = false
                    if (rankData === data) {
                        focusButton?.isSelected = false
                        focusButton?.text = getString(R.string.expert_focus_text)
                    }
                    ToastUtils.show(R.string.unfollow_success)
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(expertId, false))
                }
                override fun onFail(e: java.lang.Exception?) {
                    // A failed unfollow shows a network error toast and leaves the flag and button
                    // unchanged.
                    ToastUtils.show(R.string.status_layout_error_network)
                }
            })
        }

        fun unregisterObserver() {
            // Called both from onViewRecycled and on the activity's ON_DESTROY event.
            focusChanges.removeObserver(focusObserver)
        }
    }

}
