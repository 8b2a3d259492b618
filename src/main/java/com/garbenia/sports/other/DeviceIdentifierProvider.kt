/*
 * Joins the device identifiers with commas and drops empty ones: an Android id with no IMEI gives
 * just the id, and neither gives an empty string.
 */
package com.garbenia.sports.other

/**
 * The device identifiers sent with the device info: the Android id and the IMEI, where readable.
 */
object DeviceIdentifierProvider {

    fun getDeviceIdentifiers(): String {
        return listOf(DeviceIdUtil.getAndroidId(), DeviceIdUtil.getImei()).filter { it.isNotEmpty() }.joinToString(",")
    }
}
