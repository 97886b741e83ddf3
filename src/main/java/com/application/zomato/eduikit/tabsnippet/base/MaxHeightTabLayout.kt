/*
 * A TabLayout whose height is always fixed, whatever height spec the parent gives. It uses the
 * tabMaxHeight of baseTabMaxHeight, or the R.dimen.size_80 dimension in pixels when none is
 * available.
 */
package com.application.zomato.eduikit.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils

class MaxHeightTabLayout : TabLayout {

    /**
     * Read on each measure pass; assigning it does not itself request a new layout.
     */
    var baseTabMaxHeight: TabMaxHeightProvider? = null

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
        // A null provider and a null tabMaxHeight both fall back to the dimension.
        val height = baseTabMaxHeight?.tabMaxHeight ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_80)
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
