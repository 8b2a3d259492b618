/*
 * Holds the logged-in state in the "user_data" MMKV store. A non-empty token there means logged
 * in, and the user's profile is kept as Gson JSON and mirrored in a LiveData. login stores the
 * token and announces it on the login/logout event. saveUser, which fetchUserInfo's reply also
 * feeds, stores the profile and posts it. logout clears the store and both LiveData values.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.http.api.UserApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.payment.BalanceRepo
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.hjq.http.EasyHttp
import json.JsonUtils
import app.matchevent.ActivityManager
import model.UserInfo

object UserRepo {
    const val USER_KEY = "user"
    const val TOKEN_KEY = "token"

    /** 用户信息 LiveData */
    private val userLiveData = MutableLiveData<UserInfo?>()

    /** 用户存储（MMKV） */
    private val userStore = MMKV.mmkvWithID("user_data")

    /** 是否已经登录 */
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    /** 用户登录*/
    fun login(bean: LoginApi.Bean) {
        // The token is written before the event is posted, so an observer already sees the user
        // logged in. The user itself is saved only through saveUser().
        userStore.encode(TOKEN_KEY, bean.token)
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).post(true)
        MobclickAgent.onProfileSignIn("${bean.userId}")
    }

    /** 用户登出*/
    fun logout() {
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).post(false)
        // clearAll removes both the token and the saved user, so isLoggedIn turns false and
        // getUser returns null.
        userStore.clearAll()
        userLiveData.postValue(null)
        BalanceRepo.getBalanceLiveData().postValue(null)
        MobclickAgent.onProfileSignOff()
    }

    /** 获取本地存储的用户 token*/
    fun getToken(): String = userStore.decodeString(TOKEN_KEY, "") ?: ""

    /** 获取本地存储的用户*/
    fun getUser(): UserInfo? {
        return userStore.decodeString(USER_KEY)?.let {
            JsonUtils.getGson().fromJson(it, UserInfo::class.java)
        }
    }

    /**
     * Seeds the LiveData from the store only while it holds null. postValue is delivered later on
     * the main thread, so value may still be null right after this returns.
     */
    fun getUserLiveData(): MutableLiveData<UserInfo?> {
        userLiveData.also {
            if (it.value == null) {
                it.postValue(getUser())
            }
        }
        return userLiveData
    }

    /** 请求更新用户信息*/
    fun fetchUserInfo() {
        ((ActivityManager.getInstance().getTopActivity() as? BaseActivity)?.let { activity ->
            val requester = EasyHttp.get(activity)

            // Sent only when the top activity is a BaseActivity, whose lifecycle the request
            // follows. Otherwise nothing is fetched.
            requester.api(UserApi())
                .request(UserInfoCallback())
        })
    }

    /// 存储用户信息
    fun saveUser(user: UserInfo) {
        userStore.encode(USER_KEY, JsonUtils.getGson().toJson(user))
        userLiveData.postValue(user)
    }

    /// 用户信息回调
    class UserInfoCallback : HttpCallback<HttpData<UserApi.Bean?>>(null) {
        override fun onSucceed(data: HttpData<UserApi.Bean?>?) {
            // A reply without data is ignored. Otherwise four of its fields become the UserInfo
            // that saveUser stores and posts.
            data?.data?.let {
                saveUser(
                    UserInfo(
                        it.id,
                        it.nickname,
                        it.avatar,
                        it.coupon_info
                    )
                )
            }
        }
    }
}
