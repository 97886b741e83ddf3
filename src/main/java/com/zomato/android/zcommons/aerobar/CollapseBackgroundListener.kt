/*
 * On each frame of the collapse colour animation started by AeroBarViewHolder.hideBackground,
 * repaints the holder's parent container as a rounded background. The fill is the animated ARGB
 * value and the stroke is the secondary background colour at femto width, with the holder's
 * cornerRadii. Nothing happens while the container is null.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils

class CollapseBackgroundListener(val viewHolder: AeroBarViewHolder) : ValueAnimator.AnimatorUpdateListener {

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
