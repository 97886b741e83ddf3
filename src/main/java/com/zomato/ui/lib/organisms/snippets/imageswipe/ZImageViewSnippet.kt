/*
 * Shows one image from ZImageViewSnippetTypeData and reports taps on it through Interaction.
 * setData first works out the image's pixel size, then loads it. The width is the app screen width
 * minus both borders and the horizontal padding. The height comes from the aspect ratio, or is
 * capped at a share of the screen height when there is no aspect ratio. The result is stored on
 * the ImageData and passed to loadZImage.
 */
package com.zomato.ui.lib.organisms.snippets.imageswipe

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getAppScreenHeight
import com.zomato.ui.atomiclib.utils.getAppScreenWidth
import com.zomato.ui.atomiclib.utils.loadZImage
import com.zomato.ui.atomiclib.utils.percentOf
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZImageViewSnippet(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val interaction: Interaction? = null,
) :
    ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZImageViewSnippetTypeData> {

    /**
     * Used as the border width on each side when the image has no border width of its own.
     */
    private val defaultBorderWidth: Int = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)

    /**
     * Padding on both sides, so twice the dimen_12 size.
     */
    private val horizontalPadding: Int = 2 * getDimensionSize(R.dimen.dimen_12)

    val image: ZRoundedImageView?

    init {
        inflate(context, R.layout.menu_image_swipe_layout, this)
        image = findViewById(R.id.image)
        // The lambda reads data when the tap happens, so it passes whatever setData stored last,
        // which may be null.
        image?.setOnClickListener { setupSubItemClick(data) }
    }

    private var data: ZImageViewSnippetTypeData? = null
    internal var currentData by ::data

    private fun setupSubItemClick(itemData: ZImageViewSnippetTypeData?) {
        interaction?.onItemClick(itemData)
    }

    override fun setData(data: ZImageViewSnippetTypeData?) {
        // When data or its mediaImage is null, no size is computed, and loadZImage receives data
        // built from a null image.
        this.data = data
        if (data == null) return

        data.mediaImage?.run {
            // Counts the border on both sides; a border width given in dp is converted to pixels
            // first.
            val borderWidth = 2 * (border?.width?.dpToPx() ?: defaultBorderWidth)
            val viewWidth = getAppScreenWidth() - borderWidth - horizontalPadding

            val horizontalSparing = borderWidth + horizontalPadding
            // Example: a screen width of 1080, borders totalling 2 and padding of 48 give a width
            // of 1030; an aspectRatio of 2 then gives a height of 515, truncated to an Int.
            val height = this.aspectRatio?.let {
                ((getAppScreenWidth() - horizontalSparing) / it).toInt()
            } ?: getMaxCarouselScreenHeight()

            // Writes the size onto the ImageData instance itself, so anything else holding that
            // object sees it.
            imageDimensionInterface = SimpleImageDimension(viewWidth, height)
        }

        image?.loadZImage(ZImageData.fromImageData(data.mediaImage, dimension = data.mediaImage?.imageDimensionInterface),aspectRatio = data.mediaImage?.aspectRatio)
    }

    private fun getMaxCarouselScreenHeight(): Int {
        // Height used when the image has no aspectRatio: percentOf(40) of the app screen height.
        return getAppScreenHeight().percentOf(40)
    }

    fun interface Interaction {
        fun onItemClick(data: ZImageViewSnippetTypeData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
