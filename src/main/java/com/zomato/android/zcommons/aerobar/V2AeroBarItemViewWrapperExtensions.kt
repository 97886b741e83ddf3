package com.zomato.android.zcommons.aerobar

import android.view.View

// What the multi-card aerobar asks of each of its card wrappers.

/** Slides a swiped card back into place; true when it was swiped open. */
fun V2AeroBarItemViewWrapper.closeSwipe(): Boolean = resetTranslation()

/** A stacked card sits behind the front one: it takes no touches and is skipped by accessibility. */
fun V2AeroBarItemViewWrapper.setStacked(stacked: Boolean) {
    currentItemView?.isEnabled = !stacked
    importantForAccessibility = if (stacked) {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}

/** Gives the card the size the stack measured for every card. */
fun V2AeroBarItemViewWrapper.setItemSize(width: Int, height: Int) {
    val params = layoutParams ?: return
    if (params.width != width || params.height != height) {
        params.width = width
        params.height = height
        layoutParams = params
    }
}

fun V2AeroBarItemViewWrapper.setData(data: AeroBarData) {
    bindData(data)
}
