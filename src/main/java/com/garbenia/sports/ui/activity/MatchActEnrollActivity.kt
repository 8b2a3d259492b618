/*
 * Lets a user enroll in one match activity by name and phone number. The activity id arrives as an
 * intent extra set by start and is read in initData. The commit click checks the phone length and
 * then sends id, phone and name to the server. Success closes the screen with a toast, while any
 * failure only shows a network error toast.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import manager.ViewBuilder
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchActivityEnrollApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ActivityActions
import com.hjq.http.EasyHttp
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseActivity

class MatchActEnrollActivity : BaseActivity(), ActivityActions.Action {

    companion object {
        const val EXTRA_ACT_ID: String = "KEY_ACT_ID"
        fun start(context: Context,actId: Int) {
            // NEW_TASK is added only for non-Activity contexts, because Android will not start an
            // activity from such a context without it.
            val intent = Intent(context, MatchActEnrollActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_ACT_ID,actId)
            context.startActivity(intent)
        }
    }
    private val nameEdit: EditText? by lazy { findViewById(R.id.act_enroll_activity_edit_name) }
    private val phoneEdit: EditText? by lazy { findViewById(R.id.act_enroll_activity_edit_phone) }
    private val commitButton: Button? by lazy { findViewById(R.id.act_enroll_activity_commit) }
    /**
     * Stays -1 until initData copies the EXTRA_ACT_ID extra; the request sends whatever value is
     * held at click time.
     */
    private var actId = -1

    override fun getLayoutId(): Int {
        return R.layout.act_enroll_activity
    }

    override fun initView() {
        postDelayed({ ActivityActions.with(this).back(this) }, 500)

        setOnClickListener(commitButton)

        // 绑定表单输入框与提交按钮
        commitButton?.let {
            ViewBuilder.DEFAULT.add(this)
                    .add(phoneEdit)
                    .add(nameEdit)
                    .setCommitButton(it)
                    .bind()
        }
    }

    override fun initData() {
        actId = getInt(EXTRA_ACT_ID)
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when(view) {
            commitButton -> {
                // The check counts the characters of the untrimmed text and requires exactly 11. A
                // shorter or longer entry shakes the phone field and shows an error toast instead
                // of sending, while a passing entry is trimmed before submission.
                if (phoneEdit?.getText().toString().length == 11) {
                    submitEnroll(phoneEdit?.getText().toString().trim(),nameEdit?.getText().toString().trim())
                } else {
                    phoneEdit?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(R.string.common_phone_input_error)
                }
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun onRetry() {

    }


    override fun onStatusChanged(status: Int) {
    }

    /**
     * 报名
     */
    private fun submitEnroll(phone: String, username: String) {
        val httpRequester = EasyHttp.get(this)

        val api = MatchActivityEnrollApi()
        // Carries the id read in initData, so initData must have run before the commit button is
        // clicked.
        api.setActivityId(actId)
        api.setPhone(phone)
        api.setUsername(username)

        val httpCall = httpRequester.api(api)
        // 执行网络请求
        httpCall.request(object : HttpCallback<HttpData<String>>(null) {
            override fun onSucceed(data: HttpData<String>?) {
                finish()
                toast("报名成功")
            }

            // Any failure leaves the screen and its inputs in place so the user can submit again.
            override fun onFail(e: java.lang.Exception?) {
                toast(R.string.status_layout_error_network)
            }
        })
    }

}
