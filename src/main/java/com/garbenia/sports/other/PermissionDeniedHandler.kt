/*
 * Turns a denied runtime-permission result into user feedback. A temporary denial shows a toast. A
 * permanent one opens a dialog on the top activity, and its confirm button jumps to the system
 * permission settings. The dialog text comes from buildDeniedMessage, which collapses the denied
 * permission strings into deduplicated, localized group names. The class is abstract and overrides
 * only the denial path of OnPermissionCallback, so subclasses supply the granted path.
 */
package com.garbenia.sports.other

import android.app.Activity
import android.content.Context
import android.os.Build
import com.garbenia.sports.R
import com.garbenia.sports.ui.dialog.DialogBuilder
import base.BaseDialog
import app.matchevent.ActivityManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils

/**
 *    desc   : 权限拒绝处理器
 */
abstract class PermissionDeniedHandler : OnPermissionCallback {
    /**
     * neverAskAgain takes priority: when it is set, the settings dialog is shown and no toast
     * appears. Otherwise a denial of exactly background location, e.g.
     * [ACCESS_BACKGROUND_LOCATION], gets its own message. Any other list, even
     * [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION], gets the generic one.
     */
    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            showDeniedDialog(permissions)
            return
        }
        if (permissions.size == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION" == permissions[0]) {
            ToastUtils.show(R.string.common_permission_fail_4)
            return
        }
        ToastUtils.show(R.string.common_permission_fail_1)
    }

    /**
     * Maps each permission to a group label and keeps each label once, in first-seen order. The
     * labels are joined with '、' and passed into common_permission_fail_3. For [CAMERA,
     * READ_CONTACTS, WRITE_CONTACTS] the argument is the camera label, '、', the contacts label and
     * a trailing space. An empty list falls back to common_permission_fail_2.
     */
    fun buildDeniedMessage(context: Context, permissions: List<String>): String {
        if (permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }

        val permissionNames: MutableList<String> = ArrayList()
        for (permission in permissions) {
            // Every branch checks contains before adding, so several permissions of one group,
            // such as READ_SMS and SEND_SMS, yield a single label.
            when (permission) {
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_calendar)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_calendar))
                }

                "android.permission.CAMERA" -> if (!permissionNames.contains(context.getString(R.string.common_permission_camera))) {
                    permissionNames.add(context.getString(R.string.common_permission_camera))
                }

                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_contacts)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_contacts))
                }

                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_storage)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_storage))
                }

                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP", "android.permission.ANSWER_PHONE_CALLS" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_phone)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_phone))
                }

                "android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS", "android.permission.SEND_SMS" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_sms)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_sms))
                }

                "android.permission.RECORD_AUDIO" -> if (!permissionNames.contains(context.getString(R.string.common_permission_microphone))) {
                    permissionNames.add(context.getString(R.string.common_permission_microphone))
                }

                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION" -> {
                    // The choice looks at the whole input list, not the current element. If fine
                    // or coarse location appears anywhere, all three location permissions share
                    // the general label, so [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives one label. Only a list with background location and neither of the
                    // others gives the background label.
                    val locationPermission =
                        if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains(
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        ) context.getString(R.string.common_permission_location)
                        else context.getString(R.string.common_permission_location_background)
                    if (!permissionNames.contains(locationPermission)) {
                        permissionNames.add(locationPermission)
                    }
                }

                "android.permission.ACTIVITY_RECOGNITION" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_activity_recognition)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_activity_recognition))
                }

                "android.permission.BODY_SENSORS" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_sensors)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_sensors))
                }

                "android.permission.SYSTEM_ALERT_WINDOW" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_window)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_window))
                }

                "android.permission.WRITE_SETTINGS" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_setting)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_setting))
                }

                "android.permission.REQUEST_INSTALL_PACKAGES" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_install)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_install))
                }

                "android.permission.NOTIFICATION_SERVICE" -> if (!permissionNames.contains(
                        context.getString(R.string.common_permission_notification)
                    )
                ) {
                    permissionNames.add(context.getString(R.string.common_permission_notification))
                }

                "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.PROCESS_OUTGOING_CALLS" -> {
                    // Before API 29 the call-log permissions reuse the phone label, so on API 28
                    // [READ_PHONE_STATE, READ_CALL_LOG] collapses to one phone entry. From API 29
                    // on they get a separate call-log label.
                    val phonePermission =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getString(R.string.common_permission_call_log) else context.getString(
                            R.string.common_permission_phone
                        )
                    if (!permissionNames.contains(phonePermission)) {
                        permissionNames.add(phonePermission)
                    }
                }

                else -> {}
            }
        }
        // Unrecognized strings fall through the else branch without adding a label, so the list
        // can still be empty here and then the fallback text is used.
        if (permissionNames.isNotEmpty()) {
            val permissionMessage = StringBuilder()
            for (permissionName in permissionNames) {
                // The separator goes only between labels, so a single label gets no '、'.
                if (permissionMessage.isEmpty()) {
                    permissionMessage.append(permissionName)
                } else {
                    permissionMessage.append("、").append(permissionName)
                }
            }
            // The trailing space after the joined labels is part of the format argument, not of
            // the string resource.
            return context.getString(R.string.common_permission_fail_3, "$permissionMessage ");
        }
        return context.getString(R.string.common_permission_fail_2)
    }

    /**
     * Keeps the activity and permission list from showDeniedDialog, so that confirming hands
     * exactly those permissions to XXPermissions, which opens the matching system settings page.
     */
    private class SettingsDialogListener(
        private val activity: Activity,
        private val permissions: List<String>
    ) : DialogBuilder.DialogListener {
        override fun onConfirm(dialog: BaseDialog?) {
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    /**
     * Uses the top activity from ActivityManager instead of a caller's context, so onDenied needs
     * no UI reference. It returns silently when there is no activity or it is finishing or
     * destroyed, since a dialog cannot be shown on such a window. The same activity serves as the
     * Context for the message and as the start point of the settings jump.
     */
    fun showDeniedDialog(permissions: List<String>) {
        val topActivity = ActivityManager.getInstance().getTopActivity()
        if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) return

        DialogBuilder.Builder(topActivity)
            .setTitle(R.string.common_permission_alert)
            .setMessage(buildDeniedMessage(topActivity, permissions))
            .setConfirmText(R.string.common_permission_goto)
            .setCancelText(null)
            .setCancelable(false)
            .setListener(SettingsDialogListener(topActivity, permissions))
            .show()
    }
}
