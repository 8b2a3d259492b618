/*
 * Renders image strings in a three-column grid, each with a checkbox whose state mirrors whether
 * that string is in the selection list passed in by the caller. The adapter only reads that list,
 * so the caller must change it and rebind rows for ticks to update.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import com.garbenia.sports.R
import image.ImageLoader

class ImageSelectAdapter constructor(
    context: Context,
    private val mSelectImages: MutableList<String>
) : BaseAdapter<String>(context) {
    override fun createLayoutManager(context: Context):  RecyclerView.LayoutManager {
        // Ten images fill rows of 3, 3, 3 and 1.
        return GridLayoutManager(context, 3);
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ImageSelectViewHolder()

    inner class ImageSelectViewHolder : BaseViewHolder(R.layout.image_select_item) {

        private val imageView: ImageView? by lazy {
            findViewById(R.id.iv_image_select_image)
        }

        private val checkBox: CheckBox? by lazy {
            findViewById(R.id.cb_image_select_check)
        }

        override fun bind(position: Int) {
            val s = getItem(position)
            imageView?.let {
                ImageLoader.with(context).asBitmap().load(s).into(it)
            }
            checkBox?.let {
                // Set on every bind, true or false, so a recycled holder never keeps the tick from
                // its previous image.
                it.isChecked = mSelectImages.contains(s)
            }
        }
    }

}
