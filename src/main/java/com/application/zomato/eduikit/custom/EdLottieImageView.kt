/*
 * Shows either a rounded image or a Lottie animation from one ImageData, keeping only the view in
 * use attached as a child. bindImageData first hides everything when there is nothing to show and
 * fires tap tracking once per ImageData. It then sizes the view, either to explicit pixels or to
 * match-parent with an aspect ratio, and then binds the animation, falling back to the image path
 * when the animation has no url. onMeasure enforces the aspect ratio on this view and passes it to
 * both children on every pass.
 */
package com.application.zomato.eduikit.custom

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.application.zomato.eduikit.fullPageAlert.AnimationEndDismisser
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColorToken

class EdLottieImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr, defStyleRes) {
    /**
     * Created hidden and not attached; bindImageData adds it only when the image path is taken.
     */
    val imageView = ZRoundedImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adjustViewBounds = true
        isGone = true
    }

    /**
     * Like the image view, starts hidden and detached until an animation with a url is bound.
     */
    val lottieAnimationView = ZLottieAnimationView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adjustViewBounds = true
        isGone = true
    }

    init {
        setBackgroundColor(context.resolveColorToken(ColorToken.COLOR_BASE_TRANSPARENT))
    }

   /**
    * Private but reachable from the companion extension, which registers the dismisser through it.
    */
   private fun setAnimationListener(listener: Animator.AnimatorListener) {
        lottieAnimationView.addAnimatorListener(listener)
    }

    /**
     * -1 means no fixed ratio; the setter requests layout so onMeasure applies the new value.
     */
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * With a ratio of 2 and a measured width of 300, height becomes 150. With width 0 and height
     * 100, width becomes 200. A zero width and height keeps the measurement from super.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        lottieAnimationView.setAspectRatio(aspectRatio)
        imageView.setAspectRatio(aspectRatio)

        if (aspectRatio == -1f) {
            return
        }

        val targetWidth: Int = measuredWidth
        val targetHeight: Int = measuredHeight
        val widthIfFixedHeight: Int = (aspectRatio * targetHeight).toInt()
        val heightIfFixedWidth: Int = (targetWidth / aspectRatio).toInt()
        if (targetWidth == 0 && targetHeight == 0) return
        if (targetWidth > 0) {
            setMeasuredDimension(targetWidth, heightIfFixedWidth)
        } else {
            setMeasuredDimension(widthIfFixedHeight, targetHeight)
        }
    }

    companion object {
        /**
         * Mutates the passed data: it sets isTracked and may replace the animation's
         * fallbackImage.
         */
        fun EdLottieImageView.bindImageData(
            imageData: ImageData?,
            animationEndDismisser: AnimationEndDismisser? = null,
        ) {
            val lottieConfig = ZLottieAnimationView.LottieConfig(useLifeCycleOwner = true)
            val imageView = this.imageView
            val lottieAnimationView = this.lottieAnimationView

            // Nothing to show: detach both child views and hide this view.
            if (imageData == null || (imageData.url.isNullOrBlank() && imageData.animationData == null)) {
                removeView(imageView)
                removeView(lottieAnimationView)
                this.isGone = true
                return
            }

            // The flag is set even when no tracker exists, so tracking is attempted at most once
            // per ImageData instance across rebinds.
            if (!imageData.isTracked) {
                // The tracker is only available once the UI kit has been initialised
                val trackingListener = if (AtomicInitKt.communicator != null) UIKitDataTrackerProviderImpl.instance else null
                trackingListener?.let {
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(it, imageData)
                }
                imageData.isTracked = true
            }

            val themedImageData = imageData.themedImageData
            this.isVisible = true

            with(this) {
                // Explicit sizing needs at least two of width, height and ratio; each falls back
                // to the matching value from the animation data.
                val isWidthHeightGiven = listOf(
                    themedImageData.width ?: themedImageData.animationData?.width,
                    themedImageData.height ?: themedImageData.animationData?.height,
                    themedImageData.aspectRatio ?: themedImageData.animationData?.heightRatio
                ).count { it != null } >= 2

                when {
                    isWidthHeightGiven -> {
                        // When neither the image url nor the animation url has text, sizing is
                        // skipped and the current layout params stay as they are.
                        if (!((!imageData.url.isNullOrEmpty() || !imageData.animationData?.url.isNullOrEmpty()))) return@with
                        // Uses imageData rather than themedImageData. With width 100dp at density
                        // 2 and aspectRatio 2, height is 200/2 = 100px, minus twice a border width
                        // of 1, giving 98.
                        val heightInPx = when {
                            imageData.width != null && imageData.aspectRatio != null ->
                                imageData.width?.let { (it.dpToPxInt() / (imageData.aspectRatio ?: 1f)).toInt() } ?: 0
                            else -> imageData.height?.dpToPxInt() ?: getDimensionPixelOffset(R.dimen.size_24, context)
                        }.minus((imageData.border?.width?.times(2) ?: 0).toInt())

                        // Width from height uses a ratio of 0 when none is set, which gives a
                        // width of 0 before the border is subtracted.
                        val widthInPx = (
                            imageData.width?.dpToPxInt()
                                ?: imageData.height?.let { (it.dpToPxInt() * (imageData.aspectRatio ?: 0f)).toInt() }
                                ?: getDimensionPixelOffset(R.dimen.size_24, context)
                            ).minus((imageData.border?.width?.times(2) ?: 0).toInt())


                        val layoutParams = layoutParams
                        // Params are reassigned only on a change, which avoids a layout request on
                        // every rebind with the same size.
                        if (layoutParams.height != heightInPx || layoutParams.width != widthInPx) {
                            layoutParams.width = widthInPx
                            layoutParams.height = heightInPx
                            setLayoutParams(layoutParams)
                            requestLayout()
                        }
                    }
                    else -> {
                        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        // Setting aspectRatio requests layout, and onMeasure then derives the
                        // missing dimension, square by default.
                        aspectRatio = (themedImageData.aspectRatio ?: themedImageData.animationData?.heightRatio) ?: 1f
                    }
                }
            }


            // The block yields null when there is no animation data or its url is blank; that null
            // sends control to the image path below.
            val isAnimationLoaded = themedImageData.animationData?.let { animationData ->
                // If the animation url is blank, we will consider it as not loaded
                if (animationData.url.isNullOrBlank()) {
                    return@let null
                }
                // Hide the image view and show the animation view instead
                imageView.isGone = true
                removeView(imageView)
                // If the fallback image has no url, then we will use the themed image data as fallback
                if (animationData.fallbackImage?.url.isNullOrBlank()) {
                    // Gives the animation a fallback that points at the themed image when it has
                    // no usable fallback of its own.
                    animationData.fallbackImage = themedImageData
                }
                // If the animation view is not attached, then add it to the view
                if (lottieAnimationView.parent == null) {
                    addView(lottieAnimationView)
                }
                // Listeners are reset and data bound only when currentState is 0; in any other
                // state the current binding stays and only the aspect ratio is refreshed.
                if (animationData.currentState == 0) {
                    // Clearing first keeps repeated binds from stacking duplicate listeners; the
                    // dismisser is then added before the view's own listeners.
                    lottieAnimationView.removeAllAnimatorListeners()
                    if(animationEndDismisser != null) {
                        setAnimationListener(animationEndDismisser)
                    }
                    lottieAnimationView.addAnimatorListener(LottieAnimatorListener(this,animationData))
                    lottieAnimationView.setFailureListener(LottieFailureListener(this,animationData))
                    lottieAnimationView.bindAnimationDataWithConfig(animationData, config = lottieConfig)
                }
                lottieAnimationView.setAspectRatio(aspectRatio)
            }

            if (isAnimationLoaded == null) {
                // If the animation is not loaded, then we will load the image
                lottieAnimationView.isGone = true
                removeView(lottieAnimationView)
                // If the image view is not attached, then add it to the view
                if (imageView.parent == null) {
                    addView(imageView)
                }
                // Binds the original imageData, not the themed copy used for sizing.
                imageView.bindRoundedImage(data = imageData)
            }
        }
    }
}
