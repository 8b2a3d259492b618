/*
 * Shows one match's statistics: a header with the two team names and one comparison bar row per
 * team statistic, then a list of player statistic rows grouped under team titles. newInstance puts
 * the match id into the arguments, and initData reads it and starts an automatic refresh. The
 * refresh runs onRefresh and then loadStatics, whose success callback fills the header through
 * bindMatchStatistics and the list through submitStatisticsItems. The header views are found in
 * initView, so they must exist before any response arrives; until then the nullable fields make
 * the binding calls do nothing.
 */
package com.garbenia.sports.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.MatchStatisticsAdapter
import com.garbenia.sports.ui.adapter.MatchStatisticsAdapterData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment

class MatchStatisticsFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    companion object Factory{
      fun newInstance(matchId: Long): MatchStatisticsFragment {
          return MatchStatisticsFragment().apply {
              arguments = Bundle().apply {
                  putLong("KEY_MATCH_ID", matchId)
              }
          }
      }
    }

    /**
     * These getters call findViewById on every access instead of caching the view, so they return
     * null if the fragment's view is not available.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_match_statistics_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_match_statistics_list)

    private var adapter: MatchStatisticsAdapter? = null

    private var matchId: Long? = null

    private var matchData: MatchApi.MatchData? = null

    private var leftTeamNameView: TextView? = null
    private var rightTeamNameView: TextView? = null
    private var statisticsContainer: LinearLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.match_statistics_fragment
    }

    override fun initView() {
        adapter = MatchStatisticsAdapter(requireActivity())

        recyclerView?.adapter = adapter

        // addHeaderView inflates the header layout and returns it, and the team name and
        // statistics views are looked up from this returned view further down.
        val headView: LinearLayout? = recyclerView?.addHeaderView(R.layout.match_statistics_fragment_head_view)
        // Adds a white footer, 50dp tall, so there is blank space after the last list row.
        val bottomSpaceView =View(context)
        bottomSpaceView.setBackgroundColor(Color.WHITE)
        bottomSpaceView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dp_50).toInt())
        // 设置脚部自定义 View
        recyclerView?.addFooterView(bottomSpaceView)

        // Only pull-to-refresh is used, which is why onLoadMore is left empty.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)

        leftTeamNameView = headView?.findViewById(R.id.match_statistics_fragment_head_view_team_name_left_tv)
        rightTeamNameView =headView?.findViewById(R.id.match_statistics_fragment_head_view_team_name_right_tv)
        statisticsContainer = headView?.findViewById(R.id.match_statistics_fragment_head_view_team_name_statistics_ll)
    }

    override fun initData() {
        // Reads the id stored by newInstance under the same key, which must match exactly.
        matchId = getLong("KEY_MATCH_ID")

        refreshLayout?.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadStatics()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onStart(call: Call) {

    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

    }

    private fun loadStatics(){
        EasyHttp.get(this)
            .api(MatchDetailApi().apply {
                // With no id, the request is sent with match id 0.
                setMatchId(this@MatchStatisticsFragment.matchId?:0)
                setPageType("statics")
            })
            .request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this){
                override fun onSucceed(data: HttpData<MatchApi.MatchData>) {

                    // The old rows are cleared before the response is examined. If both player
                    // lists are empty, the early return below leaves the list empty rather than
                    // showing rows from an earlier match.
                    if ((adapter?.getCount() ?: 0) > 0) {
                        adapter?.clearData()
                    }

                    if (refreshLayout?.isRefreshing() == true) {
                        refreshLayout?.finishRefresh()
                    }

                    // With null data, the refresh has ended and old rows are gone, but the header
                    // keeps its previous text.
                    val  matchData = data.getData()
                    if (matchData != null) {

                        this@MatchStatisticsFragment.matchData = matchData

                        bindMatchStatistics(matchData)

                        val matchSubPage = matchData.match_sub_page
                        val staticsData = matchSubPage?.statics

                        // The header has already been bound by this point, so team statistics
                        // still appear even when there are no player rows.
                        if (staticsData?.home_player_statics.isNullOrEmpty() && staticsData?.away_player_statics.isNullOrEmpty()){
                            return
                        }

                        submitStatisticsItems(staticsData)
                    }
                }

                // Stops the refresh spinner and shows a network error toast; the adapter is not
                // cleared, so earlier rows stay visible.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing() == true) {
                        refreshLayout?.finishRefresh()
                    }

                    toast(R.string.status_layout_error_network)
                }
            })
    }

    private fun bindMatchStatistics(data: MatchApi.MatchData){
        leftTeamNameView?.text = data.home_team.team_name

        rightTeamNameView?.text = data.away_team.team_name

        // Removes earlier rows so that a repeated refresh does not stack duplicate statistic rows.
        statisticsContainer?.removeAllViews()

        data.match_sub_page?.statics?.match_team_statics?.let {
            matchTeamStaticsData ->
            for (item in matchTeamStaticsData) {
                val itemView = LayoutInflater.from(context).inflate(R.layout.match_statistics_fragment_head_view_team_name_statistics_item, statisticsContainer, false)

                itemView.findViewById<TextView>(R.id.statistics_item_left_tv)?.text = item.home_team.toString()

                itemView.findViewById<TextView>(R.id.statistics_item_right_tv)?.text = item.away_team.toString()

                itemView.findViewById<TextView>(R.id.statistics_item_center_tv)?.text = item.type_cn_name

                // A zero total would make the division below fail, so this case fills the left bar
                // and empties the right one.
                if (item.home_team + item.away_team == 0) {
                    itemView.findViewById<ProgressBar>(R.id.statistics_item_pb_left)?.progress = 100

                    itemView.findViewById<ProgressBar>(R.id.statistics_item_pb_right)?.progress = 0
                }else {
                    // Each bar shows its team's share of the total. For example, home 3 and away 1
                    // give a total of 4, so the right bar is 100/4 = 25 and the left bar is 300/4
                    // = 75.
                    val progress:Int = ((item.away_team * 100) / (item.home_team + item.away_team)).toInt()

                    itemView.findViewById<ProgressBar>(R.id.statistics_item_pb_left)?.progress = ((item.home_team * 100) / (item.home_team + item.away_team)).toInt()

                    itemView.findViewById<ProgressBar>(R.id.statistics_item_pb_right)?.progress = progress
                }

                statisticsContainer?.addView(itemView)
            }
        }

    }

    /**
     * Builds the rows in a fixed order: home title, home players, away title, away players. A
     * team's title row is added only when that team's player list is non-empty.
     */
    private fun submitStatisticsItems(data: MatchApi.StaticsData?){
        val  dataList = ArrayList<MatchStatisticsAdapterData>()

        // 2: team title row, 1: player statistics row
        if (data?.home_player_statics.isNullOrEmpty().not()) {
            dataList.add(MatchStatisticsAdapterData(2, null, matchData?.home_team?.team_name))

        }

        data?.home_player_statics?.let {
            for (item in it) {
                dataList.add(MatchStatisticsAdapterData(1, item))
            }
        }

        if (data?.away_player_statics.isNullOrEmpty().not()) {
            dataList.add(MatchStatisticsAdapterData(2, null, matchData?.away_team?.team_name))
        }

        data?.away_player_statics?.let {
            for (item in it) {
                dataList.add(MatchStatisticsAdapterData(1, item))
            }
        }

        // Hands the whole built list to the adapter in a single setData call.
        adapter?.setData(dataList)
    }
}
