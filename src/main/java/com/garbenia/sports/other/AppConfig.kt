/*
 * Holds fixed app settings as functions. Package id, version, build type and feature flags return
 * constants. getBaseUrl picks the test host whenever the AppSettingStore test switch is on, and
 * otherwise reads the app.baseUrl system property with a built-in default.
 */
package com.garbenia.sports.other

import app.settings.AppSettingStore

object AppConfig {
    fun getApplicationId(): String{
        return "com.garbenia.sports";
    }
    fun getBaseUrl(): String {
        // The switch is checked on every call, so a change takes effect on the next call.
        if (AppSettingStore.isHostUrlTest()) return getTestBaseUrl()
        return System.getProperty("app.baseUrl", "https://api.sports.example/")
    }

    /** The test host that the environment switch of the Mine tab selects. */
    fun getTestBaseUrl(): String {
        return System.getProperty("app.testBaseUrl", "https://test-api.sports.example/")
    }

    fun isLoggingEnabled(): Boolean {
        return true
    }

    fun getBuglyAppId(): String{
        return "\u8bf7\u81ea\u884c\u66ff\u6362 Bugly \u4e0a\u9762\u7684 AppID"
    }

    fun getVersionName(): String{
        return "1.1.9"
    }

    fun getVersionCode(): Int{
        return 20
    }

    fun getBuildType(): String {
        return "release"
    }

    /**
     * 是否为测试模式
     */
    fun isTestMode(): Boolean {
        return false
    }

    /**
     * 是否启用Mock数据
     */
    fun isMockDataEnabled(): Boolean {
        return false
    }

    /**
     * 是否启用APK更新检查
     */
    fun isUpdateCheckEnabled(): Boolean {
        return true
    }

}
