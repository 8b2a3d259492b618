/*
 * Hosts a four-page ViewPager under a tab strip and keeps the two in step: a tab click moves the
 * pager, and each page selection moves the tab highlight back. Pages are built in initView while
 * the matching tab labels are added in initData, so both lists must stay in the same order. The
 * title bar also gets status-bar spacing and a button that opens KolActivity.
 */
package com.garbenia.sports.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import click.ClickThrottle
import base.BaseFragment
import base.FragmentPagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.KolActivity
import com.garbenia.sports.ui.adapter.TabAdapter2

class HomeContainerFragment : BaseFragment<HomeActivity>(), TabAdapter2.OnItemClickListener, ViewPager.OnPageChangeListener {

    companion object {
        fun newInstance(): HomeContainerFragment {
            return HomeContainerFragment()
        }
    }

    /** 标题栏 */
    private val titleBarView: ConstraintLayout? get() = findViewById(R.id.tb_home_container_title_bar)

    /** 标签栏 */
    private val tabRecyclerView: RecyclerView? get() = findViewById(R.id.rv_home_container_tab)

    /** 内容页面 */
    private val viewPager: ViewPager? get() = findViewById(R.id.vp_home_container_pager)

    /** 标签适配器 */
    private var tabAdapter: TabAdapter2? = null

    /** 页面适配器 */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.home_container_fragment
    }

    override fun initView() {

        // 初始化 Fragment 数据
        pagerAdapter = FragmentPagerAdapter(this)
        // Page indexes 0 to 3 are the tab positions used by onItemClick and onPageSelected;
        // adding, removing or reordering a page here needs the same change to the addItem calls in
        // initData.
        pagerAdapter!!.addFragment(FollowExpertFragment2.newInstance(), "关注")
        pagerAdapter!!.addFragment(HomeFragment.newInstance("TYPE_ALL"), "全部")
        pagerAdapter!!.addFragment(HomeFragment.newInstance("TYPE_FOOTBALL"), "足球")
        pagerAdapter!!.addFragment(HomeFragment.newInstance("TYPE_BASKETBALL"), "篮球")
        viewPager?.adapter = pagerAdapter

        // The listener is registered before currentItem is set below, so the switch from page 0 to
        // page 1 reaches onPageSelected and marks tab 1 in the tab adapter created on the next
        // lines.
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter2(getAttachActivity()!!, 3)
        tabRecyclerView?.adapter = tabAdapter
        ImmersionBar.setTitleBar(getAttachActivity(), titleBarView) // 沉浸式状态栏
        // 默认显示"全部"的item栏
        viewPager?.currentItem = 1

        // 标题栏的 kol 按钮可以点击
        setOnClickListener(R.id.tv_home_container_title_bar_kol)
    }

    override fun initData() {
        // Labels match the pager titles by position; a click on label n selects page n.
        tabAdapter?.addItem("关注")
        tabAdapter?.addItem("全部")
        tabAdapter?.addItem("足球")
        tabAdapter?.addItem("篮球")
        tabAdapter?.setOnItemClickListener(this)
    }

    /** 标签条目被点击 */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // 跳转到对应的 Fragment
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Covers swipes as well as tab clicks, so the highlight follows the page whichever way it
        // changed.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The tab listener is dropped here. The pager is looked up in the view, which is gone by
        // now, so the pager calls find none; the old pager goes with its view.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnItemClickListener(null)
    }

    @ClickThrottle
    override fun onClick(view: View) {

        when (view.id) {

            R.id.tv_home_container_title_bar_kol -> {// 启动达人页面
                KolActivity.start(requireContext())
                return
            }
        }
    }

}
