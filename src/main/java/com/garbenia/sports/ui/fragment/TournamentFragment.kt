/*
 * Shows tournaments as a row of tabs above a ViewPager, with one TournamentInfoFragment page per
 * tournament. The list comes first from an MMKV cache and then from the network. onCreateView
 * applies the last cached list, initView builds the pager and tab adapters, and initData hooks up
 * tab clicks and posts TournamentApi. Each successful response rebuilds the tabs and pages through
 * updateTournaments and stores the list as JSON under a per-class key. Tab taps move the pager,
 * and pager swipes move the tab selection, so the two stay in step.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.http.api.TournamentApi
import com.garbenia.sports.http.api.TournamentApi.TournamentData
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.tencent.mmkv.MMKV
import base.FragmentPagerAdapter
import json.JsonUtils
import com.hjq.http.EasyHttp
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

/**
 *    desc   : 场次主界面
 */
class TournamentFragment : BaseFragment<HomeActivity?>(), TabAdapter2.OnItemClickListener,
    ViewPager.OnPageChangeListener {
    companion object {
        fun newInstance(): TournamentFragment {
            return TournamentFragment()
        }
    }

    /**
     * The key is the class's simple name plus a suffix, for example
     * "TournamentFragment_cache_list_data".
     */
    private val cacheKey by lazy { "${this::class.simpleName}_cache_list_data" }
    private val cache = MMKV.defaultMMKV()

    private val titleBar: ConstraintLayout?
        get() = findViewById<ConstraintLayout>(R.id.tb_tournament_title_bar)

    private val tabRecyclerView: RecyclerView?
        get() = findViewById<RecyclerView>(R.id.rv_tournament_tab)

    private val pager: ViewPager?
        get() = findViewById<ViewPager>(R.id.vp_tournament_pager)

    private var tabAdapter: TabAdapter2? = null
    /**
     * A new adapter replaces this one whenever updateTournaments runs while pages already exist.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.tournament_fragment
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The last cached response fills the tabs as soon as the view exists, before initData
        // fetches fresh data.
        loadCachedTournaments()
        return view
    }

    override fun initData() {
        // The tab listener is registered here and cleared in onDestroyView.
        tabAdapter?.setOnItemClickListener(this)
        fetchTournaments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the tab listener set in initData. The pager is looked up in the view, which is gone
        // by now, so the pager calls find none; the old pager goes with its view.
        pager?.adapter = null
        pager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnItemClickListener(null)
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        pager?.adapter = pagerAdapter
        pager?.addOnPageChangeListener(this)

        // The `!!` throws if the fragment has no attached activity when the view is built.
        tabAdapter = TabAdapter2(getAttachActivity()!!, 3)
        tabRecyclerView?.adapter = tabAdapter

        ImmersionBar.setTitleBar(getAttachActivity(), titleBar)
    }

    /**
     * A swipe moves the tab highlight to the page now shown.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Changing currentItem makes the pager call onPageSelected, which then highlights the
        // tapped tab.
        pager?.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {

            else -> {}
        }
    }

    private fun fetchTournaments() {
        // On failure the cached list and the current tabs stay as they are.
        val request = EasyHttp.post(this).api(TournamentApi())
        request.request(object :
            HttpCallback<HttpData<List<TournamentData>?>>(this) {
            override fun onSucceed(data: HttpData<List<TournamentData>?>) {
                data.data?.let { tournaments ->
                    updateTournaments(tournaments)
                }
                // Every successful response overwrites the cache, including one whose data is null.
                cache.putString(
                    cacheKey,
                    JsonUtils.getGson().toJson(data.data)
                ).apply()

            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                toast(R.string.status_layout_error_network)
            }
        })
    }

    private fun loadCachedTournaments() {
        // When nothing is stored, this returns without touching the tabs.
        with(cache.getString(cacheKey, "")) {
            if (this.isNullOrEmpty()) return
            val type: Type = object : TypeToken<List<TournamentData>?>() {}.type
            val tournamentData: List<TournamentData>? = JsonUtils.getGson().fromJson<List<TournamentData>?>(this, type)
            // A stored JSON "null", written after a response with null data, parses to null. That
            // case returns here, as does an empty list, and the tabs are left unchanged.
            if (tournamentData.isNullOrEmpty()) return
            updateTournaments(tournamentData)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTournaments(tournaments: List<TournamentData>) {
        // The tab titles are cleared every time, so the rebuilt tabs never keep titles from an
        // earlier list.
        tabAdapter?.clearData()
        // The pages of an earlier list (the cached one) go with their fragments, so the fresh
        // pages replace them instead of being appended behind them.
        if ((pagerAdapter?.count ?: 0) > 0) {
            // The old pages are collected while the adapter still exists, because getItem reads
            // from it.
            val oldPages = (0 until pagerAdapter!!.count).map { pagerAdapter!!.getItem(it) }
            pager?.adapter = null
            // Detached pages are removed too: the new adapter would otherwise find them by tag.
            childFragmentManager.beginTransaction()
                .apply { oldPages.filter { it.isAdded || it.isDetached }.forEach { remove(it) } }
                .commitNowAllowingStateLoss()
            pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
            pager?.adapter = pagerAdapter
            // The selection goes back to the first tab to match the rebuilt pager.
            tabAdapter?.setSelectedPosition(0)
        }
        // Each tournament adds one tab and one page in list order, both titled by tournament_name.
        for (t in tournaments) {
            tabAdapter?.addItem(t.tournament_name)
            pagerAdapter?.addFragment(
                TournamentInfoFragment.newInstance(t.team_infos),
                t.tournament_name
            )
        }
        // Both adapters are notified in full because their contents were rebuilt rather than
        // changed item by item.
        tabAdapter?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
    }
}
