package app.settings

import androidx.lifecycle.LifecycleOwner
import c8.p_2
import com.garbenia.sports.R
import com.garbenia.sports.http.api.SocketApi
import com.garbenia.sports.http.api.UserBasketballConfigApi
import com.garbenia.sports.http.model.HttpData
import com.tencent.mmkv.MMKV

/**
 * 篮球设置存储
 */
object BasketballSettingStore {

    private val storage: MMKV = MMKV.mmkvWithID("basketball_setting_data")
    private const val BASKETBALL_CONFIG_KEY = "KEY_BASKETBALL_SETTING_CONFIG"

    /**
     * Loaded once, when this object is first used. Setters change it in place and save the whole
     * config straight away.
     */
    var basketballConfig: UserBasketballConfigApi.BasketballUserConfig = loadBasketballConfig()
        private set

    fun isNotifyEnabled(): Boolean = basketballConfig.finishGameNotify

    fun setNotifyEnabled(enabled: Boolean) {
        basketballConfig.finishGameNotify = enabled
        saveBasketballConfig(basketballConfig)
    }

    /**
     * Each event flag is a string in followGameEventNotify. A setter must add and remove the same
     * literal that its getter checks.
     */
    fun isFinished(): Boolean = basketballConfig.followGameEventNotify.contains("finished")

    fun setFinished(enabled: Boolean) {
        if (enabled) {
            basketballConfig.followGameEventNotify.add("finished")
        } else {
            basketballConfig.followGameEventNotify.remove("finished")
        }
        saveBasketballConfig(basketballConfig)
    }

    /**
     * Reads onlyNotifyFollow, the same field that setLiveEnabled writes.
     */
    fun isNotifyEnabledAlias(): Boolean = basketballConfig.onlyNotifyFollow

    fun setLiveEnabled(enabled: Boolean) {
        basketballConfig.onlyNotifyFollow = enabled
        saveBasketballConfig(basketballConfig)
    }

    fun isStartGame(): Boolean = basketballConfig.followGameEventNotify.contains("startGame")

    fun setStartGame(enabled: Boolean) {
        if (enabled) {
            basketballConfig.followGameEventNotify.add("startGame")
        } else {
            basketballConfig.followGameEventNotify.remove("startGame")
        }
        saveBasketballConfig(basketballConfig)
    }

    fun isSingleQuarterScore(): Boolean = basketballConfig.followGameEventNotify.contains("singleQuarterScore")

    fun setSingleQuarterScore(enabled: Boolean) {
        if (enabled) {
            basketballConfig.followGameEventNotify.add("singleQuarterScore")
        } else {
            basketballConfig.followGameEventNotify.remove("singleQuarterScore")
        }
        saveBasketballConfig(basketballConfig)
    }

    fun fetchBasketballConfig(lifecycleOwner: LifecycleOwner) {
        // Logged-out users skip the upload. Their local changes were already saved by the setters.
        if (!UserRepo.isLoggedIn()) return
        j7.b_2.j(lifecycleOwner)
            .d(UserBasketballConfigApi().apply { applyUserConfig(basketballConfig) })
            .s(BasketballSocketCallback())
    }

    private fun saveBasketballConfig(config: UserBasketballConfigApi.BasketballUserConfig) {
        storage.encode(BASKETBALL_CONFIG_KEY, g7.b_2.b().z(config))
    }

    /**
     * A missing key or a null parse result gives a default config, so basketballConfig is never
     * null.
     */
    private fun loadBasketballConfig(): UserBasketballConfigApi.BasketballUserConfig {
        val json = storage.decodeString(BASKETBALL_CONFIG_KEY)
        val config: UserBasketballConfigApi.BasketballUserConfig? = if (json != null) {
            g7.b_2.b().m(json, UserBasketballConfigApi.BasketballUserConfig::class.java)
        } else {
            null
        }
        return config ?: UserBasketballConfigApi.BasketballUserConfig()
    }

    private class BasketballSocketCallback : q7.a_2<HttpData<SocketApi.Bean>>(null) {
        override fun s(data: HttpData<SocketApi.Bean>) {}

        /**
         * Upload failures show the request error string. A success result is ignored.
         */
        override fun j0(e: Exception?) {
            p_2.A(R.string.status_layout_error_request)
        }
    }
}
