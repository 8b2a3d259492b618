/*
 * Names the splash-info endpoint and defines JumpData, which pairs an image and a description with
 * a redirect URL whose kind is chosen by an integer redirect type.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class SplashApi : ApiEndpoint {

    override fun path() = "v1/splash-info"

    data class JumpData(
        val redirect_type: Int,
        val description: String,
        val image_url: String,
        val redirect_url: String
    ) {
        companion object {
            /**
             * Codes 1 through 7 for redirect_type; the field is a plain Int, so nothing restricts
             * it to these values.
             */
            const val REDIRECT_TYPE_MATCH = 1
            const val REDIRECT_TYPE_THREAD = 2
            const val REDIRECT_TYPE_EXPERT = 3
            const val REDIRECT_TYPE_WEB = 4
            const val REDIRECT_TYPE_NEWS = 5
            const val REDIRECT_TYPE_MODEL = 6
            const val REDIRECT_TYPE_ARTICLE_EXPERT = 7
        }
    }
}
