/*
 * Shows incoming match events as short popups over the current top activity, in two slots, and
 * plays a sound or vibration for each event according to the user's settings. show puts an event
 * in the first free slot, checking topShowing before bottomShowing, and otherwise adds it to
 * pendingEvents. showOnTop and showOnBottom build the same layout and differ only in vertical
 * offset, in the flag they clear and in the lifecycle listener they attach. When a popup is
 * cancelled, its listener either schedules the next queued event into the same slot after 450 ms
 * or clears that slot's flag, so the two flags and the queue are shared state driven by these
 * callbacks.
 */
package app.matchevent

import android.view.Gravity
import android.view.WindowManager
import app.settings.SettingRepo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.window.EasyWindow
import com.garbenia.sports.R
import com.garbenia.sports.other.FeedbackUtil
import com.garbenia.sports.scarlet.model.MatchEventData
import java.util.LinkedList
import java.util.Queue

object MatchEventManager {
    /**
     * Events waiting for a free slot, in arrival order; both slots take from this one queue, so
     * the next event goes to whichever popup is cancelled first.
     */
    private val pendingEvents: Queue<MatchEventData> = LinkedList()
    
    /**
     * True while the first slot has a popup on screen or a queued event is about to be shown
     * there; cleared when that slot has nothing left to show or its show attempt is abandoned.
     */
    private var topShowing = false
    
    /**
     * Same meaning as topShowing for the second slot, which show uses only when the first slot is
     * busy.
     */
    private var bottomShowing = false
    
    fun show(matchEventData: MatchEventData) {
        // Events that arrive with no top activity, or with one that is finishing or destroyed, are
        // dropped rather than queued, and they play no sound.
        val top = ActivityManager.getInstance().getTopActivity() ?: return
        if (top.isFinishing || top.isDestroyed) return
        
        // TOP 和 BOTTOM 各自独立判断
        if (!topShowing) {
            // The first slot wins whenever it is free, so events that arrive one at a time, each
            // after the last has closed, all use the first slot.
            showOnTop(matchEventData)
        } else if (!bottomShowing) {
            showOnBottom(matchEventData)
        } else {
            // TOP 和 BOTTOM 都在显示中，加入队列等待
            pendingEvents.offer(matchEventData)
        }
    }

    /**
     * Type 1 events use the sound and vibration switches and pick the home ring when event_team is
     * 1 and the away ring for any other team value; every other type uses the separate alert
     * switches and a fixed bell sound. Each switch is checked on its own, so an event can ring,
     * vibrate, do both or do neither.
     */
    private fun playEventSound(data: MatchEventData) {
        if (data.match_event_type == 1) {
            if (SettingRepo.isSoundEnabled()) {
                val ringResId = if (data.event_team == 1) {
                    SettingRepo.getHomeRingResId()
                } else {
                    SettingRepo.getAwayRingResId()
                }
                FeedbackUtil.playRingtone(ringResId)
            }
            if (SettingRepo.isVibrationEnabled()) {
                FeedbackUtil.vibrate2()
            }
        } else {
            if (SettingRepo.isSoundAlert()) {
                FeedbackUtil.playRingtone(R.raw.sound_bicyclebel)
            }
            if (SettingRepo.isVibrationAlert()) {
                FeedbackUtil.vibrate2()
            }
        }
    }

