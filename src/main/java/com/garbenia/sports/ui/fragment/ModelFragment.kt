/*
 * Shows a prediction page for three models, picked out of the response by model id 1000, 1002 and
 * 1001. Each model gets a header, a strip of record texts, up to three match slots and buy or view
 * controls. Each pull-to-refresh fetches the data from ModelsApi, draws it through applyData and
 * saves it as JSON in MMKV. When the view is created, the same applyData draws the saved copy, so
 * the page is filled before the network answers. applyData keeps the three ModelDetail objects in
 * fields that click handlers and event-bus observers read later. Purchase events set has_bought on
 * those objects and redraw only the buttons they affect, while login or logout starts a full
 * refresh.
 */
package com.garbenia.sports.ui.fragment

import com.gyf.immersionbar.ImmersionBar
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
import toast.ToastUtils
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.settings.UserRepo
import java.util.Date

/**
 *    desc   : 预测页面
 */
class ModelFragment : BaseFragment<BaseActivity>(),
    OnRefreshLoadMoreListener {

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
     * Bound to each new view at the start of initView, before initView or loadCache touch it.
     */
    private lateinit var binding: ModelFragmentBinding

    /**
     * Each of these getters calls findViewById on every access and can return null, which is why
     * every use goes through ?.; other views of the same layout are reached through binding
     * instead.
     */
    private val titleBar get() = findViewById<ConstraintLayout>(R.id.tb_model_title_bar)

    private val refreshLayout get() = findViewById<SmartRefreshLayout>(R.id.rl_model_refresh)
    private val headerBayesTitle get() = findViewById<TextView>(R.id.model_fragment_header_bayes_title)
    private val headerBayesSubTitle get() = findViewById<TextView>(R.id.model_fragment_header_bayes_sub_title)
    private val headerBayesText get() = findViewById<TextView>(R.id.model_fragment_header_bayes_text)

    private val headerHitRateTitle get() = findViewById<TextView>(R.id.model_fragment_header_hit_rate_title)
    private val headerHitRateSubTitle get() = findViewById<TextView>(R.id.model_fragment_header_hit_rate_sub_title)
    private val headerHitRateText get() = findViewById<TextView>(R.id.model_fragment_header_hit_rate_text)

    private val headerPoissonTitle get() = findViewById<TextView>(R.id.model_fragment_header_poisson_title)
    private val headerPoissonSubTitle get() = findViewById<TextView>(R.id.model_fragment_header_poisson_sub_title)
    private val headerPoissonText get() = findViewById<TextView>(R.id.model_fragment_header_poisson_text)

    private val listBayesText get() = findViewById<TextView>(R.id.model_fragment_list_bayes_text)
    private val listBayesRecordLayout get() = findViewById<LinearLayout>(R.id.model_fragment_list_bayes_record_layout)

    private val listBayesTeam1 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_1)
    private val listBayesDate1 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_date_1)
    private val listBayesTeamLeft1 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_1)
    private val listBayesTeamRight1 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_1)

    private val listBayesTeam2 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_2)
    private val listBayesDate2 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_date_2)
    private val listBayesTeamLeft2 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_2)
    private val listBayesTeamRight2 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_2)

    private val listBayesTeam3 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_3)
    private val listBayesDate3 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_date_3)
    private val listBayesTeamLeft3 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_left_3)
    private val listBayesTeamRight3 get() = findViewById<TextView>(R.id.model_fragment_list_bayes_team_right_3)

    private val listBayesLayout1 get() = findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_1)
    private val listBayesLayout2 get() = findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_2)
    private val listBayesLayout3 get() = findViewById<ConstraintLayout>(R.id.model_fragment_list_bayes_layout_3)
    private val listBayesEmpty get() = findViewById<LinearLayout>(R.id.model_fragment_list_bayes_empty)

    private val listHitEmpty get() = findViewById<LinearLayout>(R.id.model_fragment_list_hit_empty)
    private val listPoissonEmpty get() = findViewById<LinearLayout>(R.id.model_fragment_list_poisson_empty)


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

    /**
     * autoRefresh runs the refresh animation and calls onRefresh on the listener set in initView,
     * so the first network request starts here and not in initView.
     */
    override fun initData() {
        refreshLayout?.autoRefresh()
    }

    /**
     * Overridden only to draw cached data once the base class has built the view; the returned
     * view itself is left unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView, because applyData reaches binding, which initView
        // binds to the view that super.onCreateView makes. Showing the cache here fills the
        // page before the first network result arrives.
        loadCache()
        return view
    }

    override fun initView() {
        binding = ModelFragmentBinding.bind(requireView())
        // Hands the title bar to ImmersionBar so the bar is laid out against the status bar of the
        // hosting activity.
        ImmersionBar.setTitleBar(getAttachActivity(), titleBar)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only pull-down refresh is used, so loading more is switched off and onLoadMore stays
        // empty.
        refreshLayout?.setEnableLoadMore(false)

        // Only the ids listed here reach onClick; a view that is not registered in this call is
        // never routed through the when block below.
        setOnClickListener(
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

        // Both original-price labels are drawn struck through; bindHitRateDetail and
        // bindPoissonDetail later only change their text, so this paint setting must be applied
        // once before those texts are shown.
        binding.modelFragmentListHitBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.modelFragmentListPoissonBuyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // The event carries the id of whatever was just bought. The handler updates the matching
        // in-memory flag and redraws only that section, so the page reflects the purchase without
        // a new request.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).observe(this) {

            // The package ids are checked first: hit rate, then Poisson, and only then the single
            // Bayes recommendations. If a recommendation id equalled a package id, the package
            // branch would take it.
            if (it == hitRateDetail?.model_id) {
                hitRateDetail?.has_bought = true

                updateHitRateButtons()
            } else if (it == poissonDetail?.model_id) {
                poissonDetail?.has_bought = true

                updatePoissonButtons()
            } else {
                // Only recommend_item is searched, matching on component1; items that appear only
                // in latest_recommend_item are not updated by this event.
                bayesDetail?.recommend_item
                    ?.firstOrNull { res -> it == res.component1() }
                    ?.let { item ->
                        item.has_bought = true
                        updateBayesButtons()
                    }
            }
        }

        // A change of login state makes has_bought and prices possibly stale, so the whole page is
        // reloaded through the same refresh path as a pull-down.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(this) {

            refreshLayout?.autoRefresh()
        }
    }

    /**
     * Every refresh, whether pulled by hand or started by autoRefresh, goes through this single
     * request; there is no paging.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestModelData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * super.onClick runs before the id dispatch; the string passed to ModelDetailActivity is the
     * only thing that tells the three detail screens apart.
     */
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

            // The list choice repeats the rule in bindBayesDetail, so slot n opens the same item
            // that slot n shows: recommend_item when it has entries, otherwise
            // latest_recommend_item.
            R.id.model_fragment_list_bayes_layout_1 -> {
                val data = if (bayesDetail?.recommend_item.isNullOrEmpty()) bayesDetail?.latest_recommend_item else bayesDetail?.recommend_item
                // getOrNull keeps a tap on a slot without data from failing; openRecommend then
                // returns at once on null.
                openRecommend(data?.getOrNull(0))
            }

            R.id.model_fragment_list_bayes_layout_2 -> {
                val data = if (bayesDetail?.recommend_item.isNullOrEmpty()) bayesDetail?.latest_recommend_item else bayesDetail?.recommend_item
                openRecommend(data?.getOrNull(1))
            }

            R.id.model_fragment_list_bayes_layout_3 -> {
                val data = if (bayesDetail?.recommend_item.isNullOrEmpty()) bayesDetail?.latest_recommend_item else bayesDetail?.recommend_item

                openRecommend(data?.getOrNull(2))
            }

            // This return leaves onClick entirely. buyHitRatePackage dereferences hitRateDetail
            // with !! and depends on this guard having run first.
            R.id.model_fragment_list_hit_buy -> {
                if (hitRateDetail == null) return

                buyHitRatePackage()
            }

            // The Poisson buy path has the same guard, because buyPoissonPackage also uses !! on
            // its detail field.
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
        // Unknown users are sent to phone login and no order is started; after login, the login
        // event refreshes the page and the user has to tap again.
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(requireContext())
            return
        }


        // No order screen opens when component5 is null. The title lists component2's name before
        // component1's, the same order the slots use for the left and right team labels.
        data?.component5()?.let { order ->
            val title = "${order.component11()?.component3()}：${order.component2().component6()}【VS】${order.component1().component6()}"

            // Order type 3 is used for a single recommendation, against 4 for the hit-rate package
            // and 5 for the Poisson package below.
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
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(requireContext())

            return
        }

        // The order title is the model title, then 包月：, then the server's current date and the
        // date 31 days later, both as yyyy-MM-dd and joined by ～.
        val startPlaying = getString(R.string.model_hit_title)
        val time = startPlaying + "包月：" + DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyy-MM-dd") + "～" + DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 31), "yyyy-MM-dd"
        )

        // model_id and price come from the detail drawn by the last applyData, so the price
        // charged matches the price label on screen; a null price becomes 0.
        ConfirmOrderActivity.start(
            requireContext(),
            ConfirmOrderThreadData(
                hitRateDetail!!.model_id,
                hitRateDetail?.price ?: 0,
                time
            ),
            type = 4
        )
    }

    /**
     * 购买泊松模型
     */
    private fun buyPoissonPackage() {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(requireContext())

            return
        }

        // Built the same way as the hit-rate title, but from the Poisson title string, also
        // covering 31 days from server time.
        val startPlaying = getString(R.string.model_poisson_title)
        val time = startPlaying + "包月：" + DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyy-MM-dd") + "～" + DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 31), "yyyy-MM-dd"
        )

        // Uses the Poisson detail fields and order type 5; otherwise the flow matches
        // buyHitRatePackage step for step.
        ConfirmOrderActivity.start(
            requireContext(),
            ConfirmOrderThreadData(
                poissonDetail!!.model_id,
                poissonDetail?.price ?: 0,
                time
            ),
            type = 5
        )
    }

    /**
     * 打开推荐详情
     */
    private fun openRecommend(data: ModelListApi.RecommendItem?) {
        // The checks run in a fixed order: an item with component8 true opens its Bayes detail;
        // otherwise a status of 1 shows a finished toast, a component5 state of 2 shows an
        // in-progress toast, and anything else goes to purchase.
        data ?: return

        // This check comes before the status checks, so an item with component8 true opens its
        // detail even when its status is 1.
        if (data.component8()) {
            ModelBayesDetailActivity.start(requireContext(), data.component1())
            return
        }

        val status = data.component7()

        // A status of 1 stops the tap here, so finished matches never reach buyRecommend.
        if (status == 1) {
            ToastUtils.show("比赛已结束")

            return
        } else {
            val state = data.component5()?.component6()

            // A null component5 gives a null state and falls through to buyRecommend, which then
            // does nothing because it needs component5.
            if (state == 2) {
                ToastUtils.show("比赛进行中")
                return
            }
        }

        buyRecommend(data)
    }

    /** 请求接口数据 */
    private fun requestModelData() {
        // EasyHttp is given this fragment and the callback is built with it too; both results end
        // the refresh animation, but only success changes the data or the cache.
        com.hjq.http.EasyHttp.get(this)
            .api(ModelsApi())
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<ModelsApi.ModelData?>>(this) {

                override fun onSucceed(data: HttpData<ModelsApi.ModelData?>) {
                    // The spinner is stopped only while it is still refreshing, so a call that
                    // ends after the user has cancelled does not run finishRefresh again.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }

                    data.data?.apply {
                        applyData(this)
                    }

                    // The cache is written even when data.data is null. Gson writes that as the
                    // text null, and reading it back yields null, so the next loadCache draws
                    // nothing instead of stale content.
                    store.putString(cacheKey, json.JsonUtils.getGson().toJson(data.data)).apply()
                }

                // On failure the fields and views keep whatever was drawn last, from the cache or
                // an earlier success; only a network-error toast is shown.
                override fun onFail(e: Exception?) {
                    super.onFail(e)

                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }

                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /** 更新贝叶斯的购买按钮 */
    private fun updateBayesButtons() {
        // Uses the same list choice as bindBayesDetail. Each slot has three states: status 1 shows
        // the result icon only; otherwise component8 true shows the view button; anything else
        // shows the buy button.
        val data = if (bayesDetail?.recommend_item.isNullOrEmpty()) bayesDetail?.latest_recommend_item else bayesDetail?.recommend_item

        val item1 = data?.getOrNull(0)
        val item2 = data?.getOrNull(1)
        val item3 = data?.getOrNull(2)

        // A missing item falls to the buy branch here, but bindBayesDetail has already hidden that
        // slot's whole layout, so the visible button does not show.
        if (item1?.component7() == 1) {
            // 已结束
            binding.modelFragmentListBayesTeamBuy1.visibility = View.GONE
            binding.modelFragmentListBayesTeamLook1.visibility = View.GONE
            binding.modelFragmentListBayesResultIc1.visibility = View.VISIBLE
        } else {
            if (item1?.component8() == true) {
                // 已购买
                binding.modelFragmentListBayesTeamBuy1.visibility = View.GONE
                binding.modelFragmentListBayesTeamLook1.visibility = View.VISIBLE
                binding.modelFragmentListBayesResultIc1.visibility = View.GONE
            } else {
                // 未结束
                binding.modelFragmentListBayesTeamBuy1.visibility = View.VISIBLE
                binding.modelFragmentListBayesTeamLook1.visibility = View.GONE
                binding.modelFragmentListBayesResultIc1.visibility = View.GONE
            }
        }

        if (item2?.component7() == 1) {
            // 已结束
            binding.modelFragmentListBayesTeamBuy2.visibility = View.GONE
            binding.modelFragmentListBayesTeamLook2.visibility = View.GONE
            binding.modelFragmentListBayesResultIc2.visibility = View.VISIBLE
        } else {
            if (item2?.component8() == true) {
                // 已购买
                binding.modelFragmentListBayesTeamBuy2.visibility = View.GONE
                binding.modelFragmentListBayesTeamLook2.visibility = View.VISIBLE
                binding.modelFragmentListBayesResultIc2.visibility = View.GONE
            } else {
                // 未结束
                binding.modelFragmentListBayesTeamBuy2.visibility = View.VISIBLE
                binding.modelFragmentListBayesTeamLook2.visibility = View.GONE
                binding.modelFragmentListBayesResultIc2.visibility = View.GONE
            }
        }

        if (item3?.component7() == 1) {
            // 已结束
            binding.modelFragmentListBayesTeamBuy3.visibility = View.GONE
            binding.modelFragmentListBayesTeamLook3.visibility = View.GONE
            binding.modelFragmentListBayesResultIc3.visibility = View.VISIBLE
        } else {
            if (item3?.component8() == true) {
                // 已购买
                binding.modelFragmentListBayesTeamBuy3.visibility = View.GONE
                binding.modelFragmentListBayesTeamLook3.visibility = View.VISIBLE
                binding.modelFragmentListBayesResultIc3.visibility = View.GONE
            } else {
                // 未结束
                binding.modelFragmentListBayesTeamBuy3.visibility = View.VISIBLE
                binding.modelFragmentListBayesTeamLook3.visibility = View.GONE
                binding.modelFragmentListBayesResultIc3.visibility = View.GONE
            }
        }
    }

    /** 加载缓存 */
    private fun loadCache() {
        // A missing key returns the empty default and ends here; a cached null payload passes this
        // check and is dropped by the null-safe apply below.
        val data = store.getString(cacheKey, "")

        if (data.isNullOrEmpty()) {
            return
        }

        val model = json.JsonUtils.getGson()
            .fromJson(data, ModelsApi.ModelData::class.java)

        model?.apply {
            applyData(this)
        }
    }

    /**
     * Each bind step must run before its update step, because bindXxxDetail sets the detail field
     * that updateXxxButtons reads; binding must already be set, since every step below uses it.
     */
    private fun applyData(data: ModelsApi.ModelData) {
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
        val bayesItem = modelData?.model_items?.firstOrNull { it.model_id == 1000L }

        // 命中率
        val hitRateItem = modelData?.model_items?.firstOrNull { it.model_id == 1002L }

        // 泊松
        val poissonItem = modelData?.model_items?.firstOrNull { it.model_id == 1001L }

        // When no model_items entry has the id, null is set as the text, so the TextView shows
        // empty text and not an old value.
        headerBayesTitle?.text = bayesItem?.name
        headerBayesSubTitle?.text = bayesItem?.introduction
        headerBayesText?.text = bayesItem?.record


        headerHitRateTitle?.text = hitRateItem?.name
        headerHitRateSubTitle?.text = hitRateItem?.introduction
        headerHitRateText?.text = hitRateItem?.record


        headerPoissonTitle?.text = poissonItem?.name
        headerPoissonSubTitle?.text = poissonItem?.introduction
        headerPoissonText?.text = poissonItem?.record
    }

    /**
     * Bought shows the view control and hides both the buy button and the match-count label next
     * to it; not bought, or no detail at all, shows the buy side.
     */
    private fun updateHitRateButtons() {
        if (hitRateDetail?.has_bought == true) {
            binding.modelFragmentListHitLook.visibility = View.VISIBLE
            binding.modelFragmentListHitBuy.visibility = View.GONE

            binding.modelFragmentListHitBuySubLook.visibility = View.GONE
        } else {
            binding.modelFragmentListHitLook.visibility = View.GONE
            binding.modelFragmentListHitBuy.visibility = View.VISIBLE

            binding.modelFragmentListHitBuySubLook.visibility = View.VISIBLE
        }
    }

    /** 绑定贝叶斯详情文案 */
    private fun bindBayesDetail() {
        // 贝叶斯
        bayesDetail = modelData?.model_detail?.firstOrNull { it.model_id == 1000L }

        // If model_detail has no entry with id 1000, bayesDetail becomes null and the section is
        // drawn as empty: no records and all three slots hidden.
        listBayesText?.text = bayesDetail?.name

        // applyData runs on every refresh and on the cached draw, so the old record views must be
        // removed before new ones are added, or they would pile up.
        listBayesRecordLayout?.removeAllViews()

        listBayesRecordLayout?.visibility = if (bayesDetail?.records.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A divider goes before each text except the first. Records a, b, c give five children: a,
        // divider, b, divider, c.
        bayesDetail?.records?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                // The divider is dp_1 wide and as tall as the row, with dp_4 margins on the sides
                // and dp_3 above and below; getDimension returns pixels and toInt drops the
                // fraction.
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
            // sp_12 is read as pixels through getDimension, so it is applied with COMPLEX_UNIT_PX
            // to avoid scaling it a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            listBayesRecordLayout?.addView(view)
        }

        // The empty placeholder shows only when both lists are null or empty. An empty
        // recommend_item with two latest items shows slots 1 and 2, hides slot 3 and hides the
        // placeholder.
        listBayesEmpty?.visibility = if (bayesDetail?.recommend_item.isNullOrEmpty() && bayesDetail?.latest_recommend_item.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (bayesDetail?.recommend_item.isNullOrEmpty()) bayesDetail?.latest_recommend_item else bayesDetail?.recommend_item

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        // A slot is shown only when its index has an item; the text lines below still run for a
        // null item and fall back to empty strings.
        listBayesLayout1?.visibility = if (item1 == null) View.GONE else View.VISIBLE

        listBayesTeam1?.text = item1?.component5()?.component11()?.component3() ?: ""
        // A missing component7 falls back to the device's current time; for a null item the slot
        // is hidden anyway.
        listBayesDate1?.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        listBayesTeamLeft1?.text = item1?.component5()?.component2()?.component6() ?: ""
        listBayesTeamRight1?.text = item1?.component5()?.component1()?.component6() ?: ""
        // component4 true takes the walk image first; otherwise component3 picks red when true and
        // gray when false or missing.
        binding.modelFragmentListBayesResultIc1.setImageResource(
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
        binding.modelFragmentListBayesResultIc2.setImageResource(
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
        binding.modelFragmentListBayesResultIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        // 按钮文案
        binding.modelFragmentListBayesTeamBuyText1.text = getString(R.string.model_fragment_list_bayes_btn_text, (item1?.component2() ?: 0).toString())
        // Each buy label is formatted with the item's component2, or 0 for a missing item, whose
        // slot is hidden.
        binding.modelFragmentListBayesTeamBuyText2.text = getString(R.string.model_fragment_list_bayes_btn_text, (item2?.component2() ?: 0).toString())
        binding.modelFragmentListBayesTeamBuyText3.text = getString(R.string.model_fragment_list_bayes_btn_text, (item3?.component2() ?: 0).toString())
    }

    /** 绑定命中率详情文案 */
    private fun bindHitRateDetail() {
        // 命中率
        hitRateDetail = modelData?.model_detail?.firstOrNull { it.model_id == 1002L }

        // This section is drawn from binding directly, while the Bayes section uses the
        // findViewById getters; both point into the same inflated layout.
        binding.modelFragmentListHitRateText.text = hitRateDetail?.name

        // Cleared on every redraw for the same reason as the Bayes record strip.
        binding.modelFragmentListHitRecordLayout.removeAllViews()

        binding.modelFragmentListHitRecordLayout.visibility = if (hitRateDetail?.records.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Builds the same text-and-divider strip as bindBayesDetail, with the same sizes and
        // colours.
        hitRateDetail?.records?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                val spaceLayout = LinearLayout.LayoutParams(resources.getDimension(R.dimen.dp_1).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                spaceLayout.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceLayout.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceView.setBackgroundColor(ColorUtils.getColor(R.color.text_red_alpha30))

                binding.modelFragmentListHitRecordLayout.addView(spaceView, spaceLayout)
            }

            val view = TextView(context)
            view.text = text
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            binding.modelFragmentListHitRecordLayout.addView(view)
        }

        // Follows the same rule as the Bayes placeholder: shown only when neither list has
        // entries.
        listHitEmpty?.visibility = if (hitRateDetail?.recommend_item.isNullOrEmpty() && hitRateDetail?.latest_recommend_item.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (hitRateDetail?.recommend_item.isNullOrEmpty()) hitRateDetail?.latest_recommend_item else hitRateDetail?.recommend_item

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        // The same fallback list and three fixed slots as the Bayes section; items past index 2
        // are never shown.
        binding.modelFragmentListHitRateLayout1.visibility = if (item1 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListHitRateTeam1.text = item1?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListHitRateDate1.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListHitRateTeamLeft1.text = item1?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListHitRateTeamRight1.text = item1?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListHitRateIc1.setImageResource(
            if (item1?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item1?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        // Unlike the Bayes slots, which hide or show buttons per item, these slots have no
        // per-item buttons; only the result icon is shown or hidden, and only a status of 1 shows
        // it.
        binding.modelFragmentListHitRateIc1.visibility = if (item1?.component7() == 1) View.VISIBLE else View.GONE

        // 第二场
        val item2 = data
            ?.getOrNull(1)

        binding.modelFragmentListHitRateLayout2.visibility = if (item2 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListHitRateTeam2.text = item2?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListHitRateDate2.text = DateFormatHelper.formatDate(item2?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListHitRateTeamLeft2.text = item2?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListHitRateTeamRight2.text = item2?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListHitRateIc2.setImageResource(
            if (item2?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item2?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        binding.modelFragmentListHitRateIc2.visibility = if (item2?.component7() == 1) View.VISIBLE else View.GONE

        // 第三场
        val item3 = data
            ?.getOrNull(2)

        binding.modelFragmentListHitRateLayout3.visibility = if (item3 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListHitRateTeam3.text = item3?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListHitRateDate3.text = DateFormatHelper.formatDate(item3?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListHitRateTeamLeft3.text = item3?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListHitRateTeamRight3.text = item3?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListHitRateIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        binding.modelFragmentListHitRateIc3.visibility = if (item3?.component7() == 1) View.VISIBLE else View.GONE

        // 底部信息
        binding.modelFragmentListHitBuyPrice.text = getString(R.string.model_fragment_hit_buy_text, (hitRateDetail?.price ?: 0).toString())
        // Filled with the original_price amount, or 0 when it is missing; initView has already set
        // this label to draw struck through.
        binding.modelFragmentListHitBuyOriginalPrice.text = getString(R.string.model_fragment_hit_buy_original_text, (hitRateDetail?.original_price ?: 0).toString())

        // Both labels carry the same match count; updateHitRateButtons decides which of their
        // containers is visible.
        binding.modelFragmentListHitLookText.text = getString(R.string.model_fragment_hit_look_text, hitRateDetail?.match_count.toString())
        binding.modelFragmentListHitBuySubLook.text = getString(R.string.model_fragment_hit_look_text, hitRateDetail?.match_count.toString())
    }

    /** 绑定泊松详情文案 */
    private fun bindPoissonDetail() {
        // 泊松
        poissonDetail = modelData?.model_detail?.firstOrNull { it.model_id == 1001L }

        // If model_detail has no entry with id 1001, poissonDetail becomes null and its section is
        // drawn empty.
        binding.modelFragmentListPoissonText.text = poissonDetail?.name

        // Cleared before refilling so that repeated refreshes do not duplicate the record texts.
        binding.modelFragmentListPoissonLayout.removeAllViews()

        binding.modelFragmentListPoissonLayout.visibility = if (poissonDetail?.records.isNullOrEmpty()) View.GONE else View.VISIBLE

        poissonDetail?.records?.forEachIndexed { index, text ->
            if (index > 0) {
                val spaceView = View(context)
                val spaceLayout = LinearLayout.LayoutParams(resources.getDimension(R.dimen.dp_1).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                spaceLayout.marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                spaceLayout.topMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceLayout.bottomMargin = resources.getDimension(R.dimen.dp_3).toInt()
                spaceView.setBackgroundColor(ColorUtils.getColor(R.color.text_red_alpha30))

                binding.modelFragmentListPoissonLayout.addView(spaceView, spaceLayout)
            }

            val view = TextView(context)
            view.text = text
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            view.setTextColor(ColorUtils.getColor(R.color.text_red))

            binding.modelFragmentListPoissonLayout.addView(view)
        }

        // Shown only when both Poisson lists are null or empty, the same as the other two
        // sections.
        listPoissonEmpty?.visibility = if (poissonDetail?.recommend_item.isNullOrEmpty() && poissonDetail?.latest_recommend_item.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 列表数据
        val data = if (poissonDetail?.recommend_item.isNullOrEmpty()) poissonDetail?.latest_recommend_item else poissonDetail?.recommend_item

        // 第一场
        val item1 = data
            ?.getOrNull(0)

        // Slot visibility depends only on whether the chosen list has an item at index 0, 1 or 2.
        binding.modelFragmentListPoissonLayout1.visibility = if (item1 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListPoissonTeam1.text = item1?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListPoissonDate1.text = DateFormatHelper.formatDate(item1?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListPoissonTeamLeft1.text = item1?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListPoissonTeamRight1.text = item1?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListPoissonIc1.setImageResource(
            if (item1?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item1?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        // Only a status of 1 shows the result icon for this slot; every other value, or a missing
        // item, hides it.
        binding.modelFragmentListPoissonIc1.visibility = if (item1?.component7() == 1) View.VISIBLE else View.GONE

        // 第二场
        val item2 = data
            ?.getOrNull(1)

        binding.modelFragmentListPoissonLayout2.visibility = if (item2 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListPoissonTeam2.text = item2?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListPoissonDate2.text = DateFormatHelper.formatDate(item2?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListPoissonTeamLeft2.text = item2?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListPoissonTeamRight2.text = item2?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListPoissonIc2.setImageResource(
            if (item2?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item2?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )
        binding.modelFragmentListPoissonIc2.visibility = if (item2?.component7() == 1) View.VISIBLE else View.GONE

        // 第三场
        val item3 = data
            ?.getOrNull(2)

        binding.modelFragmentListPoissonLayout3.visibility = if (item3 == null) View.GONE else View.VISIBLE

        binding.modelFragmentListPoissonTeam3.text = item3?.component5()?.component11()?.component3() ?: ""
        binding.modelFragmentListPoissonDate3.text = DateFormatHelper.formatDate(item3?.component5()?.component7() ?: Date(), "MM-dd HH:mm")
        binding.modelFragmentListPoissonTeamLeft3.text = item3?.component5()?.component2()?.component6() ?: ""
        binding.modelFragmentListPoissonTeamRight3.text = item3?.component5()?.component1()?.component6() ?: ""
        binding.modelFragmentListPoissonIc3.setImageResource(
            if (item3?.component4() == true) R.drawable.home_fragment_item_walk_img
            else {
                if (item3?.component3() == true) R.drawable.model_item_ic_red
                else R.drawable.model_item_ic_gray
            }
        )

        binding.modelFragmentListPoissonIc3.visibility = if (item3?.component7() == 1) View.VISIBLE else View.GONE

        // 底部信息
        binding.modelFragmentListPoissonBuyPrice.text = getString(R.string.model_fragment_hit_buy_text, (poissonDetail?.price ?: 0).toString())
        // Uses the same string resources as the hit-rate footer, filled from poissonDetail's
        // prices, with 0 when a price is missing.
        binding.modelFragmentListPoissonBuyOriginalPrice.text = getString(R.string.model_fragment_hit_buy_original_text, (poissonDetail?.original_price ?: 0).toString())

        // The same match count goes to both labels; updatePoissonButtons chooses which container
        // is visible.
        binding.modelFragmentListPoissonLookText.text = getString(R.string.model_fragment_hit_look_text, poissonDetail?.match_count.toString())
        binding.modelFragmentListPoissonBuySubLook.text = getString(R.string.model_fragment_hit_look_text, poissonDetail?.match_count.toString())
    }

    /** 更新泊松购买按钮 */
    private fun updatePoissonButtons() {
        // Reads the has_bought flag that the purchase event may have set after the last draw, so
        // it can run on its own without calling bindPoissonDetail first.
        if (poissonDetail?.has_bought == true) {
            binding.modelFragmentListPoissonLook.visibility = View.VISIBLE
            binding.modelFragmentListPoissonBuy.visibility = View.GONE

            binding.modelFragmentListPoissonBuySubLook.visibility = View.GONE
        } else {
            binding.modelFragmentListPoissonLook.visibility = View.GONE
            binding.modelFragmentListPoissonBuy.visibility = View.VISIBLE

            binding.modelFragmentListPoissonBuySubLook.visibility = View.VISIBLE
        }
    }
}
