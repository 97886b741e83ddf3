/*
 * Extends the Lottie view with url loading, failure reporting, a load timeout and an optional
 * fixed aspect ratio. The companion binders read the url from AnimationData, set repeat count,
 * scale type and config, and start a load through setAnimationFromUrl; CompositionLoadListener
 * then sets the composition and may autoplay, while FailureForwarder hands errors to
 * failureListener. The internal isEnabled flag is shared state meaning a load is still pending:
 * bindAnimationDataWithConfig sets it, and a load, an animation start, a failure or a blank url
 * clear it. A delayed check hides the view if it is still set, and a config can tie playback to
 * the window's lifecycle owner.
 */
package com.zomato.ui.atomiclib.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.utils.FontWrapper
import java.io.Serializable

class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttrs) {
    /**
     * Main-thread handler that runs the load timeout posted by bindAnimationDataWithConfig; its
     * pending callbacks are dropped on detach.
     */
    private val handler = Handler(Looper.getMainLooper())
    internal var isEnabled = true
    /**
     * Width divided by height, applied in onMeasure and changed through setAspectRatio.
     */
    private var aspectRatio: Float = -1f
    /**
     * The latest url load, kept so the next setAnimationFromUrl can detach the load listener from
     * it; cleared when a load fails.
     */
    var compositionTask: LottieTask<LottieComposition>? = null
    /**
     * Receives url load failures, playAnimation errors and draw errors.
     */
    @JvmField
    var failureListener: LottieListener<Throwable>? = null
    /**
     * Only the newest wrapper is stored here; earlier wrappers stay registered with the animator.
     */
    var listenerWrapper: AnimatorListenerWrapper? = null
    /**
     * Set on cancel and cleared on start by AnimatorListenerWrapper, so the end callback that
     * follows a cancel is not forwarded.
     */
    var isCancelled: Boolean = false

    init {
        // Every font an animation asks for is served by FONT_DELEGATE.
        setFontAssetDelegate(FONT_DELEGATE)
    }

    internal var config: LottieConfig? = null
        private set

    /**
     * Stores the config that CompositionLoadListener reads and, when useLifeCycleOwner is true,
     * starts following the lifecycle owner.
     */
    private fun setLottieConfig(z: LottieConfig?) {
        config = z
        if (z?.useLifeCycleOwner == true) observeLifecycleOwner()
    }

    // With LottieConfig.useLifeCycleOwner, playback follows the owner of the window the view is
    // in: an animation running when the owner stops is paused and resumed when it starts again.
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var pausedByLifecycle = false

