/*
 * Binds a list of drawable resource ids to rows whose whole item view is an ImageView, one image
 * per row.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.garbenia.sports.R
import base.BaseAdapter

class GuideListAdapter(context: Context) : BaseAdapter<Int>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GuideViewHolder {
        return GuideViewHolder()
    }

    inner class GuideViewHolder : BaseViewHolder(R.layout.guide_item) {
        /**
         * The cast requires the root of guide_item to be an ImageView; otherwise first access
         * throws ClassCastException.
         */
        val imageView: ImageView by lazy { getItemView() as ImageView }

        override fun bind(position: Int) {
            imageView.setImageResource(getItem(position))
        }
    }
}
