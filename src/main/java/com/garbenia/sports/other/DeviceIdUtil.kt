/*
 * Returns the Android ID and IMEI, caching each in one MMKV store so the value persists across
 * launches. Each getter reads the cache first. Only when the cache is empty and no lookup has run
 * yet in this process does it query the system and write the result back.
 */
package com.garbenia.sports.other

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.garbenia.sports.app.AppApplication
import com.tencent.mmkv.MMKV
import com.hjq.permissions.XXPermissions
import timber.log.Timber

object DeviceIdUtil {
    private const val TAG = "AndroidIdUtil"
    private const val KEY_ANDROID_ID = "androidId"

    private const val KEY_IMEI = "imei"
    private val store: MMKV = MMKV.mmkvWithID("device_id_factory");

    private var androidIdRequested = false;
    private var imeiRequested = false;

    @Synchronized
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        var androidId = store.getString(KEY_ANDROID_ID, "")
        if (androidId.isNullOrEmpty() && !androidIdRequested) {
            // The flag is set before the lookup, so a failed or empty result is not retried until
            // the process restarts.
            androidIdRequested = true
            try {
                androidId = Settings.Secure.getString(
                    AppApplication.getApp().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            store.putString(KEY_ANDROID_ID, androidId).commit()
        }
        return androidId ?: ""
    }

    fun getImei(): String {
        var imei = store.getString(KEY_IMEI, "")
        if (imei.isNullOrEmpty() && !imeiRequested) {
            // The flag is set before the permission check, so a call made without permission
            // leaves the IMEI empty for the rest of the process.
            imeiRequested = true
            val tm = AppApplication.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                // The IMEI is read and stored only with READ_PHONE_STATE granted. API 26 and later
                // use imei; older releases use deviceId. Any thrown error is logged and the cached
                // value, possibly empty, is returned.
                if (XXPermissions.isGranted(AppApplication.getApp(), "android.permission.READ_PHONE_STATE")) {
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
                    store.putString(KEY_IMEI, imei).commit()
                }
            } catch (e: Throwable) {
                Timber.e("%s getIMEI ERROR", TAG)
            }
        }
        return imei ?: ""
    }
}
