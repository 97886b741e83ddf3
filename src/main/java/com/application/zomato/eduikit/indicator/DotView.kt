/*
 * Draws one pill-shaped pager dot and animates it between a small unselected dot and a wider
 * selected pill. setDotSelected runs a 200 ms animation from the current width to the target
 * width. Each step writes the new width into the layout params and blends the paint colour, and
 * onDraw fills the view's bounds with a rounded rectangle in that colour.
 */
package com.application.zomato.eduikit.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.ColorUtils
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset

class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val dotSize: Int = R.dimen.size_6.getDimensionOffset()
) : View(context, attrs, defStyleAttr) {

    private var selected = false
    private val paint = Paint()
    private val selectedColor = R.color.sushi_grey_050.getColor()
    private val unselectedColor =
        ColorUtils.withAlpha(R.color.sushi_grey_050.getColor(), 0.32f)
    private val selectedScale = 3

    init {
        paint.color = unselectedColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Using half the shorter side as the radius rounds the ends fully; for example, a 30x10
        // view gets radius 5 and becomes a pill.
        val cornerRadius = (minOf(width, height) / 2).toFloat()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(),
            cornerRadius, cornerRadius, paint)
    }

    fun setDotSelected(selected: Boolean) {
        this.selected = selected
        invalidate()
        // Selected dots are three times as wide as the base size. With a dotSize of 10 px the
        // target width is 30 when selected and 10 when not.
        val size = (if (this.selected) dotSize * selectedScale else dotSize)
        val valueAnimator = ValueAnimator.ofInt(width, size)
        valueAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            layoutParams.let {
                it.width = value
                // Assigning layoutParams again makes the view request a layout with the new width,
                // so each animation step changes the size on screen.
                layoutParams = it
            }
            // Fade the colour between unselected and selected as the width grows
            val progress = (value - dotSize).toFloat() / (dotSize * (selectedScale - 1)).toFloat()
            // With a dotSize of 10 the width runs from 10 to 30, so progress goes from 0 to 1, and
            // a width of 20 gives 0.5.
            paint.color = ColorUtils.blendColors(
                progress,
                selectedColor,
                unselectedColor
            )
        }
        valueAnimator.duration = 200
        valueAnimator.start()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
