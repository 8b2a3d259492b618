/*
 * Shows a list of articles, choosing one of three row layouts for each article from its image_type
 * field. getItemViewType turns each article into a type code. onCreateViewHolder turns that code
 * into a text-only, big-image or small-image holder. Each holder's bind reads the article at its
 * position and fills in the title, author, avatar, read count and publish time, and the two image
 * holders also load a cover image. The holders are inner classes, so they share the adapter's
 * context and getItem.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ArticleApi
import com.garbenia.sports.other.DateFormatHelper
import com.bumptech.glide.load.MultiTransformation
import base.BaseAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import image.ImageLoader
import java.util.Date

class ArticleAdapter(context: Context) : BaseAdapter<ArticleApi.Article>(context) {
    companion object {
        /**
         * These codes must match the values stored in image_type, because getItemViewType returns
         * that field unchanged.
         */
        const val TYPE_TEXT = 0
        const val TYPE_BIG_IMAGE = 1
        const val TYPE_SMALL_IMAGE = 2
    }

    /**
     * Returns image_type as it is, and TYPE_TEXT when the item or its image_type is null; an
     * unknown code such as 5 is passed through and handled by the else branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.image_type ?: TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<ArticleApi.Article>.BaseViewHolder {
        return when (viewType) {
            TYPE_TEXT -> {
                TextViewHolder()
            }
            TYPE_BIG_IMAGE -> {
                BigImageViewHolder()
            }
            TYPE_SMALL_IMAGE -> {
                SmallImageViewHolder()
            }
            else -> {
                // Any code outside 0..2 falls back to the text layout, so an article with
                // image_type 5 still shows as a text row.
                TextViewHolder()
            }
        }
    }

    /**
     * Row with no cover image, showing only the title, author avatar and name, read count and
     * date.
     */
    inner class TextViewHolder : BaseAdapter<ArticleApi.Article>.BaseViewHolder(R.layout.news_item_text) {
        /**
         * Each view is looked up on first access and then kept by this holder, so later binds
         * reuse the same reference; the ?. calls below cover a lookup that returns null.
         */
        private val titleView by lazy { findViewById<AppCompatTextView>(R.id.news_item_text_title) }
        private val avatarView by lazy { findViewById<AppCompatImageView>(R.id.news_item_text_avatar) }
        private val authorView by lazy { findViewById<AppCompatTextView>(R.id.news_item_text_author) }
        private val readCountView by lazy { findViewById<AppCompatTextView>(R.id.news_item_text_read_count) }
        private val dateView by lazy { findViewById<AppCompatTextView>(R.id.news_item_text_date) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val article = getItem(position)
            // Hides the avatar view when the author's avatar URL is null or empty, so the row
            // shows no avatar slot.
            avatarView?.visibility = if (article?.article_author?.Avatar.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The load runs whether or not the view was hidden; circleCrop clips the loaded image
            // to a circle.
            avatarView?.let {
                ImageLoader.with(context)
                    .load(article?.article_author?.Avatar)
                    .circleCrop()
                    .into(it)
            }
            titleView?.text = article?.title
            authorView?.text = article?.article_author?.Nickname
            // Puts the suffix straight after the count, so read_count 120 shows "120阅读"; the lint
            // warning about concatenated text is suppressed on bind.
            readCountView?.text = "${article?.read_count}阅读"
            // A missing publish_time falls back to the current time, so the row shows the month,
            // day, hour and minute of the moment it was bound instead of an empty field.
            dateView?.text = DateFormatHelper.formatDate(article?.publish_time ?: Date(), "MM-dd HH:mm")
        }
    }

    /**
     * Small-cover row: binds the same author, title, count and date fields as TextViewHolder, plus
     * a cover image.
     */
    inner class SmallImageViewHolder : BaseAdapter<ArticleApi.Article>.BaseViewHolder(R.layout.news_item_image_small) {
        private val imageView by lazy { findViewById<AppCompatImageView>(R.id.news_item_image_small_imageView) }
        private val titleView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_small_title) }
        private val avatarView by lazy { findViewById<AppCompatImageView>(R.id.news_item_image_small_avatar) }
        private val authorView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_small_author) }
        private val readCountView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_small_read_count) }
        private val dateView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_small_date) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val article = getItem(position)
            imageView?.let {
                ImageLoader.with(context)
                    .load(article?.cover_image)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(context.resources.getDimension(R.dimen.dp_6).toInt())))
                    .into(it)
            }
            avatarView?.visibility = if (article?.article_author?.Avatar.isNullOrEmpty()) View.GONE else View.VISIBLE
            avatarView?.let {
                ImageLoader.with(context)
                    .load(article?.article_author?.Avatar)
                    .circleCrop()
                    .into(it)
            }
            titleView?.text = article?.title
            authorView?.text = article?.article_author?.Nickname
            readCountView?.text = "${article?.read_count}阅读"
            dateView?.text = DateFormatHelper.formatDate(article?.publish_time ?: Date(), "MM-dd HH:mm")
        }
    }

    /**
     * Big-cover row: binds the same fields as SmallImageViewHolder and differs only in its layout
     * and view ids.
     */
    inner class BigImageViewHolder : BaseAdapter<ArticleApi.Article>.BaseViewHolder(R.layout.news_item_image_big) {
        private val imageView by lazy { findViewById<AppCompatImageView>(R.id.news_item_image_big_imageView) }
        private val titleView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_big_title) }
        private val avatarView by lazy { findViewById<AppCompatImageView>(R.id.news_item_image_big_avatar) }
        private val authorView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_big_author) }
        private val readCountView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_big_read_count) }
        private val dateView by lazy { findViewById<AppCompatTextView>(R.id.news_item_image_big_date) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val article = getItem(position)
            imageView?.let {
                // Uses the same crop-then-round chain as the small holder, written on one line.
                ImageLoader.with(context).load(article?.cover_image).transform(MultiTransformation(CenterCrop(), RoundedCorners(context.resources.getDimension(R.dimen.dp_6).toInt()))).into(it)
            }
            avatarView?.visibility = if (article?.article_author?.Avatar.isNullOrEmpty()) View.GONE else View.VISIBLE
            avatarView?.let {
                ImageLoader.with(context)
                    .load(article?.article_author?.Avatar)
                    .circleCrop()
                    .into(it)
            }
            titleView?.text = article?.title
            authorView?.text = article?.article_author?.Nickname
            readCountView?.text = "${article?.read_count}阅读"
            // Same date pattern and current-time fallback as the other holders, so all three row
            // types show dates the same way.
            dateView?.text = DateFormatHelper.formatDate(article?.publish_time ?: Date(), "MM-dd HH:mm")
        }
    }
}
