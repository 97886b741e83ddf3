/*
 * Lays out the recorder's views from its state: 0 shows the record title and subtitle, 1 shows the
 * recording title with the timer text, right title and waveform, and 2 hides the icon.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.View
import com.application.zomato.district.R

class RecorderViewStateListener(val pillView: AudioInstructionPillView) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // Only state 2 hides the icon, so null or any other value leaves it visible.
        pillView.iconView?.visibility = if (state != 2) View.VISIBLE else View.GONE
        // Any state other than 0, including null, shows the recording label.
        pillView.leftTitleView?.text =
            when (state) {
                0 -> pillView.resources.getString(R.string.record)
                else -> pillView.resources.getString(R.string.recording)
            }
        pillView.subtitleView?.visibility = when (state) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
        // The bottom-right text, right title and waveform appear together, and only in state 1.
        pillView.bottomRightTextView?.visibility = when (state) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        pillView.rightTitleView?.visibility = when (state) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        pillView.waveformView?.visibility = when (state) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }
}
