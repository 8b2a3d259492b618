/*
 * Keeps push notification settings in an MMKV store. A config object is loaded at first use and
 * saved as JSON after each setter, and a separate on/off switch sits under its own key.
 * fetchPushConfig posts the current config to the server. The switch is stored only locally and is
 * not part of that request.
 */
package app.settings

import androidx.lifecycle.LifecycleOwner
import com.garbenia.sports.http.api.PushConfigApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.http.api.SocketApi
import com.garbenia.sports.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import json.JsonUtils
import toast.ToastUtils
import com.tencent.mmkv.MMKV

/**
 * 推送设置存储 — 服务端控制 + 本地开关
 */
object PushSettingStore {

    private val storage: MMKV = MMKV.mmkvWithID("push_config")
    private const val PUSH_CONFIG_KEY = "KEY_PUSH_CONFIG"
    private const val PUSH_SWITCH_KEY = "KEY_PUSH_SWITCH"

    var pushConfig: PushConfigApi.PushConfig = loadPushConfig()
        private set

    fun isPushEnabled(): Boolean = pushConfig.newThreadNotify
    /**
     * Reads noDisturbing, the same field that setVibrationEnabled writes.
     */
    fun isVibrationEnabled(): Boolean = pushConfig.noDisturbing

    fun setPushEnabled(enabled: Boolean) {
        pushConfig.newThreadNotify = enabled
        savePushConfig(pushConfig)
    }

    fun setVibrationEnabled(enabled: Boolean) {
        pushConfig.noDisturbing = enabled
        savePushConfig(pushConfig)
    }

    /**
     * False until setPushSwitch has stored a value.
     */
    fun isPushSwitchOn(): Boolean = storage.decodeBool(PUSH_SWITCH_KEY, false)

    fun setPushSwitch(isOn: Boolean) {
        storage.encode(PUSH_SWITCH_KEY, isOn)
    }

    private fun savePushConfig(config: PushConfigApi.PushConfig) {
        storage.encode(PUSH_CONFIG_KEY, JsonUtils.getGson().toJson(config))
    }

    private fun loadPushConfig(): PushConfigApi.PushConfig {
        val json = storage.decodeString(PUSH_CONFIG_KEY)
        val config: PushConfigApi.PushConfig? = if (json != null) {
            JsonUtils.getGson().fromJson(json, PushConfigApi.PushConfig::class.java)
        } else {
            null
        }
        // A missing value, or one that decodes to null, yields a fresh default config, so
        // pushConfig is never null.
        return config ?: PushConfigApi.PushConfig()
    }

    fun fetchPushConfig(lifecycleOwner: LifecycleOwner) {
        EasyHttp.post(lifecycleOwner)
            .api(PushConfigApi().apply { applyConfig(pushConfig) })
            .request(PushSocketCallback())
    }

    private class PushSocketCallback : HttpCallback<HttpData<SocketApi.Bean>>(null) {
        override fun onSucceed(data: HttpData<SocketApi.Bean>) {}

        override fun onFail(e: Exception?) {
            // The outcome is reported only on failure, and the local config is kept either way.
            ToastUtils.show(R.string.status_layout_error_request)
        }
    }
}
