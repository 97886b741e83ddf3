package com.zomato.ui.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Size, colour and background helpers of the older ui kit. Backgrounds are plain rounded
 * GradientDrawables; the many names below are the forms the kit's callers use.
 */
object ViewUtils {

    /** Border sides for applyBorder, combined with or. */
    const val BORDER_LEFT = 1
    const val BORDER_TOP = 2
    const val BORDER_RIGHT = 4
    const val BORDER_BOTTOM = 8
    const val BORDER_ALL = BORDER_LEFT or BORDER_TOP or BORDER_RIGHT or BORDER_BOTTOM

    /** Value bindings fall back to when their model has none. */
    @JvmField
    val defaultValue: Int = 0

    /** Ripple masks only need an opaque colour; its hue is never drawn. */
    @JvmField
    val rippleMask: Int = Color.WHITE

    // Screen sizes come from the system metrics, so they need no context.

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getDisplayWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getDeviceWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getDisplayHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The system status bar height in pixels; 0 when the platform has no such dimension. */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getRoot(binding: ViewBinding): View = binding.root

    @JvmStatic
    fun getRootView(binding: ViewBinding): View = binding.root

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int) {
        activity.window?.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** Whether white text reads better than black on this colour. */
    @JvmStatic
    fun isColorDark(@ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    // Colours from server data, with a fallback when the data is missing or can't be parsed.

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?, @ColorInt defaultColor: Int): Int =
        ViewUtils2.getColorFromData(context, colorData, defaultColor)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?, @ColorInt defaultColor: Int): Int =
        resolveColor(context, colorData, defaultColor)

    @JvmStatic
    fun getColorFromColorData(context: Context?, colorData: ColorData?, @ColorInt defaultColor: Int): Int =
        resolveColor(context, colorData, defaultColor)

    /**
     * The colour code ZUKButton.setGradientColor takes for a server button type: 0 green, 1 blue,
     * 2 theme, 3 grey (disabled), 4 yellow, 6 black, 8 white; anything else leaves the unset code,
     * which the button draws in the theme accent.
     */
    @JvmStatic
    fun getGradientColorForType(buttonType: String?): Int = when (buttonType) {
        "green" -> 0
        "blue" -> 1
        "theme", "red" -> 2
        "disabled", "grey" -> 3
        "yellow" -> 4
        "black" -> 6
        "white" -> 8
        else -> -2147483647
    }

    // Sizes

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) = setHeight(view, height)

    @JvmStatic
    fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** A square size. */
    @JvmStatic
    fun setViewSize(view: View, size: Int) = setViewSize(view, size, size)

    @JvmStatic
    fun setTextColor(textView: TextView, @ColorInt color: Int) = textView.setTextColor(color)

    @JvmStatic
    fun setBackgroundColor(view: View, @ColorInt color: Int) = view.setBackgroundColor(color)

    // Rounded backgrounds

    @JvmStatic
    fun getRoundedRectDrawable(@ColorInt bgColor: Int, @ColorInt strokeColor: Int, cornerRadius: Number, strokeWidth: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            setCornerRadius(cornerRadius.toFloat())
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }

    @JvmStatic
    fun getRoundedRectDrawable(cornerRadius: Number, @ColorInt bgColor: Int): GradientDrawable =
        getRoundedRectDrawable(bgColor, Color.TRANSPARENT, cornerRadius, 0)

    @JvmStatic
    fun getRoundedRectangleBackgroundDrawable(cornerRadius: Number, @ColorInt bgColor: Int): GradientDrawable =
        getRoundedRectDrawable(cornerRadius, bgColor)

    @JvmStatic
    fun getRoundedRectangleBackgroundDrawable(@ColorInt bgColor: Int, @ColorInt strokeColor: Int, cornerRadius: Number, strokeWidth: Int): GradientDrawable =
        getRoundedRectDrawable(bgColor, strokeColor, cornerRadius, strokeWidth)

    @JvmStatic
    fun getRoundedStrokeDrawable(@ColorInt bgColor: Int, @ColorInt strokeColor: Int, cornerRadius: Number, strokeWidth: Int): GradientDrawable =
        getRoundedRectDrawable(bgColor, strokeColor, cornerRadius, strokeWidth)

    @JvmStatic
    fun getRoundedDrawable(cornerRadius: Number, @ColorInt bgColor: Int): GradientDrawable =
        getRoundedRectDrawable(cornerRadius, bgColor)

    @JvmStatic
    fun setRoundedBackground(cornerRadius: Number, @ColorInt bgColor: Int, view: View?) {
        view?.background = getRoundedRectDrawable(cornerRadius, bgColor)
    }

    /** The binding form: a null colour leaves the background transparent. */
    @JvmStatic
    fun setRoundedBackground(view: View?, cornerRadius: Number, @ColorInt bgColor: Int?) {
        view?.background = getRoundedRectDrawable(cornerRadius, bgColor ?: Color.TRANSPARENT)
    }

    @JvmStatic
    fun setRoundedBackground(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) {
        view?.background = getRoundedRectDrawable(bgColor, strokeColor, cornerRadius, strokeWidth)
    }

    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) =
        setRoundedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedBorderBackground(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) =
        setRoundedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedRectBackground(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) =
        setRoundedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedRectangleBackground(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) =
        setRoundedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun applyRoundedBackground(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt strokeColor: Int, strokeWidth: Int) =
        setRoundedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setBackgroundWithRadius(cornerRadius: Number, @ColorInt bgColor: Int, view: View?) =
        setRoundedBackground(cornerRadius, bgColor, view)

    @JvmStatic
    fun setCornerRadiusBackground(cornerRadius: Number, @ColorInt bgColor: Int, view: View?) =
        setRoundedBackground(cornerRadius, bgColor, view)

    /** Radii as GradientDrawable takes them: x and y for top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun updateBackgroundWithRadius(view: View?, @ColorInt bgColor: Int, radii: FloatArray) {
        view?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            cornerRadii = radii
        }
    }

    /**
     * A rounded background that ripples in rippleColor when pressed; borderColor draws a one
     * pixel outline (transparent for none).
     */
    @JvmStatic
    fun setBackgroundWithRipple(view: View?, @ColorInt bgColor: Int, cornerRadius: Number, @ColorInt rippleColor: Int, @ColorInt borderColor: Int) {
        view ?: return
        val content = getRoundedRectDrawable(bgColor, borderColor, cornerRadius, 1)
        val mask = getRoundedRectDrawable(cornerRadius, rippleMask)
        view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
    }

    /** Changes the stroke width of a view whose background is a GradientDrawable; 0 removes it. */
    @JvmStatic
    fun setBorderWidth(view: View?, width: Int) {
        val background = view?.background as? GradientDrawable ?: return
        background.setStroke(width, if (width > 0) Color.BLACK else Color.TRANSPARENT)
    }

    /** Colours the border of a view whose background is a GradientDrawable, as a one-dp line. */
    @JvmStatic
    fun setBorderColor(view: View?, @ColorInt color: Int) {
        val background = view?.background as? GradientDrawable ?: return
        background.setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), color)
    }

    /**
     * A transparent background with a border on the given sides (BORDER_* flags). Sides left out
     * are pushed outside the view's bounds by the stroke width, so they are not drawn.
     */
    @JvmStatic
    fun applyBorder(view: View?, @ColorInt borderColor: Int, borderWidth: Float, borderSides: Int, cornerRadius: Int) {
        view ?: return
        val width = borderWidth.toInt()
        val border = getRoundedRectDrawable(Color.TRANSPARENT, borderColor, cornerRadius, width)
        val hidden = -width
        val layer = LayerDrawable(arrayOf<Drawable>(border))
        layer.setLayerInset(
            0,
            if (borderSides and BORDER_LEFT != 0) 0 else hidden,
            if (borderSides and BORDER_TOP != 0) 0 else hidden,
            if (borderSides and BORDER_RIGHT != 0) 0 else hidden,
            if (borderSides and BORDER_BOTTOM != 0) 0 else hidden
        )
        view.background = layer
    }
}
