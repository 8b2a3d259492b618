/*
 * Builds a popup window whose content is the copy_popup layout, set once when the builder is
 * created.
 */
package com.garbenia.sports.ui.popup

import android.content.Context
import base.BasePopupWindow
import com.garbenia.sports.R

class CopyPopup {

    class CopyPopupBuilder(context: Context) : BasePopupWindow.Builder<CopyPopupBuilder>(context) {
        init {
            setContentView(R.layout.copy_popup)
        }
    }
}
