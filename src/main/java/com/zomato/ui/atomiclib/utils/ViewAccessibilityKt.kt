package com.zomato.ui.atomiclib.utils

import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getString

fun View.setDescription(description: String?) {
    contentDescription = description
}

fun View.setBackDescription() {
    setDescription(
        description = getString(resId = R.string.accessibility_toolbar_back)
    )
}

fun View.setImportance(importance: Int) {
    // This sentinel value is not a platform importance constant; any other value is passed to the
    // view unchanged.
    if (importance == 934890) {
        // Custom mode: hide all children from accessibility and expose only this view
        if (this is ViewGroup) {
            // Only direct children are marked; their own descendants are hidden through the
            // NO_HIDE_DESCENDANTS flag.
            for (i in 0 until childCount) {
                getChildAt(i)?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        importantForAccessibility = importance
    }
}

// The view-first form, for callers holding a view that may be missing.
@JvmName("setImportanceOf")
fun setImportance(view: View?, importance: Int) {
    view?.setImportance(importance)
}
