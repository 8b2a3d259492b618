/*
 * Fills each row of a recommendation list from one HomeApi.RecommendThreadData: the expert's
 * avatar, name, streak, hit-ratio and skill tags, then a result badge, the price or free marker,
 * and up to three match lines. The adapter only creates ViewHolder instances, and each holder
 * looks up its views lazily and fills them in bind. Holders are reused for other positions, so
 * every visibility and text that can differ between items is set again on each bind. Tapping the
 * avatar opens ExpertDetailActivity for that row's expert.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import image.ImageLoader

class ThreadFragmentAdapter(context: Context) : BaseAdapter<HomeApi.RecommendThreadData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * Every view is looked up by id on first use and then cached; each access goes through a safe
     * call, so a view missing from thread_fragment_item is skipped, not dereferenced.
     */
    inner class ViewHolder : BaseViewHolder(R.layout.thread_fragment_item) {
        val icon by lazy { findViewById<ImageView>(R.id.thread_fragment_item_icon) }
        val title by lazy { findViewById<TextView>(R.id.thread_fragment_item_title) }
        val nameJob by lazy { findViewById<TextView>(R.id.thread_fragment_item_name_job) }
        val tagRed by lazy { findViewById<TextView>(R.id.thread_fragment_item_tag_red) }
        val tagBlueLayout by lazy { findViewById<LinearLayout>(R.id.thread_fragment_item_tag_blue_layout) }
        val percentText by lazy { findViewById<TextView>(R.id.thread_fragment_item_percent_text) }
        val content by lazy { findViewById<TextView>(R.id.thread_fragment_item_content) }
        val dateText by lazy { findViewById<TextView>(R.id.thread_fragment_item_date_text) }
        val label by lazy { findViewById<TextView>(R.id.thread_fragment_item_label) }
        val forecastIc by lazy { findViewById<ImageView>(R.id.thread_fragment_item_forecast_ic) }
        val forecastIcText by lazy { findViewById<TextView>(R.id.thread_fragment_item_forecast_ic_text) }
        val layout1 by lazy { findViewById<LinearLayout>(R.id.thread_fragment_item_layout_1) }
        val layout2 by lazy { findViewById<LinearLayout>(R.id.thread_fragment_item_layout_2) }
        val layout3 by lazy { findViewById<LinearLayout>(R.id.thread_fragment_item_layout_3) }
        val text11 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_1_1) }
        val text12 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_1_2) }
        val text21 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_2_1) }
        val text22 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_2_2) }
        val text31 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_3_1) }
        val text32 by lazy { findViewById<TextView>(R.id.thread_fragment_item_text_3_2) }
        val jcRound1 by lazy { findViewById<TextView>(R.id.thread_fragment_item_jc_round_1) }
        val jcRound2 by lazy { findViewById<TextView>(R.id.thread_fragment_item_jc_round_2) }
        val jcRound3 by lazy { findViewById<TextView>(R.id.thread_fragment_item_jc_round_3) }
        val coinIc by lazy { findViewById<ImageView>(R.id.thread_fragment_item_coin_ic) }
        val coinPrice by lazy { findViewById<TextView>(R.id.thread_fragment_item_coin_price) }
        val freeText by lazy { findViewById<TextView>(R.id.thread_fragment_item_free_text) }
        val refund by lazy { findViewById<LinearLayout>(R.id.thread_fragment_item_refund) }
        val recentText by lazy { findViewById<TextView>(R.id.thread_fragment_item_recent_text) }

        /**
         * Binds the item at position. Each field goes to its view, and visibility is derived from
         * the same data, so empty or null values hide their view.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            if (null != icon) {
                ImageLoader.with(context).load(item.expert_info?.avatar).circleCrop().into(icon!!)
            }

            title?.text = item.expert_info?.nickname
            nameJob?.text = item.expert_info?.slogan
            tagRed?.text = "${item.expert_info?.continuity_win}连红"
            // The streak text is always assigned, but the badge only shows for a positive
            // continuity_win; null counts as 0 and hides it.
            tagRed?.isVisible = (item.expert_info?.continuity_win ?: 0) > 0
            recentText?.text = item.expert_info?.best_all_rate
            recentText?.isVisible =
                item.expert_info?.best_all_rate?.isNotEmpty() == true
            // target_ratio is a fraction; null becomes 0.0. For example, 0.657 gives 65.7, shown
            // as "65" because toInt truncates, and it is visible since it is at least 60. A value
            // of 0.599 gives 59.9 and stays hidden.
            val percent = (item.expert_info?.target_ratio ?: 0.0) * 100
            percentText?.text = percent.toInt().toString()
            percentText?.isVisible = percent >= 60
            content?.text = item.title
            refund?.isVisible = item.refund == true
            // The container is cleared first because the holder may still carry tags from an
            // earlier item; without this, tags would pile up on every rebind.
            tagBlueLayout?.removeAllViews()
            tagBlueLayout?.isVisible = item.expert_info?.good_at_list.isNullOrEmpty().not()
            // At most the first three good_at_list entries become tags. Each TextView is built in
            // code with pixel sizes read from dimension resources.
            item.expert_info?.good_at_list?.take(3)?.forEachIndexed { index, tag ->
                val textView = TextView(context)
                textView.background = getDrawable(R.drawable.rect_blue_corner_10dp)
                textView.setTextColor(getColor(R.color.text_blue_4))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_10))
                textView.setPadding(resources.getDimension(R.dimen.dp_4).toInt(),resources.getDimension(R.dimen.dp_2).toInt(),resources.getDimension(R.dimen.dp_4).toInt(),resources.getDimension(R.dimen.dp_2).toInt())
                textView.text = tag.display
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only tags after the first get a start margin, so the row begins flush and later
                // tags are spaced by dp_4.
                if (index > 0) {
                    lp.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                }
                tagBlueLayout?.addView(textView, lp)
            }

            // The multi-match branch needs more than one match and a non-empty hit_rate_label. For
            // example, two matches with label "3中1" show the gray image with gray label text. "待定"
            // shows only its image, and any other label shows red text on the normal empty image.
            if ((item.match_info?.size ?: 0) > 1 && !item.hit_rate_label.isNullOrEmpty()) {
                // 多关场次
                when (item.hit_rate_label) {
                    "待定" -> {
                        forecastIc?.isVisible = true
                        forecastIcText?.isVisible = false
                        forecastIc?.setImageResource(R.drawable.home_fragment_item_to_be_confirm_img)
                    }

                    "2中0", "3中0", "3中1" -> {
                        forecastIc?.isVisible = true
                        forecastIcText?.isVisible = true
                        forecastIcText?.text = item.hit_rate_label
                        forecastIcText?.setTextColor(getColor(R.color.gray_8))
                        forecastIc?.setImageResource(R.drawable.home_fragment_item_gray_empty_img)
                    }

                    else -> {
                        forecastIc?.isVisible = true
                        forecastIcText?.isVisible = true
                        forecastIcText?.text = item.hit_rate_label
                        forecastIcText?.setTextColor(getColor(R.color.text_red))
                        forecastIc?.setImageResource(R.drawable.home_fragment_item_empty_img)
                    }
                }
            } else if ((item.match_info?.size ?: 0) == 1 && item.status == 3) {
                // 单关
                if (item.is_win) {
                    forecastIc?.isVisible = true
                    forecastIcText?.isVisible = false
                    forecastIc?.setImageResource(R.drawable.home_fragment_item_corrent_img)
                } else if (item.is_walk) {
                    forecastIc?.isVisible = true
                    forecastIcText?.isVisible = false
                    forecastIc?.setImageResource(R.drawable.home_fragment_item_walk_img)
                } else {
                    forecastIc?.isVisible = true
                    forecastIcText?.isVisible = false
                    forecastIc?.setImageResource(R.drawable.home_fragment_item_error_img)
                }
            } else {
                // Both views are hidden here so that a badge left by a recycled item does not stay
                // on screen.
                forecastIc?.isVisible = false
                forecastIcText?.isVisible = false
            }

            dateText?.text =
                "${DateFormatHelper.formatDate(item.publish_time, "MM-dd HH:mm")}发布"
            // A null on_sale_count gives empty text and hides the label. Zero also hides it.
            label?.text = item.expert_info?.on_sale_count?.toString() ?: ""
            label?.isVisible = (item.expert_info?.on_sale_count ?: 0) > 0

            // The price text is always set. A price of 0 or below hides it and the coin icon and
            // shows the free text.
            coinPrice?.text = "${item.price}"
            if (item.price > 0) {
                coinPrice?.isVisible = true
                coinIc?.isVisible = true
                freeText?.isVisible = false
            } else {
                coinPrice?.isVisible = false
                coinIc?.isVisible = false
                freeText?.isVisible = true
            }

            // The three match slots read indexes 0 to 2 with getOrNull. A missing index hides its
            // layout, and matches beyond the third are not shown. A null or empty jc_round hides
            // that slot's round label.
            item.match_info?.getOrNull(0)?.let {
                layout1?.isVisible = true
                if (it.jc_round.isNullOrEmpty()) {
                    jcRound1?.isVisible = false
                } else {
                    jcRound1?.isVisible = true
                    jcRound1?.text = it.jc_round
                }
                text11?.text = "${it.tournament_info.tournament_name} ${
                    DateFormatHelper.formatDate(
                        it.match_time,
                        "MM-dd HH:mm"
                    )
                }"
                text12?.text = "${it.home_team.team_name} VS ${it.away_team.team_name}"
            } ?: run {
                layout1?.isVisible = false
            }

            item.match_info?.getOrNull(1)?.let {
                layout2?.isVisible = true
                if (it.jc_round.isNullOrEmpty()) {
                    jcRound2?.isVisible = false
                } else {
                    jcRound2?.isVisible = true
                    jcRound2?.text = it.jc_round
                }
                text21?.text = "${it.tournament_info.tournament_name} ${
                    DateFormatHelper.formatDate(
                        it.match_time,
                        "MM-dd HH:mm"
                    )
                }"
                text22?.text = "${it.home_team.team_name} VS ${it.away_team.team_name}"
            } ?: run {
                layout2?.isVisible = false
            }

            item.match_info?.getOrNull(2)?.let {
                layout3?.isVisible = true
                if (it.jc_round.isNullOrEmpty()) {
                    jcRound3?.isVisible = false
                } else {
                    jcRound3?.isVisible = true
                    jcRound3?.text = it.jc_round
                }
                text31?.text = "${it.tournament_info.tournament_name} ${
                    DateFormatHelper.formatDate(
                        it.match_time,
                        "MM-dd HH:mm"
                    )
                }"
                text32?.text = "${it.home_team.team_name} VS ${it.away_team.team_name}"
            } ?: run {
                layout3?.isVisible = false
            }

            // The listener is replaced on every bind, so it holds the item now shown at this
            // position, not one from an earlier bind.
            icon?.setOnClickListener {
                openExpertDetail(item, this, it)
            }
        }

        /**
         * Starts ExpertDetailActivity with the expert's id, using the holder's item view as the
         * context. If expert_info is null, nothing happens.
         */
        private fun openExpertDetail(
            data: HomeApi.RecommendThreadData,
            holder: ViewHolder,
            view: View,
        ) {
            val info = data.expert_info
            if (info != null) {
                val id = info.id
                ExpertDetailActivity.start(holder.itemView.context, id)
            }
        }
    }
}
