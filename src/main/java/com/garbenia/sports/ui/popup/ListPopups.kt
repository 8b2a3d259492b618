/*
 * Shows a list of values in a popup and reports which one the user picks. ListPopupBuilder makes a
 * RecyclerView the popup content and backs it with a StringListAdapter. It registers itself as the
 * adapter's click listener. A click optionally dismisses the popup, then passes the popup,
 * position and item to the OnItemSelectedListener. Data can be given as objects, string resource
 * ids or strings, and all three routes go through setData. Each row is a TextView showing the
 * item's toString().
 */
package com.garbenia.sports.ui.popup

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import base.BasePopupWindow
import base.BaseAdapter.OnItemClickListener
import com.garbenia.sports.R
import base.BaseAdapter
import com.garbenia.sports.other.PopupBackground

class ListPopups {

    class ListPopupBuilder(context: Context) : BasePopupWindow.Builder<ListPopupBuilder>(context), OnItemClickListener {
        /**
         * Defaults to true, so a pick closes the popup unless setDismissOnSelect(false) is called.
         */
        private var dismissOnSelect = true
        private val adapter: StringListAdapter
        /**
         * Held with the item type erased to Any; setOnItemSelectedListener casts whatever listener
         * it receives to this type.
         */
        private var listener: OnItemSelectedListener<Any>? = null

        init {
            val recyclerView = RecyclerView(context).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            setContentView(recyclerView)
            adapter = StringListAdapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter

            // Styles the list view through PopupBackground: top position, centered alignment, a
            // dp_10 margin and a white background.
            PopupBackground.PopupBuilder(context)
                .setPosition(Gravity.TOP)
                .setAlignment(Gravity.CENTER)
                .setMargin(context.resources.getDimension(R.dimen.dp_10).toInt())
                .setBackground(getColor(R.color.white))
                .show(recyclerView)
        }

        fun setDismissOnSelect(dismissOnSelect: Boolean): ListPopupBuilder {
            this.dismissOnSelect = dismissOnSelect
            return this
        }

        /**
         * A centered gravity (CENTER or CENTER_VERTICAL) switches to the default dialog animation
         * before the gravity is applied; any other gravity keeps the animation style already set.
         */
        override fun setGravity(gravity: Int): ListPopupBuilder {
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(BaseDialog.ANIM_DEFAULT)
            }
            super.setGravity(gravity)
            return this
        }

        fun setData(data: List<Any>): ListPopupBuilder {
            adapter.setData(data)
            return this
        }

        fun setDataFromIds(vararg ids: Int): ListPopupBuilder {
            // Resolves each resource id to its string in the given order; the !! throws if
            // getString returns null.
            return setData(ids.map { getString(it)!! })
        }

        fun setDataFromStrings(vararg data: String): ListPopupBuilder {
            return setData(data.toList())
        }

        fun setOnItemSelectedListener(listener: OnItemSelectedListener<*>?): ListPopupBuilder {
            // The cast is unchecked, so the listener's type argument has to match the items passed
            // to setData, because those items are handed back to it as data.
            this.listener = listener as OnItemSelectedListener<Any>?
            return this
        }

        /**
         * When dismissOnSelect is on, dismiss runs before the listener is called; the item comes
         * from the adapter at the clicked position.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            if (dismissOnSelect) {
                dismiss()
            }
            listener?.onItemSelected(getPopupWindow(), position, adapter.getItem(position))
        }
    }

    /**
     * Rows are plain TextViews created in code rather than inflated from a layout.
     */
    class StringListAdapter(context: Context) : BaseAdapter<Any>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
            return StringViewHolder()
        }

        inner class StringViewHolder : BaseAdapter<Any>.BaseViewHolder(TextView(context)) {
            /**
             * Lazy, but the init block reads it at once, so it resolves as soon as the holder is
             * built.
             */
            val textView: TextView by lazy { getItemView() as TextView }

            init {
                textView.setTextColor(getColor(R.color.black50))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16))
            }

            override fun bind(position: Int) {
                textView.text = getItem(position).toString()
                // Every row gets dp_12 start and end padding and dp_10 bottom padding; only row 0
                // also gets dp_12 top padding, so the list has space above its first item without
                // extra gaps between rows.
                textView.setPaddingRelative(
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    if (position == 0) context.resources.getDimension(R.dimen.dp_12).toInt() else 0,
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    context.resources.getDimension(R.dimen.dp_10).toInt()
                )
            }
        }
    }

    /**
     * A fun interface, so callers can pass a lambda; data is the adapter item at position.
     */
    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(popupWindow: BasePopupWindow?, position: Int, data: T)
    }
}
