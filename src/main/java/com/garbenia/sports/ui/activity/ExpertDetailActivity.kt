/*
 * Shows one expert's profile header and a three-tab pager of that expert's content, and lets a
 * logged-in user follow or unfollow the expert. The expert id arrives as an intent extra. It is
 * passed to each pager fragment in initView and used to fetch the profile in initData. The fetched
 * ExpertData is kept in a field that the follow and unfollow callbacks update in place, together
 * with the header views. The tab strip and the pager keep each other in step: a tab tap sets the
 * pager page, and a page change marks the tab as selected.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.adapter.TabAdapter
import com.garbenia.sports.ui.fragment.ExpertInnerFragment

import base.FragmentPagerAdapter

import click.ClickThrottle

import base.BaseActivity
import base.BaseFragment

import app.databinding.ExpertDetailActivityBinding

import image.ImageLoader

import report.ErrorReporter

import app.settings.UserRepo

/**
 * Implements the tab interceptor and the page listener itself, so both directions of tab and pager
 * syncing go through this activity.
 */
class ExpertDetailActivity : BaseActivity(),
                             TabAdapter.TabSelectInterceptor, ViewPager.OnPageChangeListener {

    /**
     * lateinit, so any access before createViewBinding has run throws.
     */
    private lateinit var binding: ExpertDetailActivityBinding

    /**
     * Adapter of the tab strip; only holds the three labels.
     */
    private var tagAdapter: TabAdapter? = null
    /**
     * Adapter of the ViewPager that owns the three ExpertInnerFragment pages.
     */
    private var tabAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    /**
     * Read from the intent in initView; null only until then.
     */
    private var expertId: Long? = null
    /**
     * Null until loadExpertDetail succeeds; the follow callbacks change its is_followed and
     * follow_count in place.
     */
    private var expertData: ExpertInfoDetailApi.ExpertData? = null

    companion object {
        /**
         * initView reads the extra with a literal that must stay equal to this key.
         */
        const val EXPERT_ID_KEY = "KEY_EXPERT_ID"
        fun start(context: Context, id: Long) {
            val intent = Intent(context, ExpertDetailActivity::class.java)
            // A non-Activity context has no task to start into, so a new task is requested.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXPERT_ID_KEY, id);
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ExpertDetailActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun onRightClick(view: View) {
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun initView() {
        // Literal must match EXPERT_ID_KEY or the id is not found.
        expertId = getLong("KEY_EXPERT_ID")


        // 设置 ViewPager 适配器
        tabAdapter = FragmentPagerAdapter(this)
        // Page order here must match the label order in initData, because positions 0, 1 and 2 are
        // matched by index; the extra number picks the pages at 1 and 2.
        tabAdapter!!.addFragment(ExpertInnerFragment.newInstance(expertId ?: -1), "全部")
        tabAdapter!!.addFragment(ExpertInnerFragment.newInstance(expertId ?: -1, 1), "足球")
        tabAdapter!!.addFragment(ExpertInnerFragment.newInstance(expertId ?: -1, 2), "篮球")
        binding.expertDetailActivityPager.adapter = tabAdapter
        // Lets onPageSelected move the tab highlight when the user swipes.
        binding.expertDetailActivityPager.addOnPageChangeListener(this)

        // 初始化 Tab 标签
        tagAdapter = TabAdapter(this)
        binding.expertDetailActivityTab.setAdapter(tagAdapter)

        // 注册点击事件
        val views =
                arrayOf<View>(
                    binding.expertDetailActivityHeadViewFocusBtn,

                )
        setOnClickListener(*views)
    }

    /**
     * Labels are added here, after initView has created the tab adapter.
     */
    override fun initData() {
        tagAdapter?.addItem("全部")
        tagAdapter?.addItem("足球")
        tagAdapter?.addItem("篮球")
        // Set after the labels so tab taps are routed to intercept.
        tagAdapter?.interceptor = this
        loadExpertDetail()
    }

    /**
     * Maps a tapped tab to the same pager index; onPageSelected then updates the tab selection.
     */
    override fun intercept(recyclerView: RecyclerView?, position: Int): Boolean {
        binding.expertDetailActivityPager.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        tagAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.expert_detail_activity_head_view_focus_btn -> {
                // Logged-out users are sent to phone login and no request is made.
                if(!UserRepo.isLoggedIn()){
                    PhoneLoginActivity.start(this)
                    return
                }
                // Counts as not followed when the detail has not loaded; the let on the next line
                // then does nothing.
                val isFollowed = expertData?.is_followed == true
                expertData?.let { if (isFollowed) unfollowExpert(it.id) else followExpert(it.id) }
            }

        }
    }

    /**
     * Posts a follow with type "expert". On success it updates the cached model, the button and
     * the fan count, then broadcasts a FocusEvent so other screens can refresh.
     */
    fun followExpert(expertId: Long) {
        EasyHttp.post(this)
            .api(FollowMatchApi().apply {
                setFollowId(expertId.toString())
                setFollowType("expert")
            })
            .request(object : HttpCallback<HttpData<String>>(null){
                override fun onSucceed(result: HttpData<String>?) {
                    expertData?.is_followed = true
                    binding.expertDetailActivityHeadViewFocusBtn.isSelected = true
                    binding.expertDetailActivityHeadViewFocusBtn.text = getString(R.string.expert_un_focus_text)
                    // For example, 12 fans becomes 13; a null model counts from 0.
                    expertData?.follow_count = (expertData?.follow_count ?: 0) + 1
                    binding.expertDetailActivityHeadViewFansCount.text = expertData?.follow_count.toString()
                    toast(R.string.follow_success)
                    // The same bus key is used by unfollowExpert, with false in the event.
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java).post(FocusEvent(expertId, true))
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }


    /**
     * The reverse of followExpert. It posts the removal and on success clears the followed state
     * and lowers the count.
     */
    fun unfollowExpert(expertId: Long) {
        EasyHttp.post(this)
            .api(RemoveFollowMatchApi().apply {
                setFollowId(expertId.toString())
                setFollowType("expert")
            })
            .request(object : HttpCallback<HttpData<String>>(null){
                override fun onSucceed(result: HttpData<String>?) {
                    expertData?.is_followed = false
                    binding.expertDetailActivityHeadViewFocusBtn.isSelected = false
                    binding.expertDetailActivityHeadViewFocusBtn.text = getString(R.string.expert_focus_text)
                    // Clamped so a count of 0 gives 0, not -1.
                    expertData?.follow_count = ((expertData?.follow_count ?: 0) - 1).coerceAtLeast(0)
                    binding.expertDetailActivityHeadViewFansCount.text = expertData?.follow_count.toString()
                    toast(R.string.unfollow_success)
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java).post(FocusEvent(expertId, false))
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * Fetches the profile with the id, or 0 when the id is null, which differs from the -1 given
     * to the fragments.
     */
    fun loadExpertDetail() {
        EasyHttp.get(this)
            .api(ExpertInfoDetailApi().also  {
                it.setExpertId(expertId ?: 0)
            })
            .request(object : HttpCallback<HttpData<ExpertInfoDetailApi.ExpertData>>(this){
                override fun onSucceed(result: HttpData<ExpertInfoDetailApi.ExpertData>) {
                    // A response without data leaves expertData null, so the follow button stays
                    // inactive.
                    result.data?.let { data ->
                        expertData = data
                        renderExpertInfo(data)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun renderExpertInfo(data: ExpertInfoDetailApi.ExpertData) {
        ImageLoader.with(getContext()).load(data.avatar).circleCrop().into(binding.expertDetailActivityHeadViewIcon)
        binding.expertDetailActivityHeadViewName.text = data.nickname

        binding.expertDetailActivityHeadViewFansCount.text = data.follow_count.toString()
        binding.expertDetailActivityHeadViewThreadCount.text = data.thread_count.toString()
        binding.expertDetailActivityHeadViewDes.text = data.description

        binding.expertDetailActivityHeadViewFocusBtn.isSelected = data.is_followed
        // The button text shows the action that a tap will perform, so it is the opposite of the
        // current state.
        binding.expertDetailActivityHeadViewFocusBtn.text = getString(if (data.is_followed) R.string.expert_un_focus_text else R.string.expert_focus_text)
        // 战绩标签
        binding.expertDetailActivityHeadViewRecentRecordRed1.text = "${data.continuity_win}连红"
        // The streak label is hidden for zero wins.
        binding.expertDetailActivityHeadViewRecentRecordRed1.visibility = if (data.continuity_win > 0) View.VISIBLE else View.GONE

        binding.expertDetailActivityHeadViewRecentRecordRed2.text = data.best_all_rate
        binding.expertDetailActivityHeadViewRecentRecordRed2.visibility = if (!data.best_all_rate.isNullOrEmpty())
            View.VISIBLE else View.GONE

        // target_ratio is a fraction. For example, 0.625 gives 62.5, shown as "62%" because toInt
        // truncates.
        val hitRate = data.target_ratio * 100
        binding.expertDetailActivityHeadViewRecentRecordRed3.text = "${hitRate.toInt()}%命中率"
        // The label is shown only at 60 or above, so 0.595, which gives 59.5, is hidden.
        binding.expertDetailActivityHeadViewRecentRecordRed3.visibility = if (hitRate >= 60) View.VISIBLE else View.GONE

        binding.expertDetailActivityHeadViewJob.text = data.slogan

        // 展示擅长
        binding.expertDetailActivityHeadViewGoodAtGroup.visibility = if (data.good_at_list?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Cleared before rebuilding so that repeated renders don't pile up chips.
        binding.expertDetailActivityHeadViewGoodAtLayout.removeAllViews()
        data.good_at_list?.forEachIndexed { index, bean ->
            val textView = TextView(getContext()).apply {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.rect_blue_corner_10dp)
                setTextColor(getColor(R.color.text_blue_4))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_10))
                setPadding(
                    resources.getDimension(R.dimen.dp_4).toInt(),
                    resources.getDimension(R.dimen.dp_2).toInt(),
                    resources.getDimension(R.dimen.dp_4).toInt(),
                    resources.getDimension(R.dimen.dp_2).toInt()
                )
                text = "${bean.display} >"
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The start margin only goes between chips, so the first chip is flush with the
                // row start.
                if (index > 0) {
                    marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                }
            }
            binding.expertDetailActivityHeadViewGoodAtLayout.addView(textView, params)
            // Each chip opens the tournament screen for its own tournament_id, with this expert's
            // id, or -1 when the id is null.
            ClickThrottler.setShortThrottledClick(textView){
                ExpertTournamentActivity.start(this , expertId?: -1 ,bean.tournament_id ,data.nickname )
            }
        }
    }
}
