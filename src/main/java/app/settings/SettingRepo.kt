/*
 * Keeps user settings in one in-memory UserConfig that is read from the "setting_data" MMKV store
 * on first use. Each setter changes that config in place and rewrites it whole as Gson JSON. Goal
 * and red-card alerts are tags ("popup", "sound", "vibration") in two collections of that config.
 * Ring names and the privacy flag live under their own keys in the same store instead.
 * syncUserConfig posts the cached config to the server, and a failed request only shows a toast.
 */
package app.settings

import androidx.lifecycle.LifecycleOwner
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.SocketApi
import com.garbenia.sports.http.api.UserConfigApi
import com.garbenia.sports.http.model.HttpData
import com.tencent.mmkv.MMKV
import com.hjq.http.EasyHttp
import json.JsonUtils
import toast.ToastUtils

/**
 * 用户设置数据仓储单例类
 */
object SettingRepo {

    /** Setting 本地存储（MMKV） */
    private val settingStore = MMKV.mmkvWithID("setting_data")

    /** SP User Config key */
    const val USER_SETTING_CONFIG_KEY = "KEY_USER_SETTING_CONFIG"

    /** 主队进球铃声 key */
    const val GOAL_RING_HOME_RES_KEY = "KEY_GOAL_RING_HOME_RES"

    /** 客队进球铃声 key */
    const val GOAL_RING_AWAY_RES_KEY = "KEY_GOAL_RING_AWAY_RES"

    /** 隐私推荐 key */
    const val PRIVACY_RECOMMEND_KEY = "KEY_PRIVACY_RECOMMEND"

    /** User Config 缓存 */
    var userConfig: UserConfigApi.UserConfig = loadUserConfig()
        /**
         * Object properties initialize in declaration order, so settingStore must stay above this
         * line. The setter is private, but the methods below still change the object's fields in
         * place.
         */
        private set

    /** 加载本地 User Config */
    fun loadUserConfig(): UserConfigApi.UserConfig {
        val json = settingStore.decodeString(USER_SETTING_CONFIG_KEY)
        // The elvis covers both branches, so a missing JSON string and JSON that Gson parses to
        // null both give a default UserConfig.
        return if (json != null) {
            JsonUtils.getGson().fromJson(json, UserConfigApi.UserConfig::class.java)
        } else {
            null
        } ?: UserConfigApi.UserConfig()
    }

    /** 保存本地 User Config */
    fun saveUserConfig(config: UserConfigApi.UserConfig) {
        // Overwrites the whole stored JSON but does not replace userConfig, so each setter changes
        // the cached object first and then passes it here.
        settingStore.encode(USER_SETTING_CONFIG_KEY, JsonUtils.getGson().toJson(config))
    }

    /** 是否显示角球，从 `UserConfig`获取*/
    fun isHideLocation(): Boolean = userConfig.show_corner_kick

    /** 设置是否显示角球，save到 `UserConfig`*/
    fun setHideLocation(value: Boolean) {
        // The change is stored at once, but the server sees it only after syncUserConfig.
        userConfig.show_corner_kick = value
        saveUserConfig(userConfig)
    }

    /** 是否显示球队排名，从 `UserConfig`获取*/
    fun isStrangerFollow(): Boolean = userConfig.show_team_rank

    /** 设置是否显示球队排名，save到 `UserConfig`*/
    fun setAutoRefresh(value: Boolean) {
        userConfig.show_team_rank = value
        saveUserConfig(userConfig)
    }

    /** 获取关注消息提醒配置，从 `UserConfig`获取*/
    fun getFollowPush(): UserConfigApi.FollowPush = userConfig.follow_push

    /** 设置 关注消息提醒配置，save到 `UserConfig`*/
    fun setFollowPush(followPush: UserConfigApi.FollowPush) {
        // The caller's object becomes the cached one, so later changes to it reach userConfig but
        // are stored only on the next save.
        userConfig.follow_push = followPush
        saveUserConfig(userConfig)
    }

//********************* 提醒设置 *********************//*

    /** 音效映射(中文名 -> 音效id) */
    private val soundRes = mapOf(
        "默认" to R.raw.sound_bubble,
        "叮叮" to R.raw.sound_ding,
        "军鼓" to R.raw.sound_drum,
        "邮件" to R.raw.sound_email,
        "复古游戏" to R.raw.sound_game,
        "响指" to R.raw.sound_snap,
        "木鱼" to R.raw.sound_woodenfish,
        "警告" to R.raw.sound_worning
    )

    /** 进球提醒 查询是否开启弹窗 */
    fun isPopupEnabled(): Boolean = userConfig.goal_notify.contains("popup")

    /** 进球提醒 设置弹窗开关 */
    fun setPopupEnabled(enable: Boolean) {
        // Each goal channel is one tag in goal_notify, and the getters only test for that tag, so
        // popup, sound and vibration switch independently.
        if (enable) {
            userConfig.goal_notify.add("popup")
        } else {
            userConfig.goal_notify.remove("popup")
        }
        saveUserConfig(userConfig)
    }

    /** 进球提醒 查询是否开启声音 */
    fun isSoundEnabled(): Boolean = userConfig.goal_notify.contains("sound")

    /** 进球提醒 设置声音开关 */
    fun setSoundEnabled(enable: Boolean) {
        if (enable) {
            userConfig.goal_notify.add("sound")
        } else {
            userConfig.goal_notify.remove("sound")
        }
        saveUserConfig(userConfig)
    }

