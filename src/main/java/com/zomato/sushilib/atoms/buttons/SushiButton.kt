/*
 * Gives a MaterialButton a design-system look built from a size code, a type code (solid, outline,
 * text, tertiary), a color and corner radii. The constructor reads styled attributes into fields.
 * The setters for buttonColor, buttonType and buttonDimension rerun applyButtonStyle or
 * applyDimensionStyle, which push those fields into stroke, ripple, background tint, text size,
 * icon size and padding. Because the style setters skip unchanged values, init calls both apply
 * methods itself once every attribute is read. A corner radius set from outside is remembered so
 * later size changes keep it, and the companion helpers edit a ZButton's compound drawables.
 */
package com.zomato.sushilib.atoms.buttons

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.google.android.material.button.MaterialButton
import com.zomato.sushilib.SushiStyleables
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.sushilib.utils.widgets.TextStyleUtils
import com.zomato.sushilib.utils.widgets.WidgetUtils
import com.zomato.ui.atomiclib.atom.ZButton

class SushiButton @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle, themeOverlay: Int = 0) : MaterialButton(ThemeUtils.getThemedContext(themeOverlay, ctx), attrs, defStyleAttr), ButtonOverrides {
    companion object {
        @JvmStatic
        fun setTrailingIcon(button: ZButton, icon: IconDrawable?) {
            // The relative array is ordered start, top, end, bottom, so slot 2 is the trailing
            // icon. A null icon clears that slot and keeps the other three. For textSize 40px the
            // bounds are 36x36, since 40 × 0.9 = 36.
            val compoundDrawablesCache = button.compoundDrawablesRelative
            if (icon != null) {
                icon.setBounds(0, 0, (button.textSize * 0.9).toInt(), (button.textSize * 0.9).toInt())
            }
            button.setCompoundDrawablesRelative(compoundDrawablesCache[0], compoundDrawablesCache[1], icon, compoundDrawablesCache[3])
        }

        @JvmStatic
        fun clearLeadingDrawable(button: ZButton) {
            // Only the start slot is cleared; top, end and bottom are passed back unchanged.
            val compoundDrawablesCache = button.compoundDrawablesRelative
            button.setCompoundDrawablesRelative(null, compoundDrawablesCache[1], compoundDrawablesCache[2], compoundDrawablesCache[3])
        }
    }
    override fun primaryOverride(): Int? = null

    override fun secondaryOverride(): Int? = null

    // Icon-font drawables take the icon size the button's size set; unset (0) lets them follow the text size.
    override val startIconSize: Int?
        get() = iconSize.takeIf { it > 0 }

    override val endIconSize: Int?
        get() = iconSize.takeIf { it > 0 }

    /**
     * The stroke follows the fill color, so a change here also resets strokeColor before
     * restyling. Setting the same color again returns early and does nothing.
     */
    var buttonColor: Int = ThemeUtils.getColorFromAttr(R.attr.buttonColor, context)
        set(value) {
            if (value == field) return
            field = value
            strokeColor = value
            applyButtonStyle()

        }

    var defaultSolidButtonTextColor: Int = 0
    var defaultOutlineButtonBgColor: Int = 0
    var defaultOutlineButtonBgDisabledColor: Int = 0
    /**
     * This plain color backs the ColorStateList that applyButtonStyle builds for the stroke. It is
     * also updated by the Int overload of setStrokeColor.
     */
    private var strokeColor = 0
    /**
     * Setting a weight swaps the whole text appearance, not only the typeface weight.
     */
    var textFontWeight: Int = 400
        set(value) {
            field = value
            setTextAppearance(FontWeightUtils.getTextStyleResId(value))
        }

    /**
     * This is non-null only after setCornerRadius is called from outside, and it then wins over
     * every size-based radius.
     */
    var overrideCornerRadius: Int? = null
    var smallButtonCornerRadius = 0
    var defaultButtonCornerRadius = 0
    var extraLargeButtonCornerRadius = 0

    /**
     * Unlike the other style setters, this one reapplies even when the value is unchanged.
     */
    var buttonDimension: Int = 0
        set(value) {
            field = value
            applyDimensionStyle()

        }
    var buttonType: Int = 0
        set(value) {
            if (value == field) return
            field = value
            applyButtonStyle()

        }

