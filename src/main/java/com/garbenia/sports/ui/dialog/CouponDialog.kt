/*
 * Fetches a coupon popup from the server and, when it has a cover image, shows it as a dialog that
 * back and outside taps do not close. showPopup makes the GET request and builds a
 * CouponDialogBuilder from the response. The builder loads the cover and routes the close and
 * image views to onClick. Tapping the image claims the coupon with a POST when the user is logged
 * in, or opens phone login otherwise. Both success and failure of the claim dismiss the dialog.
 */
package com.garbenia.sports.ui.dialog

import android.view.View
import android.widget.ImageView
import style.DialogStyles
import app.settings.UserRepo
import toast.ToastUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponPopupApi
import com.garbenia.sports.http.api.FetchCouponApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import base.BaseDialog
import com.hjq.http.EasyHttp
import click.ClickThrottle
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import image.ImageLoader
import report.ErrorReporter

/**
 *    desc   : 优惠券弹窗
 */
class CouponDialog {
    companion object {
        /**
         * Asks the server for the coupon popup and shows it when there is one with an image.
         */
        fun showPopup(activity: BaseActivity) {
            EasyHttp.get(activity).api(CouponPopupApi()).request(object : HttpCallback<HttpData<CouponPopupApi.CouponPopupData>>(activity) {
                override fun onSucceed(result: HttpData<CouponPopupApi.CouponPopupData>?) {
                    // A missing result or missing data ends here and shows nothing.
                    val data = result?.data ?: return
                    // A null or empty cover_url also shows nothing, since the dialog's only
                    // content is that image.
                    if (data.cover_url.isNullOrEmpty()) return
                    CouponDialogBuilder(activity, data).show()
                }
            })
        }
    }

    class CouponDialogBuilder(private val activity: BaseActivity, private val couponPopupData: CouponPopupApi.CouponPopupData) : BaseDialog.Builder<CouponDialogBuilder>(activity) {
        private val closeView: ImageView? by lazy { findViewById(R.id.coupon_popup_dialog_close) }
        private val imageView: ImageView? by lazy { findViewById(R.id.coupon_popup_dialog_image) }

        init {
            setContentView(R.layout.coupon_popup_dialog)
            setAnimStyle(DialogStyles.popupAnim())
            // Back and outside taps do not close it; the close view and the claim request's result
            // do.
            setCancelable(false)
            loadCouponImage()
        }

        @ClickThrottle
        override fun onClick(view: View) {
            if (view == closeView) {
                dismiss()
            } else if (view == imageView) {
                if (UserRepo.isLoggedIn()) {
                    fetchCoupon()
                } else {
                    // The login path leaves the dialog open, so the user can tap the image again
                    // after signing in.
                    PhoneLoginActivity.start(context)
                }
            }
        }

        fun fetchCoupon() {
            EasyHttp.post(activity).api(FetchCouponApi().apply {
                // The claim request carries the popup's wrap_id.
                setWrapIdentifier(couponPopupData.wrap_id)
            }).request(object : OnHttpListener<HttpData<String>> {
                override fun onSucceed(data: HttpData<String>?) {
                    // Shows the server's message, or a fixed fallback text when data is null.
                    ToastUtils.show(data?.data ?: "优惠券已派发，立即使用吧")
                    dismiss()
                }

                override fun onFail(e: Exception?) {
                    // On failure the error is reported and the dialog closes without a toast.
                    ErrorReporter.report(e)
                    dismiss()
                }
            })
        }

        private fun loadCouponImage() {
            // Called from init after setContentView, so the lazy lookups find both views; onClick
            // tells the two clicks apart by comparing against them.
            setOnClickListener(closeView, imageView)
            // imageView!! throws if the layout has no view with that id.
            ImageLoader.with(context).load(couponPopupData.cover_url).placeholder(-1).centerCrop().into(imageView!!)
        }
    }
}
