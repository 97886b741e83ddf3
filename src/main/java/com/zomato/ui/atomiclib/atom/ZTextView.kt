package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The kit's text view. Its style comes from a two-digit text type: the tens digit is the weight
 * (1 regular, 2 medium, 3 semibold, 4 bold, 5 extra bold) and the units digit the size step
 * (0 is 050, 1 is 100 ... 9 is 900 of the sushi text sizes), so type 33 is semibold 300.
 */
open class ZTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    /**
     * When false, the text never scrolls inside the view (a tap on a link of a clipped markdown
     * text would otherwise scroll it); the view keeps showing the text's start.
     */
    var isScrollable: Boolean = true

    /**
     * The data last bound through a binder, kept so later steps (truncation, clicks) can read it.
     */
    var currentData: ZTextData? = null
        @JvmName("updateCurrentData")
        set

    fun setCurrentData(data: ZTextData?) {
        currentData = data
    }

    override fun scrollTo(x: Int, y: Int) {
        if (isScrollable) super.scrollTo(x, y)
    }

    // Callers assign these directly as well as through the setters below, which do the same.
    var textViewType: Int = DEFAULT_TYPE
        @JvmName("assignTextViewType") set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getTextSizeDimen(value)))
            typeface = createTypeface(getFontWeight(value))
            updateTextDrawables()
        }

    /**
     * The icon font glyphs drawn at the start and end of the text, or null for none.
     */
    var textDrawableStart: String? = null
        @JvmName("assignTextDrawableStart") set(value) {
            field = value
            updateTextDrawables()
        }
    var textDrawableEnd: String? = null
        @JvmName("assignTextDrawableEnd") set(value) {
            field = value
            updateTextDrawables()
        }

    private var compoundDrawableColor: Int? = null

    // Set once this view has drawn glyphs itself, so drawables set by others are left alone.
    private var ownsCompoundDrawables = false

    fun setTextViewType(type: Int) {
        textViewType = type
    }

    /**
     * Shows the icon font glyph [icon] before the text, sized like the text.
     */
    fun setTextDrawableStart(icon: String?) {
        textDrawableStart = icon
    }

    fun setTextDrawableEnd(icon: String?) {
        textDrawableEnd = icon
    }

    // A Gravity value for the text; null leaves the current one.
    fun applyTextAlignment(gravity: Int?) {
        gravity?.let { this.gravity = it }
    }

    /**
     * Tints the compound drawables; by default they take the text colour.
     */
    fun setCompoundDrawableColor(color: Int) {
        compoundDrawableColor = color
        compoundDrawablesRelative.forEach { it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    }

    fun setTextFontWeight(weight: Int) {
        typeface = createTypeface(weight)
    }

    private fun createTypeface(weight: Int): Typeface {
        val font = when {
            weight >= 700 -> R.font.okra_bold
            weight >= 600 -> R.font.okra_semibold
            weight >= 500 -> R.font.okra_medium
            else -> R.font.okra_regular
        }
        // Fonts missing from the resources fall back to the platform font of that weight.
        return runCatching { ResourcesCompat.getFont(context, font) }.getOrNull()
            ?: Typeface.create(Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun updateTextDrawables() {
        if (textDrawableStart.isNullOrEmpty() && textDrawableEnd.isNullOrEmpty() && !ownsCompoundDrawables) return
        ownsCompoundDrawables = !(textDrawableStart.isNullOrEmpty() && textDrawableEnd.isNullOrEmpty())
        val color = compoundDrawableColor ?: currentTextColor
        val start = textDrawableStart?.takeIf { it.isNotEmpty() }?.let { IconGlyphDrawable(context, it, textSize, color) }
        val end = textDrawableEnd?.takeIf { it.isNotEmpty() }?.let { IconGlyphDrawable(context, it, textSize, color) }
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }

    /**
     * One icon font glyph as a drawable, so it can sit beside the text as a compound drawable.
     */
    private class IconGlyphDrawable(context: Context, private val glyph: String, size: Float, color: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            this.color = color
            typeface = runCatching { ResourcesCompat.getFont(context, R.font.wasabicons) }.getOrNull()
            textAlign = Paint.Align.CENTER
        }
        private val width = paint.measureText(glyph).toInt()
        private val height = (paint.descent() - paint.ascent()).toInt()

        override fun draw(canvas: Canvas) {
            val b = bounds
            val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(glyph, b.exactCenterX(), y, paint)
        }

        override fun getIntrinsicWidth(): Int = width

        override fun getIntrinsicHeight(): Int = height

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object : TextSizeResolver() {
        const val DEFAULT_TYPE = 13

        private val SIZE_DIMENS = intArrayOf(
            R.dimen.sushi_textsize_050,
            R.dimen.sushi_textsize_100,
            R.dimen.sushi_textsize_200,
            R.dimen.sushi_textsize_300,
            R.dimen.sushi_textsize_400,
            R.dimen.sushi_textsize_500,
            R.dimen.sushi_textsize_600,
            R.dimen.sushi_textsize_700,
            R.dimen.sushi_textsize_800,
            // The theme defines no size above 800, so step 9 shares it.
            R.dimen.sushi_textsize_800,
        )

        /**
         * The size dimension of a text type; unknown types use the size of type 13.
         */
        @JvmStatic
        @DimenRes
        fun getTextSizeDimen(type: Int): Int {
            val step = if (type in 10..59) type % 10 else DEFAULT_TYPE % 10
            return SIZE_DIMENS[step]
        }

        @JvmStatic
        @DimenRes
        fun getTextSizeDimenRes(type: Int): Int = getTextSizeDimen(type)

        /**
         * The font weight (400 ... 800) of a text type; unknown types are regular.
         */
        @JvmStatic
        fun mapWeight(type: Int): Int = getFontWeight(type)

        // The size of a text type in pixels, and its dimension resource under the other names callers use.
        @JvmStatic
        fun getTextSizeForType(type: Int, resources: android.content.res.Resources): Int =
            resources.getDimensionPixelSize(getTextSizeDimen(type))

        // The same size as a Float, for setTextSize(COMPLEX_UNIT_PX, ...).
        @JvmStatic
        fun getTextSizePx(type: Int, resources: android.content.res.Resources): Float =
            resources.getDimension(getTextSizeDimen(type))

        @JvmStatic
        @DimenRes
        fun getTextSizeResource(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextSizeRes(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        fun getFontWeight(type: Int): Int =
            when (type / 10) {
                2 -> 500
                3 -> 600
                4 -> 700
                5 -> 800
                else -> 400
            }
    }

    /**
     * Size lookups for callers that only need the dimension of a text type.
     */
    // Binds the text and its style, hiding the view when there is no text.
    fun setData(data: ZTextData?) {
        StaticTextViewUtils.setTextData(this, data)
    }

    // Binds the text and turns the web addresses in it into tappable links.
    fun bindUrlTextWithDefaults(data: ZTextData?) {
        setData(data)
        if (data != null && android.text.util.Linkify.addLinks(this, android.text.util.Linkify.WEB_URLS)) {
            movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    }

    // The companion is one too, so callers can hand ZTextView itself to the size helpers.
    open class TextSizeResolver {
        companion object {
            @JvmStatic
            @DimenRes
            fun getTextSizeDimen(type: Int): Int = ZTextView.getTextSizeDimen(type)

            @JvmStatic
            @DimenRes
            fun resolveSize(type: Int): Int = getTextSizeDimen(type)

            @JvmStatic
            @DimenRes
            fun getDimenResId(type: Int): Int = getTextSizeDimen(type)

            @JvmStatic
            @DimenRes
            fun bestXmlResForSpTextSize(type: Int): Int = getTextSizeDimen(type)
        }
    }
}
