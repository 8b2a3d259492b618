/*
 * Shows a list of team entries under a header row: newInstance stores the entries in the fragment
 * arguments, initView reads them back and attaches a TournamentInfoAdapter to the list view, and
 * initData then hands the entries to that adapter.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.TournamentApi
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.adapter.TournamentInfoAdapter
import click.ClickThrottle
import base.BaseActivity
import base.BaseFragment

class TournamentInfoFragment : BaseFragment<HomeActivity>() {
    companion object {
        /**
         * The entries travel as parcelables in the argument bundle, so they come back with the
         * fragment when it is re-created.
         */
        fun newInstance(teamInfos: ArrayList<TournamentApi.TeamInfo>): TournamentInfoFragment {
            val fragment = TournamentInfoFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(TEAM_INFO_KEY, teamInfos)
            fragment.arguments = bundle
            return fragment
        }

        const val TEAM_INFO_KEY = "TEAM_INFO"
    }

    /**
     * Looked up on each access, so it is the list of the current view: the pager re-creates the
     * view of a page that it brings back.
     */
    val recyclerView: WrapRecyclerView?
        get() = findViewById<WrapRecyclerView>(R.id.rv_tournament_info_list)

    /**
     * Null when the fragment was built without arguments or without this key.
     */
    private var teamInfos: ArrayList<TournamentApi.TeamInfo>? = null

    private var adapter: TournamentInfoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.tournament_info_fragment
    }

    override fun initView() {
        teamInfos = arguments?.getParcelableArrayList(TEAM_INFO_KEY)

        adapter = TournamentInfoAdapter(attachActivity!! as BaseActivity)
        recyclerView?.adapter = adapter

        recyclerView?.let { it.addHeaderView(R.layout.tournament_info_head_item) as LinearLayout }
    }

    override fun initData() {
        // Uses the adapter made in initView; if that adapter is still null the call is skipped,
        // and a null list is passed on unchanged.
        adapter?.setData(teamInfos)
    }

    override fun isStatusBarEnabled(): Boolean = false

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {

        }
    }
}
