/*
 * Describes a request to the fixed path v1/models/index and the ModelData shape its response maps
 * into: nullable lists of ModelItem summaries and ModelDetail entries.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ModelsApi : ApiEndpoint {

    override fun path(): String
        = "v1/models/index"

    data class ModelItem(
        val model_id: Long,
        val name: String,
        val introduction: String?,
        val record: String?,
        val history_record: String?,
        val latest_record: String?
    )

    /**
     * has_bought is the only var in this class, so it alone can be changed on an existing
     * instance.
     */
    data class ModelDetail(
        val model_id: Long,
        val name: String,
        val records: List<String>?,
        val recommend_item: List<ModelListApi.RecommendItem>?,
        val latest_recommend_item: List<ModelListApi.RecommendItem>?,
        val original_price: Int?,
        val price: Int?,
        val match_count: Int?,
        var has_bought: Boolean?
    )

    data class ModelData(
        val model_items: List<ModelItem>?,
        val model_detail: List<ModelDetail>?
    )

    companion object {
        /**
         * The three ids are consecutive, starting at 1000.
         */
        @PathParam
        const val BAYES_ID = 1000L

        @PathParam
        const val POISSON_ID = 1001L

        @PathParam
        const val HIT_RATE_ID = 1002L
    }
}
