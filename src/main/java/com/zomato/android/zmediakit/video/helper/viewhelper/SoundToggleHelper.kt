/*
 * Shows sound-on or sound-off glyphs on a ZIconFontTextView and gives it a rounded background.
 * Clicks are routed to an AccordionClickListener built with this helper. If the view is of another
 * type, every call does nothing. applyIconStyle always resets the glyph to sound-on, so callers in
 * a muted state must call showSoundOff afterwards.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionClickListener
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerVm
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SoundToggleHelper(view: View, val viewModel: ZomatoVideoPlayerVm) :
        SoundToggleViewHelper {

    companion object {
        /**
         * Fallback background colour used when there is no icon view.
         */
        const val DEFAULT_VALUE = 0
    }

    private val soundIcon = view as? ZIconFontTextView

    override fun bindClickListener() {
        // Clicks are passed to an AccordionClickListener that is built with this helper.
        soundIcon?.setOnClickListener(AccordionClickListener(this, 2))
    }

    override fun showSoundOn() {
        soundIcon?.text = getString2(R.string.icon_font_sound_on)
    }

    override fun showSoundOff() {
        soundIcon?.text = getString2(R.string.icon_font_sound_no)
    }

    override fun applyIconStyle() {
        val counterBackgroundColor: Int =
                soundIcon?.let {
                    ThemeUtils.getColor(
                        it.context,
                        R.color.color_black_alpha_sixty
                    )
                } ?: DEFAULT_VALUE
        val xLargeCorner: Int = getDimensionSize(R.dimen.sushi_corner_radius_large)

        // The background is applied only when the cast succeeded.
        soundIcon?.let { ViewUtils2.setRoundedBackground(xLargeCorner, counterBackgroundColor, it) }
        showSoundOn()
    }
}
