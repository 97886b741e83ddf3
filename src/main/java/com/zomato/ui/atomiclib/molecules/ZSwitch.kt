package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.init.logException

/**
 * Implementation of the ZSwitch, technically an extension of SwitchCompat.
 *
 * @Functionality
 * Tints the thumb and the track similar to XML selectors based on the checked and unchecked state
 */
class ZSwitch : SwitchCompat {

    /**
     * All four stay 0 when built without attributes, so the tint from that constructor uses color
     * value 0 in both states.
     */
    private var checkedThumbColor: Int = 0
    private var uncheckedThumbColor: Int = 0
    private var checkedTrackColor: Int = 0
    private var uncheckedTrackColor: Int = 0

    /**
     * A null context fails here with a null-pointer exception.
     */
    constructor(context: Context?) : super(context!!) {
        applyTint()
    }

    /**
     * Attributes must be read before applyTint, which uses the stored colors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        applyTint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        applyTint()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        /**
         * The values used for the color tints are not attributes of the SwitchCompat widget,
         * hence retrieved from the values added will the ZSwitch declaration. The color state int
         * set to the ZSwitch can be used normally like a textColor etc. attributes to modify the
         * default colors.
         */
        context.obtainStyledAttributes(attrs, AtomStyleable.ZSwitch).let {
            // Attribute indices: 0 checked thumb, 1 checked track, 2 unchecked thumb, 3 unchecked
            // track.
            checkedThumbColor = it.getColor(
                0,
                ContextCompat.getColor(context, R.color.color_green)
            )
            uncheckedThumbColor =
                it.getColor(
                    2,
                    ContextCompat.getColor(context, R.color.color_light_grey)
                )
            checkedTrackColor =
                it.getColor(
                    1,
                    ContextCompat.getColor(context, R.color.color_disabled_grey)
                )
            uncheckedTrackColor =
                it.getColor(
                    3,
                    ContextCompat.getColor(context, R.color.color_disabled_grey)
                )
        }
    }

    private fun applyTint() {
        // The unchecked state set comes first, so any state not checked takes the unchecked color;
        // the checked entry matches only when checked.
        val colorEnabled = intArrayOf(-android.R.attr.state_checked)
        val colorChecked = intArrayOf(android.R.attr.state_checked)

        // Color order must match the state set order: unchecked, then checked.
        val thumbColorStates = intArrayOf(uncheckedThumbColor, checkedThumbColor)
        val trackColorStates = intArrayOf(uncheckedTrackColor, checkedTrackColor)

        // Failures while tinting are logged and leave the default drawables in place instead of
        // failing construction.
        try {
            DrawableCompat.setTintList(
                DrawableCompat.wrap(thumbDrawable),
                ColorStateList(arrayOf(colorEnabled, colorChecked), thumbColorStates)
            )
            DrawableCompat.setTintList(
                DrawableCompat.wrap(trackDrawable),
                ColorStateList(arrayOf(colorEnabled, colorChecked), trackColorStates)
            )
        } catch (e: Exception) {
            // Catch at all costs
            logException(e)
        }
    }
}
