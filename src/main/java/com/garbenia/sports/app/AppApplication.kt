/*
 * Sets up app-wide services once per process and keeps the Application in a companion field for
 * code that has no context of its own. The steps run in order: storage first, then toasts, title
 * bars and refresh defaults, then logging and the HTTP client. After that, the UMConfigure SDK is
 * pre-initialised on every launch but fully started through initSdk only once privacy consent is
 * known, and the remote config and settings are fetched last.
 */
package com.garbenia.sports.app

import android.app.Application
import android.content.Context
import app.matchevent.ActivityManager
import app.settings.AppConfigStore
import app.settings.AppSettingStore
import app.settings.UserRepo
import com.garbenia.sports.other.AppConfig
import com.garbenia.sports.other.CircleBackgroundStyle
import com.garbenia.sports.other.LogTagCreator
import com.garbenia.sports.other.TitleBarStyle
import com.garbenia.sports.other.ToastStackInterceptor
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import timber.log.Timber
import toast.ToastUtils

/**
 *    desc   : 应用入口
 */
class AppApplication : Application() {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: AppApplication

        @JvmStatic
        fun getApp(): Application = app

        val context: Context
            get() = app

        /**
         * Starts the SDKs that may run only after the user accepted the privacy policy.
         */
        fun initSdk() {
            // Consent is reported before init; both read app, so this may only run once onCreate
            // has assigned it.
            UMConfigure.submitPolicyGrantResult(app, true)
            UMConfigure.init(app, AppConfig.getApplicationId(), "official", UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // Every store is MMKV-backed, so this comes first.
        MMKV.initialize(this)
        ActivityManager.getInstance().init(this)
        ToastUtils.init(this, CircleBackgroundStyle())
        ToastUtils.setInterceptor(ToastStackInterceptor())
        TitleBar.setDefaultStyle(TitleBarStyle())
        // Refresh layouts whose layout gives no header or footer get the classic ones, so a pull
        // shows its state and a load-more ends.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (AppConfig.isLoggingEnabled()) {
            // With no tree planted, Timber drops every log call.
            Timber.plant(LogTagCreator())
        }
        // The host is asked on every request, so the base-URL setting applies at any time.
        EasyHttp.setServer { AppConfig.getBaseUrl() }
        // Passed as a lambda rather than a value, so the header is not fixed to the token held at
        // startup.
        EasyHttp.addHeader("token") { UserRepo.getToken() }
        // Pre-init runs on every launch; the full init waits for consent, either just below or
        // through initSdk.
        UMConfigure.preInit(this, AppConfig.getApplicationId(), "official")
        // Consent given on an earlier launch (the flag SplashActivity saves): the SDKs start with the app.
        if (MMKV.defaultMMKV().getBoolean("KEY_ACCEPT_PRIVACY_POLICY", false)) {
            initSdk()
        }
        // Fetched last, once storage and the HTTP client are ready.
        AppConfigStore.fetchConfig()
        AppSettingStore.fetchConfig()
    }
}
