/*
 * Enlarges a view's tappable area by installing a TouchDelegate on its parent.
 */
package com.garbenia.sports.other

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun View.expandTouchArea(expandCm: Int) {
    expandTouchAreaInParent(this, expandCm)
}

// 扩大点击区域
fun expandTouchAreaInParent(view: View, expandCm: Int) {
    val parentView = view.parent as View
    // Deferred with post so the hit rect is read on a later message-loop turn, normally after
    // layout has set the view's bounds. A parent holds one TouchDelegate, so a later call for a
    // sibling replaces this one.
    parentView.post {
        applyTouchDelegate(view, expandCm, parentView)
    }
}

private fun applyTouchDelegate(view: View, expandCm: Int, parentView: View) {
    val touchRect = Rect()
    view.getHitRect(touchRect)

    // expandCm is added in pixels to each side, so hit rect (100,100,200,150) with 20 becomes
    // (80,80,220,170).
    touchRect.top -= expandCm
    touchRect.bottom += expandCm
    touchRect.left -= expandCm
    touchRect.right += expandCm

    parentView.touchDelegate = TouchDelegate(touchRect, view)
}
