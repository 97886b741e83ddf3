package com.zomato.android.zmediakit.utils

import android.view.View

/** Sets [visibility] only when it differs, so an unchanged view is not asked to lay out again. */
fun View.updateVisibility(visibility: Int) {
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}
