/*
 * Shows each string item as one image in a zoomable PhotoView page, loading it through ImageLoader
 * each time the holder is bound.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import base.BaseAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.garbenia.sports.R
import image.ImageLoader

class ImagePreviewAdapter(context: Context) : BaseAdapter<String>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ImagePreviewViewHolder()

    inner class ImagePreviewViewHolder : BaseViewHolder(R.layout.image_preview_item) {

        // The item layout's root view is the PhotoView itself
        private val photoView: PhotoView by lazy {
            // The cast throws ClassCastException on first bind if the layout root ever becomes
            // another view type.
            getItemView() as PhotoView
        }

        override fun bind(position: Int) {
            ImageLoader.with(context).load(getItem(position)).into(photoView)
        }
    }
}
