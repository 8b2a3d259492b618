/*
 * Robolectric tests of TabAdapter2 rendered inside a real RecyclerView. The strip() helper
 * measures and lays the list out at a fixed size so its view holders exist and can be clicked or
 * inspected. The tests cover the veto that the click listener's Boolean return gives over
 * selection, and the rule that a badge is visible only for a positive count.
 */
package com.garbenia.sports.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.TabAdapter2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tab strip rules: a tap selects only when the listener agrees; badges show on tabs with a count. */
@RunWith(RobolectricTestRunner::class)
class TabAdapter2Test {

    /**
     * RecyclerView creates view holders only during layout, so an exact 1080 x 1920 measure and
     * layout pass is needed before findViewHolderForAdapterPosition returns anything.
     */
    private fun strip(adapter: TabAdapter2): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity)
        activity.setContentView(list)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun tapSelectsOnlyWhenListenerAgrees() {
        // The adapter is built with an activity that has been created only, not set up, which is
        // enough as a context.
        val adapter = TabAdapter2(Robolectric.buildActivity(Activity::class.java).get())
        listOf("热门", "即时", "赛程").forEach { adapter.addItem(it) }
        val asked = mutableListOf<Int>()
        adapter.setOnItemClickListener(object : TabAdapter2.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
                asked += position
                // Agrees to every position except 2, so a tap on tab 2 must leave the selection
                // unchanged.
                return position != 2
            }
        })
        val list = strip(adapter)
        // Tap on tab 1: the listener agrees and the selection moves from 0 to 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, adapter.getSelectedPosition())
        // Tap on tab 2: the listener refuses, the selection stays at 1, and the listener is still
        // asked, giving asked = [1, 2].
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(1, adapter.getSelectedPosition())
        assertEquals(listOf(1, 2), asked)
    }

    @Test
    fun badgeShowsOnlyPositiveCounts() {
        val adapter = TabAdapter2(Robolectric.buildActivity(Activity::class.java).get())
        listOf("热门", "关注").forEach { adapter.addItem(it) }
        // Badge counts line up with tabs by index: 0 for the first tab and 3 for the second.
        adapter.setBadgeCounts(listOf(0, 3))
        val list = strip(adapter)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_tab_design_red_count)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_tab_design_red_count)
        // A count of 0 hides the badge entirely, while 3 shows it with the text "3".
        assertEquals(View.GONE, first.visibility)
        assertEquals(View.VISIBLE, second.visibility)
        assertEquals("3", second.text.toString())
        // With no tap yet, position 0 is the selected tab, so its title view is marked selected.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_tab_design_title).isSelected)
    }
}
