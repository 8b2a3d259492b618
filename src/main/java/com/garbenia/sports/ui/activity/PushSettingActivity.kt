/*
 * Shows and edits push notification settings with three switches backed by PushSettingStore.
 * initView colours the switches, registers this activity as their shared change listener and makes
 * the setting rows clickable, while initData loads each switch's stored state. Every switch change
 * goes through onCheckedChanged, which writes the matching store flag. For the new-thread and
 * night switches it then calls fetchPushConfig, and turning the push switch on requests a
 * notification permission. A row click only flips its switch, leaving the store update to the
 * listener.
 */
package com.garbenia.sports.ui.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.settings.AppSettingStore
import app.settings.PushSettingStore
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.SwitchButton
import com.garbenia.sports.R
import com.garbenia.sports.other.PermissionDeniedHandler
import click.ClickThrottle
import aop.PermissionRequired
import base.BaseActivity
import com.hjq.permissions.XXPermissions

class PushSettingActivity : BaseActivity(), SwitchButton.OnCheckedChangeListener {

    /**
     * Each view is looked up on first access, so these must not be read before the layout from
     * getLayoutId is set; the safe calls below tolerate a null result.
     */
    val pushSwitch by lazy { findViewById<SwitchButton>(R.id.sb_push_set_push_switch) }
    val newThreadSwitch by lazy { findViewById<SwitchButton>(R.id.sb_push_set_new_thread_switch) }
    val nightNoDisturbingSwitch by lazy { findViewById<SwitchButton>(R.id.sb_push_set_night_no_disturbing_switch) }

    val pushLayout by lazy { findViewById<SettingBar>(R.id.sb_push_set_push_layout) }
    val newThreadLayout by lazy { findViewById<SettingBar>(R.id.sb_push_set_new_thread) }
    val newThreadTitle by lazy { findViewById<AppCompatTextView>(R.id.sb_push_set_new_thread_title_tv) }


    override fun getLayoutId(): Int {
        return R.layout.push_setting_activity
    }

    override fun initData() {
        // Each switch shows the stored flag whose setter onCheckedChanged calls for it: new-thread uses the
        // push-enabled flag and night no-disturbing uses the vibration flag.
        newThreadSwitch?.setChecked(PushSettingStore.isPushEnabled())
        nightNoDisturbingSwitch?.setChecked(PushSettingStore.isVibrationEnabled())
        pushSwitch?.setChecked(PushSettingStore.isPushSwitchOn())
    }

    override fun initView() {
        // All three switches get the same palette.
        newThreadSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        nightNoDisturbingSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        pushSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )

        // One listener serves all three switches, and onCheckedChanged tells them apart by
        // reference.
        newThreadSwitch?.setOnCheckedChangeListener(this)
        nightNoDisturbingSwitch?.setOnCheckedChangeListener(this)
        pushSwitch?.setOnCheckedChangeListener(this)

        // These are the row ids, not the switch ids, so a tap anywhere on a row reaches onClick.
        setOnClickListener(R.id.sb_push_set_push_layout, R.id.sb_push_set_new_thread, R.id.sb_push_set_night_no_disturbing)
        // Either the push layout or the new-thread entry is shown, depending on the app setting
        pushLayout?.visibility = if (AppSettingStore.isSettingEnabled()) View.GONE else View.VISIBLE
        newThreadLayout?.visibility = if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
        newThreadTitle?.visibility = if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * Each branch stores the new value before any follow-up call, so fetchPushConfig runs after
     * the flag is written.
     */
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        if (button == newThreadSwitch) {
            PushSettingStore.setPushEnabled(checked)
            PushSettingStore.fetchPushConfig(this)
        } else if (button == nightNoDisturbingSwitch) {
            PushSettingStore.setVibrationEnabled(checked)
            PushSettingStore.fetchPushConfig(this)
        } else if (button == pushSwitch) {
            PushSettingStore.setPushSwitch(checked)
            // Only switching on asks for the permission; switching off just stores false.
            if (checked) {
                requestNotificationPermission()
            }
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            // A row click acts only on its own switch, passing it the negation of isChecked().
            R.id.sb_push_set_new_thread -> newThreadSwitch?.apply { setChecked(!isChecked()) }
            R.id.sb_push_set_night_no_disturbing -> nightNoDisturbingSwitch?.apply { setChecked(!isChecked()) }
            R.id.sb_push_set_push_layout -> pushSwitch?.apply { setChecked(!isChecked()) }
        }
    }

    @PermissionRequired("android.permission.NOTIFICATION_SERVICE")
    fun requestNotificationPermission() {
        // The result is handled by a new NotificationPermissionCallback instance.
        XXPermissions.with(this).permission("android.permission.NOTIFICATION_SERVICE").request(NotificationPermissionCallback())
    }

    /**
     * As a nested class without the inner keyword, the callback holds no reference to the
     * activity.
     */
    class NotificationPermissionCallback : PermissionDeniedHandler() {
        // Nothing to do once the permission is granted
        override fun onGranted(permissions: List<String>, all: Boolean) {}
    }
}
