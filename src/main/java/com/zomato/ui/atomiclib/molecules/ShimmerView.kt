/*
 * Wraps a placeholder layout in a shimmer effect. Construction reads a layout id from XML,
 * inflates it through setShimmerLayout, and applies defaults: auto start, mask width 0.5, duration
 * 700, and the theme's primary background as both background and shimmer color. setShimmerData
 * later overrides duration and color and clears that background.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * AutoStart is default true.
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : BaseShimmerLayout(context, attrs, defStyleAttr) {
    /**
     * The inflated child, whose tag stores the layout id that setShimmerLayout compares against.
     */
    internal var layoutView: View? = null

    init {
        // Inflates the shimmer layout given in the attributes.
        val obtainStyledAttributes = context.theme
            .obtainStyledAttributes(
                attrs, AtomStyleable.ShimmerView, 0, 0
            )
        var shimmerLayoutId = 0
        try {
            shimmerLayoutId = obtainStyledAttributes.getResourceId(5, 0)
        } finally {
            obtainStyledAttributes.recycle()
            setShimmerLayout(shimmerLayoutId)
        }

        // Default shimmer configurations
        setAutoStart(true)
        setGradientCenterColorWidth(0.1f)
        setMaskWidth(0.5f)
        setShimmerAnimationDuration(700)
        setShimmerAngle(0)
        setBackgroundColor(ThemeUtils.getThemeColor(R.attr.color_background_primary, context))
        setShimmerColor(ThemeUtils.getThemeColor(R.attr.color_background_primary, context))
    }

    fun setShimmerData(shimmerData: ShimmerData) {
        shimmerData.duration?.toInt()?.also {
            setShimmerAnimationDuration(it)
        }
        background = null
        ViewUtils2.resolveColor(context, shimmerData.color)?.let {
            setShimmerColor(it)
        }
    }

    fun setShimmerLayout(layoutId: Int) {
        // Elvis binds tighter than ==, so a missing child compares as 0. An id of 0 with nothing
        // inflated returns early, as does the current child's id, so repeated calls never
        // reinflate.
        if (layoutView?.tag ?: 0 == layoutId) return

        removeAllViews()
        layoutView = LayoutInflater.from(context).inflate(layoutId, this, false)
        layoutView?.tag = layoutId
        addView(layoutView)
    }
}
