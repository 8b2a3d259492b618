/*
 * Shows a list of matches, one card per entry, each with the two team names, the tournament name,
 * the date and the time. A card also shows a count tag, which is hidden when the count is missing
 * or zero. Each card's views are looked up once, the first time they are used, and then reused on
 * every later bind. Tapping a card opens the match detail screen with that card's data.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.MatchDetailActivity

class MatchHeadAdapter(context: Context) : BaseAdapter<MatchApi.MatchData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHeadHolder {
        return MatchHeadHolder()
    }

    inner class MatchHeadHolder : BaseAdapter<MatchApi.MatchData>.BaseViewHolder(R.layout.home_fragment_head_item) {
        /**
         * Each view is looked up on first access and then cached for the life of the holder; the
         * safe calls below skip any view the layout lacks.
         */
        private val dateView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_date) }
        private val timeView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_time) }
        private val tournamentNameView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_tournament_name) }
        private val leftNameView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_name_left) }
        private val rightNameView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_name_right) }
        private val tagView: TextView? by lazy { findViewById<TextView>(R.id.home_fragment_head_item_tag) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // The item is read once here, so the card contents and the click target below refer to
            // the same entry.
            val matchData = getItem(position)
            matchData.apply {
                leftNameView?.text = home_team.team_name
                rightNameView?.text = away_team.team_name
                tournamentNameView?.text = tournament_info.tournament_name
                // Both fields come from the same match_time, formatted once as month-day and once
                // as hour-minute.
                dateView?.text = DateFormatHelper.formatDate(this.match_time, "MM-dd")
                timeView?.text = DateFormatHelper.formatDate(this.match_time, "HH:mm")
                // Elvis binds tighter than <=, so this reads (thread_count ?: 0) <= 0. A null
                // count or 0 hides the tag, and 3 shows it.
                tagView?.isGone = this.thread_count ?: 0 <= 0
                tagView?.text = "观点${this.thread_count ?: 0}"
            }
            // The listener is set again on every bind so that a recycled card opens the entry it
            // now shows, not an earlier one.
            itemView.setOnClickListener {
                bannerClick(this@MatchHeadAdapter, matchData, it)
            }
        }

        /**
         * The adapter's context must be an Activity, or the cast throws ClassCastException. A null
         * thread_count is passed as 0.
         */
        private fun bannerClick(adapter: MatchHeadAdapter, matchData: MatchApi.MatchData, view: View) {
            MatchDetailActivity.start(
                adapter.context as Activity,
                matchData.id,
                matchData.lottery_category_id,
                matchData.has_lineup,
                matchData.thread_count ?: 0,
                matchData.match_status,
                "FROM_MATCH_BANNER"
            )
        }

    }
}
