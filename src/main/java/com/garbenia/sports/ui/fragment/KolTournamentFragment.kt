/*
 * Lists experts for one tournament in a refreshable, paged RecyclerView. loadData fetches the
 * first page, replaces the adapter contents and resets its pageNumber to 1. onLoadMore requests
 * the next slice by offset and appends it, advancing pageNumber until an empty reply marks the
 * last page. Refresh gestures, the initial autoRefresh and the login/logout event all go through
 * loadData, and tapping a row opens that expert's detail screen.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.GoodAtTournamentApi
import com.garbenia.sports.http.api.RankApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.adapter.RankAdapter2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import base.BaseActivity
import base.BaseFragment
import com.hjq.http.listener.HttpCallback
import base.BaseAdapter.OnItemClickListener
import app.databinding.HomeFragmentBinding
import com.hjq.http.EasyHttp

class KolTournamentFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener, OnItemClickListener {
    private  var tournamentId: Int?=null
    private lateinit var binding:HomeFragmentBinding
    private var adapter: RankAdapter2?=null

    companion object{
        const val ARG_TOURNAMENT_ID:String = "tournament_id"
        fun newInstance(tournamentId: Int): KolTournamentFragment {
            val args = Bundle()
            args.putInt(ARG_TOURNAMENT_ID, tournamentId)
            val fragment = KolTournamentFragment()
            fragment.arguments = args
            return fragment

        }
    }
    /**
     * binding is lateinit, so initView and initData would throw if they ran before this.
     */
    override fun createViewBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): ViewBinding {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        binding.rlHomeRefresh.autoRefresh()
    }

    override fun initData() {
        // Bundle.getInt gives 0 when the key is missing, so only absent arguments leave this null.
        tournamentId = arguments?.getInt(ARG_TOURNAMENT_ID)
        adapter = RankAdapter2(getAttachActivity()!!, "tournament").apply {
            setOnItemClickListener(this@KolTournamentFragment)
        }
        binding.rvHomeList.adapter = adapter
        binding.rlHomeRefresh.setOnRefreshLoadMoreListener(this)
        binding.rlHomeRefresh.setEnableLoadMore(true)
        // Observed with this fragment as lifecycle owner; any login or logout event reloads the
        // first page, whatever the Boolean value.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(this) {
            loadData()
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A null adapter gives a null item, and the tap then does nothing.
        val data=adapter?.getItem(position) as RankApi.RankData?
        data?.apply {
            ExpertDetailActivity.start(getAttachActivity()!!, data.id)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun loadData(){
        (EasyHttp.get(this).api(GoodAtTournamentApi().apply {
            // No offset is set here, so the request asks for the first page.
            tournamentId?.let {
                setTournamentId(it)
            }
        })).request(object :
            HttpCallback<HttpData<GoodAtTournamentApi.GoodAtTourResp>>(this@KolTournamentFragment) {
            override fun onSucceed(data: HttpData<GoodAtTournamentApi.GoodAtTourResp>) {
                // Rows are cleared and pageNumber reset before the reply is checked, so a reply
                // without expert_infos leaves the list empty.
                adapter?.apply {
                    if (itemCount>0){
                        clearData()
                    }
                    pageNumber = 1
                }
                // loadData also runs from the login/logout event with no refresh in progress, so
                // finishRefresh is called only when one is.
                if (binding.rlHomeRefresh.isRefreshing) {
                    binding.rlHomeRefresh.finishRefresh()
                }
                data.data?.detail?.expert_infos?.let {
                    adapter?.setData(it)
                }

            }

            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                if (binding.rlHomeRefresh.isRefreshing) {
                    binding.rlHomeRefresh.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (EasyHttp.get(this).api(GoodAtTournamentApi().apply {
            tournamentId?.let {
                setTournamentId(it)
            }
            // Offset is pageNumber times 20: after a refresh pageNumber is 1, so the first
            // load-more starts at 20 and the next at 40; a null adapter gives 0.
            setOffset((adapter?.pageNumber?:0)*20)
        })).request(object :
            HttpCallback<HttpData<GoodAtTournamentApi.GoodAtTourResp>>(this@KolTournamentFragment) {
            override fun onSucceed(data: HttpData<GoodAtTournamentApi.GoodAtTourResp>) {
                refreshLayout.finishLoadMore()
                // Any null level or an empty list marks the last page, and setNoMoreData then
                // stops further load-more.
                if (data.data == null || data.data?.detail == null || data.data?.detail?.expert_infos.isNullOrEmpty()){
                    adapter?.apply {
                        setLastPage(true)
                        refreshLayout.setNoMoreData(isLastPage())
                    }
                }else{
                    data.data?.detail?.expert_infos?.apply {
                        adapter?.addData(this)
                        adapter?.apply {
                            pageNumber+=1
                        }
                    }
                }
            }

            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                // false marks the load-more as failed; pageNumber is unchanged, so the next
                // attempt uses the same offset.
                refreshLayout.finishLoadMore(false)
                toast(R.string.status_layout_error_network)
            }
        })
    }

}
