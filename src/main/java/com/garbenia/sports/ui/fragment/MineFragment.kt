/*
 * Builds the "mine" tab shown inside HomeActivity. It displays the user's avatar, nickname, coin
 * balance and unused-coupon count, and sends taps on its menu rows to other activities. initData
 * subscribes to BalanceManager and UserRepo live data, so the header redraws whenever either
 * publishes a new value. onResume asks both sources to reload, but only while logged in. initView
 * shows or hides menu rows from AppSettingStore.isSettingEnabled. Long-pressing the avatar opens a
 * dialog that switches the host flag, logs out and restarts the process.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Process
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garbenia.sports.R
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.ui.activity.AboutActivity
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.ChargeActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.MyActActivity
import com.garbenia.sports.ui.activity.MyCouponActivity
import com.garbenia.sports.ui.activity.MyFollowExpertActivity
import com.garbenia.sports.ui.activity.MyOrderActivity
import com.garbenia.sports.ui.activity.PersonalDataActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.PushSettingActivity
import com.garbenia.sports.ui.activity.RestartActivity
import com.garbenia.sports.ui.dialog.ListDialog
import style.DialogStyles
import click.ClickThrottle
import base.BaseFragment
import base.BaseDialog
import image.ImageLoader
import app.settings.AppConfigStore
import app.settings.AppSettingStore
import app.settings.UserRepo

/**我的模块*/
class MineFragment : BaseFragment<HomeActivity>() {


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    /**
     * Each of these getters looks the view up again on every access instead of caching it, so
     * callers use ?. because the lookup can yield null.
     */
    private val avatarView get() = findViewById<ImageView>(R.id.mine_fragment_avatar)
    private val userNameView get() = findViewById<TextView>(R.id.mine_fragment_user_name)
    private val coinText get() = findViewById<TextView>(R.id.mine_fragment_coin_text)
    private val myCouponCountView get() = findViewById<TextView>(R.id.mine_fragment_item_my_coupon_count)
    private val chargeLayout get() = findViewById<ConstraintLayout>(R.id.mine_fragment_charge_layout)


