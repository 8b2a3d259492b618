/*
 * Describes a focus change for an item id; lotteryCategoryType defaults to -1 when it is not
 * given.
 */
package com.garbenia.sports.other

data class FocusEvent(
    val id: Long,
    val focus: Boolean,
    val lotteryCategoryType: Int = -1
)
