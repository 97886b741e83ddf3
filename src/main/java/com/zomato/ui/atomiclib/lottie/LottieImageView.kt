package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.setImageData

/**
 * An image with an optional lottie animation drawn over it in the same bounds: an image with
 * animation data plays the animation, any other shows the still image.
 */
open class LottieImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    val imageView: ZRoundedImageView = ZRoundedImageView(ctx).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    val lottieAnimationView: ZLottieAnimationView = ZLottieAnimationView(ctx).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = GONE
    }

    /**
     * Width over height of both layers; 0 or less leaves the size to the layout.
     */
    var aspectRatio: Float
        get() = imageView.aspectRatio
        set(value) {
            imageView.aspectRatio = value
        }

    init {
        addView(imageView)
        addView(lottieAnimationView)
    }

    /**
     * Shows [imageData]; [listener] follows its animation when it has one.
     */
    @JvmOverloads
    fun setImageData(imageData: ImageData?, listener: LottieAnimationListener? = null) =
        setImageData(imageData, listener, true)

    /**
     * Binds [imageData] to this view, hiding it when there is none. The size follows the data's
     * aspect ratio, else [defaultAspectRatio] when that is above 0. The callers name the play
     * switch three ways (playLottie, shouldAnimate, autoPlay): any of them false loads the
     * animation without starting it.
     */
    fun bindImageData(
        imageData: ImageData?,
        listener: LottieAnimationListener? = null,
        defaultAspectRatio: Float = 0f,
        playLottie: Boolean = true,
        shouldAnimate: Boolean = true,
        autoPlay: Boolean = true,
    ) {
        if (imageData == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val ratio = imageData.aspectRatio?.takeIf { it > 0f } ?: defaultAspectRatio
        if (ratio > 0f) aspectRatio = ratio
        setImageData(imageData, listener, playLottie && shouldAnimate && autoPlay)
    }

    private fun setImageData(imageData: ImageData?, listener: LottieAnimationListener?, play: Boolean) {
        val animationUrl = imageData?.animationData?.url
        if (animationUrl.isNullOrEmpty()) {
            lottieAnimationView.visibility = GONE
            imageView.visibility = VISIBLE
            imageView.setImageData(imageData, null)
            return
        }
        val animationData = imageData?.animationData
        imageView.visibility = GONE
        lottieAnimationView.visibility = VISIBLE
        lottieAnimationView.removeAllAnimatorListeners()
        listener?.let { lottieAnimationView.addAnimatorListener(it) }
        lottieAnimationView.setAnimationFromUrl(animationUrl)
        lottieAnimationView.repeatMode = LottieDrawable.RESTART
        animationData?.repeatCount?.let { lottieAnimationView.repeatCount = it }
        if (play) lottieAnimationView.playAnimation()
    }

    companion object {
        /**
         * Shows [imageData] in [imageView] and hides the view when there is no image.
         */
        @JvmStatic
        @JvmOverloads
        fun bindImageData(imageView: LottieImageView?, imageData: ImageData?, listener: LottieAnimationListener? = null) {
            imageView ?: return
            if (imageData == null) {
                imageView.visibility = GONE
                return
            }
            imageView.visibility = VISIBLE
            imageView.setImageData(imageData, listener)
        }
    }
}
