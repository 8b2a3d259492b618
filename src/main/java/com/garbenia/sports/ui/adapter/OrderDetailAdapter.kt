/*
 * Binds a list of order entries into two kinds of rows: a title row showing an entry's title text,
 * and a purchase row showing the bought item, its purchase time, up to three matches and a result
 * badge. getItemViewType picks the row kind from whether the entry carries threadData,
 * onCreateViewHolder builds the matching holder, and each holder's bind reads the entry again
 * through getItem at its position. Tapping a match slot opens MatchDetailActivity for that match.
 * Each holder looks up its child views lazily, once, on first use.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MyOrderApi
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.MatchDetailActivity

class OrderDetailAdapter(
    context: Context
) : BaseAdapter<MyOrderAdapterData>(context) {

    /**
     * View type codes: TYPE_MATCH for entries carrying threadData, TYPE_TITLE for all others.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_MATCH = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Only the presence of threadData decides the row kind, so title entries and purchase
        // entries can sit side by side in one list.
        return if (getItem(position).threadData != null) TYPE_MATCH else TYPE_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than the two codes falls back to a title holder.
        return when (viewType) {
            TYPE_TITLE -> TitleItemHolder()
            TYPE_MATCH -> MatchItemHolder()
            else -> TitleItemHolder()
        }
    }

    inner class TitleItemHolder : BaseViewHolder(R.layout.expert_detail_activity_title_item) {

        /**
         * Each lazy lookup runs findViewById once per holder and caches the result; the field is
         * nullable, so if the id is absent the later safe calls do nothing.
         */
        val title: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_title_item_title)
        }

        override fun bind(position: Int) {
            // A null titleText becomes an empty string, which still overwrites whatever text the
            // view showed before.
            title?.text = getItem(position).titleText.orEmpty()
        }
    }

    inner class MatchItemHolder : BaseViewHolder(R.layout.expert_detail_activity_item) {

        val content: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_content)
        }
        val dateText: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_date_text)
        }
        /**
         * The three layouts are fixed slots for the first three entries of match_infos; any match
         * past the third is not shown.
         */
        val layout1: LinearLayout? by lazy {
            findViewById(R.id.expert_detail_activity_item_layout_1)
        }
        val layout2: LinearLayout? by lazy {
            findViewById(R.id.expert_detail_activity_item_layout_2)
        }
        val layout3: LinearLayout? by lazy {
            findViewById(R.id.expert_detail_activity_item_layout_3)
        }

        val text11: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_1_1)
        }
        val text12: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_1_2)
        }
        val text21: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_2_1)
        }
        val text22: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_2_2)
        }
        val text31: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_3_1)
        }
        val text32: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_text_3_2)
        }

        val jcRound1: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_jc_round_1)
        }
        val jcRound2: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_jc_round_2)
        }
        val jcRound3: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_jc_round_3)
        }

        val coinPrice: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_coin_price)
        }
        val forecastIcon: ImageView? by lazy {
            findViewById(R.id.expert_detail_activity_item_forecast_ic)
        }
        val icText: TextView? by lazy {
            findViewById(R.id.expert_detail_activity_item_ic_text)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // An entry without threadData leaves this row's views as they were.
            val data = getItem(position).threadData ?: return
            content?.text = data.goods_name
            // The creation time is formatted with the pattern shown and followed by a fixed
            // literal suffix.
            dateText?.text = "${DateFormatHelper.formatDate(data.created_at, "yyyy-MM-dd HH:mm")} 购买"

            // getOrNull yields null when the list is null or too short, and the trailing elvis
            // then hides the slot; hiding it matters because a reused holder would otherwise keep
            // a match from an earlier entry.
            data.goods_thread_info?.match_infos?.getOrNull(0)?.let { second ->
                layout1?.visibility = View.VISIBLE
                val jcRound = second.jc_round
                // A null or empty jc_round hides the round label instead of leaving it blank.
                if (jcRound.isNullOrEmpty()) {
                    jcRound1?.visibility = View.GONE
                } else {
                    jcRound1?.visibility = View.VISIBLE
                    jcRound1?.text = second.jc_round
                }
                // Tournament name, a space, then the match time formatted as month-day
                // hour:minute.
                text11?.text = "${second.tournament_info.tournament_name} ${DateFormatHelper.formatDate(second.match_time, "MM-dd HH:mm")}"
                text12?.text = "${second.home_team.team_name} VS ${second.away_team.team_name}"
                // The listener captures this entry's data and reads lottery_category_id and
                // thread_status from goods_thread_info when tapped, together with the match's id
                // and thread_count.
                layout1?.setOnClickListener {
                    MatchDetailActivity.start(
                        itemView.context, second.match_id,
                        data.goods_thread_info!!.lottery_category_id, false,
                        second.thread_count, data.goods_thread_info.thread_status
                    )
                }
            } ?: kotlin.run { layout1?.visibility = View.GONE }

            // Same filling and hiding as the first slot, for the match at index 1.
            data.goods_thread_info?.match_infos?.getOrNull(1)?.let { second ->
                layout2?.visibility = View.VISIBLE
                val jcRound = second.jc_round
                if (jcRound.isNullOrEmpty()) {
                    jcRound2?.visibility = View.GONE
                } else {
                    jcRound2?.visibility = View.VISIBLE
                    jcRound2?.text = second.jc_round
                }
                text21?.text = "${second.tournament_info.tournament_name} ${DateFormatHelper.formatDate(second.match_time, "MM-dd HH:mm")}"
                text22?.text = "${second.home_team.team_name} VS ${second.away_team.team_name}"
                layout2?.setOnClickListener {
                    MatchDetailActivity.start(
                        itemView.context, second.match_id,
                        data.goods_thread_info!!.lottery_category_id, false,
                        second.thread_count, data.goods_thread_info.thread_status
                    )
                }
            } ?: kotlin.run { layout2?.visibility = View.GONE }

            // Same again for the match at index 2, the last one shown.
            data.goods_thread_info?.match_infos?.getOrNull(2)?.let { second ->
                layout3?.visibility = View.VISIBLE
                val jcRound = second.jc_round
                if (jcRound.isNullOrEmpty()) {
                    jcRound3?.visibility = View.GONE
                } else {
                    jcRound3?.visibility = View.VISIBLE
                    jcRound3?.text = second.jc_round
                }
                text31?.text = "${second.tournament_info.tournament_name} ${DateFormatHelper.formatDate(second.match_time, "MM-dd HH:mm")}"
                text32?.text = "${second.home_team.team_name} VS ${second.away_team.team_name}"
                layout3?.setOnClickListener {
                    MatchDetailActivity.start(
                        itemView.context, second.match_id,
                        data.goods_thread_info!!.lottery_category_id, false,
                        second.thread_count, data.goods_thread_info.thread_status
                    )
                }
            } ?: kotlin.run { layout3?.visibility = View.GONE }

            // The price is shown through toString with no further formatting.
            coinPrice?.text = data.goods_price.toString()

            // A null goods_thread_info or null list counts as zero matches.
            val matchCount = data.goods_thread_info?.match_infos?.size ?: 0
            when {
                // The multi-match badge needs more than one match and a non-empty label. For
                // example, with 3 matches and "3中1", the gray image appears and the label text is
                // drawn in gray_8; with "待定", only the pending image shows; any other label is
                // drawn in text_red beside the other empty image.
                matchCount > 1 && !data.goods_thread_info?.hit_rate_label.isNullOrEmpty() -> {
                    when(data.goods_thread_info?.hit_rate_label) {
                        "2中0", "3中0", "3中1" -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.VISIBLE
                            icText?.text = data.goods_thread_info?.hit_rate_label
                            icText?.setTextColor(getColor(R.color.gray_8))
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_gray_empty_img)
                        }
                        "待定" -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.GONE
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_to_be_confirm_img)
                        }
                        else -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.VISIBLE
                            icText?.text = data.goods_thread_info?.hit_rate_label
                            icText?.setTextColor(getColor(R.color.text_red))
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_empty_img)
                        }
                    }
                }
                // The single-match badge appears only when thread_status is 3; a single match with
                // a label never reaches the branch above because matchCount must exceed 1 there.
                data.goods_thread_info?.match_infos?.size == 1 && data.goods_thread_info?.thread_status == 3 -> {
                    // is_win is checked first, so an entry with both is_win and is_walk equal to 1
                    // shows the win image.
                    if (data.goods_thread_info!!.is_win == 1) {
                        forecastIcon?.visibility = View.VISIBLE
                        icText?.visibility = View.GONE
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_corrent_img)
                    } else if (data.goods_thread_info.is_walk == 1) {
                        forecastIcon?.visibility = View.VISIBLE
                        icText?.visibility = View.GONE
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_walk_img)
                    } else {
                        forecastIcon?.visibility = View.VISIBLE
                        icText?.visibility = View.GONE
                        forecastIcon?.setImageResource(R.drawable.home_fragment_item_error_img)
                    }
                }
                else -> {
                    // Every other case hides both badge views, for example a single match whose
                    // thread_status is not 3, a multi-match entry with an empty label, or no
                    // matches at all.
                    forecastIcon?.visibility = View.GONE
                    icText?.visibility = View.GONE
                }
            }

        }

    }

}
