/*
 * Holds the view helpers that the kit's Kotlin and Java views call. There are two kinds: the
 * ViewUtils object, whose @JvmStatic members Java sees as static methods, and top-level functions,
 * which the file name above puts in the Java class ViewUtilsFunctionsKt. Most members pass their
 * arguments straight on to ViewUtils2, ViewUtilsImpl or the top-level forms. The bodies kept here
 * build background drawables, size carousel cards, reset, shift or dim views, and style texts with
 * icon glyphs. Overloads that differ only by an Int or Float radius, or by one radius versus a
 * FloatArray of corners, are picked by the argument's static type. No member holds state between
 * calls.
 */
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
object ViewUtils : ViewUtilsBase {

    // The helpers the Java views call statically live here, not in ViewUtilsBase: an object can't hold
    // a static and an inherited member of one signature.
    @JvmStatic
    fun getColorFromAttr(attrRes: Int, context: Context?): Int = resolveThemeColor(attrRes, context)

    // ViewUtils2 holds these for its Java callers.
    fun dpToPx(dp: Float): Int = ViewUtils2.dpToPx(dp)

    /**
     * The result is nullable, so each caller supplies its own default with ?:, as
     * loadImageWithPlaceholder does before it sets a background.
     */
    fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor(context, colorData)

    /**
     * visibilityIfEmpty (GONE unless given) and markdownVersion go to ViewUtils2.bindTextData
     * unchanged.
     */
    fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) =
        ViewUtils2.bindTextData(textView, textData, visibilityIfEmpty, markdownVersion)

    /**
     * Each side is optional and null by default, so callers name only the sides they set; every
     * value is passed on to ViewUtils2.setPaddingFromResources as it is.
     */
    fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        ViewUtils2.setPaddingFromResources(view, start, top, end, bottom)

    /**
     * Colour first, then the view; strokeColor and strokeWidth stay null unless given and reach
     * ViewUtils2.setCircleBackground as they are.
     */
    fun setCircleBackground(backgroundColor: Int, view: View?, strokeColor: Int? = null, strokeWidth: Int? = null) =
        ViewUtils2.setCircleBackground(backgroundColor, view, strokeColor, strokeWidth)

    /** Buttons take the theme's accent unless their data names a colour. */
    @JvmStatic
    fun getDefaultButtonColor(context: Context?): Int = resolveThemeColor(android.R.attr.colorAccent, context)

    /** The colour with its alpha scaled from fromAlpha to toAlpha, e.g. (1f, 0.7f) for a pressed look. */
    @JvmStatic
    fun getAdjustedColor(fromAlpha: Float, toAlpha: Float, color: Int): Int {
        // A zero or negative starting alpha gives no ratio to scale by, so the colour comes back
        // untouched instead of dividing by zero.
        if (fromAlpha <= 0f) return color
        // The colour's own alpha is scaled by toAlpha / fromAlpha. An opaque colour (255) with
        // (1f, 0.7f) gives 255 * 0.7 = 178.5, rounded to 179. A ratio above 1 can push the result
        // past 255, so it is clamped to 0..255.
        val alpha = (Color.alpha(color) * (toAlpha / fromAlpha)).roundToInt().coerceIn(0, 255)
        // Only the alpha byte changes; red, green and blue keep their values.
        return ColorUtils.setAlphaComponent(color, alpha)
    }

    /** content with a touch ripple of feedbackColor, bounded by mask (or content) when given. */
    @JvmStatic
    fun createFeedbackDrawable(
        feedbackColor: Int,
        content: android.graphics.drawable.Drawable?,
        mask: android.graphics.drawable.Drawable? = null,
        ignored: Any? = null
    ): android.graphics.drawable.Drawable =
        android.graphics.drawable.RippleDrawable(
            android.content.res.ColorStateList.valueOf(feedbackColor), content, mask ?: content
        )

    /**
     * Takes the same view-first parameters as the top-level setRoundedBackground, with one radius
     * for every corner. When not given, the stroke is transparent with width 0 and there is no
     * dash.
     */
    @JvmStatic
    fun setUniformRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) =
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    /** A tap on view runs onClick and is tracked against what dataProvider gives at tap time. */
    @JvmStatic
    fun setupUiTracking(onClick: () -> Unit, view: View?, dataProvider: () -> Any?) =
        ViewUtilsImpl.setTrackedClickListener(View.OnClickListener { onClick() }, view, dataProvider)

    /** Puts a reused view back to rest: no fade, scale, shift or turn left over from animations. */
    @JvmStatic
    fun resetView(view: View?) {
        view ?: return
        // The cancel has to come first. A running ViewPropertyAnimator would otherwise keep
        // writing alpha, scale or translation after the values below are reset.
        view.animate().cancel()
        // clearAnimation drops any older view Animation started with startAnimation, which
        // cancelling animate() does not touch.
        view.clearAnimation()
        // Each property goes back to its View default: alpha 1, scale 1, no translation and no
        // rotation. Pivot, elevation and translationZ are not touched.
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
        // start 16 and end 4 give a shift of 12 px; the same numbers swapped give -12.
        val shift = (start - end).toFloat()
        // In a right-to-left layout the end side is on the left, so the sign flips and 12 becomes
        // -12. The value replaces any earlier translationX; it does not add to it.
        view.translationX = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) -shift else shift
    }

    /**
     * Fades [view] and what it holds to [alpha], except [excluded], which take [excludedAlpha]
     * (null leaves theirs).
     */
    @JvmStatic
    fun applyAlpha(view: View?, alpha: Float, excludedAlpha: Float?, vararg excluded: View?) {
        // The spread operator hands each excluded view on as its own vararg entry. A null root
        // does nothing.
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
        // The colour and size spans cover only the text's own characters, [0, length), before any
        // glyph is joined to it.
        val styled = android.text.SpannableString(text ?: "").apply {
            setSpan(android.text.style.ForegroundColorSpan(textColor), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(android.text.style.AbsoluteSizeSpan(textSize.toInt()), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The prefix slot gets null and iconCode goes in the suffix slot, so the glyph comes after
        // the text. iconSize fills the glyph-size argument, and the one-element colour array
        // colours that single glyph.
        return ViewUtils2.getTextWithIcons(context, styled, textColor, null, iconCode, iconSize, isSpaceAllowed, colorArrayObject = intArrayOf(iconColor))
    }

    /** [text] read as markdown (bold, links ...) into styled text. */
    @JvmStatic
    fun toMarkdownSpan(context: Context?, text: String?): CharSequence = ViewUtilsImpl.getMarkdownText(context, text)

    /** Gives [viewToBeAligned] a fixed size of [currentWidth] x [currentHeight] px. */
    @JvmStatic
    fun setViewDimensions(viewToBeAligned: View?, currentWidth: Int, currentHeight: Int) =
        setImageDimensions(viewToBeAligned, currentWidth, currentHeight)

    /**
     * A click listener on [view] that drops quick repeat taps and hands [onClick] what
     * [dataProvider] gives at tap time; nothing is called while it gives null.
     */
    @JvmStatic
    fun <T : Any> preventMultipleClicks(onClick: (T) -> Unit, view: View?, dataProvider: () -> T?) {
        // Setting the listener replaces any click listener the view already had.
        view?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The data is read at tap time, not when the listener is set, so a recycled view
                // that is bound again passes its current item. A null result skips onClick for
                // that tap.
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
        // A null view returns before any drawable is built.
        view ?: return
        // When borderWidthType is 1, borderWidth is in dp and is converted, so 2 dp becomes 6 px
        // at density 3. Any other value, null included, is taken as px already.
        val width = if (borderWidthType == 1) ViewUtilsImpl.dpToPx(borderWidth) else borderWidth
        // A gradientDrawable passed in is changed in place, and backgroundColor is not applied to
        // it. A drawable shared with other views would carry these radii and this stroke there as
        // well.
        view.background = (gradientDrawable ?: GradientDrawable().apply { setColor(backgroundColor) }).apply {
            // cornerRadii needs eight values, an x and a y radius for each corner, in the order
            // top-left, top-right, bottom-right, bottom-left.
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
        // Only a type set to something that does not start with "dashed" gives 0. A null underline
        // data or a null type falls through to the gap below, as does any type starting with
        // "dashed".
        if (underlineData?.type != null && underlineData.type?.startsWith("dashed") != true) return 0f
        // The gap is the sushi_spacing_micro dimen in px; with no context it is 0.
        return context?.resources?.getDimension(com.application.zomato.district.R.dimen.sushi_spacing_micro) ?: 0f
    }

    /**
     * This is the Java-visible name for ViewUtilsImpl.setLayoutConfigData; both arguments are
     * passed on unchanged.
     */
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
        // A list width of 0 or null (not measured yet) falls back to the screen width. With a 1080
        // px list and extraSpace 40, 1040 px is shared out.
        val available = (recyclerViewWidth?.takeIf { it > 0 } ?: ViewUtilsImpl.getScreenWidth(context)) - extraSpace
        // A visibleCards value above 0 wins, so 1040 / 2.5 = 416 px per card. With visibleCards 0,
        // spanCount 2 gives 520 px. A spanCount of 0 or less counts as 1, so there is no division
        // by zero.
        val divisor = visibleCards.takeIf { it > 0f } ?: spanCount.coerceAtLeast(1).toFloat()
        // toInt truncates, so 416.8 becomes 416. If extraSpace is wider than the list, the
        // available width is negative and the result is 0, not a negative size.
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
        // sideSpacing plus any extraHorizontalSpacing is taken off the list width before it is
        // split. With visibleCards 2 in a 1080 px list and spacings of 16 and 8 px, each card is
        // (1080 - 24) / 2 = 528 px.
        val width = getCardWidth(view.context, spanCount, visibleCards, sideSpacing + (extraHorizontalSpacing ?: 0), recyclerViewWidth)
        // A view with no layout params yet gets fresh MarginLayoutParams; an existing params
        // object is reused and changed in place.
        val params = view.layoutParams ?: android.view.ViewGroup.MarginLayoutParams(width, height)
        // The width from getCardWidth and the height given both overwrite what the params held,
        // including the values the fresh params were built with.
        params.width = width
        params.height = height
        (params as? android.view.ViewGroup.MarginLayoutParams)?.let {
            // Margins are written only when the params support them. Plain ViewGroup.LayoutParams
            // get the width and height but none of these four values.
            it.marginStart = marginStart
            it.topMargin = marginTop
            it.marginEnd = marginEnd
            it.bottomMargin = marginBottom
        }
        // Assigning the params again, even the same object, is what makes the view request a new
        // layout at the new size.
        view.layoutParams = params
    }

    // Button and paint helpers, the same as ViewUtils2's.
    @JvmStatic
    fun buttonTypeFromString(type: String?): Int = ViewUtils2.getButtonType(type)

    /**
     * This is the same ViewUtils2.getButtonSize mapping that getButtonSizeType uses below.
     */
    @JvmStatic
    fun getButtonDimension(size: String?): Int = ViewUtils2.getButtonSize(size)

    // A button's icon glyph is drawn at its label's text size: large, medium and small buttons use
    // text types 34, 33 and 32, as ZButton styles them.
    fun getButtonIconSize(button: ZButton, buttonDimension: Int): Int = button.resources.getDimensionPixelSize(
        ZTextView.getTextSizeDimen(
            when (buttonDimension) {
                // Only the large and small constants are matched. Medium and any unknown dimension
                // fall to the else branch and use the middle type.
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
        // Views from an earlier bind are removed first, so binding a recycled row again does not
        // stack tags.
        ll.removeAllViews()
        // Nulls are dropped before indexing, so the first non-null text gets no start margin even
        // when earlier entries were null; for [null, a, b], spacing goes only before b.
        data.filterNotNull().forEachIndexed { index, textData ->
            val textView = ZTextView(context)
            // Each text keeps its own data; this call supplies only the text type and the fallback
            // colour.
            ViewUtils2.setTextData(
                textView,
                ZTextData.build(textType, textData, textColor = colorAttr?.let { getColorFromAttr(it, context) } ?: Int.MIN_VALUE),
            )
            // Each view gets new wrap-content params, so the margin set for one tag never carries
            // over to another.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The gap is a start margin, so it sits on the left in left-to-right layouts and on
            // the right in right-to-left ones.
            if (index > 0) params.marginStart = spacing
            ll.addView(textView, params)
        }
    }

    /**
     * This is the same ViewUtils2.getButtonSize mapping as getButtonDimension above.
     */
    @JvmStatic
    fun getButtonSizeType(size: String?): Int = ViewUtils2.getButtonSize(size)

    /**
     * The px text size comes from ViewUtils2.getButtonTextSize for the button and size type;
     * nothing is computed here.
     */
    @JvmStatic
    fun getButtonTextSize(button: android.view.View?, sizeType: Int): Float = ViewUtils2.getButtonTextSize(button, sizeType)

    @JvmStatic
    fun createPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect): android.text.TextPaint =
        ViewUtils2.createTextPaint(font, defaultType, bounds)

    /**
     * The first excluded view and the vararg rest are handed on separately, and the spread keeps
     * each extra view as its own argument.
     */
    @JvmStatic
    fun setAlphaExcluding(root: android.view.View?, alpha: Float, excluded: android.view.View?, vararg alsoExcluded: android.view.View?) =
        ViewUtils2.setAlphaExcluding(root, alpha, excluded, *alsoExcluded)

    // A button's label with its suffix/prefix icon codes (callers pass the suffix first).
    @JvmStatic
    fun build(button: ZButton, text: String?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isSpaceAllowed: Boolean) =
        button.setTextWithIcons(text, textColor, prefixIconCode, suffixIconCode, textSize, isSpaceAllowed)

    /**
     * A tag for a row of tags: the tag's data (defaultBgColor fills in a missing background) with
     * the config's dimen margins and paddings, ready to be added to its container.
     */
    @JvmStatic
    fun createTagView(context: Context, tagData: com.zomato.ui.atomiclib.data.TagData?, layoutConfig: LayoutConfigData?, defaultBgColor: Int?): com.zomato.ui.atomiclib.atom.ZTag =
        com.zomato.ui.atomiclib.atom.ZTag(context).apply {
            // Margin-capable params go on before the data and the config, so the view already has
            // MarginLayoutParams when the config is applied.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTagData(tagData, bgColor = defaultBgColor)
            ViewUtilsImpl.applyLayoutConfig(this, layoutConfig)
        }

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
        // Android resource ids carry their package in the top byte (app ids begin 0x7f), so a
        // non-zero top byte means a dimen id, read through getDimension. Smaller numbers are read
        // as dp: 12 ushr 24 is 0, so 12 becomes dpToPxFloat(12).
        val defaultRadius = if (defaultRadiusDimen ushr 24 != 0) flContainer.resources.getDimension(defaultRadiusDimen) else dpToPxFloat(defaultRadiusDimen)
        // Corners that the model leaves unset take defaultRadius, which is in px by this point.
        ViewUtilsImpl.setRoundedRectBackground(flContainer, bgColor, getCornerRadii(cornerRadiusModel, defaultRadius))
    }

    /**
     * A rounded background of [cornerRadius] px with a [strokeWidth] px border of [strokeColor]:
     * the gradient when given, else [bgColor], else [defaultBgColor].
     */
    @JvmStatic
    fun setViewCornerRadius(view: View?, bgColor: ColorData?, gradientColorData: GradientColorData?, cornerRadius: Float, defaultBgColor: Int, strokeWidth: Int, strokeColor: Int) {
        view ?: return
        // The radius goes into the gradient drawable itself. A null result sends control to the
        // solid colour below.
        val gradient = ViewUtilsImpl.getGradientDrawable(view.context, gradientColorData, ViewUtilsImpl.getGradientOrientation(gradientColorData), cornerRadius)
        if (gradient != null) {
            // The gradient gets a stroke only for a positive width. The solid branch passes the
            // width and colour on whatever their values.
            if (strokeWidth > 0) gradient.setStroke(strokeWidth, strokeColor)
            view.background = gradient
            // Returning here keeps the solid background from replacing the gradient.
            return
        }
        val color = ViewUtilsImpl.resolveColor(view.context, bgColor, defaultBgColor)
        // Both the solid fill and the stroke use the same cornerRadius as the gradient branch
        // would have.
        ViewUtilsImpl.setRoundedRectBackground(view, color, cornerRadius, strokeColor, strokeWidth)
    }

    /**
     * A rounded card background whose border takes [strokeSelectedColor] while the view is pressed or
     * selected and [strokeColor] otherwise.
     */
    fun setRoundedRectBackgroundWithStroke(container: View?, backgroundColor: Int, allCornerRadii: FloatArray, strokeColor: Int, strokeSelectedColor: Int, strokeWidth: Int) {
        // Each call builds a separate drawable, because the pressed/selected states and the
        // resting state need different stroke colours.
        fun shape(stroke: Int) = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The same radius array instance is handed to all three shapes.
            cornerRadii = allCornerRadii
            setColor(backgroundColor)
            setStroke(strokeWidth, stroke)
        }
        container?.background = android.graphics.drawable.StateListDrawable().apply {
            // StateListDrawable takes the first state set that matches. Pressed and selected must
            // therefore come before the empty set, which matches every state; put first, the empty
            // set would hide both.
            addState(intArrayOf(android.R.attr.state_pressed), shape(strokeSelectedColor))
            // Selected gets the same highlighted stroke as pressed, so a selected card keeps its
            // border after the finger lifts.
            addState(intArrayOf(android.R.attr.state_selected), shape(strokeSelectedColor))
            // The empty set is the catch-all resting state, drawn with strokeColor.
            addState(intArrayOf(), shape(strokeColor))
        }
    }

    /** ZImageData form of [setZImageSizeByRatio]: sizes the view by the ratio and loads the image. */
    fun setZImageSizeByRatio(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) =
        ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, View.GONE)

    /**
     * Loads the image sized by [aspectRatio], showing [placeholderColor] behind it until (and unless)
     * the image draws; the view stays visible with only the placeholder when there is no image.
     */
    fun loadImageWithPlaceholder(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, placeholderColor: ColorData? = null) {
        imageView ?: return
        // The background is set only when the placeholder colour resolves. Otherwise the view
        // keeps whatever background it had, which on a recycled view may be the previous item's.
        getColor(imageView.context, placeholderColor)?.let { imageView.setBackgroundColor(it) }
        // VISIBLE as the empty-visibility keeps the placeholder on screen when imageData is
        // missing; setZImageSizeByRatio above passes GONE instead.
        ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, View.VISIBLE)
    }

    /**
     * Colours a shimmer placeholder: shimmer layouts sweep [highlightColor], the placeholder blocks
     * (the leaf views) are filled with [baseColor].
     */
    fun setShimmerColors(view: View?, baseColor: Int, highlightColor: Int) {
        // Walks the whole view tree recursively; which branch runs depends on the class of each
        // view.
        when (view) {
            null -> return
            is com.zomato.ui.atomiclib.molecules.BaseShimmerLayout -> {
                // The highlight goes on the shimmer layout itself. when takes the first matching
                // branch, so this case must stay above the ViewGroup branch for any shimmer layout
                // that is a ViewGroup.
                view.setShimmerColor(highlightColor)
                // Children are then walked with the same colours, so leaf blocks get the base fill
                // and any nested shimmer layout gets its own highlight. An empty ViewGroup is
                // painted nothing.
                for (i in 0 until view.childCount) setShimmerColors(view.getChildAt(i), baseColor, highlightColor)
            }
            is ViewGroup -> for (i in 0 until view.childCount) setShimmerColors(view.getChildAt(i), baseColor, highlightColor)
            else -> view.setBackgroundColor(baseColor)
        }
    }

    /**
     * The default look of a grid cell before its data styles it: a background of [startColor] to
     * [endColor] with [cornerRadius] corners, the outline clipping the cell to them.
     */
    fun setCellCornerAndColors(view: View?, cornerRadius: Float, startColor: Int, endColor: Int) {
        view ?: return
        // A top-to-bottom gradient from startColor to endColor replaces any background the cell
        // had.
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)).apply {
            // The this. is needed: inside apply, a bare cornerRadius names the parameter, and the
            // assignment has to target the drawable's property.
            this.cornerRadius = cornerRadius
        }
        // BACKGROUND takes the outline from this rounded drawable, so elevation shadows follow its
        // corners, as does clipping when clipToOutline is set.
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    /** The Java button's outline form: the rounded, stroked background with a [rippleColor] ripple over it. */
    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int, rippleColor: Int, strokeWidth: Int) {
        view ?: return
        // The stroked background has to be set first, because the next line wraps whatever
        // view.background holds at that moment.
        ViewUtilsImpl.setRoundedStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, null, null)
        // With a null mask, the ripple is masked by the content it wraps, the rounded background,
        // so it keeps the same corners.
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), view.background, null)
    }

    /** The Java button's form: the rounded, stroked fill with a [rippleColor] ripple over it. */
    @JvmStatic
    fun setRoundedFilledBackground(view: View?, backgroundColor: Int, radii: FloatArray, rippleColor: Int, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        // In this signature rippleColor comes before the stroke arguments, unlike in
        // setRoundedStrokeBackground above.
        ViewUtilsImpl.setRoundedFilledBackground(view, backgroundColor, radii, strokeColor, strokeWidth, null, null)
        // This wraps the background just set, so it must stay after the line above.
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), view.background, null)
    }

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
        // A null view is skipped, and a null excludedIds excludes nothing. Exclusion compares view
        // ids, so a view with no id (NO_ID) is kept only when NO_ID itself is in the list.
        views.forEach { view ->
            if (view != null && excludedIds?.contains(view.id) != true) view.alpha = alpha
        }
    }

    /** The text type an icon is drawn at (its font_size on the text size scale), for sizing icon text. */
    @JvmStatic
    fun getIconSizeType(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)

    /**
     * The call is fully qualified on purpose: inside the object, an unqualified
     * applySpacingConfig(view, config) resolves to this member first and would call itself
     * forever.
     */
    fun applySpacingConfig(view: View?, config: SpacingConfigData?) = com.zomato.ui.atomiclib.utils.applySpacingConfig(view, config)

    /**
     * Qualified for the same reason: a bare applySpacing(horizontal, vertical, view) here would
     * resolve to this member and recurse.
     */
    fun applySpacing(horizontal: Int, vertical: Int, view: View?) = com.zomato.ui.atomiclib.utils.applySpacing(horizontal, vertical, view)

    // The name carousel renderers use: the view's width fits the dimen's number of items on screen.
    @JvmStatic
    @JvmOverloads
    fun setWidthForItemsPerScreen(view: View?, totalVisibleItemsResId: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(view, totalVisibleItemsResId, spanCount)

    /** [isClickable] lets links in markdown text take taps. */
    @JvmStatic
    fun setTextAndVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false) =
        ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty, isClickable)

    /** Sizes a checkbox to the width/height dimen ids of [layoutConfig]; a 0 id keeps that side. */
    @JvmStatic
    fun setCheckBoxSize(checkBox: View?, layoutConfig: LayoutConfigData?) {
        checkBox ?: return
        // A view with no layout params yet is left alone; it is not given new ones.
        val params = checkBox.layoutParams ?: return
        // 0 means the side is unset. Any non-zero value must be a dimen id, since it is looked up
        // with getDimensionPixelSize.
        layoutConfig?.width?.takeIf { it != 0 }?.let { params.width = checkBox.resources.getDimensionPixelSize(it) }
        layoutConfig?.height?.takeIf { it != 0 }?.let { params.height = checkBox.resources.getDimensionPixelSize(it) }
        // Assigning the params again requests a layout, so the new size takes effect.
        checkBox.layoutParams = params
    }

    fun applyLayoutConfigPaddings(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(view, layoutConfig)

    /** Binds the ZTextData to the text view, hiding it when there is no text. */
    @JvmStatic
    fun setTextFromZTextData(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data)

    /**
     * Lets view draw outside its own bounds (a knob, a glow, a scaled child): its parent stops
     * clipping its children and its padding.
     */
    @JvmStatic
    fun setupView(view: View?) {
        (view?.parent as? android.view.ViewGroup)?.apply {
            // This changes the parent, so every sibling of view may now draw outside the parent's
            // bounds and padding too. The view's own clipping is left as it is.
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
        // Without a click target nothing is set up, not even the scale animators.
        clickTarget ?: return
        views.forEach {
            // Each view gets a freshly inflated animator from scale_animator, which replaces any
            // state list animator it had.
            it.stateListAnimator = android.animation.AnimatorInflater.loadStateListAnimator(
                it.context, com.application.zomato.district.R.animator.scale_animator
            )
        }
        // duplicateParentState copies a parent's pressed state only to a direct child, hence the
        // check that clickTarget is view's parent. When view is clickTarget itself, or sits
        // elsewhere, it is skipped.
        if (view != null && view !== clickTarget && view.parent === clickTarget) view.isDuplicateParentStateEnabled = true
    }

}

// The same helpers as top-level functions, the view, context or value first, as the code
// imports them; ViewUtilsExtensions.kt has them with that first argument as the receiver.

fun dpToPx(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)

/**
 * The Float overload goes through ViewUtils2 and the Int one above through ViewUtilsImpl. Kotlin
 * picks by the argument's type, so dpToPx(4) and dpToPx(4f) take different paths.
 */
fun dpToPx(dp: Float): Int = ViewUtils2.dpToPx(dp)

/**
 * These are the context-taking forms of the two above: value first, context second.
 */
fun dpToPx(value: Int, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

fun dpToPx(value: Float, context: Context?): Int = ViewUtilsImpl.dpToPx(value, context)

/**
 * Same dp input, but a Float result, for APIs such as corner radii that take float px.
 */
fun dpToPxFloat(dp: Float): Float = ViewUtilsImpl.dpToPxFloat(dp)

fun dpToPxFloat(dp: Int): Float = ViewUtilsImpl.dpToPxFloat(dp)

/**
 * Int results, like dpToPx; the Int and Float overloads are again picked by the argument's type.
 */
fun dpToPxInt(dp: Int): Int = ViewUtilsImpl.dpToPxInt(dp)

fun dpToPxInt(dp: Float): Int = ViewUtilsImpl.dpToPxInt(dp)

/**
 * Float dp in, Float px out.
 */
fun floatDpToPx(dp: Float): Float = ViewUtilsImpl.floatDpToPx(dp)

/**
 * The dimen id comes first and the context second in each dimen helper down to getDimen. The
 * Int-returning ones give px, and getDimen a Float.
 */
fun getDimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelOffset(dimenRes, context)

fun getDimensionPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelOffset(dimenRes, context)

fun getDimensionPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPixelSize(dimenRes, context)

fun getDimenPixelSize(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPixelSize(dimenRes, context)

fun getDimenPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenPx(dimenRes, context)

fun getDimensionPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimensionPx(dimenRes, context)

fun getDimenInPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.getDimenInPx(dimenRes, context)

fun dimenToPx(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPx(dimenRes, context)

/**
 * This is the no-context form of dimenToPx; the context-taking overload is just above.
 */
fun dimenToPx(dimenRes: Int): Int = ViewUtilsImpl.dimenToPx(dimenRes)

fun dimenToPixels(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimenToPixels(dimenRes, context)

fun getDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getDimen(dimenRes, context)

/**
 * getScreenWidth without a context; the context form follows. getCardWidth above falls back to the
 * context form when the list is not measured yet.
 */
fun getScreenWidth(): Int = ViewUtilsImpl.getScreenWidth()

fun getScreenWidth(context: Context?): Int = ViewUtilsImpl.getScreenWidth(context)

fun getScreenHeight(): Int = ViewUtilsImpl.getScreenHeight()

fun getAppScreenWidth(): Int = ViewUtilsImpl.getAppScreenWidth()

fun getAppScreenHeight(): Int = ViewUtilsImpl.getAppScreenHeight()

/**
 * The colour resolvers from here to resolveColorInt take (context, ColorData) and return Int?, so
 * each caller decides its own fallback.
 */
fun resolveColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(context, colorData)

fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromData(context, colorData)

fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromColorData(context, colorData)

/**
 * getColor alone among these goes through ViewUtils2, as ViewUtils.getColor and UiUtils.getColor
 * also do.
 */
fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor(context, colorData)

fun getColor3(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColor3(context, colorData)

fun getColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorInt(context, colorData)

fun resolveColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorData(context, colorData)

fun resolveColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorOrNull(context, colorData)

fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorOrNull(context, colorData)

fun resolveColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorInt(context, colorData)

/**
 * The token forms return a non-null Int, unlike the ColorData forms above.
 */
fun getColorFromToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(context, token)

fun resolveColorToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.resolveColorToken(context, token)

/**
 * This makes the same call as ViewUtils.getColorFromAttr, which resolves the theme colour; the
 * attribute comes first, the context second.
 */
fun getColorFromAttr(attrRes: Int, context: Context?): Int = ViewUtils.getColorFromAttr(attrRes, context)

/**
 * The fallback colour comes first, then the hex string. parseColorOrDefault below takes the same
 * order, while tryParseColor returns null instead.
 */
fun colorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.colorFromHex(fallbackColor, hex)

/**
 * With the defaults, the view is GONE when there is no text and links do not take taps;
 * markdownVersion is passed on untouched.
 */
fun setTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion)

/**
 * In the TextData form only the empty-visibility can be set; there is no isClickable or
 * markdownVersion.
 */
fun setTextData(textView: TextView?, textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextData(textView, textData, visibilityIfEmpty)

fun bindTextSimple(tv: TextView?, data: ZTextData?) = ViewUtilsImpl.bindTextSimple(tv, data)

fun applyTextData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.applyTextData(textView, textData)

fun bindMarkdownTextWithDefaults(view: TextView?, textData: ZTextData?) = ViewUtilsImpl.bindMarkdownTextWithDefaults(view, textData)

fun getGravityFromAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityFromAlignment(alignment)

fun getGravityFromString(alignment: String?): Int = ViewUtilsImpl.getGravityFromString(alignment)

/**
 * There are ZIconData and IconData overloads; defaultColor and textColor stay null unless given.
 */
fun setIconData(iconFont: TextView?, iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setIconData(iconFont: TextView?, iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

/**
 * Unless visibilityIfEmpty says otherwise, empty image data leaves the view GONE; aspectRatio and
 * dimenRes stay null when not given.
 */
fun setImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun setImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun loadImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

fun loadImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(imageView, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(imageView, imageData, aspectRatio)

fun setViewSize(view: View?, width: Int?, height: Int?) = ViewUtilsImpl.setViewSize(view, width, height)

/**
 * All four sides are optional and null by default, so callers name only the sides they set.
 */
fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargins(view, start, top, end, bottom)

fun updateMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMargins(view, start, top, end, bottom)

/**
 * Takes the same sides as setMargins, given as dimen ids.
 */
fun setMarginsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimens(view, start, top, end, bottom)

fun setViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewPadding(view, start, top, end, bottom)

/**
 * Returns the drawable rather than setting it; when not given, the stroke is transparent with
 * width 0.
 */
fun getRoundedRectDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0): GradientDrawable = ViewUtilsImpl.getRoundedRectDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

/**
 * In the view-first forms, this overload takes one Float radius and the overload two below takes a
 * FloatArray of corner radii; stroke and dash default to none.
 */
fun setRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * In the radius-first forms the view comes last; the Int and Float overloads are picked by the
 * type of the radius argument.
 */
fun setRoundedBackground(radius: Float, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

fun setRoundedBackground(radius: Int, bgColor: Int, view: View?) = ViewUtilsImpl.setRoundedBackground(radius, bgColor, view)

fun setRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setSolidBackground(cornerRadius, backgroundColor, view)

/**
 * The corner mask defaults to ALL_CORNERS. Because that default sits before the view, Kotlin
 * callers either pass view by name or give the mask as well.
 */
fun applyClipOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

fun applyClipOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutline(cornerRadius, roundedCorners, view)

/**
 * This top-corner form defaults the mask to TOP_CORNERS, not ALL_CORNERS.
 */
fun applyClipOutlineTop(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

fun applyClipOutlineTop(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.applyClipOutlineTop(cornerRadius, roundedCorners, view)

/**
 * From here through applyTopCornerRadius, every form shares the radius/mask/view signature with an
 * ALL_CORNERS default, and each goes to the ViewUtilsImpl method of its own name.
 */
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

fun setViewCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun setViewCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.applyTopCornerRadius(cornerRadius, roundedCorners, view)

/**
 * The view-first background forms from here on take the colour, a Float radius or a FloatArray of
 * radii, then an optional stroke colour, width and dash. Each is passed to the ViewUtilsImpl
 * method of its name.
 */
fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(view, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * These two take stroke parameters. The colour-first setBackgroundWithBorder below takes a
 * nullable border colour and width instead, and ViewUtils.setBackgroundWithBorder takes a
 * FloatArray and a width type.
 */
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

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * The click forms from here on take the listener first, then the view and an optional Any?
 * tracking provider that defaults to null. Each reaches the ViewUtilsImpl method of its name.
 */
fun setClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithTracking(listener, view, trackingDataProvider)

fun setOnClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnClickListenerWithTracking(listener, view, trackingDataProvider)

fun setTrackedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListener(listener, view, trackingDataProvider)

fun setTrackedClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedClickListenerWithData(listener, view, trackingDataProvider)

/**
 * The TextSizeData is non-null in these four, so callers must check the font before calling.
 */
fun getTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getTextViewType(font)

fun buildTextSize(font: TextSizeData): Int = ViewUtilsImpl.buildTextSize(font)

fun getTextSizeType(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeType(font)

fun getTextSizeValue(font: TextSizeData): Int = ViewUtilsImpl.getTextSizeValue(font)

/**
 * This is the same call as ViewUtils.getIconSizeType.
 */
fun getIconFontSize(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)

/**
 * The attribute comes first and the context second, as in getColorFromAttr and getAttrColor.
 */
fun resolveAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.resolveAttrColor(attrRes, context)

fun getColorFromThemeData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromThemeData(context, colorData)

fun getColorIntFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntFromData(context, colorData)

fun color(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.color(context, colorData)

fun getColorForToken(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorForToken(context, token)

fun dimen(dimenRes: Int, context: Context?): Int = ViewUtilsImpl.dimen(dimenRes, context)

fun screenWidth(): Int = ViewUtilsImpl.screenWidth()

/**
 * The context may be left out; getDeviceScreenVisibleHeight below takes the same optional context.
 */
fun getDeviceWidth(context: Context? = null): Int = ViewUtilsImpl.getDeviceWidth(context)

fun getGradientOrientation(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getGradientOrientation(gradientColorData)

/**
 * defaultColorRes is optional and null by default; applySeparatorConfig below has the same
 * parameters.
 */
fun setSeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorData(view, separatorData, defaultColorRes)

fun applyDimenOffsets(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyDimenOffsets(view, start, top, end, bottom)

fun setViewMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargins(view, start, top, end, bottom)

/**
 * itemsPerScreen is a Float, so fractional counts such as 2.5 can be passed.
 */
fun getItemWidth(context: Context?, itemsPerScreen: Float): Int = ViewUtilsImpl.getItemWidth(context, itemsPerScreen)

fun setLayoutGravity(view: View?, gravity: Int) = ViewUtilsImpl.setLayoutGravity(view, gravity)

/**
 * Builds and returns the drawable; setCircularBackground next sets one on the view itself.
 */
fun createRoundedDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.createRoundedDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setCircularBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircularBackground(view, backgroundColor, strokeColor, strokeWidth)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun applyImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageData(imageView, imageData, aspectRatio)

fun setImageDataWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?) = ViewUtilsImpl.setImageDataWithRatio(imageView, imageData, aspectRatio)

fun setClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickListenerWithData(listener, view, trackingDataProvider)

/**
 * alignment is a ButtonAlignment value, not a string like the gravity helpers take.
 */
fun setButtonAlignment(button: View?, alignment: com.zomato.ui.atomiclib.data.button.ButtonAlignment) = ViewUtilsImpl.setButtonAlignment(button, alignment)

fun cornerRadiusToPx(dp: Float): Float = ViewUtilsImpl.cornerRadiusToPx(dp)

fun setDebouncedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setDebouncedClickListener(listener, view, trackingDataProvider)

fun applySeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorConfig(view, separatorData, defaultColorRes)

fun alignmentToGravity(alignment: String?): Int = ViewUtilsImpl.alignmentToGravity(alignment)

fun getGravityForAlignment(alignment: String?): Int = ViewUtilsImpl.getGravityForAlignment(alignment)

fun setShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadowColors(view, ambientShadowColor, spotShadowColor)

fun setRippleBackground(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleBackground(view, normalColor, rippleColor, cornerRadius)

fun setSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacing(view, start, top, end, bottom)

/**
 * The radius comes first and the view last, as in the radius-first setSolidBackground above.
 */
fun setBackgroundColorWithRadius(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtilsImpl.setBackgroundColorWithRadius(cornerRadius, backgroundColor, view)

fun setSaturation(imageView: ImageView?, saturation: Float) = ViewUtilsImpl.setSaturation(imageView, saturation)

// Styled text: bound with its type and colour, and the view hidden when there is no text.
fun setTextWithVisibility(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data, View.GONE, false, null)

fun setPaddingsRelative(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsRelative(view, start, top, end, bottom)

fun setPaddingFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromRes(view, start, top, end, bottom)

fun setButtonClickListener(view: View?, listener: View.OnClickListener?) = ViewUtilsImpl.setButtonClickListener(view, listener)

/**
 * The font may be null; the context comes second, unlike the TextSizeData helpers above, which
 * take the font alone.
 */
fun getTypeface(font: TextSizeData?, context: Context?): Typeface = ViewUtilsImpl.getTypeface(font, context)

/**
 * Flags default to FROM_HTML_MODE_LEGACY; the image getter and tag handler stay null unless given.
 */
fun fromHtml(context: Context?, source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtilsImpl.fromHtml(context, source, imageGetter, tagHandler, flags)

fun setImageDataWithAspectRatio(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageDataWithAspectRatio(imageView, imageData, aspectRatio)

fun intDpToPx(dp: Int): Int = ViewUtilsImpl.intDpToPx(dp)

fun radiusToPx(dp: Float): Float = ViewUtilsImpl.radiusToPx(dp)

/**
 * itemsPerScreenRes is a resource id for the item count; spanCount defaults to 1, as in
 * ViewUtils.setWidthForItemsPerScreen.
 */
fun setItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

fun setClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickAction(listener, view, trackingDataProvider)

fun setButtonClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setButtonClickAction(listener, view, trackingDataProvider)

fun bindClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.bindClickListener(listener, view, trackingDataProvider)

fun getOrientationFromString(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtilsImpl.getOrientationFromString(gradientColorData)

fun parseColorData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.parseColorData(context, colorData)

fun getColorFromUrsaColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromUrsaColor(context, colorData)

fun setTrackedOnClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackedOnClickListener(listener, view, trackingDataProvider)

fun setTrackingClick(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setTrackingClick(listener, view, trackingDataProvider)

fun setSafeClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setSafeClickListener(listener, view, trackingDataProvider)

fun setPaddingByDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingByDimens(view, start, top, end, bottom)

fun getRoundedDrawable(cornerRadius: Float, backgroundColor: Int): GradientDrawable = ViewUtilsImpl.getRoundedDrawable(cornerRadius, backgroundColor)

/**
 * The order is fill, border colour, radius, then width; the width defaults to 1.
 */
fun getRoundedBorderDrawable(backgroundColor: Int, borderColor: Int, cornerRadius: Float, borderWidth: Int = 1): GradientDrawable = ViewUtilsImpl.getRoundedBorderDrawable(backgroundColor, borderColor, cornerRadius, borderWidth)

fun getZTextViewType(font: TextSizeData): Int = ViewUtilsImpl.getZTextViewType(font)

fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun parseColorOrDefault(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.parseColorOrDefault(fallbackColor, hex)

fun setOnTrackingClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setOnTrackingClickListener(listener, view, trackingDataProvider)

fun setClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickTracking(listener, view, trackingDataProvider)

fun clickWithDebounce(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.clickWithDebounce(listener, view, trackingDataProvider)

fun toPixel(dp: Int): Int = ViewUtilsImpl.toPixel(dp)

fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun createRoundedStrokedBackgroundDefault(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setAllCorners(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setAllCorners(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * This is the only corner form whose cornerRadius is nullable.
 */
fun clipOutline(cornerRadius: Float?, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.clipOutline(cornerRadius, roundedCorners, view)

/**
 * The mask defaults to TOP_CORNERS, as in applyClipOutlineTop.
 */
fun roundTopCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtilsImpl.roundTopCorners(cornerRadius, roundedCorners, view)

/**
 * Takes an Int radius only; there is no Float overload.
 */
fun handleCornersWithDimen(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.handleCornersWithDimen(cornerRadius, roundedCorners, view)

/**
 * The view comes first and the radius second, the reverse of the mask forms above, and there is no
 * corner mask.
 */
fun clipRoundedCorner(view: View?, cornerRadius: Float) = ViewUtilsImpl.clipRoundedCorner(view, cornerRadius)

fun convertDpToPx(dp: Float): Int = ViewUtilsImpl.convertDpToPx(dp)

/**
 * Counts the lines that text takes when laid out at width with paint.
 */
fun countLines(text: CharSequence, width: Float, paint: android.text.TextPaint): Int = ViewUtilsImpl.countLines(text, width, paint)

/**
 * The arguments follow the same order as ViewUtils.getAdjustedColor: fromAlpha, toAlpha, then the
 * colour.
 */
fun modifyColor(fromAlpha: Float, toAlpha: Float, color: Int): Int = ViewUtilsImpl.modifyColor(fromAlpha, toAlpha, color)

fun getAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.getAttrColor(attrRes, context)

fun getDefaultToolbarColor(context: Context?): Int = ViewUtilsImpl.getDefaultToolbarColor(context)

fun getThemedColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.getThemedColorFromData(context, colorData)

fun resolveBgColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveBgColor(context, colorData)

/**
 * The order is fill, border colour, radius, width, and none of them is optional.
 */
fun getRectangleShapeDrawable(fillColor: Int, borderColor: Int, cornerRadiusDp: Float, borderWidth: Int): GradientDrawable = ViewUtilsImpl.getRectangleShapeDrawable(fillColor, borderColor, cornerRadiusDp, borderWidth)

fun resolveIconCode(code: String?): String = ViewUtilsImpl.resolveIconCode(code)

fun getSafeString(text: CharSequence?): String = ViewUtilsImpl.getSafeString(text)

fun getFloatDimen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getFloatDimen(dimenRes, context)

fun getItemsPerScreen(dimenRes: Int, context: Context?): Float = ViewUtilsImpl.getItemsPerScreen(dimenRes, context)

fun removePadding(view: View?) = ViewUtilsImpl.removePadding(view)

/**
 * shouldLinkify is a plain Boolean here and a nullable one in buildMarkdownText below; both
 * default to false.
 */
fun getMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.getMarkdownText(context, text, shouldLinkify, markdownVersion)

fun buildMarkdownText(context: Context?, text: CharSequence?, shouldLinkify: Boolean? = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.buildMarkdownText(context, text, shouldLinkify, markdownVersion)

/**
 * shouldReplaceNewlineWithSpace defaults to false.
 */
fun parseMarkdownTextWithDefaults(context: Context?, text: CharSequence?, shouldReplaceNewlineWithSpace: Boolean = false): CharSequence = ViewUtilsImpl.parseMarkdownTextWithDefaults(context, text, shouldReplaceNewlineWithSpace)

fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectangleBackgroundDrawable(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setClickWithTrackingProvider(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setClickWithTrackingProvider(listener, view, trackingDataProvider)

fun setItemClickWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setItemClickWithTracking(listener, view, trackingDataProvider)

fun setupClickTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setupClickTracking(listener, view, trackingDataProvider)

fun setUiTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: Any? = null) = ViewUtilsImpl.setUiTracking(listener, view, trackingDataProvider)

/**
 * These take the same radius/mask/view shape and ALL_CORNERS default as the corner forms above.
 */
fun setBackgroundRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

fun setBackgroundRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setBackgroundRadius(cornerRadius, roundedCorners, view)

fun setTopRoundedCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

fun setTopRoundedCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setTopRoundedCornerRadius(cornerRadius, roundedCorners, view)

fun setOffset(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

fun setOffset(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtilsImpl.setOffset(cornerRadius, roundedCorners, view)

fun setTextFromData(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextFromData(textView, textData)

fun setTextOrHideInConstraintLayout(textView: TextView?, textData: ZTextData?) = ViewUtilsImpl.setTextOrHideInConstraintLayout(textView, textData)

/**
 * dimenRes and aspectRatio are optional, and unlike setImageData there is no empty-visibility
 * parameter.
 */
fun setImageAspect(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspect(imageView, imageData, aspectRatio, dimenRes)

/**
 * The dimen id may be null and the result is Int?; no context is taken.
 */
fun getDimenPixelSizeOrNull(dimenRes: Int?): Int? = ViewUtilsImpl.getDimenPixelSizeOrNull(dimenRes)

fun getDeviceScreenVisibleHeight(context: Context? = null): Int = ViewUtilsImpl.getDeviceScreenVisibleHeight(context)

/**
 * The context may be null, and so may the returned Activity.
 */
fun findActivity(context: Context?): Activity? = ViewUtilsImpl.findActivity(context)

/** A ZTextView's text with one icon-font glyph before (isPrefixIcon) or after it; see ViewUtils2.setTextWithIcon. */
fun com.zomato.ui.atomiclib.atom.ZTextView.setTextWithIcon(isPrefixIcon: Boolean, iconCode: String, text: String, textSize: Float, textColor: Int, iconSize: Float, textType: Int) =
    ViewUtils2.setTextWithIcon(this, isPrefixIcon, iconCode, text, textSize, textColor, textStyle = textType, iconSize = iconSize)

/** The text data (text, type, colour and its spans) on this ZTextView; see ViewUtils2.setTextData. */
fun com.zomato.ui.atomiclib.atom.ZTextView.setTextAndSpan(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/**
 * [text] with the suffix glyph after it and the prefix glyph before it (this form takes the suffix
 * code first), the glyphs in [iconColors] or else [textColor], at [textSize] px.
 */
fun getCustomIconizedText(context: Context?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isSpaceAllowed: Boolean = false, iconColors: List<Int?>? = null): CharSequence =
    ViewUtils2.getTextWithIcons(context, text, textColor, prefixIconCode, suffixIconCode, textSize, isSpaceAllowed, iconColors)

// Names screens import (not all of them call them): each the plain form of its helper.
fun applyBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.applyBackgroundColor(view, backgroundColor)

/**
 * applyGradient and applyGradientBackground reach different ViewUtilsImpl methods: applyGradient
 * and setGradientBackground.
 */
fun applyGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradient(view, gradientColorData)

fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?) = ViewUtilsImpl.setGradientBackground(view, gradientColorData)

fun getFontSizeType(font: TextSizeData): Int = ViewUtilsImpl.getFontSizeType(font)

/**
 * getIntPx, getPixelValue and widthToPx all make the same ViewUtilsImpl.dpToPx(Int) call as
 * dpToPx(Int).
 */
fun getIntPx(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)

fun getPixelValue(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)

/**
 * A null scaleType is replaced by defaultScaleType before ViewUtilsImpl.setScaleType sees it.
 */
fun scaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?, defaultScaleType: ImageView.ScaleType) =
    ViewUtilsImpl.setScaleType(imageView, scaleType ?: defaultScaleType)

fun scrollToIndex(recyclerView: androidx.recyclerview.widget.RecyclerView?, index: Int) = ViewUtilsImpl.scrollRecyclerViewSafely(recyclerView, index)

/**
 * This is the two-argument setSolidBackground with no radius, unlike the radius-first top-level
 * setSolidBackground.
 */
fun setBackgroundColor(view: View?, backgroundColor: Int) = ViewUtilsImpl.setSolidBackground(view, backgroundColor)

/**
 * These two have no dash parameters, unlike the view-first background forms above.
 */
fun setBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) =
    ViewUtilsImpl.setBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) =
    ViewUtilsImpl.setCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth)

/**
 * ViewUtils.setViewDimensions ends up calling this three-argument form; here width and height may
 * be null.
 */
fun setImageDimensions(imageView: View?, width: Int?, height: Int?) = ViewUtilsImpl.setImageDimensions(imageView, width, height)

/**
 * dimenRes and the empty-visibility are left to ViewUtilsImpl.setImageData's own defaults.
 */
fun setImageWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageData(imageView, imageData, aspectRatio)

/**
 * Passes a null scaleType straight through, unlike scaleType above.
 */
fun setScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtilsImpl.setScaleType(imageView, scaleType)

/**
 * Returns Int? with no fallback colour, unlike colorFromHex and parseColorOrDefault.
 */
fun tryParseColor(hex: String?): Int? = ViewUtilsImpl.parseHex(hex)

/**
 * Makes the same dp-to-px call as getIntPx above.
 */
fun widthToPx(dp: Int): Int = ViewUtilsImpl.dpToPx(dp)
