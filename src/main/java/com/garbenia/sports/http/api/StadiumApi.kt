/*
 * Holds the settings for the stadium list request. Callers chain fillDistrict and fillOffset,
 * since each returns the same instance. The nested classes model the data as optional header
 * images plus a required list of stadiums.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class StadiumApi : ApiEndpoint {

    private var district: String? = null
    private var offset: Int = 0
    /**
     * No setter exists, so every request keeps this page size of 20.
     */
    private var limit: Int = 20

    override fun path() = "v1/stadium/list"

    fun fillDistrict(district: String): StadiumApi {
        this.district = district
        return this
    }

    fun fillOffset(offset: Int): StadiumApi {
        this.offset = offset
        return this
    }

    // API数据实体
    data class StadiumData(
        val head_images: List<HeadImage>?,
        val stadium_infos: List<StadiumInfo>
    )

    /**
     * overall_rating is a Double and the phone and hours are plain strings, with no format
     * enforced.
     */
    data class StadiumInfo(
        val address: String,
        val district: String,
        val id: Int,
        val name: String,
        val opening_hours: String,
        val overall_rating: Double,
        val tel_phone: String
    )

    data class HeadImage(val url: String)
}
