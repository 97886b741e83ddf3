package com.zomato.ui.lib.organisms.snippets.viewpager2.transformers

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * One page transformer for the pager effects: pages are moved by [margin] + [offset] px per page
 * and by the provider's shared shift, neighbours are scaled towards [magnifyingFactor], tilted by
 * [tiltAngle] degrees, blurred by [blurRadius] px and faded to the alpha set with [setAlpha].
 */
class MultiEffectPageTransformer(
    var magnifyingFactor: Float = 1F,
    val margin: Int = 0,
    val offsetProvider: OffsetProvider = DefaultOffsetProvider(),
    val translationX: Float? = null,
    tiltAngle: Float? = null,
    blurRadius: Float? = null,
) : ViewPager2.PageTransformer {

    /** A shift in px applied to every page, e.g. so the edge pages sit flush. */
    interface OffsetProvider {
        val offset: Float

        // The scale the provider was set up for; providers that don't use it ignore writes.
        var offsetValue: Float
            get() = 1F
            set(_) {}
    }

    /** Shifts nothing; it only keeps the scale it was given. */
    class DefaultOffsetProvider(override var offsetValue: Float = 1F) : OffsetProvider {
        override val offset: Float
            get() = 0F
    }

    var offset: Int = 0
    var tiltAngle: Float = tiltAngle ?: 0F
    var blurRadius: Float = blurRadius ?: 0F
    private var adjacentAlpha: Float? = null
    private var debugName: String = javaClass.simpleName

    /** The alpha of the pages beside the current one; null leaves them opaque. */
    fun setAlpha(alpha: Float?) {
        adjacentAlpha = alpha
    }

    fun setDebugName(name: String) {
        debugName = name
    }

    override fun transformPage(page: View, position: Float) {
        val distance = min(abs(position), 1F)
        val perPage = margin + offset + (translationX ?: 0F)
        page.translationX = position * perPage + offsetProvider.offset

        val scale = 1F + (magnifyingFactor - 1F) * distance
        page.scaleX = scale
        page.scaleY = scale

        page.rotationY = -position.coerceIn(-1F, 1F) * tiltAngle

        page.alpha = adjacentAlpha?.let { 1F - (1F - it) * distance } ?: 1F

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val radius = blurRadius * distance
            page.setRenderEffect(
                if (radius > 0F) RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) else null
            )
        }
    }

    override fun toString(): String = debugName
}
