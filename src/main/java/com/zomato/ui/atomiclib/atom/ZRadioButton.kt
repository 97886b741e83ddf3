package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat

/**
 * The kit's radio button; [controlColor] tints the circle.
 */
open class ZRadioButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle,
) : AppCompatRadioButton(ctx, attrs, defStyleAttr) {

    var controlColor: Int? = null
        set(value) {
            field = value
            CompoundButtonCompat.setButtonTintList(this, value?.let { ColorStateList.valueOf(it) })
        }
}
