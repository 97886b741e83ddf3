/*
 * Uses a seek bar with a 0–100 range as a read-only scroll indicator. The track is tinted one
 * color, and a pill-shaped GradientDrawable thumb, rebuilt whenever its width or height is set,
 * marks the position.
 */
package com.zomato.ui.atomiclib.molecules

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Shows how far a horizontal list is scrolled: a rounded thumb of [indicatorWidth] by
 * [indicatorHeight] moves along a track as the progress (0 to 100) is set. It takes no touches.
 */
open class HorizontalScrollIndicator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatSeekBar(ctx, attrs, defStyleAttr) {

    var indicatorWidth: Int = 0
        set(value) {
            field = value
            updateThumb()
        }

    var indicatorHeight: Int = 0
        set(value) {
            field = value
            updateThumb()
        }

    private val thumbDrawable = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }

    init {
        // Progress is a percentage of the scroll.
        max = 100
        // The track is drawn whole under the thumb, with no gap around it.
        splitTrack = false
        thumbOffset = 0
        thumb = thumbDrawable
    }

    fun setIndicatorColor(color: Int) {
        thumbDrawable.setColor(color)
        invalidate()
    }

    fun setTrackColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
        // Both halves share one color, so only the thumb shows the position.
        progressBackgroundTintList = ColorStateList.valueOf(color)
    }

    private fun updateThumb() {
        thumbDrawable.setSize(indicatorWidth, indicatorHeight)
        // Half the height rounds the ends into a pill.
        thumbDrawable.cornerRadius = indicatorHeight / 2f
        thumb = thumbDrawable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
