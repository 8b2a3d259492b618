/*
 * Boots the app's launcher activity under Robolectric, advances the main looper in 100 ms steps
 * for the requested time, then reports what is on screen. After each step it takes the next
 * activity the current top one asked to start and builds that one, so top always holds the newest
 * screen. When the time is up it prints the decor view's tree through the recursive dump and draws
 * the same decor view into a PNG at the size set by the config qualifiers.
 */
package com.garbenia.sports

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app from its launcher activity under Robolectric (`mvn -q test -Dtest=RunApp`), runs it for
 * `-Dapp.seconds` seconds, prints the view tree of the activity on top and writes a screenshot to
 * `-Dapp.screenshot` (default target/run-app/screen.png). `-Dapp.baseUrl` points the app at a server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // With no launch intent from the package manager, a MAIN/LAUNCHER intent limited to the
        // app's package is used instead.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // An implicit intent carries no component, so the launcher activity is resolved through
        // the package manager; the !! stops the run if nothing matches.
        val component = launch.component
            ?: app.packageManager.resolveActivity(launch, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<android.app.Activity>
        var top: android.app.Activity = Robolectric.buildActivity(cls, launch).setup().get()
        val seconds = System.getProperty("app.seconds", "2").toLong()
        // Ten idle steps per second: the default of 2 seconds gives 20 steps of 100 ms each.
        repeat((seconds * 10).toInt()) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Follow the activities the app starts, as the system would.
            val next = Shadows.shadowOf(top).nextStartedActivity
            if (next != null) {
                val nextCls = Class.forName(next.component!!.className)
                @Suppress("UNCHECKED_CAST")
                top = Robolectric.buildActivity(nextCls as Class<android.app.Activity>, next).setup().get()
            }
        }
        println("Top activity: ${top.javaClass.name}")
        val root = top.window.decorView
        dump(root, 0)
        val file = File(System.getProperty("app.screenshot", "target/run-app/screen.png"))
        file.parentFile?.mkdirs()
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out still yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun dump(view: View, depth: Int) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry, and runCatching turns that
        // into no id label.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            " [${view.left},${view.top}-${view.right},${view.bottom}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
