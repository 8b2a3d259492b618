/*
 * Listens to every global layout of an activity's content view and compares the visible window
 * frame with the root view's height to decide whether the soft keyboard is shown. Only changes are
 * reported, once per open and once per close. The listener registers itself in the constructor, so
 * each with() call adds another one.
 */
package com.garbenia.sports.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 *    desc   : 软键盘监听: `ActivityActions.with(activity).back(action)` reports the soft keyboard of
 *    the activity's window: [Action.onStatusChanged] with its height when it opens, [Action.onRetry]
 *    when it closes.
 */
class ActivityActions private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        fun with(activity: Activity): ActivityActions = ActivityActions(activity)
    }

    private val contentView: View = activity.findViewById(android.R.id.content)
    private var action: Action? = null
    /**
     * Last reported state; it starts closed, so a keyboard already open at the first layout is
     * reported as an opening.
     */
    private var opened = false

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun back(action: Action?) {
        this.action = action
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        // The height of the window below the visible frame: a 2000-pixel root with the frame
        // ending at 1200 gives 800.
        val keyboardHeight = contentView.rootView.height - visible.bottom
        // A covered area above a quarter of the window counts as the keyboard.
        val nowOpened = keyboardHeight > contentView.rootView.height / 4
        // In that case 800 exceeds 2000 / 4 = 500, so the keyboard counts as open; only a flip
        // from the last state reaches the action.
        if (nowOpened == opened) return
        opened = nowOpened
        // action stays null until back() is called; the state is still updated, so later changes
        // are reported correctly.
        if (opened) action?.onStatusChanged(keyboardHeight) else action?.onRetry()
    }

    interface Action {
        /** The soft keyboard closed. */
        fun onRetry()

        /** The soft keyboard opened; [status] is its height in pixels. */
        fun onStatusChanged(status: Int)
    }
}
