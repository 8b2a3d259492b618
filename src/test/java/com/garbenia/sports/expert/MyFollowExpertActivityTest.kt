/*
 * Tests MyFollowExpertActivity, opened the way the app does from another activity, with
 * ExpertTestServer answering both followed-list paths with the same body. The activity holds two
 * FollowExpertFragment pages in a ViewPager, told apart by their TYPE_KEY argument: "expert" for
 * the first, "articleExpert" for the second. rows() finds a page's list by that argument. The
 * tests cover the row texts, the in-row unfollow, the login gate when logged out, the expert page
 * opened by a row tap, and the second page fetching its own list.
 */
package com.garbenia.sports.expert

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.MyFollowExpertActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.FollowExpertFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The followed experts: two pages (tip experts, article experts), unfollow in the row, the expert page on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MyFollowExpertActivityTest {

    private val server = ExpertTestServer()

    @After
    fun tearDown() = server.stop()

    /**
     * One followed expert, id 9, with 10 fans and is_followed true, so the row's button starts on
     * the unfollow text.
     */
    private val experts = """{"code":0,"data":[{"id":9,"avatar":"","nickname":"老王","slogan":"十年老炮","description":"擅长英超",
        "follow_count":10,"is_followed":true,"on_sale_count":2,"target_ratio":0.7}]}"""

    private fun open(loggedIn: Boolean, body: String = experts): MyFollowExpertActivity {
        server.start(loggedIn)
        server.bodies["GET /v1/follow/expert/list"] = body
        server.bodies["GET /v1/follow/articleExpert/list"] = body
        // MineFragment starts it from its activity: MyFollowExpertActivity.start(requireActivity()).
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start() needs a launching activity; the intent it fires is taken back with
        // nextStartedActivity to build the activity under test.
        MyFollowExpertActivity.start(host)
        return Robolectric.buildActivity(MyFollowExpertActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Position 0 maps to the "expert" page and any other position to "articleExpert".
     */
    private fun MyFollowExpertActivity.rows(position: Int): RecyclerView =
        supportFragmentManager.fragments.filterIsInstance<FollowExpertFragment>()
            .first { it.arguments?.getString(FollowExpertFragment.TYPE_KEY) == if (position == 0) "expert" else "articleExpert" }
            .requireView().findViewById(R.id.my_follow_expert_frag_list)

    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun listsFollowedExpertsAndUnfollowsInTheRow() {
        val activity = open(loggedIn = true)
        server.bodies["POST /v1/unfollow/expert/9"] = """{"code":0,"data":"ok"}"""
        val rows = activity.rows(0)
        server.waitUntil { rows.childCount == 1 }
        assertEquals("老王", rows.text(0, R.id.follow_expert_act_item_title))
        assertEquals(activity.getString(R.string.expert_un_focus_text), rows.text(0, R.id.follow_expert_act_item_focus_btn))
        // Moves the clock past the click throttle before the button tap.
        server.idle(1000)
        rows.getChildAt(0).findViewById<TextView>(R.id.follow_expert_act_item_focus_btn).performClick()
        // A successful unfollow lowers the fans count from 10 to 9 and turns the button to the
        // follow text.
        server.waitUntil { rows.text(0, R.id.follow_expert_act_item_fans_count) == "9" }
        assertEquals(activity.getString(R.string.expert_focus_text), rows.text(0, R.id.follow_expert_act_item_focus_btn))

        // Tapping the row itself, not its button, opens ExpertDetailActivity with 9 under
        // EXPERT_ID_KEY.
        rows.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExpertDetailActivity::class.java.name, started.component!!.className)
        assertEquals(9L, started.getLongExtra(ExpertDetailActivity.EXPERT_ID_KEY, 0))
    }

    @Test
    fun loggedOutFollowButtonOpensLogin() {
        val activity = open(loggedIn = false)
        val rows = activity.rows(0)
        server.waitUntil { rows.childCount == 1 }
        // Same throttle wait as above, so that only the login gate can stop the click.
        server.idle(1000)
        rows.getChildAt(0).findViewById<TextView>(R.id.follow_expert_act_item_focus_btn).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondPageAsksForArticleExpertsAndAnEmptyListShowsNoRows() {
        val activity = open(loggedIn = false, body = """{"code":0,"data":[]}""")
        // Switching to page 1 must trigger the articleExpert request; both paths answer an empty
        // data array.
        activity.findViewById<ViewPager>(R.id.my_follow_expert_act_pager).currentItem = 1
        server.waitUntil { "GET /v1/follow/articleExpert/list" in server.paths() }
        val rows = activity.rows(1)
        // An empty data array gives an adapter with zero items.
        server.waitUntil { rows.adapter?.itemCount == 0 }
    }
}
