/*
 * Builds the article JSON shared by the news tests. Each article embeds an author whose nickname
 * is always Ann and whose id defaults to 9, with read_count 120. Titles and names are inserted
 * unescaped, so they must not contain quotes.
 */
package com.garbenia.sports.news

/** Article JSON as the news Apis answer it. */
object NewsJson {
    fun author(id: Long, name: String, followed: Boolean = false) =
        """{"Avatar":"","Description":"desc $name","Id":$id,"Nickname":"$name","is_followed":$followed,"Slogan":"job $name"}"""

    fun article(id: Long, title: String, authorId: Long = 9, imageType: Int = 0) =
        """{"id":$id,"title":"$title","article_author":${author(authorId, "Ann")},"content":"<p>body</p>",""" +
            """"article_category_id":1,"cover_image":"","image_type":$imageType,"publish_time":"2024-03-05T10:00:00Z","read_count":120,"tag":null}"""
}
