/*
 * Defines a dialog builder that shows the copy_dialog layout anchored at the bottom with a bottom
 * animation, adding no behaviour beyond that setup.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.Gravity
import style.DialogStyles
import com.garbenia.sports.R
import base.BaseDialog

class CopyDialog {

    class CopyDialogBuilder(context: Context) : BaseDialog.Builder<CopyDialogBuilder>(context) {
        init {
            setContentView(R.layout.copy_dialog)
            setAnimStyle(DialogStyles.bottomAnim())
            setGravity(Gravity.BOTTOM)
        }
    }
}
