/*
 * Builds the V3 type 50 shimmer on a dark night background with top-clipped corners. The
 * constructor inflates the layout and looks up the shimmer container and the gradient view. It
 * fills each child of the container with translucent grey, then layers gradient backgrounds on
 * both views, and setData does nothing.
 */
package com.zomato.ui.lib.data.shimmers.v3type50

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ShimmerSnippetV3Type50View(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ShimmerSnippetV3Type50Data> {

    val shimmerContainer: FrameLayout
    val gradientLayout: View

    init {
        View.inflate(context, R.layout.layout_shimmer_snippet_v3_type_50, this)
        ViewUtils2.applyClipOutlineTop(resources.getDimension(R.dimen.sushi_spacing_loose), 0, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_night_100))
        // Both lookups must follow the inflate call, since the views exist only after it.
        shimmerContainer = findViewById(R.id.shimmer_container)
        gradientLayout = findViewById(R.id.gradient)
        // Every shimmer placeholder gets a translucent grey fill, falling back to black.
        for (childAt in shimmerContainer.children) {
            // The colour is the same on every pass: grey 100 at alpha 0.8.
            val color = ViewUtils2.getColor(context, ColorData("grey", "100", alpha = 0.8))
            childAt.setBackgroundColor(color ?: ThemeUtils.getColor(context, R.color.sushi_black))
        }
        // Fades night 500 from fully opaque to fully transparent across the gradient view.
        ViewUtils2.setGradientBackground(gradientLayout, GradientColorData(listOf(ColorData("night", "500", alpha = 1.0), ColorData("night", "500", alpha = 0.0))))
        // Three grey stops with alpha rising 0.7, 0.8 and 0.9 form the container's own background,
        // drawn behind the child fills.
        ViewUtils2.setGradientBackground(shimmerContainer, GradientColorData(listOf(ColorData("grey", "100", alpha = 0.7), ColorData("grey", "100", alpha = 0.8), ColorData("grey", "500", alpha = 0.9))))
    }

    override fun setData(data: ShimmerSnippetV3Type50Data?) {
    }
}
