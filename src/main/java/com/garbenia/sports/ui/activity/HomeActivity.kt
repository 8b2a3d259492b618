/*
 * Builds the bottom-navigation home screen. initData creates one fragment page and one navigation
 * item per tab, picks the tab set from a server setting and always ends with the Mine tab. It then
 * links the pager and the navigation and jumps to a requested tab. The request travels as a
 * fragment class in the intent; a running home screen receives it in onNewIntent and switches tabs
 * without being rebuilt. Tab taps reach canSelect, which moves the pager.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.push.PushRegistrar
import app.settings.AppSettingStore
import base.BaseActivity
import base.BaseFragment
import base.FragmentPagerAdapter
import com.garbenia.sports.R
import com.garbenia.sports.scarlet.ScarletRepo
import com.garbenia.sports.ui.adapter.NavigationAdapter
import com.garbenia.sports.ui.dialog.CouponDialog
import com.garbenia.sports.ui.fragment.HomeContainerFragment
import com.garbenia.sports.ui.fragment.MatchActFragment
import com.garbenia.sports.ui.fragment.MineFragment
import com.garbenia.sports.ui.fragment.ModelFragment
import com.garbenia.sports.ui.fragment.NewsContainerFragment
import com.garbenia.sports.ui.fragment.ScoreFragment
import com.garbenia.sports.ui.fragment.StadiumFragment
import com.garbenia.sports.ui.fragment.TournamentFragment
import com.hjq.widget.layout.NoScrollViewPager

/**
 *    desc   : 首页：底部导航 + 各个主页面
 */
class HomeActivity : BaseActivity(), NavigationAdapter.PositionInterceptor {

    companion object {
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"

        /**
         * Opens the home screen on the tab that shows [fragmentClass] (the first tab when null or absent).
         * Started from the splash screen, the splash closes, since it never closes itself.
         */
        @JvmOverloads
        fun start(context: Context, fragmentClass: Class<out Fragment>? = null) {
            val intent = Intent(context, HomeActivity::class.java)
            // A null class is stored too; it later matches no page, so the screen stays on its
            // current tab.
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // CLEAR_TOP closes anything above an existing home screen, and SINGLE_TOP hands it the
            // intent through onNewIntent instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            if (context is SplashActivity) {
                context.finish()
            }
        }
    }

    private val viewPager: NoScrollViewPager? by lazy { findViewById(R.id.vp_home_pager) }
    private val navigationView: RecyclerView? by lazy { findViewById(R.id.rv_home_navigation) }
    /**
     * Created in initView and filled with items in initData.
     */
    private var navigationAdapter: NavigationAdapter? = null
    /**
     * Kept so onNewIntent can map a class to a position; while it is null, a new intent changes no
     * tab.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun initView() {
        navigationAdapter = NavigationAdapter(this).apply {
            setInterceptor(this@HomeActivity)
        }
    }

    override fun initData() {
        val pages = FragmentPagerAdapter<BaseFragment<*>>(this)
        val items = ArrayList<NavigationAdapter.NavigationItem>()
        // Adds a page and its navigation item together, so index i of the pager and of the
        // navigation always name the same tab.
        fun tab(page: BaseFragment<*>, title: Int, icon: Int) {
            pages.addFragment(page)
            items.add(NavigationAdapter.NavigationItem(getString(title), ContextCompat.getDrawable(this, icon)))
        }
        // The server switch picks the tab set: the full set when it is on, the community set otherwise.
        if (AppSettingStore.isSettingEnabled()) {
            tab(HomeContainerFragment.newInstance(), R.string.home_nav_index, R.drawable.home_home_selector)
            tab(ScoreFragment.newInstance(), R.string.home_nav_score, R.drawable.home_score_selector)
            tab(ModelFragment.newInstance(), R.string.home_nav_model, R.drawable.home_model_selector)
            tab(NewsContainerFragment.newInstance(), R.string.home_nav_news, R.drawable.home_news_selector)
        } else {
            tab(ScoreFragment.newInstance(), R.string.home_nav_score, R.drawable.home_score_selector)
            tab(TournamentFragment.newInstance(), R.string.home_nav_tournament, R.drawable.home_tournament_selector)
            tab(MatchActFragment.newInstance(), R.string.home_nav_activity, R.drawable.home_activity_selector)
            tab(StadiumFragment.newInstance(), R.string.home_nav_stadium, R.drawable.home_stadium_selector)
        }
        // Added in both sets, so Mine is always the fifth and last tab, at position 4.
        tab(MineFragment.newInstance(), R.string.home_nav_me, R.drawable.home_me_selector)
        pagerAdapter = pages
        // The limit equals the tab count, so every page stays alive once created; five tabs give a
        // limit of 5.
        viewPager?.offscreenPageLimit = items.size
        viewPager?.adapter = pages
        navigationAdapter?.setData(items)
        // Set after the items, so the adapter's grid gets one column per tab.
        navigationView?.adapter = navigationAdapter
        // With no class, or one that is not in this tab set (TournamentFragment when the full set
        // is on), getPosition gives -1 and the pager stays on the first tab.
        switchFragment(pages.getPosition(getSerializable<Class<out Fragment>>(INTENT_KEY_IN_FRAGMENT_CLASS)))
        CouponDialog.showPopup(this)
        // Live match events (goal / red-card popups, list scores) run while the home screen lives.
        ScarletRepo.bindLifecycle(this)
        // The push service's registration id goes to the server each time the home screen starts.
        PushRegistrar.register(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of it see the new extra rather than the launch
        // one.
        setIntent(intent)
        // Before initData has built the pages the adapter is null, and the request is dropped.
        pagerAdapter?.let { switchFragment(it.getPosition(getSerializable<Class<out Fragment>>(INTENT_KEY_IN_FRAGMENT_CLASS))) }
    }

    private fun switchFragment(index: Int) {
        // -1 from getPosition means the class is not a tab here, so nothing changes.
        if (index < 0) return
        viewPager?.currentItem = index
        // The pager and the navigation selection move together, so the highlighted item matches
        // the page.
        navigationAdapter?.setSelectedPosition(index)
    }

    override fun canSelect(position: Int): Boolean {
        // Every tab can be chosen; the pager follows the tapped position here and true is
        // returned.
        viewPager?.currentItem = position
        return true
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
