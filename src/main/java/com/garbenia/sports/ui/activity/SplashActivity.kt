/*
 * Runs the app's launch sequence: it checks a stored privacy-consent flag, asks for a notification
 * permission, then opens the guide page, routes a push payload, or fetches a splash ad. The
 * consent dialogs and the permission callbacks all lead into navigateNext, which picks one of
 * those three paths. The splash path stores one JumpData, shows its image and runs a three-step
 * countdown held in disposables. Tapping the image or the skip text disposes that countdown before
 * opening HomeActivity.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import click.ClickThrottle
import base.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.XXPermissions
import com.hjq.widget.view.SlantedTextView
import com.garbenia.sports.R
import com.garbenia.sports.app.AppApplication
import com.garbenia.sports.http.api.SplashApi
import com.garbenia.sports.http.api.UserApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.AppConfig
import com.garbenia.sports.other.PermissionDeniedHandler
import com.garbenia.sports.ui.dialog.PrivacyDialog
import com.garbenia.sports.ui.dialog.PrivacyPolicyDialog
import com.tencent.mmkv.MMKV
import model.UserInfo
import image.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.push.PushRouter
import app.settings.UserRepo
import java.util.Locale
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    private val debugView: SlantedTextView? by lazy { findViewById(R.id.iv_splash_debug) }

    private val splashImage: ImageView? by lazy { findViewById(R.id.splash_activity_image) }
    private val jumpTextView: TextView? by lazy { findViewById(R.id.iv_splash_jump_text) }
    /**
     * Set only from the first item of a successful splash response; while it is null, a tap on the
     * image opens just HomeActivity.
     */
    private var jumpData: SplashApi.JumpData? = null
    private val disposables = CompositeDisposable()

    companion object {
        const val PRIVACY_POLICY_KEY = "KEY_ACCEPT_PRIVACY_POLICY"
        // With interval(0, 1s) and take(3), the label shows 3, 2 and 1, and completion fires right
        // after the third tick, about two seconds in.
        const val SPLASH_SECONDS = 3L
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initActivity() {
        // A launcher MAIN intent on an activity that is not the task root finishes at once and
        // skips super.initActivity, so the launch flow does not run again over screens already in
        // the task.
        if (!isTaskRoot) {
            val data = intent
            if (data != null && data.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == data.action) {
                finish()
                return
            }
        }
        super.initActivity()
    }

    override fun initData() {
        // 检查隐私政策
        checkPrivacyPolicy()
        debugView?.apply {
            val debugMode = AppConfig.getBuildType()
            text = debugMode.uppercase(Locale.getDefault())
            // INVISIBLE rather than GONE keeps the label's layout space in non-test builds.
            if (AppConfig.isTestMode()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .hideBar(BarHide.FLAG_HIDE_BAR)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * 检查隐私政策是否同意
     */
    private fun checkPrivacyPolicy() {
        // The flag defaults to false, so a fresh install sees the consent dialog first.
        val accept = MMKV.defaultMMKV().getBoolean(PRIVACY_POLICY_KEY, false)
        if (accept) {
            checkNotificationPermission()
        } else {
            val activity = this
            PrivacyDialog.Builder(activity)
                .setConfirmListener {
                    AppApplication.initSdk()
                    MMKV.defaultMMKV().putBoolean(PRIVACY_POLICY_KEY, true)
                    // With isGuide true, a user who has just consented goes to GuideActivity
                    // instead of the push or splash path.
                    checkNotificationPermission(true)
                }
                .setCancelListener {
                    // Declining the first dialog shows a second one; declining that one ends the
                    // whole task.
                    showPrivacyDialog()
                }
                .show()
        }
    }

    /**
     * 检查通知权限
     */
    private fun checkNotificationPermission(isGuide: Boolean = false) {
        if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
            // Both grant and denial call navigateNext, so the permission result never blocks
            // startup; denial first runs the handler's own onDenied.
            navigateNext(isGuide)
        } else {
            Toast.makeText(this, "请开启通知权限，方便接受最新赛事通知", Toast.LENGTH_LONG).show()
            XXPermissions.with(this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .request(object : PermissionDeniedHandler() {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        navigateNext(isGuide)
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        navigateNext(isGuide)
                    }

                })
        }

    }

    /**
     * 处理推送跳转
     */
    private fun handlePushIntent(): Boolean {
        val data = intent.data?.toString()
        // If the intent carries no data URI but does have extras, the JMessageExtra value is used
        // instead; any non-null result counts as a push.
        val jmessageExe: String? = if (TextUtils.isEmpty(data) && intent.extras != null) {
            getString("JMessageExtra")
        } else {
            data
        }
        val hasPush = jmessageExe != null
        if (hasPush) {
            try {
                // HomeActivity is started before PushRouter.navigate; if either call throws, the
                // catch starts HomeActivity again.
                HomeActivity.start(this)
                PushRouter.navigate(this, getInt("push_type"), getString("push_data") ?: "")
            } catch (e: Exception) {
                HomeActivity.start(this)
            }
        }
        return hasPush
    }


    override fun initView() {
        setOnClickListener(
            splashImage, jumpTextView
        )
    }

    /**
     * Empty override: back presses are ignored while the splash is shown.
     */
    override fun onBackPressed() {}


    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.splash_activity_image ->
                try {
                    // Disposing first stops the countdown, so its completion handler cannot start
                    // HomeActivity a second time.
                    disposables.dispose()
                    HomeActivity.start(this)
                    jumpData?.run {
                        PushRouter.navigate(this@SplashActivity, redirect_type, redirect_url)
                    }
                } catch (e: Exception) {
                    HomeActivity.start(this)
                }

            R.id.iv_splash_jump_text -> {
                disposables.dispose()
                HomeActivity.start(this)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun fetchSplashData() {
        // Only onSucceed sets this flag, so after a failure the timeout still runs the cancel.
        var success = false
        EasyHttp.get(this)
            .api(SplashApi())
            .request(object : HttpCallback<HttpData<List<SplashApi.JumpData>>>(this) {

                override fun onSucceed(result: HttpData<List<SplashApi.JumpData>>) {
                    success = true
                    // A null or empty list goes straight to HomeActivity, with no ad and no
                    // countdown.
                    if (result.data?.getOrNull(0) == null) {
                        HomeActivity.start(this@SplashActivity)
                    } else {
                        jumpData = result.data?.getOrNull(0)
                        showSplashAd()
                    }
                }

                override fun onFail(e: Exception?) {
                    HomeActivity.start(this@SplashActivity)
                }
            })
        // 超时未返回则取消请求
        postDelayed({
            if (!success) {
                // Cancellation is keyed on this activity, the same object passed to EasyHttp.get
                // in both requests.
                EasyHttp.cancel(this)
            }
        }, 2000)


    }

    private fun fetchUserInfo() {
        // Runs only for a logged-in user; failures are ignored, and the stored user stays as it
        // was.
        if (!UserRepo.isLoggedIn()) return
        EasyHttp.get(this)
            .api(UserApi())
            .request(object : HttpCallback<HttpData<UserApi.Bean?>>(this) {
                override fun onSucceed(result: HttpData<UserApi.Bean?>?) {
                    result?.data?.apply {
                        UserRepo.saveUser(
                            UserInfo(id, nickname, avatar, coupon_info)
                        )
                    }
                }

                override fun onFail(e: Exception?) {}
            })
    }

    private fun showPrivacyDialog() {
        PrivacyPolicyDialog.Builder(this)
            .setConfirmListener {
                AppApplication.initSdk()
                MMKV.defaultMMKV().putBoolean(PRIVACY_POLICY_KEY, true)
                checkNotificationPermission(true)
            }
            .setCancelListener {
                finishAndRemoveTask()
            }
            .show()

    }

    private fun showSplashAd() {
        splashImage?.apply {
            ImageLoader.with(this@SplashActivity.getContext())
                .load(jumpData?.image_url)
                .placeholder(-1)
                .centerCrop().into(this)
        }
        // The countdown starts at once, without waiting for the image to load.
        startCountdown()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Emissions are observed on the main thread so the label can be changed; both the error
        // and completion callbacks open HomeActivity.
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(SPLASH_SECONDS)
            .subscribe({ count ->
                jumpTextView?.run { visibility = View.VISIBLE }
                // count runs 0, 1, 2, so countdown reads 3, 2, 1.
                val countdown = SPLASH_SECONDS - count
                jumpTextView?.run { text = "跳过 $countdown" }
            }, {
                HomeActivity.start(this@SplashActivity)
            }, {
                HomeActivity.start(this@SplashActivity)
            }))
    }

    private fun navigateNext(isGuide: Boolean = false) {
        // The guide path skips push handling and both fetches.
        if (isGuide) {
            // 跳转引导页
            startActivity(GuideActivity::class.java)

        } else if (!handlePushIntent()) {
            fetchSplashData()
            fetchUserInfo()
        }
    }
}
