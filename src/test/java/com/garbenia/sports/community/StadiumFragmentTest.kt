/*
 * Hosts the stadium tab in PageHostActivity and serves it canned v1/stadium/list pages. The list
 * opens for Beijing. A city picked in the address dialog is shown, stored in MMKV under
 * StadiumFragment_select_city_data, and sent as the district with offset 0, and the next page asks
 * for that city at offset 20. A call tap needs CALL_PHONE and otherwise toasts a permission
 * failure. A failed request keeps whatever list is cached in MMKV under
 * StadiumFragment_cache_list_data.
 */
package com.garbenia.sports.community

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garbenia.sports.R
import com.garbenia.sports.scores.PageHostActivity
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.ui.fragment.StadiumFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The stadium tab: stadiums of the chosen city from v1/stadium/list, paging in that city, a call behind CALL_PHONE. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class StadiumFragmentTest {

    private val web = TestServer()

    /**
     * Every stadium has a rating of 4.0 and district 上海; only the name and the phone change.
     */
    private fun stadium(name: String, tel: String) = """{"address":"${name}路1号","district":"上海","id":1,"name":"$name",
        "opening_hours":"9:00-22:00","overall_rating":4.0,"tel_phone":"$tel"}"""

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun open(): PageHostActivity =
        web.open(PageHostActivity::class.java, Intent().putExtra("page", StadiumFragment::class.java))

    private fun PageHostActivity.list() = findViewById<RecyclerView>(R.id.rv_stadium_list)

    /**
     * mapNotNull skips any child without a name view, so only stadium rows are counted.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.stadium_item_name)?.text?.toString() }

    @Test
    fun listShowsTheChosenCitysStadiumsAndPagesInThatCity() {
        web.answer("/v1/stadium/list", """{"head_images":[],"stadium_infos":[${stadium("工人体育场", "010-8")}]}""")
        val host = open()
        web.await { host.list().names().size == 1 }
        assertEquals("北京", web.requestsTo("/v1/stadium/list").single().requestUrl!!.queryParameter("district"))
        // A rating of 4.0 lights four of the five stars.
        val stars = host.list().getChildAt(0).findViewById<ViewGroup>(R.id.stadium_item_rating_container)
        assertEquals(listOf(true, true, true, true, false), (0 until stars.childCount).map {
            // A star counts as lit when its drawable was made from rating_star_red.
            shadowOf((stars.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.rating_star_red })

        // The city picked in the dialog is shown, kept and sent.
        web.answer("/v1/stadium/list", """{"head_images":[],"stadium_infos":[${stadium("裕彤体育场", "0311-1")},${stadium("河北体育场", "0311-2")}]}""")
        host.findViewById<TextView>(R.id.stadium_fragment_address_text).performClick()
        // Back on the province page, another province replaces the cities shown.
        web.pickInDialog("天津市")
        // Moves the pager back to its first page, where the provinces are listed.
        ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.vp_address_pager).currentItem = 0
        web.pickInDialog("河北省")
        web.pickInDialog("石家庄市")
        web.await { host.list().names() == listOf("裕彤体育场", "河北体育场") }
        assertEquals(listOf("裕彤体育场", "河北体育场"), host.list().names())
        assertEquals("石家庄", host.findViewById<TextView>(R.id.stadium_fragment_address_text).text.toString())
        assertEquals("石家庄", MMKV.defaultMMKV().getString("StadiumFragment_select_city_data", ""))
        // Index 1 is the request made after the pick; choosing 天津市 sent no request of its own.
        val first = web.requestsTo("/v1/stadium/list")[1].requestUrl!!
        assertEquals("石家庄", first.queryParameter("district"))
        // A new city starts again from offset 0.
        assertEquals("0", first.queryParameter("offset"))

        // The next page asks for the same city from offset 20; an empty page ends paging.
        web.answer("/v1/stadium/list", """{"head_images":[],"stadium_infos":[]}""")
        // The fragment is looked up by type so that onLoadMore can be called directly.
        val page = host.supportFragmentManager.fragments.filterIsInstance<StadiumFragment>().single()
        page.onLoadMore(host.findViewById<SmartRefreshLayout>(R.id.rl_stadium_refresh))
        web.await { web.requestsTo("/v1/stadium/list").size == 3 }
        val next = web.requestsTo("/v1/stadium/list")[2].requestUrl!!
        assertEquals("石家庄", next.queryParameter("district"))
        assertEquals("20", next.queryParameter("offset"))
        // The empty page adds no rows, so the two stadiums stay.
        assertEquals(2, host.list().names().size)
    }

    @Test
    fun callAsksForThePhonePermissionFirst() {
        web.answer("/v1/stadium/list", """{"head_images":[],"stadium_infos":[${stadium("工人体育场", "010-8")}]}""")
        val host = open()
        web.await { host.list().names().size == 1 }
        val call = host.list().getChildAt(0).findViewById<View>(R.id.stadium_item_call_phone)

        call.performClick()
        // Without the permission no dial intent is started, and the permission failure toast shows
        // instead.
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(R.string.common_permission_fail_1), ShadowToast.getTextOfLatestToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        call.performClick()
        // The dial intent may be recorded on the application or on the activity, depending on
        // which context started it.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone from the row is used as it stands in the tel: uri.
        assertEquals("tel:010-8", dial.data.toString())
    }

    @Test
    fun failedRequestSaysSoAndShowsNoRows() {
        // No answer is registered, so the first load fails.
        val host = open()
        val expected = host.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        assertEquals(0, host.list().adapter!!.itemCount)
        // The default city label stays even though the load failed.
        assertEquals("北京", host.findViewById<TextView>(R.id.stadium_fragment_address_text).text.toString())
    }

    @Test
    fun failedRefreshKeepsTheCachedStadiums() {
        // Seeds the cache key with a stored page before the screen opens, so the fragment has a
        // cached list to show.
        MMKV.defaultMMKV().putString("StadiumFragment_cache_list_data",
            """{"head_images":[],"stadium_infos":[${stadium("天河体育场", "020-1")}]}""").apply()
        val host = open()
        val expected = host.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        // The cached stadium is still shown after the failed request.
        assertEquals(listOf("天河体育场"), host.list().names())
    }
}
