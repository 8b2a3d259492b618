/*
 * Runs a two-page score screen: a tab strip (RecyclerView) and a ViewPager holding two
 * BallsFragment pages, built with ball types 1 and 2. Tab clicks move the pager through
 * onItemClick, and page changes update the tab selection and the menu icon through onPageSelected,
 * which keeps the two in step. The settings button opens football or basketball settings based on
 * the pager index. The menu button fills a PopupMenu from ScoreMenuManager's cache, keyed by ball
 * type and the child page's tag. initView must run before initData, because initData fills the tab
 * adapter that initView creates.
 */
package com.garbenia.sports.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import click.ClickThrottle
import base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.ui.activity.FilterTournamentActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.SettingBasketballActivity
import com.garbenia.sports.ui.activity.SettingFootballActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import base.FragmentPagerAdapter
import app.matchevent.ScoreMenuManager
import dalnovik.PopupMenu
import com.gyf.immersionbar.ImmersionBar

class ScoreFragment : BaseFragment<HomeActivity>(), TabAdapter2.OnItemClickListener,
    ViewPager.OnPageChangeListener {

    companion object {

        fun newInstance(): ScoreFragment {
            return ScoreFragment()
        }
    }
    /**
     * Each of these views is looked up again with findViewById on every access rather than being
     * cached, and the type is nullable, so every use goes through a safe call.
     */
    private val titleBar: ConstraintLayout? get() = findViewById<ConstraintLayout>(R.id.tb_score_title_bar)
    private val tabList: RecyclerView? get() = findViewById<RecyclerView>(R.id.rv_score_tab)
    private val viewPager: ViewPager? get() = findViewById<ViewPager>(R.id.vp_score_pager)
    private val menuIcon: ImageView? get() = findViewById<ImageView>(R.id.tv_score_menu)

    private var scoreAdapter: TabAdapter2? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null


    override fun getLayoutId(): Int {
        return R.layout.score_fragment
    }

    override fun initView() {
        // The order of addFragment fixes the pager indices: index 0 is ball type 1 and index 1 is
        // ball type 2, which getBallTypeFromPage and the settings branch in onClick depend on.
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter!!.addFragment(BallsFragment.newInstance(1), "足球")
        pagerAdapter!!.addFragment(BallsFragment.newInstance(2), "篮球")
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        // Throws if the host activity is null at this point.
        scoreAdapter = TabAdapter2(getAttachActivity()!!, 3)
        tabList?.adapter = scoreAdapter
        setOnClickListener(R.id.tv_score_set, R.id.tv_score_menu)
        ImmersionBar.setTitleBar(getAttachActivity(), titleBar)
    }

    override fun initData() {
        scoreAdapter?.apply {
            // Labels are added in the same order as the pager pages, so a tab position equals a
            // pager position in onItemClick.
            addItem("足球")
            addItem("篮球")
            setOnItemClickListener(this@ScoreFragment)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the pager adapter and both listeners so the pager and tab list stop calling
        // back into this fragment once its view is gone.
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
        scoreAdapter?.setOnItemClickListener(null)
    }

    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        return true
    }

    override fun onPageSelected(position: Int) {
        scoreAdapter?.setSelectedPosition(position)

        // 当前子页索引为 4 时隐藏菜单图标
        val currentTabCount = getSelectedTabIndex()
        // The index comes from the child BallsFragment's own inner page; when no BallsFragment is
        // current it is 0, so the icon stays visible.
        menuIcon?.visibility = if (currentTabCount == 4) View.GONE else View.VISIBLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    private fun getSelectedTabIndex(): Int {
        // 获取当前选中的Fragment
        val currentFragment = pagerAdapter?.getCurrentFragment() as? BallsFragment
        return currentFragment?.getCurrentItem() ?: 0
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_score_set -> {
                val currentIndex = viewPager?.getCurrentItem()
                // currentIndex is nullable; only exactly 0 opens football settings, and any other
                // value, including null, opens basketball settings.
                if (currentIndex == 0) {
                    // 足球设置
                    startActivity(SettingFootballActivity::class.java)
                } else {
                    // 篮球设置
                    startActivity(SettingBasketballActivity::class.java)
                }
            }
            R.id.tv_score_menu -> {
                showMenu(view)
            }
        }

    }

    /**
     * 获取当前球类类型
     */
    private fun getBallTypeFromPage(): Int {
        val position = viewPager?.getCurrentItem()
        // Maps pager index 0 to 1 and 1 to 2; any other index, or null, falls back to 1.
        return if (position == 0) 1 else if (position == 1) 2 else 1
    }

    /**
     * 获取当前 Fragment 的 tag
     */
    private fun getCurrentFragmentTag(): String {
        // 从 BallsFragment 获取当前页面的 key
        val currentBallFragment = pagerAdapter?.getCurrentFragment() as? BallsFragment
        return currentBallFragment?.getCurrentPageKey() ?: ""
    }

    /**
     * 显示菜单弹窗
     */
    private fun showMenu(anchor: View) {
        val ballType = getBallTypeFromPage()
        // The tag used for the cache lookup and for click handling is the page tag from
        // getSportName, which becomes "unknown" when no BallsFragment is current.
        val fragmentTag = getSportName()

        // 从缓存获取菜单项
        val cachedItems = ScoreMenuManager.getCachedMenuItems(ballType, fragmentTag)

        val popupMenu = PopupMenu(requireContext())
        cachedItems.forEach { popupMenu.addMenuItem(it) }

        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            // ballType and fragmentTag are captured when the menu opens, so a click applies to the
            // page shown at that moment even if the pager has moved since.
            override fun onMenuItemClick(item: PopupMenu.MenuItem) = handleMenuItemClick(ballType, fragmentTag, item)
        })

        popupMenu.show(anchor)
    }

    /**
     * 处理菜单项点击
     * @param ballType 球类类型
     * @param fragmentTag Fragment 标签
     * @param item 点击的菜单项
     * @return 是否已处理该菜单项
     */
    private fun handleMenuItemClick(ballType: Int, fragmentTag: String, item: PopupMenu.MenuItem): Boolean {
        when (item.id) {
            // Item 17 passes the current child page's key, tag, cache key and event holder to the
            // filter screen.
            17 -> {
                // 跳转到筛选赛事页面
                FilterTournamentActivity.start(
                    requireContext(),
                    ballType,
                    getCurrentFragmentTag(),
                    getSportName(),
                    getCurrentCacheKey(),
                    getCurrentMenuEvent()
                )
                return true
            }
            18, 19 -> {
                // wasChecked is read once, before either store update. Clicking 18 with isChecked
                // true first sets 19 to false, then 18 to true. With isChecked false, only 18 is
                // set to false and 19 is left unchanged.
                val wasChecked = item.isChecked
                if (wasChecked) {
                    // 18 与 19 互斥，先取消另一个
                    val otherId = if (item.id == 18) 19 else 18
                    ScoreMenuManager.setItemChecked(ballType, fragmentTag, otherId, false)
                }
                ScoreMenuManager.setItemChecked(
                    ballType,
                    fragmentTag,
                    item.id,
                    wasChecked
                )
                // 发送全局事件通知菜单点击
                val event = ScoreMenuEvent(ballType, fragmentTag, item)
                // Listeners subscribed to this fixed key receive the ball type, tag and clicked
                // item.
                LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java).post(event)
                return true
            }
            else -> return false
        }
    }

    fun getCurrentMenuEvent(): ScoreMenuEvent? {
        // Returns null when the current pager fragment is not a BallsFragment.
        val currentBallFragment = pagerAdapter?.getCurrentFragment() as? BallsFragment
        return currentBallFragment?.getCurrentPageHolder()
    }

    fun getSportName(): String {
        val currentBallFragment = pagerAdapter?.getCurrentFragment() as? BallsFragment
        return currentBallFragment?.getCurrentPageTag() ?: "unknown"
    }

    /**
     * 获取当前页面的 cache key
     */
    fun getCurrentCacheKey(): String? {
        val currentBallFragment = pagerAdapter?.getCurrentFragment() as? BallsFragment
        // Returns null when no BallsFragment is current, or when that fragment returns no match
        // id.
        return currentBallFragment?.getCurrentMatchId()
    }

}
