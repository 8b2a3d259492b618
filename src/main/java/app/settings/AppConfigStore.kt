/*
 * Keeps the server-provided app config as JSON in an MMKV store and in a memory cache. fetchConfig
 * requests the config, and on success the callback writes storage first and then the cache.
 * getConfig serves the cache and fills it from storage on first use. The URL getters fall back to
 * built-in defaults when there is no config or no field.
 */
package app.settings

import com.garbenia.sports.http.api.ConfigApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.LifecycleHost
import com.tencent.mmkv.MMKV
import json.JsonUtils

/**
 * 应用配置存储，从服务端获取的配置
 */
object AppConfigStore {

    private val storage: MMKV = MMKV.mmkvWithID("config_data")
    private const val CONFIG_KEY = "config"

    const val userAgreementUrl = "https://www.vendor.example/h5/user-aggreement"
    const val payAgreementUrl = "https://www.vendor.example/h5/pay-aggreement"
    const val privacyPolicyUrl = "https://www.vendor.example/h5/android/privacy-policy"
    const val aboutUsUrl = "http://203.0.113.10/h5/about-us"

    private var cachedConfig: ConfigApi.Config? = null

    /**
     * Passing null makes the next getConfig reload from storage.
     */
    fun setCachedConfig(config: ConfigApi.Config?) {
        cachedConfig = config
    }

    fun saveConfig(config: ConfigApi.Config) {
        storage.encode(CONFIG_KEY, JsonUtils.getGson().toJson(config))
    }

    fun getConfig(): ConfigApi.Config? {
        // When storage holds nothing the cache stays null, so each call reads storage again until
        // a config is saved.
        if (cachedConfig == null) {
            cachedConfig = loadConfig()
        }
        return cachedConfig
    }

    fun loadConfig(): ConfigApi.Config? {
        val json = storage.decodeString(CONFIG_KEY) ?: return null
        return JsonUtils.getGson().fromJson(json, ConfigApi.Config::class.java)
    }

    fun getPrivacyPolicyUrl(): String {
        // A null anywhere in the chain, from a missing config to a missing field, yields the
        // constant.
        return getConfig()?.mine_page_config?.privacy_policy ?: privacyPolicyUrl
    }

    fun getPayAgreementUrl(): String {
        return getConfig()?.mine_page_config?.pay_agreement ?: payAgreementUrl
    }

    fun fetchConfig() {
        com.hjq.http.EasyHttp.get(LifecycleHost())
            .api(ConfigApi())
            .request(AppConfigFetchCallback())
    }

    private class AppConfigFetchCallback : com.hjq.http.listener.HttpCallback<HttpData<ConfigApi.Config>>(null) {
        override fun onSucceed(data: HttpData<ConfigApi.Config>) {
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
