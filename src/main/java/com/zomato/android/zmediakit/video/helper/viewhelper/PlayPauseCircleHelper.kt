/*
 * Shows a play or pause glyph on a circular icon view and styles that circle. The view is cast
 * once; if it is not a ZCircleIconView, every method here does nothing. applyCircleStyle sets the
 * background and stroke, then leaves the play glyph showing.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.ClickDispatcher
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerVm
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.init.getString2

class PlayPauseCircleHelper(
    view: View,
    val viewModel: ZomatoVideoPlayerVm
) : PlayPauseViewHelper {

    /**
     * Null when the passed view is not a ZCircleIconView. Every later access uses safe calls, so a
     * view of the wrong type fails silently instead of crashing.
     */
    private val circleIcon = view as? ZCircleIconView

    override fun bindClickListener() {
        // Clicks go to a ClickDispatcher that is built with this helper.
        circleIcon?.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun showPauseIcon() {
        circleIcon?.text = getString2(R.string.icon_font_pause_circle_outline)
    }

    override fun showPlayIcon() {
        circleIcon?.text = getString2(R.string.icon_font_play_outline)
    }

    /**
     * Background and stroke both use the same colour resource, so the stroke does not stand out
     * from the fill. Without an icon view, the colours and thickness fall back to 0.
     */
    override fun applyCircleStyle() {
        // Init Background
        val counterBackgroundColor: Int = circleIcon?.let {
            ThemeUtils.getColor(
                it.context,
                R.color.color_black_alpha_sixty
            )
        } ?: 0

        val counterStrokeColor: Int = circleIcon?.let {
            ThemeUtils.getColor(
                it.context,
                R.color.color_black_alpha_sixty
            )
        } ?: 0

        val thickness: Int = circleIcon?.resources?.getDimensionPixelSize(
            R.dimen.sushi_stoke_width_small
        ) ?: 0

        circleIcon?.setBackgroundWithStroke(
            counterBackgroundColor,
            counterStrokeColor,
            thickness
        )

        // Styling always finishes in the play state, whatever the player is doing at the time.
        showPlayIcon()
    }
}
