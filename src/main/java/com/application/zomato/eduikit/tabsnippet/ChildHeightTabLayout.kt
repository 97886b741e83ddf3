/*
 * A TabLayout that sets its own height to fit its tallest direct child plus vertical padding and
 * ignores the height spec from its parent, while the width spec passes through unchanged.
 */
package com.application.zomato.eduikit.tabsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout

open class ChildHeightTabLayout : TabLayout {

    /**
     * The one- and two-argument constructors both reach the three-argument one, with
     * R.attr.tabStyle as the default style attribute.
     */
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.tabStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the tallest child plus vertical padding
        val tabCount = childCount
        var maxHeight = 0
        for (i in 0 until tabCount) {
            val view = getChildAt(i)
            if (view != null) {
                // Each child is measured with an UNSPECIFIED height so it reports its natural
                // height, not one limited by the parent's spec.
                measureChild(view, widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                maxHeight = Math.max(maxHeight, view.measuredHeight)
            }
        }
        val desiredHeight = maxHeight + paddingTop + paddingBottom
        // The incoming heightMeasureSpec is never used; for example, a 48px tallest child with 8px
        // top and bottom padding gives an EXACTLY spec of 64px.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY)
        )
    }
}
