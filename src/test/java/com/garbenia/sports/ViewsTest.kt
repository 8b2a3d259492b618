/*
 * Tests the widget classes one at a time under Robolectric, building each view with a themed
 * context and driving it directly through clicks, setters, looper time or an explicit measure and
 * layout. Views that need a window go through attach, which makes them the content of a freshly
 * started plain activity and runs pending main-looper work. The assertions read back only what the
 * views expose: text, enabled state, child order and listener calls.
 */
package com.garbenia.sports

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.garbenia.sports.widget.PlayerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.widget.layout.WrapRecyclerView
import com.hjq.widget.view.CountdownView
import com.hjq.widget.view.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The stand-in views do their small jobs: toggle, count down, report clicks, show pages and headers. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Shows the view in a started activity, so that it is attached to a window. */
    private fun <V : View> attach(view: V): V {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return view
    }

    @Test
    fun switchButtonTogglesAndNotifiesOnlyOnChange() {
        val button = SwitchButton(context)
        val seen = mutableListOf<Boolean>()
        button.setOnCheckedChangeListener { _, checked -> seen.add(checked) }
        // The click turns the unchecked switch on and reports true. setChecked(true) then matches
        // the current state and must not report, so only true and false end up in seen.
        button.performClick()
        button.setChecked(true)
        button.setChecked(false)
        assertEquals(listOf(true, false), seen)
        assertFalse(button.isChecked())
    }

    @Test
    fun countdownViewCountsDownAndGivesBackItsText() {
        val view = attach(CountdownView(context).apply { text = "send" })
        // The countdown starts at 60 seconds and disables the view while it runs. Idling 61
        // seconds of looper time lets it run out, which restores the original text.
        view.start()
        assertEquals("60 s", view.text.toString())
        assertFalse(view.isEnabled)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("send", view.text.toString())
        assertTrue(view.isEnabled)
    }

    @Test
    fun titleBarShowsTitleAndReportsClicks() {
        val bar = TitleBar(context)
        val clicks = mutableListOf<String>()
        bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) { clicks.add("left") }
            override fun onRightClick(view: View) { clicks.add("right") }
        })
        bar.setTitle("Match")
        // Every child of the bar is cast to TextView, so the bar must be built from text views
        // only. Clicking all of them must reach both the left and the right callbacks.
        val views = (0 until bar.childCount).map { bar.getChildAt(it) as TextView }
        assertTrue(views.any { it.text == "Match" })
        views.forEach { it.performClick() }
        assertEquals(setOf("left", "right"), clicks.toSet())
    }

    @Test
    fun bannerFillsOnePagePerModel() {
        val banner = attach(BGABanner(context))
        val filled = mutableListOf<String?>()
        // The adapter records each model it is asked to fill, so two models must give exactly a
        // and b, in order, once the looper has run.
        banner.setAdapter(BGABanner.Adapter<View, String> { _, _, model, _ -> filled.add(model) })
        banner.setData(R.layout.image_banner_item, listOf("a", "b"), null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a", "b"), filled)
    }

    @Test
    fun wrapRecyclerViewKeepsHeadersAboveTheAdapterRows() {
        val list = WrapRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val bound = mutableListOf<Int>()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { bound.add(position) }
        }
        // One header plus two adapter rows makes the wrapping adapter report 3 items. The header
        // must come first, while the inner adapter still binds only positions 0 and 1.
        val header: View = list.addHeaderView(R.layout.image_banner_item)
        // A fixed 360x2000 pixel measure and layout makes the list create and bind its rows
        // without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 2000)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(header, list.getChildAt(0))
        assertEquals(listOf(0, 1), bound)
    }

    @Test
    fun playerViewFormatsTimes() {
        // 65,000 ms is 1 minute 5 seconds, shown as zero-padded minutes and seconds. 3,601,000 ms
        // is 1 hour 0 minutes 1 second, so an hour field is added in front.
        assertEquals("01:05", PlayerView.formatTime(65_000))
        assertEquals("1:00:01", PlayerView.formatTime(3_601_000))
    }
}
