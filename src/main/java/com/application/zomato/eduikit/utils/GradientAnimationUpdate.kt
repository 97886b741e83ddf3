/*
 * Animation step that cross-fades a view's background between two radial gradients for a fraction
 * from 0 to 1, logging failures rather than throwing.
 */
package com.application.zomato.eduikit.utils

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.GradientColorData

class GradientAnimationUpdate(
    private val fromGradient: GradientColorData?,
    private val view: View,
    private val toGradient: GradientColorData
    ) : (Float) -> Unit {

    override fun invoke(fraction: Float) {
        try {
            // Cross-fade: the previous gradient fades out while the new one fades in
            val fillColor = fromGradient?.let {
                // This is null when there is no starting gradient. At fraction 0.25, the old
                // gradient is built with 0.75.
                GradientBinder.buildRadialGradient(view.context, it, 1 - fraction)
            }
            val animationRipple = GradientBinder.buildRadialGradient(view.context, toGradient,fraction)

            // A new layer pair is built on every call, with the new gradient drawn above the old.
            val ld = LayerDrawable(arrayOf(fillColor, animationRipple))
            view.background = ld

        } catch (e: Throwable) {
            if (v.a != null) {
                CrashLogger.log(e)
            }
        }
    }
}
