/*
 * Shows the details of one match as a pull-to-refresh list, with a header of summary statistics
 * above rows of match events. The match id goes into the fragment arguments in newInstance, is
 * read back in initData and is sent with each detail request. initView must find the header views
 * and register the fragment as refresh listener before initData calls autoRefresh, because that
 * refresh triggers the first request. Each successful response clears the list, ends the refresh,
 * fills the header through bindMatchData and hands the event list to the adapter.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingRepo
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.MatchDetailAdapter
import com.garbenia.sports.ui.view.RectLineView
import com.garbenia.sports.ui.view.RingView
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment

class MatchDetailFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    companion object {
        /**
         * Stores the id as a Long under "KEY_MATCH_ID", the same key initData reads, so the two
         * strings must stay equal.
         */
        fun newInstance(matchId: Long): MatchDetailFragment {
            val newFragment = MatchDetailFragment()
            val bundle = Bundle()
            bundle.putLong("KEY_MATCH_ID", matchId)
            newFragment.arguments = bundle
            return newFragment
        }
    }

    private var matchData: MatchApi.MatchData? = null


    /**
     * A getter, not a stored view: each access runs findViewById again, and every use goes through
     * a safe call in case the lookup returns null.
     */
    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById(R.id.rl_match_detail_refresh)

    /**
     * Looked up again on each access, in the same way as refreshLayout.
     */
    private val recyclerView: WrapRecyclerView?
        get() = findViewById(R.id.rv_match_detail_list)

    // 存储的比赛id
    private var matchId :Long? = null

    //RecyclerView 适配器
    private var adapter :MatchDetailAdapter? =null

    //环图1 左边 右边
    private var ring1: RingView? = null
    private var ring1ScoreLeft :TextView?=null
    private var ring1ScoreRight :TextView?=null
    //环图2 左边 右边
    private var ring2: RingView? = null
    private var ring2ScoreLeft :TextView?=null
    private var ring2ScoreRight :TextView?=null

    //环图3 左边 右边
    private var ring3: RingView? = null
    private var ring3ScoreLeft :TextView?=null
    private var ring3ScoreRight :TextView?=null

    //进度条1 左边 右边
    private var rectLine1: RectLineView?=null
    private var rectLine1LeftText :TextView?=null
    private var rectLine1RightText :TextView?=null

    //进度条2 左边 右边
    private var rectLine2: RectLineView?=null
    private var rectLine2LeftText :TextView?=null
    private var rectLine2RightText :TextView?=null


    //角球 左边 右边
    private var foulLeft :TextView?=null
    private var foulRight :TextView?=null

    //绿牌图标 左边 右边
    private var rectLine1LeftCard :ImageView?=null
    private var rectLine1RightCard :ImageView?=null

    //黄牌 左边 右边
    private var yellowCardLeft :TextView?=null
    private var yellowCardRight :TextView?=null

    //红牌 左边 右边
    private var redCardLeft :TextView?=null
    private var redCardRight :TextView?=null


    /**
     * This layout must contain the refresh layout and the list that the two getters look up by id.
     */
    override fun getLayoutId(): Int = R.layout.match_detail_fragment

    /**
     * Both a user pull and the autoRefresh in initData arrive here, and the request callbacks
     * close the refresh on success and on failure.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestMatchDetail()
    }

    /**
     * Load-more is turned off in initView, so the layout does not start it, and the body is empty.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
    /**
     * Request-start hook; nothing is done when a request begins.
     */
    override fun onStart(call: Call) {
    }


    override fun initData() {
        // requestMatchDetail sends 0 in place of a null matchId.
        matchId = getLong("KEY_MATCH_ID")
        // autoRefresh reaches onRefresh only through the listener registered in initView, which
        // starts the first request.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        adapter = MatchDetailAdapter(requireActivity())
        recyclerView?.setAdapter(adapter)
        // The inflated header is cast to LinearLayout, and every header view below is searched
        // inside it; if it is null, all those fields stay null and bindMatchData skips them
        // through safe calls.
        val headLayout: LinearLayout? = recyclerView?.addHeaderView(R.layout.match_detail_activity_head_view) as LinearLayout?
        //添加底部布局
        val footView = View(context)
        // A blank footer view of dp_50 height leaves empty space below the last event row.
        val height = resources.getDimension(R.dimen.dp_50).toInt()
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height)
        recyclerView?.addFooterView(footView)

        // Only pull-to-refresh stays active, so onLoadMore is not triggered by the layout.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        //初始化头部布局的的控件
        //第一个圆环的赋值
        ring1 = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_1)
        ring1ScoreLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_1_score_left)
        ring1ScoreRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_1_score_right)
        //第二个圆环的赋值
        ring2 = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_2)
        ring2ScoreLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_2_score_left)
        ring2ScoreRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_2_score_right)
        //第三个圆环的赋值
        ring3 = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_3)
        ring3ScoreLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_3_score_left)
        ring3ScoreRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_ring_3_score_right)

        //进度条1
        rectLine1 = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_1)
        //进度条2
        rectLine2 = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_2)

        rectLine1LeftText = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_1_left_tv)
        rectLine1RightText = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_1_right_tv)

        rectLine2LeftText = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_2_left_tv)
        rectLine2RightText = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_2_right_tv)

        //角球
        foulLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_jiaoqiu_left)
        foulRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_jiaoqiu_right)

        //绿牌图标
        rectLine1LeftCard = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_1_left_green_card)
        rectLine1RightCard = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_line_1_right_green_card)

        //黄牌
        yellowCardLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_huangpai_left)
        yellowCardRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_huangpai_right)

        //红牌
        redCardLeft = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_hongpai_left)
        redCardRight = headLayout?.findViewById(R.id.match_detail_activity_head_view_rect_hongpai_right)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }


    private fun requestMatchDetail() {
      EasyHttp.get(this)
          .api(MatchDetailApi().apply { setMatchId(matchId ?: 0) })
          .request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
              override fun onSucceed(result: HttpData<MatchApi.MatchData>) {
                  // Clearing first means a success with null data or null events leaves the list
                  // empty rather than showing the previous rows.
                  if (adapter?.getCount() ?: 0 > 0) {
                      adapter?.clearData()
                  }
                  // The refresh is finished only when one is running, so the same callback also
                  // works for a request that no pull started.
                  if (refreshLayout?.isRefreshing == true) {
                      refreshLayout?.finishRefresh()
                  }
                  // With null data, the header keeps the values from the last bind.
                  result.data?.let {
                      matchData = it
                      bindMatchData(it)
                      // The event list replaces the rows; if it is null, the list stays empty
                      // after the clear above.
                      it.match_live_info?.events?.let { events ->  adapter?.setData(events)}
                  }
              }
              override fun onFail(e: Exception?) {
                  // The base handling runs first, then the refresh is closed so the spinner does
                  // not stay up after an error.
                  super.onFail(e)
                  if (refreshLayout?.isRefreshing == true) {
                      refreshLayout?.finishRefresh()
                  }
                    // A failed request leaves matchData and the header values from the last
                    // success in place, and only a toast is shown.
                    toast(R.string.status_layout_error_network)
              }
          })
    }

    @SuppressLint("SetTextI18n")
    private fun bindMatchData(matchData:MatchApi.MatchData){
        // The setting controls the two type "2" texts and the green card icons together: true
        // shows all four, false removes them from layout with GONE. This runs on every bind, so a
        // changed setting takes effect at the next refresh.
        when (SettingRepo.isHideLocation()) {
            true -> {
                foulLeft?.visibility = View.VISIBLE
                foulRight?.visibility = View.VISIBLE
                rectLine1LeftCard?.visibility = View.VISIBLE
                rectLine1RightCard?.visibility = View.VISIBLE
            }
            false -> {
                foulLeft?.visibility = View.GONE
                foulRight?.visibility = View.GONE
                rectLine1LeftCard?.visibility = View.GONE
                rectLine1RightCard?.visibility = View.GONE
            }
        }
        // The title shows only the home team name.
        titleBar?.setTitle(matchData.home_team.team_name)
        // is_focus is compared with true, so a null value gets the same off icon as false.
        titleBar?.setRightIcon(ContextCompat.getDrawable(requireContext(), if (matchData.is_focus == true) R.drawable.remind_on_ic else R.drawable.remind_off_ic))

        //按统计类型 id 查找并填充头部统计数据
        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "17" }?.let {
            // Each statistic is found with firstOrNull on its type_id string, so only the first
            // matching entry counts, and a missing type leaves that view with its previous values.
            // The ring progress is the home share of both values: home 6 and away 4 give 6f / 10 =
            // 0.6, and when both are 0 the quotient is NaN.
            ring1?.progress = it.home_team.toFloat() / (it.home_team + it.away_team)
            ring1ScoreLeft?.text = it.home_team.toString()
            ring1ScoreRight?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "18" }?.let {
            // The second ring uses the same home share, taken from the type "18" entry.
            ring2?.progress = it.home_team.toFloat() / (it.home_team + it.away_team)
            ring2ScoreLeft?.text = it.home_team.toString()
            ring2ScoreRight?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "1" }?.let {
            // The third ring reads type "1" in the same way.
            ring3?.progress = it.home_team.toFloat() / (it.home_team + it.away_team)
            ring3ScoreLeft?.text = it.home_team.toString()
            ring3ScoreRight?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "12" }?.let {
            // The bars use the same home/(home+away) share as the rings, so 3 against 1 gives
            // 0.75.
            rectLine1?.progress = it.home_team.toFloat() / (it.home_team + it.away_team)
            rectLine1LeftText?.text = it.home_team.toString()
            rectLine1RightText?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "11" }?.let {
            // The second bar takes its share and its two labels from the type "11" entry.
            rectLine2?.progress = it.home_team.toFloat() / (it.home_team + it.away_team)
            rectLine2LeftText?.text = it.home_team.toString()
            rectLine2RightText?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "2" }?.let {
            // Type "2" fills only the two texts, with no bar, and those texts may be hidden by the
            // setting checked at the top.
            foulLeft?.text = it.home_team.toString()
            foulRight?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "14" }?.let {
            // Only the counts are written here; no proportion is computed for type "14".
            yellowCardLeft?.text = it.home_team.toString()
            yellowCardRight?.text = it.away_team.toString()
        }

        matchData.match_live_info?.statics?.firstOrNull { it.type_id == "15" }?.let {
            // Type "15" also sets only the two counts, so these texts keep their old values when
            // the entry is absent.
            redCardLeft?.text = it.home_team.toString()
            redCardRight?.text = it.away_team.toString()
        }
    }
}
