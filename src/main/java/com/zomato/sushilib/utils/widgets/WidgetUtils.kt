package com.zomato.sushilib.utils.widgets

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.application.zomato.district.R
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.sushilib.utils.theme.ThemeUtils

/** Colour state lists of the kit's buttons: enabled colour first, the disabled one as fallback. */
object WidgetUtils {

    private val ENABLED = intArrayOf(android.R.attr.state_enabled)
    private val OTHERWISE = intArrayOf()

    // A ripple drawn in the full colour would hide the label, so it is laid over at 20% alpha.
    private const val RIPPLE_ALPHA = 51

    @JvmStatic
    fun getRippleColorStateList(@ColorInt color: Int): ColorStateList =
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, RIPPLE_ALPHA))

    @JvmStatic
    fun getStrokeColorStateList(@ColorInt color: Int, context: Context): ColorStateList =
        ColorStateList(
            arrayOf(ENABLED, OTHERWISE),
            intArrayOf(color, ThemeUtils.getColorFromAttr(R.attr.color_button_background_disabled, context))
        )

    /**
     * Sets the label colours of a button. A null colour takes the button's override, else the
     * type's default: the solid text colour on solid buttons (type 0), the button colour on the
     * others.
     */
    @JvmStatic
    fun applyTextColor(button: SushiButton, @ColorInt color: Int?) {
        val context = button.context
        val enabled = color ?: button.primaryOverride()
            ?: if (button.buttonType == 0) button.defaultSolidButtonTextColor else button.buttonColor
        val disabledAttr = if (button.buttonType == 0) R.attr.color_button_primary_label_disabled else R.attr.color_button_ghost_label_disabled
        val disabled = button.secondaryOverride() ?: ThemeUtils.getColorFromAttr(disabledAttr, context)
        button.setTextColor(ColorStateList(arrayOf(ENABLED, OTHERWISE), intArrayOf(enabled, disabled)))
    }
}
