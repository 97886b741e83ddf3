package com.zomato.ui.android.imageViews

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * The kit's image view. Its type decides the shape it is clipped to: user pictures are drawn in
 * a circle, restaurant images as the plain rectangle.
 */
open class ZImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ZImageViewType {
        USER_CIRCULAR,
        RESTAURANT_NORMAL
    }

    var imageViewType: ZImageViewType = ZImageViewType.RESTAURANT_NORMAL
        private set

    fun setImageViewType(type: ZImageViewType) {
        imageViewType = type
        when (type) {
            ZImageViewType.USER_CIRCULAR -> {
                outlineProvider = CircleOutlineProvider
                clipToOutline = true
            }
            ZImageViewType.RESTAURANT_NORMAL -> {
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = false
            }
        }
        invalidateOutline()
    }

    /** The largest circle centred in the view. */
    private object CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val size = minOf(view.width, view.height)
            val left = (view.width - size) / 2
            val top = (view.height - size) / 2
            outline.setOval(left, top, left + size, top + size)
        }
    }
}
