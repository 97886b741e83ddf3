package com.zomato.ui.atomiclib.atom

import android.graphics.drawable.Drawable

/**
 * Compound-drawable helpers of the kit's button, used while it shows a loader or its icons as
 * text: each replaces one slot and writes the other three back unchanged.
 */
object ZButtonIcons {

    @JvmStatic
    fun setTrailingIcon(button: ZButton, icon: Drawable?) {
        val compoundDrawablesCache = button.compoundDrawablesRelative
        // The icon is drawn at 90% of the text size, like the other button icons.
        icon?.setBounds(0, 0, (button.textSize * 0.9).toInt(), (button.textSize * 0.9).toInt())
        button.setCompoundDrawablesRelative(compoundDrawablesCache[0], compoundDrawablesCache[1], icon, compoundDrawablesCache[3])
    }

    @JvmStatic
    fun clearLeadingDrawable(button: ZButton) {
        val compoundDrawablesCache = button.compoundDrawablesRelative
        button.setCompoundDrawablesRelative(null, compoundDrawablesCache[1], compoundDrawablesCache[2], compoundDrawablesCache[3])
    }
}
