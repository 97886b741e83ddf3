package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/** Gradient backgrounds with a border, for cards drawn from server colours. */
object GradientBackgroundUtils {

    /** Paints [view] with [gradient] along [orientation], rounded by [cornerRadius] px, bordered. */
    @JvmStatic
    fun applyGradientWithBorder(
        view: View?,
        gradient: GradientColorData?,
        cornerRadius: Float,
        orientation: GradientDrawable.Orientation,
        borderColor: Int,
        borderWidth: Int,
    ) = SnippetViewUtils.setGradientBackground(view, gradient, cornerRadius, orientation, borderColor, borderWidth)
}
