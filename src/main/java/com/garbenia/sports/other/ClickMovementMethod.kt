/*
 * Hands out the shared LinkMovementMethod, which a TextView needs as its movement method before
 * taps reach its clickable spans.
 */
package com.garbenia.sports.other

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/**
 * The movement method that lets a TextView's clickable spans take clicks.
 */
object ClickMovementMethod {

    fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()
}
