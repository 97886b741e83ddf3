@file:JvmName("ViewUtilsFunctionsKt")

package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.setPadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.image.ZImageData.Companion.fromImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import kotlin.math.roundToInt

/**
 * The kit's view helpers under their older name; the same calls as ViewUtils2.
 * Each helper is static for the Java views; the bodies are in ViewUtilsBase.
 */
object ViewUtils {

    /** A tap on view runs onClick and is tracked against what dataProvider gives at tap time. */
    @JvmStatic
    fun setupUiTracking(onClick: () -> Unit, view: View?, dataProvider: () -> Any?) =
        ViewUtilsImpl.setTrackedClickListener(View.OnClickListener { onClick() }, view, dataProvider)

    /** Puts a reused view back to rest: no fade, scale, shift or turn left over from animations. */
    @JvmStatic
    fun resetView(view: View?) {
        view ?: return
        view.animate().cancel()
        view.clearAnimation()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.rotation = 0f
    }

    /** The colour colorData stands for, to put on a view; null when it does not resolve. */
    @JvmStatic
    fun setColorOnView(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(context, colorData)

    /** A bgColor background with corner radius px and a strokeColor border strokeWidth px wide. */
    @JvmStatic
    fun setBackgroundDynamicColorCorner(view: View?, bgColor: Int, radius: Float, strokeColor: Int, strokeWidth: Int) =
        ViewUtilsImpl.setRoundedBackgroundWithStroke(view, bgColor, radius, strokeColor, strokeWidth)

    /** The text with its type's size and weight and its colour (setTextData applies all three). */
    @JvmStatic
    fun setTextDataWithStyle(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextData(textView, textData)

    @JvmStatic
    fun setTextWithSuffixSpan(textView: TextView?, textData: com.zomato.ui.atomiclib.data.text.TextData?, clickSpan: android.text.style.ClickableSpan?) =
        ViewUtils2.setTextDataWithSuffixSpan(textView, textData, clickSpan)

    /**
     * Shifts view along its row: start px towards the end side, less end px back; mirrored in a
     * right-to-left layout.
     */
    @JvmStatic
    fun translateX(view: View?, start: Int = 0, end: Int = 0) {
        view ?: return
        val shift = (start - end).toFloat()
        view.translationX = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) -shift else shift
    }

    /**
     * Fades [view] and what it holds to [alpha], except [excluded], which take [excludedAlpha]
     * (null leaves theirs).
     */
    @JvmStatic
    fun applyAlpha(view: View?, alpha: Float, excludedAlpha: Float?, vararg excluded: View?) {
        view?.setAlphaLayers(alpha, excludedAlpha, *excluded)
    }

    /**
     * [text] in [textColor] at [textSize] px followed by the icon-font glyph [iconCode] in
     * [iconColor] at [iconSize] px, a space between them when [isSpaceAllowed].
     */
    @JvmStatic
    fun getTextWithEndIcon(
        context: Context?,
        isSpaceAllowed: Boolean,
        iconCode: String?,
        text: CharSequence?,
        textSize: Float,
        textColor: Int,
        iconColor: Int,
        iconSize: Float,
    ): CharSequence {
        val styled = android.text.SpannableString(text ?: "").apply {
            setSpan(android.text.style.ForegroundColorSpan(textColor), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(android.text.style.AbsoluteSizeSpan(textSize.toInt()), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ViewUtils2.getTextWithIcons(context, styled, textColor, null, iconCode, iconSize, isSpaceAllowed, colorArrayObject = intArrayOf(iconColor))
    }

    /** [text] read as markdown (bold, links ...) into styled text. */
    @JvmStatic
    fun toMarkdownSpan(context: Context?, text: String?): CharSequence = ViewUtilsImpl.getMarkdownText(context, text)

    /** Gives [viewToBeAligned] a fixed size of [currentWidth] x [currentHeight] px. */
    @JvmStatic
    fun setViewDimensions(viewToBeAligned: View?, currentWidth: Int, currentHeight: Int) {
        val params = viewToBeAligned?.layoutParams ?: return
        params.width = currentWidth
        params.height = currentHeight
        viewToBeAligned.layoutParams = params
    }

    /**
     * A click listener on [view] that drops quick repeat taps and hands [onClick] what
     * [dataProvider] gives at tap time; nothing is called while it gives null.
     */
    @JvmStatic
    fun <T : Any> preventMultipleClicks(onClick: (T) -> Unit, view: View?, dataProvider: () -> T?) {
        view?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                dataProvider()?.let(onClick)
            }
        })
    }

    /**
     * A background of [backgroundColor] (or [gradientDrawable] when given) with the eight corner
     * radii [cornerRadius] and a [borderColor] border [borderWidth] wide: px, or dp when
     * [borderWidthType] is 1.
     */
    @JvmStatic
    fun setBackgroundWithBorder(
        view: View?,
        backgroundColor: Int,
        cornerRadius: FloatArray,
        borderColor: Int,
        borderWidth: Int,
        borderWidthType: Int?,
        gradientDrawable: GradientDrawable?,
    ) {
        view ?: return
        val width = if (borderWidthType == 1) ViewUtilsImpl.dpToPx(borderWidth) else borderWidth
        view.background = (gradientDrawable ?: GradientDrawable().apply { setColor(backgroundColor) }).apply {
            cornerRadii = cornerRadius
            setStroke(width, borderColor)
        }
    }

    /** Buttons of an underlined-text type ("underline", "underlined"). */
    @JvmStatic
    fun isUnderlineButton(buttonData: com.zomato.ui.atomiclib.data.button.ButtonData?): Boolean =
        buttonData?.type in com.zomato.ui.atomiclib.atom.ZButton.SPECIAL_BUTTON_TYPES

    /** The underline's colour when the data gives none: the theme's secondary text colour. */
    @JvmStatic
    fun getDefaultUnderlineColor(context: Context?): Int =
        ViewUtilsImpl.resolveThemeColor(com.application.zomato.district.R.attr.color_text_secondary, context)

    /** Gap between the dashes of a "dashed" underline in px; 0 (a solid line) for other styles. */
    @JvmStatic
    fun getUnderlineLineGap(context: Context?, underlineData: com.zomato.ui.atomiclib.data.button.UnderlineButtonData?): Float {
        if (underlineData?.type != null && underlineData.type?.startsWith("dashed") != true) return 0f
        return context?.resources?.getDimension(com.application.zomato.district.R.dimen.sushi_spacing_micro) ?: 0f
    }

    @JvmStatic
    fun applyLayoutConfigData(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfigData(view, layoutConfig)

    /** Sizes [view] from [imageData]'s width/height, else the dimens [defaultWidthRes] x [defaultHeightRes]. */
    @JvmStatic
    fun setImageDimensions(view: View?, imageData: ImageData?, defaultWidthRes: Int, defaultHeightRes: Int) =
        ViewUtils2.setImageDimensions(view, imageData, defaultWidthRes, defaultHeightRes)

    /** The button's label with its suffix (iconCode) and prefix (iconCode2) icon-font glyphs. */
    @JvmStatic
    @JvmOverloads
    fun setTextWithIcons(button: com.zomato.ui.atomiclib.atom.ZButton, text: String?, color: Int, iconCode: String?, iconCode2: String?, textSize: Float, isSpaceAllowed: Boolean = false, iconColors: IntArray? = null, iconSizes: FloatArray? = null) =
        button.setTextWithIcons(text, color, iconCode2, iconCode, textSize, isSpaceAllowed, iconColors = iconColors, iconSizes = iconSizes)

    @JvmStatic
    @JvmOverloads
    fun drawBorder(view: View, canvas: android.graphics.Canvas, borderData: com.zomato.ui.atomiclib.data.image.Border, paint: android.graphics.Paint, path: android.graphics.Path, rect: android.graphics.Rect, previousGradient: android.graphics.LinearGradient?, borderStrokeWidth: Number, cornerRadii: FloatArray, startX: Int = 0, startY: Int = 0, borderAnimYFactor: Int? = null, endX: Int? = null): android.graphics.LinearGradient? = BorderDrawer.draw(view, canvas, borderData, paint, path, rect, previousGradient, borderStrokeWidth, cornerRadii, startX, startY, borderAnimYFactor, endX)

    /**
     * The width (px) of one card of a carousel showing visibleCards cards across the list
     * (recyclerViewWidth, or the screen before the list is measured), less extraSpace; with no
     * visible-card count the width is split over spanCount columns.
     */
    @JvmStatic
    fun getCardWidth(context: android.content.Context?, spanCount: Int, visibleCards: Float, extraSpace: Int, recyclerViewWidth: Int?): Int {
        val available = (recyclerViewWidth?.takeIf { it > 0 } ?: ViewUtilsImpl.getScreenWidth(context)) - extraSpace
        val divisor = visibleCards.takeIf { it > 0f } ?: spanCount.coerceAtLeast(1).toFloat()
        return (available / divisor).toInt().coerceAtLeast(0)
    }

    /**
     * Sizes a carousel card: its width from getCardWidth, less the side spacing and any extra
     * horizontal spacing the item asks for, its height as given, and the four margins.
     */
    @JvmStatic
    fun setCardDimensions(
        view: android.view.View?,
        visibleCards: Float,
        spanCount: Int,
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int,
        height: Int,
        recyclerViewWidth: Int?,
        extraHorizontalSpacing: Int?,
        sideSpacing: Int,
    ) {
        view ?: return
        val width = getCardWidth(view.context, spanCount, visibleCards, sideSpacing + (extraHorizontalSpacing ?: 0), recyclerViewWidth)
        val params = view.layoutParams ?: android.view.ViewGroup.MarginLayoutParams(width, height)
        params.width = width
        params.height = height
        (params as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = marginStart
            it.topMargin = marginTop
            it.marginEnd = marginEnd
            it.bottomMargin = marginBottom
        }
        view.layoutParams = params
    }

    // Button and paint helpers, the same as ViewUtils2's.
    @JvmStatic
    fun buttonTypeFromString(type: String?): Int = ViewUtils2.getButtonType(type)

    @JvmStatic
    fun getButtonDimension(size: String?): Int = ViewUtils2.getButtonSize(size)

    // A button's icon glyph is drawn at its label's text size: large, medium and small buttons use
    // text types 34, 33 and 32, as ZButton styles them.
    fun getButtonIconSize(button: ZButton, buttonDimension: Int): Int = button.resources.getDimensionPixelSize(
        ZTextView.getTextSizeDimen(
            when (buttonDimension) {
                ZButton.DIMENSION_LARGE -> 34
                ZButton.DIMENSION_SMALL -> 32
                else -> 33
            },
        ),
    )

    /**
     * Lays out [data] side by side in [ll] (emptied first) as text views of ZTextView type
     * [textType], each with its own prefix/suffix icons, [spacing] px apart; [colorAttr] is the
     * theme colour of texts without their own. A null layout does nothing.
     */
    fun setUpHorizontalTagTextTags(
        context: Context,
        data: List<TextData?>,
        ll: LinearLayout?,
        textType: Int,
        spacing: Int,
        colorAttr: Int?,
    ) {
        ll ?: return
        ll.removeAllViews()
        data.filterNotNull().forEachIndexed { index, textData ->
            val textView = ZTextView(context)
            ViewUtils2.setTextData(
                textView,
                ZTextData.build(textType, textData, textColor = colorAttr?.let { getColorFromAttr(it, context) } ?: Int.MIN_VALUE),
            )
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.marginStart = spacing
            ll.addView(textView, params)
        }
    }

    @JvmStatic
    fun getButtonSizeType(size: String?): Int = ViewUtils2.getButtonSize(size)

    @JvmStatic
    fun getButtonTextSize(button: android.view.View?, sizeType: Int): Float = ViewUtils2.getButtonTextSize(button, sizeType)

    @JvmStatic
    fun createPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect): android.text.TextPaint =
        ViewUtils2.createTextPaint(font, defaultType, bounds)

    @JvmStatic
    fun setAlphaExcluding(root: android.view.View?, alpha: Float, excluded: android.view.View?, vararg alsoExcluded: android.view.View?) =
        ViewUtils2.setAlphaExcluding(root, alpha, excluded, *alsoExcluded)

    @JvmStatic
    fun getDisplayMetrics(): android.util.DisplayMetrics = ViewUtilsImpl.getDisplayMetrics()

    @JvmStatic
    fun applyDisplayMetrics(displayMetrics: android.util.DisplayMetrics): Float = ViewUtilsImpl.applyDisplayMetrics(displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ViewUtilsImpl.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Double): Int = ViewUtilsImpl.dpToPx(dp)

    @JvmStatic
    fun dpToPx(value: Int, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

    @JvmStatic
    fun dpToPx(value: Float, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = ViewUtilsImpl.dpToPxFloat(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = ViewUtilsImpl.dpToPxFloat(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Double): Float = ViewUtilsImpl.dpToPxFloat(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = ViewUtilsImpl.dpToPxInt(dp)

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = ViewUtilsImpl.dpToPxInt(dp)

    @JvmStatic
    fun dpToPxInt(dp: Double): Int = ViewUtilsImpl.dpToPxInt(dp)

    @JvmStatic
    fun dpToPxInt(context: Context?, dp: Float): Int = ViewUtilsImpl.dpToPxInt(context, dp)

    @JvmStatic
    fun floatDpToPx(dp: Float): Float = ViewUtilsImpl.floatDpToPx(dp)

    @JvmStatic
    fun floatDpToPx(dp: Int): Float = ViewUtilsImpl.floatDpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = ViewUtilsImpl.toPx(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = ViewUtilsImpl.toPx(dp)

    @JvmStatic
    fun toPixels(dp: Int): Int = ViewUtilsImpl.toPixels(dp)

    @JvmStatic
    fun toPixels(dp: Float): Int = ViewUtilsImpl.toPixels(dp)

    @JvmStatic
    fun pxToDp(px: Int): Int = ViewUtilsImpl.pxToDp(px)

    @JvmStatic
    fun toDp(px: Int): Int = ViewUtilsImpl.toDp(px)

    @JvmStatic
    fun toDp(px: Float): Float = ViewUtilsImpl.toDp(px)

    @JvmStatic
    fun getDimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelOffset(dimenRes, context)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelOffset(dimenRes, context)

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelSize(dimenRes, context)

    @JvmStatic
    fun getDimenPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelSize(dimenRes, context)

    @JvmStatic
    fun getDimenPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPx(dimenRes, context)

    @JvmStatic
    fun getDimensionPixel(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixel(dimenRes, context)

    @JvmStatic
    fun getDimensionPixelValue(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelValue(dimenRes, context)

    @JvmStatic
    fun getDimensionPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixels(dimenRes, context)

    @JvmStatic
    fun getDimenPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixels(dimenRes, context)

    @JvmStatic
    fun getDimensionPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPx(dimenRes, context)

    @JvmStatic
    fun getDimenInPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenInPx(dimenRes, context)

    @JvmStatic
    fun dimenToPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPx(dimenRes, context)

    @JvmStatic
    fun dimenToPx(dimenRes: Int): Int = ViewUtilsImpl.dimenToPx(dimenRes)

    @JvmStatic
    fun dimenToPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPixels(dimenRes, context)

    @JvmStatic
    fun getDimension(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimension(dimenRes, context)

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = ViewUtilsImpl.getDimension(dimenRes)

    @JvmStatic
    fun getDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimen(dimenRes, context)

    @JvmStatic
    fun getFloatDimension(dimenRes: Int): Float = ViewUtilsImpl.getFloatDimension(dimenRes)

    @JvmStatic
    fun getFloatResource(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatResource(dimenRes, context)

    @JvmStatic
    fun getScreenWidth(): Int = ViewUtilsImpl.getScreenWidth()

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = ViewUtilsImpl.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(): Int = ViewUtilsImpl.getScreenHeight()

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = ViewUtilsImpl.getScreenHeight(context)

    @JvmStatic
    fun getAppScreenWidth(): Int = ViewUtilsImpl.getAppScreenWidth()

    @JvmStatic
    fun getAppScreenWidth(context: Context?): Int = ViewUtilsImpl.getAppScreenWidth(context)

    @JvmStatic
    fun getAppScreenHeight(): Int = ViewUtilsImpl.getAppScreenHeight()

    @JvmStatic
    fun getAppScreenHeight(context: Context?): Int = ViewUtilsImpl.getAppScreenHeight(context)

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(context, colorData)

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.resolveColor(context, colorData, defaultColor)

    @JvmStatic
    fun resolveColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColor(context, token)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromData(context, colorData)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromData(context, colorData, defaultColor)

    @JvmStatic
    fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromColorData(context, colorData)

    @JvmStatic
    fun getColorFromColorData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromColorData(context, colorData, defaultColor)

    @JvmStatic
    fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor(context, colorData)

    @JvmStatic
    fun getColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColor(context, token)

    @JvmStatic
    fun getColor3(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor3(context, colorData)

    @JvmStatic
    fun getColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorInt(context, colorData)

    @JvmStatic
    fun resolveColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorData(context, colorData)

    @JvmStatic
    fun resolveColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorOrNull(context, colorData)

    @JvmStatic
    fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorOrNull(context, colorData)

    @JvmStatic
    fun resolveColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorInt(context, colorData)

    @JvmStatic
    fun parseColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.parseColor(context, colorData)

    @JvmStatic
    fun getColorFromToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(context, token)

    @JvmStatic
    fun resolveColorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColorToken(context, token)

    @JvmStatic
    fun getTokenColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getTokenColor(context, token)

    @JvmStatic
    fun getColorFromAttr(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getColorFromAttr(attrRes, context)

    @JvmStatic
    fun getThemeColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getThemeColor(attrRes, context)

    @JvmStatic
    fun resolveThemeColor(attributeId: Int, context: Context?): Int = ViewUtilsImpl.resolveThemeColor(attributeId, context)

    @JvmStatic
    fun colorFromHex(colorString: String?, defaultColor: Int): Int = ViewUtilsImpl.colorFromHex(colorString, defaultColor)

    @JvmStatic
    fun colorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.colorFromHex(fallbackColor, hex)

    @JvmStatic
    fun parseHex(hex: String?): Int? = ViewUtilsImpl.parseHex(hex)

    @JvmStatic
    fun colorFromTypeAndTint(context: Context, type: String?, tint: String?): Int? = ViewUtilsImpl.colorFromTypeAndTint(context, type, tint)

    @JvmStatic
    @JvmOverloads
    fun setTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion)

    @JvmStatic
    @JvmOverloads
    fun setTextData(textView: TextView?, textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty)

    @JvmStatic
    @JvmOverloads
    fun setZTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setZTextData(textView, textData, visibilityIfEmpty)

    @JvmStatic
    fun bindTextSimple(tv: TextView?, data: ZTextData?) = ViewUtilsImpl.bindTextSimple(tv, data)

    @JvmStatic
    @JvmOverloads
    fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtilsImpl.bindTextData(textView, textData, visibilityIfEmpty, markdownVersion)

    @JvmStatic
    fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int, isClickable: Boolean, markdownVersion: Int?, maxLines: Int?) =
        ViewUtilsImpl.bindTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion, maxLines)

    @JvmStatic
    fun bindText(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.bindText(textView, data)

    @JvmStatic
    fun applyTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.applyTextData(textView, textData)

    @JvmStatic
    fun setTextViewData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextViewData(textView, textData)

    @JvmStatic
    fun bindMarkdownTextWithDefaults(view: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindMarkdownTextWithDefaults(view, textData)

    @JvmStatic
    fun bindMarkdownText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindMarkdownText(textView, textData)

    @JvmStatic
    fun applyTextType(textView: TextView, type: Int?) = ViewUtilsImpl.applyTextType(textView, type)

    @JvmStatic
    fun getTextSizeSp(type: Int): Float = ViewUtilsImpl.getTextSizeSp(type)

    @JvmStatic
    fun getTextSize(type: Int): Float = ViewUtilsImpl.getTextSize(type)

    @JvmStatic
    fun getTypeface(type: Int): Typeface = ViewUtilsImpl.getTypeface(type)

    @JvmStatic
    fun getGravityFromAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityFromAlignment(alignment)

    @JvmStatic
    fun getGravityFromString(alignment: String?): Int = ViewUtilsImpl.getGravityFromString(alignment)

    @JvmStatic
    fun getGravity(alignment: String?): Int = ViewUtilsImpl.getGravity(alignment)

    @JvmStatic
    fun toGravity(alignment: String?): Int = ViewUtilsImpl.toGravity(alignment)

    @JvmStatic
    @JvmOverloads
    fun setIconData(iconFont: TextView?, iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

    @JvmStatic
    @JvmOverloads
    fun setIconData(iconFont: TextView?, iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

    @JvmStatic
    @JvmOverloads
    fun setImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

    @JvmStatic
    @JvmOverloads
    fun setImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun bindImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun bindImageOrHide(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setZImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setZImageData(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImage(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadUrl(imageView: ImageView, url: String?, placeholderColor: Int? = null) = ViewUtilsImpl.loadUrl(imageView, url, placeholderColor)

    @JvmStatic
    fun applyImageSize(imageView: ImageView, imageData: ZImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.applyImageSize(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageDimensions(imageView: View?, width: Int?, height: Int?) = ViewUtilsImpl.setImageDimensions(imageView, width, height)

    @JvmStatic
    fun setViewSize(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setViewSize(view, width, height)

    @JvmStatic
    fun setImageSize(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setImageSize(view, width, height)

    @JvmStatic
    fun setHeight(view: View?, height: Int) = ViewUtilsImpl.setHeight(view, height)

    @JvmStatic
    @JvmOverloads
    fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargins(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMargins(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddings(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun applyPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromResources(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromDimens(view, start, top, end, bottom)

    @JvmStatic
    fun applyLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfig(view, layoutConfig)

    /**
     * A tag for a row of tags: the tag's data (defaultBgColor fills in a missing background) with
     * the config's dimen margins and paddings, ready to be added to its container.
     */
    @JvmStatic
    fun createTagView(context: Context, tagData: com.zomato.ui.atomiclib.data.TagData?, layoutConfig: LayoutConfigData?, defaultBgColor: Int?): com.zomato.ui.atomiclib.atom.ZTag =
        com.zomato.ui.atomiclib.atom.ZTag(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTagData(tagData, bgColor = defaultBgColor)
            ViewUtilsImpl.applyLayoutConfig(this, layoutConfig)
        }

    @JvmStatic
    fun setPaddingFromConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(view, layoutConfig)

    @JvmStatic
    fun setLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfig(view, layoutConfig)

    @JvmStatic
    @JvmOverloads
    fun getRoundedRectDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0): GradientDrawable = ViewUtilsImpl.getRoundedRectDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedBackground(radius: Float, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

    @JvmStatic
    fun setRoundedBackground(radius: Int, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    fun setSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setSolidBackground(cornerRadius, backgroundColor, view)

    @JvmStatic
    fun setSolidBackground(view: View?, backgroundColor: Int) = ViewUtilsImpl.setSolidBackground(view, backgroundColor)

    @JvmStatic
    @JvmOverloads
    fun applyClipOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyClipOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyClipOutlineTop(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyClipOutlineTop(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipToRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipToRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedOutlineDefault(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedOutlineDefault(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipToRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipToRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipViewCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipViewCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun clipViewCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipViewCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setViewCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setViewCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

    /** See ViewUtils2.getCornerRadii. */
    @JvmStatic
    fun getCornerRadii(model: com.zomato.ui.atomiclib.data.CornerRadiusData?, defaultRadius: Number?): FloatArray =
        ViewUtils2.getCornerRadii(model, defaultRadius)

    /**
     * A [bgColor] background on [flContainer] with the corners its [cornerRadiusModel] asks for,
     * unset ones falling back to [defaultRadiusDimen]: a dimen id, or (as the callers also pass
     * the server's corner_radius there) a plain dp value.
     */
    @JvmStatic
    fun setBackgroundWithCornerRadiusModel(flContainer: View?, bgColor: Int, cornerRadiusModel: com.zomato.ui.atomiclib.data.CornerRadiusData?, defaultRadiusDimen: Int) {
        flContainer ?: return
        val defaultRadius = if (defaultRadiusDimen ushr 24 != 0) flContainer.resources.getDimension(defaultRadiusDimen) else dpToPxFloat(defaultRadiusDimen)
        ViewUtilsImpl.setRoundedRectBackground(flContainer, bgColor, getCornerRadii(cornerRadiusModel, defaultRadius))
    }

    /**
     * A rounded background of [cornerRadius] px with a [strokeWidth] px border of [strokeColor]:
     * the gradient when given, else [bgColor], else [defaultBgColor].
     */
    @JvmStatic
    fun setViewCornerRadius(view: View?, bgColor: ColorData?, gradientColorData: GradientColorData?, cornerRadius: Float, defaultBgColor: Int, strokeWidth: Int, strokeColor: Int) {
        view ?: return
        val gradient = ViewUtilsImpl.getGradientDrawable(view.context, gradientColorData, ViewUtilsImpl.getGradientOrientation(gradientColorData), cornerRadius)
        if (gradient != null) {
            if (strokeWidth > 0) gradient.setStroke(strokeWidth, strokeColor)
            view.background = gradient
            return
        }
        val color = ViewUtilsImpl.resolveColor(view.context, bgColor, defaultBgColor)
        ViewUtilsImpl.setRoundedRectBackground(view, color, cornerRadius, strokeColor, strokeWidth)
    }

    @JvmStatic
    @JvmOverloads
    fun setImageCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setImageCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setImageCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setImageCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyTopCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun applyTopCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokeBackground(view: View?, bgColorInt: Int, radius: Float, strokeColorInt: Int = Color.TRANSPARENT, strokeSize: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(view, bgColorInt, radius, strokeColorInt, strokeSize, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedFilledBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedFilledBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    /** Shows the stepper data's count and maximum on the stepper (see bindStepper). */
    @JvmStatic
    fun setStepperData(stepper: com.zomato.ui.atomiclib.molecules.ZStepper?, data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) =
        bindStepper(stepper, data)

    /** The Java button's outline form: the rounded, stroked background with a [rippleColor] ripple over it. */
    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int, rippleColor: Int, strokeWidth: Int) {
        view ?: return
        ViewUtilsImpl.setRoundedStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, null, null)
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), view.background, null)
    }

    /** The Java button's form: the rounded, stroked fill with a [rippleColor] ripple over it. */
    @JvmStatic
    fun setRoundedFilledBackground(view: View?, backgroundColor: Int, radii: FloatArray, rippleColor: Int, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, radii, strokeColor, strokeWidth, null, null)
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), view.background, null)
    }

    @JvmStatic
    @JvmOverloads
    fun setBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    // A rounded fill with a border, under the names the card helpers give its parts.
    @JvmStatic
    fun setBackgroundForView(view: View?, color: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
        ViewUtilsImpl.setBackground(view, color, cornerRadius, borderColor, borderWidth)

    /**
     * Dims the given views to [alpha] (an inactive card greys out; alpha 1 restores it). Views
     * whose ids are in [excludedIds] keep their alpha; [root] is the card the views belong to.
     */
    @JvmStatic
    fun updateViewAlphaWhenInActive(root: ViewGroup?, alpha: Float, excludedIds: List<Int>?, vararg views: View?) {
        views.forEach { view ->
            if (view != null && excludedIds?.contains(view.id) != true) view.alpha = alpha
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setCornerRadiiBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setCornerRadiiBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBorderBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBorderBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedCornerBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setViewBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setViewBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setStrokeBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun applyBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setOnClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnClickListenerWithTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setTrackedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setTrackedClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListenerWithData(listener, view, trackingDataProvider)

    @JvmStatic
    fun getFontWeightLevel(weight: String?): Int = ViewUtilsImpl.getFontWeightLevel(weight)

    @JvmStatic
    fun getFontSizeLevel(size: String?): Int = ViewUtilsImpl.getFontSizeLevel(size)

    @JvmStatic
    fun getZTextType(font: TextSizeData): Int = ViewUtilsImpl.getZTextType(font)

    @JvmStatic
    fun getTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getTextViewType(font)

    @JvmStatic
    fun buildTextSize(font: TextSizeData): Int = ViewUtilsImpl.buildTextSize(font)

    @JvmStatic
    fun getFontType(font: TextSizeData): Int = ViewUtilsImpl.getFontType(font)

    @JvmStatic
    fun getFontSizeType(font: TextSizeData): Int = ViewUtilsImpl.getFontSizeType(font)

    @JvmStatic
    fun getTextSizeType(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeType(font)

    /** The text type an icon is drawn at (its font_size on the text size scale), for sizing icon text. */
    @JvmStatic
    fun getIconSizeType(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)


    @JvmStatic
    fun getTextSizeValue(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeValue(font)

    @JvmStatic
    fun getFontSizeValue(font: TextSizeData): Int = ViewUtilsImpl.getFontSizeValue(font)

    fun getIconFontSize(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)

    @JvmStatic
    fun resolveAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.resolveAttrColor(attrRes, context)

    @JvmStatic
    fun getColorFromThemeData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromThemeData(context, colorData)

    @JvmStatic
    fun getColorIntFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntFromData(context, colorData)

    @JvmStatic
    fun resolveColorValue(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorValue(context, colorData)

    @JvmStatic
    fun color(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.color(context, colorData)

    @JvmStatic
    fun ZColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.ZColor(context, colorData)

    @JvmStatic
    fun color(context: Context?, token: ColorToken): Int = ViewUtilsImpl.color(context, token)

    @JvmStatic
    fun getColorForToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorForToken(context, token)

    @JvmStatic
    fun dimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimen(dimenRes, context)

    @JvmStatic
    fun screenWidth(): Int = ViewUtilsImpl.screenWidth()

    @JvmStatic
    fun screenWidth(context: Context?): Int = ViewUtilsImpl.screenWidth(context)

    @JvmStatic
    @JvmOverloads
    fun getDeviceWidth(context: Context? = null): Int = ViewUtilsImpl.getDeviceWidth(context)

    @JvmStatic
    @JvmOverloads
    fun getDisplayWidth(context: Context? = null): Int = ViewUtilsImpl.getDisplayWidth(context)

    @JvmStatic
    @JvmOverloads
    fun getGradientDrawable(context: Context, gradientColorData: GradientColorData?, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Float = 0f): GradientDrawable? = ViewUtilsImpl.getGradientDrawable(context, gradientColorData, orientation, cornerRadius)

    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(view: View?, gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtilsImpl.setGradientBackground(view, gradientColorData, defaultBgColor, orientation, cornerRadius)

    @JvmStatic
    fun setGradientBackground(view: View?, colorResources: IntArray, orientation: GradientDrawable.Orientation) = ViewUtilsImpl.setGradientBackground(view, colorResources, orientation)

    @JvmStatic
    fun getGradientOrientation(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getGradientOrientation(gradientColorData)

    @JvmStatic
    @JvmOverloads
    fun setSeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorData(view, separatorData, defaultColorRes)

    @JvmStatic
    @JvmOverloads
    fun applyDimenOffsets(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyDimenOffsets(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsWithDefaults(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setViewMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargins(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsByDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimen(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromResources(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsDimen(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateLayoutMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutMargins(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsIfChanged(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsIfChanged(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingWithDefaults2(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults2(view, start, top, end, bottom)

    @JvmStatic
    fun setVerticalPadding(view: View?, padding: Int) = ViewUtilsImpl.setVerticalPadding(view, padding)

    @JvmStatic
    @JvmOverloads
    fun setLayoutParamsFromDimens(view: View?, itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtilsImpl.setLayoutParamsFromDimens(view, itemsPerScreenRes, spanCount, realPaddingVertical)

    @JvmStatic
    fun getItemWidth(context: Context?, itemsPerScreen: Float): Int = ViewUtilsImpl.getItemWidth(context, itemsPerScreen)

    @JvmStatic
    fun setLayoutGravity(view: View?, gravity: Int) = ViewUtilsImpl.setLayoutGravity(view, gravity)

    @JvmStatic
    fun applyBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.applyBackgroundColor(view, backgroundColor)

    @JvmStatic
    fun setBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.setBackgroundColor(view, backgroundColor)

    @JvmStatic
    @JvmOverloads
    fun createRoundedDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.createRoundedDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setCircleBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircleBackground(view, backgroundColor, strokeColor, strokeWidth)

    fun setCircleBackground(backgroundColor: Int, view: View?, strokeColor: Int? = null, strokeWidth: Int? = null) = ViewUtilsImpl.setCircleBackground(backgroundColor, view, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setCircularBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircularBackground(view, backgroundColor, strokeColor, strokeWidth)

    @JvmStatic
    fun setIconTextHidden(iconView: TextView?, iconData: ZIconData?) = ViewUtilsImpl.setIconTextHidden(iconView, iconData)

    @JvmStatic
    fun setIconTextHidden(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setIconTextHidden(iconView, iconData)

    @JvmStatic
    fun bindIconData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.bindIconData(iconView, iconData)

    @JvmStatic
    fun applyIconData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.applyIconData(iconView, iconData)

    @JvmStatic
    fun setZIconData(iconView: TextView?, iconData: ZIconData?) = ViewUtilsImpl.setZIconData(iconView, iconData)

    @JvmStatic
    fun setIcon(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setIcon(iconView, iconData)

    @JvmStatic
    @JvmOverloads
    fun bindImageOrHideCropped(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun bindImageOrHideCropped(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadImageDataDefaults(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageDataDefaults(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageData(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun bindImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImage(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun bindImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageData(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun applyImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageData(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadZImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadZImage(imageView, imageData, aspectRatio)

    @JvmStatic
    fun loadZImageDefaults(imageView: ImageView?, imageData: ZImageData?) = ViewUtilsImpl.loadZImageDefaults(imageView, imageData)

    @JvmStatic
    fun loadThemedImage(imageView: ImageView?, imageData: ImageData?) = ViewUtilsImpl.loadThemedImage(imageView, imageData)

    @JvmStatic
    fun setImageDataWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?) = ViewUtilsImpl.setImageDataWithRatio(imageView, imageData, aspectRatio)

    @JvmStatic
    fun setText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setText(textView, textData)

    @JvmStatic
    fun setTextFromTextData(textView: TextView?, textData: TextData?) = ViewUtilsImpl.setTextFromTextData(textView, textData)

    @JvmStatic
    fun setTextOrHide(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextOrHide(textView, text)

    @JvmStatic
    fun setTextAndUpdateVisibility(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextAndUpdateVisibility(textView, text)

fun setTextAndUpdateVisibility(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data, View.GONE, false, null)

    @JvmStatic
    fun bindZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindZTextData(textView, textData)

    @JvmStatic
    @JvmOverloads
    fun setClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithData(listener, view, trackingDataProvider)

    @JvmStatic
    fun runAfterLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runAfterLayout(view, block)

    @JvmStatic
    fun setOnLayoutListener(view: View?, block: () -> Unit) = ViewUtilsImpl.setOnLayoutListener(view, block)

    @JvmStatic
    fun runOnRecyclerViewLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runOnRecyclerViewLayout(view, block)

    @JvmStatic
    fun setViewAlpha(view: View?, alpha: Float) = ViewUtilsImpl.setViewAlpha(view, alpha)

    @JvmStatic
    fun applyElevation(view: View?, elevation: Float) = ViewUtilsImpl.applyElevation(view, elevation)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundColorData(view: View?, colorData: ColorData?, gradientColorData: GradientColorData?, cornerRadius: Float, strokeColor: Int? = null) =
        ViewUtilsImpl.setBackgroundColorData(view, colorData, gradientColorData, cornerRadius, strokeColor)

    @JvmStatic
    fun setMaxLinesAndEllipsize(textView: TextView?, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
        ViewUtilsImpl.setMaxLinesAndEllipsize(textView, maxLines, ellipsize)

    @JvmStatic
    fun setClickWithData(listener: View.OnClickListener?, view: View?, data: Any?) = ViewUtilsImpl.setClickWithData(listener, view, data)

    @JvmStatic
    fun setButtonAlignment(button: View?, alignment: com.zomato.ui.atomiclib.data.button.ButtonAlignment) = ViewUtilsImpl.setButtonAlignment(button, alignment)

    @JvmStatic
    fun applyElevation(view: View?, elevation: Float, ambientShadowColor: Int?, spotShadowColor: Int?) =
        ViewUtilsImpl.applyElevation(view, elevation, ambientShadowColor, spotShadowColor)

    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = ViewUtilsImpl.setViewHeight(view, height)

    @JvmStatic
    fun getViewHeight(view: View?): Int = ViewUtilsImpl.getViewHeight(view)

    @JvmStatic
    fun getHeightWithMargins(view: View?): Int = ViewUtilsImpl.getHeightWithMargins(view)

    @JvmStatic
    fun setScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.setScaleType(imageView, scaleType)

    @JvmStatic
    fun applyScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyScaleType(imageView, scaleType)

    fun setScaleType(imageView: ImageView?, scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType? = null) = ViewUtilsImpl.setScaleType(imageView, scaleType, defaultScaleType)

    fun applyScaleType(imageView: ImageView?, scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType? = null) = ViewUtilsImpl.applyScaleType(imageView, scaleType, defaultScaleType)

    @JvmStatic
    fun dpH(dp: Int): Int = ViewUtilsImpl.dpH(dp)

    @JvmStatic
    fun dp(dp: Int): Int = ViewUtilsImpl.dp(dp)

    @JvmStatic
    fun toPxInt(dp: Int): Int = ViewUtilsImpl.toPxInt(dp)

    @JvmStatic
    fun toPxInt(dp: Float): Int = ViewUtilsImpl.toPxInt(dp)

    @JvmStatic
    fun toPxFloat(dp: Float): Float = ViewUtilsImpl.toPxFloat(dp)

    @JvmStatic
    fun toPixelsFloat(dp: Float): Float = ViewUtilsImpl.toPixelsFloat(dp)

    @JvmStatic
    fun floatDpToPxFloat(dp: Float): Float = ViewUtilsImpl.floatDpToPxFloat(dp)

    @JvmStatic
    fun floatDpToPxInt(dp: Float): Int = ViewUtilsImpl.floatDpToPxInt(dp)

    @JvmStatic
    fun widthToPx(dp: Int): Int = ViewUtilsImpl.widthToPx(dp)

    @JvmStatic
    fun cornerRadiusToPx(dp: Float): Float = ViewUtilsImpl.cornerRadiusToPx(dp)

    @JvmStatic
    fun getDimensionFloat(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimensionFloat(dimenRes, context)

    @JvmStatic
    fun getResourceFloat(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getResourceFloat(dimenRes, context)

    @JvmStatic
    fun tryParseColor(hex: String?): Int? = ViewUtilsImpl.tryParseColor(hex)

    @JvmStatic
    fun getLineHeight(textView: TextView?): Int = ViewUtilsImpl.getLineHeight(textView)

    @JvmStatic
    fun calculateTextHeight(textView: TextView?): Int = ViewUtilsImpl.calculateTextHeight(textView)

    @JvmStatic
    fun setData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setData(textView, textData)

    @JvmStatic
    fun setData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setData(iconView, iconData)

    @JvmStatic
    @JvmOverloads
    fun applyImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun applyImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun loadData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun loadData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun bindFallbackImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindFallbackImage(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageOrHide(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setDebouncedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setDebouncedClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun applySeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorConfig(view, separatorData, defaultColorRes)

    @JvmStatic
    @JvmOverloads
    fun setupSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setupSeparator(view, separatorData, defaultColorRes)

    @JvmStatic
    @JvmOverloads
    fun applySeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorData(view, separatorData, defaultColorRes)

    @JvmStatic
    @JvmOverloads
    fun setSeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorConfig(view, separatorData, defaultColorRes)

    @JvmStatic
    fun alignmentToGravity(alignment: String?): Int = ViewUtilsImpl.alignmentToGravity(alignment)

    @JvmStatic
    fun getGravityForAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityForAlignment(alignment)

    @JvmStatic
    fun applyLayoutMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(view, layoutConfig)

    @JvmStatic
    fun setLayoutConfigData(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfigData(view, layoutConfig)

    @JvmStatic
    fun setOutlineShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setOutlineShadowColors(view, ambientShadowColor, spotShadowColor)

    @JvmStatic
    fun setShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadowColors(view, ambientShadowColor, spotShadowColor)

    @JvmStatic
    @JvmOverloads
    fun setRippleBackground(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleBackground(view, normalColor, rippleColor, cornerRadius)

    @JvmStatic
    fun getAccentColor(context: Context?): Int = ViewUtilsImpl.getAccentColor(context)

    @JvmStatic
    fun getToolbarContentColor(context: Context?): Int = ViewUtilsImpl.getToolbarContentColor(context)

    @JvmStatic
    @JvmOverloads
    fun createGradientDrawable(shape: Int = GradientDrawable.RECTANGLE, width: Int = -1, height: Int = -1, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, solidColor: Int = Color.TRANSPARENT, cornerRadius: Float = 0f): GradientDrawable = ViewUtilsImpl.createGradientDrawable(shape, width, height, strokeColor, strokeWidth, solidColor, cornerRadius)

    @JvmStatic
    fun setTopCornerRadius(topRadius: Int, bottomRadius: Int, view: View?) = ViewUtilsImpl.setTopCornerRadius(topRadius, bottomRadius, view)

    @JvmStatic
    fun safeResolve(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.safeResolve(context, colorData)

    @JvmStatic
    @JvmOverloads
    fun applyElevationShadow(view: View?, elevation: Float, lightElevation: Float? = null, ambientElevation: Float? = null) = ViewUtilsImpl.applyElevationShadow(view, elevation, lightElevation, ambientElevation)

    @JvmStatic
    @JvmOverloads
    fun setViewSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewSpacing(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacing(view, start, top, end, bottom)

    @JvmStatic
    fun setViewWidth(view: View?, width: Int) = ViewUtilsImpl.setViewWidth(view, width)

    @JvmStatic
    fun setLayoutWeight(view: View?, weight: Float) = ViewUtilsImpl.setLayoutWeight(view, weight)

    @JvmStatic
    fun setWeight(view: View?, weight: Float) = ViewUtilsImpl.setWeight(view, weight)

    @JvmStatic
    fun setBackgroundColorWithRadius(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setBackgroundColorWithRadius(cornerRadius, backgroundColor, view)

    @JvmStatic
    fun setSaturation(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.setSaturation(imageView, saturation)

    @JvmStatic
    fun setImageSaturation(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.setImageSaturation(imageView, saturation)

    @JvmStatic
    fun setTextWithVisibility(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextWithVisibility(textView, text)

// Styled text: bound with its type and colour, and the view hidden when there is no text.
fun setTextWithVisibility(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data, View.GONE, false, null)

    @JvmStatic
    @JvmOverloads
    fun setTextDataWithVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithVisibility(textView, textData, visibilityIfEmpty)

    @JvmStatic
    @JvmOverloads
    fun setTextDataWithOptions(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithOptions(textView, textData, visibilityIfEmpty)

    @JvmStatic
    fun applyZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.applyZTextData(textView, textData)

    @JvmStatic
    fun setZtextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setZtextData(textView, textData)

    @JvmStatic
    @JvmOverloads
    fun updatePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateViewPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingsRelative(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsRelative(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setRelativePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRelativePadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setSpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargin(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setViewMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargin(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsPx(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginResIds(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginResIds(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateMarginResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginResources(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsFromDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimen(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromLayoutConfig(view, layoutConfig)

    @JvmStatic
    fun setMarginFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setMarginFromLayoutConfig(view, layoutConfig)

    @JvmStatic
    fun applyMarginConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyMarginConfig(view, layoutConfig)

    @JvmStatic
    fun setVisibility(view: View?, visible: Boolean) = ViewUtilsImpl.setVisibility(view, visible)

    @JvmStatic
    fun applyAlpha(view: View?, alpha: Float) = ViewUtilsImpl.applyAlpha(view, alpha)

    @JvmStatic
    fun getCornerRadiusPx(dp: Float): Float = ViewUtilsImpl.getCornerRadiusPx(dp)

    @JvmStatic
    fun getRadiusPx(dp: Float): Float = ViewUtilsImpl.getRadiusPx(dp)

    @JvmStatic
    fun getBorderWidthPx(dp: Float): Int = ViewUtilsImpl.getBorderWidthPx(dp)

    @JvmStatic
    fun dpW(dp: Int): Int = ViewUtilsImpl.dpW(dp)

    @JvmStatic
    fun dpIntToPx(dp: Int): Int = ViewUtilsImpl.dpIntToPx(dp)

    @JvmStatic
    fun toFloatDp(px: Float): Float = ViewUtilsImpl.toFloatDp(px)

    @JvmStatic
    fun toPixelsX(dp: Int): Int = ViewUtilsImpl.toPixelsX(dp)

    @JvmStatic
    fun getPixelValue(dp: Int): Int = ViewUtilsImpl.getPixelValue(dp)

    @JvmStatic
    @JvmOverloads
    fun getDeviceHeight(context: Context? = null): Int = ViewUtilsImpl.getDeviceHeight(context)

    @JvmStatic
    fun getFloatValue(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatValue(dimenRes, context)

    @JvmStatic
    fun getTextSizePx(type: Int): Float = ViewUtilsImpl.getTextSizePx(type)

    @JvmStatic
    fun toTextType(font: TextSizeData): Int = ViewUtilsImpl.toTextType(font)

    @JvmStatic
    fun getColorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorToken(context, token)

    @JvmStatic
    fun resolveColor3(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor3(context, colorData)

    @JvmStatic
    fun getDefaultColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getDefaultColor(context, colorData, defaultColor)

    @JvmStatic
    fun isColorDark(color: Int): Boolean = ViewUtilsImpl.isColorDark(color)

    @JvmStatic
    fun getRoundedBackground(backgroundColor: Int, cornerRadius: Float): GradientDrawable = ViewUtilsImpl.getRoundedBackground(backgroundColor, cornerRadius)

    @JvmStatic
    fun setColorOnView(view: View?, color: Int) = ViewUtilsImpl.setColorOnView(view, color)

    @JvmStatic
    fun applyGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradient(view, gradientColorData)

    @JvmStatic
    fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradientBackground(view, gradientColorData)

    @JvmStatic
    fun setGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.setGradient(view, gradientColorData)

    @JvmStatic
    @JvmOverloads
    fun setImageWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageWithSize(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setImageDataWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageDataWithSize(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setImageWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithRatio(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setImageSizeWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeWithRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun sizeImageByAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.sizeImageByAspectRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun configureImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.configureImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageClickListener(view: View?, listener: View.OnClickListener?) = ViewUtilsImpl.setImageClickListener(view, listener)

    @JvmStatic
    fun setButtonClickListener(view: View?, listener: View.OnClickListener?) = ViewUtilsImpl.setButtonClickListener(view, listener)

    @JvmStatic
    @JvmOverloads
    fun setClickListenerWithTrackingData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithTrackingData(listener, view, trackingDataProvider)

    @JvmStatic
    fun setIconColor(iconView: TextView?, color: Int) = ViewUtilsImpl.setIconColor(iconView, color)

    fun setIconColor(color: Int, iconView: TextView?, pressedColor: Int? = null, disabledColor: Int? = null) = ViewUtilsImpl.setIconColor(color, iconView, pressedColor, disabledColor)

    @JvmStatic
    fun setTextSizeBasedOnZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextSizeBasedOnZTextData(textView, textData)

    @JvmStatic
    fun whenReady(view: View?, block: () -> Unit) = ViewUtilsImpl.whenReady(view, block)

    @JvmStatic
    fun scrollRecyclerViewSafely(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = ViewUtilsImpl.scrollRecyclerViewSafely(recyclerView, position)

    @JvmStatic
    fun getTypeface(font: TextSizeData?, context: Context?): Typeface = ViewUtilsImpl.getTypeface(font, context)

    @JvmStatic
    fun getTypeface(font: TextSizeData?, defaultType: Int): Typeface = ViewUtilsImpl.getTypeface(font, defaultType)

    @JvmStatic
    fun getTextSize(font: TextSizeData?, defaultType: Int): Float = ViewUtilsImpl.getTextSize(font, defaultType)

    @JvmStatic
    fun setImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageSize(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageSize(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun setImageData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageData(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun toPixels(value: Int, context: Context?): Int = ViewUtilsImpl.toPixels(value, context)

    @JvmStatic
    @JvmOverloads
    fun fromHtml(context: Context?, source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtilsImpl.fromHtml(context, source, imageGetter, tagHandler, flags)

    @JvmStatic
    fun calculateNumLines(text: CharSequence, width: Int, paint: android.text.TextPaint): Int = ViewUtilsImpl.calculateNumLines(text, width, paint)

    @JvmStatic
    fun truncateText(context: Context?, text: String, width: Int, maxLines: Int, textSizePx: Int, tailChars: Int): String = ViewUtilsImpl.truncateText(context, text, width, maxLines, textSizePx, tailChars)

    @JvmStatic
    fun setStrokeColors(view: View?, strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtilsImpl.setStrokeColors(view, strokeWidth, pressedColor, normalColor)

    @JvmStatic
    fun setInputType(view: View?, inputType: String?) = ViewUtilsImpl.setInputType(view, inputType)

    @JvmStatic
    fun findEditText(group: ViewGroup): android.widget.EditText? = ViewUtilsImpl.findEditText(group)

    @JvmStatic
    fun getTintColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTintColor(context, colorData)

    @JvmStatic
    fun getDefaultTintColor(context: Context?): Int = ViewUtilsImpl.getDefaultTintColor(context)

    @JvmStatic
    fun getSpacingPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getSpacingPx(dimenRes, context)

    @JvmStatic
    @JvmOverloads
    fun applyCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.applyCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setOutlineRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOutlineRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setOutlineRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOutlineRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    fun setRightRoundedOutline(view: View?, cornerRadius: Float) = ViewUtilsImpl.setRightRoundedOutline(view, cornerRadius)

    @JvmStatic
    fun setRightRoundedOutline(view: View?, cornerRadius: Int) = ViewUtilsImpl.setRightRoundedOutline(view, cornerRadius)

    @JvmStatic
    @JvmOverloads
    fun setImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setAspectRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun applyImageStyle(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageStyle(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setCornerRadiusAndAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setCornerRadiusAndAspectRatio(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setZImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setZImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setImageDataWithAspectRatio(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageDataWithAspectRatio(imageView, imageData, aspectRatio)

    @JvmStatic
    fun setSizeFromData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setSizeFromData(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun bindImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.bindImageSize(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    @JvmOverloads
    fun setSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparator(view, separatorData, defaultColorRes)

    @JvmStatic
    fun getDimensionValue(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimensionValue(dimenRes, context)

    @JvmStatic
    fun dpToPxF(dp: Float): Float = ViewUtilsImpl.dpToPxF(dp)

    @JvmStatic
    fun floatDpToPxF(dp: Float): Float = ViewUtilsImpl.floatDpToPxF(dp)

    @JvmStatic
    fun intDpToPx(dp: Int): Int = ViewUtilsImpl.intDpToPx(dp)

    @JvmStatic
    fun radiusToPx(dp: Float): Float = ViewUtilsImpl.radiusToPx(dp)

    @JvmStatic
    fun toIntegerSize(dp: Float): Int = ViewUtilsImpl.toIntegerSize(dp)

    @JvmStatic
    fun toPixelSize(dp: Int): Int = ViewUtilsImpl.toPixelSize(dp)

    @JvmStatic
    @JvmOverloads
    fun setPaddingsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsDimen(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingValues(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingValues(view, left, top, right, bottom)

    @JvmStatic
    @JvmOverloads
    fun applyMargins(view: View?, startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.applyMargins(view, startMargin, topMargin, endMargin, bottomMargin)

    @JvmStatic
    @JvmOverloads
    fun setMarginAsDp(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginAsDp(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginSpacingAttributes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginSpacingAttributes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setSpacingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun applySpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applySpacingDimens(view, start, top, end, bottom)

    fun applySpacingConfig(view: View?, config: SpacingConfigData?) = com.zomato.ui.atomiclib.utils.applySpacingConfig(view, config)

    fun applySpacing(horizontal: Float, vertical: Int, view: View?) = com.zomato.ui.atomiclib.utils.applySpacing(horizontal, vertical, view)

    fun applySpacing(horizontal: Int, vertical: Int, view: View?) = com.zomato.ui.atomiclib.utils.applySpacing(horizontal, vertical, view)

    @JvmStatic
    @JvmOverloads
    fun setItemsPerScreen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreen(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    @JvmOverloads
    fun setItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    // The name carousel renderers use: the view's width fits the dimen's number of items on screen.
    @JvmStatic
    @JvmOverloads
    fun setWidthForItemsPerScreen(view: View?, totalVisibleItemsResId: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(view, totalVisibleItemsResId, spanCount)

    @JvmStatic
    fun setLinearWeight(view: View?, weight: Float) = ViewUtilsImpl.setLinearWeight(view, weight)

    @JvmStatic
    fun getSecondaryTextColor(context: Context?): Int = ViewUtilsImpl.getSecondaryTextColor(context)

    /** [isClickable] lets links in markdown text take taps. */
    @JvmStatic
    @JvmOverloads
    fun setTextAndVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false) =
        ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty, isClickable)

    /** Sizes a checkbox to the width/height dimen ids of [layoutConfig]; a 0 id keeps that side. */
    @JvmStatic
    fun setCheckBoxSize(checkBox: View?, layoutConfig: LayoutConfigData?) {
        checkBox ?: return
        val params = checkBox.layoutParams ?: return
        layoutConfig?.width?.takeIf { it != 0 }?.let { params.width = checkBox.resources.getDimensionPixelSize(it) }
        layoutConfig?.height?.takeIf { it != 0 }?.let { params.height = checkBox.resources.getDimensionPixelSize(it) }
        checkBox.layoutParams = params
    }

    @JvmStatic
    fun setTextFromProtoData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextFromProtoData(textView, textData)

    @JvmStatic
    fun repopulateWithText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.repopulateWithText(textView, textData)

    @JvmStatic
    fun updateText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.updateText(textView, textData)

    @JvmStatic
    fun getTintColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTintColorFromData(context, colorData)

    @JvmStatic
    fun getColor3c(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor3c(context, colorData)

    @JvmStatic
    fun resolveColorAttr(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColorAttr(context, token)

    @JvmStatic
    @JvmOverloads
    fun setCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun setRippleColors(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleColors(view, normalColor, rippleColor, cornerRadius)

    @JvmStatic
    @JvmOverloads
    fun setClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickAction(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setButtonClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setButtonClickAction(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun bindClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.bindClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    fun getOrientationFromString(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getOrientationFromString(gradientColorData)

    @JvmStatic
    fun setTextColor(textView: TextView?, color: Int) = ViewUtilsImpl.setTextColor(textView, color)

    @JvmStatic
    fun getDefaultTextColor(context: Context?): Int = ViewUtilsImpl.getDefaultTextColor(context)

    @JvmStatic
    fun getDefaultButtonColor(context: Context?): Int = ViewUtilsImpl.getDefaultButtonColor(context)

    @JvmStatic
    fun getAdjustedColor(fromAlpha: Float, toAlpha: Float, color: Int): Int = ViewUtilsImpl.getAdjustedColor(fromAlpha, toAlpha, color)

    @JvmStatic
    @JvmOverloads
    fun createFeedbackDrawable(feedbackColor: Int, content: android.graphics.drawable.Drawable?, mask: android.graphics.drawable.Drawable? = null, ignored: Any? = null): android.graphics.drawable.Drawable = ViewUtilsImpl.createFeedbackDrawable(feedbackColor, content, mask, ignored)

    @JvmStatic
    @JvmOverloads
    fun setUniformRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setUniformRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setTopRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setTopRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    fun parseColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.parseColorData(context, colorData)

    @JvmStatic
    fun getColorIntOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntOrNull(context, colorData)

    @JvmStatic
    fun getIconColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getIconColor(context, colorData)

    @JvmStatic
    fun getColorFromUrsaColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromUrsaColor(context, colorData)

    @JvmStatic
    fun colorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.colorToken(context, token)

    @JvmStatic
    fun resolveTokenColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveTokenColor(context, token)

    @JvmStatic
    fun resolveToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveToken(context, token)

    @JvmStatic
    fun getThemeAccentColor(context: Context?): Int = ViewUtilsImpl.getThemeAccentColor(context)

    @JvmStatic
    fun getToolbarColor(context: Context?): Int = ViewUtilsImpl.getToolbarColor(context)

    @JvmStatic
    fun getDefaultBgColor(context: Context?): Int = ViewUtilsImpl.getDefaultBgColor(context)

    @JvmStatic
    fun runOnLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runOnLayout(view, block)

    @JvmStatic
    fun runWhenLaidOut(view: View?, block: () -> Unit) = ViewUtilsImpl.runWhenLaidOut(view, block)

    @JvmStatic
    fun runWhenReady(view: View?, block: () -> Unit) = ViewUtilsImpl.runWhenReady(view, block)

    @JvmStatic
    fun getLineCount(text: CharSequence, width: Int, paint: android.text.TextPaint): Int = ViewUtilsImpl.getLineCount(text, width, paint)

    @JvmStatic
    @JvmOverloads
    fun setTrackedOnClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedOnClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setTrackingClick(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackingClick(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setSafeClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setSafeClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setPaddingByDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingByDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setSidePaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSidePaddings(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updatePaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePaddingRes(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateMarginsRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun setMarginBottom(view: View?, marginBottom: Int) = ViewUtilsImpl.setMarginBottom(view, marginBottom)

    @JvmStatic
    fun getRoundedDrawable(cornerRadius: Float, backgroundColor: Int): GradientDrawable = ViewUtilsImpl.getRoundedDrawable(cornerRadius, backgroundColor)

    @JvmStatic
    @JvmOverloads
    fun getRoundedBorderDrawable(backgroundColor: Int, borderColor: Int, cornerRadius: Float, borderWidth: Int = 1): GradientDrawable = ViewUtilsImpl.getRoundedBorderDrawable(backgroundColor, borderColor, cornerRadius, borderWidth)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundWithRadiiAndStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadiiAndStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    fun setBackgroundWithRipple(view: View?, backgroundColor: Int, cornerRadius: Float, rippleColor: Int) = ViewUtilsImpl.setBackgroundWithRipple(view, backgroundColor, cornerRadius, rippleColor)

    @JvmStatic
    fun setIconFontData(iconFont: TextView?, iconData: IconData?) = ViewUtilsImpl.setIconFontData(iconFont, iconData)

    @JvmStatic
    @JvmOverloads
    fun getDisplayHeight(context: Context? = null): Int = ViewUtilsImpl.getDisplayHeight(context)

    @JvmStatic
    fun getGravityFromTextAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityFromTextAlignment(alignment)

    @JvmStatic
    fun getGravityInt(alignment: String?): Int = ViewUtilsImpl.getGravityInt(alignment)

    @JvmStatic
    fun toZDimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.toZDimen(dimenRes, context)

    @JvmStatic
    fun resolveDimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.resolveDimen(dimenRes, context)

    @JvmStatic
    fun getZTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getZTextViewType(font)

    @JvmStatic
    fun getFontSize(font: TextSizeData): Int = ViewUtilsImpl.getFontSize(font)

    @JvmStatic
    fun setTextAndColor(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextAndColor(textView, textData)

    @JvmStatic
    fun setTextAndData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextAndData(textView, textData)

    @JvmStatic
    fun setDimensions(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setDimensions(view, width, height)

    @JvmStatic
    @JvmOverloads
    fun setCardBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setCardBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackgroundWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setCardStyle(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBorderedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBorderedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = ViewUtilsImpl.getActivityFromContext(context)

    @JvmStatic
    @JvmOverloads
    fun setMarginsByDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateMarginsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsDimen(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setSpacingByDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingByDimen(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingWithDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateLayoutPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutPadding(view, start, top, end, bottom)

    @JvmStatic
    fun updateTopPadding(view: View?, topPadding: Int) = ViewUtilsImpl.updateTopPadding(view, topPadding)

    @JvmStatic
    fun setRoundedColorBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setRoundedColorBackground(cornerRadius, backgroundColor, view)

    @JvmStatic
    fun createSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.createSolidBackground(cornerRadius, backgroundColor, view)

    @JvmStatic
    fun getBorderColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getBorderColorFromData(context, colorData)

    @JvmStatic
    fun getResolvedColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getResolvedColor(context, colorData)

    @JvmStatic
    fun getItemBackgroundColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getItemBackgroundColor(context, colorData)

    @JvmStatic
    fun getTextColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTextColorInt(context, colorData)

    @JvmStatic
    fun resolveTextColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveTextColor(context, colorData)

    @JvmStatic
    fun getColorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.getColorFromHex(fallbackColor, hex)

    @JvmStatic
    fun parseColorOrDefault(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.parseColorOrDefault(fallbackColor, hex)

    @JvmStatic
    fun getColorFromThemeAttr(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getColorFromThemeAttr(attrRes, context)

    @JvmStatic
    @JvmOverloads
    fun applyImageViewProperties(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageViewProperties(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun loadImageOrBlank(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageOrBlank(imageView, imageData, aspectRatio)

    @JvmStatic
    @JvmOverloads
    fun setImageWithAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithAspectRatio(imageView, imageData, aspectRatio)

    @JvmStatic
    fun sizeImageFromData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.sizeImageFromData(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun setLayoutMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutMargins(view, layoutConfig)

    @JvmStatic
    fun applyLayoutConfigSpacing(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigSpacing(view, layoutConfig)

    @JvmStatic
    fun setTextDataAndVisibility(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextDataAndVisibility(textView, textData)

    @JvmStatic
    fun dimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenPixelOffset(dimenRes, context)

    @JvmStatic
    @JvmOverloads
    fun setClipRadius(view: View?, cornerRadius: Float, roundedCorners: Int? = null) = ViewUtilsImpl.setClipRadius(view, cornerRadius, roundedCorners)

    @JvmStatic
    fun roundBottomCorners(view: View?, cornerRadius: Float) = ViewUtilsImpl.roundBottomCorners(view, cornerRadius)

    @JvmStatic
    fun setAlphaRecursive(view: View?, alpha: Float) = ViewUtilsImpl.setAlphaRecursive(view, alpha)

    @JvmStatic
    fun setImageAlpha(imageView: ImageView?, alpha: Float) = ViewUtilsImpl.setImageAlpha(imageView, alpha)

    @JvmStatic
    @JvmOverloads
    fun setOnTrackingClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnTrackingClickListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setClickAndTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickAndTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun onClickWithTrackingListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.onClickWithTrackingListener(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun clickWithDebounce(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.clickWithDebounce(listener, view, trackingDataProvider)

    @JvmStatic
    fun setViewGravity(view: View?, gravity: Int) = ViewUtilsImpl.setViewGravity(view, gravity)

    @JvmStatic
    fun setTextGravity(textView: TextView?, gravity: Int) = ViewUtilsImpl.setTextGravity(textView, gravity)

    @JvmStatic
    fun toPixel(dp: Int): Int = ViewUtilsImpl.toPixel(dp)

    @JvmStatic
    fun getRadiusValue(dp: Float): Float = ViewUtilsImpl.getRadiusValue(dp)

    @JvmStatic
    fun getCornerRadius(dp: Float): Float = ViewUtilsImpl.getCornerRadius(dp)

    @JvmStatic
    fun setElevationWithShadow(view: View?, elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setElevationWithShadow(view, elevation, ambientShadowColor, spotShadowColor)

    @JvmStatic
    fun setShadow(view: View?, elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadow(view, elevation, ambientShadowColor, spotShadowColor)

    @JvmStatic
    fun calculateNumLines(text: CharSequence, width: Float, paint: android.text.TextPaint): Int = ViewUtilsImpl.calculateNumLines(text, width, paint)

    @JvmStatic
    @JvmOverloads
    fun setMarkdownText(textView: TextView?, textData: ZTextData?, markDownVersion: Int? = null) = ViewUtilsImpl.setMarkdownText(textView, textData, markDownVersion)

    @JvmStatic
    @JvmOverloads
    fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setAllCorners(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setAllCorners(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun clipOutline(cornerRadius: Float?, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipOutline(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun roundTopCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.roundTopCorners(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun handleCornersWithDimen(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.handleCornersWithDimen(cornerRadius, roundedCorners, view)

    @JvmStatic
    fun clipRoundedCorner(view: View?, cornerRadius: Float) = ViewUtilsImpl.clipRoundedCorner(view, cornerRadius)

    @JvmStatic
    fun convertDpToPx(dp: Int): Int = ViewUtilsImpl.convertDpToPx(dp)

    @JvmStatic
    fun convertDpToPx(dp: Float): Int = ViewUtilsImpl.convertDpToPx(dp)

    @JvmStatic
    fun getFloatPx(dp: Float): Float = ViewUtilsImpl.getFloatPx(dp)

    @JvmStatic
    fun getIntPx(dp: Int): Int = ViewUtilsImpl.getIntPx(dp)

    @JvmStatic
    fun getPixels(dp: Int): Int = ViewUtilsImpl.getPixels(dp)

    @JvmStatic
    fun toDimension(dp: Float): Int = ViewUtilsImpl.toDimension(dp)

    @JvmStatic
    fun toDimension(dp: Int): Int = ViewUtilsImpl.toDimension(dp)

    @JvmStatic
    fun countLines(text: CharSequence, width: Float, paint: android.text.TextPaint): Int = ViewUtilsImpl.countLines(text, width, paint)

    @JvmStatic
    fun modifyColor(fromAlpha: Float, toAlpha: Float, color: Int): Int = ViewUtilsImpl.modifyColor(fromAlpha, toAlpha, color)

    @JvmStatic
    fun getAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getAttrColor(attrRes, context)

    @JvmStatic
    fun getBackgroundColor(context: Context?): Int = ViewUtilsImpl.getBackgroundColor(context)

    @JvmStatic
    fun getDefaultToolbarColor(context: Context?): Int = ViewUtilsImpl.getDefaultToolbarColor(context)

    @JvmStatic
    fun getColorOrDefault(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorOrDefault(context, colorData, defaultColor)

    @JvmStatic
    fun getThemedColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getThemedColorFromData(context, colorData)

    @JvmStatic
    fun resolveBgColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveBgColor(context, colorData)

    @JvmStatic
    fun getZColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getZColor(context, token)

    @JvmStatic
    fun getATexColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getATexColor(context, token)

    @JvmStatic
    fun getRectangleShapeDrawable(fillColor: Int, borderColor: Int, cornerRadiusDp: Float, borderWidth: Int): GradientDrawable = ViewUtilsImpl.getRectangleShapeDrawable(fillColor, borderColor, cornerRadiusDp, borderWidth)

    @JvmStatic
    fun resolveIconCode(code: String?): String = ViewUtilsImpl.resolveIconCode(code)

    @JvmStatic
    fun getSafeString(text: CharSequence?): String = ViewUtilsImpl.getSafeString(text)

    @JvmStatic
    fun getFloatDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatDimen(dimenRes, context)

    @JvmStatic
    fun getItemsPerScreen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getItemsPerScreen(dimenRes, context)

    @JvmStatic
    fun bindLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.bindLayoutConfig(view, layoutConfig)

    @JvmStatic
    fun processLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.processLayoutConfig(view, layoutConfig)

    @JvmStatic
    fun applyBoundsFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyBoundsFromLayoutConfig(view, layoutConfig)

    @JvmStatic
    fun applyLayoutConfigMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigMargins(view, layoutConfig)

    @JvmStatic
    fun applyLayoutConfigPadding(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(view, layoutConfig)

    fun applyLayoutConfigPaddings(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(view, layoutConfig)

    @JvmStatic
    @JvmOverloads
    fun fitItemsPerScreen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.fitItemsPerScreen(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    @JvmOverloads
    fun applyItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    fun removePadding(view: View?) = ViewUtilsImpl.removePadding(view)

    @JvmStatic
    fun setViewPaddingDimen(view: View?, dimenRes: Int) = ViewUtilsImpl.setViewPaddingDimen(view, dimenRes)

    @JvmStatic
    fun setAlignment(textView: TextView?, alignment: String?) = ViewUtilsImpl.setAlignment(textView, alignment)

    @JvmStatic
    fun scrollToIndex(recyclerView: androidx.recyclerview.widget.RecyclerView?, index: Int) = ViewUtilsImpl.scrollToIndex(recyclerView, index)

    @JvmStatic
    fun jumpToPosition(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = ViewUtilsImpl.jumpToPosition(recyclerView, position)

    @JvmStatic
    fun setOnTextOrHide(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setOnTextOrHide(textView, text)

    @JvmStatic
    fun setTextWithDefaults(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextWithDefaults(textView, textData)

    @JvmStatic
    @JvmOverloads
    fun applyMarginsIfAllowed(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyMarginsIfAllowed(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun getMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.getMarkdownText(context, text, shouldLinkify, markdownVersion)

    @JvmStatic
    @JvmOverloads
    fun buildMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean? = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.buildMarkdownText(context, text, shouldLinkify, markdownVersion)

    @JvmStatic
    @JvmOverloads
    fun parseMarkdownTextWithDefaults(context: Context?, text: CharSequence?, shouldReplaceNewlineWithSpace: Boolean = false): CharSequence = ViewUtilsImpl.parseMarkdownTextWithDefaults(context, text, shouldReplaceNewlineWithSpace)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedColorGradient(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedColorGradient(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundColorWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundColorWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    @JvmOverloads
    fun setClickWithTrackingProvider(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickWithTrackingProvider(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setItemClickWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setItemClickWithTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setupClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setupClickTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setUiTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setUiTracking(listener, view, trackingDataProvider)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setBackgroundRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setTopRoundedCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setTopRoundedCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setOffset(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setOffset(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

    @JvmStatic
    @JvmOverloads
    fun setPaddingPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingPx(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setNullablePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setNullablePadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setContentPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setContentPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setRecyclerViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRecyclerViewPadding(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setPaddingsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsFromDimens(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsInPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPx(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginsInPixels(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPixels(view, start, top, end, bottom)

    @JvmStatic
    @JvmOverloads
    fun setMarginWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginWithDefaults(view, start, top, end, bottom)

    @JvmStatic
    fun setTextFromData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextFromData(textView, textData)

    @JvmStatic
    fun setTextOrHideInConstraintLayout(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextOrHideInConstraintLayout(textView, textData)

    @JvmStatic
    fun setTruncatedText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTruncatedText(textView, textData)

    @JvmStatic
    fun setTextDataWithMarkdown(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextDataWithMarkdown(textView, textData)

    @JvmStatic
    @JvmOverloads
    fun setSizedImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setSizedImage(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setTagImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setTagImage(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    @JvmOverloads
    fun setImageAspect(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspect(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setPrefixImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setPrefixImageSize(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    @JvmOverloads
    fun setWidthFromDimen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setWidthFromDimen(view, itemsPerScreenRes, spanCount)

    @JvmStatic
    @JvmOverloads
    fun setBottomCornerRadius(view: View?, cornerRadius: Float, ignored: Any? = null) = ViewUtilsImpl.setBottomCornerRadius(view, cornerRadius, ignored)

    @JvmStatic
    fun setStartCornerRadius(view: View?, cornerRadius: Float) = ViewUtilsImpl.setStartCornerRadius(view, cornerRadius)

    @JvmStatic
    fun setEndCornerRadius(view: View?, cornerRadius: Float) = ViewUtilsImpl.setEndCornerRadius(view, cornerRadius)

    @JvmStatic
    fun setAlphaValue(view: View?, alpha: Float) = ViewUtilsImpl.setAlphaValue(view, alpha)

    @JvmStatic
    fun getTextSizeInPx(font: TextSizeData): Float = ViewUtilsImpl.getTextSizeInPx(font)

    @JvmStatic
    fun getFloatDp(dp: Float): Float = ViewUtilsImpl.getFloatDp(dp)

    @JvmStatic
    fun getFloatDp(dp: Int): Float = ViewUtilsImpl.getFloatDp(dp)

    @JvmStatic
    fun toCornerRadius(dp: Float): Float = ViewUtilsImpl.toCornerRadius(dp)

    @JvmStatic
    fun toCornerRadius(dp: Int): Float = ViewUtilsImpl.toCornerRadius(dp)

    @JvmStatic
    fun makeGreyscale(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.makeGreyscale(imageView, saturation)

    @JvmStatic
    fun applyDefaultScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyDefaultScaleType(imageView, scaleType)

    @JvmStatic
    fun scaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?, defaultScaleType: ImageView.ScaleType) = ViewUtilsImpl.scaleType(imageView, scaleType, defaultScaleType)

    @JvmStatic
    fun setPaddingFromDimen(view: View?, dimenRes: Int) = ViewUtilsImpl.setPaddingFromDimen(view, dimenRes)

    @JvmStatic
    fun setTextPaddingFromResources(view: View?, dimenRes: Int) = ViewUtilsImpl.setTextPaddingFromResources(view, dimenRes)

    @JvmStatic
    fun setTopSpacing(view: View?, topSpacingRes: Int) = ViewUtilsImpl.setTopSpacing(view, topSpacingRes)

    @JvmStatic
    @JvmOverloads
    fun setMarginsV2(view: View?, startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.setMarginsV2(view, startMargin, topMargin, endMargin, bottomMargin)

    @JvmStatic
    @JvmOverloads
    fun setMarginResources(view: View?, marginStartRes: Int? = null, marginTopRes: Int? = null, marginEndRes: Int? = null, marginBottomRes: Int? = null) = ViewUtilsImpl.setMarginResources(view, marginStartRes, marginTopRes, marginEndRes, marginBottomRes)

    @JvmStatic
    fun setBottomPadding(view: View?, padding: Int) = ViewUtilsImpl.setBottomPadding(view, padding)

    @JvmStatic
    fun getDimenPixelSizeOrNull(dimenRes: Int?): Int? = ViewUtilsImpl.getDimenPixelSizeOrNull(dimenRes)

    @JvmStatic
    fun toColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.toColorInt(context, colorData)

    @JvmStatic
    @JvmOverloads
    fun getDeviceScreenVisibleHeight(context: Context? = null): Int = ViewUtilsImpl.getDeviceScreenVisibleHeight(context)

    @JvmStatic
    fun getActivity(context: Context?): Activity? = ViewUtilsImpl.getActivity(context)

    @JvmStatic
    fun findActivity(context: Context?): Activity? = ViewUtilsImpl.findActivity(context)

    @JvmStatic
    fun getTextHeight(textView: TextView?): Int = ViewUtilsImpl.getTextHeight(textView)

    @JvmStatic
    fun isResourceId(value: Int): Boolean = ViewUtilsImpl.isResourceId(value)

    @JvmStatic
    fun resourcesOf(context: Context?): Resources? = ViewUtilsImpl.resourcesOf(context)

    /** Binds the ZTextData to the text view, hiding it when there is no text. */
    @JvmStatic
    fun setTextFromZTextData(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data)


    /** dp to whole px. */
    @JvmStatic
    fun toIntPx(dp: Number): Int = ViewUtilsImpl.dpToPxInt(dp.toFloat())

    /**
     * Lets view draw outside its own bounds (a knob, a glow, a scaled child): its parent stops
     * clipping its children and its padding.
     */
    @JvmStatic
    fun setupView(view: View?) {
        (view?.parent as? android.view.ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
    }

    /**
     * Press feedback of a card: while clickTarget is pressed, each of views shrinks slightly (the
     * kit's press-scale animator), and view, the card's drawn container, shows the pressed state
     * with them.
     */
    @JvmStatic
    fun setTouchFeedback(view: View?, clickTarget: View?, views: List<View>) {
        clickTarget ?: return
        views.forEach {
            it.stateListAnimator = android.animation.AnimatorInflater.loadStateListAnimator(
                it.context, com.application.zomato.district.R.animator.scale_animator
            )
        }
        if (view != null && view !== clickTarget && view.parent === clickTarget) view.isDuplicateParentStateEnabled = true
    }

}

// The same helpers as top-level functions, the view, context or value first, as the code
// imports them; ViewUtilsExtensions.kt has them with that first argument as the receiver.

fun dpToPx(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)

fun dpToPx(dp: Float): Int = ViewUtilsImpl.dpToPx(dp)

fun dpToPx(dp: Double): Int = ViewUtilsImpl.dpToPx(dp)

fun dpToPx(value: Int, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

fun dpToPx(value: Float, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

fun dpToPxFloat(dp: Float): Float = ViewUtilsImpl.dpToPxFloat(dp)

fun dpToPxFloat(dp: Int): Float = ViewUtilsImpl.dpToPxFloat(dp)

fun dpToPxFloat(dp: Double): Float = ViewUtilsImpl.dpToPxFloat(dp)

fun dpToPxInt(dp: Int): Int = ViewUtilsImpl.dpToPxInt(dp)

fun dpToPxInt(dp: Float): Int = ViewUtilsImpl.dpToPxInt(dp)

fun dpToPxInt(dp: Double): Int = ViewUtilsImpl.dpToPxInt(dp)

fun dpToPxInt(context: Context?, dp: Float): Int = ViewUtilsImpl.dpToPxInt(context, dp)

fun floatDpToPx(dp: Float): Float = ViewUtilsImpl.floatDpToPx(dp)

fun floatDpToPx(dp: Int): Float = ViewUtilsImpl.floatDpToPx(dp)

fun toPx(dp: Int): Int = ViewUtilsImpl.toPx(dp)

fun toPx(dp: Float): Int = ViewUtilsImpl.toPx(dp)

fun toPixels(dp: Int): Int = ViewUtilsImpl.toPixels(dp)

fun toPixels(dp: Float): Int = ViewUtilsImpl.toPixels(dp)

fun pxToDp(px: Int): Int = ViewUtilsImpl.pxToDp(px)

fun toDp(px: Int): Int = ViewUtilsImpl.toDp(px)

fun toDp(px: Float): Float = ViewUtilsImpl.toDp(px)

fun getDimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelOffset(dimenRes, context)

fun getDimensionPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelOffset(dimenRes, context)

fun getDimensionPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelSize(dimenRes, context)

fun getDimenPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelSize(dimenRes, context)

fun getDimenPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPx(dimenRes, context)

fun getDimensionPixel(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixel(dimenRes, context)

fun getDimensionPixelValue(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelValue(dimenRes, context)

fun getDimensionPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixels(dimenRes, context)

fun getDimenPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixels(dimenRes, context)

fun getDimensionPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPx(dimenRes, context)

fun getDimenInPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenInPx(dimenRes, context)

fun dimenToPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPx(dimenRes, context)

fun dimenToPx(dimenRes: Int): Int = ViewUtilsImpl.dimenToPx(dimenRes)

fun dimenToPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPixels(dimenRes, context)

fun getDimension(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimension(dimenRes, context)

fun getDimension(dimenRes: Int): Float = ViewUtilsImpl.getDimension(dimenRes)

fun getDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimen(dimenRes, context)

fun getFloatDimension(dimenRes: Int): Float = ViewUtilsImpl.getFloatDimension(dimenRes)

fun getFloatResource(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatResource(dimenRes, context)

fun getScreenWidth(): Int = ViewUtilsImpl.getScreenWidth()

fun getScreenWidth(context: Context?): Int = ViewUtilsImpl.getScreenWidth(context)

fun getScreenHeight(): Int = ViewUtilsImpl.getScreenHeight()

fun getScreenHeight(context: Context?): Int = ViewUtilsImpl.getScreenHeight(context)

fun getAppScreenWidth(): Int = ViewUtilsImpl.getAppScreenWidth()

fun getAppScreenWidth(context: Context?): Int = ViewUtilsImpl.getAppScreenWidth(context)

fun getAppScreenHeight(): Int = ViewUtilsImpl.getAppScreenHeight()

fun getAppScreenHeight(context: Context?): Int = ViewUtilsImpl.getAppScreenHeight(context)

fun resolveColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(context, colorData)

fun resolveColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.resolveColor(context, colorData, defaultColor)

fun resolveColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColor(context, token)

fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromData(context, colorData)

fun getColorFromData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromData(context, colorData, defaultColor)

fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromColorData(context, colorData)

fun getColorFromColorData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromColorData(context, colorData, defaultColor)

fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor(context, colorData)

fun getColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColor(context, token)

fun getColor3(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor3(context, colorData)

fun getColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorInt(context, colorData)

fun resolveColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorData(context, colorData)

fun resolveColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorOrNull(context, colorData)

fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorOrNull(context, colorData)

fun resolveColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorInt(context, colorData)

fun parseColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.parseColor(context, colorData)

fun getColorFromToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(context, token)

fun resolveColorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColorToken(context, token)

fun getTokenColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getTokenColor(context, token)

fun getColorFromAttr(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getColorFromAttr(attrRes, context)

fun getThemeColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getThemeColor(attrRes, context)

fun resolveThemeColor(attributeId: Int, context: Context?): Int = ViewUtilsImpl.resolveThemeColor(attributeId, context)

fun colorFromHex(colorString: String?, defaultColor: Int): Int = ViewUtilsImpl.colorFromHex(colorString, defaultColor)

fun colorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.colorFromHex(fallbackColor, hex)

fun setTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun setTextData(textView: TextView?, textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty)

fun setZTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setZTextData(textView, textData, visibilityIfEmpty)

fun bindTextSimple(tv: TextView?, data: ZTextData?) = ViewUtilsImpl.bindTextSimple(tv, data)

fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtilsImpl.bindTextData(textView, textData, visibilityIfEmpty, markdownVersion)

fun bindText(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.bindText(textView, data)

fun applyTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.applyTextData(textView, textData)

fun setTextViewData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextViewData(textView, textData)

fun bindMarkdownTextWithDefaults(view: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindMarkdownTextWithDefaults(view, textData)

fun bindMarkdownText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindMarkdownText(textView, textData)

fun applyTextType(textView: TextView, type: Int?) = ViewUtilsImpl.applyTextType(textView, type)

fun getTextSize(type: Int): Float = ViewUtilsImpl.getTextSize(type)

fun getTypeface(type: Int): Typeface = ViewUtilsImpl.getTypeface(type)

fun getGravityFromAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityFromAlignment(alignment)

fun getGravityFromString(alignment: String?): Int = ViewUtilsImpl.getGravityFromString(alignment)

fun getGravity(alignment: String?): Int = ViewUtilsImpl.getGravity(alignment)

fun toGravity(alignment: String?): Int = ViewUtilsImpl.toGravity(alignment)

fun setIconData(iconFont: TextView?, iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setIconData(iconFont: TextView?, iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun setImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun loadImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

fun loadImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

fun setZImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setZImageData(imageView, imageData, aspectRatio)

fun setImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImage(imageView, imageData, aspectRatio)

fun setImageDimensions(imageView: View?, width: Int?, height: Int?) = ViewUtilsImpl.setImageDimensions(imageView, width, height)

fun setViewSize(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setViewSize(view, width, height)

fun setImageSize(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setImageSize(view, width, height)

fun setHeight(view: View?, height: Int) = ViewUtilsImpl.setHeight(view, height)

fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargins(view, start, top, end, bottom)

fun updateMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMargins(view, start, top, end, bottom)

fun setMarginsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimens(view, start, top, end, bottom)

fun setMarginDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginDimens(view, start, top, end, bottom)

fun setMarginsRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsRes(view, start, top, end, bottom)

fun setPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPadding(view, start, top, end, bottom)

fun setPaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddings(view, start, top, end, bottom)

fun setViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewPadding(view, start, top, end, bottom)

fun applyPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyPadding(view, start, top, end, bottom)

fun setPaddingWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults(view, start, top, end, bottom)

fun setPaddingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingDimens(view, start, top, end, bottom)

fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromResources(view, start, top, end, bottom)

fun setPaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingRes(view, start, top, end, bottom)

fun setPaddingFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromDimens(view, start, top, end, bottom)

fun applyLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfig(view, layoutConfig)

fun setPaddingFromConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(view, layoutConfig)

fun setLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfig(view, layoutConfig)

fun getRoundedRectDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0): GradientDrawable = ViewUtilsImpl.getRoundedRectDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackground(radius: Float, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

fun setRoundedBackground(radius: Int, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

fun setRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setSolidBackground(cornerRadius, backgroundColor, view)

fun setSolidBackground(view: View?, backgroundColor: Int) = ViewUtilsImpl.setSolidBackground(view, backgroundColor)

fun applyClipOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

fun applyClipOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

fun applyClipOutlineTop(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

fun applyClipOutlineTop(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

fun setRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedCorners(cornerRadius, roundedCorners, view)

fun setRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedCorners(cornerRadius, roundedCorners, view)

fun setCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setCornerRadius(cornerRadius, roundedCorners, view)

fun setCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setCornerRadius(cornerRadius, roundedCorners, view)

fun applyCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyCornerRadius(cornerRadius, roundedCorners, view)

fun applyCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyCornerRadius(cornerRadius, roundedCorners, view)

fun applyRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedCorners(cornerRadius, roundedCorners, view)

fun applyRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedCorners(cornerRadius, roundedCorners, view)

fun clipToRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedCorners(cornerRadius, roundedCorners, view)

fun clipToRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedCorners(cornerRadius, roundedCorners, view)

fun setRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutline(cornerRadius, roundedCorners, view)

fun setRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutline(cornerRadius, roundedCorners, view)

fun setRoundedOutlineDefault(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

fun setRoundedOutlineDefault(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

fun clipToRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedOutline(cornerRadius, roundedCorners, view)

fun clipToRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipToRoundedOutline(cornerRadius, roundedCorners, view)

fun clipViewCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipViewCorners(cornerRadius, roundedCorners, view)

fun clipViewCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipViewCorners(cornerRadius, roundedCorners, view)

fun applyRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedOutline(cornerRadius, roundedCorners, view)

fun applyRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyRoundedOutline(cornerRadius, roundedCorners, view)

fun setViewCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun setViewCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun setImageCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setImageCornerRadius(cornerRadius, roundedCorners, view)

fun setImageCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setImageCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokeBackground(view: View?, bgColorInt: Int, radius: Float, strokeColorInt: Int = Color.TRANSPARENT, strokeSize: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(view, bgColorInt, radius, strokeColorInt, strokeSize, dashWidth, dashGap)

fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedFilledBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedFilledBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

// The colour-first form (info rail type 8 image states): a square fill with an optional border;
// a null border colour or width draws none. The view's own outline does any rounding.
fun setBackgroundWithBorder(backgroundColor: Int, view: View?, borderColor: Int?, borderWidth: Int?) =
    ViewUtilsImpl.setBackgroundWithBorder(view, backgroundColor, 0f, borderColor ?: Color.TRANSPARENT, borderWidth ?: 0, null, null)

fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorderBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorderBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedCornerBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokeBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListener(listener, view, trackingDataProvider)

fun setClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithTracking(listener, view, trackingDataProvider)

fun setOnClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnClickListenerWithTracking(listener, view, trackingDataProvider)

fun setTrackedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListener(listener, view, trackingDataProvider)

fun setTrackedClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListenerWithData(listener, view, trackingDataProvider)

fun getFontWeightLevel(weight: String?): Int = ViewUtilsImpl.getFontWeightLevel(weight)

fun getFontSizeLevel(size: String?): Int = ViewUtilsImpl.getFontSizeLevel(size)

fun getZTextType(font: TextSizeData): Int = ViewUtilsImpl.getZTextType(font)

fun getTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getTextViewType(font)

fun buildTextSize(font: TextSizeData): Int = ViewUtilsImpl.buildTextSize(font)

fun getFontType(font: TextSizeData): Int = ViewUtilsImpl.getFontType(font)

fun getFontSizeType(font: TextSizeData): Int = ViewUtilsImpl.getFontSizeType(font)

fun getTextSizeType(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeType(font)

fun getTextSizeValue(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeValue(font)

fun getFontSizeValue(font: TextSizeData): Int = ViewUtilsImpl.getFontSizeValue(font)

fun getIconFontSize(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)

fun resolveAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.resolveAttrColor(attrRes, context)

fun getColorFromThemeData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromThemeData(context, colorData)

fun getColorIntFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntFromData(context, colorData)

fun resolveColorValue(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorValue(context, colorData)

fun color(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.color(context, colorData)

fun ZColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.ZColor(context, colorData)

fun color(context: Context?, token: ColorToken): Int = ViewUtilsImpl.color(context, token)

fun getColorForToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorForToken(context, token)

fun dimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimen(dimenRes, context)

fun screenWidth(): Int = ViewUtilsImpl.screenWidth()

fun screenWidth(context: Context?): Int = ViewUtilsImpl.screenWidth(context)

fun getDeviceWidth(context: Context? = null): Int = ViewUtilsImpl.getDeviceWidth(context)

fun getDisplayWidth(context: Context? = null): Int = ViewUtilsImpl.getDisplayWidth(context)

fun getGradientDrawable(context: Context, gradientColorData: GradientColorData?, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Float = 0f): GradientDrawable? = ViewUtilsImpl.getGradientDrawable(context, gradientColorData, orientation, cornerRadius)

fun setGradientBackground(view: View?, gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtilsImpl.setGradientBackground(view, gradientColorData, defaultBgColor, orientation, cornerRadius)

fun setGradientBackground(view: View?, colorResources: IntArray, orientation: GradientDrawable.Orientation) = ViewUtilsImpl.setGradientBackground(view, colorResources, orientation)

fun getGradientOrientation(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getGradientOrientation(gradientColorData)

fun setSeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorData(view, separatorData, defaultColorRes)

fun applyDimenOffsets(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyDimenOffsets(view, start, top, end, bottom)

fun setMarginsWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsWithDefaults(view, start, top, end, bottom)

fun setViewMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargins(view, start, top, end, bottom)

fun setMarginsByDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimen(view, start, top, end, bottom)

fun setMarginsFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromRes(view, start, top, end, bottom)

fun setMarginsFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromResources(view, start, top, end, bottom)

fun setMarginsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsDimen(view, start, top, end, bottom)

fun updateLayoutMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutMargins(view, start, top, end, bottom)

fun setMarginsIfChanged(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsIfChanged(view, start, top, end, bottom)

fun setPaddingWithDefaults2(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults2(view, start, top, end, bottom)

fun setVerticalPadding(view: View?, padding: Int) = ViewUtilsImpl.setVerticalPadding(view, padding)

fun setLayoutParamsFromDimens(view: View?, itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtilsImpl.setLayoutParamsFromDimens(view, itemsPerScreenRes, spanCount, realPaddingVertical)

fun getItemWidth(context: Context?, itemsPerScreen: Float): Int = ViewUtilsImpl.getItemWidth(context, itemsPerScreen)

fun setLayoutGravity(view: View?, gravity: Int) = ViewUtilsImpl.setLayoutGravity(view, gravity)

fun applyBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.applyBackgroundColor(view, backgroundColor)

fun setBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.setBackgroundColor(view, backgroundColor)

fun createRoundedDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.createRoundedDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setCircleBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircleBackground(view, backgroundColor, strokeColor, strokeWidth)

fun setCircularBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircularBackground(view, backgroundColor, strokeColor, strokeWidth)

fun setIconTextHidden(iconView: TextView?, iconData: ZIconData?) = ViewUtilsImpl.setIconTextHidden(iconView, iconData)

fun setIconTextHidden(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setIconTextHidden(iconView, iconData)

fun bindIconData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.bindIconData(iconView, iconData)

fun applyIconData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.applyIconData(iconView, iconData)

fun setZIconData(iconView: TextView?, iconData: ZIconData?) = ViewUtilsImpl.setZIconData(iconView, iconData)

fun setIcon(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setIcon(iconView, iconData)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun loadImageDataDefaults(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageDataDefaults(imageView, imageData, aspectRatio)

fun loadImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageData(imageView, imageData, aspectRatio)

fun bindImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImage(imageView, imageData, aspectRatio)

fun bindImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageData(imageView, imageData, aspectRatio)

fun applyImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageData(imageView, imageData, aspectRatio)

fun loadZImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadZImage(imageView, imageData, aspectRatio)

fun loadZImageDefaults(imageView: ImageView?, imageData: ZImageData?) = ViewUtilsImpl.loadZImageDefaults(imageView, imageData)

fun loadThemedImage(imageView: ImageView?, imageData: ImageData?) = ViewUtilsImpl.loadThemedImage(imageView, imageData)

fun setImageDataWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?) = ViewUtilsImpl.setImageDataWithRatio(imageView, imageData, aspectRatio)

fun setText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setText(textView, textData)

fun setTextFromTextData(textView: TextView?, textData: TextData?) = ViewUtilsImpl.setTextFromTextData(textView, textData)

fun setTextOrHide(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextOrHide(textView, text)

fun setTextAndUpdateVisibility(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextAndUpdateVisibility(textView, text)

fun setTextAndUpdateVisibility(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data, View.GONE, false, null)

fun bindZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindZTextData(textView, textData)

fun setClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithData(listener, view, trackingDataProvider)

fun runAfterLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runAfterLayout(view, block)

fun setOnLayoutListener(view: View?, block: () -> Unit) = ViewUtilsImpl.setOnLayoutListener(view, block)

fun runOnRecyclerViewLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runOnRecyclerViewLayout(view, block)

fun setViewAlpha(view: View?, alpha: Float) = ViewUtilsImpl.setViewAlpha(view, alpha)

fun applyElevation(view: View?, elevation: Float) = ViewUtilsImpl.applyElevation(view, elevation)

fun setButtonAlignment(button: View?, alignment: com.zomato.ui.atomiclib.data.button.ButtonAlignment) = ViewUtilsImpl.setButtonAlignment(button, alignment)

fun setViewHeight(view: View?, height: Int) = ViewUtilsImpl.setViewHeight(view, height)

fun getViewHeight(view: View?): Int = ViewUtilsImpl.getViewHeight(view)

fun getHeightWithMargins(view: View?): Int = ViewUtilsImpl.getHeightWithMargins(view)

fun setScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.setScaleType(imageView, scaleType)

fun applyScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyScaleType(imageView, scaleType)

fun dpH(dp: Int): Int = ViewUtilsImpl.dpH(dp)

fun dp(dp: Int): Int = ViewUtilsImpl.dp(dp)

fun toPxInt(dp: Int): Int = ViewUtilsImpl.toPxInt(dp)

fun toPxInt(dp: Float): Int = ViewUtilsImpl.toPxInt(dp)

fun toPxFloat(dp: Float): Float = ViewUtilsImpl.toPxFloat(dp)

fun toPixelsFloat(dp: Float): Float = ViewUtilsImpl.toPixelsFloat(dp)

fun floatDpToPxFloat(dp: Float): Float = ViewUtilsImpl.floatDpToPxFloat(dp)

fun floatDpToPxInt(dp: Float): Int = ViewUtilsImpl.floatDpToPxInt(dp)

fun widthToPx(dp: Int): Int = ViewUtilsImpl.widthToPx(dp)

fun cornerRadiusToPx(dp: Float): Float = ViewUtilsImpl.cornerRadiusToPx(dp)

fun getDimensionFloat(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimensionFloat(dimenRes, context)

fun getResourceFloat(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getResourceFloat(dimenRes, context)

fun tryParseColor(hex: String?): Int? = ViewUtilsImpl.tryParseColor(hex)

fun getLineHeight(textView: TextView?): Int = ViewUtilsImpl.getLineHeight(textView)

fun calculateTextHeight(textView: TextView?): Int = ViewUtilsImpl.calculateTextHeight(textView)

fun setData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setData(textView, textData)

fun setData(iconView: TextView?, iconData: IconData?) = ViewUtilsImpl.setData(iconView, iconData)

fun applyImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageDimensions(imageView, imageData, aspectRatio, dimenRes)

fun applyImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun loadData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(imageView, imageData, aspectRatio, dimenRes)

fun loadData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(imageView, imageData, aspectRatio, dimenRes)

fun bindFallbackImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindFallbackImage(imageView, imageData, aspectRatio)

fun setImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageOrHide(imageView, imageData, aspectRatio)

fun setDebouncedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setDebouncedClickListener(listener, view, trackingDataProvider)

fun applySeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorConfig(view, separatorData, defaultColorRes)

fun setupSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setupSeparator(view, separatorData, defaultColorRes)

fun applySeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorData(view, separatorData, defaultColorRes)

fun setSeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorConfig(view, separatorData, defaultColorRes)

fun alignmentToGravity(alignment: String?): Int = ViewUtilsImpl.alignmentToGravity(alignment)

fun getGravityForAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityForAlignment(alignment)

fun applyLayoutMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(view, layoutConfig)

fun setLayoutConfigData(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfigData(view, layoutConfig)

fun setOutlineShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setOutlineShadowColors(view, ambientShadowColor, spotShadowColor)

fun setShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadowColors(view, ambientShadowColor, spotShadowColor)

fun setRippleBackground(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleBackground(view, normalColor, rippleColor, cornerRadius)

fun getAccentColor(context: Context?): Int = ViewUtilsImpl.getAccentColor(context)

fun getToolbarContentColor(context: Context?): Int = ViewUtilsImpl.getToolbarContentColor(context)

fun createGradientDrawable(shape: Int = GradientDrawable.RECTANGLE, width: Int = -1, height: Int = -1, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, solidColor: Int = Color.TRANSPARENT, cornerRadius: Float = 0f): GradientDrawable = ViewUtilsImpl.createGradientDrawable(shape, width, height, strokeColor, strokeWidth, solidColor, cornerRadius)

fun setTopCornerRadius(topRadius: Int, bottomRadius: Int, view: View?) = ViewUtilsImpl.setTopCornerRadius(topRadius, bottomRadius, view)

fun safeResolve(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.safeResolve(context, colorData)

fun applyElevationShadow(view: View?, elevation: Float, lightElevation: Float? = null, ambientElevation: Float? = null) = ViewUtilsImpl.applyElevationShadow(view, elevation, lightElevation, ambientElevation)

fun setViewSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewSpacing(view, start, top, end, bottom)

fun setSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacing(view, start, top, end, bottom)

fun setViewWidth(view: View?, width: Int) = ViewUtilsImpl.setViewWidth(view, width)

fun setLayoutWeight(view: View?, weight: Float) = ViewUtilsImpl.setLayoutWeight(view, weight)

fun setWeight(view: View?, weight: Float) = ViewUtilsImpl.setWeight(view, weight)

fun setBackgroundColorWithRadius(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setBackgroundColorWithRadius(cornerRadius, backgroundColor, view)

fun setSaturation(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.setSaturation(imageView, saturation)

fun setImageSaturation(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.setImageSaturation(imageView, saturation)

fun setTextWithVisibility(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setTextWithVisibility(textView, text)

// Styled text: bound with its type and colour, and the view hidden when there is no text.
fun setTextWithVisibility(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data, View.GONE, false, null)

fun setTextDataWithVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithVisibility(textView, textData, visibilityIfEmpty)

fun setTextDataWithOptions(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithOptions(textView, textData, visibilityIfEmpty)

fun applyZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.applyZTextData(textView, textData)

fun setZtextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setZtextData(textView, textData)

fun updatePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePadding(view, start, top, end, bottom)

fun updateViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateViewPadding(view, start, top, end, bottom)

fun setPaddingsRelative(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsRelative(view, start, top, end, bottom)

fun setRelativePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRelativePadding(view, start, top, end, bottom)

fun setPaddingFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromRes(view, start, top, end, bottom)

fun setSpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingDimens(view, start, top, end, bottom)

fun setMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargin(view, start, top, end, bottom)

fun setViewMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargin(view, start, top, end, bottom)

fun setMarginsPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsPx(view, start, top, end, bottom)

fun setMarginResIds(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginResIds(view, start, top, end, bottom)

fun updateMarginResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginResources(view, start, top, end, bottom)

fun setMarginsFromDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimen(view, start, top, end, bottom)

fun setPaddingFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromLayoutConfig(view, layoutConfig)

fun setMarginFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setMarginFromLayoutConfig(view, layoutConfig)

fun applyMarginConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyMarginConfig(view, layoutConfig)

fun setVisibility(view: View?, visible: Boolean) = ViewUtilsImpl.setVisibility(view, visible)

fun applyAlpha(view: View?, alpha: Float) = ViewUtilsImpl.applyAlpha(view, alpha)

fun getCornerRadiusPx(dp: Float): Float = ViewUtilsImpl.getCornerRadiusPx(dp)

fun getRadiusPx(dp: Float): Float = ViewUtilsImpl.getRadiusPx(dp)

fun getBorderWidthPx(dp: Float): Int = ViewUtilsImpl.getBorderWidthPx(dp)

fun dpW(dp: Int): Int = ViewUtilsImpl.dpW(dp)

fun dpIntToPx(dp: Int): Int = ViewUtilsImpl.dpIntToPx(dp)

fun toFloatDp(px: Float): Float = ViewUtilsImpl.toFloatDp(px)

fun toPixelsX(dp: Int): Int = ViewUtilsImpl.toPixelsX(dp)

fun getPixelValue(dp: Int): Int = ViewUtilsImpl.getPixelValue(dp)

fun getDeviceHeight(context: Context? = null): Int = ViewUtilsImpl.getDeviceHeight(context)

fun getFloatValue(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatValue(dimenRes, context)

fun getTextSizePx(type: Int): Float = ViewUtilsImpl.getTextSizePx(type)

fun toTextType(font: TextSizeData): Int = ViewUtilsImpl.toTextType(font)

fun getColorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorToken(context, token)

fun resolveColor3(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor3(context, colorData)

fun getDefaultColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getDefaultColor(context, colorData, defaultColor)

fun isColorDark(color: Int): Boolean = ViewUtilsImpl.isColorDark(color)

fun getRoundedBackground(backgroundColor: Int, cornerRadius: Float): GradientDrawable = ViewUtilsImpl.getRoundedBackground(backgroundColor, cornerRadius)

fun setColorOnView(view: View?, color: Int) = ViewUtilsImpl.setColorOnView(view, color)

fun applyGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradient(view, gradientColorData)

fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradientBackground(view, gradientColorData)

fun setGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.setGradient(view, gradientColorData)

fun setImageWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageWithSize(imageView, imageData, aspectRatio, dimenRes)

fun setImageDataWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageDataWithSize(imageView, imageData, aspectRatio, dimenRes)

fun setImageWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithRatio(imageView, imageData, aspectRatio)

fun setImageSizeWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeWithRatio(imageView, imageData, aspectRatio, dimenRes)

fun setImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

fun sizeImageByAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.sizeImageByAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun configureImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.configureImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun setImageClickListener(view: View?, listener: View.OnClickListener?) = ViewUtilsImpl.setImageClickListener(view, listener)

fun setButtonClickListener(view: View?, listener: View.OnClickListener?) = ViewUtilsImpl.setButtonClickListener(view, listener)

fun setClickListenerWithTrackingData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithTrackingData(listener, view, trackingDataProvider)

fun setIconColor(iconView: TextView?, color: Int) = ViewUtilsImpl.setIconColor(iconView, color)

fun setTextSizeBasedOnZTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextSizeBasedOnZTextData(textView, textData)

fun whenReady(view: View?, block: () -> Unit) = ViewUtilsImpl.whenReady(view, block)

fun scrollRecyclerViewSafely(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = ViewUtilsImpl.scrollRecyclerViewSafely(recyclerView, position)

fun getTypeface(font: TextSizeData?, context: Context?): Typeface = ViewUtilsImpl.getTypeface(font, context)

fun getTypeface(font: TextSizeData?, defaultType: Int): Typeface = ViewUtilsImpl.getTypeface(font, defaultType)

fun getTextSize(font: TextSizeData?, defaultType: Int): Float = ViewUtilsImpl.getTextSize(font, defaultType)

fun setImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

fun setImageSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageSize(imageView, imageData, aspectRatio, dimenRes)

fun setImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageSize(imageView, imageData, widthRes, heightRes)

fun setImageData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageData(imageView, imageData, widthRes, heightRes)

fun toPixels(value: Int, context: Context?): Int = ViewUtilsImpl.toPixels(value, context)

fun fromHtml(context: Context?, source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtilsImpl.fromHtml(context, source, imageGetter, tagHandler, flags)

fun calculateNumLines(text: CharSequence, width: Int, paint: android.text.TextPaint): Int = ViewUtilsImpl.calculateNumLines(text, width, paint)

fun truncateText(context: Context?, text: String, width: Int, maxLines: Int, textSizePx: Int, tailChars: Int): String = ViewUtilsImpl.truncateText(context, text, width, maxLines, textSizePx, tailChars)

fun setStrokeColors(view: View?, strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtilsImpl.setStrokeColors(view, strokeWidth, pressedColor, normalColor)

fun setInputType(view: View?, inputType: String?) = ViewUtilsImpl.setInputType(view, inputType)

fun getTintColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTintColor(context, colorData)

fun getDefaultTintColor(context: Context?): Int = ViewUtilsImpl.getDefaultTintColor(context)

fun getSpacingPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getSpacingPx(dimenRes, context)

fun applyCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.applyCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setOutlineRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOutlineRadius(cornerRadius, roundedCorners, view)

fun setOutlineRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOutlineRadius(cornerRadius, roundedCorners, view)

fun setRightRoundedOutline(view: View?, cornerRadius: Float) = ViewUtilsImpl.setRightRoundedOutline(view, cornerRadius)

fun setRightRoundedOutline(view: View?, cornerRadius: Int) = ViewUtilsImpl.setRightRoundedOutline(view, cornerRadius)

fun setImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun setAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun applyImageStyle(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageStyle(imageView, imageData, aspectRatio)

fun setCornerRadiusAndAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setCornerRadiusAndAspectRatio(imageView, imageData, aspectRatio)

fun setZImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setZImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

fun setImageDataWithAspectRatio(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageDataWithAspectRatio(imageView, imageData, aspectRatio)

fun setSizeFromData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setSizeFromData(imageView, imageData, widthRes, heightRes)

fun bindImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.bindImageSize(imageView, imageData, widthRes, heightRes)

fun setSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparator(view, separatorData, defaultColorRes)

fun getDimensionValue(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimensionValue(dimenRes, context)

fun dpToPxF(dp: Float): Float = ViewUtilsImpl.dpToPxF(dp)

fun floatDpToPxF(dp: Float): Float = ViewUtilsImpl.floatDpToPxF(dp)

fun intDpToPx(dp: Int): Int = ViewUtilsImpl.intDpToPx(dp)

fun radiusToPx(dp: Float): Float = ViewUtilsImpl.radiusToPx(dp)

fun toIntegerSize(dp: Float): Int = ViewUtilsImpl.toIntegerSize(dp)

fun toPixelSize(dp: Int): Int = ViewUtilsImpl.toPixelSize(dp)

fun setPaddingsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsDimen(view, start, top, end, bottom)

fun setPaddingValues(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingValues(view, left, top, right, bottom)

fun applyMargins(view: View?, startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.applyMargins(view, startMargin, topMargin, endMargin, bottomMargin)

fun setMarginAsDp(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginAsDp(view, start, top, end, bottom)

fun setMarginSpacingAttributes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginSpacingAttributes(view, start, top, end, bottom)

fun setSpacingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingRes(view, start, top, end, bottom)

fun applySpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applySpacingDimens(view, start, top, end, bottom)

fun setItemsPerScreen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreen(view, itemsPerScreenRes, spanCount)

fun setItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

fun setLinearWeight(view: View?, weight: Float) = ViewUtilsImpl.setLinearWeight(view, weight)

fun getSecondaryTextColor(context: Context?): Int = ViewUtilsImpl.getSecondaryTextColor(context)

fun setTextAndVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextAndVisibility(textView, textData, visibilityIfEmpty)

fun setTextFromProtoData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextFromProtoData(textView, textData)

fun repopulateWithText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.repopulateWithText(textView, textData)

fun updateText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.updateText(textView, textData)

fun getTintColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTintColorFromData(context, colorData)

fun getColor3c(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor3c(context, colorData)

fun resolveColorAttr(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColorAttr(context, token)

fun setCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth)

fun setRippleColors(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleColors(view, normalColor, rippleColor, cornerRadius)

fun setClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickAction(listener, view, trackingDataProvider)

fun setButtonClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setButtonClickAction(listener, view, trackingDataProvider)

fun bindClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.bindClickListener(listener, view, trackingDataProvider)

fun getOrientationFromString(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getOrientationFromString(gradientColorData)

fun setTextColor(textView: TextView?, color: Int) = ViewUtilsImpl.setTextColor(textView, color)

fun getDefaultTextColor(context: Context?): Int = ViewUtilsImpl.getDefaultTextColor(context)

fun getDefaultButtonColor(context: Context?): Int = ViewUtilsImpl.getDefaultButtonColor(context)

fun getAdjustedColor(fromAlpha: Float, toAlpha: Float, color: Int): Int = ViewUtilsImpl.getAdjustedColor(fromAlpha, toAlpha, color)

fun createFeedbackDrawable(feedbackColor: Int, content: android.graphics.drawable.Drawable?, mask: android.graphics.drawable.Drawable? = null, ignored: Any? = null): android.graphics.drawable.Drawable = ViewUtilsImpl.createFeedbackDrawable(feedbackColor, content, mask, ignored)

fun setUniformRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setUniformRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setTopRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCorners(cornerRadius, roundedCorners, view)

fun setTopRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCorners(cornerRadius, roundedCorners, view)

fun parseColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.parseColorData(context, colorData)

fun getColorIntOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntOrNull(context, colorData)

fun getIconColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getIconColor(context, colorData)

fun getColorFromUrsaColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromUrsaColor(context, colorData)

fun colorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.colorToken(context, token)

fun resolveTokenColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveTokenColor(context, token)

fun resolveToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveToken(context, token)

fun getThemeAccentColor(context: Context?): Int = ViewUtilsImpl.getThemeAccentColor(context)

fun getToolbarColor(context: Context?): Int = ViewUtilsImpl.getToolbarColor(context)

fun getDefaultBgColor(context: Context?): Int = ViewUtilsImpl.getDefaultBgColor(context)

fun runOnLayout(view: View?, block: () -> Unit) = ViewUtilsImpl.runOnLayout(view, block)

fun runWhenLaidOut(view: View?, block: () -> Unit) = ViewUtilsImpl.runWhenLaidOut(view, block)

fun runWhenReady(view: View?, block: () -> Unit) = ViewUtilsImpl.runWhenReady(view, block)

fun getLineCount(text: CharSequence, width: Int, paint: android.text.TextPaint): Int = ViewUtilsImpl.getLineCount(text, width, paint)

fun setTrackedOnClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedOnClickListener(listener, view, trackingDataProvider)

fun setTrackingClick(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackingClick(listener, view, trackingDataProvider)

fun setSafeClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setSafeClickListener(listener, view, trackingDataProvider)

fun setPaddingByDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingByDimens(view, start, top, end, bottom)

fun setSidePaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSidePaddings(view, start, top, end, bottom)

fun updatePaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePaddingRes(view, start, top, end, bottom)

fun updateMarginsRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsRes(view, start, top, end, bottom)

fun setMarginBottom(view: View?, marginBottom: Int) = ViewUtilsImpl.setMarginBottom(view, marginBottom)

fun getRoundedDrawable(cornerRadius: Float, backgroundColor: Int): GradientDrawable = ViewUtilsImpl.getRoundedDrawable(cornerRadius, backgroundColor)

fun getRoundedBorderDrawable(backgroundColor: Int, borderColor: Int, cornerRadius: Float, borderWidth: Int = 1): GradientDrawable = ViewUtilsImpl.getRoundedBorderDrawable(backgroundColor, borderColor, cornerRadius, borderWidth)

fun setBackgroundWithRadiiAndStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadiiAndStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRipple(view: View?, backgroundColor: Int, cornerRadius: Float, rippleColor: Int) = ViewUtilsImpl.setBackgroundWithRipple(view, backgroundColor, cornerRadius, rippleColor)

fun setIconFontData(iconFont: TextView?, iconData: IconData?) = ViewUtilsImpl.setIconFontData(iconFont, iconData)

fun getDisplayHeight(context: Context? = null): Int = ViewUtilsImpl.getDisplayHeight(context)

fun getGravityFromTextAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityFromTextAlignment(alignment)

fun getGravityInt(alignment: String?): Int = ViewUtilsImpl.getGravityInt(alignment)

fun toZDimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.toZDimen(dimenRes, context)

fun resolveDimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.resolveDimen(dimenRes, context)

fun getZTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getZTextViewType(font)

fun getFontSize(font: TextSizeData): Int = ViewUtilsImpl.getFontSize(font)

fun setTextAndColor(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextAndColor(textView, textData)

fun setTextAndData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextAndData(textView, textData)

fun setDimensions(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setDimensions(view, width, height)

fun setCardBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCardBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCardStyle(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBorderedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBorderedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun getActivityFromContext(context: Context?): Activity? = ViewUtilsImpl.getActivityFromContext(context)

fun setMarginsByDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimens(view, start, top, end, bottom)

fun updateMarginsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsDimen(view, start, top, end, bottom)

fun setSpacingByDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingByDimen(view, start, top, end, bottom)

fun setPaddingWithDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDimens(view, start, top, end, bottom)

fun updateLayoutPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutPadding(view, start, top, end, bottom)

fun updateTopPadding(view: View?, topPadding: Int) = ViewUtilsImpl.updateTopPadding(view, topPadding)

fun setRoundedColorBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setRoundedColorBackground(cornerRadius, backgroundColor, view)

fun createSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.createSolidBackground(cornerRadius, backgroundColor, view)

fun getBorderColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getBorderColorFromData(context, colorData)

fun getResolvedColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getResolvedColor(context, colorData)

fun getItemBackgroundColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getItemBackgroundColor(context, colorData)

fun getTextColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getTextColorInt(context, colorData)

fun resolveTextColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveTextColor(context, colorData)

fun getColorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.getColorFromHex(fallbackColor, hex)

fun parseColorOrDefault(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.parseColorOrDefault(fallbackColor, hex)

fun getColorFromThemeAttr(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getColorFromThemeAttr(attrRes, context)

fun applyImageViewProperties(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageViewProperties(imageView, imageData, aspectRatio)

fun loadImageOrBlank(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageOrBlank(imageView, imageData, aspectRatio)

fun setImageWithAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithAspectRatio(imageView, imageData, aspectRatio)

fun sizeImageFromData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.sizeImageFromData(imageView, imageData, widthRes, heightRes)

fun setLayoutMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutMargins(view, layoutConfig)

fun applyLayoutConfigSpacing(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigSpacing(view, layoutConfig)

fun setTextDataAndVisibility(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextDataAndVisibility(textView, textData)

fun dimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenPixelOffset(dimenRes, context)

fun setClipRadius(view: View?, cornerRadius: Float, roundedCorners: Int? = null) = ViewUtilsImpl.setClipRadius(view, cornerRadius, roundedCorners)

fun roundBottomCorners(view: View?, cornerRadius: Float) = ViewUtilsImpl.roundBottomCorners(view, cornerRadius)

fun setAlphaRecursive(view: View?, alpha: Float) = ViewUtilsImpl.setAlphaRecursive(view, alpha)

fun setImageAlpha(imageView: ImageView?, alpha: Float) = ViewUtilsImpl.setImageAlpha(imageView, alpha)

fun setOnTrackingClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnTrackingClickListener(listener, view, trackingDataProvider)

fun setClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickTracking(listener, view, trackingDataProvider)

fun setClickAndTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickAndTracking(listener, view, trackingDataProvider)

fun onClickWithTrackingListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.onClickWithTrackingListener(listener, view, trackingDataProvider)

fun clickWithDebounce(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.clickWithDebounce(listener, view, trackingDataProvider)

fun setViewGravity(view: View?, gravity: Int) = ViewUtilsImpl.setViewGravity(view, gravity)

fun setTextGravity(textView: TextView?, gravity: Int) = ViewUtilsImpl.setTextGravity(textView, gravity)

fun toPixel(dp: Int): Int = ViewUtilsImpl.toPixel(dp)

fun getRadiusValue(dp: Float): Float = ViewUtilsImpl.getRadiusValue(dp)

fun getCornerRadius(dp: Float): Float = ViewUtilsImpl.getCornerRadius(dp)

fun setElevationWithShadow(view: View?, elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setElevationWithShadow(view, elevation, ambientShadowColor, spotShadowColor)

fun setShadow(view: View?, elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadow(view, elevation, ambientShadowColor, spotShadowColor)

fun calculateNumLines(text: CharSequence, width: Float, paint: android.text.TextPaint): Int = ViewUtilsImpl.calculateNumLines(text, width, paint)

fun setMarkdownText(textView: TextView?, textData: ZTextData?, markDownVersion: Int? = null) = ViewUtilsImpl.setMarkdownText(textView, textData, markDownVersion)

fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setAllCorners(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setAllCorners(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun clipOutline(cornerRadius: Float?, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipOutline(cornerRadius, roundedCorners, view)

fun roundTopCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.roundTopCorners(cornerRadius, roundedCorners, view)

fun handleCornersWithDimen(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.handleCornersWithDimen(cornerRadius, roundedCorners, view)

fun clipRoundedCorner(view: View?, cornerRadius: Float) = ViewUtilsImpl.clipRoundedCorner(view, cornerRadius)

fun convertDpToPx(dp: Int): Int = ViewUtilsImpl.convertDpToPx(dp)

fun convertDpToPx(dp: Float): Int = ViewUtilsImpl.convertDpToPx(dp)

fun getFloatPx(dp: Float): Float = ViewUtilsImpl.getFloatPx(dp)

fun getIntPx(dp: Int): Int = ViewUtilsImpl.getIntPx(dp)

fun getPixels(dp: Int): Int = ViewUtilsImpl.getPixels(dp)

fun toDimension(dp: Float): Int = ViewUtilsImpl.toDimension(dp)

fun toDimension(dp: Int): Int = ViewUtilsImpl.toDimension(dp)

fun countLines(text: CharSequence, width: Float, paint: android.text.TextPaint): Int = ViewUtilsImpl.countLines(text, width, paint)

fun modifyColor(fromAlpha: Float, toAlpha: Float, color: Int): Int = ViewUtilsImpl.modifyColor(fromAlpha, toAlpha, color)

fun getAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getAttrColor(attrRes, context)

fun getBackgroundColor(context: Context?): Int = ViewUtilsImpl.getBackgroundColor(context)

fun getDefaultToolbarColor(context: Context?): Int = ViewUtilsImpl.getDefaultToolbarColor(context)

fun getColorOrDefault(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorOrDefault(context, colorData, defaultColor)

fun getThemedColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getThemedColorFromData(context, colorData)

fun resolveBgColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveBgColor(context, colorData)

fun getZColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getZColor(context, token)

fun getATexColor(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getATexColor(context, token)

fun getRectangleShapeDrawable(fillColor: Int, borderColor: Int, cornerRadiusDp: Float, borderWidth: Int): GradientDrawable = ViewUtilsImpl.getRectangleShapeDrawable(fillColor, borderColor, cornerRadiusDp, borderWidth)

fun resolveIconCode(code: String?): String = ViewUtilsImpl.resolveIconCode(code)

fun getSafeString(text: CharSequence?): String = ViewUtilsImpl.getSafeString(text)

fun getFloatDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatDimen(dimenRes, context)

fun getItemsPerScreen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getItemsPerScreen(dimenRes, context)

fun bindLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.bindLayoutConfig(view, layoutConfig)

fun processLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.processLayoutConfig(view, layoutConfig)

fun applyBoundsFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyBoundsFromLayoutConfig(view, layoutConfig)

fun applyLayoutConfigMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigMargins(view, layoutConfig)

fun applyLayoutConfigPadding(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(view, layoutConfig)

fun fitItemsPerScreen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.fitItemsPerScreen(view, itemsPerScreenRes, spanCount)

fun applyItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.applyItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

fun removePadding(view: View?) = ViewUtilsImpl.removePadding(view)

fun setViewPaddingDimen(view: View?, dimenRes: Int) = ViewUtilsImpl.setViewPaddingDimen(view, dimenRes)

fun setAlignment(textView: TextView?, alignment: String?) = ViewUtilsImpl.setAlignment(textView, alignment)

fun scrollToIndex(recyclerView: androidx.recyclerview.widget.RecyclerView?, index: Int) = ViewUtilsImpl.scrollToIndex(recyclerView, index)

fun jumpToPosition(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = ViewUtilsImpl.jumpToPosition(recyclerView, position)

fun setOnTextOrHide(textView: TextView?, text: CharSequence?) = ViewUtilsImpl.setOnTextOrHide(textView, text)

fun setTextWithDefaults(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextWithDefaults(textView, textData)

fun applyMarginsIfAllowed(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyMarginsIfAllowed(view, start, top, end, bottom)

fun getMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.getMarkdownText(context, text, shouldLinkify, markdownVersion)

fun buildMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean? = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.buildMarkdownText(context, text, shouldLinkify, markdownVersion)

fun parseMarkdownTextWithDefaults(context: Context?, text: CharSequence?, shouldReplaceNewlineWithSpace: Boolean = false): CharSequence = ViewUtilsImpl.parseMarkdownTextWithDefaults(context, text, shouldReplaceNewlineWithSpace)

fun setBackgroundRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedColorGradient(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedColorGradient(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundColorWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundColorWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setClickWithTrackingProvider(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickWithTrackingProvider(listener, view, trackingDataProvider)

fun setItemClickWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setItemClickWithTracking(listener, view, trackingDataProvider)

fun setupClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setupClickTracking(listener, view, trackingDataProvider)

fun setUiTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setUiTracking(listener, view, trackingDataProvider)

fun setBackgroundRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

fun setBackgroundRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

fun setTopRoundedCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

fun setTopRoundedCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

fun setOffset(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

fun setOffset(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

fun setPaddingPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingPx(view, start, top, end, bottom)

fun setNullablePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setNullablePadding(view, start, top, end, bottom)

fun setContentPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setContentPadding(view, start, top, end, bottom)

fun setRecyclerViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRecyclerViewPadding(view, start, top, end, bottom)

fun setPaddingsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsFromDimens(view, start, top, end, bottom)

fun setMarginsInPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPx(view, start, top, end, bottom)

fun setMarginsInPixels(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPixels(view, start, top, end, bottom)

fun setMarginWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginWithDefaults(view, start, top, end, bottom)

fun setTextFromData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextFromData(textView, textData)

fun setTextOrHideInConstraintLayout(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextOrHideInConstraintLayout(textView, textData)

fun setTruncatedText(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTruncatedText(textView, textData)

fun setTextDataWithMarkdown(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextDataWithMarkdown(textView, textData)

fun setSizedImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setSizedImage(imageView, imageData, aspectRatio, dimenRes)

fun setTagImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setTagImage(imageView, imageData, aspectRatio, dimenRes)

fun setImageAspect(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspect(imageView, imageData, aspectRatio, dimenRes)

fun setPrefixImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setPrefixImageSize(imageView, imageData, widthRes, heightRes)

fun setWidthFromDimen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setWidthFromDimen(view, itemsPerScreenRes, spanCount)

fun setBottomCornerRadius(view: View?, cornerRadius: Float, ignored: Any? = null) = ViewUtilsImpl.setBottomCornerRadius(view, cornerRadius, ignored)

fun setStartCornerRadius(view: View?, cornerRadius: Float) = ViewUtilsImpl.setStartCornerRadius(view, cornerRadius)

fun setEndCornerRadius(view: View?, cornerRadius: Float) = ViewUtilsImpl.setEndCornerRadius(view, cornerRadius)

fun setAlphaValue(view: View?, alpha: Float) = ViewUtilsImpl.setAlphaValue(view, alpha)

fun getTextSizeInPx(font: TextSizeData): Float = ViewUtilsImpl.getTextSizeInPx(font)

fun getFloatDp(dp: Float): Float = ViewUtilsImpl.getFloatDp(dp)

fun getFloatDp(dp: Int): Float = ViewUtilsImpl.getFloatDp(dp)

fun toCornerRadius(dp: Float): Float = ViewUtilsImpl.toCornerRadius(dp)

fun toCornerRadius(dp: Int): Float = ViewUtilsImpl.toCornerRadius(dp)

fun makeGreyscale(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.makeGreyscale(imageView, saturation)

fun applyDefaultScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyDefaultScaleType(imageView, scaleType)

fun scaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?, defaultScaleType: ImageView.ScaleType) = ViewUtilsImpl.scaleType(imageView, scaleType, defaultScaleType)

fun setPaddingFromDimen(view: View?, dimenRes: Int) = ViewUtilsImpl.setPaddingFromDimen(view, dimenRes)

fun setTextPaddingFromResources(view: View?, dimenRes: Int) = ViewUtilsImpl.setTextPaddingFromResources(view, dimenRes)

fun setTopSpacing(view: View?, topSpacingRes: Int) = ViewUtilsImpl.setTopSpacing(view, topSpacingRes)

fun setMarginsV2(view: View?, startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.setMarginsV2(view, startMargin, topMargin, endMargin, bottomMargin)

fun setMarginResources(view: View?, marginStartRes: Int? = null, marginTopRes: Int? = null, marginEndRes: Int? = null, marginBottomRes: Int? = null) = ViewUtilsImpl.setMarginResources(view, marginStartRes, marginTopRes, marginEndRes, marginBottomRes)

fun setBottomPadding(view: View?, padding: Int) = ViewUtilsImpl.setBottomPadding(view, padding)

fun getDimenPixelSizeOrNull(dimenRes: Int?): Int? = ViewUtilsImpl.getDimenPixelSizeOrNull(dimenRes)

fun toColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.toColorInt(context, colorData)

fun getDeviceScreenVisibleHeight(context: Context? = null): Int = ViewUtilsImpl.getDeviceScreenVisibleHeight(context)

fun getActivity(context: Context?): Activity? = ViewUtilsImpl.getActivity(context)

fun findActivity(context: Context?): Activity? = ViewUtilsImpl.findActivity(context)

fun getTextHeight(textView: TextView?): Int = ViewUtilsImpl.getTextHeight(textView)

/** A ZTextView's text with one icon-font glyph before (isPrefixIcon) or after it; see ViewUtils2.setTextWithIcon. */
fun com.zomato.ui.atomiclib.atom.ZTextView.setTextWithIcon(isPrefixIcon: Boolean, iconCode: String, text: String, textSize: Float, textColor: Int, iconSize: Float, textType: Int) =
    ViewUtils2.setTextWithIcon(this, isPrefixIcon, iconCode, text, textSize, textColor, textStyle = textType, iconSize = iconSize)

/** The text data (text, type, colour and its spans) on this ZTextView; see ViewUtils2.setTextData. */
fun com.zomato.ui.atomiclib.atom.ZTextView.setTextAndSpan(data: ZTextData?) = ViewUtils2.setTextData(this, data)
