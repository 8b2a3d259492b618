/*
 * Wraps a VideoView with its own controls and keeps them in step with playback. start and pause
 * drive both the video and the control icon, and they start or stop a runnable that reposts itself
 * every second to update the time text and the seek bar while the video plays. Once the video is
 * prepared, its duration sets the total time and the seek bar maximum, so seek progress is in
 * milliseconds; with autoPlay on, playback then starts. Dragging the seek bar only updates the
 * time text, and the seek happens on release. The runnable is removed on pause, completion and
 * detach.
 */
package com.garbenia.sports.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.databinding.WidgetPlayerViewBinding
import java.util.Locale

/**
 * 视频播放控件: a VideoView with a title, a play/pause button, a back button, the played and total
 * times and a seek bar (layout widget_player_view). Player events go to the player listener, the back
 * button to the control listener.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Inflated and attached to this FrameLayout in one step.
     */
    private val binding = WidgetPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var playerListener: Listener? = null
    private var controlListener: Listener? = null
    /** 准备时自动播放 */
    private var autoPlay = true

    /** Moves the played time and the seek bar on once a second while playing. */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // Position in milliseconds, the same unit as the seek bar maximum set in onPrepared.
            val position = currentPosition
            binding.tvPlayerViewPlayTime.text = formatTime(position)
            binding.sbPlayerViewProgress.progress = position
            // Reposts only while the video plays, so after a pause or the end of playback the loop
            // stops after one last update.
            if (binding.vvPlayerViewVideo.isPlaying) {
                postDelayed(this, 1000)
            }
        }
    }

    val currentPosition: Int
        get() = binding.vvPlayerViewVideo.currentPosition

    init {
        binding.vvPlayerViewVideo.setOnPreparedListener(this)
        binding.vvPlayerViewVideo.setOnCompletionListener(this)
        binding.sbPlayerViewProgress.setOnSeekBarChangeListener(this)
        binding.ivPlayerViewControl.setOnClickListener(this)
        binding.ivPlayerViewLeft.setOnClickListener(this)
    }

    fun setPlayerListener(listener: Listener?) {
        playerListener = listener
    }

    fun setControlListener(listener: Listener?) {
        controlListener = listener
    }

    fun setTitle(title: String?) {
        binding.tvPlayerViewTitle.text = title
    }

    fun setUrl(url: String?) {
        binding.vvPlayerViewVideo.setVideoPath(url)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun start() {
        binding.vvPlayerViewVideo.start()
        binding.ivPlayerViewControl.play()
        // Removing the runnable first keeps only one copy queued when start is called twice.
        removeCallbacks(refreshRunnable)
        post(refreshRunnable)
    }

    fun pause() {
        binding.vvPlayerViewVideo.pause()
        binding.ivPlayerViewControl.pause()
        removeCallbacks(refreshRunnable)
        // Only pause reports onPlayPause; the end of playback reports onPlayComplete instead.
        playerListener?.onPlayPause(this)
    }

    fun seekTo(position: Int) {
        binding.vvPlayerViewVideo.seekTo(position)
        // Runs one update at once so the text and bar show the new position; it reposts itself
        // only if the video is playing.
        refreshRunnable.run()
    }

    override fun onPrepared(player: MediaPlayer) {
        val duration = binding.vvPlayerViewVideo.duration
        binding.tvPlayerViewTotalTime.text = formatTime(duration)
        // From here on, seek bar progress counts milliseconds.
        binding.sbPlayerViewProgress.max = duration
        // The listener hears of preparation before any auto play starts.
        playerListener?.onPlayPrepared(this)
        if (autoPlay) {
            start()
        }
    }

    override fun onCompletion(player: MediaPlayer) {
        binding.ivPlayerViewControl.pause()
        removeCallbacks(refreshRunnable)
        playerListener?.onPlayComplete(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // Toggles on the video's real playing state, not on the icon.
            binding.ivPlayerViewControl -> if (binding.vvPlayerViewVideo.isPlaying) pause() else start()
            binding.ivPlayerViewLeft -> controlListener?.onBackClick(this)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Skips changes made by the runnable; during a drag only the text follows, and the video
        // seeks in onStopTrackingTouch.
        if (fromUser) {
            binding.tvPlayerViewPlayTime.text = formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        seekTo(seekBar.progress)
    }

    override fun onDetachedFromWindow() {
        // Stops the self-posting loop so it does not keep running after the view leaves the
        // window.
        removeCallbacks(refreshRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Every method has an empty default. One interface serves both the player and the control
     * listener, and each receives only the events sent to it.
     */
    interface Listener {
        fun onPlayPrepared(player: PlayerView) {}
        fun onPlayPause(player: PlayerView) {}
        fun onPlayComplete(player: PlayerView) {}
        fun onBackClick(player: PlayerView) {}
    }

    companion object {
        /** Milliseconds as mm:ss, or h:mm:ss from one hour on. */
        @JvmStatic
        fun formatTime(time: Int): String {
            // Integer division drops the milliseconds: 3,725,000 ms gives 3725 s, which is 1 hour
            // and becomes 1:02:05.
            val seconds = time / 1000
            val hours = seconds / 3600
            return if (hours > 0) {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
            } else {
                // Under an hour the minutes are not wrapped: 125,000 ms gives 02:05 and 59,999 ms
                // gives 00:59.
                String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            }
        }
    }
}
