/*
 * Shows a purchase confirmation for an item passed in the launching intent, works out how much the
 * coupon and coin balance cover, and then sends either a coins-only buy request or a request that
 * returns a payment order. initData reads the extras and sets orderPrice, and showBalance then
 * derives balanceUsed and needPay from it. The pay button reads needPay to choose between
 * buyThread and payOrder. Balance updates and pay results are observed for the activity's
 * lifecycle, and a successful purchase on either path refreshes balance and user info and finishes
 * the screen.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.widget.layout.SettingBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.BalanceApi
import com.garbenia.sports.http.api.CouponListApi
import com.garbenia.sports.http.api.PayOrderApi
import com.garbenia.sports.http.api.ThreadBuyApi
import com.garbenia.sports.http.api.ThreadBuyPassiveApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.other.highlightClickableText
import com.garbenia.sports.payment.PayHandler
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.ui.dialog.WaitDialog
import app.databinding.ConfirmOrderActivityBinding
import base.BaseDialog
import report.ErrorReporter
import com.hjq.http.EasyHttp
import app.settings.AppConfigStore
import app.settings.UserRepo
import click.ClickThrottle

class ConfirmOrderActivity : BaseActivity() {
  private lateinit var binding: ConfirmOrderActivityBinding

  private var threadData: ConfirmOrderThreadData? = null

  private var coupon: CouponListApi.CouponBean? = null

  /**
   * Coin amounts: after showBalance runs, balanceUsed + needPay always equals orderPrice, and
   * balanceUsed never exceeds orderPrice.
   */
  private var balanceUsed = 0
  private var orderPrice = 0
  private var needPay = 0

  /**
   * Value 1 shows the coupon bar, and 3, 4 and 5 replace the title; any other value keeps the
   * default title.
   */
  private var goodsType = 1

  /**
   * Each view is looked up by id on first access, so these must not be read before the content
   * view is set.
   */
  private val threadNameView by lazy { findViewById<TextView>(R.id.confirm_order_activity_thread_name) }
  private val orderPriceBar by lazy { findViewById<SettingBar>(R.id.confirm_order_activity_order_price) }
  private val balanceBar by lazy { findViewById<SettingBar>(R.id.confirm_order_activity_balance) }
  private val needPayBar by lazy { findViewById<SettingBar>(R.id.confirm_order_activity_need_pay) }
  private val couponBar by lazy { findViewById<SettingBar>(R.id.confirm_order_activity_coupon) }
  private val weixinCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.confirm_order_activity_weixin_checkbox) }
  private val zhifubaoCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.confirm_order_activity_zhifubao_checkbox) }
  private val weixinLayout by lazy { findViewById<LinearLayout>(R.id.confirm_order_activity_weixin_layout) }
  private val zhifubaoLayout by lazy { findViewById<LinearLayout>(R.id.confirm_order_activity_zhifubao_layout) }
  private val payLayout by lazy { findViewById<LinearLayout>(R.id.confirm_order_activity_pay_layout) }
  private val payButton by lazy { findViewById<AppCompatButton>(R.id.confirm_order_activity_pay_btn) }
  private val couponText by lazy { findViewById<TextView>(R.id.confirm_order_activity_coupon_text) }
  private val agreementText by lazy { findViewById<TextView>(R.id.confirm_order_activity_agreement_text) }
  private val agreementCheckBox by lazy { findViewById<AppCompatCheckBox>(R.id.confirm_order_activity_agreement_checkbox) }

  override fun createViewBinding(): ViewBinding {
    binding = ConfirmOrderActivityBinding.inflate(layoutInflater)
    return binding
  }

  @SuppressLint("SetTextI18n")
  override fun initData() {
    BalanceManager.refreshBalance()

    // These keys match the extras written by start.
    threadData = getSerializable(KEY_THREAD_DATA)
    coupon = getParcelable(KEY_COUPON)
    goodsType = getInt(KEY_GOODS_TYPE, 1)

    threadNameView?.text = threadData?.threadName ?: ""
    orderPriceBar?.setRightText("${threadData?.price?.toString() ?: ""}金币")
    couponBar?.setVisibility(if (goodsType == 1) View.VISIBLE else View.GONE)

    // Example: price 100 with a 30-coin coupon gives orderPrice 70; a 120-coin coupon gives 0
    // rather than -20.
    val totalPrice = threadData?.price ?: 0
    val couponDiscount = coupon?.discount_value ?: 0
    orderPrice = (totalPrice - couponDiscount).coerceAtLeast(0)

    val balance = BalanceManager.balanceData

    // The first render uses whatever balance BalanceManager holds now; a null balance counts as 0
    // and puts the whole orderPrice into needPay.
    showBalance(balance)
    // The balance fetched above arrives later; the amounts and pay channels follow it.
    BalanceManager.balanceLiveData.observe(this) { showBalance(it) }

    // The selected state marks the text differently only when a coupon was passed in.
    couponText?.text = if (coupon == null) "暂无优惠券" else "已减免${coupon?.discount_value}金币"
    couponText?.isSelected = coupon != null

    // Types 1 and 2 fall through and keep the layout's default titles.
    when (goodsType) {
      3 -> {
        setTitle("${getString(R.string.model_bayes_title)}模型单场")
        binding.threadTitleText.text = "购买模型"
      }
      4 -> {
        setTitle("${getString(R.string.model_hit_title)}包月")
        binding.threadTitleText.text = "购买模型"
      }
      5 -> {
        setTitle("${getString(R.string.model_poisson_title)}包月")
        binding.threadTitleText.text = "购买模型"
      }
    }

    // Only a successful pay result passes the filter. That result refreshes balance and user info and
    // closes the screen. Other results leave the screen open.
    PaymentManager.payResultLiveData.observe(this) {
      if (it != PayHandler.PAY_SUCCESS) return@observe
      BalanceManager.refreshBalance()
      UserRepo.fetchUserInfo()
      finish()
    }
  }

  /** Shows the balance deduction, the amount to pay and the pay channels for [balance]. */
  private fun showBalance(balance: BalanceApi.BalanceData?) {
    // Example: orderPrice 70 with balance 50 gives balanceUsed 50 and needPay 20, so the channel
    // picker shows; balance 200 gives balanceUsed 70 and needPay 0, so it hides. This depends on
    // orderPrice already being set.
    val balanceDeduct = balance?.coin_balance ?: 0
    balanceUsed = orderPrice.coerceAtMost(balanceDeduct)
    needPay = orderPrice - balanceUsed
    balanceBar?.setRightText(if (balanceUsed > 0) "-${balanceUsed}金币" else "0金币")
    needPayBar?.setRightText("${needPay}金币")
    payLayout?.setVisibility(if (needPay > 0) View.VISIBLE else View.GONE)
  }

  /**
   * Coins-only path, taken when needPay is 0. It sends orderPrice, the amount after the coupon,
   * and not needPay.
   */
  private fun buyThread() {
    // The wait dialog is built once and shared with payOrder.
    if (loadingDialog == null) {
      loadingDialog = WaitDialog.Builder(this).setMessage(getString(R.string.common_loading)).create()
    }
    loadingDialog?.show()

    EasyHttp.post(this).api(ThreadBuyApi().apply {
      fillGoodsId(threadData?.threadId ?: 0L)
      fillCouponIdentifier(coupon?.coupon_identifier)
      fillRealPrice(orderPrice)
      fillGoodsTypeId(goodsType)
    }).request(object : HttpCallback<HttpData<String>>(this) {
      override fun onSucceed(data: HttpData<String>) {
        toast(R.string.pay_success)
        loadingDialog?.dismiss()

        BalanceManager.refreshBalance()
        UserRepo.fetchUserInfo()
        finish()

        // The purchased id is broadcast after finish is called, with 0 when no thread data was
        // passed.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).post(threadData?.threadId ?: 0L)
      }

      override fun onFail(e: Exception?) {
        super.onFail(e)
        loadingDialog?.dismiss()
        ErrorReporter.report(e)
      }
    })
  }

  /**
   * Shared by buyThread and payOrder and created on the first use of either.
   */
  private var loadingDialog: BaseDialog? = null

  /**
   * Path taken when the balance does not cover orderPrice. It sends the selected payType along
   * with the same goods, coupon and price fields as buyThread.
   */
  private fun payOrder() {
    if (loadingDialog == null) {
      loadingDialog = WaitDialog.Builder(this).setMessage(getString(R.string.common_loading)).create()
    }
    loadingDialog?.show()

    EasyHttp.post(this)
      .api(ThreadBuyPassiveApi().apply {
        fillGoodsId(threadData?.threadId ?: 0L)
        fillPayChannel(payType)
        fillCouponIdentifier(coupon?.coupon_identifier)
        fillRealPrice(orderPrice)
        fillGoodsTypeId(goodsType)
      })
      .request(object : HttpCallback<HttpData<PayOrderApi.OrderResp?>>(this) {
        override fun onSucceed(data: HttpData<PayOrderApi.OrderResp?>) {
          loadingDialog?.dismiss()
          // A null order in a successful response only dismisses the dialog. Otherwise the order
          // goes to PayResultTask on an IO thread, and the screen closes only when the observer in
          // initData sees PAY_SUCCESS.
          data.data?.let {
            ThreadUtils.executeByIo(PayResultTask(this@ConfirmOrderActivity, it))
          }
        }

        override fun onFail(e: Exception?) {
          super.onFail(e)
          loadingDialog?.dismiss()
          ErrorReporter.report(e)
        }
      })
  }

  /**
   * The agreement row and the pay-channel rows all route to onClick.
   */
  override fun initView() {
    setOnClickListener(weixinLayout, zhifubaoLayout, payButton)
    setOnClickListener(R.id.confirm_order_activity_agreement_layout)
    agreementText?.highlightClickableText(
      "支付即代表已阅读并同意示例体育《用户充值协议》",
      "《用户充值协议》",
      R.color.main_color
    ) {
      BrowserActivity.start(
        this@ConfirmOrderActivity,
        AppConfigStore.payAgreementUrl
      )
    }
    agreementCheckBox?.expandTouchArea(15)
    // The simulated click runs the Alipay branch of onClick, so the checkboxes match payType's
    // initial value of 2.
    zhifubaoLayout?.performClick()
  }

  // 1 = WeChat, 2 = Alipay
  private var payType = 2

  /**
   * The two channel rows act as a radio pair: each sets payType and checks only its own box.
   */
  @ClickThrottle
  override fun onClick(view: View) {
    when (view.id) {
      // Tapping the row can only check the agreement box, never uncheck it; unchecking needs the
      // box itself.
      R.id.confirm_order_activity_agreement_layout -> {
        if (agreementCheckBox?.isChecked != true) {
          agreementCheckBox?.performClick()
        }
      }
      // Paying is blocked until the agreement is checked.
      R.id.confirm_order_activity_pay_btn -> {
        if (agreementCheckBox?.isChecked != true) {
          toast(R.string.privacy_pay_policy_accept_toast)

          // The box scales from 1.0 to 1.3 around its center over 350 ms, and the reverse,
          // infinite repeat makes it pulse back and forth.
          val animation = ScaleAnimation(
            1.0f, 1.3f, 1.0f, 1.3f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
          )
          animation.duration = 350
          animation.repeatMode = Animation.REVERSE
          animation.repeatCount = Animation.INFINITE
          agreementCheckBox?.startAnimation(animation)
        } else {
          // needPay was set by the latest showBalance call, so a balance update that arrives
          // before the tap can switch the path taken.
          if (needPay > 0) {
            payOrder()
          } else {
            buyThread()
          }
        }
      }
      R.id.confirm_order_activity_weixin_layout -> {
        payType = 1
        weixinCheckBox?.isChecked = true
        zhifubaoCheckBox?.isChecked = false
      }
      R.id.confirm_order_activity_zhifubao_layout -> {
        payType = 2
        weixinCheckBox?.isChecked = false
        zhifubaoCheckBox?.isChecked = true
      }
      else -> {}
    }
  }

  /**
   * The title bar's right action opens the wallet detail screen.
   */
  override fun onRightClick(view: View) {
    WalletDetailActivity.start(this)
  }

  companion object {

    /**
     * Intent extra keys shared by start and initData.
     */
    const val KEY_THREAD_DATA = "KEY_THREAD_DATA"
    const val KEY_COUPON = "KEY_COUPON"
    const val KEY_GOODS_TYPE = "KEY_GOODS_TYPE"

    /**
     * 启动这个 Activity
     */
    fun start(
      context: Context,
      threadData: ConfirmOrderThreadData,
      selectedCoupon: CouponListApi.CouponBean? = null,
      type: Int? = null
    ) {
      val intent = Intent(context, ConfirmOrderActivity::class.java)
      // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
      // not an Activity.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.putExtra(KEY_THREAD_DATA, threadData)
      intent.putExtra(KEY_COUPON, selectedCoupon)
      // When type is null, initData falls back to type 1.
      intent.putExtra(KEY_GOODS_TYPE, type)
      context.startActivity(intent)
    }

  }
}
