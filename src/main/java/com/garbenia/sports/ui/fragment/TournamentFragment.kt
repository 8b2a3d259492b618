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
import e7.k_2
import json.JsonUtils
import network.HttpClient
import click.ClickThrottle
import callback.HttpCallback
import app.BaseFragment
import app.ListItem
import a7.j_2
import java.lang.reflect.Type
import y6.a_2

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
     * The key is built from the class's simple name, so every instance of this fragment reads and
     * writes the same cache entry.
     */
    private val cacheKey by lazy { "${this::class.simpleName}_cache_list_data" }
    private val cache = MMKV.defaultMMKV()

    private val titleBar: ConstraintLayout? by lazy {
        findViewById<ConstraintLayout>(R.id.tb_tournament_title_bar)
    }

    private val tabRecyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView>(R.id.rv_tournament_tab)
    }

    private val pager: ViewPager? by lazy {
        findViewById<ViewPager>(R.id.vp_tournament_pager)
    }

    private var tabAdapter: TabAdapter2? = null
    private var pagerAdapter: k_2<ListItem<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.tournament_fragment
    }

    override fun R(state: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The last cached response fills the tabs as soon as the view exists, before onLazyLoad
        // fetches fresh data.
        loadCachedTournaments()
        return view
    }

    override fun onLazyLoad() {
        // The tab listener is registered here and cleared in S1.
        tabAdapter?.setOnTabSelectedListener(this)
        fetchTournaments()
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun S1() {
        super.S1()
        // This undoes the adapter and listeners set in initView and onLazyLoad, so the views stop
        // calling back into this fragment.
        pager?.adapter = null
        pager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabSelectedListener(null)
    }

    override fun initView() {
        pagerAdapter = k_2<ListItem<*>>(this)
        pager?.adapter = pagerAdapter
        pager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter2(getAttachActivity()!!, 3)
        tabRecyclerView?.adapter = tabAdapter

        j_2.a2(getAttachActivity(), titleBar)
    }

    override fun X(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // The tab position is used directly as the page index. This relies on updateTournaments
        // adding tabs and pages in the same order.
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
        val request = HttpClient.post(this).api(TournamentApi())
        request.request(object :
            HttpCallback<HttpData<List<TournamentData>?>>(this) {
            override fun onSuccess(data: HttpData<List<TournamentData>?>) {
                data.api?.let { tournaments ->
                    updateTournaments(tournaments)
                }
                // Every successful response overwrites the cache, including one whose api is null.
                cache.putString(
                    cacheKey,
                    JsonUtils.getGson().z(data.api)
                ).apply()

            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                toast(R.string.status_layout_error_network)
            }
        })
    }

    private fun loadCachedTournaments() {
        with(cache.getString(cacheKey, "")) {
            // With no cached entry, the fragment waits for the network.
            if (this.isNullOrEmpty()) return
            val type: Type = object : a_2<List<TournamentData>?>() {}.h()
            val tournamentData: List<TournamentData>? = JsonUtils.getGson().n<List<TournamentData>?>(this, type)
            // An empty or unparsable cached list leaves the current tabs untouched.
            if (tournamentData.isNullOrEmpty()) return
            updateTournaments(tournamentData)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTournaments(tournaments: List<TournamentData>) {
        tabAdapter?.clearData()
        // Tab i and page i come from the same tournament, so tab selection and pager position stay
        // in step.
        for (t in tournaments) {
            tabAdapter?.addItem(t.tournamentNameValue)
            pagerAdapter?.z(
                TournamentInfoFragment.newInstance(t.teamInfosValue),
                t.tournamentNameValue
            )
        }
        tabAdapter?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
    }
}
