/*
 * Shows the user's coin balance and phone number, offers a grid of recharge packages and two
 * payment methods, and hands the chosen package and method to PaymentManager when paying. initData
 * starts a balance refresh and a package request and subscribes to BalanceManager's LiveData, so
 * balance text and the end of pull-to-refresh are both driven by onBalanceChanged. initView fills
 * productList from the ProductView children already in the grid, and showProducts only binds data
 * onto those collected views. Selection state lives on each view's isSelected flag, while payType
 * records the checked method.
 */
package com.garbenia.sports.ui.activity

import action.StatusHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isGone
import androidx.core.view.isVisible
import click.ClickThrottle
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.garbenia.sports.R
import com.garbenia.sports.http.api.BalanceApi
import com.garbenia.sports.http.api.PayOrderApi
import com.garbenia.sports.http.api.ProductsApi
import com.garbenia.sports.http.model.HttpData
import androidx.lifecycle.Transformations
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.other.highlightClickableText
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.ui.view.ProductView
import com.garbenia.sports.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.settings.AppConfigStore
import com.hjq.http.EasyHttp

/**
 * 充值页：展示余额、套餐、支付方式，并处理支付流程。
 */
class ChargeActivity : BaseActivity(), StatusHost, OnRefreshLoadMoreListener {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts, because starting an activity
     * from such a context needs a new task.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, ChargeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags((Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            context.startActivity(intent)
        }
    }
    // 刷新容器（下拉刷新）
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.charge_activity_refresh) }
    // 状态布局（加载/错误/空态）
    private val statusHint: StatusLayout? by lazy { findViewById(R.id.charge_activity_status_hint) }
    // 套餐列表容器
    private val productLayout: GridLayout? by lazy { findViewById(R.id.charge_activity_product_layout) }
    // 余额文案
    private val coinBalance: TextView? by lazy { findViewById(R.id.charge_activity_balance) }
    /**
     * Filled in onBalanceChanged from the balance data's phone field.
     */
    private val phoneNum: TextView? by lazy { findViewById(R.id.charge_activity_phone_num) }
    // 协议文案
    private val agreementText: TextView? by lazy { findViewById(R.id.charge_activity_agreement_text) }
    /**
     * Set by refreshPayPrice to the selected package's price_str.
     */
    private val payPrieText: TextView? by lazy { findViewById(R.id.charge_activity_pay_price_text) }
    /**
     * onClick keeps these two boxes mutually exclusive, and payType mirrors whichever one is
     * checked.
     */
    private val weiXinCheckBox: AppCompatCheckBox? by lazy { findViewById(R.id.charge_activity_weixin_checkbox) }
    private val zhiFuBaoCheckBox: AppCompatCheckBox? by lazy { findViewById(R.id.charge_activity_zhifubao_checkbox) }
    private val weiXinLayout: LinearLayout? by lazy { findViewById(R.id.charge_activity_weixin_layout) }
    private val zhiFuBaoLayout: LinearLayout? by lazy { findViewById(R.id.charge_activity_zhifubao_layout) }
    /**
     * Only updatePayButton touches this, and it only ever sets it to enabled once a package is
     * selected.
     */
    private val payBtn: AppCompatButton? by lazy { findViewById(R.id.charge_activity_pay_btn) }
    private val agreementCheckBox: AppCompatCheckBox? by lazy { findViewById(R.id.charge_activity_agreement_checkbox) }
    // 套餐列表
    private val productList = ArrayList<ProductView>()
    // 支付方式：1-微信，2-支付宝
    private var payType = 1

    /**
     * Runs for every balance emission. It finishes the refresh only while one is running, so the
     * initial load leaves the refresh layout alone. Null data clears both texts to empty strings.
     */
    private fun onBalanceChanged(data: BalanceApi.BalanceData?) {
        if(refreshLayout?.isRefreshing == true) {
            // 余额刷新完成
            refreshLayout?.finishRefresh()
        }
        coinBalance?.text = data?.coin_balance?.toString() ?: ""
        phoneNum?.text = data?.phone ?: ""
    }

    /**
     * Pull-to-refresh reloads only the balance, not the packages; the spinner stops when the new
     * balance reaches onBalanceChanged.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 下拉刷新时重新拉取余额
        BalanceManager.refreshBalance()
    }

    /**
     * Left empty; initView turns load-more off, so this should not be reached.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun getLayoutId(): Int {
        return R.layout.charge_activity;
    }

    override fun setRetryListener(listener: StatusLayout.OnRetryListener?) {
        super<StatusHost>.setRetryListener(listener)
    }

    override fun initData() {
        // 首次进入拉取余额与套餐数据
        BalanceManager.refreshBalance()
        loadProducts()
        // 订阅余额变化（统一由 BalanceManager 分发）
        BalanceManager.balanceLiveData.observe(this) { data -> onBalanceChanged(data) }
        // 订阅支付结果并处理
        val payResultData = Transformations.map(PaymentManager.payResultLiveData) { result -> result }
        payResultData.observe(this) { }
    }

    override fun showLoading() {
        super<StatusHost>.showLoading()
    }

    override fun getStatusLayout(): StatusLayout? {
        return statusHint
    }

    override fun showEmpty(image: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        super<StatusHost>.showEmpty(image, hint, listener)
    }

    override fun hideLoading() {
        super<StatusHost>.hideLoading()
    }

    /**
     * Children that are not ProductView are skipped. Indices in productList therefore count
     * ProductViews only, and showProducts relies on that when pairing them with package data.
     */
    override fun initView() {
        // 收集套餐容器中的套餐视图
        val childCount = productLayout?.childCount ?: 0
        for (index in 0 until childCount) {
            val product = productLayout?.getChildAt(index) as? ProductView
            if (product != null) {
                productList.add(product)
            }
        }
        // 套餐选择：点击后刷新金额显示。
        productList.forEach { product ->
            product.setOnClickListener {
                // The selection must change before the price is refreshed, because refreshPayPrice
                // reads the price from whichever view is now selected.
                selectProduct(product)
                refreshPayPrice()
            }
        }
        // 批量设置点击事件
        setOnClickListener(weiXinLayout, zhiFuBaoLayout, payBtn)
        setOnClickListener(R.id.charge_activity_agreement_layout)
        // 默认选中支付宝，触发 UI 同步。
        zhiFuBaoLayout?.performClick()

        // 扩大协议勾选框点击区域。
        agreementCheckBox?.let { checkBox ->
            checkBox.expandTouchArea(15)
        }

        //设置下拉刷新回调监听
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(false)

        //绑定协议链接，设置点击跳转到协议页面
        agreementText?.let { textView ->
            val openAgreement = {
                BrowserActivity.start(this, AppConfigStore.payAgreementUrl)
                Unit
            }
            // Only the key substring is highlighted, and tapping it opens BrowserActivity with the
            // configured agreement URL.
            textView.highlightClickableText(
                contentStr = "支付即代表已阅读并同意示例运动《用户充值协议》",
                key = "《用户充值协议》",
                colorId = R.color.main_color,
                onClickListener = openAgreement
            )
        }

    }

    override fun onRightClick(view: View) {
        WalletDetailActivity.start(this)
    }

    /** 拉取套餐列表并绑定到 UI。 */
    private fun loadProducts() {
        showMessage()
        EasyHttp.get(this).api(ProductsApi())
            .request(object : HttpCallback<HttpData<ArrayList<ProductsApi.ProductData>>>(this@ChargeActivity) {

                override fun onSucceed(result: HttpData<ArrayList<ProductsApi.ProductData>>?) {
                    // When the response has null data, the package views are left as they are in
                    // the layout.
                    hideLoading()
                    result?.data?.let { showProducts(it) }
                }

                override fun onFail(e: Exception?) {
                    // On failure a retry listener is registered that runs loadProducts again.
                    setRetryListener(StatusLayout.OnRetryListener { loadProducts() })
                }

            })
    }

    /** 获取当前选中的套餐。 */
    private fun selectedProduct(): ProductsApi.ProductData? {
        // selectProduct keeps at most one view selected, so the first match is the only one. This
        // returns null when nothing is selected or the view has no bound data.
        val selectedProduct = productList.find { it.isSelected }
        return selectedProduct?.getBindProductData()
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when(view.id) {
            R.id.charge_activity_agreement_layout -> {
                // Tapping the row only checks the box and never unchecks it; when the box is
                // already checked the tap does nothing.
                if(agreementCheckBox?.isChecked != true) {
                    agreementCheckBox?.performClick()
                }
            }
            R.id.charge_activity_pay_btn -> {
                // Payment is blocked until the agreement is accepted. Instead the user gets a
                // toast and the checkbox pulses between 1.0x and 1.3x around its centre, reversing
                // every 350 ms with no repeat limit.
                if(agreementCheckBox?.isChecked != true) {
                    toast(R.string.privacy_pay_policy_accept_toast)
                    val animation = ScaleAnimation(
                        1.0f, 1.3f, // X轴从1放大到1.3
                        1.0f, 1.3f, // Y轴从1放大到1.3
                        Animation.RELATIVE_TO_SELF, 0.5f, // 动画的X轴中心点在视图的50%
                        Animation.RELATIVE_TO_SELF, 0.5f  // 动画的Y轴中心点在视图的50%
                    ).apply {
                        duration = 350
                        repeatMode = Animation.REVERSE
                        repeatCount = Animation.INFINITE
                    }
                    agreementCheckBox?.startAnimation(animation)
                } else {
                    submitPayment()
                }
            }
            R.id.charge_activity_weixin_layout -> {
                payType = 1
                weiXinCheckBox?.isChecked = true
                zhiFuBaoCheckBox?.isChecked = false
                updatePayButton()
            }
            R.id.charge_activity_zhifubao_layout -> {
                payType = 2
                weiXinCheckBox?.isChecked = false
                zhiFuBaoCheckBox?.isChecked = true
                updatePayButton()
            }
        }
    }

    override fun showError(@DrawableRes iconResId: Int, @StringRes hint: Int, listener: StatusLayout.OnRetryListener?) {
        super<StatusHost>.showError(iconResId, hint, listener)
    }

    /** 触发支付流程：创建支付订单并展示支付页面。 */
    private fun submitPayment() {
        // With no package selected, the order is sent with product id -1 and a price of 0.
        val productId = selectedProduct()?.product_id ?: -1
        // payType is 1 or 2 from the method rows, and the default click in initView makes it 2.
        val param = PayOrderApi.PayOrderParam(payType, productId)
        val price = selectedProduct()?.price?.toInt() ?: 0
        PaymentManager.requestPayOrder(this, param, price)
    }

    override fun showMessage(@RawRes messageId: Int) {
        super<StatusHost>.showMessage(messageId)
    }

    /** 将后端套餐填充到 UI，并默认选中第三项。 */
    private fun showProducts(products: ArrayList<ProductsApi.ProductData>?) {
        // Data is paired with views by position, and views without data are hidden. For example,
        // with 4 views and 3 packages, views 0 to 2 are bound and view 3 is gone.
        productList.forEachIndexed { index, view ->
            val data = products?.getOrNull(index)
            if(data != null) {
                view.isVisible = true
                view.bindProductData(data)
            } else {
                view.isGone = true
            }
        }
        // This clicks the third view, running the same listener as a user tap, so selection, pay
        // button and price all update. With fewer than three views, nothing is preselected.
        productList.getOrNull(2)?.performClick()
    }

    /** 更新支付按钮状态：已选套餐时启用。 */
    private fun updatePayButton() {
        // Does nothing when no package is selected, so the button keeps its current state.
        if(selectedProduct() == null) return
        payBtn?.isEnabled = true
    }

    /** 刷新应付金额展示。 */
    private fun refreshPayPrice() {
        payPrieText?.text = selectedProduct()?.price_str ?: ""
    }

    /** 选中套餐并更新 UI 状态（含选中图标显示）。 */
    private fun selectProduct(product: ProductView) {
        // Marks only the tapped view as selected and shows the coin icon on that view alone; every
        // other view is cleared.
        productList.forEach {
            it.isSelected = it == product
            it.coinImageView?.isVisible = it == product
        }
        updatePayButton()
    }

}
