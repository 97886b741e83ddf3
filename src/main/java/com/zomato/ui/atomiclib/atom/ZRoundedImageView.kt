package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with rounded corners (clipped to its outline) and an optional aspect ratio:
 * with a ratio set, the height follows the measured width.
 */
open class ZRoundedImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : AppCompatImageView(ctx, attrs, defStyleAttr) {

    // The property setters get other JVM names so that the setX functions below, which many
    // callers use, can exist beside the properties.
    var cornerRadius: Float = 0f
        @JvmName("updateCornerRadius")
        set(value) {
            field = value
            clipToOutline = value > 0f
            invalidateOutline()
        }

    /**
     * Width over height; 0 or less leaves the height to the layout.
     */
    var aspectRatio: Float = 0f
        @JvmName("updateAspectRatio")
        set(value) {
            field = value
            requestLayout()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
