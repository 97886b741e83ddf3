package com.zomato.ui.atomiclib.utils

import android.view.View
import androidx.annotation.DimenRes

/**
 * Pads the view equally on every side by the dimension resource [radiusId], so a boxed label's
 * padding follows the corner radius it is drawn with.
 */
fun View.setPadding16(@DimenRes radiusId: Int) {
    val padding = resources.getDimensionPixelOffset(radiusId)
    setPadding(padding, padding, padding, padding)
}
