package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData

/**
 * Pads this view by [config], given in dp; the sides the config leaves out keep their padding,
 * and no config leaves the view as it is.
 */
fun View.applySpacingConfig(config: SpacingConfigData?) {
    config ?: return
    setPaddingRelative(
        config.startPadding?.let { ViewUtilsImpl.dpToPx(it) } ?: paddingStart,
        config.topPadding?.let { ViewUtilsImpl.dpToPx(it) } ?: paddingTop,
        config.endPadding?.let { ViewUtilsImpl.dpToPx(it) } ?: paddingEnd,
        config.bottomPadding?.let { ViewUtilsImpl.dpToPx(it) } ?: paddingBottom,
    )
}

@JvmName("applySpacingConfigToView")
fun applySpacingConfig(view: View?, config: SpacingConfigData?) {
    view?.applySpacingConfig(config)
}

/**
 * Pads [view] by the paddings of [config] (dimen resources), or of [fallback] when there is no
 * config.
 */
fun applySpacing(view: View?, config: LayoutConfigData?, fallback: LayoutConfigData? = null) {
    ViewUtilsImpl.setPaddingFromConfig(view, config ?: fallback)
}

/**
 * Pads [view] by [horizontal] pixels at the start and end and [vertical] pixels at the top and
 * bottom.
 */
fun applySpacing(horizontal: Float, vertical: Int, view: View?) =
    applySpacing(horizontal.toInt(), vertical, view)

fun applySpacing(horizontal: Int, vertical: Int, view: View?) {
    view ?: return
    view.setPaddingRelative(horizontal, vertical, horizontal, vertical)
}
