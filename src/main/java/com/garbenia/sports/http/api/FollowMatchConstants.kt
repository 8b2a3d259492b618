/*
 * Holds the follow type strings used as path segments; JvmName exposes them to Java as
 * FollowMatchApiKt.
 */
@file:JvmName("FollowMatchApiKt")

package com.garbenia.sports.http.api

const val FOLLOW_TYPE_MATCH = "match"

const val FOLLOW_TYPE_ARTICLE_EXPERT = "articleExpert"

const val FOLLOW_TYPE_EXPERT = "expert"
