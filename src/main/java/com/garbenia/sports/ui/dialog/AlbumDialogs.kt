/*
 * Builds a bottom-sheet dialog that lists albums and reports the one the user taps. AlbumDialog
 * owns an AlbumAdapter whose view holders draw each AlbumItem. setData hands the list to the
 * adapter and scrolls to the first selected entry. A tap moves the select flag onto the tapped
 * item and redraws the list. After 300 ms it calls the OnAlbumSelectedListener and dismisses. The
 * select flag on each AlbumItem is the only record of which album is chosen.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import base.BaseDialog
import base.BottomDialog
import base.BaseAdapter
import image.ImageLoader

/**
 *    desc   : 底部相册选择对话框
 */
class AlbumDialogs {

    /**
     * select is mutable because onItemClick rewrites it in place when the user picks another
     * album.
     */
    class AlbumItem(val icon: String, var name: String, val remark: String, var select: Boolean)


    /**
     * 选择相册
     */
    interface OnAlbumSelectedListener {
        fun onSelected(dialog: BaseDialog?, position: Int, item: AlbumItem)
    }

    /**
     * 相册列表适配器
     */

    class AlbumAdapter(context: Context) : BaseAdapter<AlbumItem>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            return AlbumViewHolder()
        }

        inner class AlbumViewHolder : BaseViewHolder(R.layout.album_item) {
            private val iconView by lazy { findViewById<ImageView>(R.id.iv_album_icon) }
            private val nameView by lazy { findViewById<TextView>(R.id.tv_album_name) }
            private val remarkView by lazy { findViewById<TextView>(R.id.tv_album_remark) }
            private val checkBox by lazy { findViewById<CheckBox>(R.id.rb_album_check) }

            override fun bind(position: Int) {
                val item = getItem(position)
                // The lazy view lookups can return null, so each view is used only behind a null
                // check.
                iconView?.let {
                    ImageLoader.with(context).asBitmap().load(item.icon).into(it)
                }
                nameView?.text = item.name
                remarkView?.text = item.remark
                checkBox?.setChecked(item.select)
                // INVISIBLE rather than GONE keeps the check box's space, so selected and
                // unselected rows line up.
                checkBox?.setVisibility(if (item.select) View.VISIBLE else View.INVISIBLE)
            }
        }


    }

    class AlbumDialog(context: Context) : BaseDialog.Builder<AlbumDialog>(context), BaseAdapter.OnItemClickListener {

        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_album_list) }

        private val adapter: AlbumAdapter = AlbumAdapter(context)

        private var listener: OnAlbumSelectedListener? = null

        init {
            // setContentView must run before recyclerView is first read, because its lazy
            // findViewById searches this content.
            setContentView(R.layout.album_dialog)
            adapter.setOnItemClickListener(this)
            recyclerView?.setAdapter(adapter)
        }

        fun setListener(listener: OnAlbumSelectedListener?): AlbumDialog {
            this.listener = listener
            return this
        }

        fun setData(data: List<AlbumItem>): AlbumDialog {
            adapter.data = data
            val count = data.size
            // Only the first selected item is scrolled to; if none is selected, no scroll happens.
            for (i in 0 until count) {
                val item = data[i]
                if (item.select) {
                    recyclerView?.scrollToPosition(i)
                    break
                }
            }
            return this
        }

        /**
         * [BaseAdapter.OnItemClickListener]
         */
        override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
            // Clears the first selected item found, so a list holding one selection still holds
            // one once the tapped item is marked; tapping the selected item clears it and sets it
            // again.
            for (item in adapter.data) {
                if (item.select) {
                    item.select = false
                    break
                }
            }
            val item = adapter.getItem(position)
            item.select = true
            // Redraws every row so both the old and the new check box update.
            adapter.notifyDataSetChanged()
            // The 300 ms delay lets the new check mark show before the callback runs and the
            // dialog closes; the item is read again by position when the delay ends.
            postDelayed({
                listener?.onSelected(getDialog(), position, adapter.getItem(position))
                dismiss()
            }, 300)
        }

        override fun onCreateDialog(context: Context, themeId: Int): BaseDialog {
            return BottomDialog(context, themeId).apply {
                // The sheet opens at half the screen height, e.g. 1200 px on a 2400 px tall
                // display.
                behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2)
            }
        }
    }
}
