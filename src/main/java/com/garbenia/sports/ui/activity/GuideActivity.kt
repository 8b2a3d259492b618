/*
 * Shows the three guide images in a ViewPager2 with a circle indicator. initView wires the
 * adapter, click listener and indicator. initData then fills the pages and builds one dot per
 * page. The only way onward is a tap on the final page, which opens the home screen and finishes
 * the guide.
 */
package com.garbenia.sports.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.GuideListAdapter
import me.relex.circleindicator.CircleIndicator3

/**
 *    desc   : 应用引导页
 */
class GuideActivity : BaseActivity(), BaseAdapter.OnItemClickListener {

    private val viewPager: ViewPager2? by lazy { findViewById(R.id.vp_guide_pager) }
    private val indicatorView: CircleIndicator3? by lazy { findViewById(R.id.cv_guide_indicator) }
    private var adapter: GuideListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.guide_activity
    }

    override fun initView() {
        adapter = GuideListAdapter(this)
        adapter?.setOnItemClickListener(this)
        viewPager?.adapter = adapter
        // Linked before any data exists, so the dots are created explicitly in initData once the
        // count is known.
        indicatorView?.setViewPager(viewPager)
    }

    override fun initData() {
        adapter?.setData(mutableListOf(R.drawable.guide_1_bg, R.drawable.guide_2_bg, R.drawable.guide_3_bg))
        // One dot per item, with the first one selected.
        adapter?.let { indicatorView?.createIndicators(it.itemCount, 0) }
    }

    /**
     * A tap on the last page ends the guide and opens the home screen.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // With three pages only position 2 matches; with no adapter the target is -1, which no
        // position reaches.
        if (position == (adapter?.itemCount ?: 0) - 1) {
            HomeActivity.start(this)
            finish()
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
