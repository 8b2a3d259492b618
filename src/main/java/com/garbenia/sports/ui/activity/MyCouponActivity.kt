/*
 * Shows the user's coupons on three pages (unused, used, expired) in a ViewPager, with a
 * RecyclerView tab strip above it. The caller passes a LoginApi.CouponInfo through start, and its
 * counts are added to the tab labels. Tabs and pages are linked only by index. Selecting a page
 * highlights the tab at the same position through onPageSelected, and clicking a tab moves the
 * pager through onItemClick, so both lists must be built in the same order.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.CouponFragment
import base.FragmentPagerAdapter
import base.BaseActivity
import base.BaseFragment

class MyCouponActivity : BaseActivity(), TabAdapter2.OnItemClickListener, ViewPager.OnPageChangeListener {

    private var adapter: TabAdapter2? = null
    private val tabView by lazy { findViewById<RecyclerView>(R.id.my_coupon_act_tab) }

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private val pagerView: ViewPager? by lazy { findViewById(R.id.my_coupon_act_pager) }

    private var couponInfo: LoginApi.CouponInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.my_coupon_act
    }

    override fun initView() {
        //创建ViewPager的适配器
        pagerAdapter = FragmentPagerAdapter(this)
        // The page order here (unused, used, expired) must match the tab labels added in initData,
        // because tab position N selects page N.
        pagerAdapter?.addFragment(CouponFragment.newInstance("TYPE_UNUSED"), "未使用")
        pagerAdapter?.addFragment(CouponFragment.newInstance("TYPE_USED"), "已使用")
        pagerAdapter?.addFragment(CouponFragment.newInstance("TYPE_EXPIRED"), "已失效")
        pagerView?.adapter = pagerAdapter
        pagerView?.addOnPageChangeListener(this)
        adapter = TabAdapter2(this)
        tabView?.adapter = adapter
    }

    override fun initData() {
        // Reads back the object that start stored under COUPON_INFO_KEY. It may be null, and then
        // every label is shown without a count.
        couponInfo = getParcelable(COUPON_INFO_KEY)
        adapter?.addItem("未使用${formatCount(couponInfo?.not_use_count)}")
        adapter?.addItem("已使用${formatCount(couponInfo?.used_count)}")
        adapter?.addItem("已失效${formatCount(couponInfo?.expired_count)}")
        adapter?.setOnItemClickListener(this)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * Builds the count suffix for a tab label: null gives an empty string, 7 gives "(7)", 99 gives
     * "(99)" and 150 gives "(99+)".
     */
    private fun formatCount(count: Int?): String {
        if (count == null) {
            return ""
        }
        return if (count > 99) "(99+)" else "($count)"
    }

    /**
     * [ViewPager.OnPageChangeListener]
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Keeps the highlighted tab in step with the page, including pages reached by swiping.
     */
    override fun onPageSelected(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    /**
     * [TabAdapter2.OnItemClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Uses the tab position directly as the pager index, which relies on tabs and pages having
        // the same order.
        pagerView?.currentItem = position
        return true
    }

    companion object {

        const val COUPON_INFO_KEY = "KEY_COUPON_INFO"

        /**
         * couponInfo may be null, and it is stored under the same key that initData reads.
         */
        fun start(context: Context, couponInfo: LoginApi.CouponInfo?) {
            val intent = Intent(context, MyCouponActivity::class.java)
            intent.putExtra(COUPON_INFO_KEY, couponInfo)
            context.startActivity(intent)
        }
    }
}
