/*
 * Holds string keys that name app events; each value is its constant's name prefixed with
 * "EVENT_BUS_". A sender and a receiver match only when they use the same constant.
 */
package com.garbenia.sports.other

object EventBusTags {
    const val CREATE_ACT_SUCCESS = "EVENT_BUS_CREATE_ACT_SUCCESS"
    const val CREATE_FOCUS_MATCH_CHANGE = "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE"
    const val REFRESH_FOCUS_COUNT = "EVENT_BUS_REFRESH_FOCUS_COUNT"
    const val REFRESH_MATCH_DATA_LONG_LINK = "EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK"
    const val CREATE_FOCUS_EXPERT_CHANGE = "EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE"
    const val LOGIN_AND_LOGOUT = "EVENT_BUS_LOGIN_AND_LOGOUT"
    const val BUY_THREAD_SUCCESS = "EVENT_BUS_BUY_THREAD_SUCCESS"
    const val SCORE_MENU_ITEM_CLICK = "EVENT_BUS_SCORE_MENU_ITEM_CLICK"
}
