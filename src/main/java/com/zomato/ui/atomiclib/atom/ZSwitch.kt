/*
 * Recolours the checked state of a SwitchCompat. setControlColor builds two-state tint lists for
 * the thumb and the track. The unchecked colours come from the current tints, then from the theme,
 * then from the text colour.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat

/**
 * The kit's on/off switch.
 */
open class ZSwitch @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchCompat(ctx, attrs, defStyleAttr) {

    /**
     * Colours the switch while it is on (thumb, and its track at half strength); the off state
     * keeps the theme's colours.
     */
    fun setControlColor(@ColorInt color: Int) {
        // ColorStateList takes the first matching state set, and the empty set matches every
        // state, so it must come last as the unchecked fallback.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val defaultThumb = thumbTintList?.defaultColor
            ?: themeColor(androidx.appcompat.R.attr.colorSwitchThumbNormal) ?: currentTextColor
        val defaultTrack = trackTintList?.defaultColor
            ?: AppCompatResources.getColorStateList(context, androidx.appcompat.R.color.abc_tint_switch_track)?.defaultColor
            ?: currentTextColor
        thumbTintList = ColorStateList(states, intArrayOf(color, defaultThumb))
        // The track keeps the colour's RGB with alpha 0x80, so 0xFF112233 becomes 0x80112233.
        trackTintList = ColorStateList(states, intArrayOf((color and 0x00FFFFFF) or 0x80000000.toInt(), defaultTrack))
    }

    private fun themeColor(attr: Int): Int? {
        // Recycling in finally releases the TypedArray even when reading throws; the result is
        // null when the theme gives no colour.
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getColorStateList(0)?.defaultColor
        } finally {
            a.recycle()
        }
    }
}
