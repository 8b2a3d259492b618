/*
 * Produces a persistent device id and the request headers that describe the device. getDeviceId
 * returns the id saved in an MMKV store. Failing that, it derives a name-based UUID from the
 * Android id, falls back to a random UUID, and saves the result so later calls agree. getUserAgent
 * embeds that id and keeps the built string in memory, while getDeviceInfoJson builds a new map on
 * each call.
 */
package com.garbenia.sports.other

import android.os.Build
import androidx.collection.ArrayMap
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.UUID

object DeviceIdFactory {
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_UUID = "uuid"
    const val KEY_ANDROID_UUID = "androidUUId"
    /**
     * Created when the object is first accessed, so MMKV must already be initialized by then.
     */
    private val store: MMKV = MMKV.mmkvWithID("device_id_factory")

    private var userAgent: String? = null

    private fun generateUuid(): String = UUID.randomUUID().toString()

    private fun getAndroidUuid(): String {
        var deviceId = store.getString(KEY_ANDROID_UUID, "")
        if (deviceId.isNullOrEmpty()) {
            val androidId = DeviceIdUtil.getAndroidId()
            // An empty result tells getDeviceId to fall back to the random UUID.
            if (androidId.isNullOrEmpty()) return ""
            // nameUUIDFromBytes is deterministic, so the same Android id gives the same UUID even
            // if this store is cleared.
            deviceId = UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
            store.putString(KEY_ANDROID_UUID, deviceId).commit()
        }
        return deviceId
    }

    private fun getUuid(): String {
        var deviceId = store.getString(KEY_UUID, "")
        if (deviceId.isNullOrEmpty()) {
            deviceId = generateUuid()
            store.putString(KEY_UUID, deviceId).commit()
        }
        return deviceId
    }

    fun getDeviceId(): String {
        var deviceId = store.getString(KEY_DEVICE_ID, "")
        if (deviceId.isNullOrEmpty()) {
            // takeUnless turns "" into null so that the elvis operator picks the stored random
            // UUID.
            deviceId = getAndroidUuid().takeUnless { it.isEmpty() } ?: getUuid()
            store.putString(KEY_DEVICE_ID, deviceId).commit()
        }
        return deviceId
    }


    fun getUserAgent(): String {
        userAgent?.let { return it }
        // Brand and model are URL-encoded so that spaces and slashes cannot break the
        // slash-separated fields; a model "X 1" becomes "X+1". The string is built once per
        // process.
        return "LotteryApp/1.1.9 android/${Build.VERSION.RELEASE}/${URLEncoder.encode(Build.BRAND, "UTF-8")}/${URLEncoder.encode(Build.MODEL, "UTF-8")}/${getDeviceId()}".also { userAgent = it }
    }

    @Throws(UnsupportedEncodingException::class)
    fun getDeviceInfoJson(): String {
        val params = (ArrayMap<String, String>()).apply {
            put("device_identifiers", DeviceIdentifierProvider.getDeviceIdentifiers())
            val osVersion = Build.VERSION.RELEASE
            val model = Build.MODEL
            // Unlike getUserAgent, this "ua" value contains no brand and no device id.
            put("ua", "Android $osVersion;${URLEncoder.encode(model, "UTF-8")}")
            put("app_version", AppConfig.getVersionName())
            put("app_build", AppConfig.getVersionCode().toString())
            put("os_name", "android")
            put("os_version", osVersion)
            put("phone_model", URLEncoder.encode(model, "UTF-8"))
            put("phone_brand", URLEncoder.encode(Build.BRAND, "UTF-8"))
        }
        return json.JsonUtils.getGson().toJson(params)
    }
}
