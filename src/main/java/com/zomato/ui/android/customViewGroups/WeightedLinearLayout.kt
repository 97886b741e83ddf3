package com.zomato.ui.android.customViewGroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A horizontal row whose children share its width equally, however many are bound into it. */
open class WeightedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        val params = child?.layoutParams as? LayoutParams ?: return
        params.width = 0
        params.weight = 1f
        child.layoutParams = params
    }
}
