package com.garbenia.sports.http.api

import k7.PathParam
import n7.ApiEndpoint

class ArticleDetailApi : ApiEndpoint {

	/**
	 * Built on each read; articleId stays -1 until setArticleId runs.
	 */
	override val path: String
		get() = "v1/article/${articleId}/detail"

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
