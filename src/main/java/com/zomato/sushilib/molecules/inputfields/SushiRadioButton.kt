/*
 * At construction, sets a button tint that follows the checked state, so every instance starts
 * with the kit colours without any styling from the caller.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

/** The kit's radio button: checked in the theme colour, unchecked in the border grey. */
open class SushiRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        // This is transparent when the theme lacks themeColor500, because getColorFromAttr falls
        // back to transparent.
        val checked = ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
        val unchecked = ThemeUtils.getColor(context, R.color.sushi_grey_400)
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state, so it must come after state_checked.
        CompoundButtonCompat.setButtonTintList(
            this,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(checked, unchecked)
            )
        )
    }
}
