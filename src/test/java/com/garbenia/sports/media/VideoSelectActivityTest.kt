/*
 * Tests the video picker against a fake MediaStore provider. launchWith stores the rows in the
 * companion field, registers FakeMediaProvider under the MediaStore authority and grants
 * read-storage permission. All of this happens after the activity is built but before the test
 * calls setup, so the activity's query reaches the fake. One test ticks the first row and checks
 * the returned paths; the others check the empty hint and the missing-permission hint.
 */
package com.garbenia.sports.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.VideoSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video picker: lists what the MediaStore gives, a tap ticks a video, the button returns the ticked paths. */
@RunWith(RobolectricTestRunner::class)
class VideoSelectActivityTest {

    /** Stands in for the MediaStore provider ("media"), answering the rows of [rows]. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Selection, arguments and sort order are ignored, so every stored row comes back whatever
         * the activity asks for.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Columns are named from the caller's projection, and each stored array fills one row
            // positionally in that order.
            val cursor = MatrixCursor(projection)
            // MatrixCursor.addRow throws IllegalArgumentException when an array's length differs
            // from the projection's column count.
            rows.forEach { cursor.addRow(it) }
            return cursor
        }
        /**
         * The picker only reads, so the remaining provider methods answer nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The `also` block runs before the test calls setup, so the provider and the permission exist
     * by the time the activity is created.
     */
    private fun launchWith(vararg videos: Array<Any>) = Robolectric.buildActivity(VideoSelectActivity::class.java).also {
        // Robolectric creates the provider instance itself, so the rows reach it only through this
        // shared companion field.
        rows = videos.toList()
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(MediaStore.AUTHORITY)
        // Without this grant the activity shows the no-permission hint, as the last test relies
        // on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun listsMediaStoreVideosAndReturnsTheTickedOne() {
        // Two rows are given, and the list should show both.
        launchWith(arrayOf("/sdcard/a.mp4", 65_000L, 2_048L), arrayOf("/sdcard/b.mp4", 1_000L, 512L)).setup().use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_video_select_list)
            assertEquals(2, list.adapter?.itemCount)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            // The second value is shown as minutes and seconds: 65 000 ms is 65 s, which displays
            // as 01:05.
            assertEquals("01:05", row.findViewById<TextView>(R.id.tv_video_select_duration).text.toString())
            // Tapping the row ticks it, and the floating button then returns what is ticked.
            row.performClick()
            activity.findViewById<View>(R.id.fab_video_select_floating).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Only the ticked a.mp4 comes back; b.mp4 was never tapped.
            assertEquals(arrayListOf("/sdcard/a.mp4"),
                shadowOf(activity).resultIntent.getStringArrayListExtra(VideoSelectActivity.EXTRA_PATHS))
        }
    }

    @Test
    fun noVideosShowsTheEmptyHint() {
        // No rows: the provider answers an empty cursor while permission is still granted, so only
        // the empty hint can appear.
        launchWith().setup().use { controller ->
            val activity = controller.get()
            assertEquals(activity.getString(R.string.cmedia_video_select_empty),
                activity.findViewById<TextView>(R.id.iv_status_text).text.toString())
        }
    }

    @Test
    fun withoutStoragePermissionShowsTheHint() {
        // Skips launchWith, so no permission is granted and the activity stops at the permission
        // hint.
        Robolectric.buildActivity(VideoSelectActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertEquals(activity.getString(R.string.cmedia_video_select_no_permission),
                activity.findViewById<TextView>(R.id.iv_status_text).text.toString())
        }
    }

    companion object {
        /**
         * This companion field outlives a single test. Each launchWith overwrites it, but a test
         * that skips launchWith still holds whatever the previous one stored.
         */
        var rows: List<Array<Any>> = emptyList()
    }
}
