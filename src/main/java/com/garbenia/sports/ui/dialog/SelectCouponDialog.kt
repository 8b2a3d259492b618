/*
 * Shows a coupon picker whose list starts with a header row meaning no coupon, followed by one row
 * per coupon. The current choice lives in selectedCoupon. Every click rebuilds the adapter data so
 * the checked flags match it, updates the header checkbox, and after a short delay reports the
 * choice through onSelect and closes. The close icon dismisses without calling onSelect, so the
 * caller keeps its earlier choice.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponListApi.CouponBean
import com.garbenia.sports.ui.adapter.CouponSelectAdapter
import com.garbenia.sports.ui.adapter.CouponSelectAdapter.Model as CouponSelection
import base.BaseDialog
import base.BaseAdapter
import click.ClickThrottle

/**
 *    desc   : 选择优惠券对话框
 */
class SelectCouponDialog {
    class Builder(
        context: Context,
        private var selectedCoupon: CouponBean?,
        private val couponList: List<CouponBean>,
        private val onSelect: (CouponBean?) -> Unit
    ) : BaseDialog.Builder<Builder>(context), BaseAdapter.OnItemClickListener {
        private val adapter = CouponSelectAdapter(context)
        private var emptyItemView: ConstraintLayout? = null
        private var emptyCheckBox: AppCompatCheckBox? = null

        /**
         * Only gates the close icon; the dialog itself is set non-cancelable in init.
         */
        private var cancelable = true

        private val closeView: ImageView? by lazy { findViewById(R.id.select_coupon_dialog_close) }
        private val listView: WrapRecyclerView? by lazy { findViewById(R.id.select_coupon_dialog_list) }

        init {
            setContentView(R.layout.select_coupon_dialog)
            setCancelable(false)
            setupList()
        }

        private fun setupList() {
            adapter.setOnItemClickListener(this)
            listView?.adapter = adapter
            // 不使用优惠券的选项布局
            emptyItemView =
                listView?.addHeaderView<View>(R.layout.select_coupon_dialog_empty_item) as ConstraintLayout?
            emptyCheckBox = emptyItemView?.findViewById(R.id.select_coupon_dialog_empty_item_checkbox)

            setOnClickListener(closeView, emptyItemView)
            // A row is checked when its coupon equals selectedCoupon, so with a null selection no
            // row is checked and only the header box is.
            adapter.setData(couponList.map {
                CouponSelection(it, it == selectedCoupon)
            }.toMutableList())

            emptyCheckBox?.isChecked = selectedCoupon == null
        }

        private fun finishSelection() {
            onSelect(selectedCoupon)
            dismiss()
        }

        /**
         * The 350 ms pause lets the new check state show before onSelect runs and the dialog goes
         * away.
         */
        private fun dismissDelayed() {
            postDelayed({ finishSelection() }, 350L)
        }

        /**
         * Picking the third of three coupons marks the rows equal to it (normally just that one),
         * clears the header box and reports that coupon after the delay.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            selectedCoupon = adapter.getItem(position).couponBean
            adapter.setData(couponList.map {
                CouponSelection(it, it == selectedCoupon)
            }.toMutableList())
            emptyCheckBox?.isChecked = false
            dismissDelayed()
        }

        @ClickThrottle
        override fun onClick(view: View) {
            when (view) {
                closeView -> {
                    if (cancelable) {
                        dismiss()
                    }
                }
                // Choosing no coupon unchecks every row directly instead of comparing, then
                // reports null after the delay.
                emptyItemView -> {
                    selectedCoupon = null
                    emptyCheckBox?.isChecked = true
                    adapter.setData(couponList.map {
                        CouponSelection(it, false)
                    }.toMutableList())
                    dismissDelayed()
                }
            }
        }
    }
}
