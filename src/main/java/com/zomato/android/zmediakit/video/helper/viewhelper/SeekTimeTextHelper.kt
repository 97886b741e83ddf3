/*
 * Shows the current time and the total duration as one formatted string on a ZTextView with a
 * rounded background. Calls do nothing if the view is not a ZTextView.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SeekTimeTextHelper(view: View) : SeekTimeViewHelper {
    private val textView = view as? ZTextView

    override fun applyTextStyle() {
        val counterBackgroundColor: Int = textView?.let {
            ThemeUtils.getColor(
                it.context,
                R.color.color_black_alpha_sixty
            )
        } ?: 0

        val xLargeCorner: Int = getDimensionSize(R.dimen.sushi_corner_radius_large)

        // The rounded background is applied only when the view is a ZTextView. The 0 colour
        // fallback is therefore never drawn.
        textView?.let { ViewUtils2.setRoundedBackground(xLargeCorner, counterBackgroundColor, it) }

        // Both values are set to -1 before any real position or duration is known. How they show
        // depends on FileUtils.formatDuration.
        updateTime(-1, -1)
    }

    override fun updateTime(position: Long, duration: Long) {
        // The format string receives the position first and the duration second.
        textView?.text = String.format(
            getString2(R.string.seek_time_format),
            FileUtils.formatDuration(position),
            FileUtils.formatDuration(duration)
        )
    }
}
