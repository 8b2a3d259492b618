/*
 * Lists match activities and lets the user sign up for one. Each MatchActViewHolder copies an
 * item's teams, time, address, head count and requirement into its text views. It then wires the
 * enroll view so that a tap calls startEnrollOrLogin with the item's id. That method checks
 * UserRepo at tap time and starts either MatchActEnrollActivity or PhoneLoginActivity with the
 * adapter's context.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import click.ClickThrottle
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchActivityApi
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.ui.activity.MatchActEnrollActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import app.settings.UserRepo

class MatchActAdapter(context: Context) : BaseAdapter<MatchActivityApi.MatchActInfo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchActViewHolder {
        return MatchActViewHolder()
    }

    inner class MatchActViewHolder : BaseViewHolder(R.layout.match_activity_item) {
        val leftName: TextView? by lazy { findViewById(R.id.match_activity_item_left_name) }
        val rightName: TextView? by lazy { findViewById(R.id.match_activity_item_right_name) }
        val matchTime: TextView? by lazy { findViewById(R.id.match_activity_item_match_time) }
        val matchAddress: TextView? by lazy { findViewById(R.id.match_activity_item_match_address) }
        val peopleCount: TextView? by lazy { findViewById(R.id.match_activity_item_people_count) }
        val matchClaim: TextView? by lazy { findViewById(R.id.match_activity_item_match_claim) }
        val enroll: TextView? by lazy { findViewById(R.id.match_activity_item_enroll) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)

            leftName?.text = item.home_team_name

            rightName?.text = item.away_team_name

            matchTime?.text = DateFormatHelper.formatDate(item.match_time, "yyyy-MM-dd HH:mm")

            matchAddress?.text = item.match_address

            // The count is followed by the suffix 人, so 12 shows as 12人.
            peopleCount?.text = "${item.people_count}人"

            matchClaim?.text = item.match_claim

            enroll?.expandTouchArea(10)
            // Setting the listener on every bind replaces the one left by the row's previous item,
            // so a recycled row enrolls for the id it now shows rather than an old one.
            enroll?.setOnClickListener {
                startEnrollOrLogin(item.id)
            }
        }

        // Opens enrollment for a logged-in user, otherwise the login screen
        @ClickThrottle
        fun startEnrollOrLogin(id: Int) {
            // Login state is read when the view is tapped, not when the row is bound, so logging
            // in later takes effect without rebinding.
            if (UserRepo.isLoggedIn()) {
                MatchActEnrollActivity.start(this@MatchActAdapter.context, id)
            } else {
                PhoneLoginActivity.start(this@MatchActAdapter.context)
            }
        }
    }
}
