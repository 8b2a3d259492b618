/*
 * Signs the user in with a phone number and an SMS code. Each click runs its checks in order and
 * stops at the first one that fails, and that check shows its own toast. Sending a code needs only
 * a valid phone number, while login also needs a code of the configured length and a ticked
 * agreement box. The countdown view doubles as the send button and starts counting only after the
 * server accepts the request. A successful login hands the response to UserRepo.login, saves a
 * UserInfo built from the same response and closes the screen.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.settings.AppConfigStore
import app.settings.UserRepo
import base.BaseActivity
import click.ClickThrottle
import com.garbenia.sports.R
import com.garbenia.sports.http.api.GetCodeApi
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.highlightTwoClickableTexts
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.CountdownView
import com.hjq.widget.view.RegexEditText
import model.UserInfo

/**
 * 手机号 + 短信验证码登录
 */
class PhoneLoginActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val phoneView: RegexEditText? by lazy { findViewById(R.id.et_phone_login_phone) }
    private val codeView: AppCompatEditText? by lazy { findViewById(R.id.et_phone_login_code) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_phone_login_countdown) }
    private val commitView: AppCompatButton? by lazy { findViewById(R.id.btn_phone_login_commit) }
    private val agreementCheckBox: AppCompatCheckBox? by lazy { findViewById(R.id.phone_login_act_agreement_checkbox) }
    private val agreementText: AppCompatTextView? by lazy { findViewById(R.id.phone_login_act_agreement_text) }

    override fun getLayoutId(): Int = R.layout.phone_login_activity

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        // The two bracketed titles inside the agreement text become links, each opening its page
        // in BrowserActivity.
        agreementText?.highlightTwoClickableTexts(
            getString(R.string.phone_login_agreement_text),
            "《用户协议》", R.color.main_color,
            "《隐私政策》", R.color.main_color,
            { BrowserActivity.start(this, AppConfigStore.userAgreementUrl) },
            { BrowserActivity.start(this, AppConfigStore.getPrivacyPolicyUrl()) }
        )
    }

    override fun initData() {}

    /**
     * This and code() give an empty string when the view or its text is missing, so the length
     * checks below simply fail.
     */
    private fun phone(): String = phoneView?.text?.toString() ?: ""

    private fun code(): String = codeView?.text?.toString() ?: ""

    @ClickThrottle
    override fun onClick(view: View) {
        when (view) {
            countdownView -> if (isPhoneValid()) sendCode()
            // The && chain short-circuits, so only the first failing check shows a toast; for
            // example, a 10-digit number stops at isPhoneValid, and the code and the agreement go
            // unchecked.
            commitView -> if (isPhoneValid() && isCodeValid() && isAgreed()) login()
        }
    }

    /** 手机号须为 11 位，否则提示 */
    private fun isPhoneValid(): Boolean =
        (phone().length == 11).also { if (!it) toast(R.string.common_phone_input_error) }

    /**
     * The expected code length comes from an integer resource, so changing that resource changes
     * this rule.
     */
    private fun isCodeValid(): Boolean =
        (code().length == resources.getInteger(R.integer.sms_code_length)).also { if (!it) toast(R.string.common_code_error_hint) }

    private fun isAgreed(): Boolean =
        (agreementCheckBox?.isChecked == true).also { if (!it) toast(R.string.phone_login_agreement_toast) }

    /** 发送短信验证码，成功后开始倒计时 */
    private fun sendCode() {
        EasyHttp.post(this)
            .api(GetCodeApi().setPhone(phone()))
            .request(object : HttpCallback<HttpData<Any?>>(this) {
                override fun onSucceed(result: HttpData<Any?>?) {
                    toast(R.string.common_code_send_hint)
                    // The countdown starts only on success, so a failed request leaves the button
                    // ready for another try.
                    countdownView?.start()
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_request)
                }
            })
    }

    /** 登录：保存 token 与用户，通知其他页面后关闭 */
    private fun login() {
        EasyHttp.post(this)
            .api(LoginApi().setPhone(phone()).setValidateCode(code()))
            .request(object : HttpCallback<HttpData<LoginApi.Bean>>(this) {
                override fun onSucceed(result: HttpData<LoginApi.Bean>?) {
                    val bean = result?.data
                    // A response without a token counts as a failed login even though the request
                    // itself succeeded.
                    if (bean == null || bean.token.isNullOrEmpty()) {
                        toast(R.string.phone_login_fail)
                        return
                    }
                    UserRepo.login(bean)
                    // A missing id becomes 0 and a missing nickname an empty string; the third
                    // field always starts empty.
                    UserRepo.saveUser(UserInfo(bean.userId ?: 0, bean.nickname ?: "", "", bean.coupon_info))
                    toast(R.string.phone_login_success)
                    finish()
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.phone_login_fail)
                }
            })
    }
}
