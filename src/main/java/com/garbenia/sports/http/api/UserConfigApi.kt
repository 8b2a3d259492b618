/*
 * Endpoint at v1/user/config holding notification and display settings. applyUserConfig copies a
 * UserConfig into the private fields and turns the two alert sets into lists.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class UserConfigApi : ApiEndpoint {

    override fun path(): String = "v1/user/config"

    private var follow_push: FollowPush = FollowPush()
    /**
     * These defaults mirror UserConfig: goals alert by sound, vibration and popup, and red cards
     * only by vibration and popup.
     */
    private var goal_notify: List<String> = listOf(UserConfig.SOUND, UserConfig.VIBRATION, UserConfig.POPUP)
    private var only_notify_follow: Boolean = false
    private var red_card_notify: List<String> = listOf(UserConfig.VIBRATION, UserConfig.POPUP)
    private var show_corner_kick: Boolean = true
    private var show_team_rank: Boolean = true

    fun applyUserConfig(userConfig: UserConfig) {
        // follow_push is assigned by reference, unlike the two sets. A FollowPush the caller
        // changes afterwards is therefore also seen here.
        follow_push = userConfig.follow_push
        goal_notify = userConfig.goal_notify.toList()
        only_notify_follow = userConfig.only_notify_follow
        red_card_notify = userConfig.red_card_notify.toList()
        show_corner_kick = userConfig.show_corner_kick
        show_team_rank = userConfig.show_team_rank
    }

    /**
     * goal_notify and red_card_notify are val, so only their contents can change, not the sets
     * themselves.
     */
    data class UserConfig(
        var follow_push: FollowPush = FollowPush(),
        val goal_notify: MutableSet<String> = mutableSetOf(
            SOUND, VIBRATION, POPUP
        ),
        var only_notify_follow: Boolean = false,

        val red_card_notify: MutableSet<String> = mutableSetOf(
            VIBRATION, POPUP
        ),
        var show_corner_kick: Boolean = true,
        var show_team_rank: Boolean = true
    ) {
        companion object {
            @PathParam
            const val SOUND = "sound"

            @PathParam
            const val VIBRATION = "vibration"

            @PathParam
            const val POPUP = "popup"
        }
    }

    /**
     * Per-event push toggles, each on by default.
     */
    data class FollowPush(
        var corner_ball: Boolean = true,
        var finish_game: Boolean = true,
        var goal: Boolean = true,
        var red_yellow_card: Boolean = true,
        var start_game: Boolean = true
    )
}
