package com.zomato.ui.atomiclib.utils.video.toro

import android.graphics.Rect
import android.view.View

/** How much of a view is on screen, within its container. */
object VisibilityUtils {

    /**
     * The visible share (0 to 1) of the view's area inside the container's visible rectangle; 0
     * when either is detached or has no size. The container may be given as a view parent
     * (callers pass `parent`); one that is not a view counts as not visible.
     */
    fun visibleRatio(containerOrParent: Any?, view: View?): Double {
        val container = containerOrParent as? View ?: return 0.0
        view ?: return 0.0
        if (!view.isAttachedToWindow || view.width <= 0 || view.height <= 0) return 0.0
        val viewRect = Rect()
        if (!view.getGlobalVisibleRect(viewRect)) return 0.0
        val containerRect = Rect()
        if (!container.getGlobalVisibleRect(containerRect)) return 0.0
        if (!viewRect.intersect(containerRect)) return 0.0
        val visibleArea = viewRect.width().toDouble() * viewRect.height()
        return visibleArea / (view.width.toDouble() * view.height)
    }

    fun visibilityRatio(container: View?, view: View?): Double = visibleRatio(container, view)

    /**
     * The visible percentage (0 to 100) of the view inside the container; the area of
     * coveredArea (e.g. a toolbar drawn over the container) does not count as visible.
     */
    fun getVisiblePercentage(container: View?, view: View?, coveredArea: Rect? = null): Double {
        container ?: return 0.0
        view ?: return 0.0
        val viewRect = Rect()
        if (!view.isAttachedToWindow || !view.getGlobalVisibleRect(viewRect)) return 0.0
        val containerRect = Rect()
        if (!container.getGlobalVisibleRect(containerRect) || !viewRect.intersect(containerRect)) return 0.0
        val total = view.width.toDouble() * view.height
        if (total <= 0) return 0.0
        var visible = viewRect.width().toDouble() * viewRect.height()
        if (coveredArea != null) {
            val overlap = Rect(viewRect)
            if (overlap.intersect(coveredArea)) visible -= overlap.width().toDouble() * overlap.height()
        }
        return (visible.coerceAtLeast(0.0) / total) * 100
    }

    /**
     * The same for [view] inside [container], with the hidden part given as an area in px²
     * (e.g. the strip of the row under an overlapping bar) rather than as a rect.
     */
    fun getVisiblePercentage(view: View?, container: View?, coveredArea: Int): Double {
        val visiblePercent = getVisiblePercentage(container, view, null)
        val total = (view?.width ?: 0).toDouble() * (view?.height ?: 0)
        if (total <= 0) return 0.0
        return (visiblePercent - coveredArea / total * 100).coerceAtLeast(0.0)
    }

    fun <T> checkNotNull(value: T?, message: String? = null): T =
        value ?: throw NullPointerException(message ?: "Value must not be null")
}
