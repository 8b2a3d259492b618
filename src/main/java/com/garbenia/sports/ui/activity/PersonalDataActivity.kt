/*
 * Shows the signed-in user's nickname and avatar and lets the user change the avatar, log out or
 * close the account. The views follow UserRepo's live user, redrawing whenever it emits. Avatar
 * picking goes through an activity-result launcher, and uploadAvatar copies the chosen content
 * into a cache file before posting it. Log out and account closure share leave, and they differ
 * only in the endpoint they post to.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.settings.UserRepo
import base.BaseActivity
import click.ClickThrottle
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LogOffApi
import com.garbenia.sports.http.api.LogoutApi
import com.garbenia.sports.http.api.UpdateImageApi
import com.garbenia.sports.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.config.ApiEndpoint
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import image.ImageLoader
import java.io.File

/**
 * 个人资料：头像、昵称、退出登录、注销账号
 */
class PersonalDataActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalDataActivity::class.java))
        }
    }

    private val avatarBar: SettingBar? by lazy { findViewById(R.id.fl_person_data_avatar) }
    private val avatarView: AppCompatImageView? by lazy { findViewById(R.id.iv_person_data_avatar) }
    private val nameBar: SettingBar? by lazy { findViewById(R.id.sb_person_data_name) }
    private val logOffBar: SettingBar? by lazy { findViewById(R.id.sb_person_data_login_unregister) }
    private val logoutView: AppCompatButton? by lazy { findViewById(R.id.personal_data_activity_logout) }

    /** 从系统相册选择头像 */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadAvatar(it) }
    }

    override fun getLayoutId(): Int = R.layout.personal_data_activity

    override fun initView() {
        setOnClickListener(avatarBar, avatarView, logOffBar, logoutView)
    }

    override fun initData() {
        UserRepo.getUserLiveData().observe(this) { user ->
            nameBar?.setRightText(user?.nickname ?: "")
            val avatar = user?.avatar
            // A missing or empty avatar URL falls back to a bundled drawable.
            if (avatar.isNullOrEmpty()) {
                avatarView?.setImageResource(R.drawable.avatar_1)
            } else {
                avatarView?.let { ImageLoader.with(this).load(avatar).circleCrop().into(it) }
            }
        }
    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view) {
            // Both the row and the image open the system picker, filtered to image MIME types.
            avatarBar, avatarView -> pickImage.launch("image/*")
            logoutView -> leave(LogoutApi())
            logOffBar -> leave(LogOffApi())
        }
    }

    /** 上传头像，成功后保存新的头像地址 */
    private fun uploadAvatar(uri: Uri) {
        // Every upload reuses the same cache file name, so each pick overwrites the previous copy.
        val file = File(cacheDir, "avatar.jpg")
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        EasyHttp.post(this)
            .api(UpdateImageApi().setImage(file))
            .request(object : HttpCallback<HttpData<String>>(this) {
                override fun onSucceed(result: HttpData<String>?) {
                    // A response without a URL leaves the stored user unchanged.
                    val url = result?.data ?: return
                    // When no user is stored, the new URL is not saved anywhere.
                    UserRepo.getUser()?.let { UserRepo.saveUser(it.copy(avatar = url)) }
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_request)
                }
            })
    }

    /** 退出登录或注销账号：服务端确认后清除本地登录信息并关闭 */
    private fun leave(api: ApiEndpoint) {
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallback<HttpData<Any?>>(this) {
                override fun onSucceed(result: HttpData<Any?>?) {
                    // Local login data is cleared only after the server confirms; on failure the
                    // user stays signed in and the screen stays open.
                    UserRepo.logout()
                    finish()
                }

                override fun onFail(e: Exception?) {
                    toast(R.string.status_layout_error_request)
                }
            })
    }
}
