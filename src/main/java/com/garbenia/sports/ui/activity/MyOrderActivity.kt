/*
 * Shows the user's orders on two pages in a ViewPager with a RecyclerView tab strip. The first
 * page is opinion orders (ThreadOrderFragment2) and the second is model orders
 * (ThreadOrderFragment). Pages and tabs are paired purely by index: swiping updates the selected
 * tab through onPageSelected, and clicking a tab sets the pager's current item. onDestroy removes
 * the adapter and listeners that initView and initData set up.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.ThreadOrderFragment
import com.garbenia.sports.ui.fragment.ThreadOrderFragment2
import base.FragmentPagerAdapter
import click.ClickThrottle
import base.BaseActivity
import base.BaseFragment

class MyOrderActivity : BaseActivity(), TabAdapter2.OnItemClickListener, ViewPager.OnPageChangeListener {

    private var adapter: TabAdapter2? = null
    private val tabView by lazy { findViewById<RecyclerView>(R.id.my_order_act_tab) }

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private val pagerView: ViewPager? by lazy { findViewById(R.id.my_order_act_pager) }

    override fun getLayoutId(): Int {
        return R.layout.my_order_act
    }

    override fun initView() {
        //创建ViewPager的适配器
        pagerAdapter = FragmentPagerAdapter(this)
        // Index 0 is ThreadOrderFragment2 and index 1 is ThreadOrderFragment, matching the label
        // order in initData. Swapping only one side would open the wrong list from a tab.
        pagerAdapter?.addFragment(ThreadOrderFragment2.newInstance(), "观点订单")
        pagerAdapter?.addFragment(ThreadOrderFragment.newInstance(), "模型订单")
        pagerView?.adapter = pagerAdapter
        pagerView?.addOnPageChangeListener(this)
        adapter = TabAdapter2(this)
        tabView?.adapter = adapter
    }

    override fun initData() {
        adapter?.addItem("观点订单")
        adapter?.addItem("模型订单")
        adapter?.setOnItemClickListener(this)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * This is the only one of these three screens that overrides this setting, and it returns
     * false.
     */
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    @ClickThrottle
    override fun onClick(view: View) {
        // The when has no branches, so a click that reaches this method does nothing.
        when (view.id) {

        }
    }

    /**
     * Clears the pager adapter, removes this activity as page listener and drops the tab click
     * listener, undoing the wiring from initView and initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagerView?.adapter = null
        pagerView?.removeOnPageChangeListener(this)
        adapter?.setOnItemClickListener(null)
    }

    /**
     * [ViewPager.OnPageChangeListener]
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Moves the tab highlight to the page index that was selected.
     */
    override fun onPageSelected(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    /**
     * [TabAdapter2.OnItemClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Tab position 0 opens opinion orders and position 1 opens model orders.
        pagerView?.currentItem = position
        return true
    }

    companion object {

        /**
         * Needs only a Context, since the screen reads no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
