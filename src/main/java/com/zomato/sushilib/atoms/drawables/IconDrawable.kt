package com.zomato.sushilib.atoms.drawables

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

/**
 * A drawable of one icon-font glyph, drawn centred in its bounds in the theme's icon font. Its
 * size is the glyph's text size; the colour follows the tint list when one is set.
 */
open class IconDrawable(val context: Context) : Drawable() {

    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ThemeUtils.getTypefaceFromAttr(R.attr.fontFamilyIcon, context)
        textAlign = Paint.Align.CENTER
        color = ThemeUtils.getColorFromAttr(R.attr.color_text_default, context)
    }

    var icon: String = ""
        private set

    private var size: Int = 0
    private var tint: ColorStateList? = null
    private val textBounds = Rect()

    fun setIcon(icon: String) {
        this.icon = icon
        invalidateSelf()
    }

    /** Sets the glyph's size in pixels; the drawable becomes a square of that size. */
    fun setSize(size: Int) {
        this.size = size
        textPaint.textSize = size.toFloat()
        setBounds(0, 0, size, size)
        invalidateSelf()
    }

    fun setColor(@ColorInt color: Int) {
        tint = null
        textPaint.color = color
        invalidateSelf()
    }

    fun setIconColor(@ColorInt color: Int) = setColor(color)

    override fun setTintList(tint: ColorStateList?) {
        this.tint = tint
        tint?.let { textPaint.color = it.getColorForState(state, it.defaultColor) }
        invalidateSelf()
    }

    override fun isStateful(): Boolean = tint?.isStateful == true

    override fun onStateChange(state: IntArray): Boolean {
        val list = tint ?: return false
        val newColor = list.getColorForState(state, list.defaultColor)
        if (newColor == textPaint.color) return false
        textPaint.color = newColor
        return true
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        if (icon.isEmpty()) return
        val b = bounds
        textPaint.getTextBounds(icon, 0, icon.length, textBounds)
        // The baseline is moved so the glyph's own bounds sit in the vertical centre.
        val y = b.exactCenterY() - textBounds.exactCenterY()
        canvas.drawText(icon, b.exactCenterX(), y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** Builds an IconDrawable; the other builder names below are the same builder. */
    open class Builder(val context: Context) {
        val drawable: IconDrawable = IconDrawable(context)

        /** The glyph itself, e.g. an icon_font_* string. */
        fun setIcon(icon: String) = apply { drawable.setIcon(icon) }

        fun setIconRes(@StringRes iconRes: Int) = apply { drawable.setIcon(context.getString(iconRes)) }

        /** A hex code point such as "e800"; a code that isn't hex leaves no glyph. */
        fun setIconCode(code: String) = apply {
            val glyph = runCatching { Integer.parseInt(code, 16).toChar().toString() }.getOrNull()
            drawable.setIcon(glyph ?: "")
        }

        fun setSize(size: Int) = apply { drawable.setSize(size) }

        fun setIconSize(size: Int) = setSize(size)

        fun setTextSize(size: Int) = setSize(size)
    }

    class IconDrawableBuilder(context: Context) : Builder(context)

    class IconFontDrawableBuilder(context: Context) : Builder(context)
}
