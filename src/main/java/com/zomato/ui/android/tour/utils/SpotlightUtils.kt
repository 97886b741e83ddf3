package com.zomato.ui.android.tour.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Text measuring and fades shared by the tour's spotlight. */
object SpotlightUtils {

    /** Height in pixels that [text] takes at [textSize] px when wrapped to [containerWidth] px. */
    fun measureText(text: String, containerWidth: Int, textSize: Float): Float {
        if (containerWidth <= 0) return 0f
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { this.textSize = textSize }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, containerWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        return layout.height.toFloat()
    }

    /** An alpha animation from [from] to [to] that keeps its end state and then runs [fadeEndAction]. */
    fun createFade(
        from: Float,
        to: Float,
        duration: Long,
        fadeEndAction: (() -> Unit)? = null,
    ): Animation = AlphaAnimation(from, to).apply {
        this.duration = duration
        fillAfter = true
        if (fadeEndAction != null) {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) = fadeEndAction()
            })
        }
    }

    /**
     * Like [createFade], but runs [fadeStartAction] when the fade begins and [fadeEndAction] when it
     * ends, so a caller can block touches for exactly the animation's span.
     */
    fun createFadeWithEnds(
        from: Float,
        to: Float,
        duration: Long,
        fadeStartAction: () -> Unit,
        fadeEndAction: () -> Unit,
    ): Animation = AlphaAnimation(from, to).apply {
        this.duration = duration
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = fadeStartAction()

            override fun onAnimationRepeat(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) = fadeEndAction()
        })
    }
}
