package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * The small view animations of the list rows (fades, show and hide, shakes, translations).
 * Every function returns the animator unstarted, so callers can combine or delay it.
 */
object AnimatorUtil {
    private const val DEFAULT_DURATION = 300L

    // How far a rotating title travels while sliding in or out.
    private const val SLIDE_DISTANCE_DP = 24f

    /** Slides the view up into place from below while it fades in (rotating titles). */
    fun getInAnimator(view: View, duration: Long = DEFAULT_DURATION): ObjectAnimator {
        val distance = SLIDE_DISTANCE_DP * view.resources.displayMetrics.density
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, distance, 0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
        ).setDuration(duration)
    }

    /** Slides the view up out of place while it fades out; the pair of [getInAnimator]. */
    fun getOutAnimator(view: View, duration: Long = DEFAULT_DURATION): ObjectAnimator {
        val distance = SLIDE_DISTANCE_DP * view.resources.displayMetrics.density
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -distance),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
        ).setDuration(duration)
    }

    @JvmField
    val DEFAULT_INTERPOLATOR: Interpolator = AccelerateDecelerateInterpolator()

    @JvmField
    val decelerateInterpolator: Interpolator = DecelerateInterpolator()

    @JvmField
    val linearInterpolator: Interpolator = LinearInterpolator()

    /**
     * Puts [animator] back on its start values, so a listener can start it again from its end
     * and the repeat begins where the first run did.
     */
    @JvmStatic
    fun prepare(animator: Animator) {
        animator.setupStartValues()
    }

    @JvmStatic
    fun resetAnimator(animator: Animator) = prepare(animator)

    /**
     * Fades [view] from transparent to [toAlpha], making it visible first.
     */
    @JvmStatic
    @JvmOverloads
    fun getFadeInAnimator(view: View, duration: Long = DEFAULT_DURATION, toAlpha: Float = 1f): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, toAlpha).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
        }

    /**
     * Fades [view] out to [toAlpha]; with [goneOnEnd] it is then made GONE and its alpha reset.
     */
    @JvmStatic
    @JvmOverloads
    fun getFadeOutAnimator(view: View, duration: Long = DEFAULT_DURATION, goneOnEnd: Boolean = false, toAlpha: Float = 0f): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, toAlpha).apply {
            this.duration = duration
            if (goneOnEnd) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                        view.alpha = 1f
                    }
                })
            }
        }

    @JvmStatic
    fun getFadeOutAnimator(view: View, duration: Long, toAlpha: Float): Animator =
        getFadeOutAnimator(view, duration, false, toAlpha)

    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View, duration: Long = DEFAULT_DURATION): Animator = getFadeInAnimator(view, duration)

    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View, duration: Long = DEFAULT_DURATION, goneOnEnd: Boolean = false): Animator =
        getFadeOutAnimator(view, duration, goneOnEnd)

    /**
     * A fade in, or with [fadeOut] a fade out that leaves the view GONE.
     */
    @JvmStatic
    @JvmOverloads
    fun getFadeAnimator(view: View, duration: Long = DEFAULT_DURATION, fadeOut: Boolean = false): Animator =
        if (fadeOut) getFadeOutAnimator(view, duration, true) else getFadeInAnimator(view, duration)

    /**
     * Shows [view] by fading and scaling it in from slightly smaller.
     */
    @JvmStatic
    @JvmOverloads
    fun getShowAnimator(view: View, duration: Long = DEFAULT_DURATION): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f),
        ).apply {
            this.duration = duration
            interpolator = DEFAULT_INTERPOLATOR
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
        }

    /**
     * The reverse of [getShowAnimator]; with [goneOnEnd] the view is GONE afterwards, otherwise
     * INVISIBLE, and its alpha and scale are reset either way.
     */
    @JvmStatic
    @JvmOverloads
    fun getHideAnimator(view: View, duration: Long = DEFAULT_DURATION, goneOnEnd: Boolean = true): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, view.alpha, 0f),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f),
        ).apply {
            this.duration = duration
            interpolator = DEFAULT_INTERPOLATOR
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = if (goneOnEnd) View.GONE else View.INVISIBLE
                    view.alpha = 1f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            })
        }

    /**
     * Shakes [view] sideways [count] times by [offset] pixels each way, ending where it began.
     */
    @JvmStatic
    fun getShakeAnimator(offset: Float, count: Int, view: View): Animator {
        val values = FloatArray(count * 2 + 1)
        for (i in 0 until count * 2) {
            values[i] = if (i % 2 == 0) offset else -offset
        }
        values[values.size - 1] = 0f
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values).apply {
            duration = SHAKE_STEP_DURATION * values.size
        }
    }

    @JvmStatic
    fun createShakeAnimator(offset: Float, count: Int, view: View): Animator = getShakeAnimator(offset, count, view)

    // The same translation animators under the names the snippet views call them by.
    @JvmStatic
    fun animateTranslationX(view: View, duration: Long, interpolator: Interpolator?, vararg values: Float): Animator =
        getTranslationXAnimator(view, duration, interpolator, *values)

    @JvmStatic
    fun translationYAnimator(view: View, duration: Long, interpolator: Interpolator?, vararg values: Float): Animator =
        getTranslationYAnimator(view, duration, interpolator, *values)

    // Fades in the view's parent; null when the view is not attached to a parent view.
    @JvmStatic
    fun fadeInParent(view: View): Animator? = (view.parent as? View)?.let { getFadeInAnimator(it) }

    @JvmStatic
    fun getTranslationXAnimator(view: View, duration: Long, interpolator: Interpolator?, vararg values: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values).apply {
            this.duration = duration
            interpolator?.let { this.interpolator = it }
        }

    @JvmStatic
    fun getTranslationYAnimator(view: View, duration: Long, interpolator: Interpolator?, vararg values: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *values).apply {
            this.duration = duration
            interpolator?.let { this.interpolator = it }
        }

    /**
     * Scales [view] through [values] on both axes.
     */
    @JvmStatic
    fun getScaleAnimator(view: View, duration: Long, vararg values: Float): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *values),
        ).apply {
            this.duration = duration
        }

    // The same scale animator under the name some snippets call it by.
    @JvmStatic
    fun scaleAnimator(view: View, duration: Long, vararg values: Float): Animator = getScaleAnimator(view, duration, *values)

    @JvmStatic
    fun scaleAnimator(view: View, duration: Int, vararg values: Float): Animator = getScaleAnimator(view, duration.toLong(), *values)

    /**
     * A fade of the view's alpha to 1, or to 0 with fadeOut, after which the faded-out view is
     * gone.
     */
    @JvmStatic
    @JvmOverloads
    fun createAnimator(view: View, duration: Long, fadeOut: Boolean = false): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, if (fadeOut) 0f else 1f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (!fadeOut) view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (fadeOut) view.visibility = View.GONE
                }
            })
        }

    /**
     * A flip about the horizontal axis: the view turns edge-on, onFlipped rebinds it out of
     * sight, it turns back, and onEnd runs once it faces front again.
     */
    @JvmStatic
    fun createAnimator(view: View, onFlipped: () -> Unit, onEnd: (() -> Unit)?): Animator {
        val half = DEFAULT_DURATION / 2
        val out = ObjectAnimator.ofFloat(view, View.ROTATION_X, 0f, 90f).apply {
            duration = half
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onFlipped()
            })
        }
        val back = ObjectAnimator.ofFloat(view, View.ROTATION_X, -90f, 0f).apply { duration = half }
        return AnimatorSet().apply {
            playSequentially(out, back)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
        }
    }

    /** A nudge: the target slides dp pixels sideways and back, repeatCount more times. */
    @JvmStatic
    fun createAnimator(dp: Number, repeatCount: Int, target: View): ObjectAnimator =
        ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0f, dp.toFloat(), 0f).apply {
            duration = DEFAULT_DURATION * 2
            this.repeatCount = repeatCount
            interpolator = DEFAULT_INTERPOLATOR
        }

    // Builders the toggle snippets reach through AnimatorUtil.helper.
    @JvmField
    val helper: Helper = Helper

    object Helper {
        // Fades the view in (alpha to 1) or out (alpha to 0) over duration ms.
        fun createFadeAnimator(view: View, duration: Long, isFadeIn: Boolean): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, if (isFadeIn) 1f else 0f).apply {
                this.duration = duration
            }

        /**
         * Swaps a child row's content: it slides out and fades (up when isOn, down otherwise),
         * onSwap binds the new content, and it slides back in from the other side.
         */
        fun createChildItemsAnimator(view: View, duration: Long, isOn: Boolean, onSwap: () -> Unit): AnimatorSet {
            val distance = view.resources.displayMetrics.density * 16f
            val outTo = if (isOn) -distance else distance
            val out = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, outTo),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
            ).apply {
                this.duration = duration / 2
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onSwap()
                })
            }
            val back = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -outTo, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
            ).apply { this.duration = duration / 2 }
            return AnimatorSet().apply { playSequentially(out, back) }
        }
    }

    private const val SHAKE_STEP_DURATION = 50L

    /** Slides view in from targetHeight px below its place while fading it in, over duration ms. */
    @JvmStatic
    fun getEnterAnimatorSet(view: View, duration: Long, targetHeight: Float): AnimatorSet =
        AnimatorSet().apply {
            play(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, targetHeight, 0f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                )
            )
            this.duration = duration
        }

    /** Slides view up out of its place by targetHeight px while fading it out, over duration ms. */
    @JvmStatic
    fun getExitAnimatorSet(view: View, duration: Long, targetHeight: Float): AnimatorSet =
        AnimatorSet().apply {
            play(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -targetHeight),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                )
            )
            this.duration = duration
        }
}
