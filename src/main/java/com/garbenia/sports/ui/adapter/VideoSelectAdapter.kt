/*
 * Shows videos in a two-column grid, each cell with a thumbnail, a check box, a duration and a
 * file size. The images list passed in is kept apart from the adapter's own data. It is read only
 * to decide whether a cell's box is ticked.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.FileSizeFormatter
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.VideoSelectActivity
import com.garbenia.sports.widget.PlayerView
import base.BaseAdapter
import image.ImageLoader

class VideoSelectAdapter(context: Context, private val images: MutableList<VideoSelectActivity.VideoBean>) : BaseAdapter<VideoSelectActivity.VideoBean>(context) {
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A span count of 2 gives two cells per row.
        return GridLayoutManager(context, 2)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSelectViewHolder {
        return VideoSelectViewHolder()
    }
    inner class VideoSelectViewHolder : BaseViewHolder(R.layout.video_select_item) {
        private val thumbnailView by lazy { findViewById<ImageView>(R.id.iv_video_select_image) }
        private val checkBox by lazy { findViewById<CheckBox>(R.id.iv_video_select_check) }
        private val durationView by lazy { findViewById<TextView>(R.id.tv_video_select_duration) }
        private val sizeView by lazy { findViewById<TextView>(R.id.tv_video_select_size) }
        override fun bind(position: Int) {
            val data = getItem(position)
            thumbnailView?.let { ImageLoader.with(getContext()).load(data.path).into(it) }
            // The tick comes from images.contains, which compares items with VideoBean's equals. A
            // box changes only when that list changes and the item is bound again.
            checkBox?.isChecked = images.contains(getItem(position))
            // The duration is converted to Int before PlayerView.formatTime turns it into display
            // text.
            durationView?.text = PlayerView.formatTime(data.duration.toInt())
            sizeView?.text = FileSizeFormatter.formatSize(data.size)
        }
    }
}
