package com.zomato.ui.lib.snippets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A sticky header that slides up out of view while its page's list scrolls down and back in when
 * it scrolls up (or when expand() is called), following the list's scroll distance.
 */
class ZExpandCollapseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class AnimType { NONE, EXPAND, COLLAPSE }

    enum class ScrollDirection { UP, DOWN }

    var animType: AnimType = AnimType.NONE
    var isAnimating: Boolean = false
    var animator: ObjectAnimator? = null

    // Translation (px, 0 or negative) the header is at, and the one it had before the last step.
    var currentTranslation: Int = 0
    var lastTranslation: Int = 0
    var scrollDirection: ScrollDirection? = null

    // Height the header shows at while an animation runs.
    var currentHeight: Int = 0

    // Upward scroll gathered since the last step, and when the last scroll came in.
    var scrollAccumulated: Int = 0
    var lastScrollTime: Long = 0L

    // Scrolls closer together than this (ms) count as a fling.
    val quickScrollThreshold: Long = QUICK_SCROLL_THRESHOLD_MS

    val layoutHeight: Int
        get() = height

    /** Moves the header by the list's scroll dy; at the top of the list it is always shown. */
    fun onScroll(dy: Int, atTop: Boolean) {
        lastScrollTime = System.currentTimeMillis()
        if (isAnimating) return
        if (atTop) {
            scrollAccumulated = 0
            setTranslation(0)
            return
        }
        scrollDirection = if (dy > 0) ScrollDirection.DOWN else ScrollDirection.UP
        scrollAccumulated = if (dy < 0) scrollAccumulated + dy else 0
        setTranslation((currentTranslation - dy).coerceIn(-layoutHeight, 0))
    }

    /** Slides the header fully back into view. */
    fun expand() {
        if (currentTranslation == 0 || animType == AnimType.EXPAND) return
        animator?.cancel()
        animType = AnimType.EXPAND
        lastTranslation = currentTranslation
        currentTranslation = 0
        scrollAccumulated = 0
        animator = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener(ExpandCollapseAnimatorUpdateListener(this@ZExpandCollapseLayout, height))
            addListener(ExpandCollapseAnimatorListener(this@ZExpandCollapseLayout))
            start()
        }
    }

    private fun setTranslation(translation: Int) {
        lastTranslation = currentTranslation
        currentTranslation = translation
        translationY = translation.toFloat()
    }

    companion object {
        private const val QUICK_SCROLL_THRESHOLD_MS = 200L
        private const val ANIMATION_DURATION_MS = 200L
    }
}
