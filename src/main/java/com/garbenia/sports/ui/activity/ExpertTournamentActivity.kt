package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import client.HttpClient
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertTournamentApi
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.ExpertTournamentAdapter
import core.ResourceProvider
import app.databinding.ExpertTournamentActivityBinding
import g9.f_2
import http.HttpCallback
import image.ImageLoader
import refresh.IBaseView
import transform.ImageTransformation
import u4.n_2

class ExpertTournamentActivity : BaseActivity(),
    IBaseView,
    ResourceProvider.OnToolbarClickListener {

    companion object Launcher {
        const val EXTRA_EXPERT_ID = "EXPERT_ID"
        const val EXTRA_TOURNAMENT_ID = "TOURNAMENT_ID"
        const val EXTRA_EXPERT_NAME = "EXPERT_NAME"
        fun start(context: Context, expertId: Long, tournamentId: Long, expertName: String? = null) {
            val intent = Intent(context, ExpertTournamentActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application or a
            // service, requires FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_EXPERT_ID, expertId)
            intent.putExtra(EXTRA_TOURNAMENT_ID, tournamentId)
            // expertName may be null; initView then shows an empty title.
            intent.putExtra(EXTRA_EXPERT_NAME, expertName)
            context.startActivity(intent)
        }
    }


    private lateinit var mBinding: ExpertTournamentActivityBinding

    override fun createViewBinding(): ViewBinding {
        mBinding = ExpertTournamentActivityBinding.inflate(layoutInflater)
        return mBinding
    }

    private var adapter: ExpertTournamentAdapter? = null

    private var avatarView: AppCompatImageView? = null
    private var nameView: TextView? = null
    private var recentView: TextView? = null

    /**
     * Both IDs stay -1 until initView reads the launch extras, so requests must not run before
     * then.
     */
    private var expertId: Long = -1
    private var tournamentId: Long = -1

    override fun initData() {
        // This fires the refresh listener set in initView, so the first page loads through
        // onRefresh.
        mBinding.expertTournamentActivityRefresh.autoRefresh()
    }

    private fun loadExpertData() {
        val postRequest = HttpClient.get(this)
            .api(ExpertTournamentApi().apply {
                expertId = this@ExpertTournamentActivity.expertId
                tournamentId = this@ExpertTournamentActivity.tournamentId
            })
        postRequest.request(object :
            HttpCallback<HttpData<ExpertTournamentApi.ExpertTournamentResp>>(this) {
            override fun onSucceed(data: HttpData<ExpertTournamentApi.ExpertTournamentResp>) {
                // Clearing first makes a refresh replace the list. If threadInfoList comes back
                // null, the list is left empty.
                if ((adapter?.itemCount ?: 0) > 0) {
                    adapter?.clear()
                }
                // Only a running refresh is finished, so a success arriving after the layout has
                // stopped refreshing changes nothing.
                if (mBinding.expertTournamentActivityRefresh.isRefreshing) {
                    mBinding.expertTournamentActivityRefresh.finishRefresh()
                }
                val expertGoodAt = data.data?.expertGoodAt
                this@ExpertTournamentActivity.bindHeader(expertGoodAt)

                data.data?.threadInfoList?.let {
                    adapter?.setNewData(it)
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                if (mBinding.expertTournamentActivityRefresh.isRefreshing) {
                    mBinding.expertTournamentActivityRefresh.finishRefresh()
                }
                showToast(R.string.status_layout_error_network)
            }
        })
    }


    /**
     * A null GoodAt loads a null logo and blanks both text views rather than keeping old values.
     */
    private fun bindHeader(data: HomeApi.GoodAt?) {
        avatarView?.let {
            ImageLoader.with(this)
                .load(data?.tournamentLogo)
                .transform(ImageTransformation(n_2()))
                .into(it)
        }
        nameView?.text = data?.tournamentName
        recentView?.text = data?.bestAllRate
    }


    override fun initView() {
        expertId = getLongExtra(EXTRA_EXPERT_ID)
        tournamentId = getLongExtra(EXTRA_TOURNAMENT_ID)
        mBinding.expertTournamentActivityTitle.setTitle(getString(EXTRA_EXPERT_NAME) ?: "")

        adapter = ExpertTournamentAdapter(this)
        adapter?.setOnItemClickListener(this)
        mBinding.expertTournamentActivityList.setAdapter(adapter)
        mBinding.expertTournamentActivityRefresh.setOnRefreshListener(this)
        mBinding.expertTournamentActivityRefresh.setEnableLoadMore(true)

        // The header views come from the inflated header layout, not the activity layout. Their
        // fields stay nullable so bindHeader can skip missing ones.
        val headerView: LinearLayout =
            mBinding.expertTournamentActivityList.addHeaderView(R.layout.expert_tournament_head_view)
        avatarView = headerView.findViewById(R.id.expert_tournament_head_view_avatar)
        nameView = headerView.findViewById(R.id.expert_tournament_head_view_name)
        recentView = headerView.findViewById(R.id.expert_tournament_head_view_recent)
    }

    override fun onItemClick(recyclerView: RecyclerView?, v: View?, position: Int) {
        //跳转帖子详情
        val data = adapter?.getItem(position) as HomeApi.RecommendThreadData? ?: return
        ThreadDetailActivity.start(this, data.threadId)
    }

    override fun onRefresh(refreshLayout: f_2) {
        loadExpertData()
    }

    override fun onLoadMore(refreshLayout: f_2) {
        HttpClient.get(this)
            .api(ExpertTournamentApi().apply {
                this.expertId = this@ExpertTournamentActivity.expertId
                this.tournamentId = this@ExpertTournamentActivity.tournamentId
                // 20 items per page
                this.offset = (adapter?.pages ?: 0) * 20
            })
            .request(object :
                HttpCallback<HttpData<ExpertTournamentApi.ExpertTournamentResp>>(this) {
                override fun onSucceed(data: HttpData<ExpertTournamentApi.ExpertTournamentResp>) {
                    refreshLayout.h()
                    // An empty or null page does not advance pages, so the next load-more asks for
                    // the same offset again.
                    if (data.data?.threadInfoList.isNullOrEmpty()) {
                        adapter?.apply {
                            loadMoreEnabled = true
                            refreshLayout.a(loadMoreState)
                        }
                    } else {
                        val list = data.data?.threadInfoList
                        if (list != null) {
                            adapter?.addData(list)
                            // pages counts only pages that actually returned items, which keeps
                            // the next offset aligned with the loaded data.
                            adapter?.pages = (adapter?.pages ?: 0) + 1
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    refreshLayout.N(false)
                    showToast(R.string.status_layout_error_network)
                }
            })
    }

}