    /** 进球提醒 查询是否开启震动 */
    fun isVibrationEnabled(): Boolean = userConfig.goal_notify.contains("vibration")

    /** 进球提醒 设置震动开关 */
    fun setVibrationEnabled(enable: Boolean) {
        if (enable) {
            userConfig.goal_notify.add("vibration")
        } else {
            userConfig.goal_notify.remove("vibration")
        }
        saveUserConfig(userConfig)
    }

    /** 客队进球提醒 获取铃声资源id */
    fun getAwayRingResId(): Int {
        val name = getAwayRingName()
        // A stored name that is not one of the eight soundRes keys falls back to
        // R.raw.sound_bubble, and so does the default text if it is not a key. For example, "响指"
        // gives R.raw.sound_snap.
        return soundRes[name] ?: R.raw.sound_bubble
    }

    /// 客队进球提醒 获取铃声名称(中文名)
    fun getAwayRingName(): String {
        // The stored name is not checked against soundRes.
        return settingStore.decodeString(GOAL_RING_AWAY_RES_KEY) ?: StringUtils.getString(R.string.goal_ring_default_text)
    }

    /** 客队进球提醒 设置铃声名称(中文名) */
    fun setAwayRingName(ringName: String) {
        // Kept outside UserConfig, so syncUserConfig never sends it.
        settingStore.encode(GOAL_RING_AWAY_RES_KEY, ringName)
    }

    /** 是否仅提醒关注，从 `UserConfig`获取 */
    fun isAutoSync(): Boolean {
        return userConfig.only_notify_follow
    }

    /** 设置是否仅提醒关注，save到 `UserConfig` */
    fun setAutoSync(value: Boolean) {
        userConfig.only_notify_follow = value
        saveUserConfig(userConfig)
    }

    /** 主队进球提醒 获取铃声资源id */
    fun getHomeRingResId(): Int {
        val name = getHomeRingName()
        // Same lookup as the away ring, but on the home key.
        return soundRes[name] ?: R.raw.sound_bubble
    }

    /** 主队进球提醒 获取铃声名称(中文名) */
    fun getHomeRingName(): String {
        return settingStore.decodeString(GOAL_RING_HOME_RES_KEY) ?: StringUtils.getString(R.string.goal_ring_default_text)
    }

    /** 主队进球提醒 设置铃声名称(中文名) */
    fun setHomeRingName(ringName: String) {
        settingStore.encode(GOAL_RING_HOME_RES_KEY, ringName)
    }

    /** 获取音效列表(中文名) */
    fun getSoundNames(): List<String> {
        // mapOf keeps insertion order, so "默认" comes first.
        return soundRes.keys.toList()
    }

    /** 红牌 查询是否开启声音 */
    fun isSoundAlert(): Boolean = userConfig.red_card_notify.contains("sound")

    /** 红牌 设置声音开关 */
    fun setSoundAlert(value: Boolean) {
        // Red-card alerts use the same tags in red_card_notify, so they switch separately from
        // goal alerts.
        if (value) {
            userConfig.red_card_notify.add("sound")
        } else {
            userConfig.red_card_notify.remove("sound")
        }
        saveUserConfig(userConfig)

    }

    /** 红牌 查询是否开启震动 */
    fun isVibrationAlert(): Boolean = userConfig.red_card_notify.contains("vibration")

    /** 红牌 设置震动开关 */
    fun setVibrationAlert(value: Boolean) {
        if (value) {
            userConfig.red_card_notify.add("vibration")
        } else {
            userConfig.red_card_notify.remove("vibration")
        }
        saveUserConfig(userConfig)
    }

    /** 红牌 查询是否开启弹窗 */
    fun isPopupAlert(): Boolean = userConfig.red_card_notify.contains("popup")

    /** 红牌 设置弹窗开关 */
    fun setPopupAlert(value: Boolean) {
        if (value) {
            userConfig.red_card_notify.add("popup")
        } else {
            userConfig.red_card_notify.remove("popup")
        }
        saveUserConfig(userConfig)
    }

    /** 获取 隐私推荐 状态 */
    fun isPrivacyRecommend(): Boolean {
        // Reads true until setPrivacyRecommend has stored a value. Like the ring names, it is not
        // part of UserConfig.
        return settingStore.decodeBool(PRIVACY_RECOMMEND_KEY, true)
    }

    fun setPrivacyRecommend(value: Boolean) {
        settingStore.encode(PRIVACY_RECOMMEND_KEY, value)
    }

    /** 保存 User Config 到服务器 */
    fun syncUserConfig(lifecycleOwner: LifecycleOwner) {
        val requester = EasyHttp.post(lifecycleOwner)
        val request = UserConfigApi()
        // applyUserConfig gets the cached config as it is now. The request is bound to
        // lifecycleOwner through EasyHttp.
        request.applyUserConfig(userConfig)

        requester.api(request)
            .request(SettingCallback())
    }

    /** 同步设置回调，失败时提示错误 */
    class SettingCallback : HttpCallback<HttpData<SocketApi.Bean>>(null) {
        /**
         * Nothing is done on success, because the local config already holds the values that were
         * sent.
         */
        override fun onSucceed(data: HttpData<SocketApi.Bean>) {
        }

        override fun onFail(e: Exception?) {
            // A failure only shows the generic request-error toast. The local values stay as they
            // are and nothing is retried.
            ToastUtils.show(R.string.status_layout_error_request)
        }
    }
}
