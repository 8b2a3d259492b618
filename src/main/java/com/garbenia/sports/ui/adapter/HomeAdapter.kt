/*
 * Builds the home feed list from HomeAdapterData items, choosing between two row layouts according
 * to whether an item carries threadData. Rows with threadData become expert posts whose icons,
 * tags, match rows and price area are shown or hidden from that post's fields, and whose clicks
 * open ExpertDetailActivity or MatchDetailActivity. All other rows hold a nested list that hands
 * the item's matchList to a MatchHeadAdapter. RecyclerView reuses holders, so each bind sets the
 * visibility of every optional view itself rather than relying on the state a holder kept from an
 * earlier item.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.MatchDetailActivity
import base.BaseAdapter

/**
 * Each position is rendered by one of the two inner holders below, chosen through the view type.
 */
class HomeAdapter(context: Context) :BaseAdapter<HomeAdapterData>(context) {
    companion object{
        /**
         * The two view type values only need to differ from each other; nothing else in this
         * adapter reads them.
         */
        const val TYPE_THREAD = 17
        const val TYPE_MATCH_LIST = 18
    }
    /**
     * An item with non-null threadData maps to TYPE_THREAD, and every other item maps to
     * TYPE_MATCH_LIST, so an item with no threadData gets the match list row even if its matchList
     * is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).threadData != null) TYPE_THREAD else TYPE_MATCH_LIST
    }
    /**
     * Only TYPE_MATCH_LIST is matched by name, so any other value, including TYPE_THREAD, creates
     * a ThreadViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_MATCH_LIST -> MatchListViewHolder()
            else -> ThreadViewHolder()
        }
    }
    /**
     * Holds a nested WrapRecyclerView whose own adapter does the row layout, which is why bind
     * only passes data along.
     */
    inner class MatchListViewHolder :BaseViewHolder(R.layout.home_fragment_item_match_list) {
        private val threadList: WrapRecyclerView? by lazy { findViewById(R.id.home_fragment_item_thread_list) }
        private val threadAdapter = MatchHeadAdapter(context)
        /**
         * The init block runs once per holder, so the header view is added a single time and not
         * on every bind.
         */
        init {
            threadList?.adapter = threadAdapter
            // Turning off nested scrolling lets the outer feed handle scroll gestures for the
            // embedded list.
            threadList?.isNestedScrollingEnabled = false
            threadList?.addHeaderView<ConstraintLayout>(R.layout.home_fragment_head_item_first_image)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            val columnSelect = item.matchList
            // Each bind hands the new item's matchList to the shared inner adapter, so a reused
            // holder shows the current item and not the previous one.
            threadAdapter.setData(columnSelect)
        }

    }
    /**
     * View references are lazy and nullable, so each lookup happens on first use, and any id
     * missing from the layout makes the matching update a silent no-op.
     */
    inner class ThreadViewHolder : BaseViewHolder(R.layout.home_fragment_item_thread) {
        private val expertIcon: ImageView? by lazy { findViewById(R.id.home_fragment_item_icon) }
        private val statusIcon: ImageView? by lazy { findViewById(R.id.home_fragment_item_forecast_ic) }
        private val statusText: TextView? by lazy { findViewById(R.id.home_fragment_item_forecast_ic_text) }
        private val coinIcon: ImageView? by lazy { findViewById(R.id.home_fragment_item_coin_ic) }
        private val titleText: TextView? by lazy { findViewById(R.id.home_fragment_item_title) }
        private val jobText: TextView? by lazy { findViewById(R.id.home_fragment_item_name_job) }
        private val redTagText: TextView? by lazy { findViewById(R.id.home_fragment_item_tag_red) }
        private val blueTagLayout: LinearLayout? by lazy { findViewById(R.id.home_fragment_item_tag_blue_layout) }
        private val percentText: TextView? by lazy { findViewById(R.id.home_fragment_item_percent_text) }
        private val percentGroup: Group? by lazy { findViewById(R.id.home_fragment_item_percent_text_group) }
        private val contentText: TextView? by lazy { findViewById(R.id.home_fragment_item_content) }
        private val dateText: TextView? by lazy { findViewById(R.id.home_fragment_item_date_text) }
        private val matchLayout1: LinearLayout? by lazy { findViewById(R.id.home_fragment_item_des_layout_1) }
        private val matchLayout2: LinearLayout? by lazy { findViewById(R.id.home_fragment_item_des_layout_2) }
        private val matchLayout3: LinearLayout? by lazy { findViewById(R.id.home_fragment_item_des_layout_3) }
        private val matchInfoText1: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_1_1) }
        private val matchVsText1: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_1_2) }
        private val matchInfoText2: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_2_1) }
        private val matchVsText2: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_2_2) }
        private val matchInfoText3: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_3_1) }
        private val matchVsText3: TextView? by lazy { findViewById(R.id.home_fragment_item_des_text_3_2) }
        private val remarkText1: TextView? by lazy { findViewById(R.id.home_fragment_item_des_jc_round_1) }
        private val remarkText2: TextView? by lazy { findViewById(R.id.home_fragment_item_des_jc_round_2) }
        private val remarkText3: TextView? by lazy { findViewById(R.id.home_fragment_item_des_jc_round_3) }
        private val coinPriceText: TextView? by lazy { findViewById(R.id.home_fragment_item_coin_price) }
        private val freeText: TextView? by lazy { findViewById(R.id.home_fragment_item_free_text) }
        private val labelText: TextView? by lazy { findViewById(R.id.home_fragment_item_label) }
        private val refundLayout: LinearLayout? by lazy { findViewById(R.id.home_fragment_item_refund) }
        private val recentText: TextView? by lazy { findViewById(R.id.home_fragment_item_recent_text) }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            // Only items with threadData reach this holder through getItemViewType, so an early
            // return here binds nothing.
            val dataDTO = item.threadData ?: return
            val expertInfo = dataDTO.expert_info
            expertIcon?.let {
                image.ImageLoader.with(context).load(expertInfo?.avatar).circleCrop().into(it)
            }
            titleText?.text = expertInfo?.nickname
            jobText?.text = expertInfo?.slogan
            val continuityWin = expertInfo?.continuity_win ?: 0
            redTagText?.text = "${continuityWin}连红"
            // The count is always written into the tag text, but the tag is only visible from 3
            // upward; for example, 2 stays hidden and 5 is shown.
            redTagText?.visibility = if (continuityWin >= 3) VISIBLE else GONE
            recentText?.text = expertInfo?.best_all_rate
            recentText?.visibility = if (expertInfo?.best_all_rate.isNullOrEmpty()) GONE else VISIBLE
            // target_ratio is scaled by 100 and then truncated by toInt; for example, 0.657 shows
            // "65" with the group visible, while 0.595 gives 59.5, shows "59" and hides the group
            // because 59.5 is below 60.
            val targetRatio = (expertInfo?.target_ratio ?: 0.0) * 100
            percentText?.text = targetRatio.toInt().toString()
            percentGroup?.visibility = if (targetRatio >= 60.0) VISIBLE else GONE
            contentText?.text = dataDTO.title
            refundLayout?.visibility = if (dataDTO.refund == true) VISIBLE else GONE

            // Tags are rebuilt on every bind, and clearing first keeps a reused holder from
            // stacking tags from an earlier item.
            blueTagLayout?.removeAllViews()
            blueTagLayout?.visibility = if (expertInfo?.good_at_list.isNullOrEmpty()) GONE else VISIBLE
            // At most the first three entries become tags, and extra entries are dropped.
            expertInfo?.good_at_list?.take(3)?.forEachIndexed { index, data ->
                val textView = TextView(context).apply {
                    background = getDrawable(R.drawable.rect_blue_corner_10dp)
                    setTextColor(getColor(R.color.text_blue_4))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp_10)
                    )
                    setPadding(
                        resources.getDimension(R.dimen.dp_4).toInt(),
                        resources.getDimension(R.dimen.dp_2).toInt(),
                        resources.getDimension(R.dimen.dp_4).toInt(),
                        resources.getDimension(R.dimen.dp_2).toInt()
                    )
                    text = data.display
                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only tags after the first get a start margin, so spacing appears between tags
                // but not before the first one.
                if (index>0) {layoutParams.marginStart = resources.getDimension(R.dimen.dp_4).toInt()}
                blueTagLayout?.addView(textView, layoutParams)
            }

            val matchInfo = dataDTO.match_info
            val hitRateLabel = dataDTO.hit_rate_label
            // The hit-rate label is used only when there are at least two matches and the label is
            // non-empty; otherwise the single-match result check below applies.
            if ((matchInfo?.size ?: 0) > 1 && !hitRateLabel.isNullOrEmpty()) {
                // One listed label shows only the icon, the three grouped labels show gray text
                // over a gray image, and any other label shows red text over the default image.
                when (hitRateLabel) {
                    // 待定
                    "待定" -> {
                        statusIcon?.visibility = VISIBLE
                        statusText?.visibility = GONE
                        statusIcon?.setImageResource(R.drawable.home_fragment_item_to_be_confirm_img)
                    }
                    // 3中0
                    "2中0", "3中0", "3中1" -> {
                        statusIcon?.visibility = VISIBLE
                        statusText?.visibility = VISIBLE
                        statusText?.text = hitRateLabel
                        statusText?.setTextColor(getColor(R.color.gray_8))
                        statusIcon?.setImageResource(R.drawable.home_fragment_item_gray_empty_img)
                    }
                    // n中n
                    else -> {
                        statusIcon?.visibility = VISIBLE
                        statusText?.visibility = VISIBLE
                        statusText?.text = hitRateLabel
                        statusText?.setTextColor(getColor(R.color.text_red))
                        statusIcon?.setImageResource(R.drawable.home_fragment_item_empty_img)
                    }
                }
            } else if ((matchInfo?.size ?: 0) == 1 && dataDTO.status == 3) {
                // 对钩，错，走地
                if (dataDTO.is_win) {
                    statusIcon?.visibility = VISIBLE
                    statusText?.visibility = GONE
                    statusIcon?.setImageResource(R.drawable.home_fragment_item_corrent_img)
                } else {
                    if (dataDTO.is_walk) {
                        statusIcon?.visibility = VISIBLE
                        statusText?.visibility = GONE
                        statusIcon?.setImageResource(R.drawable.home_fragment_item_walk_img)
                    } else {
                        statusIcon?.visibility = VISIBLE
                        statusText?.visibility = GONE
                        statusIcon?.setImageResource(R.drawable.home_fragment_item_error_img)
                    }
                }
            } else {
                statusIcon?.visibility = GONE
                statusText?.visibility = GONE
            }
            dateText?.text = DateFormatHelper.formatDate(dataDTO.publish_time, "MM-dd HH:mm")
            // Rows 1 to 3 map to match_info indexes 0 to 2 through getOrNull, so a list with fewer
            // entries hides the unused rows and entries beyond the third are not shown.
            matchInfo?.getOrNull(0)?.let { m ->
                matchLayout1?.visibility = VISIBLE
                // jc_round visibility is set in both branches, so a recycled row never keeps a
                // stale round label.
                if (m.jc_round.isNullOrEmpty()) {
                    remarkText1?.visibility = GONE
                } else {
                    remarkText1?.visibility = VISIBLE
                    remarkText1?.text = m.jc_round
                }
                matchInfoText1?.text = "${m.tournament_info.tournament_name} ${DateFormatHelper.formatDate(m.match_time, "MM-dd HH:mm")}"
                matchVsText1?.text = "${m.home_team.team_name} VS ${m.away_team.team_name}"
                // The listener captures this match and post, and it is replaced on every bind, so
                // a click always opens the match bound last.
                matchLayout1?.setOnClickListener {
                    MatchDetailActivity.start(itemView.context,m.match_id,dataDTO.lottery_category_id,false,m.thread_count,dataDTO.status)
                }
            } ?:let {
                matchLayout1?.visibility = GONE
            }
            // The second row follows the same steps as the first row, using index 1.
            matchInfo?.getOrNull(1)?.let { m ->
                matchLayout2?.visibility = VISIBLE
                if (m.jc_round.isNullOrEmpty()) {
                    remarkText2?.visibility = GONE
                } else {
                    remarkText2?.visibility = VISIBLE
                    remarkText2?.text = m.jc_round
                }
                matchInfoText2?.text = "${m.tournament_info.tournament_name} ${DateFormatHelper.formatDate(m.match_time, "MM-dd HH:mm")}"
                matchVsText2?.text = "${m.home_team.team_name} VS ${m.away_team.team_name}"
                matchLayout2?.setOnClickListener {
                    MatchDetailActivity.start(itemView.context,m.match_id,dataDTO.lottery_category_id,false,m.thread_count,dataDTO.status)
                }
            } ?:let {
                matchLayout2?.visibility = GONE
            }
            // The third row follows the same steps, using index 2.
            matchInfo?.getOrNull(2)?.let { m ->
                matchLayout3?.visibility = VISIBLE
                if (m.jc_round.isNullOrEmpty()) {
                    remarkText3?.visibility = GONE
                } else {
                    remarkText3?.visibility = VISIBLE
                    remarkText3?.text = m.jc_round
                }
                matchInfoText3?.text = "${m.tournament_info.tournament_name} ${DateFormatHelper.formatDate(m.match_time, "MM-dd HH:mm")}"
                matchVsText3?.text = "${m.home_team.team_name} VS ${m.away_team.team_name}"
                matchLayout3?.setOnClickListener {
                    MatchDetailActivity.start(itemView.context,m.match_id,dataDTO.lottery_category_id,false,m.thread_count,dataDTO.status)
                }
            } ?:let {
                matchLayout3?.visibility = GONE
            }
            // The price text is always set, but it is shown only when the price is above zero; a
            // price of 0 or less hides the coin views and shows the free label instead.
            coinPriceText?.text = dataDTO.price.toString()
            if (dataDTO.price > 0) {
                coinPriceText?.visibility = VISIBLE
                coinIcon?.visibility = VISIBLE
                freeText?.visibility = GONE
            } else {
                coinPriceText?.visibility = GONE
                coinIcon?.visibility = GONE
                freeText?.visibility = VISIBLE
            }
            // A null on_sale_count produces an empty string, and both null and 0 hide the label,
            // so it only appears for positive counts.
            labelText?.text = expertInfo?.on_sale_count?.toString() ?: ""
            labelText?.visibility = if ((expertInfo?.on_sale_count ?: 0) <= 0) GONE else VISIBLE
            // The listener is set on every bind, and when expert_info is null a tap does nothing.
            expertIcon?.setOnClickListener {
                expertInfo?.let {
                    ExpertDetailActivity.start(itemView.context,it.id)
                }
            }
        }
    }
}
