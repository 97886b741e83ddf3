package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74

/**
 * Draws a snippet's top images as a fanned stack: each later image sits a little lower and to the
 * end of the one before it, and on top of it.
 */
class ZMultipleStackedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageSize = resources.getDimensionPixelSize(R.dimen.size_64)
    private val stackOffset = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    fun setData(data: V2ImageTextSnippetDataType74.TopContainer?) {
        removeAllViews()
        val images = data?.images?.filterNotNull().orEmpty()
        images.forEachIndexed { index, image ->
            val imageView = ZRoundedImageView(context).apply {
                layoutParams = LayoutParams(imageSize, imageSize).apply {
                    marginStart = index * stackOffset
                    topMargin = index * stackOffset
                }
            }
            addView(imageView)
            ViewUtils2.loadImage(imageView, image.themedImageData)
        }
        visibility = if (images.isEmpty()) GONE else VISIBLE
    }
}
