/*
 * Robolectric tests that show the coupon picker through its Builder and capture what it reports
 * through the Builder's callback. Each test shows the dialog and calls rows(), which idles the
 * main looper so the list is laid out before rows are read by child index. The test then clicks a
 * row or the close view and advances the looper clock by 400 ms, so the delayed report and the
 * dismissal both run before the assertions. Child 0 is always the "no coupon" row, and the coupon
 * rows follow in list order.
 */
package com.garbenia.sports.expert

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponListApi.CouponBean
import com.garbenia.sports.ui.dialog.SelectCouponDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The coupon picker of the thread screen: a "no coupon" row, then one row per coupon; a pick is reported after a short delay. */
@RunWith(RobolectricTestRunner::class)
class SelectCouponDialogTest {

    /**
     * Builds a coupon whose numbers come from value: for coupon("a", 5) the discount field is 5
     * and the threshold field is 10 (value * 2), and both appear in the two text fields.
     */
    private fun coupon(id: String, value: Int) =
        CouponBean(id, "减${value}金币", 1, "满${value * 2}可用", value, value * 2, null, null)

    /**
     * The activity is lazy, so it is built on first use; JUnit creates a new test object per
     * method, so each test gets its own activity.
     */
    private val activity by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    }

    private fun rows(dialog: android.app.Dialog): RecyclerView {
        // Runs the main looper's pending work so the dialog's RecyclerView has bound its rows;
        // without it, getChildAt would find no children.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.findViewById(R.id.select_coupon_dialog_list)
    }

    @Test
    fun pickingACouponReportsIt() {
        val coupons = listOf(coupon("a", 5), coupon("b", 10))
        var picked: CouponBean? = null
        // coupons[0] is passed as the current choice, so row "a" should start checked and the "no
        // coupon" row unchecked.
        val dialog = SelectCouponDialog.Builder(activity, coupons[0], coupons) { picked = it }.show()
        val list = rows(dialog)
        // Header ("no coupon") + two coupon rows; the coupon passed in is the checked one.
        assertEquals(3, list.adapter!!.itemCount)
        // Index 1 is coupon "a", because index 0 is the "no coupon" row.
        val first = list.getChildAt(1)
        assertTrue(first.findViewById<AppCompatCheckBox>(R.id.coupon_dialog_item_checkbox).isChecked)
        assertFalse(list.getChildAt(0).findViewById<AppCompatCheckBox>(R.id.select_coupon_dialog_empty_item_checkbox).isChecked)

        list.getChildAt(2).performClick()
        // The pick is reported after a delay, so the clock must move past it before the callback
        // has run and the dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("b", picked?.coupon_identifier)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noCouponRowReportsNull() {
        val coupons = listOf(coupon("a", 5))
        var called = false
        // picked starts non-null, so the later assertNull only passes if the callback really wrote
        // null.
        var picked: CouponBean? = coupons[0]
        val dialog = SelectCouponDialog.Builder(activity, coupons[0], coupons) { called = true; picked = it }.show()
        // Clicking child 0, the "no coupon" row, must report null rather than skip the callback.
        rows(dialog).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(called)
        assertNull(picked)
    }

    @Test
    fun emptyListShowsOnlyTheNoCouponRowAndCloseReportsNothing() {
        var called = false
        // With no current coupon and an empty list, the adapter holds only the "no coupon" row,
        // and that row is the checked one.
        val dialog = SelectCouponDialog.Builder(activity, null, emptyList()) { called = true }.show()
        val list = rows(dialog)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.getChildAt(0).findViewById<AppCompatCheckBox>(R.id.select_coupon_dialog_empty_item_checkbox).isChecked)
        // Closing the dialog must dismiss it without reporting any choice, so called stays false
        // even after the delay.
        dialog.findViewById<View>(R.id.select_coupon_dialog_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(dialog.isShowing)
        assertFalse(called)
    }
}
