package com.garbenia.sports.ui.fragment

import a7.j_2
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import base.BaseFragment
import c8.p_2
import click.ClickThrottle
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelListApi
import com.garbenia.sports.http.api.ModelsApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.DateUtils
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.ui.activity.ConfirmOrderActivity
import com.garbenia.sports.ui.activity.ConfirmOrderThreadData
import com.garbenia.sports.ui.activity.ModelBayesDetailActivity
import com.garbenia.sports.ui.activity.ModelDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.tencent.mmkv.MMKV
import app.databinding.ModelFragmentBinding
import g9.f_2
import j9.h_2
import app.settings.UserRepo
import java.util.Date

/**
 *    desc   : 预测页面
 */
class ModelFragment : BaseFragment<BaseActivity>(),
    h_2 {

    companion object {

        fun newInstance(): ModelFragment {
            return ModelFragment()
        }
    }

    /** 缓存 key */
    private val cacheKey by lazy { this::class.simpleName + "_model_list_data" }

    /** 缓存存储器 */
    private val store = MMKV.defaultMMKV()

    /**
     * Being lazy, this keeps the binding of the first view it sees. It is first touched from
     * initView or from loadCache after the view is created.
     */
    private val binding by lazy { ModelFragmentBinding.bind(requireView()) }

    private val titleBar by lazy { findViewById<ConstraintLayout>(R.id.tb_model_title_bar) }

    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.rl_model_refresh) }
    private val headerBayesTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_bayes_title) }
    private val headerBayesSubTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_bayes_sub_title) }
    private val headerBayesText by lazy { findViewById<TextView>(R.id.model_fragment_header_bayes_text) }

    private val headerHitRateTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_hit_rate_title) }
    private val headerHitRateSubTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_hit_rate_sub_title) }
    private val headerHitRateText by lazy { findViewById<TextView>(R.id.model_fragment_header_hit_rate_text) }

    private val headerPoissonTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_poisson_title) }
    private val headerPoissonSubTitle by lazy { findViewById<TextView>(R.id.model_fragment_header_poisson_sub_title) }
    private val headerPoissonText by lazy { findViewById<TextView>(R.id.model_fragment_header_poisson_text) }

    private val listBayesText by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_text) }
    private val listBayesRecordLayout by lazy { findViewById<LinearLayout>(R.id.model_fragment_list_bayes_record_layout) }

    private val listBayesTeam1 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_1) }
    private val listBayesDate1 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_date_1) }
    private val listBayesTeamLeft1 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_1) }
    private val listBayesTeamRight1 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_1) }

    private val listBayesTeam2 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_2) }
    private val listBayesDate2 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_date_2) }
    private val listBayesTeamLeft2 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_2) }
    private val listBayesTeamRight2 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_2) }

    private val listBayesTeam3 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_3) }
    private val listBayesDate3 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_date_3) }
    private val listBayesTeamLeft3 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_3) }
    private val listBayesTeamRight3 by lazy { findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_3) }

    private val listBayesLayout1 by lazy { findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_1) }
    private val listBayesLayout2 by lazy { findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_2) }
    private val listBayesLayout3 by lazy { findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_3) }
    private val listBayesEmpty by lazy { findViewById<LinearLayout>(R.id.model_fragment_list_bayes_empty) }

    private val listHitEmpty by lazy { findViewById<LinearLayout>(R.id.model_fragment_list_hit_empty) }
    private val listPoissonEmpty by lazy { findViewById<LinearLayout>(R.id.model_fragment_list_poisson_empty) }


    /** 当前页面数据 */
    private var modelData: ModelsApi.ModelData? = null

    /** 贝叶斯详情 */
    private var bayesDetail: ModelsApi.ModelDetail? = null

    /** 命中率详情 */
    private var hitRateDetail: ModelsApi.ModelDetail? = null

    /** 泊松详情 */
    private var poissonDetail: ModelsApi.ModelDetail? = null

    override fun getLayoutId(): Int {
        return R.layout.model_fragment
    }

    override fun initData() {
        // This starts the refresh on the layout that initView registered this fragment with. D
        // below handles it by requesting the model data.
        refreshLayout?.H()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView, because applyData reaches binding, whose lazy bind
        // calls requireView() and fails before the view exists. Showing the cache here fills the
        // page before the first network result arrives.
        loadCache()
        return view
    }

    override fun initView() {
        j_2.a2(getAttachActivity(), titleBar)
        refreshLayout?.l(this)
        refreshLayout?.t0(false)

        setOnClickListeners(
            R.id.model_fragment_header_poisson,
            R.id.model_fragment_poisson_layout,
            R.id.model_fragment_list_hit_buy,
            R.id.model_fragment_list_poisson_buy,
            R.id.model_fragment_list_hit_rate,
            R.id.model_fragment_list_bayes_layout_1,
            R.id.model_fragment_list_bayes_layout_2,
            R.id.model_fragment_list_bayes_layout_3,
            R.id.model_fragment_header_hit_rate,
            R.id.model_fragment_list_bayes,
            R.id.model_fragment_header_bayes
        )

        // Assigning flags replaces every flag the paint already had, instead of adding
        // strike-through to them.
        binding.listHitBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.listPoissonBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // The payload id is matched against the hit-rate package first, then the Poisson package,
        // then each Bayes item's first component. An id equal to a package id never reaches the
        // Bayes search.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).observe(this) {

            if (it == hitRateDetail?.id) {
                hitRateDetail?.hasBought = true

                updateHitRateButtons()
            } else if (it == poissonDetail?.id) {
                poissonDetail?.hasBought = true

                updatePoissonButtons()
            } else {
                // Only recommendList is searched. When it is empty the rows show
                // latestRecommendList, and those items are never marked here.
                bayesDetail?.recommendList
                    ?.firstOrNull { res -> it == res.component1() }
                    ?.let { item ->
                        item.hasBought = true
                        updateBayesButtons()
                    }
            }
        }

        // A login or logout re-runs the refresh, so the bought flags come back for the current
        // account.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(this) {

            refreshLayout?.H()
        }
    }

    override fun D(refreshLayout: f_2) {
        requestModelData()
    }

    override fun z(refreshLayout: f_2) {

    }

    @ClickThrottle
    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.model_fragment_header_bayes,
            R.id.model_fragment_list_bayes -> {
                ModelDetailActivity.start(requireContext(), "nbayes")
            }

            R.id.model_fragment_header_hit_rate,
            R.id.model_fragment_list_hit_rate -> {
                ModelDetailActivity.start(requireContext(), "hitrate")
            }

            R.id.model_fragment_header_poisson,
            R.id.model_fragment_poisson_layout -> {
                ModelDetailActivity.start(requireContext(), "poisson")
            }

            R.id.model_fragment_list_bayes_layout_1 -> {
                // This uses the same fallback as bindBayesDetail (recommendList unless empty, then
                // latestRecommendList), so row N opens the item it displays.
                val data = if (bayesDetail?.recommendList.isNullOrEmpty()) bayesDetail?.latestRecommendList else bayesDetail?.recommendList
                openRecommend(data?.getOrNull(0))
            }

            R.id.model_fragment_list_bayes_layout_2 -> {
                val data = if (bayesDetail?.recommendList.isNullOrEmpty()) bayesDetail?.latestRecommendList else bayesDetail?.recommendList
                openRecommend(data?.getOrNull(1))
            }

            R.id.model_fragment_list_bayes_layout_3 -> {
                val data = if (bayesDetail?.recommendList.isNullOrEmpty()) bayesDetail?.latestRecommendList else bayesDetail?.recommendList

                openRecommend(data?.getOrNull(2))
            }

            R.id.model_fragment_list_hit_buy -> {
                // The buy functions dereference this detail with !!, and this early return keeps
                // that from failing.
                if (hitRateDetail == null) return

                buyHitRatePackage()
            }

            R.id.model_fragment_list_poisson_buy -> {
                if (poissonDetail == null) return

                buyPoissonPackage()
            }


            else -> {

            }
        }
    }

    /**
     * 买单场套餐
     */
    private fun buyRecommend(data: ModelListApi.RecommendItem?) {
        // Users who are not logged in go to phone login. The order flow is skipped, and nothing
        // resumes it after login.
        if (!UserRepo.isLoggedIn) {
            PhoneLoginActivity.start(requireContext())
            return
        }


        // No order is opened when component5 is null. The title reads as the category name, then
        // the left team, then 【VS】, then the right team, in the same left and right order as the
        // rows. If the component11 chain is null, the string template prints the word null there.
        data?.component5()?.let { order ->
            val title = "${order.component11()?.component3()}：${order.component2().component6()}【VS】${order.component1().component6()}"

            ConfirmOrderActivity.start(
                requireContext(),
                ConfirmOrderThreadData(
                    data.component1(),
                    data.component2(),
                    title
                ),
                type = 3
            )
        }
    }

    /**
     * 购买命中榜
     */
    private fun buyHitRatePackage() {
        if (!UserRepo.isLoggedIn) {
            PhoneLoginActivity.start(requireContext())

            return
        }

        val startPlaying = getString(R.string.model_hit_title)
        // The title covers the server-time day through 31 days later, both written as yyyy-MM-dd.
        // For example, a start on the 1st of a 30-day month ends on the 2nd of the month after.
        val time = startPlaying + "包月：" + DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyy-MM-dd") + "～" + DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 31), "yyyy-MM-dd"
        )

        ConfirmOrderActivity.start(
            requireContext(),
            ConfirmOrderThreadData(
                hitRateDetail!!.id,
                hitRateDetail?.salePrice ?: 0,
                time
            ),
            type = 4
        )
    }

    /**
     * 购买泊松模型
     */
    private fun buyPoissonPackage() {
        if (!UserRepo.isLoggedIn) {
            PhoneLoginActivity.start(requireContext())

            return
        }

        val startPlaying = getString(R.string.model_poisson_title)
        val time = startPlaying + "包月：" + DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyy-MM-dd") + "～" + DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 31), "yyyy-MM-dd"
        )

        ConfirmOrderActivity.start(
            requireContext(),
            ConfirmOrderThreadData(
                poissonDetail!!.id,
                poissonDetail?.salePrice ?: 0,
                time
            ),
            type = 5
        )
    }

    /**
     * 打开推荐详情
     */
    private fun openRecommend(data: ModelListApi.RecommendItem?) {
        data ?: return

        // A true component8 (shown as bought in updateBayesButtons) opens the detail page before
        // the ended and in-progress checks. So a bought item stays viewable after its match ends.
        if (data.component8()) {
            ModelBayesDetailActivity.start(requireContext(), data.component1())
            return
        }

        val status = data.component7()

        // Status 1 blocks buying as ended. Otherwise a component5 state of 2 blocks it as in
        // progress. Only items that pass both checks reach buyRecommend.
        if (status == 1) {
            p_2.C("比赛已结束")

            return
        } else {
            val state = data.component5()?.component6()

            if (state == 2) {
                p_2.C("比赛进行中")
                return
            }
        }

        buyRecommend(data)
    }

    /** 请求接口数据 */
    private fun requestModelData() {
        j7.b_2.f(this)
            .d(ModelsApi())
            .s(object : q7.a_2<HttpData<ModelsApi.ModelData?>>(this) {

                override fun s(data: HttpData<ModelsApi.ModelData?>) {
                    // The refresh is finished only while it is running, so a request started
                    // outside a pull does not end an unrelated state.
                    if (refreshLayout?.u() == true) {
                        refreshLayout?.Q()
                    }

                    // A null payload leaves the current display unchanged.
                    data.data?.apply {
                        applyData(this)
                    }

                    // The cache is overwritten on every successful response, including one whose
                    // data is null.
                    store.putString(cacheKey, g7.b_2.b().z(data.data)).apply()
                }

                override fun j0(e: Exception?) {
                    super.j0(e)

                    if (refreshLayout?.u() == true) {
                        refreshLayout?.Q()
                    }

                    // On failure the page keeps showing whatever the cache or the last success
                    // already bound.
                    showToast(R.string.status_layout_error_network)
                }
            })
    }

    /** 更新贝叶斯的购买按钮 */
    private fun updateBayesButtons() {
        val data = if (bayesDetail?.recommendList.isNullOrEmpty()) bayesDetail?.latestRecommendList else bayesDetail?.recommendList

        val item1 = data?.getOrNull(0)
        val item2 = data?.getOrNull(1)
        val item3 = data?.getOrNull(2)

        // Status 1 (ended) wins over the bought flag. An ended item shows only the result icon,
        // even if it was bought.
        if (item1?.component7() == 1) {
            // 已结束
            binding.listBayesTeamBuy1.visibility = View.GONE
            binding.listBayesTeamLook1.visibility = View.GONE
            binding.listBayesResultIc1.visibility = View.VISIBLE
        } else {
            if (item1?.component8() == true) {
                // 已购买
                binding.listBayesTeamBuy1.visibility = View.GONE
                binding.listBayesTeamLook1.visibility = View.VISIBLE
                binding.listBayesResultIc1.visibility = View.GONE
            } else {
                // 未结束
                binding.listBayesTeamBuy1.visibility = View.VISIBLE
                binding.listBayesTeamLook1.visibility = View.GONE
                binding.listBayesResultIc1.visibility = View.GONE
            }
        }

        if (item2?.component7() == 1) {
            // 已结束
            binding.listBayesTeamBuy2.visibility = View.GONE
            binding.listBayesTeamLook2.visibility = View.GONE
            binding.listBayesResultIc2.visibility = View.VISIBLE
        } else {
            if (item2?.component8() == true) {
                // 已购买
                binding.listBayesTeamBuy2.visibility = View.GONE
                binding.listBayesTeamLook2.visibility = View.VISIBLE
                binding.listBayesResultIc2.visibility = View.GONE
            } else {
                // 未结束
                binding.listBayesTeamBuy2.visibility = View.VISIBLE
                binding.listBayesTeamLook2.visibility = View.GONE
                binding.listBayesResultIc2.visibility = View.GONE
            }
        }

        if (item3?.component7() == 1) {
            // 已结束
            binding.listBayesTeamBuy3.visibility = View.GONE
            binding.listBayesTeamLook3.visibility = View.GONE
            binding.listBayesResultIc3.visibility = View.VISIBLE
        } else {
            if (item3?.component8() == true) {
                // 已购买
                binding.listBayesTeamBuy3.visibility = View.GONE
                binding.listBayesTeamLook3.visibility = View.VISIBLE
                binding.listBayesResultIc3.visibility = View.GONE
            } else {
                // 未结束
                binding.listBayesTeamBuy3.visibility = View.VISIBLE
                binding.listBayesTeamLook3.visibility = View.GONE
                binding.listBayesResultIc3.visibility = View.GONE
            }
        }
    }

    /** 加载缓存 */
    private fun loadCache() {
        val data = store.getString(cacheKey, "")

        // With no cache the page stays unbound until the first request completes.
        if (data.isNullOrEmpty()) {
            return
        }

        // A null parse result is ignored, so the page behaves as if there were no cache.
        val model = g7.b_2.b()
            .m(data, ModelsApi.ModelData::class.java)

        model?.apply {
            applyData(this)
        }
    }

    private fun applyData(data: ModelsApi.ModelData) {
        // The order matters: each bind call assigns the detail field that the update call after it
        // reads. Calling an update first would use the detail from the previous data set, or null.
        modelData = data
        bindHeader()
        bindBayesDetail()
        updateBayesButtons()
        bindHitRateDetail()
        updateHitRateButtons()
        bindPoissonDetail()
        updatePoissonButtons()
    }

    /** 绑定列表 Header 详情文案 */
    private fun bindHeader() {
        // 贝叶斯
        val bayesItem = modelData?.itemList?.firstOrNull { it.id == 1000L }

        // 命中率
        val hitRateItem = modelData?.itemList?.firstOrNull { it.id == 1002L }

        // 泊松
        val poissonItem = modelData?.itemList?.firstOrNull { it.id == 1001L }

        // The header matches itemList by fixed ids: 1000 for Bayes, 1002 for hit rate and 1001 for
        // Poisson. The detail binds use the same ids on detailList. A missing item sets the texts
        // to null, which clears them.
        headerBayesTitle?.text = bayesItem?.title
        headerBayesSubTitle?.text = bayesItem?.introductionText
        headerBayesText?.text = bayesItem?.recordText


        headerHitRateTitle?.text = hitRateItem?.title
        headerHitRateSubTitle?.text = hitRateItem?.introductionText
        headerHitRateText?.text = hitRateItem?.recordText


        headerPoissonTitle?.text = poissonItem?.title
        headerPoissonSubTitle?.text = poissonItem?.introductionText
        headerPoissonText?.text = poissonItem?.recordText
    }

    private fun updateHitRateButtons() {
        // Only boughtFlag decides which hit-rate button set is shown. The look button and the
        // sub-look text are shown in opposite states.
        if (hitRateDetail?.boughtFlag == true) {
            binding.listHitLook.visibility = View.VISIBLE
            binding.listHitBuy.visibility = View.GONE

            binding.listHitBuySubLook.visibility = View.GONE
        } else {
            binding.listHitLook.visibility = View.GONE
            binding.listHitBuy.visibility = View.VISIBLE

            binding.listHitBuySubLook.visibility = View.VISIBLE
        }
    }

    /** 绑定贝叶斯详情文案 */
    private fun bindBayesDetail() {
        // 贝叶斯
        bayesDetail = modelData?.detailList?.firstOrNull { it.id == 1000L }

        listBayesText?.text = bayesDetail?.displayName

        // Cleared first because applyData runs once for the cache and again for each response.
        // Without the clear, the record texts would pile up.
        listBayesRecordLayout?.removeAllViews()

        listBayesRecordLayout?.visibility = if (bayesDetail?.recordList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A divider goes before every record except the first. For example, 3 records give 5
        // children: text, divider, text, divider, text.
        bayesDetail?.recordList?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                // The divider is 1dp wide and matches the parent height, with 4dp side margins and
                // 3dp top and bottom margins. getDimension returns pixels as a float, and toInt
                // truncates them.
                val spaceLayout = LinearLayout.LayoutParams(resources.getDimension(R.dimen.dp_1).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                spaceLayout.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceLayout.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceView.setBackgroundColor(ColorUtils.getColor(R.color.text_red_alpha30))

                listBayesRecordLayout?.addView(spaceView, spaceLayout)
            }

            val view = TextView(context)
            view.text = text
            // Set in PX because getDimension already returns the scaled pixel size of sp_12.
            // Passing it as SP would scale it a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            listBayesRecordLayout?.addView(view)
        }

        // The empty view shows only when both lists are null or empty. If either has items, the
        // rows take its place.
        listBayesEmpty?.visibility = if (bayesDetail?.recommendList.isNullOrEmpty() && bayesDetail?.latestRecommendList.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (bayesDetail?.recommendList.isNullOrEmpty()) bayesDetail?.latestRecommendList else bayesDetail?.recommendList

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        // Rows past the end of the list are hidden, but their texts are still set to blanks below.
        listBayesLayout1?.visibility = if (item1 == null) View.GONE else View.VISIBLE

        listBayesTeam1?.text = item1?.component5()?.component11()?.component3() ?: ""
        // A missing match time falls back to the current device time, so the row never shows an
        // empty date.
        listBayesDate1?.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        listBayesTeamLeft1?.text = item1?.component5()?.component2()?.component6() ?: ""
        listBayesTeamRight1?.text = item1?.component5()?.component1()?.component6() ?: ""
        // component4 takes priority for the icon. Only when it is not true does component3 pick
        // red over gray.
        binding.listBayesResultIc1.setImageResource(
            if (item1?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item1?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        // 第二场
        val item2 = data
            ?.getOrNull(1)

        listBayesLayout2?.visibility = if (item2 == null) View.GONE else View.VISIBLE

        listBayesTeam2?.text = item2?.component5()?.component11()?.component3() ?: ""
        listBayesDate2?.text = DateFormatHelper.formatDate(item2?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        listBayesTeamLeft2?.text = item2?.component5()?.component2()?.component6() ?: ""
        listBayesTeamRight2?.text = item2?.component5()?.component1()?.component6() ?: ""
        binding.listBayesResultIc2.setImageResource(
            if (item2?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item2?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        // 第三场
        val item3 = data
            ?.getOrNull(2)

        listBayesLayout3?.visibility = if (item3 == null) View.GONE else View.VISIBLE

        listBayesTeam3?.text = item3?.component5()?.component11()?.component3() ?: ""
        listBayesDate3?.text = DateFormatHelper.formatDate(item3?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        listBayesTeamLeft3?.text = item3?.component5()?.component2()?.component6() ?: ""
        listBayesTeamRight3?.text = item3?.component5()?.component1()?.component6() ?: ""
        binding.listBayesResultIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        // 按钮文案
        binding.listBayesTeamBuyText1.text = getString(R.string.model_fragment_list_bayes_btn_text, (item1?.component2() ?: 0).toString())
        binding.listBayesTeamBuyText2.text = getString(R.string.model_fragment_list_bayes_btn_text, (item2?.component2() ?: 0).toString())
        binding.listBayesTeamBuyText3.text = getString(R.string.model_fragment_list_bayes_btn_text, (item3?.component2() ?: 0).toString())
    }

    /** 绑定命中率详情文案 */
    private fun bindHitRateDetail() {
        // 命中率
        hitRateDetail = modelData?.detailList?.firstOrNull { it.id == 1002L }

        binding.listHitRateText.text = hitRateDetail?.displayName

        binding.listHitRecordLayout.removeAllViews()

        binding.listHitRecordLayout.visibility = if (hitRateDetail?.recordList.isNullOrEmpty()) View.GONE else View.VISIBLE

        hitRateDetail?.recordList?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                val spaceLayout = LinearLayout.LayoutParams(resources.getDimension(R.dimen.dp_1).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                spaceLayout.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceLayout.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceView.setBackgroundColor(ColorUtils.getColor(R.color.text_red_alpha30))

                binding.listHitRecordLayout.addView(spaceView, spaceLayout)
            }

            val view = TextView(context)
            view.text = text
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            binding.listHitRecordLayout.addView(view)
        }

        listHitEmpty?.visibility = if (hitRateDetail?.recommendList.isNullOrEmpty() && hitRateDetail?.latestRecommendList.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (hitRateDetail?.recommendList.isNullOrEmpty()) hitRateDetail?.latestRecommendList else hitRateDetail?.recommendList

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        binding.listHitRateLayout1.visibility = if (item1 == null) View.GONE else View.VISIBLE

        binding.listHitRateTeam1.text = item1?.component5()?.component11()?.component3() ?: ""
        binding.listHitRateDate1.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listHitRateTeamLeft1.text = item1?.component5()?.component2()?.component6() ?: ""
        binding.listHitRateTeamRight1.text = item1?.component5()?.component1()?.component6() ?: ""
        binding.listHitRateIc1.setImageResource(
            if (item1?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item1?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        // Unlike the Bayes rows, whose icons updateBayesButtons toggles, these icons are shown
        // only for status 1 and never change on purchase.
        binding.listHitRateIc1.visibility = if (item1?.component7() == 1) View.VISIBLE else View.GONE

        // 第二场
        val item2 = data
            ?.getOrNull(1)

        binding.listHitRateLayout2.visibility = if (item2 == null) View.GONE else View.VISIBLE

        binding.listHitRateTeam2.text = item2?.component5()?.component11()?.component3() ?: ""
        binding.listHitRateDate2.text = DateFormatHelper.formatDate(item2?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listHitRateTeamLeft2.text = item2?.component5()?.component2()?.component6() ?: ""
        binding.listHitRateTeamRight2.text = item2?.component5()?.component1()?.component6() ?: ""
        binding.listHitRateIc2.setImageResource(
            if (item2?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item2?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        binding.listHitRateIc2.visibility = if (item2?.component7() == 1) View.VISIBLE else View.GONE

        // 第三场
        val item3 = data
            ?.getOrNull(2)

        binding.listHitRateLayout3.visibility = if (item3 == null) View.GONE else View.VISIBLE

        binding.listHitRateTeam3.text = item3?.component5()?.component11()?.component3() ?: ""
        binding.listHitRateDate3.text = DateFormatHelper.formatDate(item3?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listHitRateTeamLeft3.text = item3?.component5()?.component2()?.component6() ?: ""
        binding.listHitRateTeamRight3.text = item3?.component5()?.component1()?.component6() ?: ""
        binding.listHitRateIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        binding.listHitRateIc3.visibility = if (item3?.component7() == 1) View.VISIBLE else View.GONE

        // 底部信息
        binding.listHitBuyPrice.text = getString(R.string.model_fragment_hit_buy_text, (hitRateDetail?.salePrice ?: 0).toString())
        binding.listHitBuyOriginalPrice.text = getString(R.string.model_fragment_hit_buy_original_text, (hitRateDetail?.listPrice ?: 0).toString())

        // A null matchCountValue is turned into the text null by toString before formatting.
        binding.listHitLookText.text = getString(R.string.model_fragment_hit_look_text, hitRateDetail?.matchCountValue.toString())
        binding.listHitBuySubLook.text = getString(R.string.model_fragment_hit_look_text, hitRateDetail?.matchCountValue.toString())
    }

    /** 绑定泊松详情文案 */
    private fun bindPoissonDetail() {
        // 泊松
        poissonDetail = modelData?.detailList?.firstOrNull { it.id == 1001L }

        binding.listPoissonText.text = poissonDetail?.displayName

        binding.listPoissonLayout.removeAllViews()

        binding.listPoissonLayout.visibility = if (poissonDetail?.recordList.isNullOrEmpty()) View.GONE else View.VISIBLE

        poissonDetail?.recordList?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                val spaceLayout = LinearLayout.LayoutParams(resources.getDimension(R.dimen.dp_1).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                spaceLayout.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceLayout.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceView.setBackgroundColor(ColorUtils.getColor(R.color.text_red_alpha30))

                binding.listPoissonLayout.addView(spaceView, spaceLayout)
            }

            val view = TextView(context)
            view.text = text
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            binding.listPoissonLayout.addView(view)
        }

        listPoissonEmpty?.visibility = if (poissonDetail?.recommendList.isNullOrEmpty() && poissonDetail?.latestRecommendList.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (poissonDetail?.recommendList.isNullOrEmpty()) poissonDetail?.latestRecommendList else poissonDetail?.recommendList

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        binding.listPoissonLayout1.visibility = if (item1 == null) View.GONE else View.VISIBLE

        binding.listPoissonTeam1.text = item1?.component5()?.component11()?.component3() ?: ""
        binding.listPoissonDate1.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listPoissonTeamLeft1.text = item1?.component5()?.component2()?.component6() ?: ""
        binding.listPoissonTeamRight1.text = item1?.component5()?.component1()?.component6() ?: ""
        binding.listPoissonIc1.setImageResource(
            if (item1?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item1?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        binding.listPoissonIc1.visibility = if (item1?.component7() == 1) View.VISIBLE else View.GONE

        // 第二场
        val item2 = data
            ?.getOrNull(1)

        binding.listPoissonLayout2.visibility = if (item2 == null) View.GONE else View.VISIBLE

        binding.listPoissonTeam2.text = item2?.component5()?.component11()?.component3() ?: ""
        binding.listPoissonDate2.text = DateFormatHelper.formatDate(item2?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listPoissonTeamLeft2.text = item2?.component5()?.component2()?.component6() ?: ""
        binding.listPoissonTeamRight2.text = item2?.component5()?.component1()?.component6() ?: ""
        binding.listPoissonIc2.setImageResource(
            if (item2?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item2?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        binding.listPoissonIc2.visibility = if (item2?.component7() == 1) View.VISIBLE else View.GONE

        // 第三场
        val item3 = data
            ?.getOrNull(2)

        binding.listPoissonLayout3.visibility = if (item3 == null) View.GONE else View.VISIBLE

        binding.listPoissonTeam3.text = item3?.component5()?.component11()?.component3() ?: ""
        binding.listPoissonDate3.text = DateFormatHelper.formatDate(item3?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.listPoissonTeamLeft3.text = item3?.component5()?.component2()?.component6() ?: ""
        binding.listPoissonTeamRight3.text = item3?.component5()?.component1()?.component6() ?: ""
        binding.listPoissonIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        binding.listPoissonIc3.visibility = if (item3?.component7() == 1) View.VISIBLE else View.GONE

        // 底部信息
        binding.listPoissonBuyPrice.text = getString(R.string.model_fragment_hit_buy_text, (poissonDetail?.salePrice ?: 0).toString())
        binding.listPoissonBuyOriginalPrice.text = getString(R.string.model_fragment_hit_buy_original_text, (poissonDetail?.listPrice ?: 0).toString())

        binding.listPoissonLookText.text = getString(R.string.model_fragment_hit_look_text, poissonDetail?.matchCountValue.toString())
        binding.listPoissonBuySubLook.text = getString(R.string.model_fragment_hit_look_text, poissonDetail?.matchCountValue.toString())
    }

    /** 更新泊松购买按钮 */
    private fun updatePoissonButtons() {
        // The Poisson buttons follow the same rule as the hit-rate buttons: boughtFlag alone picks
        // look or buy.
        if (poissonDetail?.boughtFlag == true) {
            binding.listPoissonLook.visibility = View.VISIBLE
            binding.listPoissonBuy.visibility = View.GONE

            binding.listPoissonBuySubLook.visibility = View.GONE
        } else {
            binding.listPoissonLook.visibility = View.GONE
            binding.listPoissonBuy.visibility = View.VISIBLE

            binding.listPoissonBuySubLook.visibility = View.VISIBLE
        }
    }
}
