/*
 * Shows a static image and an optional Lottie animation in a horizontal row, centred vertically,
 * and binds them from ZImageData through setData. Both child views start hidden at a default size
 * read from a dimension resource. setData sizes and loads the image view. When the data carries an
 * animation URL, it also sizes and configures the animation view; without a URL, the animation
 * view is hidden. The AnimationData object's currentState field is shared across binds: it is set
 * to 1 once the URL has been handed to the animation view, so binding the same object again does
 * not request the URL a second time.
 */
package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.toDp
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZLottieImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZImageData> {

    /**
     * Fallback width and height in pixels for both children when the data gives no size.
     */
    private val defaultSize = resources.getDimensionPixelOffset(R.dimen.size24)

    val imageView = ZRoundedImageView(context).apply {
        layoutParams = LayoutParams(defaultSize, defaultSize)
        visibility = GONE
    }

    val lottieAnimationView = ZLottieAnimationView(context).apply {
        layoutParams = LayoutParams(defaultSize, defaultSize)
        visibility = GONE
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView)
        addView(lottieAnimationView)
    }

    @Suppress("CyclomaticComplexMethod")
    private fun ZLottieAnimationView.setLottieAnimationData(data: AnimationData) {
        try {
            // Sizes are cut to whole numbers with toInt before toDp, so a width of 32.5 is
            // converted as 32. The layout params are written only when they differ.
            val width = data.width?.toInt()?.toDp() ?: defaultSize
            val height = data.height?.toInt()?.toDp() ?: defaultSize
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }
        } catch (e: Exception) {
            // If reading or converting the sizes fails, the error is logged and binding continues
            // with the current layout size.
            e.logException()
        }
        // The animation url is only set the first time this data is bound
        if (data.currentState == 0) {
            // The state is marked before the request is made. A null url is passed on as an empty
            // string.
            data.currentState = 1
            val url = data.url.orEmpty()
            setAnimationFromUrl(url)
        }
        visibility = VISIBLE
        scaleType = ImageView.ScaleType.CENTER_CROP
        g()
        repeatMode = LottieDrawable.RESTART
        // A null repeatCount keeps the repeat count the view already has.
        repeatCount = data.repeatCount ?: repeatCount
    }

    override fun setData(data: ZImageData?) {

        // A null data object or a missing dimension falls back to defaultSize. Here the size goes
        // to toDp without toInt.
        val width = data?.width?.toDp() ?: defaultSize
        val height = data?.height?.toDp() ?: defaultSize

        if (imageView.layoutParams.width != width || imageView.layoutParams.height != height) {
            imageView.layoutParams.apply {
                this.width = width
                this.height = height
            }
        }

        imageView.loadImage(data, null)

        // A missing aspect ratio becomes 1, which is square.
        val aspectRatio = data?.aspectRatio ?: 1f
        imageView.setAspectRatio(aspectRatio)

        val animationUrl = data?.animationData?.url

        // The image is loaded in both branches. Only a non-null animation URL configures and shows
        // the animation view.
        if (animationUrl != null) {
            lottieAnimationView.setLottieAnimationData(data?.animationData!!)
        } else {
            lottieAnimationView.visibility = GONE
        }
    }
}
