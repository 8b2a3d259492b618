/*
 * Describes a v1/user/push-config request whose two flags start as notify on and no-disturb off
 * until applyConfig copies a PushConfig over them.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class PushConfigApi : ApiEndpoint {
    override fun path() = "v1/user/push-config"

    private var new_thread_notify: Boolean = true
    private var no_disturbing: Boolean = false

    fun applyConfig(pushConfig: PushConfig) {
        new_thread_notify = pushConfig.newThreadNotify
        no_disturbing = pushConfig.noDisturbing
    }

    data class PushConfig(var newThreadNotify: Boolean = true, var noDisturbing: Boolean = false)
}
