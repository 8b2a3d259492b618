/*
 * Shows the about screen and fills its version line from AppConfig's version name through a
 * formatted string resource; start() is the launcher.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.other.AppConfig

/**
 * 关于我们
 */
class AboutActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * A nullable lazy lookup, so a layout without this id leaves the text unset instead of
     * crashing.
     */
    private val versionText: TextView? by lazy { findViewById(R.id.contact_us_dialog_app_version) }

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun initView() {
        versionText?.text = getString(R.string.about_version_text, AppConfig.getVersionName())
    }

    override fun initData() {}
}
