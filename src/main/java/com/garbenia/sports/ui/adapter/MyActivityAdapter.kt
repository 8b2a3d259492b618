/*
 * Binds a list of the user's activity entries, each row showing a title and a formatted enrollment
 * time.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.garbenia.sports.R
import base.BaseAdapter
import com.garbenia.sports.http.api.MyActivityApi
import com.garbenia.sports.other.DateFormatHelper

class MyActivityAdapter(context: Context) : BaseAdapter<MyActivityApi.MyActivityData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyActivityViewHolder {
        return MyActivityViewHolder()
    }

    inner class MyActivityViewHolder : BaseViewHolder(R.layout.my_match_act_item) {
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.my_match_act_item_title) }
        private val timeView: TextView? by lazy { findViewById<TextView>(R.id.my_match_act_item_time) }
        override fun bind(position: Int) {
            val info = getItem(position)
            titleView?.text = info.title
            // The pattern gives year-month-day followed by 24-hour time to the minute, with hour
            // and minute separated by a colon.
            timeView?.text = DateFormatHelper.formatDate(info.enroll_time, "yyyy-MM-dd HH:mm")
        }
    }
}
