/*
 * Draws a pulsing ripple: a number of centred circle views whose scale and alpha are animated in
 * an endless loop. initAttributes reads the styled attributes and builds one shared Paint. It adds
 * rippleCount equal-sized RippleCircle children and gathers three infinite animators per circle
 * into one AnimatorSet. startRippleAnimation shows the circles and starts the set, and
 * stopRippleAnimation ends it; rippleAnimationRunning stops either one from acting twice. The view
 * observes the hosting activity's lifecycle, and on ON_DESTROY it stops, clears the animators and
 * unregisters.
 */
package com.zomato.ui.lib.atom.ripplePulse

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.zomato.ui.lib.AttrIds
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Custom ripple view.
 * Can show scale and stroke style of ripple
 */

class RippleBackground : RelativeLayout, LifecycleEventObserver {
    private var rippleColor = 0
    private var rippleStrokeWidth = 0f
    private var rippleRadius = 0f
    /**
     * Length in ms of one ripple cycle; it is also divided by rippleCount to get rippleDelay.
     */
    private var rippleDuration = 0
    private var rippleCount = 0
    /**
     * Gap in ms between the starts of consecutive circles, equal to rippleDuration / rippleCount
     * (3000 / 6 = 500 by default).
     */
    private var rippleDelay = 0
    private var rippleScale = 0f
    /**
     * 0 fills the circles and forces rippleStrokeWidth to 0; any other value draws outlined rings.
     */
    private var rippleStyle = 0
    /**
     * RIPPLE_TYPE_SCALE gives staggered pulses from 1 to rippleScale; any other value uses
     * keyframed growth from 0 with one common delay.
     */
    private var rippleType = 0
    private var ripplePaint: Paint? = null
    private var animatorSet: AnimatorSet? = null
    private var animators: ArrayList<Animator>? = null
    private var rippleLayoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Filled by initAttributes; empty when the one-argument constructor is used.
     */
    private val rippleViews = ArrayList<RippleCircle>()
    /**
     * Guards start and stop so each acts only on a change of state; it is public, so outside
     * writes also change what those guards allow.
     */
    var rippleAnimationRunning = false
    fun initAttributes(context: Context, attributes: AttributeSet?) {
        // In the layout preview nothing is built: no circles, no paint, no animators.
        if (isInEditMode) {
            return
        }

        requireNotNull(attributes) { "Attributes should be provided to this view," }

        // The observer is added only if the resolved activity is a LifecycleOwner; otherwise the
        // ON_DESTROY cleanup never runs.
        val activity = SnippetViewUtils.getActivityFromContext(context)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)

        // Indices 0 to 7 below are positions within AttrIds.RippleBackground; missing values fall
        // back to resource or companion defaults.
        val typedArray = context.obtainStyledAttributes(attributes, AttrIds.RippleBackground)
        rippleColor = typedArray.getColor(0, ContextCompat.getColor(this.context, R.color.rippleColor))
        rippleStrokeWidth = typedArray.getDimension(6, resources.getDimension(R.dimen.rippleStrokeWidth))
        rippleRadius = typedArray.getDimension(3, resources.getDimension(R.dimen.rippleRadius))
        rippleDuration = typedArray.getInt(2, DEFAULT_DURATION)
        rippleCount = typedArray.getInt(4, DEFAULT_RIPPLE_COUNT)
        rippleScale = typedArray.getFloat(5, DEFAULT_SCALE)
        rippleStyle = typedArray.getInt(7, 0)
        rippleType = typedArray.getInt(1, 0)
        typedArray.recycle()
        // rippleCount must be non-zero for this integer division, e.g. 3000 / 6 = 500 ms.
        rippleDelay = rippleDuration / rippleCount
        ripplePaint = Paint()
        ripplePaint?.isAntiAlias = true

        if (rippleStyle == 0) {
            rippleStrokeWidth = 0f
            ripplePaint?.style = Paint.Style.FILL
        } else
            ripplePaint?.style = Paint.Style.STROKE
        ripplePaint?.color = rippleColor

        // Each circle view is a square that holds the radius plus the stroke on both sides, e.g.
        // radius 20 and stroke 4 give 48 px, centred in this layout.
        val rippleDiameter = ((rippleRadius + rippleStrokeWidth) * 2).toInt()
        rippleLayoutParams = RelativeLayout.LayoutParams(rippleDiameter, rippleDiameter)
        rippleLayoutParams!!.addRule(CENTER_IN_PARENT, TRUE)
        animatorSet = AnimatorSet()
        // An interpolator set on an AnimatorSet is passed on to every child animator.
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animators = ArrayList()

