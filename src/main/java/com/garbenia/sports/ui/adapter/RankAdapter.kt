/*
 * Binds ranking entries into rows showing avatar, on-sale badge, category-prefixed rate and
 * nickname, styled by win streak. Tapping a row opens ExpertDetailActivity for that entry's id.
 * Views are looked up lazily as nullable, so a missing id in the layout just skips that part of
 * the binding.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.RankApi
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import image.ImageLoader

class RankAdapter (context: Context) : BaseAdapter<RankApi.RankData>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = RankViewHolder()

    inner class RankViewHolder : BaseViewHolder(R.layout.home_fragment_head_rank_item) {

        private val avatarContainer: FrameLayout? by lazy {
            findViewById(R.id.home_fragment_head_rank_item_avatar_container)
        }
        private val avatar: AppCompatImageView? by lazy {
            findViewById(R.id.home_fragment_head_rank_item_avatar)
        }
        private val label: TextView? by lazy {
            findViewById(R.id.home_fragment_head_rank_item_label)
        }
        private val recent: TextView? by lazy {
            findViewById(R.id.home_fragment_head_rank_item_recent)
        }
        private val name: TextView? by lazy {
            findViewById(R.id.home_fragment_head_rank_item_name)
        }

        // Starts the detail screen from the row's item view context with the entry's id.
        private fun openExpertDetail(holder: RankViewHolder, rankData: RankApi.RankData, view: View) {
            val context = holder.itemView.context
            ExpertDetailActivity.start(context, rankData.id)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = getItem(position)
            avatar?.let { ImageLoader.with(context).load(data.avatar).circleCrop().into(it) }
            // A null count gives empty text and 0 gives "0", but the next line hides both, so the
            // badge shows only for counts of 1 or more, e.g. 3 shows "3".
            label?.text = (data.on_sale_count?.toString()?:"")
            label?.visibility = if ((data.on_sale_count?:0) > 0) View.VISIBLE else View.GONE
            // Categories 1 and 2 each put their own sport label before best_all_rate; any other id
            // shows the rate alone.
            recent?.text = (if(data.lotteryCategoryId == 1) "足球" else if(data.lotteryCategoryId == 2) "篮球" else "") + data.best_all_rate
            name?.text = data.nickname
            // Streaks of 10 or more get the red highlight
            if(data.continuity_win >= 10 ){
                avatarContainer?.setBackgroundResource(R.drawable.rank_avatar_bg_red)
                recent?.setBackgroundResource(R.drawable.rect_red_gradient_corner_32dp)
            }else{
                avatarContainer?.setBackgroundResource(R.drawable.rank_avatar_bg_yellow)
                recent?.setBackgroundResource(R.drawable.rect_red_corner_32dp)
            }

            // Each bind replaces the previous listener, so a click always uses the entry bound
            // last.
            itemView.setOnClickListener { v: View ->
                openExpertDetail(
                    this,
                    data,
                    v
                )
            }
        }
    }

}
