/*
 * Endpoint at v1/user/basketball-config whose private fields mirror a BasketballUserConfig.
 * applyUserConfig copies one of those configs into the fields and turns its event set into a list.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class UserBasketballConfigApi : ApiEndpoint {

    override fun path(): String = "v1/user/basketball-config"

    /**
     * These defaults match those of BasketballUserConfig, so an endpoint used without
     * applyUserConfig carries the same three events and flags.
     */
    private var follow_game_event_notify: List<String> = listOf(
        BasketballUserConfig.START_GAME,
        BasketballUserConfig.SINGLE_QUARTER_SCORE,
        BasketballUserConfig.FINISHED
    )

    private var only_notify_follow: Boolean = false
    private var finish_game_notify: Boolean = true

    fun applyUserConfig(userConfig: BasketballUserConfig) {
        // toList makes a separate list, so later edits to the caller's set do not reach this
        // endpoint. Set order is kept, which for the default mutableSetOf is insertion order.
        follow_game_event_notify = userConfig.follow_game_event_notify.toList()
        only_notify_follow = userConfig.only_notify_follow
        finish_game_notify = userConfig.finish_game_notify
    }

    data class BasketballUserConfig(
        var follow_game_event_notify: MutableSet<String> = mutableSetOf(
            START_GAME,
            SINGLE_QUARTER_SCORE,
            FINISHED
        ),
        var only_notify_follow: Boolean = false,
        var finish_game_notify: Boolean = true
    ) {
        companion object {
            @PathParam
            const val START_GAME = "startGame"

            @PathParam
            const val SINGLE_QUARTER_SCORE = "singleQuarterScore"

            @PathParam
            const val FINISHED = "finished"
        }
    }


}
