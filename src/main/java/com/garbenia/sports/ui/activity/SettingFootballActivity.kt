/*
 * Shows the football alert and display settings, fills each control from SettingRepo and writes
 * every change back to it. The goal and red-card alert checkboxes (sound, vibration, popup) save
 * straight from their own listeners. The five push checkboxes and the remind-only-focus switch
 * first check UserRepo.isLoggedIn(), then save and call SettingRepo.syncUserConfig. The four
 * switches share one listener, the activity's onCheckedChanged, and their rows flip them through
 * onClick. The two goal sound rows open a SoundPickerDialog whose choice updates both the label
 * and the stored ring name.
 */
package com.garbenia.sports.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.settings.SettingRepo
import app.settings.UserRepo
import com.hjq.widget.view.SwitchButton
import com.garbenia.sports.R
import com.garbenia.sports.other.expandTouchArea
import com.garbenia.sports.ui.dialog.SoundPickerDialog
import click.ClickThrottle
import base.BaseActivity

/**
 * Implements SwitchButton.OnCheckedChangeListener so the activity itself can be registered on all
 * four switches in initView.
 */
class SettingFootballActivity : BaseActivity(), SwitchButton.OnCheckedChangeListener {

    /**
     * Views are looked up lazily on first access, so they must not be read before the layout from
     * getLayoutId is set; if findViewById returns null, the lazy value stays null and every ?.
     * call on it is skipped.
     */
    private val remindOnlyFocusSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_only_focus_switch) }
    private val showRankingSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_show_ranking_switch) }
    private val showCornerKickSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_show_corner_kick_switch) }
    private val privacyRecommendSwitch by lazy { findViewById<SwitchButton>(R.id.sb_setting_privacy_recommend_switch) }

    private val goalToneSoundCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_goal_tone_checkbox_sound) }
    private val goalToneVibrationCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_goal_tone_checkbox_vibration) }
    private val goalToneDialogCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_goal_tone_checkbox_dialog) }

    private val redCardToneSoundCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_red_card_tone_checkbox_sound) }
    private val redCardToneVibrationCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_red_card_tone_checkbox_vibration) }
    private val redCardToneDialogCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_red_card_tone_checkbox_dialog) }

    private val pushStartGameCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_push_checkbox_start_game) }
    private val pushGoalCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_push_checkbox_goal) }
    private val pushRedYellowCardCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_push_checkbox_red_yellow_card) }
    private val pushRedFinishGameCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_push_checkbox_red_finish_game) }
    private val pushRedCornerBallCheckbox by lazy { findViewById<CheckBox>(R.id.sb_setting_push_checkbox_red_corner_ball) }

    /**
     * These rows use the same ids as the row clicks handled in onClick, so the touch area enlarged
     * in initView belongs to the clickable view.
     */
    private val goalSoundHomeLayout by lazy { findViewById<LinearLayout>(R.id.sb_setting_goal_sound_home) }
    private val goalSoundAwayLayout by lazy { findViewById<LinearLayout>(R.id.sb_setting_goal_sound_away) }
    private val goalSoundHomeText by lazy { findViewById<TextView>(R.id.sb_setting_goal_sound_home_text) }
    private val goalSoundAwayText by lazy { findViewById<TextView>(R.id.sb_setting_goal_sound_away_text) }
    override fun getLayoutId(): Int = R.layout.setting_football_activity

    /**
     * Copies stored values into the controls. getFollowPush is called once per push checkbox, and
     * only one field of each result is read.
     */
    override fun initData() {
        goalToneSoundCheckbox?.isChecked = SettingRepo.isSoundEnabled()
        goalToneVibrationCheckbox?.isChecked = SettingRepo.isVibrationEnabled()
        goalToneDialogCheckbox?.isChecked = SettingRepo.isPopupEnabled()

        redCardToneSoundCheckbox?.isChecked = SettingRepo.isSoundAlert()
        redCardToneVibrationCheckbox?.isChecked = SettingRepo.isVibrationAlert()
        redCardToneDialogCheckbox?.isChecked = SettingRepo.isPopupAlert()

        pushStartGameCheckbox?.isChecked = SettingRepo.getFollowPush().start_game
        pushGoalCheckbox?.isChecked = SettingRepo.getFollowPush().goal
        pushRedYellowCardCheckbox?.isChecked = SettingRepo.getFollowPush().red_yellow_card
        pushRedFinishGameCheckbox?.isChecked = SettingRepo.getFollowPush().finish_game
        pushRedCornerBallCheckbox?.isChecked = SettingRepo.getFollowPush().corner_ball

        showRankingSwitch?.setChecked(SettingRepo.isStrangerFollow())
        showCornerKickSwitch?.setChecked(SettingRepo.isHideLocation())
        remindOnlyFocusSwitch?.setChecked(SettingRepo.isAutoSync())
        privacyRecommendSwitch?.setChecked(SettingRepo.isPrivacyRecommend())

        // Labels show the stored ring names until the picker in onClick replaces them.
        goalSoundHomeText?.text = SettingRepo.getHomeRingName()
        goalSoundAwayText?.text = SettingRepo.getAwayRingName()
    }

    override fun isSwipeBackEnabled(): Boolean = true
    override fun initView() {
        goalSoundHomeLayout?.expandTouchArea(10)
        goalSoundAwayLayout?.expandTouchArea(10)

        // All four switches get the same main_color and gray_18 colour set.
        remindOnlyFocusSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        showRankingSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        showCornerKickSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )
        privacyRecommendSwitch?.setColors(
            getColor(R.color.main_color),
            getColor(R.color.main_color),
            getColor(R.color.gray_18),
            getColor(R.color.gray_18)
        )

        // Every switch reports to onCheckedChanged, which matches the button against each field in
        // its when.
        remindOnlyFocusSwitch?.setOnCheckedChangeListener(this)
        showRankingSwitch?.setOnCheckedChangeListener(this)
        showCornerKickSwitch?.setOnCheckedChangeListener(this)
        privacyRecommendSwitch?.setOnCheckedChangeListener(this)

        // The remind, ranking, corner kick and privacy rows flip their switch in onClick, and the
        // two sound rows open the picker.
        setOnClickListener(
            R.id.sb_setting_remind_only_focus,
            R.id.sb_setting_show_ranking,
            R.id.sb_setting_show_corner_kick,
            R.id.sb_setting_goal_sound_home,
            R.id.sb_setting_goal_sound_away,
            R.id.sb_setting_privacy_recommend
        )

        // The six alert checkboxes save to SettingRepo on every change, with no login check and no
        // sync.
        goalToneSoundCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setSoundEnabled(isChecked)
        }

        goalToneVibrationCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setVibrationEnabled(isChecked)
        }

        goalToneDialogCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setPopupEnabled(isChecked)
        }

        redCardToneSoundCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setSoundAlert(isChecked)
        }

        redCardToneVibrationCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setVibrationAlert(isChecked)
        }

        redCardToneDialogCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            SettingRepo.setPopupAlert(isChecked)
        }

        // Push options are stored on the server, so changing them requires a logged-in user
        pushStartGameCheckbox?.setOnCheckedChangeListener { v, isChecked ->
            val push = SettingRepo.getFollowPush()
            // The early return makes the listener do nothing when the new state equals the stored
            // one. Example: start_game is false and no user is logged in, a tap gives isChecked
            // true, and the box is reset to false. If that reset calls back here, stored false
            // equals false and the listener returns, so the login screen opens only once.
            if (push.start_game == isChecked) return@setOnCheckedChangeListener
            if (!UserRepo.isLoggedIn()) {
                // Reverting the box keeps it matching the stored value, which was left unchanged.
                v.isChecked = !isChecked
                PhoneLoginActivity.start(this)
            } else {
                // Inside apply, this is the push object, so setFollowPush receives the options
                // with the new flag.
                push.apply {
                    start_game = isChecked
                    SettingRepo.setFollowPush(this)
                }
                // Here this is the activity again; the sync runs only after the local save.
                SettingRepo.syncUserConfig(this)
            }
        }

        // Same guard, revert and save pattern as the start-game box, applied to the goal field.
        pushGoalCheckbox?.setOnCheckedChangeListener { v, isChecked ->
            val push = SettingRepo.getFollowPush()
            if (push.goal == isChecked) return@setOnCheckedChangeListener
            if (!UserRepo.isLoggedIn()) {
                v.isChecked = !isChecked
                PhoneLoginActivity.start(this)
            } else {
                push.apply {
                    goal = isChecked
                    SettingRepo.setFollowPush(this)
                }
                SettingRepo.syncUserConfig(this)
            }
        }


        // Same pattern, writing red_yellow_card.
        pushRedYellowCardCheckbox?.setOnCheckedChangeListener { v, isChecked ->
            val push = SettingRepo.getFollowPush()
            if (push.red_yellow_card == isChecked) return@setOnCheckedChangeListener
            if (!UserRepo.isLoggedIn()) {
                v.isChecked = !isChecked
                PhoneLoginActivity.start(this)
            } else {
                push.apply {
                    red_yellow_card = isChecked
                    SettingRepo.setFollowPush(this)
                }
                SettingRepo.syncUserConfig(this)
            }
        }


        // Same pattern, writing finish_game.
        pushRedFinishGameCheckbox?.setOnCheckedChangeListener { v, isChecked ->
            val push = SettingRepo.getFollowPush()
            if (push.finish_game == isChecked) return@setOnCheckedChangeListener
            if (!UserRepo.isLoggedIn()) {
                v.isChecked = !isChecked
                PhoneLoginActivity.start(this)
            } else {
                push.apply {
                    finish_game = isChecked
                    SettingRepo.setFollowPush(this)
                }
                SettingRepo.syncUserConfig(this)
            }
        }

        // Same pattern, writing corner_ball.
        pushRedCornerBallCheckbox?.setOnCheckedChangeListener { v, isChecked ->
            val push = SettingRepo.getFollowPush()
            if (push.corner_ball == isChecked) return@setOnCheckedChangeListener
            if (!UserRepo.isLoggedIn()) {
                v.isChecked = !isChecked
                PhoneLoginActivity.start(this)
            } else {
                push.apply {
                    corner_ball = isChecked
                    SettingRepo.setFollowPush(this)
                }
                SettingRepo.syncUserConfig(this)
            }
        }

    }

    /**
     * Chooses the setting by which switch changed. The ranking, corner kick and privacy switches
     * save at once, with no login check.
     */
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        when (button) {
            showRankingSwitch -> SettingRepo.setAutoRefresh(checked)
            showCornerKickSwitch -> SettingRepo.setHideLocation(checked)
            remindOnlyFocusSwitch -> {
                // Without login the switch is turned back off and the login screen is opened
                if (!UserRepo.isLoggedIn()) {
                    // Only switching on is blocked. Switching off while logged out stores nothing.
                    // If setChecked(false) calls back here, checked is false and this branch does
                    // nothing, so the login screen is not opened twice.
                    if (checked) {
                        remindOnlyFocusSwitch?.setChecked(false)
                        PhoneLoginActivity.start(this)
                    }
                } else {
                    // A logged-in change is stored first and then synced, as with the push
                    // checkboxes.
                    SettingRepo.setAutoSync(checked)
                    SettingRepo.syncUserConfig(this)
                }
            }
            privacyRecommendSwitch -> SettingRepo.setPrivacyRecommend(checked)

        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            // The !! requires the switch to exist in the layout; a null view throws here instead
            // of being skipped. Each row sets its switch to the opposite of its current state.
            R.id.sb_setting_remind_only_focus -> remindOnlyFocusSwitch?.setChecked(!remindOnlyFocusSwitch!!.isChecked)
            R.id.sb_setting_show_ranking -> showRankingSwitch?.setChecked(!showRankingSwitch!!.isChecked)
            R.id.sb_setting_show_corner_kick -> showCornerKickSwitch?.setChecked(!showCornerKickSwitch!!.isChecked)

            R.id.sb_setting_goal_sound_home -> {
                // The dialog callback receives the chosen ring name, and the label and the stored
                // home ring name are updated together from it.
                SoundPickerDialog.Builder(context) {
                    goalSoundHomeText?.text = it
                    SettingRepo.setHomeRingName(it)
                }.show()

            }
            R.id.sb_setting_goal_sound_away -> {
                // Same as the home row, for the away label and the stored away ring name.
                SoundPickerDialog.Builder(context) {
                    goalSoundAwayText?.text = it
                    SettingRepo.setAwayRingName(it)
                }.show()
            }

            // The privacy row flips its switch the same way, and the same !! requirement applies.
            R.id.sb_setting_privacy_recommend -> {
                privacyRecommendSwitch?.setChecked(!privacyRecommendSwitch!!.isChecked)
            }
        }
    }
}
