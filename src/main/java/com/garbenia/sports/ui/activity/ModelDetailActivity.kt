/*
 * Shows one prediction model's detail screen: a week of date tabs over a ViewPager of per-day
 * fragments, plus the model's description, history and recent records and a buy/renew bar. The
 * model type comes in through an Intent extra and decides the fragments' arguments, whether the
 * buy bar shows and which order category a purchase uses. loadModelDetail fetches the model info
 * for the current server date into the shared modelInfo field, and updateContent and
 * updatePurchaseState then render from that field. Purchase-success and login/logout events from
 * LiveEventBus call loadModelDetail again, so the screen refreshes while open.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import base.BaseFragment
import base.FragmentPagerAdapter
import com.hjq.http.listener.HttpCallback
import click.ClickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelListApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.DateUtils
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.other.highlightKeywords
import com.garbenia.sports.other.highlightText
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.ModelDetailFragment
import app.databinding.ModelDetailActivityBinding
import com.hjq.http.EasyHttp
import app.settings.UserRepo
import java.util.Date

class ModelDetailActivity : BaseActivity(), TabAdapter2.OnItemClickListener,
  ViewPager.OnPageChangeListener {

  companion object {
    const val MODEL_TYPE_KEY = "KEY_MODEL_TYPE"

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android needs it to
     * start an activity from outside an activity task.
     */
    fun start(context: Context, modelType: String) {
      val intent = Intent(context, ModelDetailActivity::class.java)
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.putExtra(MODEL_TYPE_KEY, modelType)
      context.startActivity(intent)
    }
  }

  /**
   * Built once on first access and used both for the fragments and for the tab labels, so both
   * stay the same length and order. Each pair holds a display label (weekday and MM-dd, with today
   * getting a fixed label instead of the weekday) and a yyyyMMdd key. When isLateInMonth is true
   * the tabs run from five days back to tomorrow; otherwise they run from six days back to today.
   * Either way there are seven tabs.
   */
  private val dateTabs: ArrayList<Pair<String, String>> by lazy {
    val lateInMonth = isLateInMonth()
    if (lateInMonth) {
      arrayListOf(
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -5),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -5),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -4),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -4),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -3),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -3),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -2),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -2),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -1),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -1),
            "yyyyMMdd"
          )
        ),
        Pair(
          "\u4eca\u5929\n${
            DateFormatHelper.formatDate(
              ServerTimeHolder.getServerTime(),
              "MM-dd"
            )
          }",
          DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyyMMdd")
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 1),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), 1),
            "yyyyMMdd"
          )
        ),
      )
    } else {
      // Seven entries ending at today, so today is the last index (6).
      arrayListOf(
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -6),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -6),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -5),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -5),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -4),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -4),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -3),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -3),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -2),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -2),
            "yyyyMMdd"
          )
        ),
        Pair(
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -1),
            "EEEE\nMM-dd"
          ),
          DateFormatHelper.formatDate(
            DateUtils.addDays(ServerTimeHolder.getServerTime(), -1),
            "yyyyMMdd"
          )
        ),
        Pair(
          "\u4eca\u5929\n${
            DateFormatHelper.formatDate(
              ServerTimeHolder.getServerTime(),
              "MM-dd"
            )
          }",
          DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyyMMdd")
        )
      )
    }
  }

  private lateinit var binding: ModelDetailActivityBinding
  /**
   * The views are looked up by id on first use and are nullable, so a missing id turns each later
   * ?. call into a no-op instead of a crash.
   */
  private val tabRecyclerView: RecyclerView? by lazy { findViewById(R.id.rv_model_detail_tab) }
  private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_model_detail_pager) }
  private val modelDescView: TextView? by lazy { findViewById(R.id.model_detail_activity_model_desc) }
  private val historyTextView: TextView? by lazy { findViewById(R.id.model_detail_activity_model_history_text) }
  private val historyTextView2: TextView? by lazy { findViewById(R.id.model_detail_activity_model_history_text_2) }
  private val recentView1: TextView? by lazy { findViewById(R.id.model_detail_activity_model_recent_1) }
  private val recentView2: TextView? by lazy { findViewById(R.id.model_detail_activity_model_recent_2) }
  private val recentLayout: LinearLayout? by lazy { findViewById(R.id.model_detail_activity_model_recent_layout) }

  private var tabAdapter: TabAdapter2? = null
  /**
   * Used when the start extra is missing; this value also hides the buy bar.
   */
  private var modelType: String = "nbayes"
  private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

  /**
   * Assigns binding before returning it; later code reads binding without a null check.
   */
  override fun createViewBinding(): ViewBinding {
    binding = ModelDetailActivityBinding.inflate(layoutInflater)
    return binding
  }

  override fun initView() {
    // Reads the extra through the base class helper and falls back to the default type.
    modelType = getString(MODEL_TYPE_KEY) ?: "nbayes"
    pagerAdapter = FragmentPagerAdapter(this)
    // Each fragment gets its tab's yyyyMMdd key and the model type, in the same order as the tab
    // labels added in initData.
    dateTabs.forEach {
      pagerAdapter!!.addFragment(ModelDetailFragment.newInstance(it.second, modelType), it.first)
    }
    viewPager?.adapter = pagerAdapter
    viewPager?.addOnPageChangeListener(this)
    tabAdapter = TabAdapter2(context, 4)
    tabRecyclerView?.adapter = tabAdapter
    // Both branches start on today's tab. With the seven late-hour tabs today sits at index 5
    // (size 7 minus 2); with the seven other tabs it sits at index 6 (size minus 1). tabAdapter is
    // created just above, so onPageSelected can forward this selection.
    viewPager?.currentItem =
      if (isLateInMonth()) (dateTabs.size - 2).coerceAtLeast(0) else dateTabs.size - 1
    setOnClickListener(
      R.id.model_detail_activity_buy_btn,
      R.id.model_detail_activity_model_history_layout_click
    )
    // The buy bar only appears for model types other than the default.
    binding.buyLayout.isVisible = modelType != "nbayes"
    // Reacts only for the two purchasable types and only when the bought id matches the loaded
    // model_id. It marks the local copy as bought before reloading.
    LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java)
      .observe(this) {
        if (modelType == "hitrate" || modelType == "poisson") {
          if (it == modelInfo?.model_id) {
            modelInfo?.has_bought = true
            loadModelDetail()
          }
        }
      }
    // Login state changes can alter purchase info, so the detail is fetched again whatever the
    // payload.
    LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java)
      .observe(this) {
        loadModelDetail()
      }
  }

  @ClickThrottle
  override fun onClick(view: View) {
    super.onClick(view)
    when (view.id) {
      R.id.model_detail_activity_model_history_layout_click -> {
        ModelHistoryActivity.start(this, modelType)
      }

      // Does nothing before modelInfo has loaded, and sends logged-out users to phone login
      // instead of ordering.
      R.id.model_detail_activity_buy_btn -> {
        val model = modelInfo ?: return
        if (!UserRepo.isLoggedIn()) {
          PhoneLoginActivity.start(this)
          return
        }
        // The purchased period starts at the current expiry, or at the server time when there is
        // none, and ends 31 days later. An expiry of day D gives the range D to D+31, both
        // formatted yyyy-MM-dd.
        val expireTime = model.expire_time ?: ServerTimeHolder.getServerTime()
        val buyContent =
          modelTitle + "\u5305\u6708\uff1a" + DateFormatHelper.formatDate(
            expireTime,
            "yyyy-MM-dd"
          ) + "\uff5e" + DateFormatHelper.formatDate(
            DateUtils.addDays(expireTime, 31),
            "yyyy-MM-dd"
          )
        // Category 4 for hitrate; every other type, poisson included, uses 5. A missing price is
        // sent as 0.
        val categoryId = if (modelType == "hitrate") 4 else 5
        ConfirmOrderActivity.start(
          this,
          ConfirmOrderThreadData(model.model_id, model.price ?: 0, buyContent),
          type = categoryId
        )
      }
    }
  }

  /**
   * Used as the prefix of the order description; types other than the two listed give an empty
   * prefix.
   */
  private val modelTitle: String
    get() {
      return when (modelType) {
        "hitrate" -> getString(R.string.model_hit_title)
        "poisson" -> getString(R.string.model_poisson_title)
        else -> ""
      }
    }

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  /**
   * Keeps the tab strip in step when the pager is swiped; onItemClick does the reverse.
   */
  override fun onPageSelected(position: Int) {
    tabAdapter?.setSelectedPosition(position)
  }

  /**
   * Fills the tab labels in dateTabs order so tab positions match pager positions. It relies on
   * tabAdapter from initView, since the ?. calls skip silently when it is null.
   */
  override fun initData() {
    dateTabs.forEach {
      tabAdapter?.addItem(it.first)
    }
    tabAdapter?.setOnItemClickListener(this)
    loadModelDetail()
  }

  override fun isSwipeBackEnabled(): Boolean = true

  override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
    viewPager?.currentItem = position
    return true
  }

  /**
   * Always asks for the current server date, not the date of the selected tab; the per-day data
   * belongs to the fragments.
   */
  private fun loadModelDetail() {
    val api = ModelListApi()
    api.setModelType(modelType)
    api.setDate(DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyyMMdd"))
    EasyHttp.get(this).api(api)
      .request(object :
        HttpCallback<HttpData<ModelListApi.ModelListResp>>(this) {
        override fun onSucceed(data: HttpData<ModelListApi.ModelListResp>) {
          // When the response has no model_info the method returns and the previous modelInfo and
          // views stay as they were.
          modelInfo = data.data?.model_info ?: return
          updateContent()
          updatePurchaseState()
        }

        override fun onFail(e: Exception?) {
          super.onFail(e)
          this@ModelDetailActivity.toast(R.string.status_layout_error_network)
        }
      })
  }

  /**
   * Shared state between the request callback, both render methods, the buy click and the purchase
   * event.
   */
  private var modelInfo: ModelListApi.ModelInfo? = null

  /**
   * The bought state shows the renew price and a plain validity date, resetting the paint flags to
   * anti-alias only. The other state shows the buy price and the original price, struck through. A
   * missing price reads as 0 and a missing expiry formats Date(0).
   */
  private fun updatePurchaseState() {
    if (modelInfo?.has_bought == true) {
      binding.buyIcon.isVisible = false
      binding.buyText.text =
        getString(R.string.model_fragment_hit_renew_text, (modelInfo?.price ?: 0).toString())
      binding.buySubText.paint.flags = Paint.ANTI_ALIAS_FLAG
      binding.buySubText.text =
        getString(
          R.string.model_fragment_validity,
          DateFormatHelper.formatDate(modelInfo?.expire_time ?: Date(0), "yyyy-MM-dd")
        )
    } else {
      binding.buyIcon.isVisible = true
      binding.buyText.text =
        getString(R.string.model_fragment_hit_buy_text, (modelInfo?.price ?: 0).toString())
      binding.buySubText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
      binding.buySubText.text = getString(
        R.string.model_fragment_hit_buy_original_text,
        (modelInfo?.original_price ?: 0).toString()
      )
    }
  }

  /**
   * Fills the title, description, history and recent sections from modelInfo. Any missing list or
   * entry leaves that part empty or hidden instead of failing.
   */
  private fun updateContent() {
    title = modelInfo?.name
    modelDescView?.text = modelInfo?.desc
    val textViewList = ArrayList<String>()
    var result1 = ""
    var result2 = ""
    modelInfo?.history_record?.let { list ->
      val listSize = modelInfo?.history_record?.size ?: 0
      // Takes at most the first two history records. For three records, indices 0 and 1 go here
      // and index 2 goes to the second line below.
      val maxSize = listSize.coerceAtMost(2)
      val subList = list.subList(0, maxSize)
      for (index in subList.indices) {
        val record = subList[index]
        // Each record's %s placeholder is replaced by its HighLight text, and the same text is
        // collected so highlightKeywords can colour every occurrence.
        var content: String = record.Content.replace("%s", record.HighLight ?: "")
        // Records after the first get two leading spaces so joined records don't run together.
        if (index > 0) content = "  $content"
        result1 += content
        textViewList.add(record.HighLight ?: "")
      }
    }
    historyTextView?.let {
      it.highlightKeywords(
        result1, keywords = textViewList, colorId = R.color.red_3
      )
    }
    // The third record, if any, fills the second history line; with fewer than three records the
    // text is empty and the layout is hidden.
    val record = modelInfo?.history_record?.getOrNull(2)
    result2 = record?.Content?.replace("%s", record.HighLight ?: "") ?: ""
    historyTextView2?.let {
      it.highlightText(
        result2,
        record?.HighLight ?: "",
        colorId = R.color.red_3
      )
    }
    binding.modelHistoryLayout2.isGone = record == null
    // Each arrow is only switched on here when its line contains the fixed substring; this method
    // never hides it.
    if (historyTextView?.text?.contains("\u51c0\u80dc") == true) {
      binding.modelHistoryArrow1.isVisible = true
    }
    if (historyTextView2?.text?.contains("\u51c0\u80dc") == true) {
      binding.modelHistoryArrow2.isVisible = true
    }

    // Invisible rather than gone, so the layout keeps its space when there are no recent records.
    recentLayout?.isInvisible = modelInfo?.latest_record.isNullOrEmpty()
    val recent1: String? = modelInfo?.latest_record?.getOrNull(0)?.Content
    val recent2: String? = modelInfo?.latest_record?.getOrNull(1)?.Content
    // Each recent line is removed separately, so one record shows one line.
    recentView1?.isGone = recent1.isNullOrEmpty()
    recentView2?.isGone = recent2.isNullOrEmpty()

    recentView1?.text = recent1
    recentView2?.text = recent2
  }

  /**
   * Returns true from hour 20 of the server day onward. It is called both when dateTabs is first
   * built and in initView to pick the starting tab.
   */
  private fun isLateInMonth(): Boolean {
    return DateUtils.getHourOfDay(ServerTimeHolder.getServerTime()) >= 20
  }
}
