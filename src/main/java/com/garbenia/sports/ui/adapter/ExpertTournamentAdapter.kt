/*
 * Binds recommended-thread items to a list row that shows up to three matches and a forecast
 * badge. The adapter builds one holder type for every view type. That holder's bind reads the item
 * at the given position and picks the badge from the match count, hit-rate label, status and
 * win/walk flags. It then fills or hides each of the three match rows in turn, and the row views
 * are looked up once and cached in the holder.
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
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.other.DateFormatHelper

/**
 * Items are HomeApi.RecommendThreadData, and the item list and getItem come from BaseAdapter.
 */
class ExpertTournamentAdapter(context: Context) :
    BaseAdapter<HomeApi.RecommendThreadData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, so every row inflates the expert_tournament_item layout.
        return ExpertTournamentViewHolder()
    }

    inner class ExpertTournamentViewHolder : BaseViewHolder(R.layout.expert_tournament_item) {
        /**
         * Each view is found on first access and then cached by lazy. The nullable types mean a
         * missing id turns every later ?. update into a no-op instead of a crash.
         */
        private val forecastIcon: ImageView? by lazy { findViewById(R.id.expert_tournament_item_forecast_ic) }
        private val layout1: LinearLayout? by lazy { findViewById(R.id.expert_tournament_item_layout_1) }
        private val layout2: LinearLayout? by lazy { findViewById(R.id.expert_tournament_item_layout_2) }
        private val layout3: LinearLayout? by lazy { findViewById(R.id.expert_tournament_item_layout_3) }

        private val timeText1: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_1_1) }
        private val versusText1: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_1_2) }
        private val timeText2: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_2_1) }
        private val versusText2: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_2_2) }
        private val timeText3: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_3_1) }
        private val versusText3: TextView? by lazy { findViewById(R.id.expert_tournament_item_text_3_2) }

        /**
         * Round labels are shown or hidden separately for each row, depending on whether that
         * match has a jc_round.
         */
        private val roundText1: TextView? by lazy { findViewById(R.id.expert_tournament_item_jc_round_1) }
        private val roundText2: TextView? by lazy { findViewById(R.id.expert_tournament_item_jc_round_2) }
        private val roundText3: TextView? by lazy { findViewById(R.id.expert_tournament_item_jc_round_3) }
        private val icText: TextView? by lazy { findViewById(R.id.expert_tournament_item_ic_text) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // apply lets the item's fields be read without qualification inside the block below.
            this@ExpertTournamentAdapter.getItem(position).apply {
                // Threads with several matches show their hit-rate label; a single finished match shows its result
                if ((match_info?.size ?: 0) > 1 && hit_rate_label?.isNotEmpty() == true) {
                    // Labels are matched as exact strings, and any label not listed here falls to
                    // the red else branch. For example, "3中1" gets the gray image with gray text,
                    // while "3中2" gets red text.
                    when (hit_rate_label) {
                        "待定" -> {
                            // Every branch sets the visibility of both forecastIcon and icText, so
                            // nothing left by an earlier bind of this holder carries over.
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.GONE
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_to_be_confirm_img)
                        }

                        "2中0", "3中0", "3中1" -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.VISIBLE
                            icText?.text = hit_rate_label
                            icText?.setTextColor(getColor(R.color.gray_8))
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_gray_empty_img)
                        }

                        else -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.VISIBLE
                            icText?.text = hit_rate_label
                            icText?.setTextColor(getColor(R.color.text_red))
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_empty_img)
                        }
                    }
                } else if ((match_info?.size ?: 0) == 1 && status == 3) {
                    when {
                        // is_win is tested before is_walk, so an item with both flags set shows
                        // the correct image. The error image appears only when neither flag is
                        // set.
                        is_win -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.GONE
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_corrent_img)
                        }

                        is_walk -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.GONE
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_walk_img)
                        }

                        else -> {
                            forecastIcon?.visibility = View.VISIBLE
                            icText?.visibility = View.GONE
                            forecastIcon?.setImageResource(R.drawable.home_fragment_item_error_img)
                        }
                    }
                } else {
                    // This covers a null or empty match list, a multi-match thread without a
                    // label, and a single match whose status isn't 3.
                    forecastIcon?.visibility = View.GONE
                    icText?.visibility = View.GONE
                }
                // getOrNull returns null past the end of the list, so unused rows are hidden and
                // any match after the third is never shown. With two matches, layout1 and layout2
                // are shown and layout3 is gone.
                val data = match_info?.getOrNull(0)
                data?.let {
                    layout1?.visibility = View.VISIBLE
                    if (data.jc_round.isNullOrEmpty()) {
                        roundText1?.visibility = View.GONE
                    } else {
                        roundText1?.visibility = View.VISIBLE
                        roundText1?.text = data.jc_round
                    }
                    // The text is the tournament name, a space, then match_time formatted by
                    // DateFormatHelper with the "MM-dd HH:mm" pattern.
                    timeText1?.text =
                        data.tournament_info.tournament_name + " " + DateFormatHelper.formatDate(data.match_time, "MM-dd HH:mm")
                    versusText1?.text = data.home_team.team_name + " VS " + data.away_team.team_name
                } ?: run {
                    layout1?.visibility = View.GONE
                }

                // The second and third rows repeat the first row's steps with indexes 1 and 2 and
                // their own views.
                val data2 = match_info?.getOrNull(1)
                data2?.let {
                    layout2?.visibility = View.VISIBLE
                    if (data2.jc_round.isNullOrEmpty()) {
                        roundText2?.visibility = View.GONE
                    } else {
                        roundText2?.visibility = View.VISIBLE
                        roundText2?.text = data2.jc_round
                    }
                    timeText2?.text = data2.tournament_info.tournament_name + " " + DateFormatHelper.formatDate(
                        data2.match_time,
                        "MM-dd HH:mm"
                    )
                    versusText2?.text = data2.home_team.team_name + " VS " + data2.away_team.team_name
                } ?: run {
                    layout2?.visibility = View.GONE
                }

                val data3 = match_info?.getOrNull(2)
                data3?.let {
                    layout3?.visibility = View.VISIBLE
                    if (data3.jc_round.isNullOrEmpty()) {
                        roundText3?.visibility = View.GONE
                    } else {
                        roundText3?.visibility = View.VISIBLE
                        roundText3?.text = data3.jc_round
                    }
                    timeText3?.text = data3.tournament_info.tournament_name + " " + DateFormatHelper.formatDate(
                        data3.match_time,
                        "MM-dd HH:mm"
                    )
                    versusText3?.text = data3.home_team.team_name + " VS " + data3.away_team.team_name
                } ?: run {
                    layout3?.visibility = View.GONE
                }
            }
        }

    }
}
