/*
 * Gives TestServer a helper that waits until a name appears in the newest dialog and then taps it.
 * A recursive walk collects every TextView under a view, and the helper uses it both to wait for
 * the name and to find it.
 */
package com.garbenia.sports.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garbenia.sports.home.TestServer
import org.robolectric.shadows.ShadowDialog

/**
 * Depth-first over the view tree, collecting TextViews in child order; a TextView is not searched
 * further, and any other leaf view gives an empty list.
 */
private fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits for [name] in the latest dialog (the address picker) and taps it. */
fun TestServer.pickInDialog(name: String) {
    // Waits because the picker may fill its list asynchronously.
    await { texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == name } }
    // Reads the latest dialog again, not a stored reference, and first throws if the name has
    // gone, which fails the test instead of tapping nothing.
    texts(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == name }.performClick()
}
