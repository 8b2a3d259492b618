/*
 * Builds a bottom sheet for choosing a ring tone, with a wheel of names, a close button and a
 * confirm button.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.databinding.NotifyRingSelectDialogBinding
import app.settings.SettingRepo
import base.BaseDialog
import click.ClickThrottle
import com.garbenia.sports.R

/**
 *    desc   : 进球铃声选择对话框
 */
class SoundPickerDialog {

    /**
     * Shows the ring names of SettingRepo.getSoundNames() on a wheel. Confirm hands the name under
     * the wheel to onPicked and closes; the close button only closes.
     */
    class Builder(context: Context, private val onPicked: (String) -> Unit) :
        BaseDialog.Builder<Builder>(context) {

        private val binding = NotifyRingSelectDialogBinding.inflate(LayoutInflater.from(context))
        /**
         * Read once when the builder is made. The same list fills the wheel and is indexed on
         * confirm, so the index always points into the names on screen.
         */
        private val names = SettingRepo.getSoundNames()

        init {
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            binding.titleText.setText(R.string.sound_picker_title)
            binding.closeButton.setText(R.string.common_cancel)
            binding.confirmButton.setText(R.string.common_confirm)
            binding.loopView.setItems(names)
            setOnClickListener(binding.closeButton, binding.confirmButton)
        }

        @ClickThrottle
        override fun onClick(view: View) {
            if (view == binding.confirmButton) {
                // selectedItem is used as an index into names, so it must lie within the list; an
                // empty list has no valid index.
                onPicked(names[binding.loopView.selectedItem])
            }
            // Runs for either registered button, after onPicked on the confirm path.
            dismiss()
        }
    }
}
