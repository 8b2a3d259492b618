/*
 * Fragment shell typed to a CopyActivity host that inflates copy_fragment and binds no views or
 * data.
 */
package com.garbenia.sports.ui.fragment

import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.CopyActivity
import base.BaseFragment

class CopyFragment:BaseFragment<CopyActivity>() {

    companion object {
        fun newInstance(): CopyFragment {
            return CopyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.copy_fragment
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
