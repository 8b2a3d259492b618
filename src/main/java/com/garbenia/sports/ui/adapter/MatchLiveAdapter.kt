/*
 * Binds MatchApi.MatchLiveItem entries into match_real_time_item rows. One text view shows the
 * period label with the time on a second line, and the other shows the event content.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import base.BaseAdapter

class MatchLiveAdapter(context: Context) : BaseAdapter<MatchApi.MatchLiveItem>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchLiveViewHolder = MatchLiveViewHolder()

    inner class MatchLiveViewHolder : BaseViewHolder(R.layout.match_real_time_item) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = this@MatchLiveAdapter.getItem(position)
            // Row backgrounds alternate. Even positions get gray_16 and odd ones get white, so
            // rows 0, 1 and 2 are gray, white and gray.
            itemView.setBackgroundColor(this@MatchLiveAdapter.getColor(if (position % 2 == 0) R.color.gray_16 else R.color.white))
            detailView?.text = "第" + data.period  + "节\n" + data.time
            titleView?.text = data.content
        }

        val detailView: AppCompatTextView? by lazy {
            findViewById(R.id.match_real_time_item_text)
        }

        val titleView: AppCompatTextView? by lazy {
            findViewById(R.id.match_real_time_item_content)
        }
    }
}
