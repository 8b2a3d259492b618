/*
 * Shows one expert's threads for one tournament as a header with the tournament logo, name and
 * rate, above a paged list whose rows open a thread detail screen when tapped. initView reads the
 * ids from the launch intent, sets up the adapter and refresh layout, and inflates the header.
 * initData then starts autoRefresh, which reaches onRefresh and loadExpertData. A refresh requests
 * the list without setting an offset, replaces the rows, resets pageNumber to 1 and rebinds the
 * header. onLoadMore requests offset pageNumber times 20 and appends, so it relies on the
 * pageNumber that refresh set.
 */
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
import com.hjq.http.EasyHttp
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertTournamentApi
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.ExpertTournamentAdapter
import base.BaseAdapter
import app.databinding.ExpertTournamentActivityBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.listener.HttpCallback
import image.ImageLoader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ExpertTournamentActivity : BaseActivity(),
    OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    companion object Launcher {
        const val EXTRA_EXPERT_ID = "EXPERT_ID"
        const val EXTRA_TOURNAMENT_ID = "TOURNAMENT_ID"
        const val EXTRA_EXPERT_NAME = "EXPERT_NAME"
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context, because Android requires a
         * new task when an activity is started from outside an activity. A null expertName gives
         * an empty title in initView.
         */
        fun start(context: Context, expertId: Long, tournamentId: Long, expertName: String? = null) {
            val intent = Intent(context, ExpertTournamentActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_EXPERT_ID, expertId)
            intent.putExtra(EXTRA_TOURNAMENT_ID, tournamentId)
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
     * Both ids stay -1 until initView reads the extras, and every request copies the values held
     * at that moment.
     */
    private var expertId: Long = -1
    private var tournamentId: Long = -1

    override fun initData() {
        mBinding.expertTournamentActivityRefresh.autoRefresh()
    }

    private fun loadExpertData() {
        val postRequest = EasyHttp.get(this)
            .api(ExpertTournamentApi().apply {
                setExpertId(this@ExpertTournamentActivity.expertId)
                setTournamentId(this@ExpertTournamentActivity.tournamentId)
            })
        postRequest.request(object :
            HttpCallback<HttpData<ExpertTournamentApi.ExpertTournamentResp>>(this) {
            override fun onSucceed(data: HttpData<ExpertTournamentApi.ExpertTournamentResp>) {
                // Rows are cleared only when some exist. pageNumber then returns to 1 so that the
                // next load-more asks for offset 1 × 20 = 20, which is the page after the one just
                // fetched.
                if ((adapter?.itemCount ?: 0) > 0) {
                    adapter?.clearData()
                }
                adapter?.pageNumber = 1
                // finishRefresh is called only while the layout is refreshing, so that state ends
                // both here and on failure.
                if (mBinding.expertTournamentActivityRefresh.isRefreshing) {
                    mBinding.expertTournamentActivityRefresh.finishRefresh()
                }
                // When data.data is null, bindHeader receives null and the header texts are set to
                // null.
                val expertGoodAt = data.data?.expert_good_at
                this@ExpertTournamentActivity.bindHeader(expertGoodAt)

                // A null thread list leaves the cleared adapter empty.
                data.data?.thread_info_list?.let {
                    adapter?.setData(it)
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                if (mBinding.expertTournamentActivityRefresh.isRefreshing) {
                    mBinding.expertTournamentActivityRefresh.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }


    /**
     * The avatar, name and rate views are only set once initView has run. Before that they are
     * null, and each write is skipped.
     */
    private fun bindHeader(data: HomeApi.GoodAt?) {
        avatarView?.let {
            ImageLoader.with(this)
                .load(data?.tournament_logo)
                .transform(MultiTransformation(CenterCrop()))
                .into(it)
        }
        nameView?.text = data?.tournament_name
        recentView?.text = data?.best_all_rate
    }


    override fun initView() {
        expertId = getLong(EXTRA_EXPERT_ID)
        tournamentId = getLong(EXTRA_TOURNAMENT_ID)
        mBinding.expertTournamentActivityTitle.setTitle(getString(EXTRA_EXPERT_NAME) ?: "")

        adapter = ExpertTournamentAdapter(this)
        adapter?.setOnItemClickListener(this)
        mBinding.expertTournamentActivityList.setAdapter(adapter)
        mBinding.expertTournamentActivityRefresh.setOnRefreshLoadMoreListener(this)
        mBinding.expertTournamentActivityRefresh.setEnableLoadMore(true)

        // addHeaderView returns the inflated header. Its three child views are looked up once here
        // and kept in fields for bindHeader.
        val headerView: LinearLayout =
            mBinding.expertTournamentActivityList.addHeaderView(R.layout.expert_tournament_head_view)
        avatarView = headerView.findViewById(R.id.expert_tournament_head_view_avatar)
        nameView = headerView.findViewById(R.id.expert_tournament_head_view_name)
        recentView = headerView.findViewById(R.id.expert_tournament_head_view_recent)
    }

    /**
     * A null item at the position ends the click without navigating. Otherwise the item's
     * thread_id goes to ThreadDetailActivity.
     */
    override fun onItemClick(recyclerView: RecyclerView?, v: View?, position: Int) {
        //跳转帖子详情
        val data = adapter?.getItem(position) as HomeApi.RecommendThreadData? ?: return
        ThreadDetailActivity.launch(this, data.thread_id)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadExpertData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset is derived from adapter.pageNumber. With pageNumber 2, for example, it is 2 ×
        // 20 = 40.
        EasyHttp.get(this)
            .api(ExpertTournamentApi().apply {
                setExpertId(this@ExpertTournamentActivity.expertId)
                setTournamentId(this@ExpertTournamentActivity.tournamentId)
                // 20 items per page
                setOffset((adapter?.pageNumber ?: 0) * 20)
            })
            .request(object :
                HttpCallback<HttpData<ExpertTournamentApi.ExpertTournamentResp>>(this) {
                override fun onSucceed(data: HttpData<ExpertTournamentApi.ExpertTournamentResp>) {
                    refreshLayout.finishLoadMore()
                    // A null or empty list marks the adapter's last page and passes that flag to
                    // setNoMoreData, which stops further load-more. pageNumber is left unchanged.
                    if (data.data?.thread_info_list.isNullOrEmpty()) {
                        adapter?.apply {
                            isLastPage = true
                            refreshLayout.setNoMoreData(isLastPage)
                        }
                    } else {
                        val list = data.data?.thread_info_list
                        if (list != null) {
                            adapter?.addData(list)
                            // pageNumber advances only after a non-empty append, so the next
                            // request moves on by 20. For example, 1 becomes 2, and the next
                            // offset is 40.
                            adapter?.pageNumber = (adapter?.pageNumber ?: 0) + 1
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // finishLoadMore(false) ends the load as failed. pageNumber is unchanged, so a
                    // retry asks for the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

}
