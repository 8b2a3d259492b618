/*
 * Opens WalletDetailActivity against a WalletServer that answers the balance in setUp and the
 * ledger in each test. The ledger test queues three pages and checks the balance and the signed
 * amounts on the rows. It then calls onLoadMore and onRefresh on the activity directly and reads
 * the offsets that the requests carried. The list's adapter is read from the activity's private
 * field by reflection.
 */
package com.garbenia.sports.wallet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.WalletDetailActivity
import com.garbenia.sports.ui.adapter.WalletDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The coin ledger: balance, the list, load more by offset, and a failed request. */
@RunWith(RobolectricTestRunner::class)
class WalletDetailActivityTest {

    private val server = WalletServer()

    /**
     * One ledger entry; as the rows checked below show, type 1 reads as a gain and type 2 as a
     * spend.
     */
    private fun row(title: String, type: Int, amount: Int) =
        """{"title":"$title","type":$type,"amount":$amount,"date":"2024-03-05T10:00:00Z"}"""

    @Before
    fun setUp() {
        // Every test gets this balance; its coin_balance 120 is what the header shows.
        server.start().answer("v1/wallet/balance", """{"coin_balance":120,"phone":"13800000000","user_id":1}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): WalletDetailActivity =
        Robolectric.buildActivity(WalletDetailActivity::class.java).setup().get()

    /**
     * getDeclaredField throws NoSuchFieldException once no field named adapter exists.
     */
    private fun WalletDetailActivity.adapter() =
        WalletDetailActivity::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(this) as WalletDetailAdapter

    @Test
    fun ledgerAndLoadMore() {
        // Three answers given in turn: two rows, then one row, then an empty page that stays for
        // every later request.
        server.answer("v1/wallet/detail", "[${row("充值", 1, 60)},${row("购买观点", 2, 18)}]", "[${row("签到", 1, 5)}]", "[]")
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.wallet_detail_act_list)
        server.idleUntil { activity.adapter().itemCount == 2 }
        // The balance comes from a separate request, so it is waited for on its own.
        server.idleUntil { activity.findViewById<TextView>(R.id.wallet_detail_act_coin_balance_tv).text.isNotEmpty() }

        assertEquals("120", activity.findViewById<TextView>(R.id.wallet_detail_act_coin_balance_tv).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Type 1 with amount 60 reads with a full-width plus sign, and type 2 with amount 18 reads
        // with a full-width minus sign.
        assertEquals("＋60金币", first.findViewById<TextView>(R.id.wallet_detail_activity_item_content).text.toString())
        // Only the date part of the timestamp is shown.
        assertEquals("2024-03-05", first.findViewById<TextView>(R.id.wallet_detail_activity_item_date).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("－18金币", second.findViewById<TextView>(R.id.wallet_detail_activity_item_content).text.toString())

        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.wallet_detail_act_refresh)
        activity.onLoadMore(refresh)
        server.idleUntil { activity.adapter().itemCount == 3 }
        // The whole query is compared, so the order offset, then limit, matters too.
        assertEquals("offset=20&limit=20", server.requestsTo("v1/wallet/detail").last().requestUrl!!.query)

        activity.onLoadMore(refresh)
        // The empty third answer sets isLastPage; the request went to offset 40 and the count
        // stays 3.
        server.idleUntil { activity.adapter().isLastPage }
        assertEquals("offset=40&limit=20", server.requestsTo("v1/wallet/detail").last().requestUrl!!.query)
        assertEquals(3, activity.adapter().itemCount)

        // A refresh starts the pages over: the next load-more asks for the second page again.
        server.answer("v1/wallet/detail", "[${row("充值", 1, 60)},${row("购买观点", 2, 18)}]", "[${row("签到", 1, 5)}]")
        // The refresh takes the first of the new answers; the load-more after it asks for offset
        // 20 rather than 60, so the offset was reset.
        activity.onRefresh(refresh)
        server.idleUntil { activity.adapter().itemCount == 2 }
        activity.onLoadMore(refresh)
        server.idleUntil { activity.adapter().itemCount == 3 }
        assertEquals("offset=20&limit=20", server.requestsTo("v1/wallet/detail").last().requestUrl!!.query)
    }

    @Test
    fun failedLedgerRequestSaysSo() {
        server.fail("v1/wallet/detail")
        val activity = open()
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        // After the 500 the adapter holds no data.
        assertTrue(activity.adapter().data.isEmpty())
    }
}
