/*
 * Tests ExpertFollowAdapter on its own inside a minimal Host activity whose whole content is one
 * RecyclerView. rows() starts the ExpertTestServer with the chosen login state, parses one
 * followed expert with Gson and sets it on an adapter of type "expert". It then waits for the row
 * to be laid out and moves the clock 1 s on. Tests then click the row's follow button and check
 * either the updated row or the login redirect.
 */
package com.garbenia.sports.expert

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.adapter.ExpertFollowAdapter
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A followed-expert row: its follow button sits behind the login gate and toggles the follow with the row's type. */
@RunWith(RobolectricTestRunner::class)
class ExpertFollowAdapterTest {

    class Host : BaseActivity() {
        /**
         * Created lazily so that initView can install it as the content view and tests can reach
         * the same instance afterwards.
         */
        val list by lazy { RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@Host) } }
        override fun initView() = setContentView(list)
        override fun initData() {}
    }

    private val server = ExpertTestServer()

    @After
    fun tearDown() = server.stop()

    private fun rows(loggedIn: Boolean): Pair<Host, RecyclerView> {
        server.start(loggedIn)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Only id, nickname, follow_count and is_followed are given; every other field keeps
        // Gson's default.
        val expert = Gson().fromJson("""{"id":9,"nickname":"老王","follow_count":10,"is_followed":true}""", ExpertInfoDetailApi.ExpertData::class.java)
        host.list.adapter = ExpertFollowAdapter(host, "expert").apply { setData(listOf(expert)) }
        server.waitUntil { host.list.childCount == 1 }
        // Lets the looper clock pass the click throttle before any test clicks.
        server.idle(1000)
        return host to host.list
    }

    private fun RecyclerView.focus() = getChildAt(0).findViewById<TextView>(R.id.follow_expert_act_item_focus_btn)

    @Test
    fun unfollowUpdatesTheRow() {
        val (host, list) = rows(loggedIn = true)
        // The "expert" row type is paired here with the unfollow path for expert 9.
        server.bodies["POST /v1/unfollow/expert/9"] = """{"code":0,"data":"ok"}"""
        list.focus().performClick()
        // A successful unfollow lowers the fans count from 10 to 9 and turns the button to the
        // follow text.
        server.waitUntil { list.getChildAt(0).findViewById<TextView>(R.id.follow_expert_act_item_fans_count).text.toString() == "9" }
        assertEquals(host.getString(R.string.expert_focus_text), list.focus().text.toString())
    }

    @Test
    fun loggedOutOpensLogin() {
        val (host, list) = rows(loggedIn = false)
        list.focus().performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Logged out, the click sends no request at all.
        assertEquals(emptyList<String>(), server.paths())
    }
}
