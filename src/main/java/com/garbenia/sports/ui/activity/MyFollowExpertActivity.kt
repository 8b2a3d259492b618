/*
 * Shows followed experts on two pages, plan experts and news experts, in a ViewPager driven by a
 * RecyclerView tab strip. Each page is a FollowExpertFragment created with its own type string.
 * Pages and tabs are paired by index: swiping a page moves the tab highlight, and clicking a tab
 * moves the pager. onDestroy undoes this wiring after the base teardown.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.FollowExpertFragment
import base.FragmentPagerAdapter
import base.BaseActivity
import base.BaseFragment

class MyFollowExpertActivity : BaseActivity(), TabAdapter2.OnItemClickListener, ViewPager.OnPageChangeListener {

    private var adapter: TabAdapter2? = null
    private val tabView by lazy { findViewById<RecyclerView>(R.id.my_follow_expert_act_tab) }

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private val pagerView: ViewPager? by lazy { findViewById(R.id.my_follow_expert_act_pager) }

    override fun getLayoutId(): Int {
        return R.layout.my_follow_expert_act
    }

    override fun initView() {
        //创建ViewPager的适配器
        pagerAdapter = FragmentPagerAdapter(this)
        // The two pages differ only in the type string passed to newInstance. Their order must
        // match the two labels added in initData.
        pagerAdapter?.addFragment(FollowExpertFragment.newInstance("expert"), "方案专家")
        pagerAdapter?.addFragment(FollowExpertFragment.newInstance("articleExpert"), "资讯专家")
        pagerView?.adapter = pagerAdapter
        pagerView?.addOnPageChangeListener(this)
        adapter = TabAdapter2(this)
        tabView?.adapter = adapter
    }

    override fun initData() {
        adapter?.addItem("方案专家")
        adapter?.addItem("资讯专家")
        adapter?.setOnItemClickListener(this)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * Clears the pager adapter, removes this activity as page listener and drops the tab click
     * listener, so these views and adapters no longer hold the activity.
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
     * Swiping to a page moves the tab highlight to the same index.
     */
    override fun onPageSelected(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    /**
     * [TabAdapter2.OnItemClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Uses the tab position directly as the pager index, which relies on matching order.
        pagerView?.currentItem = position
        return true
    }

    companion object {

        /**
         * Adds no extras, because the pages depend only on the fixed fragment types.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyFollowExpertActivity::class.java)
            context.startActivity(intent)
        }
    }
}
