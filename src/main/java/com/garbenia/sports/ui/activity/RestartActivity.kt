/*
 * Relaunches the app's launcher activity in a fresh task, clearing every existing activity, and
 * finishes at once, so it never shows a screen of its own.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 重启应用：重新打开启动页并清空任务栈，自身不显示界面
 */
class RestartActivity : Activity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RestartActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher entry of this app is its splash screen.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        // finish runs even when the package has no launch intent.
        finish()
    }
}
