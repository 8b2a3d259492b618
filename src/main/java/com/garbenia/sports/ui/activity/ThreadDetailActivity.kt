/*
 * Shows the detail of one thread fetched by id, along with the expert who wrote it, its HTML
 * content, one related thread, its matches and its purchase state. initData stores the id and
 * calls loadThreadDetail. That call binds the result through bindThreadData and may start the sale
 * countdown. For logged-in users it then runs loadCoupons, selectCoupons and selectFirstCoupon,
 * which fill coupons and selectedCoupon. Pull-to-refresh, payment results and the buy-success bus
 * event all repeat this load. The pay button, the coupon chooser and the title-bar follow toggle
 * all read the shared threadData, coupons and selectedCoupon, and one CountdownTimer is reused
 * across loads.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import click.ClickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.garbenia.sports.R
import com.garbenia.sports.http.api.BalanceApi
import com.garbenia.sports.http.api.CouponListApi
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.api.ThreadInfoDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.CountdownTimer
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.other.highlightText
import com.garbenia.sports.other.highlightTwoClickableTexts
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.ui.dialog.SelectCouponDialog
import com.garbenia.sports.ui.view.MatchHeadView
import base.BaseDialog
import image.ImageLoader
import com.hjq.http.EasyHttp
import report.ErrorReporter
import app.settings.AppConfigStore
import app.settings.UserRepo

/**
 * 观点单详情原生页。
 */
class ThreadDetailActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Each view is resolved by findViewById on first access and then cached by lazy. Its nullable
     * type means every use goes through ?., so a missing id skips the update instead of throwing.
     */
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.thread_detail_activity_refresh) }
    private val titleTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_title_tv) }
    private val publishTimeTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_publish_time_tv) }
    private val interestCountTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_interest_count) }
    private val itemIconView: ImageView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_icon) }
    private val itemTitleTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_title) }
    private val itemNameJobTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_name_job) }
    private val itemTagRedTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_tag_red) }
    private val blueLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_blue_layout) }
    private val percentTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_percent_text) }
    private val textGroup: Group? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_text_group) }
    private val contentTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_item_content) }
    private val expertContentWeb: WebView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_content) }
    private val expertOtherContentTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_content) }
    private val expertOtherDateTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_date_text) }
    private val payPriceTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_pay_price_text) }
    private val bottomLayout: ConstraintLayout? by lazy { findViewById(R.id.thread_detail_activity_bottom_layout) }
    private val expertCountdownLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_countdown_layout) }
    private val expertStateIngLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_state_ing) }
    private val expertStateEndLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_state_end) }
    private val expertStateCancelLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_state_cancel) }

    /**
     * Six single-digit views, two each for hours, minutes and seconds. startCountdown fills them
     * on every tick and sets them all to 0 when the timer finishes.
     */
    private val saleHour1Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_hour1) }
    private val saleHour2Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_hour2) }
    private val saleMinute1Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_minute1) }
    private val saleMinute2Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_minute2) }
    private val saleSecond1Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_second1) }
    private val saleSecond2Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_sale_second2) }

    private val expertOtherLayoutRoot: ConstraintLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_layout_root) }
    private val teamPlayViewList: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_team_play_view_list) }
    private val otherLayout1: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_layout_1) }
    private val otherLayout2: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_layout_2) }
    private val otherLayout3: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_layout_3) }
    /**
     * A three-row grid for the related thread's matches. Row N uses otherLayoutN, with text N_1
     * holding the tournament and time and text N_2 holding the teams. bindThreadData fills each
     * row from the match at index N-1.
     */
    private val otherText11: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_1_1) }
    private val otherText12: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_1_2) }
    private val otherText21: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_2_1) }
    private val otherText22: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_2_2) }
    private val otherText31: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_3_1) }
    private val otherText32: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_text_3_2) }

    /**
     * The round labels for rows 1 to 3 of the grid. Each one is hidden when its match has no
     * jc_round.
     */
    private val jcRound1Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_jc_round_1) }
    private val jcRound2Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_jc_round_2) }
    private val jcRound3Tv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_expert_other_jc_round_3) }

    private val refundLayout: ConstraintLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_refund_layout) }
    private val payRefundTip: FrameLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_pay_refund_tip) }
    private val refundTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_refund_text) }
    private val payPriceRefundLayout: LinearLayout? by lazy { findViewById(R.id.thread_detail_activity_head_view_pay_price_refund_layout) }
    private val payPriceRefundTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_pay_price_refund) }
    private val tipsTv: TextView? by lazy { findViewById(R.id.thread_detail_activity_head_view_tips) }

    /**
     * A single timer instance for the whole activity. startCountdown cancels it before every
     * restart and onDestroy cancels it, so only one countdown ticks at a time.
     */
    private val countdownTimer = CountdownTimer()

    /**
     * Set from the latest successful detail response. selectCoupons reads it for the price filter,
     * and the click handlers, follow toggles and order confirmation read it too.
     */
    private var threadData: ThreadInfoDetailApi.ThreadData? = null
    /**
     * After selectCoupons runs, this holds only the coupons that fit the current price, sorted. It
     * is null until a coupon response with a list arrives.
     */
    private var coupons: List<CouponListApi.CouponBean>? = null
    /**
     * The coupon passed to ConfirmOrderActivity. selectFirstCoupon or the SelectCouponDialog
     * callback sets it.
     */
    private var selectedCoupon: CouponListApi.CouponBean? = null

    /**
     * Read once in initData. If it is null, the request falls back to 0L.
     */
    private var threadId: Long? = null

    override fun getLayoutId(): Int = R.layout.thread_detail_activity

    override fun initView() {
        // Load-more is turned off, which is why onLoadMore does nothing. The listener is
        // registered only to get onRefresh.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // These five ids are routed to onClick below. The root of the related-thread layout gets
        // its own throttled click in bindThreadData instead.
        setOnClickListener(
            R.id.thread_detail_activity_head_view_pay_price_refund_layout,
            R.id.thread_detail_activity_head_view_pay_btn,
            R.id.thread_detail_activity_head_view_item_icon,
            R.id.thread_detail_activity_head_view_item_title,
            R.id.thread_detail_activity_head_view_item_name_job,
        )
        // Colors the two bracketed agreement titles inside the tip text. Each title opens
        // BrowserActivity on the URL AppConfigStore returns for it.
        tipsTv?.highlightTwoClickableTexts(
            getString(R.string.thread_detail_activity_tips),
            "《用户充值协议》",
            R.color.gold_2,
            "《隐私权保护政策》",
            R.color.gold_2,
            { BrowserActivity.start(this, AppConfigStore.getPayAgreementUrl()) },
            { BrowserActivity.start(this, AppConfigStore.getPrivacyPolicyUrl()) },
        )
        // When a payment result is posted, the detail reloads. Each match view whose match is not
        // finished then gets a click on its focusView.
        PaymentManager.payResultLiveData
            .observe(this) {
                refreshLayout?.autoRefresh()
                // If the list view is missing, the rest of this lambda is skipped. The refresh
                // above has already been triggered.
                val count = teamPlayViewList?.childCount ?: return@observe
                // The cast holds because bindThreadData adds only MatchHeadView children to this
                // list.
                for (i in 0 until count) {
                    (teamPlayViewList?.getChildAt(i) as MatchHeadView).let { matchHead ->
                        matchHead.matchInfo?.let { matchInfo ->
                            if (!matchHead.isMatchFinished(matchInfo)) {
                                matchHead.focusView?.performClick()
                            }
                        }
                    }
                }
            }
        // The Long payload is ignored. Any buy-success event just triggers a refresh.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).observe(this) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun initData() {
        // Reads the id that launch put under THREAD_ID_KEY.
        threadId = getLong(THREAD_ID_KEY)
        loadThreadDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadThreadDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * 加载观点单详情。
     */
    private fun loadThreadDetail() {
        EasyHttp.get(this@ThreadDetailActivity)
            .api(
                ThreadInfoDetailApi().apply {
                    setThreadId(threadId ?: 0L)
                },
            )
            .request(object : HttpCallback<HttpData<ThreadInfoDetailApi.ThreadData>>(this) {
                override fun onSucceed(data: HttpData<ThreadInfoDetailApi.ThreadData>) {
                    // The first load comes from initData, not from a pull, so finishRefresh is
                    // called only when a refresh is actually running.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    // A response with null data leaves the current threadData and screen
                    // untouched. Coupons are still loaded below.
                    data.data?.let { threadData ->
                        this@ThreadDetailActivity.threadData = threadData
                        bindThreadData(threadData)
                        // Uses the same condition that makes bottomLayout visible in
                        // bindThreadData: not viewable and status 1. The countdown therefore runs
                        // only while buying is offered.
                        if (!threadData.can_view && threadData.status == 1) {
                            startCountdown()
                        }
                    }
                    // The coupon request is made here, after threadData is assigned, so that
                    // selectCoupons filters against the price just loaded.
                    if (UserRepo.isLoggedIn()) {
                        loadCoupons()
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * 加载可用优惠券。
     */
    private fun loadCoupons() {
        EasyHttp.get(this)
            .api(
                CouponListApi().apply {
                    setLimit(50)
                    setCouponStatus(1)
                },
            )
            .request(object : HttpCallback<HttpData<CouponListApi.CouponResponse>>(this) {
                override fun onSucceed(data: HttpData<CouponListApi.CouponResponse>) {
                    // If the response has no list, the previous coupons and selection stay as they
                    // were.
                    val couponList = data.data?.coupon_list ?: return
                    coupons = couponList
                    selectCoupons()
                    selectFirstCoupon()
                }

                override fun onFail(e: Exception?) {}
            })
    }

    /**
     * 筛选当前价格可用的优惠券并排序。
     */
    private fun selectCoupons() {
        // Keeps coupons whose fit_price is at most the thread price, counting a null on either
        // side as 0. With a price of 100, a coupon with fit_price 120 is dropped while fit_price
        // 80 or null is kept. The sorts are stable, so the last one decides the order:
        // valid_end_time ascending, with ties broken by discount_value and then fit_price.
        // compareValues puts null before any value.
        var list = coupons
            ?.filter { (it.fit_price ?: 0) <= (threadData?.price ?: 0) }
            ?.sortedWith { o1, o2 -> compareValues(o1.fit_price, o2.fit_price) }
            ?.sortedWith { o1, o2 -> compareValues(o1.discount_value, o2.discount_value) }
            ?.sortedWith { o1, o2 -> compareValues(o1.valid_end_time, o2.valid_end_time) }
        // Overwrites the raw list. The coupon dialog and the count in updateCouponText therefore
        // only ever see the filtered list.
        coupons = list
    }

    /**
     * 选择第一张优惠券。
     */
    @SuppressLint("SetTextI18n")
    private fun selectFirstCoupon() {
        // With an empty filtered list this returns early. selectedCoupon and the layout's
        // visibility keep whatever they held before.
        val coupon = coupons?.getOrNull(0) ?: return
        selectedCoupon = coupon
        // Making the layout visible here is what exposes the coupon chooser. It stays in its
        // layout default until at least one coupon fits.
        payPriceRefundLayout?.setVisibility(View.VISIBLE)
        payPriceRefundTv?.setText("已减免${coupon.discount_value}金币")
        payPriceRefundLayout?.isSelected = true
        payPriceRefundTv?.isSelected = true
    }

    /**
     * 检查是否可以购买。
     */
    private fun checkIsCanBuy(): Boolean {
        // Only status 1 counts as purchasable. bindThreadData combines this with can_view to
        // decide whether bottomLayout shows.
        return threadData?.status == 1
    }

    /**
     * 绑定详情数据。
     */
    @SuppressLint("SetTextI18n")
    private fun bindThreadData(data: ThreadInfoDetailApi.ThreadData) {
        titleTv?.setText(data.title)
        val publishDate = DateFormatHelper.formatDate(data.publish_time, "MM-dd HH:mm")
        publishTimeTv?.setText("${publishDate}发布")
        interestCountTv?.setText("${data.follow_count} 人感兴趣")

        itemIconView?.let { imageView ->
            ImageLoader.with(context).load(data.expert_info?.avatar).circleCrop().into(imageView)
        }
        itemTitleTv?.setText(data.expert_info?.nickname)
        itemNameJobTv?.setText(data.expert_info?.slogan)
        // The follow button in the title bar shows whether the expert is already followed.
        titleBar?.setRightIcon(
            ContextCompat.getDrawable(
                context,
                if (data.expert_info?.is_followed == true) R.drawable.thread_focus_on else R.drawable.thread_focus_off,
            ),
        )
        // The count text is always written, but the tag only shows from 3 upward. A value of 2 is
        // set and hidden, and a null counts as 0.
        itemTagRedTv?.setText("${data.expert_info?.continuity_win}连红")
        itemTagRedTv?.setVisibility(if ((data.expert_info?.continuity_win ?: 0) >= 3) View.VISIBLE else View.GONE)

        // Clearing first keeps chips from piling up across refreshes. The row is hidden when there
        // is no good_at_list or it is empty.
        blueLayout?.removeAllViews()
        blueLayout?.setVisibility(
            if (data.expert_info?.good_at_list?.isNotEmpty() == true) View.VISIBLE else View.GONE,
        )
        // At most three chips are built. Every chip after the first gets a 4dp start margin, so
        // the chips are spaced without a leading gap.
        data.expert_info?.good_at_list?.take(3)?.forEachIndexed { index, goodAt ->
            TextView(context).apply {
                background = AppCompatResources.getDrawable(context, R.drawable.rect_blue_corner_10dp)
                setTextColor(getColor(R.color.text_blue_4))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_10))
                val horizontal = resources.getDimension(R.dimen.dp_4).toInt()
                val vertical = resources.getDimension(R.dimen.dp_2).toInt()
                setPadding(horizontal, vertical, horizontal, vertical)
                text = goodAt.display
                // -2 is LayoutParams.WRAP_CONTENT for both width and height.
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                    if (index > 0) {
                        marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                    }
                }
            }.also { blueLayout?.addView(it) }
        }

        // target_ratio is scaled to a percentage. For 0.657 the text shows 65 and the group shows,
        // since 65.7 >= 60. For 0.599 the text shows 59 and the group is hidden, because the
        // comparison uses the unrounded value.
        val expertScore = (data.expert_info?.target_ratio ?: 0.0) * 100
        percentTv?.text = "${expertScore.toInt()}"
        textGroup?.setVisibility(if (expertScore >= 60) View.VISIBLE else View.GONE)

        contentTv?.text = data.expert_info?.description.orEmpty()
        // The HTML is loaded with no base URL or history URL. Null content becomes an empty page.
        expertContentWeb?.loadDataWithBaseURL(
            null,
            data.content.orEmpty(),
            "text/html",
            "UTF-8",
            null,
        )

        // Only the first related thread is shown, and only its first three matches fill the grid
        // below.
        val otherThread = data.other_threads?.getOrNull(0)
        expertOtherContentTv?.text = otherThread?.title

        // also returns the non-null item, so the run branch executes only when no match exists at
        // that index. In that case the row is hidden.
        otherThread?.match_info?.getOrNull(0)?.also { item ->
            otherLayout1?.setVisibility(View.VISIBLE)
            if (item.jc_round.isNullOrEmpty()) {
                jcRound1Tv?.setVisibility(View.GONE)
            } else {
                jcRound1Tv?.setVisibility(View.VISIBLE)
                jcRound1Tv?.setText(item.jc_round)
            }
            otherText11?.setText("${item.tournament_info.tournament_name} ${DateFormatHelper.formatDate(item.match_time, "MM-dd HH:mm")}")
            otherText12?.setText("${item.home_team.team_name} VS ${item.away_team.team_name}")
        } ?: run {
            otherLayout1?.setVisibility(View.GONE)
        }

        otherThread?.match_info?.getOrNull(1)?.also { item ->
            otherLayout2?.setVisibility(View.VISIBLE)
            if (item.jc_round.isNullOrEmpty()) {
                jcRound2Tv?.setVisibility(View.GONE)
            } else {
                jcRound2Tv?.setVisibility(View.VISIBLE)
                jcRound2Tv?.setText(item.jc_round)
            }
            otherText21?.setText("${item.tournament_info.tournament_name} ${DateFormatHelper.formatDate(item.match_time, "MM-dd HH:mm")}")
            otherText22?.setText("${item.home_team.team_name} VS ${item.away_team.team_name}")
        } ?: run {
            otherLayout2?.setVisibility(View.GONE)
        }

        otherThread?.match_info?.getOrNull(2)?.also { item ->
            otherLayout3?.setVisibility(View.VISIBLE)
            if (item.jc_round.isNullOrEmpty()) {
                jcRound3Tv?.setVisibility(View.GONE)
            } else {
                jcRound3Tv?.setVisibility(View.VISIBLE)
                jcRound3Tv?.setText(item.jc_round)
            }
            otherText31?.setText("${item.tournament_info.tournament_name} ${DateFormatHelper.formatDate(item.match_time, "MM-dd HH:mm")}")
            otherText32?.setText("${item.home_team.team_name} VS ${item.away_team.team_name}")
        } ?: run {
            otherLayout3?.setVisibility(View.GONE)
        }

        // If the related thread has no publish_time, the date text keeps whatever it showed
        // before.
        val publishTime = otherThread?.publish_time
        publishTime?.let {
            val formattedTime = DateFormatHelper.formatDate(it, "MM-dd HH:mm")
            expertOtherDateTv?.setText("${formattedTime}发布")
        }

        // The root shows only when other_threads has at least one entry. Its click opens the
        // expert's detail page and is set again on every bind.
        expertOtherLayoutRoot?.setVisibility(
            if (!data.other_threads.isNullOrEmpty()) View.VISIBLE else View.GONE,
        )
        expertOtherLayoutRoot?.let { layout ->
            ClickThrottler.setThrottledClick(layout) {
                data.expert_info?.id?.let { ExpertDetailActivity.start(this@ThreadDetailActivity, it) }
            }
        }

        payPriceTv?.setText("${data.price}金币")

        // The paid content is visible only when can_view is true. The buy area appears only when
        // content is locked and checkIsCanBuy passes.
        expertContentWeb?.setVisibility(if (data.can_view) View.VISIBLE else View.GONE)
        bottomLayout?.setVisibility(if (!data.can_view && checkIsCanBuy()) View.VISIBLE else View.GONE)
        // With viewable content all four state layouts are hidden. Otherwise status 1, 2, 6 or 7
        // shows exactly one of them. Any other status leaves the four as they were from the
        // previous bind or the layout file.
        if (data.can_view) {
            expertCountdownLayout?.setVisibility(View.GONE)
            expertStateIngLayout?.setVisibility(View.GONE)
            expertStateEndLayout?.setVisibility(View.GONE)
            expertStateCancelLayout?.setVisibility(View.GONE)
        } else when (data.status) {
            1 -> {
                expertCountdownLayout?.setVisibility(View.VISIBLE)
                expertStateIngLayout?.setVisibility(View.GONE)
                expertStateEndLayout?.setVisibility(View.GONE)
                expertStateCancelLayout?.setVisibility(View.GONE)
            }
            2 -> {
                expertCountdownLayout?.setVisibility(View.GONE)
                expertStateIngLayout?.setVisibility(View.VISIBLE)
                expertStateEndLayout?.setVisibility(View.GONE)
                expertStateCancelLayout?.setVisibility(View.GONE)
            }
            6 -> {
                expertCountdownLayout?.setVisibility(View.GONE)
                expertStateIngLayout?.setVisibility(View.GONE)
                expertStateEndLayout?.setVisibility(View.VISIBLE)
                expertStateCancelLayout?.setVisibility(View.GONE)
            }
            7 -> {
                expertCountdownLayout?.setVisibility(View.GONE)
                expertStateIngLayout?.setVisibility(View.GONE)
                expertStateEndLayout?.setVisibility(View.GONE)
                expertStateCancelLayout?.setVisibility(View.VISIBLE)
            }
        }

        // Rebuilds one MatchHeadView per match. A play is attached when its match_info_id equals
        // the match's match_id. Matches with no play only get bindMatch.
        teamPlayViewList?.removeAllViews()
        data.match_info?.forEach { item ->
            MatchHeadView(this).apply {
                bindMatch(data, item)
                data.play_list?.find { it.match_info_id == item.match_id }?.let { bindPlay(it) }
            }.also { teamPlayViewList?.addView(it) }
        }
        // Shown on every bind where any play has is_win true. That includes each pull-to-refresh
        // and each refresh triggered by a payment result.
        if (data.play_list?.any { it.is_win == true } == true) {
            BaseDialog.Builder<BaseDialog.Builder<*>>(context)
                .setContentView(R.layout.thread_tips_dialog)
                .setAnimStyle(BaseDialog.ANIM_DEFAULT)
                .addOnShowListener { }
                .setOnClickListener(R.id.thread_tips_dialog_btn_ok) { dialog, _ ->
                    dialog?.dismiss()
                }
                .show()
        }

        // Both refund views follow the same flag, and a null refund counts as false. The
        // highlighted explanation is only written when refund is true.
        refundLayout?.setVisibility(if (data.refund == true) View.VISIBLE else View.GONE)
        payRefundTip?.setVisibility(if (data.refund == true) View.VISIBLE else View.GONE)

        if (data.refund == true) {
            refundTv?.highlightText(
                "本观点您享有首单不中退特权，若赛果与推荐不一致，则退还购买本观点的实际消耗金币（购买时所使用的优惠券不予退还）。",
                "实际消耗金币",
                R.color.text_red_2,
            )
        }
    }

    /**
     * 启动倒计时。
     */
    private fun startCountdown() {
        // Cancels any earlier run first, so repeated detail loads do not leave several timers
        // writing to the digit views.
        countdownTimer.cancel()

        // Prefers the match whose match_id equals earliest_match_id and falls back to the first
        // match. With neither present, no countdown starts.
        val saleInfo =
            threadData?.match_info?.find { it.match_id == threadData?.earliest_match_id } ?: threadData?.match_info?.getOrNull(0)
        saleInfo?.match_time?.let { startTime ->
            val currentTime = ServerTimeHolder.getServerTime()
            // Passes the match time, the current server time and 1L. The tick callback reads index
            // 0 and 1 of each of hours, minutes and seconds, one per digit view. The final lambda
            // resets all six digits to 0.
            countdownTimer.start(
                startTime,
                currentTime,
                1L,
                { hours, minutes, seconds ->
                    saleHour1Tv?.setText("${hours[0]}")
                    saleHour2Tv?.setText("${hours[1]}")
                    saleMinute1Tv?.setText("${minutes[0]}")
                    saleMinute2Tv?.setText("${minutes[1]}")
                    saleSecond1Tv?.setText("${seconds[0]}")
                    saleSecond2Tv?.setText("${seconds[1]}")
                },
            ) {
                saleHour1Tv?.setText("0")
                saleHour2Tv?.setText("0")
                saleMinute1Tv?.setText("0")
                saleMinute2Tv?.setText("0")
                saleSecond1Tv?.setText("0")
                saleSecond2Tv?.setText("0")
            }
        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            // Does nothing until a coupon response has set coupons. The dialog's choice, which may
            // be null, replaces selectedCoupon and refreshes the label.
            R.id.thread_detail_activity_head_view_pay_price_refund_layout -> {
                coupons?.let { couponList ->
                    SelectCouponDialog.Builder(this@ThreadDetailActivity, selectedCoupon, couponList) {
                        selectedCoupon = it
                        updateCouponText()
                    }.show()
                }
            }
            // Logged-out users go to login first. Then the cached coin balance, or 0 if none is
            // cached, is compared with the price. If it is short, the balance is fetched before
            // opening the order. Otherwise the order opens at once with the selected coupon.
            R.id.thread_detail_activity_head_view_pay_btn -> {
                if (!UserRepo.isLoggedIn()) {
                    PhoneLoginActivity.start(this)
                    return
                }
                val items = BalanceManager.balanceData?.coin_balance ?: 0
                if (items < (threadData?.price ?: 0)) {
                    requestBalanceThenConfirm()
                } else {
                    threadData?.let {
                        ConfirmOrderActivity.start(
                            context,
                            ConfirmOrderThreadData(it.thread_id, it.price, it.title),
                            selectedCoupon,
                        )
                    }
                }
            }
            // The avatar, the name and the slogan all open the same expert detail page.
            R.id.thread_detail_activity_head_view_item_icon,
            R.id.thread_detail_activity_head_view_item_title,
            R.id.thread_detail_activity_head_view_item_name_job -> {
                threadData?.expert_info?.id?.let { ExpertDetailActivity.start(this@ThreadDetailActivity, it) }
            }
        }
    }

    /**
     * The title-bar right icon toggles following based on the cached is_followed flag. If the
     * expert id is missing, nothing happens.
     */
    override fun onRightClick(view: View) {
        if (UserRepo.isLoggedIn()) {
            if (threadData?.expert_info?.is_followed == true) {
                unfollowExpert(threadData?.expert_info?.id ?: return)
            } else {
                followExpert(threadData?.expert_info?.id ?: return)
            }
        } else {
            PhoneLoginActivity.start(this@ThreadDetailActivity)
        }
    }

    /**
     * 关注指定专家。
     */
    private fun followExpert(expertId: Long) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(context)
            return
        }
        EasyHttp.post(this)
            .api(
                FollowMatchApi().apply {
                    setFollowId(expertId.toString())
                    setFollowType("expert")
                },
            )
            .request(object : HttpCallback<HttpData<String?>>(null) {
                override fun onSucceed(data: HttpData<String?>?) {
                    // The local flag is flipped here because onRightClick reads it for the next
                    // toggle. No reload is needed.
                    threadData?.expert_info?.is_followed = true
                    titleBar?.setRightIcon(
                        ContextCompat.getDrawable(this@ThreadDetailActivity.context, R.drawable.thread_focus_on),
                    )
                    toast(R.string.follow_success)
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(
                            FocusEvent(expertId, true),
                        )
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * 取消关注指定专家。
     */
    private fun unfollowExpert(expertId: Long) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(context)
            return
        }
        EasyHttp.post(this)
            .api(
                RemoveFollowMatchApi().apply {
                    setFollowId(expertId.toString())
                    setFollowType("expert")
                },
            )
            .request(object : HttpCallback<HttpData<String?>>(null) {
                override fun onSucceed(data: HttpData<String?>?) {
                    threadData?.expert_info?.is_followed = false
                    titleBar?.setRightIcon(
                        ContextCompat.getDrawable(this@ThreadDetailActivity.context, R.drawable.thread_focus_off),
                    )
                    toast(R.string.unfollow_success)
                    LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_EXPERT_CHANGE", FocusEvent::class.java)
                        .post(
                            FocusEvent(expertId, false),
                        )
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer write to this activity's views after it
        // is destroyed.
        countdownTimer.cancel()
    }

    override fun isTitleBarEnabled(): Boolean = true

    /**
     * 请求余额后进入确认订单页。
     */
    private fun requestBalanceThenConfirm() {
        EasyHttp.get(this@ThreadDetailActivity)
            .api(
                BalanceApi(),
            )
            .request(object : HttpCallback<HttpData<BalanceApi.BalanceData?>>(null) {
                override fun onSucceed(data: HttpData<BalanceApi.BalanceData?>?) {
                    data?.data?.let {
                        // Both the LiveData and the plain field are updated. The field is what the
                        // pay button reads on its next click.
                        BalanceManager.balanceLiveData.postValue(it)
                        BalanceManager.balanceData = it

                        threadData?.let { thread ->
                            ConfirmOrderActivity.start(
                                this@ThreadDetailActivity.context,
                                ConfirmOrderThreadData(thread.thread_id, thread.price, thread.title),
                                selectedCoupon,
                            )
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * 更新优惠券展示文案。
     */
    @SuppressLint("SetTextI18n")
    private fun updateCouponText() {
        // Both branches mark the layout and text as selected. With no coupon chosen, the label
        // shows how many filtered coupons exist, with 0 if none are loaded. Otherwise it shows the
        // chosen coupon's discount_value.
        if (selectedCoupon == null) {
            payPriceRefundLayout?.isSelected = true
            payPriceRefundTv?.isSelected = true
            payPriceRefundTv?.setText("${coupons?.size ?: 0}张优惠券可用")
        } else {
            payPriceRefundLayout?.isSelected = true
            payPriceRefundTv?.isSelected = true
            payPriceRefundTv?.setText("已减免${selectedCoupon?.discount_value}金币")
        }
    }

    companion object {
        /**
         * 观点单 id 参数键。
         */
        const val THREAD_ID_KEY = "KEY_THREAD_ID"

        /**
         * 打开观点单详情原生页。
         */
        fun launch(context: Context, threadId: Long) {
            context.startActivity(
                Intent(context, ThreadDetailActivity::class.java).apply {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity, such as an application context.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // initData reads this extra back through THREAD_ID_KEY.
                    putExtra(THREAD_ID_KEY, threadId)
                },
            )
        }
    }
}
