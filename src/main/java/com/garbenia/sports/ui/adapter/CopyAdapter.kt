/*
 * Supplies a fixed ten rows, each inflated from the copy_item layout, without reading any list
 * data, and binding leaves every row exactly as the layout defines it.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import base.BaseAdapter
import base.BaseAdapter.BaseViewHolder
import com.garbenia.sports.R

class CopyAdapter(context: Context) : BaseAdapter<String>(context) {

    override fun getItemCount(): Int {
        return 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyViewHolder {
        return CopyViewHolder()
    }

    inner class CopyViewHolder : BaseViewHolder(R.layout.copy_item) {

        override fun bind(position: Int) {
        }
    }
}
