/*
 * Renders a list of ThreadItemData as two kinds of rows: a plain title row, and a recommendation
 * row that shows a forecast badge, up to three matches and a price. getItemViewType picks the row
 * kind from whether threadData is present, and onCreateViewHolder creates the matching holder.
 * Each holder's bind then fills its views for that position. Holders are recycled, so the match
 * holder sets visibility on every branch so that nothing from a previously bound row shows
 * through. Views are looked up lazily and are nullable, so a view missing from the layout is
 * simply skipped.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.garbenia.sports.R
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.MatchDetailActivity
import base.BaseAdapter
import base.BaseAdapter.BaseViewHolder

class ExpertDetailAdapter(context: Context)  : BaseAdapter<ThreadItemData>(context) {


    /**
     * The row kind depends only on threadData. An item with null threadData becomes a title row
     * even when its titleText is also null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).threadData != null) {
            TYPE_MATCH
        } else {
            TYPE_TITLE
        }
    }

    /**
     * Only TYPE_MATCH gets a MatchViewHolder; any other view type falls back to a title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        when (viewType) {
            TYPE_MATCH -> return MatchViewHolder()
        }
        return  TitleViewHolder()
    }
    inner class TitleViewHolder: BaseViewHolder(R.layout.expert_detail_activity_title_item){
        val titleText: TextView? by lazy{ findViewById(R.id.expert_detail_activity_title_item_title) }
        override fun bind(position: Int) {
            titleText?.let {
                // A null title is written as an empty string, so a recycled row never keeps its
                // old title.
                it.text = getItem(position).titleText ?: ""
            }
        }
    }
    inner class MatchViewHolder: BaseViewHolder(R.layout.expert_detail_activity_item){

        /**
         * Each view is found on first access and then cached for the holder's lifetime. A null
         * result makes every later update to that view a no-op.
         */
        val contentText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_content) }
        val dateText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_date_text) }
        val forecastIcon: ImageView? by lazy { findViewById(R.id.expert_detail_activity_item_forecast_ic) }

        val firstMatchLayout: LinearLayout? by lazy { findViewById(R.id.expert_detail_activity_item_layout_1) }
        val secondMatchLayout: LinearLayout? by lazy { findViewById(R.id.expert_detail_activity_item_layout_2) }
        val thirdMatchLayout: LinearLayout? by lazy { findViewById(R.id.expert_detail_activity_item_layout_3) }

        val firstMatchTimeText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_1_1) }
        val firstMatchTeamsText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_1_2) }

        val secondMatchTimeText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_2_1) }
        val secondMatchTeamsText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_2_2) }

        val thirdMatchTimeText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_3_1) }
        val thirdMatchTeamsText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_text_3_2) }

        val firstRoundText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_jc_round_1) }
        val secondRoundText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_jc_round_2) }
        val thirdRoundText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_jc_round_3) }

        val icText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_ic_text) }
        val coinIcon: ImageView? by lazy { findViewById(R.id.expert_detail_activity_item_coin_ic) }
        val coinPrice: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_coin_price) }


        val freeText: TextView? by lazy { findViewById(R.id.expert_detail_activity_item_free_text) }
        val refundLayout: LinearLayout? by lazy { findViewById(R.id.expert_detail_activity_item_refund) }

        fun onFirstMatchClick(match: HomeApi.MatchInfo, threadData: HomeApi.RecommendThreadData, view: View?) {
            // All three slot handlers start the same detail screen. They pass the match id and
            // thread count from the clicked match, the category and status from the enclosing
            // thread, and false as the fourth argument.
            MatchDetailActivity.start(itemView.context, match.match_id, threadData.lottery_category_id, false, match.thread_count, threadData.status)

        }
        fun onSecondMatchClick(match: HomeApi.MatchInfo, threadData: HomeApi.RecommendThreadData, view: View?) {
            MatchDetailActivity.start(itemView.context, match.match_id, threadData.lottery_category_id, false, match.thread_count, threadData.status)

        }
        fun onThirdMatchClick(match: HomeApi.MatchInfo, threadData: HomeApi.RecommendThreadData, view: View?) {
            MatchDetailActivity.start(itemView.context, match.match_id, threadData.lottery_category_id, false, match.thread_count, threadData.status)

        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // This holder is only created for TYPE_MATCH, which needs non-null threadData, so this
            // return is a guard rather than a normal path.
            val item = getItem(position).threadData ?: return
            contentText?.text = item.title
            // The publish time is formatted as month-day hour:minute, and a fixed suffix is
            // appended after it.
            dateText?.text = "${DateFormatHelper.formatDate(item.publish_time, "MM-dd HH:mm")}发布"

            // The refund marker shows only when refund is exactly true; null or false hides it.
            refundLayout?.isVisible = item.refund == true
            val matchInfoArray = item.match_info
            // The label badge applies only to multi-match threads that have a non-empty
            // hit_rate_label. For example, two matches with label "2中1" fall into the else branch
            // and show a red label over the plain icon. The three listed labels turn the label
            // grey instead.
            if ((matchInfoArray?.size ?: 0) > 1 && !item.hit_rate_label.isNullOrEmpty()) {
                when (item.hit_rate_label) {

                    "3中0", "2中0", "3中1" -> {
                        forecastIcon?.isVisible = true
                        icText?.isVisible = true
                        icText?.text = item.hit_rate_label
                        icText?.setTextColor(getColor(R.color.gray_8))
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_gray_empty_img)

                    }
                    "待定" -> {
                        // For this label only the icon is shown; the text view is hidden, so its
                        // stale text does not matter.
                        forecastIcon?.isVisible = true
                        icText?.isVisible = false
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_to_be_confirm_img)
                    }
                    else -> {
                        forecastIcon?.isVisible = true
                        icText?.isVisible = true
                        icText?.text = item.hit_rate_label
                        icText?.setTextColor(getColor(R.color.text_red))
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_empty_img)
                    }
                }
            } else {
                var isSetIcon = false
                // A single-match thread with status 3 shows a result icon. is_win is checked
                // before is_walk, so a thread with both flags set shows the win icon.
                if (matchInfoArray?.size == 1 && item.status == 3) {
                    if (item.is_win) {
                        isSetIcon = true
                        forecastIcon?.isVisible = true
                        icText?.isVisible = false
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_corrent_img)
                    } else if (item.is_walk) {
                        isSetIcon = true
                        forecastIcon?.isVisible = true
                        icText?.isVisible = false
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_walk_img)
                    } else {
                        isSetIcon = true
                        forecastIcon?.isVisible = true
                        icText?.isVisible = false
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_error_img)
                    }

                }
                // Every remaining case hides the badge completely. Examples are two matches with
                // an empty label, one match whose status is not 3, and a null match_info.
                if (!isSetIcon) {
                    forecastIcon?.isVisible = false
                    icText?.isVisible = false
                }
            }

            // Each of the three slots follows the same pattern. The slot is shown and filled when
            // a match exists at that index, and hidden otherwise. Matches past index 2 are never
            // displayed.
            var isSetFirstMatch = false
            matchInfoArray?.getOrNull(0)?.let { match ->

                firstMatchLayout?.isVisible = true

                // A null or empty round hides the round view, which clears a value left by a
                // recycled row.
                if (match.jc_round.isNullOrEmpty()) {
                    firstRoundText?.isVisible = false
                } else {
                    firstRoundText?.isVisible = true
                    firstRoundText?.text = match.jc_round
                }
                // The text reads tournament name, a space, then the formatted match time, for
                // example a tournament name followed by "05-14 20:30".
                firstMatchTimeText?.text = "${match.tournament_info.tournament_name}" + " " + "${DateFormatHelper.formatDate(match.match_time, "MM-dd HH:mm")}"
                firstMatchTeamsText?.text = "${match.home_team.team_name}" + " VS " + "${match.away_team.team_name}"

                firstMatchLayout?.let { layout ->
                    isSetFirstMatch = true
                    // The listener is set again on every bind, so a click uses the current match
                    // and item rather than ones captured for an earlier position.
                    layout.setOnClickListener {
                        onFirstMatchClick(match, item, it)
                    }
                }
            }
            // When match_info has fewer than one entry, or is null, this slot is hidden.
            if (!isSetFirstMatch) {
                firstMatchLayout?.isVisible = false
            }

            var isSetSecondMatch = false
            // Index 1 exists only when the thread has at least two matches.
            matchInfoArray?.getOrNull(1)?.let { match ->
                secondMatchLayout?.isVisible = true

                if (match.jc_round.isNullOrEmpty()) {
                    secondRoundText?.isVisible = false
                } else {
                    secondRoundText?.isVisible = true
                    secondRoundText?.text = match.jc_round
                }
                secondMatchTimeText?.text = "${match.tournament_info.tournament_name}" + " " + "${DateFormatHelper.formatDate(match.match_time, "MM-dd HH:mm")}"
                secondMatchTeamsText?.text = "${match.home_team.team_name}" + " VS " + "${match.away_team.team_name}"

                secondMatchLayout?.let { layout ->
                    isSetSecondMatch = true
                    layout.setOnClickListener {
                        onSecondMatchClick(match, item, it)
                    }
                }

            }
            // A single-match thread hides this slot.
            if (!isSetSecondMatch) {
                secondMatchLayout?.isVisible = false
            }

            var isSetThirdMatch = false
            // The third slot is filled only for threads with three or more matches.
            matchInfoArray?.getOrNull(2)?.let { match ->

                thirdMatchLayout?.isVisible = true

                if (match.jc_round.isNullOrEmpty()) {
                    thirdRoundText?.isVisible = false
                } else {
                    thirdRoundText?.isVisible = true
                    thirdRoundText?.text = match.jc_round
                }
                thirdMatchTimeText?.text = "${match.tournament_info.tournament_name}" + " " + "${DateFormatHelper.formatDate(match.match_time, "MM-dd HH:mm")}"
                thirdMatchTeamsText?.text = "${match.home_team.team_name}" + " VS " + "${match.away_team.team_name}"

                thirdMatchLayout?.let { layout ->
                    isSetThirdMatch = true
                    layout.setOnClickListener {
                        onThirdMatchClick(match, item, it)
                    }
                }
            }
            if (!isSetThirdMatch) {
                thirdMatchLayout?.isVisible = false
            }

            // The price text is written even when it is then hidden, so the view always holds the
            // current item's value.
            coinPrice?.text = item.price.toString()

            // A price of zero or below counts as free: the coin icon and price are hidden and the
            // free label is shown.
            if (item.price > 0) {
                coinPrice?.isVisible = true
                coinIcon?.isVisible = true
                freeText?.isVisible = false
            } else {
                coinPrice?.isVisible = false
                coinIcon?.isVisible = false
                freeText?.isVisible = true
            }
        }

    }
    companion object {
        /**
         * These values are the view types returned by getItemViewType and checked in
         * onCreateViewHolder.
         */
        const val TYPE_TITLE = 1
        const val TYPE_MATCH = 2
    }
}
