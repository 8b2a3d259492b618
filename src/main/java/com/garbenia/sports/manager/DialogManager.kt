/*
 * Queues dialogs per LifecycleOwner so only one is shown at a time, and shows the next one when
 * the current dialog is dismissed. getInstance caches one manager per owner. The constructor
 * registers that manager as a lifecycle observer, so on ON_DESTROY it drops itself from the cache,
 * stops observing and dismisses everything. The manager listens to each dialog it shows, and
 * onDismiss removes that dialog and shows the next waiting one.
 */
package com.garbenia.sports.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseDialog

class DialogManager private constructor(lifecycleOwner: LifecycleOwner) :
    LifecycleEventObserver, BaseDialog.OnDismissListener {

    /** 弹窗集合  */
    private val dialogs: MutableList<BaseDialog> = ArrayList()

    /**
     * Registering here ties the manager to the owner's lifecycle, so onStateChanged can release it
     * on ON_DESTROY.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }
        // 释放 LifecycleOwner 和 DialogManager 的引用
        managers.remove(lifecycleOwner)
        // 解除对宿主的监听
        lifecycleOwner.lifecycle.removeObserver(this)

        // 释放加入到队列中的弹窗
        dismissAll()
    }

    /**
     * 将弹窗加入到队列中
     */
    fun enqueue(dialog: BaseDialog) {
        // Only dialogs that are not yet visible may be queued; a visible one throws
        // IllegalStateException.
        if (dialog.isShowing) {
            throw IllegalStateException("are you ok?")
        }
        // 加入到集合中
        dialogs.add(dialog)
        // 如果队首的弹窗还未显示，就直接显示
        if (dialogs[0].isShowing) {
            // While an earlier dialog is still up, the new one waits in the list until onDismiss
            // reaches it.
            return
        }
        // Index 0 is the new dialog when the list was empty. Listening before show makes its
        // dismissal advance the queue.
        dialogs[0].addOnDismissListener(this)
        dialogs[0].show()
    }

    /**
     * 释放全部弹窗
     */
    fun dismissAll() {
        if (dialogs.isEmpty()) {
            return
        }
        // 如果当前显示弹窗正在显示，就释放掉
        if (dialogs[0].isShowing) {
            // The listener is removed before dismiss so onDismiss does not run. Otherwise it would
            // remove this dialog and show the next queued one just before clear.
            dialogs[0].removeOnDismissListener(this)
            dialogs[0].dismiss()
        }
        // 释放全部弹窗
        dialogs.clear()
    }

    /**
     * [BaseDialog.OnDismissListener]
     */
    override fun onDismiss(dialog: BaseDialog?) {
        // 解除绑定监听
        dialog?.removeOnDismissListener(this)
        // 移除弹窗
        dialogs.remove(dialog)

        // 开始弹出集合当中首个未显示的弹窗
        run {
            // Scans from the front, skips visible dialogs and shows the first hidden one. For
            // example, after A is dismissed from [A, B, C], B is shown and C keeps waiting.
            var i = 0
            val count = dialogs.size
            while (i < count) {
                if (dialogs[i].isShowing) {
                    // 弹窗已显示，则进行下一个
                    i++
                    continue
                }
                dialogs[i].addOnDismissListener(this)
                dialogs[i].show()
                break
            }
        }
    }

    companion object {
        /**
         * 单例缓存
         */
        private val managers = HashMap<LifecycleOwner, DialogManager>()

        /**
         * 获取 DialogManager 的实例
         *
         * @param lifecycleOwner        为哪个 Activity 或 Fragment 创建 DialogManager
         */
        fun getInstance(lifecycleOwner: LifecycleOwner): DialogManager {
            // Repeat calls for the same owner return the cached manager until ON_DESTROY removes
            // it.
            var manager = managers[lifecycleOwner]
            if (manager != null) {
                return manager
            }
            manager = DialogManager(lifecycleOwner)
            managers[lifecycleOwner] = manager
            return manager
        }
    }
}
