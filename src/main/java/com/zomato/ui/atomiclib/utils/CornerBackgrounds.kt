package com.zomato.ui.atomiclib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A background of bgColor with each corner rounded as topRadii gives it (the eight x/y radii of
 * GradientDrawable, top-left first) and, when borderColor is given, a border borderWidth px wide.
 */
fun View.setBackgroundWithCorners(bgColor: Int, topRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int = 0) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        topRadii?.let { cornerRadii = it }
        if (borderColor != null && borderWidth > 0) setStroke(borderWidth, borderColor)
    }
}

// The same, with the view first.
fun setBackgroundWithCorners(view: View?, bgColor: Int, radii: FloatArray?) {
    view?.setBackgroundWithCorners(bgColor, radii)
}

/**
 * A background of bgColor rounded as cornerRadiusData says (radii in dp): a corner takes its own
 * radius, else the common cornerRadius when its flag is set or no flag is set at all.
 */
fun View.setBackgroundColorWithCornerRadius(bgColor: Int, cornerRadiusData: com.zomato.ui.atomiclib.data.CornerRadiusData?) {
    val data = cornerRadiusData
    val anyFlag = data != null && (data.isTopLeft || data.isTopRight || data.isBottomLeft || data.isBottomRight)
    val density = resources.displayMetrics.density
    fun corner(own: Float?, flag: Boolean): Float =
        (own ?: if (flag || !anyFlag) data?.cornerRadius ?: 0f else 0f) * density
    val tl = corner(data?.topLeftRadius, data?.isTopLeft == true)
    val tr = corner(data?.topRightRadius, data?.isTopRight == true)
    val br = corner(data?.bottomRightRadius, data?.isBottomRight == true)
    val bl = corner(data?.bottomLeftRadius, data?.isBottomLeft == true)
    setBackgroundWithCorners(bgColor, floatArrayOf(tl, tl, tr, tr, br, br, bl, bl))
}

/**
 * Clips view with cornerRadius on its top corners and bottomContainerCornersRadius (px) on its
 * bottom ones; an outline has one radius, so when both are set the top one is used all round.
 */
fun setViewCornerRadius(view: View?, cornerRadius: Float, bottomContainerCornersRadius: Number) {
    val bottom = bottomContainerCornersRadius.toFloat()
    when {
        cornerRadius == 0f && bottom == 0f -> view?.clipToOutline = false
        cornerRadius == 0f -> ViewUtils.setViewCornerRadius(bottom, ViewUtilsBase.BOTTOM_CORNERS, view)
        bottom == 0f -> ViewUtils.setViewCornerRadius(cornerRadius, ViewUtilsBase.TOP_CORNERS, view)
        else -> ViewUtils.setViewCornerRadius(cornerRadius, ViewUtilsBase.ALL_CORNERS, view)
    }
}

/**
 * Fades a snippet to alpha layer by layer: every view under this one takes alpha, except the
 * views in excluded, which take excludedAlpha (null leaves theirs as it is); a group holding an
 * excluded view is not faded itself, only its other children, so the excluded view keeps its own.
 */
fun View.setAlphaLayers(alpha: Float, excludedAlpha: Float?, vararg excluded: View?) {
    val skip = excluded.filterNotNull().toSet()
    fun holdsExcluded(v: View): Boolean {
        for (e in skip) {
            var parent = e.parent
            while (parent is View) {
                if (parent === v) return true
                parent = parent.parent
            }
        }
        return false
    }
    fun apply(v: View) {
        if (v in skip) {
            excludedAlpha?.let { v.alpha = it }
            return
        }
        if (v is android.view.ViewGroup && holdsExcluded(v)) {
            for (i in 0 until v.childCount) apply(v.getChildAt(i))
        } else {
            v.alpha = alpha
        }
    }
    apply(this)
}

/**
 * Clips containerView to the inside of a border borderWidth px wide drawn round it with corner
 * radius, so its content never covers the border.
 */
fun applyClipOutline(radius: Float, borderWidth: Number, containerView: View?) {
    containerView ?: return
    val inset = borderWidth.toInt()
    containerView.outlineProvider = InsetRoundOutlineProvider(inset, (radius - inset).coerceAtLeast(0f))
    containerView.clipToOutline = true
}

/**
 * Keeps an image clear of the border its container draws round it: start, top and end by the
 * border's widths (px), bottom by bottomInset (px).
 */
fun View.setBorderStyle(start: Int, top: Int, end: Int, bottomInset: Int) {
    setPaddingRelative(start, top, end, bottomInset)
}

/**
 * Press feedback by kind: 1 shrinks the view slightly while it is pressed (the kit's press-scale
 * animator); any other kind takes the feedback off.
 */
fun View.applyStateListAnimator(kind: Int) {
    stateListAnimator = if (kind == 1) {
        android.animation.AnimatorInflater.loadStateListAnimator(context, com.application.zomato.district.R.animator.scale_animator)
    } else {
        null
    }
}
