/*
 * Endpoint at update/image that holds an optional image file, set through a setter returning this
 * instance for chaining.
 */
package com.garbenia.sports.http.api

import java.io.File
import com.hjq.http.config.ApiEndpoint

class UpdateImageApi : ApiEndpoint {
    override fun path(): String = "update/image"

    private var image: File? = null

    fun setImage(image: File?): UpdateImageApi {
        this.image = image
        return this
    }
}
