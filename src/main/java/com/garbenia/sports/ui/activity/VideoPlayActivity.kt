/*
 * Shows a video player that hides the system bars and takes all of its settings from a Parcelable
 * Builder passed in the launch intent under EXTRA_PARAMETERS. Builder.start chooses the plain,
 * Landscape or Portrait activity class from the requested orientation and launches it. initData
 * then reads the Builder back and passes its title, URL and auto-play setting to the PlayerView,
 * starting playback if autoStart is set. The activity keeps that Builder as shared state. On pause
 * the current position is stored into it, on prepare playback seeks back to it, and on completion
 * the video either loops or the screen closes, depending on its flags. The Builder is also saved
 * to and restored from the instance state bundle, so the position survives recreation.
 */
package com.garbenia.sports.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.widget.PlayerView
import java.io.File

open class VideoPlayActivity : BaseActivity(), PlayerView.Listener {

    /**
     * Launch settings plus the current playback position. It is null until initData or
     * onRestoreInstanceState fills it, and onPlayPause updates it in place.
     */
    private var params: Builder? = null

    /**
     * Resolved on first use and then cached, so the first access must come after the layout is
     * set; a null result from an early lookup would stay cached.
     */
    private val playerViewLazy = lazy { findViewById<PlayerView>(R.id.pv_video_play_view) }

    override fun getLayoutId(): Int {
        return R.layout.video_play_activity
    }

    /**
     * Registers this activity as both the playback and the control listener, so the onPlay*
     * callbacks and onBackClick below are delivered here.
     */
    override fun initView() {
        getPlayerView()?.setPlayerListener(this)
        getPlayerView()?.setControlListener(this)
    }

    override fun initData() {
        // Reads the Builder stored under the same key Builder.start writes. requireNotNull throws
        // IllegalArgumentException when the activity was launched without it.
        val params: Builder? = getParcelable<Builder>(EXTRA_PARAMETERS);
        this.params = params
        requireNotNull(params) { "are you ok?" }
        getPlayerView()?.setTitle(params.getTitle())
        getPlayerView()?.setUrl(params.getUrl())
        getPlayerView()?.setAutoPlay(params.isAutoPlay())
        // Only autoStart starts playback here; autoPlay is handed to the view unchanged.
        if (params.isAutoStart()) {
            getPlayerView()?.start();
        }
    }

    /**
     * Adds bar hiding on top of the base status bar configuration.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig().hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR)
    }

    /** 播放控件 */
    fun getPlayerView(): PlayerView? = playerViewLazy.value

    /**
     * Resumes from the stored position. For example, a Builder whose progress is 15000 seeks there
     * once the player is prepared, while a progress of 0 or below leaves playback at the
     * beginning.
     */
    override fun onPlayPrepared(player: PlayerView) {
        val progress: Int = params?.getProgress() ?: 0
        if (progress > 0) {
            getPlayerView()?.seekTo(progress)
        }
    }

    /**
     * Records where playback stopped into the Builder, which onSaveInstanceState persists and
     * onPlayPrepared seeks to on the next prepare.
     */
    override fun onPlayPause(player: PlayerView) {
        params?.setProgress(player.currentPosition)
    }

    /**
     * Locked takes precedence: the video restarts from 0 and the finish check is skipped.
     * Otherwise the screen closes only when finishOnComplete is set, and nothing happens when
     * params is null.
     */
    override fun onPlayComplete(player: PlayerView) {
        val p: Builder ?= params;
        if(p!=null){
            if (p.isLocked()) {
                getPlayerView()?.seekTo(0);
                getPlayerView()?.start();
                return
            }
            //  播放完成关闭页面
            if (p.isFinishOnComplete()) {
                finish();
            }
        }
    }

    /**
     * Routes the player's back control through the activity's normal back handling.
     */
    override fun onBackClick(player: PlayerView) {
        onBackPressed();
    }

    /**
     * Replaces params with the saved copy, so the progress recorded before recreation is used on
     * the next prepare.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState);
        params = savedInstanceState.getParcelable<Builder>(EXTRA_PARAMETERS);
    }

    /**
     * Persists the current Builder, including any progress written by onPlayPause.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_PARAMETERS, params);
    }

    /**
     * 横屏播放
     */
    class Landscape : VideoPlayActivity()

