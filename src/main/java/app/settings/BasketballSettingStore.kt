/*
 * Holds the user's basketball notification settings in one config object, loaded from MMKV when
 * the object is first used. Each setter changes one field, or adds or removes an event name in
 * follow_game_event_notify, then writes the whole config back as JSON. fetchBasketballConfig posts
 * the current config to the server for logged-in users only. Local changes reach the server only
 * when it is called.
 */
package app.settings

import androidx.lifecycle.LifecycleOwner
import toast.ToastUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.SocketApi
import com.garbenia.sports.http.api.UserBasketballConfigApi
import com.garbenia.sports.http.model.HttpData
import com.tencent.mmkv.MMKV
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import json.JsonUtils

/**
 * 篮球设置存储
 */
object BasketballSettingStore {

    private val storage: MMKV = MMKV.mmkvWithID("basketball_setting_data")
    private const val BASKETBALL_CONFIG_KEY = "KEY_BASKETBALL_SETTING_CONFIG"

    /**
     * Never null, because loading falls back to a default config. The setter is private, so
     * outside code changes the config only through the methods below.
     */
    var basketballConfig: UserBasketballConfigApi.BasketballUserConfig = loadBasketballConfig()
        private set

    fun isNotifyEnabled(): Boolean = basketballConfig.finish_game_notify

    fun setNotifyEnabled(enabled: Boolean) {
        basketballConfig.finish_game_notify = enabled
        saveBasketballConfig(basketballConfig)
    }

    /**
     * Each event flag is the presence of its name in follow_game_event_notify.
     */
    fun isFinished(): Boolean = basketballConfig.follow_game_event_notify.contains("finished")

    fun setFinished(enabled: Boolean) {
        if (enabled) {
            basketballConfig.follow_game_event_notify.add("finished")
        } else {
            basketballConfig.follow_game_event_notify.remove("finished")
        }
        saveBasketballConfig(basketballConfig)
    }

    fun isLiveEnabled(): Boolean = basketballConfig.only_notify_follow

    fun setLiveEnabled(enabled: Boolean) {
        basketballConfig.only_notify_follow = enabled
        saveBasketballConfig(basketballConfig)
    }

    fun isStartGame(): Boolean = basketballConfig.follow_game_event_notify.contains("startGame")

    fun setStartGame(enabled: Boolean) {
        if (enabled) {
            basketballConfig.follow_game_event_notify.add("startGame")
        } else {
            basketballConfig.follow_game_event_notify.remove("startGame")
        }
        saveBasketballConfig(basketballConfig)
    }

    fun isSingleQuarterScore(): Boolean = basketballConfig.follow_game_event_notify.contains("singleQuarterScore")

    fun setSingleQuarterScore(enabled: Boolean) {
        if (enabled) {
            basketballConfig.follow_game_event_notify.add("singleQuarterScore")
        } else {
            basketballConfig.follow_game_event_notify.remove("singleQuarterScore")
        }
        saveBasketballConfig(basketballConfig)
    }

    fun fetchBasketballConfig(lifecycleOwner: LifecycleOwner) {
        // Returns before any request when no user is logged in, so nothing is sent and no error is
        // shown.
        if (!UserRepo.isLoggedIn()) return
        EasyHttp.post(lifecycleOwner)
            .api(UserBasketballConfigApi().apply { applyUserConfig(basketballConfig) })
            .request(BasketballSocketCallback())
    }

    private fun saveBasketballConfig(config: UserBasketballConfigApi.BasketballUserConfig) {
        storage.encode(BASKETBALL_CONFIG_KEY, JsonUtils.getGson().toJson(config))
    }

    private fun loadBasketballConfig(): UserBasketballConfigApi.BasketballUserConfig {
        val json = storage.decodeString(BASKETBALL_CONFIG_KEY)
        // Gson returns null for JSON that holds no value, and the elvis operator below turns that
        // into a default too.
        val config: UserBasketballConfigApi.BasketballUserConfig? = if (json != null) {
            JsonUtils.getGson().fromJson(json, UserBasketballConfigApi.BasketballUserConfig::class.java)
        } else {
            null
        }
        return config ?: UserBasketballConfigApi.BasketballUserConfig()
    }

    private class BasketballSocketCallback : HttpCallback<HttpData<SocketApi.Bean>>(null) {
        /**
         * Success needs no action because the config was already saved locally. Failure shows a
         * request-error toast.
         */
        override fun onSucceed(data: HttpData<SocketApi.Bean>) {}

        override fun onFail(e: Exception?) {
            ToastUtils.show(R.string.status_layout_error_request)
        }
    }
}
