/*
 * A compact loading pill for the maps screen. It inflates a layout holding a Lottie animation,
 * exposes that view as lottieView for callers to run, and styles itself with padding and a rounded
 * white background. With @JvmOverloads it can be built in code or inflated from XML.
 */
package com.zomato.dining.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.ViewUtils

class MapsTopLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val lottieView: ZLottieAnimationView

    init {
        View.inflate(context, R.layout.top_loader_maps, this)
        // The inflated layout must contain R.id.lottie, because this non-null field is assigned
        // only here.
        lottieView = findViewById(R.id.lottie)

        // Mini spacing on the left and right, micro spacing on the top and bottom.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )

        ViewUtils.setRoundedCornerBackground(
            this,
            resources.getColor(R.color.sushi_white),
            resources.getDimension(R.dimen.sushi_spacing_loose)
        )
    }
}
