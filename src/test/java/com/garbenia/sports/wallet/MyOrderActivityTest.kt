/*
 * Opens MyOrderActivity against a WalletServer and walks both of its pages, tip orders and model
 * orders, which are both fed from v1/order/me. The tip test checks three things: orders with
 * status 0 are dropped, a row opens the thread that was bought, and load-more keeps paging past a
 * page that adds nothing. The model page asks with order_type 3 and opens the model that was
 * bought. Answers are queued before each step that sends a request, and idleUntil pumps the looper
 * until the resumed fragment's list reaches the expected size.
 */
package com.garbenia.sports.wallet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.ModelBayesDetailActivity
import com.garbenia.sports.ui.activity.MyOrderActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.ThreadOrderFragment
import com.garbenia.sports.ui.fragment.ThreadOrderFragment2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My orders: tip orders and model orders, paid or refunded ones only; a row opens what was bought. */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {

    private val server = WalletServer()

    /**
     * Order JSON with goods_id 100 plus id; thread is the bought tip's JSON, or the literal null.
     * For example, order(4, 1, 3, ...) has goods_id 104 and goods_type_id 3.
     */
    private fun order(id: Int, status: Int, type: Int, name: String, thread: String = "null") = """{"id":$id,"order_id":"o$id",
        "user_id":1,"order_status":$status,"created_at":"2024-03-05T10:00:00Z","expert_id":3,"goods_id":${100 + id},
        "goods_name":"$name","goods_price":18,"goods_thread_info":$thread,"goods_type":"","order_price":18,"goods_type_id":$type,
        "nbayes_recommend":null,"hit_rate_recommend":null}"""

    /**
     * The bought tip: its thread_id 77 is what a row opens, and its one match supplies the team
     * names shown on the row.
     */
    private val thread = """{"thread_id":77,"lottery_category_id":1,"is_win":1,"is_walk":0,"hit_rate_label":"","title":"主胜",
        "created_time":"2024-03-05T10:00:00Z","thread_status":3,"match_infos":[{"match_id":5,"match_time":"2024-03-06T12:00:00Z",
        "thread_count":2,"jc_round":"周三001","home_team":{"team_name":"甲队"},"away_team":{"team_name":"乙队"},
        "tournament_info":{"tournament_name":"英超"}}]}"""

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): MyOrderActivity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()

    /**
     * Takes the resumed fragment of the given class and lays its list out so that view holders
     * exist; it throws while no such fragment is resumed.
     */
    private fun MyOrderActivity.list(page: Class<*>): RecyclerView =
        supportFragmentManager.fragments.first { page.isInstance(it) && it.isResumed }.requireView()
            .findViewById<RecyclerView>(R.id.thread_order_fragment_list).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    @Test
    fun tipOrdersThenModelOrders() {
        // Statuses 1 and 2 are kept and the status 0 order is left out, so the tip list ends with
        // 2 rows.
        server.answer("v1/order/me", """{"Orders":[${order(1, 1, 1, "观点A", thread)},${order(2, 0, 1, "未付")},${order(3, 2, 1, "观点B", thread)}]}""")
        val activity = open()
        val tabs = activity.findViewById<RecyclerView>(R.id.my_order_act_tab).adapter as TabAdapter2
        assertEquals(listOf("观点订单", "模型订单"), tabs.data)

        server.idleUntil { activity.list(ThreadOrderFragment2::class.java).adapter?.itemCount == 2 }
        val tips = activity.list(ThreadOrderFragment2::class.java)
        assertEquals(2, tips.adapter!!.itemCount)
        val row = tips.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("观点A", row.findViewById<TextView>(R.id.expert_detail_activity_item_content).text.toString())
        // The match line joins the home and away team names from match_infos with VS.
        assertEquals("甲队 VS 乙队", row.findViewById<TextView>(R.id.expert_detail_activity_item_text_1_2).text.toString())
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ThreadDetailActivity::class.java.name, opened.component?.className)
        // The thread id, 77, comes from the order's goods_thread_info.
        assertEquals(77L, opened.getLongExtra("KEY_THREAD_ID", 0))

        // A page holding only unpaid orders adds no row but does not end paging: the next page is asked for.
        server.answer("v1/order/me", """{"Orders":[${order(5, 0, 1, "未付2")}]}""", """{"Orders":[${order(6, 1, 1, "观点C", thread)}]}""")
        // Load-more is called on the tip fragment itself, with its own refresh layout.
        val tipPage = activity.supportFragmentManager.fragments.first { it is ThreadOrderFragment2 } as ThreadOrderFragment2
        val tipRefresh = tipPage.requireView().findViewById<SmartRefreshLayout>(R.id.thread_order_fragment_refresh)
        tipPage.onLoadMore(tipRefresh)
        // The first load-more takes the first queued answer, which holds only order 5 (status 0).
        server.idleUntil { server.requestsTo("v1/order/me").size == 2 }
        // Gives that answer time to be applied; itemCount stays 2, so there is nothing else to
        // wait on.
        server.idleUntil(500) { false }
        // Paging did not end, so this load-more is sent and takes the last answer, adding order 6.
        tipPage.onLoadMore(tipRefresh)
        server.idleUntil { tips.adapter!!.itemCount == 3 }
        // Offsets step by 20 per request: 0 at first, 20 for the page with only order 5, then 40.
        assertEquals("40", server.requestsTo("v1/order/me").last().requestUrl!!.queryParameter("offset"))

        // One model order: goods_type_id 3, goods_id 104.
        server.answer("v1/order/me", """{"Orders":[${order(4, 1, 3, "贝叶斯模型单场")}]}""")
        activity.findViewById<ViewPager>(R.id.my_order_act_pager).currentItem = 1
        // Right after the switch the model fragment may not be resumed yet, and list() throws
        // until it is, so a throw counts as not done.
        server.idleUntil { runCatching { activity.list(ThreadOrderFragment::class.java).adapter?.itemCount == 1 }.getOrDefault(false) }
        assertEquals("3", server.requestsTo("v1/order/me").last().requestUrl!!.queryParameter("order_type"))
        val models = activity.list(ThreadOrderFragment::class.java)
        val modelRow = models.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("贝叶斯模型单场", modelRow.findViewById<TextView>(R.id.my_model_order_item_model_title).text.toString())
        modelRow.performClick()
        val model = shadowOf(activity).nextStartedActivity
        assertEquals(ModelBayesDetailActivity::class.java.name, model.component?.className)
        // The row opens the Bayes model detail with goods_id 104 as KEY_MODEL_REC_ID.
        assertEquals(104L, model.getLongExtra("KEY_MODEL_REC_ID", 0))
    }

    @Test
    fun failedRequestSaysSo() {
        server.fail("v1/order/me")
        val activity = open()
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        // After the 500 the tip page shows no rows.
        assertEquals(0, activity.list(ThreadOrderFragment2::class.java).adapter!!.itemCount)
    }
}
