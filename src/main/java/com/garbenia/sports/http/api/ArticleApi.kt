/*
 * Describes a request for a paged list of articles and the shape of its reply. The private fields
 * hold the category, page size and offset, and each setter returns the same object so they can be
 * chained. The reply nests header images, every category and an ArticleInfo that carries the
 * article list and the current category.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint
import java.util.Date

class ArticleApi : ApiEndpoint {

	override fun path(): String
		= "v1/article/index"

	/**
	 * Stays -1 until setCategoryId is called.
	 */
	private var category_id: Int = -1

	private var limit: Int = 20

	private var offset: Int = 0

	/**
	 * Example: ArticleApi().setCategoryId(3).setOffset(20) keeps the default limit of 20.
	 */
	fun setCategoryId(categoryId: Int): ArticleApi {
		this.category_id = categoryId
		return this
	}

	fun setLimit(limit: Int): ArticleApi {
		this.limit = limit
		return this
	}

	fun setOffset(offset: Int): ArticleApi {
		this.offset = offset
		return this
	}

	data class ArticleResp(
		val head_images: List<HeadImage>,
		val all_category: List<AllCategory>,
		val article_info: ArticleInfo
	)

	data class HeadImage(
		val description: String,
		val head_image_type: Int,
		val head_img_location: Int,
		val image_url: String,
		val redirect_url: String
	)

	data class AllCategory(
		val default_choose: Boolean,
		val id: Int,
		val name: String
	)

	data class ArticleInfo(
		val articles: List<Article>,
		val current_category: CurrentCategory,
		val current_category_id: Int
	)

	data class Article(
		val id: Long,
		val title: String,
		val article_author: ArticleAuthor,
		val content: String?,
		val article_category_id: Int,
		val cover_image: String?,
		val image_type: Int,
		val publish_time: Date,
		val read_count: Int,
		val tag: String?
	)

	data class CurrentCategory(
		val default_choose: Boolean,
		val id: Int,
		val name: String
	)

	/**
	 * is_followed is a var, so it can change after the reply is parsed.
	 */
	data class ArticleAuthor(
		val Avatar: String,
		val Description: String,
		val Id: Long,
		val Nickname: String,
		var is_followed: Boolean,
		val Slogan: String
	)
}
