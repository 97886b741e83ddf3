package com.zomato.ui.atomiclib.utils

import android.view.View
import android.widget.RelativeLayout

/**
 * Pins a child of a RelativeLayout to its parent's top, [top] px below it; a null [top] keeps the
 * current margin. Views in other parents are left as they are.
 */
fun View?.alignParentTop(top: Int? = null) {
    val view = this ?: return
    val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    top?.let { params.topMargin = it }
    view.layoutParams = params
}
