/*
 * Lets the user tick videos from device storage and hands their paths back to the caller. Storage
 * permission is requested first; once it is granted, a MediaStore query fills the adapter, and the
 * hint layout shows a message when permission is refused or no video exists. The selected list is
 * passed to VideoSelectAdapter at construction, and a tap toggles membership in it and then
 * rebinds that one row. The result intent carries the paths in the order they were ticked.
 */
package com.garbenia.sports.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.VideoSelectActivityBinding
import base.BaseActivity
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.ui.adapter.VideoSelectAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 *    desc   : 选择视频: lists the videos of the device's MediaStore, newest first; a tap ticks or unticks
 *             a video, the floating button returns the ticked paths ([EXTRA_PATHS]) and closes.
 */
class VideoSelectActivity : BaseActivity(), BaseAdapter.OnItemClickListener {

    private lateinit var binding: VideoSelectActivityBinding
    private val selectVideos: MutableList<VideoBean> = mutableListOf()
    private var adapter: VideoSelectAdapter? = null

    override fun createViewBinding(): ViewBinding {
        binding = VideoSelectActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        adapter = VideoSelectAdapter(this, selectVideos)
        adapter?.setOnItemClickListener(this)
        binding.videoList.adapter = adapter
        setOnClickListener(binding.fab)
    }

    override fun initData() {
        XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    showVideos(loadVideos())
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    showHint(R.string.cmedia_video_select_no_permission)
                }
            })
    }

    private fun loadVideos(): List<VideoBean> {
        val videos = mutableListOf<VideoBean>()
        // The cursor is read by column index, so this projection must keep its order: path at 0,
        // duration at 1, size at 2.
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE)
        contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Video.Media.DATE_MODIFIED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a path are skipped rather than added with a null path.
                val path = cursor.getString(0) ?: continue
                videos.add(VideoBean(path, cursor.getLong(1), cursor.getLong(2)))
            }
        }
        return videos
    }

    private fun showVideos(videos: List<VideoBean>) {
        adapter?.setData(videos)
        // The adapter still receives the empty list before the hint appears.
        if (videos.isEmpty()) {
            showHint(R.string.cmedia_video_select_empty)
        }
    }

    private fun showHint(textId: Int) {
        binding.hintLayout.show()
        binding.hintLayout.setTextRes(textId)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val video = adapter?.getItem(position) ?: return
        // remove returns false when the video was not ticked, so one call both unticks it and
        // detects a new pick; VideoBean is a data class, so equality compares path, duration and
        // size.
        if (!selectVideos.remove(video)) {
            selectVideos.add(video)
        }
        adapter?.notifyItemChanged(position)
    }

    override fun onClick(view: View) {
        if (view === binding.fab) {
            // With nothing ticked the result is still RESULT_OK, with an empty list.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, ArrayList(selectVideos.map { it.path })))
            finish()
        }
    }

    /** One video of the MediaStore: file path, duration in milliseconds, size in bytes. */
    data class VideoBean(val path: String, val duration: Long, val size: Long)

    companion object {
        /**
         * Key of the ArrayList<String> of paths in the result intent.
         */
        const val EXTRA_PATHS: String = "paths"
    }
}
