/*
 * Shows a list of MatchApi.MatchEvent rows, all in one layout through MatchDetailViewHolder; bind
 * takes the event at the given position and writes its time, divided by 60, and its content into
 * two text views that are looked up lazily.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import base.BaseAdapter

class MatchDetailAdapter constructor(context: Context) : BaseAdapter<MatchApi.MatchEvent>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MatchDetailAdapter.MatchDetailViewHolder {
        return MatchDetailViewHolder()
    }

    inner class MatchDetailViewHolder : BaseViewHolder(R.layout.match_detail_item){

        /**
         * Each view is looked up on first access and then kept; if it is null, the ?. writes in
         * bind are skipped.
         */
        val timeTextView: AppCompatTextView? by lazy {
            findViewById<AppCompatTextView>(R.id.match_detail_item_time_text)
        }

        val textView: AppCompatTextView? by lazy {
            findViewById<AppCompatTextView>(R.id.match_detail_item_text)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {

            val item = getItem(position)
            timeTextView?.text = (item.time / 60).toString()

            textView?.text = item.content
        }

    }
}
