/*
 * On each frame of the expand colour animation started by AeroBarViewHolder.setExpanded, repaints
 * the holder's parent container as a rounded background. The fill is the current animated ARGB
 * value and the stroke is the secondary background colour at femto width, using the holder's
 * cornerRadii. Frames are skipped while the container is null.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils

class ExpandBackgroundListener(private val viewHolder: AeroBarViewHolder) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val container = viewHolder.parentContainer ?: return
        val currentColor = valueAnimator.animatedValue as Int
        val endColor = ViewUtils.getColorFromToken(container.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        ViewUtils.setRoundedBackgroundWithStroke(
            container, currentColor, viewHolder.cornerRadii, endColor,
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )
    }
}
