/*
 * Builds a request for v1/article-expert/{id}/info and describes its ArticleDate response. Call
 * setExpertId before path(); an unset id appears in the path as the text null.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class NewsExpertInfoDetailApi : ApiEndpoint {
    @PathParam
    private var expertId: Long? = null
    private var offset: Int = 0

    private var limit: Int = 20

    fun setExpertId(expertId: Long) {
        this.expertId = expertId
    }

    /**
     * Returns this so calls can be chained, unlike setExpertId; offset does not appear in the
     * path.
     */
    fun setOffset(offset: Int): NewsExpertInfoDetailApi {
        this.offset = offset
        return this
    }

    override fun path(): String
        = "v1/article-expert/${expertId}/info"

    data class ArticleDate(
        val id: Long,
        val account_type: Int,
        val avatar: String,
        val description: String,
        var follow_count: Int,
        val good_at_list: Any,
        var is_followed: Boolean,
        val nickname: String,
        val on_sale_count: Int,
        val slogan: String,
        val thread_count: Int,
        val article_count: Int,
        val article_list: List<ArticleApi.Article>?
    )
}