        // Every circle shares ripplePaint, so changing its colour or style affects all of them.
        for (i in 0 until rippleCount) {
            val rippleCircle = RippleCircle(this.context, rippleStrokeWidth, ripplePaint!!)
            addView(rippleCircle, rippleLayoutParams)
            rippleViews.add(rippleCircle)
            if (rippleType == RIPPLE_TYPE_SCALE) {
                val scaleXAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleX", 1.0f, rippleScale)
                scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleXAnimator.repeatMode = ObjectAnimator.RESTART
                // Circle i waits i * rippleDelay ms (0, 500, ..., 2500 with the defaults); the
                // start delay comes before the first cycle only, so these offsets remain as a
                // fixed phase shift across repeats.
                scaleXAnimator.startDelay = i.toLong() * rippleDelay
                scaleXAnimator.duration = rippleDuration.toLong()
                animators?.add(scaleXAnimator)

                val scaleYAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleY", 1.0f, rippleScale)
                scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleYAnimator.repeatMode = ObjectAnimator.RESTART
                scaleYAnimator.startDelay = i.toLong() * rippleDelay
                scaleYAnimator.duration = rippleDuration.toLong()
                animators?.add(scaleYAnimator)

                // Fades from opaque to transparent over the same cycle, so each ring disappears as
                // it reaches full size.
                val alphaAnimator = ObjectAnimator.ofFloat(rippleCircle, "Alpha", 1.0f, 0f)
                alphaAnimator.repeatCount = ObjectAnimator.INFINITE
                alphaAnimator.repeatMode = ObjectAnimator.RESTART
                alphaAnimator.startDelay = i.toLong() * rippleDelay
                alphaAnimator.duration = rippleDuration.toLong()
                animators?.add(alphaAnimator)
            } else {
                // The five keyframes are spread evenly over the duration; with the default scale
                // of 6, the last quarter jumps from 3 to 6.
                val scaleXAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleX", 0f, 1f, 2f, 3f, rippleScale)
                scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleXAnimator.repeatMode = ObjectAnimator.RESTART
                // Every circle gets the same delay here, so in this type all circles move in step.
                scaleXAnimator.startDelay = rippleDelay.toLong()
                scaleXAnimator.duration = rippleDuration.toLong()
                animators?.add(scaleXAnimator)
                val scaleYAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleY", 0f, 1f, 2f, 3f, rippleScale)
                scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleYAnimator.repeatMode = ObjectAnimator.RESTART
                scaleYAnimator.startDelay = rippleDelay.toLong()
                scaleYAnimator.duration = rippleDuration.toLong()
                animators?.add(scaleYAnimator)
                // Starts at half opacity instead of full.
                val alphaAnimator = ObjectAnimator.ofFloat(rippleCircle, "Alpha", 0.5f, 0f)
                alphaAnimator.repeatCount = ObjectAnimator.INFINITE
                alphaAnimator.repeatMode = ObjectAnimator.RESTART
                alphaAnimator.startDelay = rippleDelay.toLong()
                alphaAnimator.duration = rippleDuration.toLong()
                animators?.add(alphaAnimator)
            }
        }
        // All animators start at once; any staggering comes only from their start delays.
        animatorSet!!.playTogether(animators)
    }

    /**
     * Builds no circles or animators, so startRippleAnimation shows nothing and leaves
     * rippleAnimationRunning false.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun startRippleAnimation() {
        if (!rippleAnimationRunning) {
            for (rippleView in rippleViews) {
                // Circles are created INVISIBLE and are first shown here.
                rippleView.visibility = VISIBLE
            }
            // animatorSet is still null in edit mode and after the one-argument constructor.
            if (animatorSet != null) {
                animatorSet!!.start()
                rippleAnimationRunning = true
            }
        }
    }

    fun stopRippleAnimation() {
        if (rippleAnimationRunning) {
            if (animatorSet != null) {
                // end() finishes the animators but does not hide the circles again.
                animatorSet!!.end()
                rippleAnimationRunning = false
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The animation is ended before the animator list is emptied, and the observer is removed
        // from the activity that the same context resolves to.
        if (event === Lifecycle.Event.ON_DESTROY) {
            stopRippleAnimation()
            animators?.clear()
            val activity = SnippetViewUtils.getActivityFromContext(context)
            (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        }
    }

    companion object {
        /**
         * Defaults used when the XML attributes are absent.
         */
        const val DEFAULT_RIPPLE_COUNT = 6
        const val DEFAULT_DURATION = 3000
        const val DEFAULT_SCALE = 6.0f
        const val RIPPLE_TYPE_SCALE = 1
    }
}
