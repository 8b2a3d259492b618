/*
 * Screen that only inflates its layout and performs no view setup or data loading.
 */
package com.garbenia.sports.ui.activity

import base.BaseActivity
import com.garbenia.sports.R

class CopyActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.copy_activity
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