    /**
     * Called both for a fresh event and for a queued one after a delay, so it checks the top
     * activity again and clears topShowing on every early return, which lets show use the slot
     * again. The sound plays before the finishing and popup checks, so an event whose popup is
     * turned off still rings or vibrates.
     */
    private fun showOnTop(data: MatchEventData) {
        val top = ActivityManager.getInstance().getTopActivity() ?: run { topShowing = false; return }
        playEventSound(data)
        top.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                topShowing = false
                return
            }
            // Only types 1 and 2 can be turned off here; any other type always gets a popup.
            if ((data.match_event_type == 1 && !SettingRepo.isPopupEnabled()) ||
                (data.match_event_type == 2 && !SettingRepo.isPopupAlert())
            ) {
                topShowing = false
                return
            }
            topShowing = true
            val easyWindow = EasyWindow.with(activity)
            easyWindow.setContentView(R.layout.match_event_view_goal)
            // The popup closes on its own after 5000 ms, and the cancel that follows drives
            // TopLifecycle, which frees the slot or hands it to the next event.
            easyWindow.setDuration(5000)
            easyWindow.setAnimStyle(android.R.style.Animation_Toast)
            easyWindow.setGravity(Gravity.BOTTOM)  // 距离底部
            // Both slots are anchored to the bottom edge; this slot uses the smaller dp_88 offset,
            // so the second slot's popup at dp_164 appears above this one.
            easyWindow.setYOffset(activity.resources.getDimension(R.dimen.dp_88).toInt())  // 距离底部
            // Touches pass through to the activity underneath, so the popup does not block the
            // screen it covers.
            easyWindow.addWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)  // 添加窗口标志
            // sport_type 1 shows the goal background for type 1 events and the red-card background
            // for any other type; every other sport uses the basketball background whatever the
            // event type.
            easyWindow.setBackground(
                R.id.match_event_view_goal_root,
                if (data.sport_type == 1) {
                    if (data.match_event_type == 1) R.drawable.match_event_goal_bg else R.drawable.match_event_red_card_bg
                } else {
                    R.drawable.match_event_basketball_bg
                }
            )
            // Only the side that matches event_team gets the highlight box and red score text; if
            // event_team is neither 1 nor 2, both scores stay plain.
            easyWindow.setBackground(
                R.id.match_event_view_home_value,
                if (data.event_team == 1) R.drawable.rect_yellow_3dp else R.color.transparent
            )
            easyWindow.setBackground(
                R.id.match_event_view_away_value,
                if (data.event_team == 2) R.drawable.rect_yellow_3dp else R.color.transparent
            )
            easyWindow.setTextColor(
                R.id.match_event_view_home_value,
                if (data.event_team == 1) ColorUtils.getColor(R.color.text_red_2) else ColorUtils.getColor(R.color.white)
            )
            easyWindow.setTextColor(
                R.id.match_event_view_away_value,
                if (data.event_team == 2) ColorUtils.getColor(R.color.text_red_2) else ColorUtils.getColor(R.color.white)
            )


            // 设置主客队名称
            easyWindow.setText(
                R.id.match_event_view_home_team_name,
                if (data.event_team == 1) { //事件发生在主队
                    "${data.home_team_name}（${data.event_name}）"
                } else {
                    data.home_team_name
                }
            )

            // 设置主客队名称文字颜色
            easyWindow.setTextColor(
                R.id.match_event_view_home_team_name,
                if (data.event_team == 1) ColorUtils.getColor(R.color.main_color) else ColorUtils.getColor(R.color.white)
            )
            easyWindow.setText(
                R.id.match_event_view_away_team_name,
                if (data.event_team == 2) { //事件发生在客队
                    "${data.away_team_name}（${data.event_name}）"
                } else {
                    data.away_team_name
                }
            )
            easyWindow.setTextColor(
                R.id.match_event_view_away_team_name,
                if (data.event_team == 2) ColorUtils.getColor(R.color.main_color) else ColorUtils.getColor(R.color.white)
            )
            // The time is divided by 60 before display; with an integer time of 2730 this shows
            // 45′+.
            easyWindow.setText(R.id.match_event_view_pai_time_tv, "${data.time / 60}′+")
            easyWindow.setText(R.id.match_event_view_home_value, data.home_value.toString())
            easyWindow.setText(R.id.match_event_view_away_value, data.away_value.toString())
            // Attaching TopLifecycle ties this window's cancel to the first slot, so the next
            // queued event is also shown in the first slot.
            easyWindow.setOnWindowLifecycle(TopLifecycle())
            easyWindow.show()
        }
    }

    /**
     * Mirrors showOnTop for the second slot: the same checks, the same sound-first order and the
     * same content, but it clears bottomShowing on early returns, sits at the larger dp_164 offset
     * and attaches BottomLifecycle.
     */
    private fun showOnBottom(data: MatchEventData) {
        val top = ActivityManager.getInstance().getTopActivity() ?: run { bottomShowing = false; return }
        playEventSound(data)
        top.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                bottomShowing = false
                return
            }
            if ((data.match_event_type == 1 && !SettingRepo.isPopupEnabled()) ||
                (data.match_event_type == 2 && !SettingRepo.isPopupAlert())
            ) {
                bottomShowing = false
                return
            }
            bottomShowing = true
            val easyWindow = EasyWindow.with(activity)
            easyWindow.setContentView(R.layout.match_event_view_goal)
            easyWindow.setDuration(5000)
            easyWindow.setAnimStyle(android.R.style.Animation_Toast)
            easyWindow.setGravity(Gravity.BOTTOM)  // 距离底部
            easyWindow.setYOffset(activity.resources.getDimension(R.dimen.dp_164).toInt())  // 距离底部
            easyWindow.addWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)  // 添加窗口标志
            easyWindow.setBackground(
                R.id.match_event_view_goal_root,
                if (data.sport_type == 1) {
                    if (data.match_event_type == 1) R.drawable.match_event_goal_bg else R.drawable.match_event_red_card_bg
                } else {
                    R.drawable.match_event_basketball_bg
                }
            )
            easyWindow.setBackground(
                R.id.match_event_view_home_value,
                if (data.event_team == 1) R.drawable.rect_yellow_3dp else R.color.transparent
            )
            easyWindow.setBackground(
                R.id.match_event_view_away_value,
                if (data.event_team == 2) R.drawable.rect_yellow_3dp else R.color.transparent
            )
            easyWindow.setTextColor(
                R.id.match_event_view_home_value,
                if (data.event_team == 1) ColorUtils.getColor(R.color.text_red_2) else ColorUtils.getColor(R.color.white)
            )
            easyWindow.setTextColor(
                R.id.match_event_view_away_value,
                if (data.event_team == 2) ColorUtils.getColor(R.color.text_red_2) else ColorUtils.getColor(R.color.white)
            )


            // 设置主客队名称
            easyWindow.setText(
                R.id.match_event_view_home_team_name,
                if (data.event_team == 1) { //事件发生在主队
                    "${data.home_team_name}（${data.event_name}）"
                } else {
                    data.home_team_name
                }
            )

            // 设置主客队名称文字颜色
            easyWindow.setTextColor(
                R.id.match_event_view_home_team_name,
                if (data.event_team == 1) ColorUtils.getColor(R.color.main_color) else ColorUtils.getColor(R.color.white)
            )
            easyWindow.setText(
                R.id.match_event_view_away_team_name,
                if (data.event_team == 2) {
                    "${data.away_team_name}（${data.event_name}）"
                } else {
                    data.away_team_name
                }
            )
            easyWindow.setTextColor(
                R.id.match_event_view_away_team_name,
                if (data.event_team == 2) ColorUtils.getColor(R.color.main_color) else ColorUtils.getColor(R.color.white)
            )
            easyWindow.setText(R.id.match_event_view_pai_time_tv, "${data.time / 60}′+")
            easyWindow.setText(R.id.match_event_view_home_value, data.home_value.toString())
            easyWindow.setText(R.id.match_event_view_away_value, data.away_value.toString())
            // BottomLifecycle keeps a queued event in this slot, so bottomShowing stays true
            // across the 450 ms handover.
            easyWindow.setOnWindowLifecycle(BottomLifecycle())
            easyWindow.show()
        }
    }
    
    /**
     * Runs when a first-slot popup is cancelled. If events are waiting, topShowing stays true and
     * the oldest event is shown in this slot 450 ms later on the main thread, so show keeps
     * queueing new events in the meantime; only an empty queue frees the slot.
     */
    class TopLifecycle : EasyWindow.OnWindowLifecycle {
        override fun onWindowCancel(window: EasyWindow<*>?) {
            // Recycling is posted to the window, so it runs after this cancel callback has
            // returned.
            window?.post { window.recycle() }
            if (pendingEvents.isNotEmpty()) {
                pendingEvents.poll()?.let { data ->
                    ThreadUtils.getMainHandler().postDelayed({ showOnTop(data) }, 450L)
                }
            } else {
                topShowing = false
            }
        }
    }
    
    /**
     * Same handover as TopLifecycle but for the second slot; with both slots busy, each cancelled
     * popup takes one queued event, oldest first.
     */
    class BottomLifecycle : EasyWindow.OnWindowLifecycle {
        override fun onWindowCancel(window: EasyWindow<*>?) {
            window?.post { window.recycle() }
            if (pendingEvents.isNotEmpty()) {
                pendingEvents.poll()?.let { data ->
                    ThreadUtils.getMainHandler().postDelayed({ showOnBottom(data) }, 450L)
                }
            } else {
                bottomShowing = false
            }
        }
    }
}
