/*
 * Collects two team names, an address, a requirement text and a match date, and sends them to the
 * server as a new match activity. The date comes from a picker bounded by server time and is kept
 * in the date field until submission. Submission formats that date, or the current time if none
 * was picked, into the request. A successful response posts an app-wide event, closes the screen
 * and shows a toast; any failure only shows a network error toast.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import manager.ViewBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CreateActivityApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ActivityActions
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.DateUtils
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.ui.dialog.DatePickerDialog
import base.BaseDialog
import com.hjq.http.EasyHttp
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import java.util.Calendar
import java.util.Date

/**
 *    desc   : 创建赛事
 */
class MatchActCreateActivity :BaseActivity(), ActivityActions.Action{

    companion object {
        /**
         * Launches with a plain intent and no NEW_TASK flag, so the context passed in needs to be
         * an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,MatchActCreateActivity::class.java))
        }
    }

    private val homeTeamEdit: EditText? by lazy { findViewById(R.id.act_create_activity_edit_home_team_name) }
    private val awayTeamEdit: EditText? by lazy { findViewById(R.id.act_create_activity_edit_away_team_name) }
    private val addressEdit: EditText? by lazy { findViewById(R.id.act_create_activity_edit_address) }
    private val claimEdit: EditText? by lazy { findViewById(R.id.act_create_activity_edit_claim) }
    private val timeView: TextView? by lazy { findViewById(R.id.act_create_activity_time) }
    private val commitButton: Button? by lazy { findViewById(R.id.act_create_activity_commit) }

    override fun getLayoutId(): Int {
        return R.layout.act_create_activity
    }

    override fun initView() {
        postDelayed({ ActivityActions.with(this).back(this) }, 500)
        setOnClickListener(commitButton, timeView)

        // 绑定表单输入框与提交按钮
        commitButton?.let {
            // Registers every input plus the time label with ViewBuilder against the commit
            // button; this runs only when the button was found in the layout.
            ViewBuilder.DEFAULT.add(this)
                    .add(homeTeamEdit)
                    .add(awayTeamEdit)
                    .add(addressEdit)
                    .add(claimEdit)
                    .add(timeView)
                    .setCommitButton(it)
                    .bind()
        }
    }

    /**
     * Selected match day; stays null until the picker confirms a date, and submitForm then falls
     * back to the current device time.
     */
    private var date: Date? = null
    override fun initData() {
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view) {
            commitButton -> {
                submitForm()
            }
            timeView -> {
                showDatePicker()
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }


    /**
     * 提交表单
     */
    private fun submitForm() {
        var homeTeamName = homeTeamEdit?.text.toString().trim()
        var awayTeamName = awayTeamEdit?.text.toString().trim()
        var address = addressEdit?.text.toString().trim()
        var claim = claimEdit?.text.toString().trim()

        val httpRequester = EasyHttp.get(this)

        val api = CreateActivityApi()
        api.setHomeTeamName(homeTeamName)
        api.setAwayTeamName(awayTeamName)
        api.setMatchAddress(address)
        api.setMatchClaim(claim)
        // Formatted as yyyy-MM-dd HH:mm:ss. A picked date keeps the hour, minute and second at
        // which the picker was confirmed, because onSelected overwrites only year, month and day.
        api.setMatchTime(DateFormatHelper.formatDate(date ?: Date(),"yyyy-MM-dd HH:mm:ss"))

        val httpCall = httpRequester.api(api)
        // 执行网络请求
        httpCall.request(object : HttpCallback<HttpData<String>>(null) {
            // Posting on the EVENT_BUS_CREATE_ACT_SUCCESS key with a Unit payload notifies every
            // screen observing that key, before this one finishes.
            override fun onSucceed(data: HttpData<String>?) {
                // 发布创建成功事件
                LiveEventBus.get("EVENT_BUS_CREATE_ACT_SUCCESS", Unit::class.java)
                    .post(Unit)

                finish()
                toast("创建成功")
            }

            // Every failure, whatever the exception, maps to the same network error message and
            // leaves the form open for another try.
            override fun onFail(e: java.lang.Exception?) {
                toast(R.string.status_layout_error_network)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // The year range runs from the server-time year to one year after it, and the picker opens
        // on the current server time, so the device clock sets neither bound.
        DatePickerDialog.Builder(this, DateUtils.getYear(ServerTimeHolder.getServerTime()), DateUtils.addYearsAndGetYear(ServerTimeHolder.getServerTime(),1))
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setSelectedDate(ServerTimeHolder.getServerTime().getTime())
            .setOnDateSelectedListener(object : DatePickerDialog.OnDateSelectedListener{
                override fun onCancel(dialog: BaseDialog?) {
                    // ignore
                }

                override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                    // The label shows the month as received, 1-based, followed by the localized
                    // year, month and day suffixes.
                    timeView?.setText("" + year  + getString(R.string.common_year) + month + getString(R.string.common_month) + day  + getString(R.string.common_day))
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.YEAR] = year
                    // Calendar months are zero-based, so a picked month of 3 is stored as 2.
                    calendar[Calendar.MONTH] = month - 1
                    calendar[Calendar.DAY_OF_MONTH] = day
                    date = calendar.time
                }
            }).show()
    }

    /**
     * Both status callbacks from ActivityActions.Action are left empty.
     */
    override fun onRetry() {

    }

    override fun onStatusChanged(status: Int) {

    }
}
