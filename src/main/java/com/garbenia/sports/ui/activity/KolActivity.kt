/*
 * Hosts five ranking pages in a ViewPager with a RecyclerView tab strip above it, and keeps the
 * two in step. initView builds the pages and both adapters, and initData then copies each page
 * title into the tab adapter, so initData must run after initView. A tab click moves the pager,
 * and every page change, by swipe or by click, comes back through onPageSelected to highlight the
 * matching tab. Both listeners are detached again in onDestroy.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.databinding.HomeKolBinding
import base.BaseActivity
import base.BaseFragment
import base.FragmentPagerAdapter
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.ExpertRankFragment
import com.garbenia.sports.ui.fragment.KolTournamentContainerFragment

/**
 *    desc   : 达人榜单：战绩、人气、赛事、足球、篮球五个榜单页，标签与页面一一对应
 */
class KolActivity : BaseActivity(), TabAdapter2.OnItemClickListener, ViewPager.OnPageChangeListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, KolActivity::class.java)
            // A context that is not an Activity needs a new task to start from.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: HomeKolBinding

    private var tabAdapter: TabAdapter2? = null

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun createViewBinding(): ViewBinding {
        // The binding is kept so that initView and onDestroy can reach its pager and tab list, and
        // BaseActivity shows the same object.
        binding = HomeKolBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        // Page order fixes the index that tab clicks and onPageSelected rely on.
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this).apply {
            addFragment(ExpertRankFragment.newInstance(ExpertRankFragment.RECORD_TYPE), getString(R.string.kol_tab_record))
            addFragment(ExpertRankFragment.newInstance(ExpertRankFragment.POPULAR_TYPE), getString(R.string.kol_tab_popular))
            addFragment(KolTournamentContainerFragment.newInstance(), getString(R.string.kol_tab_tournament))
            addFragment(ExpertRankFragment.newInstance(ExpertRankFragment.FOOTBALL_TYPE), getString(R.string.kol_tab_football))
            addFragment(ExpertRankFragment.newInstance(ExpertRankFragment.BASKETBALL_TYPE), getString(R.string.kol_tab_basketball))
        }
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(this)
        // With TabAdapter2's defaults (design style, fixed mode) the tabs share the strip's width
        // in a grid with one column per title, and the column count follows the five titles added
        // in initData.
        tabAdapter = TabAdapter2(this)
        binding.tabList.adapter = tabAdapter
    }

    override fun initData() {
        // Titles follow the pages, so tab i names page i.
        val pages = pagerAdapter ?: return
        for (i in 0 until pages.count) {
            tabAdapter?.addItem(pages.getPageTitle(i).toString())
        }
        tabAdapter?.setOnItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager and the tab adapter both hold this activity as a listener, so clearing them
        // drops those references when the screen goes away.
        binding.pager.removeOnPageChangeListener(this)
        tabAdapter?.setOnItemClickListener(null)
    }

    /** [TabAdapter2.OnItemClickListener] */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Changing the page also fires onPageSelected, which moves the tab highlight.
        binding.pager.currentItem = position
        // Returning true makes TabAdapter2 select the tab too, but onPageSelected has already done
        // so, so that second setSelectedPosition call finds the same position and returns.
        return true
    }

    /**
     * This callback and onPageScrollStateChanged are required by OnPageChangeListener; only page
     * selection matters here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
