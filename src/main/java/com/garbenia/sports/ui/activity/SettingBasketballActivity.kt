/*
 * Runs the basketball notification settings screen, in which two switches and three checkboxes
 * mirror flags kept in BasketballSettingStore. initData loads the stored flags into the widgets.
 * Each user change writes its flag back and then calls fetchBasketballConfig with this activity.
 * Clicks on the two rows invert the matching switch, and the only-focus switch can be turned on
 * only by a logged-in user.
 */
package com.garbenia.sports.ui.activity

import android.view.View
import android.widget.CheckBox
import app.settings.BasketballSettingStore
import app.settings.UserRepo
import com.hjq.widget.view.SwitchButton
import com.garbenia.sports.R
import click.ClickThrottle
import base.BaseActivity

class SettingBasketballActivity : BaseActivity(), SwitchButton.OnCheckedChangeListener {
    /**
     * Each view is looked up on first access, so every use goes through a safe call in case
     * findViewById returns null.
     */
    val onlyFocusSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_basketball_only_focus_switch) }
    val remindFinishSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_basketball_remind_finish_switch) }
    val startGameCheckBox by lazy { findViewById<CheckBox>(R.id.sb_setting_basketball_push_checkbox_start_game) }
    val scoreCheckBox by lazy { findViewById<CheckBox>(R.id.sb_setting_basketball_push_checkbox_score) }
    val finishCheckBox by lazy { findViewById<CheckBox>(R.id.sb_setting_basketball_push_checkbox_finish) }

    override fun getLayoutId(): Int = R.layout.setting_basketball_activity

    override fun initView() {
        onlyFocusSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        remindFinishSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )

        // Both switches share this activity as their listener, and onCheckedChanged tells them
        // apart by which view is passed in.
        onlyFocusSwitch?.setOnCheckedChangeListener(this)
        remindFinishSwitch?.setOnCheckedChangeListener(this)

        // Route clicks on these rows to onClick
        setOnClickListener(
            R.id.sb_setting_basketball_remind_only_focus,
            R.id.sb_setting_basketball_remind_finish,
        )

        // Each checkbox stores its own flag first and then requests the config with this activity
        // as lifecycle owner, the same order the switch handlers use.
        startGameCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            BasketballSettingStore.setStartGame(isChecked)
            BasketballSettingStore.fetchBasketballConfig(this)
        }

        scoreCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            BasketballSettingStore.setSingleQuarterScore(isChecked)
            BasketballSettingStore.fetchBasketballConfig(this)
        }

        finishCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            BasketballSettingStore.setFinished(isChecked)
            BasketballSettingStore.fetchBasketballConfig(this)
        }

    }

    override fun initData() {
        // The "only focus" switch maps to only_notify_follow and the "remind finish" switch maps
        // to finish_game_notify.
        onlyFocusSwitch?.setChecked(BasketballSettingStore.isLiveEnabled())
        remindFinishSwitch?.setChecked(BasketballSettingStore.isNotifyEnabled())
        // Assigning isChecked on a CheckBox fires its change listener when the value actually
        // changes, so this load can reach the store-and-fetch handlers if those listeners are
        // already set.
        startGameCheckBox?.isChecked = BasketballSettingStore.isStartGame()
        scoreCheckBox?.isChecked = BasketballSettingStore.isSingleQuarterScore()
        finishCheckBox?.isChecked = BasketballSettingStore.isFinished()
    }

    override fun isSwipeBackEnabled(): Boolean = true

    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        when (button) {
            remindFinishSwitch -> {
                BasketballSettingStore.setNotifyEnabled(isChecked)
                BasketballSettingStore.fetchBasketballConfig(lifecycleOwner = this)
            }

            onlyFocusSwitch -> {
                // Turning this on requires a logged-in user; otherwise revert and ask to log in
                if (!UserRepo.isLoggedIn()) {
                    // While logged out, nothing is stored. An attempt to switch on is reverted and
                    // opens phone login, and a switch off is simply ignored.
                    if (isChecked) {
                        onlyFocusSwitch?.setChecked(false)
                        PhoneLoginActivity.start(this)
                    }
                    return
                }
                BasketballSettingStore.setLiveEnabled(isChecked)
                BasketballSettingStore.fetchBasketballConfig(lifecycleOwner = this)
            }
        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            // The expression is true only when the switch is unchecked, so a checked switch
            // becomes unchecked and an unchecked one becomes checked.
            R.id.sb_setting_basketball_remind_finish -> remindFinishSwitch?.setChecked(remindFinishSwitch?.isChecked == false)
            R.id.sb_setting_basketball_remind_only_focus -> onlyFocusSwitch?.setChecked(onlyFocusSwitch?.isChecked == false)
        }
    }
}