    private fun observeLifecycleOwner() {
        // At most one observer per view, so binding again does not register twice.
        if (lifecycleObserver != null) return
        val observer = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Pauses only a running animation and records that it did, so onStart resumes only
                // what this observer paused.
                if (isAnimating) {
                    pausedByLifecycle = true
                    pauseAnimation()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                if (pausedByLifecycle) {
                    pausedByLifecycle = false
                    resumeAnimation()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters and clears the field so a later config can register a fresh
                // observer.
                owner.lifecycle.removeObserver(this)
                if (lifecycleObserver === this) lifecycleObserver = null
            }
        }
        lifecycleObserver = observer
        // The owner is found through the view tree, which needs attachment; doOnAttach runs at
        // once if already attached, otherwise on the next attach.
        doOnAttach { it.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(observer) }
    }


    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        // Wrapping lets cancel and start also update isCancelled and isEnabled before the caller's
        // listener runs.
        listenerWrapper = if(listener == null) null else AnimatorListenerWrapper(listener, this)
        super.addAnimatorListener(listenerWrapper)
    }

    override fun playAnimation() {
        try {
            super.playAnimation()
        } catch (t: Throwable) {
            // A failed start clears the pending flag and is reported instead of thrown.
            isEnabled = false
            failureListener?.onResult(t)
        }
    }

    // The short names the snippets call these by.
    fun a(listener: Animator.AnimatorListener?) = addAnimatorListener(listener)

    fun g() = playAnimation()

    fun c() = cancelAnimation()

    fun f() = pauseAnimation()

    fun h() = removeAllAnimatorListeners()

    fun i() = removeAllLottieOnCompositionLoadedListener()

    fun j() = resumeAnimation()

    // Callers ask `h.l()` whether the drawable is playing.
    val h: PlaybackState get() = PlaybackState()

    inner class PlaybackState {
        fun l(): Boolean = isAnimating
    }

    fun getAspectRatio(): Float = aspectRatio


    // Set when the view leaves the window mid-animation (the animation then pauses).
    private var wasAnimatingWhenDetached = false

    /** Resumes an animation that was playing when the view left the window; else does nothing. */
    fun resumeAnimationIfNeeded() {
        if (wasAnimatingWhenDetached) {
            wasAnimatingWhenDetached = false
            resumeAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before super, which pauses the animation on detach; afterwards isAnimating would
        // already be false.
        wasAnimatingWhenDetached = isAnimating
        // Drops the pending load timeout so it cannot fire for a detached view.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (t: Throwable) {
            // A draw failure hides the view and is reported rather than breaking the draw pass.
            isEnabled = false
            visibility = View.GONE
            failureListener?.onResult(t)
        }
    }

    /**
     * One instance per view, so setAnimationFromUrl can remove it from the previous task.
     */
    private val compositionLoadListener = CompositionLoadListener(this, attrs, defStyleAttrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // -1 means no fixed aspect ratio
        if (aspectRatio != -1F) {
            // These hold measured pixel sizes, not measure specs.
            var widthMeasureSpec = measuredWidth
            var heightMeasureSpec = measuredHeight
            if (widthMeasureSpec == 0 && heightMeasureSpec == 0) {
                // Nothing measured yet, so super's zero size stands.
                return
            }

            // Width wins when known: ratio 1.5 with width 300 gives height 200; with width 0 and
            // height 100, width becomes 150.
            if (widthMeasureSpec > 0) {
                heightMeasureSpec = (widthMeasureSpec.toFloat() / aspectRatio).toInt()
            } else {
                widthMeasureSpec = (heightMeasureSpec * aspectRatio).toInt()
            }

            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAnimationFromUrl(url: String?) {
        // Only the success listener is removed, so an earlier load can no longer set its
        // composition here.
        compositionTask?.removeListener(compositionLoadListener)

        // super is not called; the composition reaches the view only through these task listeners.
        LottieCompositionFactory.fromUrl(context, url).also {
            it.addListener(compositionLoadListener)
            it.addFailureListener(FailureForwarder(this))
            compositionTask = it
        }
    }


    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        // Re-measures so the new ratio takes effect; pass -1 to turn it off.
        requestLayout()
    }

    override fun setFailureListener(h: LottieListener<Throwable>?) {
        super.setFailureListener(h)
        // Kept here too so playAnimation, onDraw and FailureForwarder can report to it.
        failureListener = h
    }


    // Instance forms of the companion binders, as the snippets call them.
    fun bindAnimationData(animationData: AnimationData?, repeatCount: Int = 0) =
        Companion.bindAnimationData(this, animationData, repeatCount)

    fun bindAnimationDataWithConfig(animationData: AnimationData?, config: LottieConfig? = null) =
        Companion.bindAnimationDataWithConfig(this, animationData, config)

    fun setAnimationData(animationData: AnimationData?) = bindAnimationData(animationData)

    // The playback names the snippets use, each on LottieAnimationView's own calls.
    fun play() = playAnimation()

    fun start() = playAnimation()

    fun playLottie() = playAnimation()

    fun playLottieAnimation() = playAnimation()

    fun startLottie() = playAnimation()

    fun startLottieAnimation() = playAnimation()

    fun startAnimationPlayback() = playAnimation()

    // The url was set when the data was bound; this only starts it.
    fun playFromUrl() = playAnimation()

    fun playIfNeeded() {
        // Skips the call while an animation is already running.
        if (!isAnimating) playAnimation()
    }

    fun resumeLottie() = resumeAnimation()

    fun resumePlayback() = resumeAnimation()

    fun pauseLottie() = pauseAnimation()

    fun stop() = cancelAnimation()

    fun stopLottie() = cancelAnimation()

    fun stopAnimation() = cancelAnimation()

    // Back to the first frame, stopped.
    fun reset() {
        // Cancels first, then moves to the first frame.
        cancelAnimation()
        progress = 0f
    }

    fun resetLottie() = reset()

    fun addLottieListener(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

    fun addListener(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

    // Runs once the composition has loaded.
    fun setLoadListener(onLoaded: () -> Unit) {
        // Each call adds another listener; none replaces an earlier one.
        addLottieOnCompositionLoadedListener { onLoaded() }
    }

    fun b(listener: LottieListener<Throwable>?) = setFailureListener(listener)

    companion object {
        private val FONT_DELEGATE = object : FontAssetDelegate() {
            // Every family name, null included, gets the Regular typeface.
            override fun fetchFont(fontFamily: String?): Typeface {
                return FontWrapper.getTypeface(com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.Regular)
            }
        }

        @JvmStatic
        fun bindAnimationData(view: ZLottieAnimationView, animData: AnimationData?, repeatCount: Int = 0, bindAnimationDataFlags:Int = 0) {
            @Suppress("NAME_SHADOWING") var repeatCount = repeatCount

            // bit 2 selects an infinite repeat count
            if(bindAnimationDataFlags and 2 != 0) repeatCount = ValueAnimator.INFINITE

            val drawable = animData?.themedAnimationData
            // A null or blank url hides the view and loads nothing; isEnabled and the timeout are
            // left untouched here.
            if (drawable?.url.isNullOrBlank()) view.visibility = View.GONE
            else {
                view.setAnimationFromUrl(drawable?.url)

                repeatCount = drawable?.repeatCount ?: repeatCount
                view.repeatCount = repeatCount
                // Playback is requested right after the load begins, not from the load listener,
                // and the view is shown whatever the load's outcome.
                view.playAnimation()
                view.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun bindAnimationDataWithConfig(view: ZLottieAnimationView, animData: AnimationData?, config: LottieConfig?, bindAnimationDataFlags:Int = 0) {
            // bit 2 selects an infinite repeat count, bit 0x10 drops the config
            var repeatCount = if(bindAnimationDataFlags and 2 != 0) ValueAnimator.INFINITE else 0
            val configValue = if(bindAnimationDataFlags and 0x10 != 0) null else config
            val drawable = animData?.themedAnimationData
            // Fires after 5000 ms unless the view detaches first; with a blank url isEnabled is
            // cleared below, so the callback then does nothing.
            view.handler.postDelayed({
                // hide the view if the animation still has not loaded
                if (view.isEnabled && drawable?.url != null) view.visibility = View.GONE
            },5000)

            if (drawable?.url.isNullOrBlank()) {
                view.isEnabled = false
                view.visibility = View.GONE
            } else {
                // The config is set before the load starts so CompositionLoadListener sees
                // autoPlay, and isEnabled marks the load as pending for the timeout.
                view.setLottieConfig(configValue)
                view.isEnabled = true
                view.setAnimationFromUrl(drawable?.url)
                val scaleType = configValue?.scaleMode
                // A null config or scale mode falls back to CENTER_CROP.
                view.scaleType = when (scaleType) {
                    com.zomato.ui.atomiclib.data.image.ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
                    com.zomato.ui.atomiclib.data.image.ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                    com.zomato.ui.atomiclib.data.image.ScaleType.CENTER -> ImageView.ScaleType.CENTER
                    com.zomato.ui.atomiclib.data.image.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
                    else -> ImageView.ScaleType.CENTER_CROP
                }

                // The data's repeatCount overrides the flag value; nothing here starts playback,
                // which depends on config.autoPlay once loaded.
                repeatCount = drawable?.repeatCount ?: repeatCount
                view.repeatCount = repeatCount
                view.repeatMode = ValueAnimator.RESTART
                view.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Every field is nullable; null counts as off for autoPlay and useLifeCycleOwner and as
     * CENTER_CROP for scaleMode.
     */
    data class LottieConfig(
        val autoPlay: Boolean? = null,
        val scaleMode: com.zomato.ui.atomiclib.data.image.ScaleType? = null,
        // Ties playback to the view's lifecycle owner: paused while it is stopped, resumed after.
        val useLifeCycleOwner: Boolean? = null,
    ) : Serializable {
    }

    /**
     * Forwards every callback to the wrapped listener except an end that follows a cancel.
     */
    class AnimatorListenerWrapper(private val listener: Animator.AnimatorListener, private val view: ZLottieAnimationView):Animator.AnimatorListener{
        override fun onAnimationCancel(animation: Animator) {
            // An Animator cancel is followed by onAnimationEnd, which this flag keeps from
            // reaching the listener.
            view.isCancelled=true
            listener.onAnimationCancel(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            if(view.isCancelled.not())
                listener.onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            listener.onAnimationRepeat(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            // A fresh start re-enables end callbacks and clears the pending-load flag, so the
            // timeout cannot hide a playing view.
            view.isCancelled=false
            view.isEnabled=false
            listener.onAnimationStart(animation)
        }
    }

}
