/*
 * A drawable that paints a short text centred in a square over a rounded background. It is made
 * through its nested Builder, which first applies the theme font and colours and then sets the
 * size, text, fill and font. The text size is taken from the bounds' height on each draw, so
 * resizing the bounds scales the text.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

class TextBadgeDrawable private constructor() : Drawable() {

    private var text: String = ""
    internal val textPaint = Paint()
    internal val backgroundPaint = Paint()
    private var padding = 0f
    private var cornerRadius = 0f
    /**
     * Stays at -1, meaning no intrinsic size, until setIconSizeRes sets one.
     */
    private var intrinsicSize: Int = -1

    override fun draw(c: Canvas) {
        // update text size to match bounds height
        textPaint.textSize = bounds.height().toFloat()
        // measure text to center it vertically
        val bounds = Rect()
        // Measures into the local bounds, which shadows the drawable's own bounds. The drawable's
        // bounds are reached through getBounds() below.
        textPaint.getTextBounds(text, 0, text.length, bounds)
        // Centres the measured text box vertically. With height 48 and text bounds top -30, bottom
        // 6 (height 36), textY = 6 + 36 - 6 = 36, which puts the glyph top at 6 and its bottom at
        // 42.
        val textY = (getBounds().height() - bounds.height()) / 2f + bounds.height() - bounds.bottom.toFloat()
        // draw background
        c.drawRoundRect(
            -padding,
            -padding,
            getBounds().right + padding,
            getBounds().bottom + padding,
            cornerRadius,
            cornerRadius,
            backgroundPaint
        )
        // with some offset for descent
        c.drawText(
            text,
            getBounds().width() / 2f,
            textY,
            textPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        // Only the text's alpha changes; the background paint keeps its own.
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(cf: ColorFilter?) {

    }

    /**
     * Opacity follows the text paint's alpha alone.
     */
    override fun getOpacity(): Int = when (textPaint.alpha) {
        255 -> PixelFormat.OPAQUE
        0 -> PixelFormat.TRANSPARENT
        else -> PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int = intrinsicSize

    override fun getIntrinsicHeight(): Int = intrinsicSize

    /**
     * Each Builder owns one drawable, and build() returns that same instance, so builder calls
     * made after build() still change it.
     */
    class Builder(private val context: Context) {

        internal val drawable = TextBadgeDrawable()

        init {
            drawable.textPaint.run {
                typeface = ThemeUtils.getThemeTypeface(R.attr.fontFamily, context)
                textAlign = Paint.Align.CENTER
                isUnderlineText = false
                color = ThemeUtils.getThemeColor(R.attr.color_text_default, context)
                isAntiAlias = true
            }
            drawable.backgroundPaint.run {
                textAlign = Paint.Align.CENTER
                isUnderlineText = false
                color = ThemeUtils.getThemeColor(android.R.attr.textColorSecondary, context)
                isAntiAlias = true
            }
            // Padding and corner radius read the same dimension. The padding widens the background
            // past the bounds on every side.
            drawable.padding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
            drawable.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
        }

        // Each setter returns the builder, so calls chain up to build().
        fun setText(text: String): Builder = apply {
            drawable.run {
                this.text = text
                invalidateSelf()
            }
        }

        fun setIconSizeRes(iconSizeRes: Int): Builder = apply {
            context.resources.getDimensionPixelSize(iconSizeRes).also {
                drawable.run {
                    intrinsicSize = it
                    // The bounds sit at the origin, matching the background rectangle drawn from
                    // -padding.
                    setBounds(0, 0, it, it)
                    invalidateSelf()
                }
            }
        }

        /** The badge's fill behind the text (transparent leaves the text alone). */
        fun setBackgroundColor(color: Int): Builder = apply {
            drawable.backgroundPaint.color = color
            drawable.invalidateSelf()
        }

        /** The text's typeface (an icon font draws a glyph); null keeps the theme font. */
        fun setFont(typeface: android.graphics.Typeface?): Builder = apply {
            typeface?.let { drawable.textPaint.typeface = it }
            drawable.invalidateSelf()
        }

        fun build(): TextBadgeDrawable = drawable

    }

}