    /**
     * Menu rows whose visibility initView sets from the setting flag.
     */
    private val orderItem get() = findViewById<LinearLayout>(R.id.mine_fragment_item_order)
    private val myCouponItem get() = findViewById<LinearLayout>(R.id.mine_fragment_item_my_coupon)
    private val activityItem get() = findViewById<LinearLayout>(R.id.mine_fragment_item_activity)
    private val followExpertItem get() = findViewById<LinearLayout>(R.id.mine_fragment_item_follow_expert)


    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }




    /**
     * The observer is bound to the fragment as lifecycle owner, so it is dropped with the
     * fragment. A null balance or null coin_balance shows empty text rather than 0.
     */
    private fun observeBalance() {
        BalanceManager.balanceLiveData.observe(this) { balance ->
            coinText?.let {
                it.text = balance?.coin_balance?.toString() ?: ""
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        observeBalance()
        UserRepo.getUserLiveData().observe(this) { userInfo ->
            if (userInfo == null) {
                avatarView?.setImageResource(R.drawable.avatar_1)
                userNameView?.text = "点击登录"
            } else {
                // The image is only replaced when the avatar string is non-empty, so a user
                // without one keeps whatever image the view already had, such as the default set
                // in the logged-out branch.
                if (userInfo.avatar?.isNotEmpty() == true) {
                    avatarView?.let {
                        ImageLoader.with(requireContext())
                            .load(userInfo.avatar)
                            .circleCrop()
                            .into(it)


                    }
                }
                userNameView?.text = userInfo.nickname
            }
            // The count falls back to 0 when the user, the coupon info or not_use_count is null.
            // For example, not_use_count 3 gives the text "3张待使用".
            myCouponCountView?.let {
                val coupon = userInfo?.couponInfo
                val count = if (userInfo == null || coupon == null || coupon.not_use_count == null) {
                    0
                } else {
                    coupon.not_use_count
                }
                it.text = "${count}张待使用"
            }
            // This repeats the same null fallback to pick visibility. A count of 0 or below hides
            // the label, so logged-out users never see it.
            myCouponCountView?.let {
                val coupon = userInfo?.couponInfo
                val count = if (userInfo == null || coupon == null || coupon.not_use_count == null) {
                    0
                } else {
                    coupon.not_use_count!!
                }
                it.visibility = if (count <= 0) View.GONE else View.VISIBLE
            }
        }


    }

    /**
     * Visibility is chosen only here, so a later change to the setting is not reflected until the
     * view is built again.
     */
    override fun initView() {
        chargeLayout?.visibility =
            if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
        followExpertItem?.visibility =
            if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
        orderItem?.visibility =
            if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
        // The activity row uses the inverted condition, so it is visible exactly when the other
        // rows are hidden.
        activityItem?.visibility =
            if (!AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE
        myCouponItem?.visibility =
            if (AppSettingStore.isSettingEnabled()) View.VISIBLE else View.GONE

        // Every id listed here reaches onClick. Avatar and user name share one branch there.
        setOnClickListener(
            R.id.mine_fragment_item_my_coupon,
            R.id.mine_fragment_item_follow_expert,
            R.id.mine_fragment_item_order,
            R.id.mine_fragment_charge_layout,
            R.id.mine_fragment_item_push_set,
            R.id.mine_fragment_user_name,
            R.id.mine_fragment_avatar,
            R.id.mine_fragment_item_privacy,
            R.id.mine_fragment_item_user_agreement,
            R.id.mine_fragment_item_about,
            R.id.mine_fragment_item_contact,
            R.id.mine_fragment_item_activity,
        )
        // onEnvironmentLongClick returns true, which consumes the long press so the ordinary
        // avatar click does not also fire.
        avatarView?.setOnLongClickListener(::onEnvironmentLongClick)
    }


    /**
     * Runs on every return to this tab, so coming back from login, charge or personal-data screens
     * triggers a reload of balance and profile.
     */
    override fun onResume() {
        super.onResume()
        if (UserRepo.isLoggedIn()) {
            BalanceManager.refreshBalance()
            UserRepo.fetchUserInfo()
        }
    }


    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /** Long-press handler that opens the environment switch dialog. */
    private fun onEnvironmentLongClick(view: View): Boolean {
        showEnvironmentDialog()
        return true
    }

    /**
     * Positions follow the list order: 0 sets the test host flag to true, and 1 sets it to false.
     * Any selection then logs out, launches RestartActivity and kills the current process, so the
     * app comes back in a fresh process. Logout and the restart launch must come before
     * killProcess, since nothing after it runs.
     */
    private fun showEnvironmentDialog() {
        val dataList = arrayListOf<String>("测试环境", "线上环境")
        ListDialog.Builder(requireContext())
            .setGravity(Gravity.CENTER)
            .setList(dataList)
            .setListener(object :
                ListDialog.OnListener<String> {
                // Dismissing the dialog leaves the host flag and the session unchanged.
                override fun onCancel(dialog: BaseDialog?) {
                }

                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    when (position) {
                        0 -> {
                            AppSettingStore.setHostUrlTest(true)
                        }

                        1 -> {
                            AppSettingStore.setHostUrlTest(false)
                        }
                    }
                    UserRepo.logout()
                    RestartActivity.start(requireContext())
                    Process.killProcess(Process.myPid())
                }
            })
            .show()
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.mine_fragment_item_about -> {
                AboutActivity.start(requireActivity())
            }

            // The privacy and agreement rows open the browser only when the config and the URL
            // field are present; otherwise the tap does nothing. The !! throws if the fragment has
            // no attached activity.
            R.id.mine_fragment_item_privacy -> {
                AppConfigStore.getConfig()?.mine_page_config?.privacy_policy?.let {
                    BrowserActivity.start(getAttachActivity()!!, it)
                }
            }

            R.id.mine_fragment_item_user_agreement -> {
                AppConfigStore.getConfig()?.mine_page_config?.user_agreement?.let {
                    BrowserActivity.start(getAttachActivity()!!, it)
                }
            }

            // The contact dialog is inflated from a layout with a bottom animation and needs no
            // login.
            R.id.mine_fragment_item_contact -> {
                BaseDialog.Builder<BaseDialog.Builder<*>>(requireContext()).setContentView(R.layout.contact_us_dialog)
                    .setAnimStyle(DialogStyles.bottomAnim())
                    .show()


            }


            // The login-gated rows below follow one pattern: open the target when logged in,
            // otherwise open phone login.
            R.id.mine_fragment_item_follow_expert -> {
                if (UserRepo.isLoggedIn()) {
                    MyFollowExpertActivity.start(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }

            R.id.mine_fragment_item_activity -> {
                if (UserRepo.isLoggedIn()) {
                    MyActActivity.start(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity())

                }
            }

            R.id.mine_fragment_item_my_coupon -> {
                if (UserRepo.isLoggedIn()) {
                    // The cached user's coupon info is passed along and may be null.
                    val userInfo = UserRepo.getUser()
                    MyCouponActivity.start(requireActivity(), userInfo?.couponInfo)
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }


            R.id.mine_fragment_avatar, R.id.mine_fragment_user_name -> {
                if (UserRepo.isLoggedIn()) {
                    PersonalDataActivity.start(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity())

                }
            }

            R.id.mine_fragment_item_order -> {
                if (UserRepo.isLoggedIn()) {
                    MyOrderActivity.start(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }

            R.id.mine_fragment_charge_layout -> {
                if (UserRepo.isLoggedIn()) {
                    ChargeActivity.start(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity())

                }
            }

            R.id.mine_fragment_item_push_set -> {
                if (UserRepo.isLoggedIn()) {
                    // This row uses the base startActivity with a class instead of a start helper.
                    startActivity(PushSettingActivity::class.java)
                } else {
                    PhoneLoginActivity.start(requireActivity())
                }
            }


        }

    }


}
