/*
 * Stores the server's app-setting config as JSON in its own MMKV store with a memory cache, plus a
 * local flag that chooses the test host. fetchConfig requests the config, and its callback saves
 * and caches it. isSettingEnabled reads the cache and loads from storage when it is empty.
 */
package app.settings

import com.garbenia.sports.http.api.AppSettingApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.LifecycleHost
import com.tencent.mmkv.MMKV
import json.JsonUtils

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
        storage.encode(CONFIG_KEY, JsonUtils.getGson().toJson(config))
    }

    fun loadConfig(): AppSettingApi.AppSettingConfig? {
        val json = storage.decodeString(CONFIG_KEY) ?: return null
        return JsonUtils.getGson().fromJson(json, AppSettingApi.AppSettingConfig::class.java)
    }

    fun isSettingEnabled(): Boolean {
        if (cachedConfig == null) {
            cachedConfig = loadConfig()
        }
        // True only when switch equals 1. A missing config or any other value, such as 0, gives
        // false.
        return cachedConfig?.switch == 1
    }

    fun setHostUrlTest(isTest: Boolean) {
        storage.encode("host_url_is_test", isTest)
    }

    fun isHostUrlTest(): Boolean {
        // Defaults to false until setHostUrlTest has stored a value.
        return storage.getBoolean("host_url_is_test", false)
    }

    fun fetchConfig() {
        com.hjq.http.EasyHttp.get(LifecycleHost())
            .api(AppSettingApi())
            .request(AppSettingFetchCallback())
    }

    private class AppSettingFetchCallback : com.hjq.http.listener.HttpCallback<HttpData<AppSettingApi.AppSettingConfig>>(null) {
        /**
         * A response without data leaves both storage and cache unchanged.
         */
        override fun onSucceed(data: HttpData<AppSettingApi.AppSettingConfig>) {
            data.data?.let { config ->
                saveConfig(config)
                setCachedConfig(config)
            }
        }

        override fun onFail(e: Exception?) {
            super.onFail(e)
        }
    }
}