    init {
        defaultSolidButtonTextColor = Color.WHITE
        strokeColor = buttonColor

        // These are the defaults in use if the theme is null; the same resources serve again below
        // as fallbacks for absent attributes.
        smallButtonCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        defaultButtonCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        extraLargeButtonCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

        context?.theme?.let { theme ->
            theme.obtainStyledAttributes(attrs, SushiStyleables.SushiButton, defStyleAttr, 0)?.let { a ->
                buttonDimension = a.getInt(3, 0)
                // During init these setters already fire applyButtonStyle. When the value equals
                // the default 0 or the current color, they return early, which is why both apply
                // methods are called explicitly further down.
                buttonType = a.getInt(6, 0)
                buttonColor = a.getColor(1, buttonColor)

                defaultSolidButtonTextColor =  a.getColor(14, Color.WHITE)
                defaultOutlineButtonBgColor = a.getColor(12, 0)
                defaultOutlineButtonBgDisabledColor = a.getColor(13, 0)
                // The buttonColor setter has already set strokeColor when the color changed; this
                // also covers the case where the attribute equalled the themed default.
                strokeColor = buttonColor

                smallButtonCornerRadius = a.getDimensionPixelOffset(5, context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
                defaultButtonCornerRadius = a.getDimensionPixelOffset(2, context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
                extraLargeButtonCornerRadius = a.getDimensionPixelOffset(4, context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))

                // -1 marks an absent attribute, so the weight stays 400 and the text appearance is
                // left alone.
                a.getInt(16, -1).takeIf { it != -1 }?.let {weight->
                    textFontWeight = weight
                }

                // An icon set through MaterialButton's own attribute is rejected outright; icons
                // are expected as compound drawables instead.
                if (icon != null) {
                    throw java.lang.IllegalArgumentException("SushiButton uses app:drawableLeft, app:drawableStart etc\napp:icon attribute is not supported.")
                }
                // These run after the text appearance is applied, so the sizes, colors and padding
                // they set come last.
                applyButtonStyle()
                applyDimensionStyle()

                // A color state list goes straight to the ColorStateList overload and leaves
                // strokeColor as it is. A single color goes through the Int overload, which also
                // stores it.
                a.getColorStateList(15)?.let { color ->
                    setStrokeColor(color)
                } ?: setStrokeColor(a.getColor(15, buttonColor))

                a.getColorStateList(0)?.let {
                    setTextColor(it)
                } ?: run {
                    // The text color is only overridden when the attribute is present; otherwise
                    // the color from applyButtonStyle stays.
                    if (a.hasValue(0)) setTextColor(a.getColor(0, Color.WHITE))
                }

                // The typed array is recycled before TextStyleUtils reads the attributes again on
                // its own, so nothing from a must be used after this line.
                a.recycle()
                TextStyleUtils.applyTextStyle(this, attrs, defStyleAttr, currentTextColor, textSize.toInt(), 0.9f)
            }
        }
    }

     fun applyDimensionStyle() {
        val horizontalPadding: Int
        val verticalPadding: Int
        // Codes outside 0–3 match no branch and leave icon size, height, text size and radius as
        // they were. Medium sets no compoundDrawablePadding, so it keeps whatever value was set
        // before.
        when (buttonDimension) {
            // large
            0 -> {
                setIconSize(ThemeUtils.getDimenFromAttr(R.attr.button_large_icon_size, context))
                minHeight = ThemeUtils.getDimenFromAttr(R.attr.button_large_min_height, context)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtils.getDimenFromAttr(R.attr.button_large_font_size, context).toFloat())
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                // The internal setter goes to super, so this size default is never recorded as an
                // override.
                setCornerRadiusInternal(defaultButtonCornerRadius)
            }
            // medium
            1 -> {
                setIconSize(ThemeUtils.getDimenFromAttr(R.attr.button_medium_icon_size, context))
                val textSize = ThemeUtils.getDimenFromAttr(R.attr.button_medium_font_size, context)
                minHeight = ThemeUtils.getDimenFromAttr(R.attr.button_medium_min_height, context)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                setCornerRadiusInternal(defaultButtonCornerRadius)
            }
            // small
            2 -> {
                setIconSize(ThemeUtils.getDimenFromAttr(R.attr.button_small_icon_size, context))
                val textSize = ThemeUtils.getDimenFromAttr(R.attr.button_small_font_size, context)
                minHeight = ThemeUtils.getDimenFromAttr(R.attr.button_small_min_height, context)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                setCornerRadiusInternal(smallButtonCornerRadius)
            }
            // extra large
            3 -> {
                setIconSize(ThemeUtils.getDimenFromAttr(R.attr.button_extra_large_icon_size, context))
                minHeight = ThemeUtils.getDimenFromAttr(R.attr.button_extra_large_min_height, context)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtils.getDimenFromAttr(R.attr.button_extra_large_font_size, context).toFloat())
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                setCornerRadiusInternal(extraLargeButtonCornerRadius)
            }
        }
        // text button
        if (buttonType == 2) {
            minHeight = 0
            horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            verticalPadding = horizontalPadding
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

     fun applyButtonStyle() {
        // types: 0 solid, 1 outline, 2 text, 3 tertiary
        val strokeWidth: Int = if (buttonType == 2) {
            0
        } else {
            // An existing nonzero width is kept for every non-text type, so a width set while the
            // button was an outline survives a switch to solid or tertiary.
            if (this.strokeWidth != 0) this.strokeWidth
            else if (buttonType == 1) {
                resources.getDimensionPixelSize(R.dimen.sushi_outline_button_stroke_width)
            } else {
                0
            }
        }
        setStrokeWidth(strokeWidth)
        var rippleColorInt = 0
        try {
            when (buttonType) {
                0 -> {
                    // A white solid button gets a grey ripple; any other solid color gets the
                    // theme's primary background color.
                    if (buttonColor == Color.WHITE) {
                        rippleColorInt = ContextCompat.getColor(context, R.color.sushi_grey_500)
                    } else {
                        rippleColorInt = ThemeUtils.getColorFromAttr(R.attr.color_background_primary, context)
                    }
                    setRippleColor(WidgetUtils.getRippleColorStateList(rippleColorInt));

                }
                // Text buttons (type 2) match no branch here, so their ripple is left as it was.
                1, 3 -> {
                    setRippleColor(WidgetUtils.getRippleColorStateList(buttonColor));
                }
            }
            // From API 23, text buttons get a press animator and all other types have the
            // elevation animator removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (buttonType == 2) {
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.sushi_text_button_click_animator)
                } else {
                    stateListAnimator = null
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
        // For the three-state lists, the first matching state wins. The enabled state gives the
        // first color, and the empty state set matches everything else, meaning disabled.
        val csl: ColorStateList
        when {
            buttonType == 0 -> {
                csl = ColorStateList(
                        arrayOf<IntArray>(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                        intArrayOf(buttonColor, ThemeUtils.getColorFromAttr(R.attr.button_disabled_bg_color, context)))
            }
            buttonType == 1 -> {
                csl = ColorStateList(
                        arrayOf<IntArray>(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                        intArrayOf(defaultOutlineButtonBgColor, defaultOutlineButtonBgDisabledColor))
            }
            buttonType == 3 -> {
                csl = ColorStateList(
                        arrayOf<IntArray>(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                        intArrayOf(ThemeUtils.getColorFromAttr(R.attr.color_button_tertiary_background, context),
                                ThemeUtils.getColorFromAttr(R.attr.color_button_background_disabled, context))
                )
            }
            else -> {
                // Text buttons, and any type code not handled above, get a fully transparent tint,
                // so no fill is drawn.
                csl = ColorStateList.valueOf(Color.argb(0, 255, 255, 255))
            }
        }
        backgroundTintList = csl
        WidgetUtils.applyTextColor(this, null)
        // The stroke list is rebuilt from the stored strokeColor, so a color state list passed to
        // the other overload is replaced on the next restyle.
        setStrokeColor(WidgetUtils.getStrokeColorStateList(strokeColor, context))
    }

    override fun setCompoundDrawableTintList(tint: ColorStateList?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setCompoundDrawableTintList(tint)
        } else {
            // Both arrays are walked, so a drawable set through either the absolute or the
            // relative slots gets the tint. One present in both may be tinted twice with the same
            // list.
            for (drawable: Drawable? in compoundDrawables) {
                if (drawable != null) {
                    drawable.setTintList(tint)
                }
            }
            for (drawable: Drawable? in compoundDrawablesRelative) {
                if (drawable != null) {
                    drawable.setTintList(tint)
                }
            }
        }
    }

    override fun setCornerRadius(radius: Int) {
        // The radius is stored so that applyDimensionStyle, which uses setCornerRadiusInternal,
        // keeps it across size changes.
        overrideCornerRadius = radius
        super.setCornerRadius(radius)
    }

    fun setCornerRadiusInternal(fallbackRadius: Int) {
        // Example: with no override and size small, this applies smallButtonCornerRadius; after
        // setCornerRadius(24) it applies 24 for every size.
        super.setCornerRadius(overrideCornerRadius ?: fallbackRadius)
    }

    fun setStrokeColor(color: Int) {
        // This overloads MaterialButton's ColorStateList setter. It stores the plain color so
        // later applyButtonStyle calls rebuild the stroke from it.
        strokeColor = color
        setStrokeColor(WidgetUtils.getStrokeColorStateList(color, context))
    }

    /**
     * Below API 23 routes through the two-argument form; newer levels use the one-argument form.
     */
    override fun setTextAppearance(resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setTextAppearance(resId)
        } else {
            setTextAppearance(context, resId)
        }
    }

    override fun setTextColor(color: Int) {
        // Every Int text color goes through WidgetUtils instead of TextView's own setter,
        // including the one applied from the layout attribute in init.
        WidgetUtils.applyTextColor(this, color)
    }
}