    /**
     * 竖屏播放
     */
    class Portrait : VideoPlayActivity()

    /**
     * Fluent parameter holder that both configures and launches the player. Each setter returns
     * this so calls can be chained, and the whole object travels in the intent as a Parcelable.
     */
    class Builder() : Parcelable {

        /**
         * 播放地址
         */
        private var url: String? = null

        /**
         * 标题
         */
        private var title: String? = null

        /**
         * 规定屏幕方式
         */
        private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        /**
         * 起始位置
         */
        private var progress = 0

        /**
         * 准备时自动播放
         */
        private var autoPlay = true

        /**
         * 播放完成后是否从头重新播放
         */
        private var locked = false

        /**
         * 准备时自动开始
         */
        private var autoStart = true

        /**
         * 播放完成时结束
         */
        private var finishOnComplete = true

        fun getUrl(): String? {
            return url
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun getTitle(): String? {
            return title
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Read only by start to pick the activity class. LANDSCAPE and PORTRAIT select the
         * matching subclass, and any other value selects the base class.
         */
        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun getProgress(): Int {
            return progress
        }

        /**
         * The activity also calls this on pause, so after playback it holds the last paused
         * position rather than the initial start point.
         */
        fun setProgress(progress: Int): Builder {
            this.progress = progress
            return this
        }

        fun isAutoPlay(): Boolean {
            return autoPlay
        }

        fun setAutoPlay(autoPlay: Boolean): Builder {
            this.autoPlay = autoPlay
            return this
        }

        fun isLocked(): Boolean {
            return locked
        }

        fun setLocked(locked: Boolean): Builder {
            this.locked = locked
            return this
        }

        fun isAutoStart(): Boolean {
            return autoStart
        }

        fun setAutoStart(autoStart: Boolean): Builder {
            this.autoStart = autoStart
            return this
        }

        fun isFinishOnComplete(): Boolean {
            return finishOnComplete
        }

        fun setFinishOnComplete(finishOnComplete: Boolean): Builder {
            this.finishOnComplete = finishOnComplete
            return this
        }

        /**
         * Uses the file path as the URL and the file name as the title only when no title is set
         * yet. A setTitle before setFile therefore survives, while a setTitle after setFile
         * replaces the file name.
         */
        fun setFile(file: File): Builder {
            this.url = file.path
            if (title == null) {
                title = file.name
            }
            return this
        }

        /**
         * Builds an explicit intent to the chosen class, carrying this Builder under
         * EXTRA_PARAMETERS.
         */
        fun start(context: Context) {
            val intent = Intent()
            val vc: Class<*>
            vc = when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> VideoPlayActivity.Landscape::class.java
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> VideoPlayActivity.Portrait::class.java
                else -> VideoPlayActivity::class.java
            }
            intent.setClass(context, vc)
            intent.putExtra(EXTRA_PARAMETERS, this)
            // Android rejects startActivity from a non-Activity context such as the application
            // context unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the Parcel constructor exactly. Booleans are written as
         * single bytes, 1 for true and 0 for false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(title)
            dest.writeInt(orientation)
            dest.writeInt(progress)
            dest.writeByte((if (autoPlay) 1 else 0).toByte())
            dest.writeByte((if (locked) 1 else 0).toByte())
            dest.writeByte((if (autoStart) 1 else 0).toByte())
            dest.writeByte((if (finishOnComplete) 1 else 0).toByte())
        }

        /**
         * Reads fields in the same order writeToParcel wrote them, and any nonzero byte becomes
         * true.
         */
        constructor(`in`: Parcel) : this() {
            url = `in`.readString()
            title = `in`.readString()
            orientation = `in`.readInt()
            progress = `in`.readInt()
            autoPlay = `in`.readByte().toInt() != 0
            locked = `in`.readByte().toInt() != 0
            autoStart = `in`.readByte().toInt() != 0
            finishOnComplete = `in`.readByte().toInt() != 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(source: Parcel): Builder {
                    return Builder(source)
                }

                override fun newArray(size: Int): Array<Builder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key and saved-state key shared by Builder.start, initData and both
         * instance-state callbacks.
         */
        const val EXTRA_PARAMETERS: String = "parameters"
    }
}
