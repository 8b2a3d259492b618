/*
 * Extension functions that wrap the given string in a SpannableString, then color, bold or make
 * clickable the parts found by keys, keyword lists or index ranges, and set the result as the
 * TextView's text. Keys are located with indexOf, and an absent key yields -1, which makes setSpan
 * throw; highlightKeywords instead skips keywords it cannot find. Every function catches the
 * exception and prints it. On that path highlightText and the clickable variants leave the view's
 * text unchanged, while the two-key, three-key, range and keyword variants fall back to the plain
 * string.
 */
package com.garbenia.sports.other

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.highlightText(contentStr: String, key: String, @ColorRes colorId: Int) {
    try {
        val ssb = SpannableString(contentStr)
        // Both bounds come from the first match, with the end exclusive; e.g. content "Read terms"
        // with key "terms" gives 5 to 10.
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(colorId)),
            ssb.indexOf(key, 0),
            ssb.indexOf(key, 0) + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = ssb
        // A transparent highlight color means no colored background is drawn over text while it is
        // selected or pressed.
        highlightColor = Color.TRANSPARENT
        movementMethod = ClickMovementMethod.getInstance()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Two spans cover the same first occurrence of key: one runs onClickListener on tap, the other
 * applies colorId.
 */
fun TextView.highlightClickableText(
    contentStr: String,
    key: String,
    @ColorRes colorId: Int,
    onClickListener: () -> Unit
) {
    try {
        val ssb = SpannableString(contentStr)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener()
            }

            // Keeps the styling that super applies to a clickable span but turns off the underline
            // it adds.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, ssb.indexOf(key, 0), ssb.indexOf(key, 0) + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(colorId)),
            ssb.indexOf(key, 0),
            ssb.indexOf(key, 0) + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = ssb
        highlightColor = Color.TRANSPARENT
        // Without a movement method that handles touches, the TextView does not route taps to the
        // ClickableSpan.
        movementMethod = ClickMovementMethod.getInstance()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Works like highlightClickableText for two keys. Each key is searched from index 0 independently,
 * so if one key equals or contains the other, their spans overlap on the same characters.
 */
fun TextView.highlightTwoClickableTexts(
    contentStr: String,
    key1: String,
    @ColorRes colorId1: Int,
    key2: String,
    @ColorRes colorId2: Int,
    onClickListener1: () -> Unit,
    onClickListener2: () -> Unit,
) {
    try {
        val ssb = SpannableString(contentStr)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener1()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, ssb.indexOf(key1, 0), ssb.indexOf(key1, 0) + key1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener2()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, ssb.indexOf(key2, 0), ssb.indexOf(key2, 0) + key2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(colorId1)),
            ssb.indexOf(key1, 0),
            ssb.indexOf(key1, 0) + key1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(colorId2)),
            ssb.indexOf(key2, 0),
            ssb.indexOf(key2, 0) + key2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        highlightColor = Color.TRANSPARENT
        movementMethod = ClickMovementMethod.getInstance()
        text = ssb
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * key2 is searched from one past key1's position, so it matches the first key2 after key1's start;
 * e.g. in "3 of 3" with both keys "3", key1 lands at 0 and key2 at 5.
 */
fun TextView.highlightTwoTexts(
    contentStr: String,
    key1: String, @ColorRes colorId1: Int,
    key2: String, @ColorRes colorId2: Int, bold: Boolean = false
) {
    try {
        val ssb = SpannableString(contentStr)

        ssb.indexOf(key1, 0).let {
            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId1)),
                it,
                it + key1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId2)),
                ssb.indexOf(key2, it + 1),
                ssb.indexOf(key2, it + 1) + key2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The bold spans search each key from index 0 of contentStr, independently of the
            // positions used for the colors.
            if (bold) {
                val k1 = contentStr.indexOf(key1, 0)
                val k2 = contentStr.indexOf(key2, 0)
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    k1,
                    k1 + key1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    k2,
                    k2 + key2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        text = ssb

    } catch (e: Exception) {
        text = contentStr
        e.printStackTrace()
    }
}

fun TextView.highlightThreeTexts(
    contentStr: String,
    key1: String, @ColorRes colorId1: Int,
    key2: String, @ColorRes colorId2: Int,
    key3: String, @ColorRes colorId3: Int,
    bold: Boolean = false
) {
    try {
        val ssb = SpannableString(contentStr)

        ssb.indexOf(key1, 0).let {
            // key2 is searched after key1, key3 after key2
            val key2Start = ssb.indexOf(key2, it + 1)
            // Example: content "a-b-c" with keys "a", "b", "c": key1 is at 0, key2 searched from 1
            // is at 2, and key3 searched from 3 is at 4.
            val key3Start = ssb.indexOf(key3, key2Start + 1)
            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId1)),
                it,
                it + key1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId2)),
                key2Start,
                key2Start + key2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId3)),
                key3Start,
                key3Start + key3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (bold) {
                val k1 = contentStr.indexOf(key1, 0)
                // k1 and k3 equal the colored starts. k2 is searched from index 0, so it equals
                // key2Start only when key2 does not also occur at or before key1's position.
                val k2 = contentStr.indexOf(key2, 0)
                val k3 = ssb.indexOf(key3, key2Start + 1)
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    k1,
                    k1 + key1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    k2,
                    k2 + key2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    k3,
                    k3 + key3.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        text = ssb

    } catch (e: Exception) {
        text = contentStr
        e.printStackTrace()
    }
}

/**
 * Each pair is a start index and an exclusive end into contentStr, e.g. (0, 3) covers the first
 * three characters. A null list sets the text with no spans. An out-of-bounds or reversed pair
 * throws, which leaves the plain string as the text.
 */
fun TextView.highlightRanges(
    contentStr: String,
    ranges: List<Pair<Int, Int>>?,
    @ColorRes colorId: Int,
    bold: Boolean = false
) {
    try {
        val ssb = SpannableString(contentStr)
        ranges?.forEach { range ->
            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(colorId)),
                range.first,
                range.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (bold) {
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.first,
                    range.second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        text = ssb
        highlightColor = Color.TRANSPARENT
        movementMethod = ClickMovementMethod.getInstance()
    } catch (e: Exception) {
        text = contentStr
        e.printStackTrace()
    }
}

/**
 * Keywords are matched in list order, each searched from one past the previous match's start. A
 * keyword that is not found is skipped and does not move the search position.
 */
fun TextView.highlightKeywords(
    contentStr: String,
    keywords: List<String>?,
    @ColorRes colorId: Int,
    bold: Boolean = false
) {
    try {
        val ssb = SpannableString(contentStr)
        var stPos = 0
        keywords?.forEach { keyword ->
            ssb.indexOf(keyword, stPos).let { range ->
                if (range >= 0) {
                    ssb.setSpan(
                        ForegroundColorSpan(resources.getColor(colorId)),
                        range,
                        range + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (bold) {
                        ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            range,
                            range + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Example: content "a b a" with keywords ["a", "a"]: the first matches at 0,
                    // stPos becomes 1, and the second matches at 4. With ["b", "a"], "b" matches
                    // at 2 and "a" is then found at 4, not 0.
                    stPos = range + 1
                }
            }
        }
        text = ssb
        highlightColor = Color.TRANSPARENT
        movementMethod = ClickMovementMethod.getInstance()
    } catch (e: Exception) {
        text = contentStr
        e.printStackTrace()
    }
}
