/*
 * Hosts a single scores page for tests. initView reads the fragment class from the "page" extra
 * and its arguments from the "args" extra, then adds it to a bare FrameLayout.
 */
package com.garbenia.sports.scores

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.garbenia.sports.R

/** Test host for one scores page: the fragment class and arguments come in the intent. */
class PageHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the base activity builds its window with the
        // app theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun isStatusBarEnabled() = false

    override fun initView() {
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        @Suppress("UNCHECKED_CAST")
        val page = (intent.getSerializableExtra("page") as Class<out Fragment>).newInstance()
        page.arguments = intent.getBundleExtra("args")
        // commitNow adds the page at once, so its views exist when setup() returns.
        supportFragmentManager.beginTransaction().add(CONTAINER, page).commitNow()
    }

    override fun initData() {}

    companion object {
        /**
         * The one id shared by the container view and the add transaction.
         */
        const val CONTAINER = 0x7f7f0101
    }
}
