package app.settings

import com.garbenia.sports.http.api.AppSettingApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.LifecycleHost
import com.tencent.mmkv.MMKV

/**
 * 应用设置存储 — 主机 URL + 应用开关
 */
object AppSettingStore {

    private val storage: MMKV = MMKV.mmkvWithID("app_setting_data")
    private const val CONFIG_KEY = "app_setting_config"

    private var cachedConfig: AppSettingApi.AppSettingConfig? = null

    fun setCachedConfig(config: AppSettingApi.AppSettingConfig?) {
        cachedConfig = config
    }

    fun saveConfig(config: AppSettingApi.AppSettingConfig) {
        storage.encode(CONFIG_KEY, g7.b_2.b().z(config))
    }

    fun loadConfig(): AppSettingApi.AppSettingConfig? {
        val json = storage.decodeString(CONFIG_KEY) ?: return null
        return g7.b_2.b().m(json, AppSettingApi.AppSettingConfig::class.java)
    }

    /**
     * The stored config is reloaded on every call until one has been saved. The result is true
     * only when switchValue is exactly 1, and false when there is no config.
     */
    fun isSettingEnabled(): Boolean {
        if (cachedConfig == null) {
            cachedConfig = loadConfig()
        }
        return cachedConfig?.switchValue == 1
    }

    fun setHostUrlTest(isTest: Boolean) {
        storage.encode("host_url_is_test", isTest)
    }

    fun isHostUrlTest(): Boolean {
        // This is false when the flag was never stored.
        return storage.getBoolean("host_url_is_test", false)
    }

    fun fetchConfig() {
        j7.b_2.f(LifecycleHost())
            .d(AppSettingApi())
            .s(AppSettingFetchCallback())
    }

    private class AppSettingFetchCallback : q7.a_2<HttpData<AppSettingApi.AppSettingConfig>>(null) {
        override fun s(data: HttpData<AppSettingApi.AppSettingConfig>) {
            // The config is saved before it is cached. A response without data keeps the previous
            // config in both places.
            data.data?.let { config ->
                saveConfig(config)
                setCachedConfig(config)
            }
        }

        override fun j0(e: Exception?) {
            super.j0(e)
        }
    }
}
