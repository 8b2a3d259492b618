/*
 * Builds the detail path from articleId and returns the article plus other articles, both
 * nullable.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ArticleDetailApi : ApiEndpoint {

	override fun path(): String
		= "v1/article/${articleId}/detail"

	/**
	 * Stays -1 until set, so the path is v1/article/-1/detail until then.
	 */
	@PathParam
	private var articleId: Long = -1

	fun setArticleId(articleId: Long) {
		this.articleId = articleId
	}

	data class ArticleDetail(
		val article: ArticleApi.Article?,
		val other_articles: List<ArticleApi.Article>?
	)
}
