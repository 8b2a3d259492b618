/*
 * Gives short user feedback: playRingtone plays a raw sound resource through RingtoneManager, and
 * vibrate2 vibrates once for a duration in milliseconds, 200 by default.
 */
package com.garbenia.sports.other

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.garbenia.sports.app.AppApplication

object FeedbackUtil {

    fun playRingtone(id: Int) {
        // The android.resource URI names the resource by its numeric id within this package.
        val uri = Uri.parse("android.resource://${AppApplication.getApp().packageName}/$id")
        val ringtone = RingtoneManager.getRingtone(AppApplication.getApp(), uri)
        ringtone.play()
    }

    fun vibrate2(duration: Long = 200L) {
        // API 26 and later take a VibrationEffect one-shot at default amplitude; older releases
        // take the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val vibrator = AppApplication.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = AppApplication.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(duration)
        }
    }
}
