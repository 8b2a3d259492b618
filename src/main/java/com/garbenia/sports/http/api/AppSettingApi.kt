/*
 * Declares the user app-setting endpoint path and the data shapes for its settings: an integer
 * master switch plus a group of per-section boolean switches.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

/**
 *    desc   : 用户设置
 */
class AppSettingApi : ApiEndpoint {

    override fun path(): String {
        return "v1/user/app-setting"
    }


    data class AppSettingConfig(
        val switch: Int,
        val switch_setting: SwitchSetting
    ) {
        /**
         * Named closed (0) and open (1) values for the integer switch field.
         */
        companion object {
            @PathParam
            const val SWITCH_CLOSE = 0

            @PathParam
            const val SWITCH_OPEN = 1
        }
    }

    /**
     * One boolean flag for each section, named by the fields as they stand.
     */
    data class SwitchSetting(
        val index_switch: Boolean,
        val information_switch: Boolean,
        val match_activity_switch: Boolean,
        val my_switch: Boolean,
        val pay_switch: Boolean,
        val score_switch: Boolean,
        val stadium_switch: Boolean
    )
}
