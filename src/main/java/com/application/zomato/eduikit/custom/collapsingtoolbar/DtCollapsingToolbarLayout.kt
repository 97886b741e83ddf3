package com.application.zomato.eduikit.custom.collapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Collapsing header that stacks its children top to bottom. When the app bar collapses, every
 * child but the last scrolls away; the last one (the tab strip) stays pinned below the status
 * bar. Children that implement CollapseProgressListener hear how far the collapse has gone, from
 * 0 (expanded) to 1 (collapsed).
 */
class DtCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var stackPaddingTop: Int = 0

    private var appBarLayout: AppBarLayout? = null

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        val range = (height - stackedItemHeight).coerceAtMost(appBar?.totalScrollRange ?: 0)
        val progress = if (range > 0) (abs(verticalOffset).toFloat() / range).coerceIn(0f, 1f) else 0f
        dispatchCollapseProgress(progress)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Height left on screen when fully collapsed: the status bar padding plus the pinned last
     * child. It is 0 until the children are laid out.
     */
    val stackedItemHeight: Int
        get() {
            val pinned = (childCount - 1 downTo 0).map { getChildAt(it) }.firstOrNull { it.visibility != GONE }
            return stackPaddingTop + (pinned?.height ?: 0)
        }

    // The top system bar inset: the stack starts below it and the pinned child stops below it.
    fun setStackPaddingTop(top: Int) {
        if (stackPaddingTop == top) return
        stackPaddingTop = top
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        appBarLayout = parent as? AppBarLayout
        appBarLayout?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        appBarLayout = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The app bar stops collapsing once only the pinned part is left
        val pinnedHeight = stackedItemHeight
        if (minimumHeight != pinnedHeight) {
            minimumHeight = pinnedHeight
            post { requestLayout() }
        }
    }

    private fun dispatchCollapseProgress(progress: Float) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? CollapseProgressListener)?.setCollapseProgress(progress)
        }
    }
}
