package com.zomato.ui.atomiclib.utils

import android.app.Activity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZButton
import com.application.zomato.district.R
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
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.setPadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.image.ZImageData.Companion.fromImageData
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import kotlin.math.roundToInt

/**
 * The kit's view helpers as most of the code calls them: sizes, colours, text, icons, images, margins, backgrounds.
 * Each helper is static for the Java views; the bodies are in ViewUtilsBase.
 */
object ViewUtils2 : ViewUtilsBase {

    // The helpers the Java views call statically live here, not in ViewUtilsBase: an object can't hold
    // a static and an inherited member of one signature.
    @JvmStatic
    fun dpToPx(dp: Float): Int = dpToPxFloat(dp).roundToInt()

    @JvmStatic
    fun getColor(context: Context?, colorData: ColorData?): Int? = resolveColor(context, colorData)

    @JvmStatic
    fun getDefaultTextColor(context: Context?): Int = resolveThemeColor(android.R.attr.textColorPrimary, context)

    @JvmStatic
    fun getAccentColor(context: Context?): Int = resolveThemeColor(android.R.attr.colorAccent, context)

    @JvmStatic
    fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) =
        setTextData(textView, textData, visibilityIfEmpty, markdownVersion = markdownVersion)

    @JvmStatic
    fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    // ViewUtils holds these for its Java callers.
    fun getColorFromAttr(attrRes: Int, context: Context?): Int = ViewUtils.getColorFromAttr(attrRes, context)

    fun getDefaultButtonColor(context: Context?): Int = ViewUtils.getDefaultButtonColor(context)

    // The colour-first form; a missing stroke colour or width draws no stroke.
    @JvmStatic
    fun setCircleBackground(backgroundColor: Int, view: View?, strokeColor: Int? = null, strokeWidth: Int? = null) =
        setCircleBackground(view, backgroundColor, strokeColor ?: Color.TRANSPARENT, strokeWidth ?: 0)

    @JvmStatic
    fun setCornerRadiiBackground(view: View?, backgroundColor: Int, radii: FloatArray) =
        setCornerRadiiBackground(view, backgroundColor, radii, Color.TRANSPARENT)

    @JvmStatic
    fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float) =
        setBackgroundWithCornerRadius(view, backgroundColor, cornerRadius, Color.TRANSPARENT)

    @JvmStatic
    @JvmOverloads
    fun drawBorder(view: View, canvas: android.graphics.Canvas, borderData: com.zomato.ui.atomiclib.data.image.Border, paint: android.graphics.Paint, path: android.graphics.Path, rect: android.graphics.Rect, previousGradient: android.graphics.LinearGradient?, borderStrokeWidth: Number, cornerRadii: FloatArray, startX: Int = 0, startY: Int = 0, borderAnimYFactor: Int? = null, endX: Int? = null): android.graphics.LinearGradient? = BorderDrawer.draw(view, canvas, borderData, paint, path, rect, previousGradient, borderStrokeWidth, cornerRadii, startX, startY, borderAnimYFactor, endX)

    // Receiver forms, for callers that import them from here (`12.dpToPxInt()`).
    @JvmName("dpToPxIntOf")
    fun Int.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

    // The same, for callers that name the dimension resId.
    @JvmStatic
    fun getDimenPixelOffset(context: Context?, resId: Int): Int = ViewUtilsImpl.getDimenPixelOffset(resId, context)

    @JvmStatic
    fun setTextData(
        textView: TextView? = null,
        textData: ZTextData? = null,
        visibilityIfEmpty: Int = View.GONE,
        isClickable: Boolean = false,
        markdownVersion: Int? = null,
        // The names some callers give the view and the text.
        zTextView: TextView? = null,
        zTextData: ZTextData? = null,
    ) = ViewUtilsImpl.setTextData(textView ?: zTextView, textData ?: zTextData, visibilityIfEmpty, isClickable, markdownVersion)

    /**
     * The text laid out on one unbroken line per paragraph in textData's font (its width is the
     * text's natural width), cut to maxLines lines.
     */
    @JvmStatic
    fun measureTextLayout(maxLines: Int, textData: TextData?, text: CharSequence?): android.text.StaticLayout {
        val content = text ?: ""
        val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            textSize = ViewUtilsImpl.getTextSize(textData?.font, ViewUtilsBase.DEFAULT_TEXT_TYPE)
            typeface = ViewUtilsImpl.getTypeface(textData?.font, ViewUtilsBase.DEFAULT_TEXT_TYPE)
        }
        val width = kotlin.math.ceil(android.text.Layout.getDesiredWidth(content, paint)).toInt().coerceAtLeast(0)
        return android.text.StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
            .setMaxLines(maxLines)
            .build()
    }

    /** A rounded, stroked background (eight corner radii) that ripples in rippleColor when pressed. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int, rippleColor: Int, strokeWidth: Int) =
        setRippleBackgroundWithStroke(view, backgroundColor, radii, rippleColor, strokeColor, strokeWidth)

    /** backgroundColor rounded by cornerRadius px, ringed by borderColor borderWidth px wide. */
    @JvmStatic
    fun setBackgroundColor(view: View?, backgroundColor: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
        ViewUtilsImpl.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, borderColor, borderWidth)

    /** A start margin of the dimen resource, to space a view from the one before it in a row. */
    @JvmStatic
    fun setDimenMargins(view: View?, dimenRes: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = view.resources.getDimensionPixelOffset(dimenRes)
        view.layoutParams = params
    }

    /**
     * A tap on view runs onClick; the tap is tracked against what iconProvider gives at tap time
     * (the icon that was tapped).
     */
    @JvmStatic
    fun setIconClickTracking(onClick: () -> Unit, view: View?, iconProvider: () -> Any?) =
        ViewUtilsImpl.setTrackedClickListener(View.OnClickListener { onClick() }, view, iconProvider)

    /** Sizes view to size px wide and size / aspectRatio high. */
    @JvmStatic
    fun setImageSizeByRatio(view: View?, aspectRatio: Float, size: Int) {
        val params = view?.layoutParams ?: return
        params.width = size
        params.height = if (aspectRatio > 0f) (size / aspectRatio).roundToInt() else size
        view.layoutParams = params
    }

    /** The image (its theme's variant) shown at aspectRatio (width over height). */
    @JvmStatic
    fun loadThemedImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?) =
        ViewUtilsImpl.setImageDataWithRatio(imageView, imageData, aspectRatio)

    /** Padding in px on the sides given; the others keep theirs. */
    @JvmStatic
    @JvmOverloads
    fun setImagePadding(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view ?: return
        view.setPadding(left ?: view.paddingLeft, top ?: view.paddingTop, right ?: view.paddingRight, bottom ?: view.paddingBottom)
    }

    /** Clips view to rounded corners of radius px on one side (or both) only. */
    @JvmStatic
    fun setSideRadius(view: View?, radius: Float, radiusSide: SideConfig) {
        view ?: return
        val extra = radius.roundToInt()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                when (radiusSide) {
                    SideConfig.LEFT -> outline.setRoundRect(0, 0, v.width + extra, v.height, radius)
                    SideConfig.RIGHT -> outline.setRoundRect(-extra, 0, v.width, v.height, radius)
                    SideConfig.BOTH -> outline.setRoundRect(0, 0, v.width, v.height, radius)
                }
            }
        }
        view.clipToOutline = true
    }

    /** The drawable of resource [drawableRes] for [view]'s theme, or null without one; [isMirrored] flips it for RTL. */
    @JvmStatic
    fun resolveDrawable(drawableRes: Int?, view: View?, isMirrored: Boolean): android.graphics.drawable.Drawable? {
        val res = drawableRes?.takeIf { it != 0 } ?: return null
        val context = view?.context ?: return null
        return ContextCompat.getDrawable(context, res)?.also { it.isAutoMirrored = isMirrored }
    }

    /** Parses the hex [hex]; [fallbackColor] when it is absent or unreadable. */
    @JvmStatic
    fun parseColorOr(fallbackColor: Int, hex: String?): Int = ViewUtilsImpl.parseColorOrDefault(fallbackColor, hex)

    @JvmStatic
    fun bindSeparator(view: View?, separatorData: SnippetConfigSeparator?) = ViewUtilsImpl.setSeparator(view, separatorData)

    @JvmStatic
    fun colorNew(context: Context?, token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(context, token)

    @JvmStatic
    fun resolveOptionalColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorInt(context, colorData)

    @JvmStatic
    fun getThemeAttrColor(attributeId: Int, context: Context?): Int = ViewUtilsImpl.resolveThemeColor(attributeId, context)

    /**
     * Fills [view] with the gradient of [gradientColorData] along [orientation], rounded by the
     * dimen [radiusRes], with the data's border (width in dp) when it has a border colour.
     */
    @JvmStatic
    fun setGradientWithRadius(
        view: View?,
        gradientColorData: GradientColorData?,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        radiusRes: Int? = null,
    ) {
        view ?: return
        val radius = radiusRes?.takeIf { it != 0 }?.let { view.resources.getDimension(it) } ?: 0f
        val drawable = ViewUtilsImpl.getGradientDrawable(view.context, gradientColorData, orientation, radius) ?: return
        val borderColor = ViewUtilsImpl.resolveColorInt(view.context, gradientColorData?.borderColor)
        if (borderColor != null) {
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gradientColorData?.borderWidth ?: 1f, view.resources.displayMetrics)
            drawable.setStroke(width.roundToInt(), borderColor)
        }
        view.background = drawable
    }

    /**
     * Backs [view] with [gradientColor] when it has colours, else with [bgColor] (or
     * [defaultColor] when that is null); rounded by [cornerRadius] or per-corner [radii], with a
     * [borderColor] stroke of [borderWidth] px.
     */
    @JvmStatic
    fun bindBackground(
        view: View?,
        bgColor: ColorData?,
        gradientColor: GradientColorData?,
        cornerRadius: Float,
        borderColor: Int,
        borderWidth: Int?,
        defaultColor: Int,
        radii: FloatArray? = null,
    ) {
        view ?: return
        val drawable = ViewUtilsImpl.getGradientDrawable(view.context, gradientColor, GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius)
            ?: GradientDrawable().apply {
                setColor(ViewUtilsImpl.resolveColorInt(view.context, bgColor) ?: defaultColor)
                this.cornerRadius = cornerRadius
            }
        radii?.let { drawable.cornerRadii = it }
        drawable.setStroke(borderWidth ?: 0, borderColor)
        view.background = drawable
    }

    /**
     * Sets [textData]'s text and appends its suffix button's text as a tappable span, so the
     * button reads as part of the same line; taps go to [clickSpan].
     */
    @JvmStatic
    fun setTextDataWithSuffixSpan(textView: TextView?, textData: TextData?, clickSpan: android.text.style.ClickableSpan?) {
        textView ?: return
        ViewUtilsImpl.setTextData(textView, textData)
        val suffix = textData?.suffixButton?.text
        if (suffix.isNullOrEmpty()) return
        val builder = android.text.SpannableStringBuilder(textView.text ?: "").append(" ")
        val start = builder.length
        builder.append(suffix)
        clickSpan?.let { builder.setSpan(it, start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        textView.text = builder
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun setZTextData(textView: TextView? = null, textData: ZTextData? = null, visibilityIfEmpty: Int = View.GONE, zTextData: ZTextData? = null) =
        ViewUtilsImpl.setZTextData(textView, textData ?: zTextData, visibilityIfEmpty)

    @JvmStatic
    fun bindTextSimple(tv: TextView? = null, data: ZTextData? = null, zTextView: TextView? = null, zTextData: ZTextData? = null) =
        ViewUtilsImpl.bindTextSimple(tv ?: zTextView, data ?: zTextData)

    // ViewUtils2's callers name the view textView.
    override fun bindMarkdownTextWithDefaults(textView: TextView?, textData: ZTextData?) = super.bindMarkdownTextWithDefaults(textView, textData)

    // The same bind under the names other callers give its arguments; each form has a defaulted
    // extra, so a call with two positional arguments keeps the plain form above.
    fun bindMarkdownTextWithDefaults(zTextView: TextView?, zTextData: ZTextData?, visibilityIfEmpty: Int = View.GONE) =
        ViewUtilsImpl.setTextData(zTextView, zTextData, visibilityIfEmpty, markdownVersion = zTextData?.markdownVersion ?: 1)

    fun bindMarkdownTextWithDefaults(view: TextView?, data: ZTextData?, isClickable: Boolean = false) =
        ViewUtilsImpl.setTextData(view, data, isClickable = isClickable, markdownVersion = data?.markdownVersion ?: 1)

    // canOpenUrl makes links tappable; markdownMode overrides the data's markdown version.
    fun bindMarkdownTextWithDefaults(zTextView: TextView?, textData: ZTextData?, canOpenUrl: Boolean = false, markdownMode: Int? = null) =
        ViewUtilsImpl.setTextData(zTextView, textData, isClickable = canOpenUrl, markdownVersion = markdownMode ?: textData?.markdownVersion ?: 1)

    // isMarkdown false binds the text plain unless the data itself is markdown.
    fun bindMarkdownTextWithDefaults(view: TextView?, textData: ZTextData?, isMarkdown: Boolean, markDownVersion: Int) =
        ViewUtilsImpl.setTextData(view, textData, markdownVersion = if (isMarkdown) markDownVersion else null)

    // Short form with the view last: both sides get horizontal, top and bottom get vertical (px).
    @JvmStatic
    fun applyPadding(horizontal: Int, vertical: Int, view: View?) =
        ViewUtilsImpl.applyPadding(view, horizontal, vertical, horizontal, vertical)

    @JvmStatic
    fun setPaddingWithDefaults(
        view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null,
        // Other names callers give the end and bottom paddings (px).
        paddingEnd: Int? = null, paddingBottomInPx: Int? = null, bottomPadding: Number? = null,
    ) = ViewUtilsImpl.setPaddingWithDefaults(view, start, top, end ?: paddingEnd, bottom ?: paddingBottomInPx ?: bottomPadding?.toInt())

    /** Top and bottom padding in px (start and end kept), in the form the overlay rails call. */
    @JvmStatic
    fun setPaddingFromResources(top: Number, bottom: Int, view: View?) {
        view?.setPaddingRelative(view.paddingStart, top.toInt(), view.paddingEnd, bottom)
    }

    /** [text] with the [suffixIconCode] glyph after it, both in [color], the glyph at the size of text type 34. */
    @JvmStatic
    fun buildStringWithIconsDefaults(context: Context, text: CharSequence?, color: Int, suffixIconCode: String?): CharSequence =
        getTextWithIcons(context, text, color, null, suffixIconCode, com.zomato.ui.atomiclib.atom.ZTextView.getTextSizePx(34, context.resources))

    // Top corners rounded by topRadius and bottom corners by bottomRadius (px).
    @JvmStatic
    fun setRoundedBackground(view: View?, backgroundColor: Int, topRadius: Float, bottomRadius: Float) =
        setRoundedBackground(
            view, backgroundColor,
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
        )

    // Clips the children to the view's own outline (its background's shape), no radius of its own.
    @JvmStatic
    fun applyClipOutline(view: View?) {
        view?.clipToOutline = true
    }

    // Sets the keyboard's action key on an input field (a text input layout's edit text, or the
    // text field itself).
    @JvmStatic
    fun setImeOptionsForInput(view: View?, imeType: ZImeInputTypeData?) {
        imeType ?: return
        val editText = (view as? TextInputLayout)?.editText ?: (view as? TextView)
        editText?.imeOptions = imeType.imeAction
    }

    @JvmStatic
    fun setImeAction(view: View?, imeType: ZImeInputTypeData?) = setImeOptionsForInput(view, imeType)

    // The same, for callers that name the view, colors, radius and border in their own words;
    // radii win over a single radius, and sizes may come as any number.
    fun setRoundedStrokedBackgroundDefault(
        view: View? = null,
        bgColor: Int? = null,
        cornerRadius: Number? = null,
        strokeColor: Int? = null,
        strokeWidth: Number? = null,
        root: View? = null, clickableView: View? = null,
        backgroundColor: Int? = null, color: Int? = null, fillColor: Int? = null, resolvedColor: Int? = null,
        cornerRadii: FloatArray? = null, radius: Number? = null, bgRadius: Number? = null, resolvedRadius: Number? = null,
        borderColor: Int? = null, resolvedBorderColor: Int? = null,
        borderWidth: Number? = null, resolvedBorderStrokeWidth: Number? = null, strokeWidthPx: Number? = null
    ) {
        val target = view ?: root ?: clickableView
        val fill = bgColor ?: backgroundColor ?: color ?: fillColor ?: resolvedColor ?: Color.TRANSPARENT
        val stroke = strokeColor ?: borderColor ?: resolvedBorderColor ?: Color.TRANSPARENT
        val width = (strokeWidth ?: borderWidth ?: resolvedBorderStrokeWidth ?: strokeWidthPx)?.toInt() ?: 0
        if (cornerRadii != null) {
            ViewUtilsImpl.setRoundedStrokedBackgroundDefault(target, fill, cornerRadii, stroke, width, null, null)
        } else {
            val corner = (cornerRadius ?: radius ?: bgRadius ?: resolvedRadius)?.toFloat() ?: 0f
            ViewUtilsImpl.setRoundedStrokedBackgroundDefault(target, fill, corner, stroke, width, null, null)
        }
    }

    // The named form some screens use: px corner radius and border width as Ints.
    fun setRoundedBackgroundWithStroke(view: View?, color: Int, cornerRadius: Int, borderColor: Int, borderWidth: Int) =
        ViewUtilsImpl.setRoundedBackgroundWithStroke(view, color, cornerRadius.toFloat(), borderColor, borderWidth, null, null)

    // A filled background rounded by topRadius on the top corners and bottomRadius on the bottom ones.
    @JvmStatic
    fun setRoundedBackgroundCorners(view: View?, backgroundColor: Int, topRadius: Float, bottomRadius: Float) =
        ViewUtilsImpl.setRoundedRectBackground(
            view, backgroundColor,
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
            Color.TRANSPARENT, 0, null, null,
        )

    /**
     * A card background of [color] with the corners [corners] flags (all four when it flags none)
     * rounded by its cornerRadius in px; isStroke adds a thin grey border.
     */
    @JvmStatic
    fun setGroupCornerBackground(view: View?, color: Int, corners: com.zomato.ui.atomiclib.data.CornerRadiusData?) {
        view ?: return
        val radius = corners?.cornerRadius ?: 0f
        val all = corners == null || !(corners.isTopLeft || corners.isTopRight || corners.isBottomLeft || corners.isBottomRight)
        fun r(flag: Boolean) = if (all || flag) radius else 0f
        val radii = floatArrayOf(
            r(corners?.isTopLeft == true), r(corners?.isTopLeft == true), r(corners?.isTopRight == true), r(corners?.isTopRight == true),
            r(corners?.isBottomRight == true), r(corners?.isBottomRight == true), r(corners?.isBottomLeft == true), r(corners?.isBottomLeft == true),
        )
        view.background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(color)
            if (corners?.isStroke == true) {
                setStroke(view.resources.getDimensionPixelOffset(R.dimen.dimen_point_five).coerceAtLeast(1), ContextCompat.getColor(view.context, R.color.sushi_grey_200))
            }
        }
    }

    /**
     * Gives a snippet view the press feedback renderers give interactive rows (the scale animator),
     * unless its data asks to drop it (StateListAnimatorProvider.shouldRemoveStateListAnimator).
     */
    fun setupViewSnippetUtilsWithInteractiveSnippet(view: View?, data: Any?) {
        view ?: return
        view.stateListAnimator =
            if ((data as? com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorProvider)?.shouldRemoveStateListAnimator == true) null
            else android.animation.AnimatorInflater.loadStateListAnimator(view.context, R.animator.scale_animator)
    }

    @JvmStatic
    fun setRoundedRectBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
        ViewUtilsImpl.setRoundedRectBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, null, null)

    // Both sizes in px.
    @JvmStatic
    fun setWidthAndHeight(view: View?, width: Int, height: Int) = setImageDimensions(view, width, height)

    /** Shows the stepper data's count and maximum on the stepper (see bindStepper). */
    @JvmStatic
    fun setStepperData(stepper: com.zomato.ui.atomiclib.molecules.ZStepper?, data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) =
        bindStepper(stepper, data)

    /** The text type an icon is drawn at (its font_size on the text size scale), for sizing icon text. */
    @JvmStatic
    fun getIconSizeType(iconData: IconData?): Int = ViewUtilsImpl.getIconFontSize(iconData)

    /** The px size an icon is drawn at: the text size of its icon text type. */
    @JvmStatic
    fun getIconSize(iconData: IconData?): Float =
        com.zomato.ui.atomiclib.init.getDimension(com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeDimen(getIconSizeType(iconData)))

    /** The amount as the (currency) formatter writes it, e.g. grouped "1,20,000.5". */
    @JvmStatic
    fun formatAmount(amount: java.math.BigDecimal, formatter: java.text.DecimalFormat): String = formatter.format(amount)

    @JvmStatic
    fun formatWithCurrency(amount: java.math.BigDecimal, formatter: java.text.DecimalFormat): String = formatAmount(amount, formatter)

    @JvmStatic
    fun setMarginsByDimen(
        view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null,
        topMarginDimen: Int? = null, bottomMarginDimen: Int? = null,
    ) = ViewUtilsImpl.setMarginsByDimen(view, start, top ?: topMarginDimen, end, bottom ?: bottomMarginDimen)

    /**
     * Top and bottom padding in px, each only when given (null keeps the current one). The first
     * argument is the caller's tag for what the padding stands for (a WindowInsets type mask or a
     * defaults mask); it does not change the result.
     */
    @JvmStatic
    fun setVerticalPadding(@Suppress("UNUSED_PARAMETER") kind: Int, view: View?, top: Int?, bottom: Int?) =
        ViewUtilsImpl.setPadding(view, top = top, bottom = bottom)

    /** The width of one of [spanCount] grid columns when spanCount > 1, else of one of [itemsPerScreen] cards. */
    @JvmStatic
    fun getItemWidth(context: Context?, spanCount: Int, itemsPerScreen: Float): Int =
        ViewUtilsImpl.getItemWidth(context, if (spanCount > 1) spanCount.toFloat() else itemsPerScreen)

    // A filled rounded shape (pill overlays) with an optional stroke.
    @JvmStatic
    fun createSolidDrawable(color: Int, strokeColor: Int, cornerRadius: Int, strokeWidth: Int) =
        ViewUtilsImpl.createRoundedDrawable(color, cornerRadius.toFloat(), strokeColor, strokeWidth)

    // Rounds the view's outline (and clips it) to the radius on every corner.
    @JvmStatic
    fun setOutlineCornerRadius(view: View?, cornerRadius: Float) = ViewUtilsImpl.applyClipOutline(cornerRadius, ViewUtilsBase.ALL_CORNERS, view)

    // The view is heightPx tall and as wide as the aspect ratio (width / height) asks.
    @JvmStatic
    fun setImageSizeByRatio(view: View?, aspectRatio: Float, heightPx: Float) {
        val params = view?.layoutParams ?: return
        params.height = heightPx.toInt()
        params.width = (heightPx * aspectRatio).toInt()
        view.layoutParams = params
    }

    /**
     * A background of [backgroundColor] with per-corner [radii] and a [strokeWidth]px border of
     * [strokeColor], whose touch ripple is [rippleColor] clipped to the same rounded shape.
     */
    @JvmStatic
    fun setRippleBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, rippleColor: Int, strokeColor: Int, strokeWidth: Int) {
        view ?: return
        val content = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadii = radii
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
        val mask = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = radii
        }
        view.background = android.graphics.drawable.RippleDrawable(
            android.content.res.ColorStateList.valueOf(rippleColor), content, mask
        )
    }

    /**
     * The 8 corner radii (px, top-left first, clockwise, x/y pairs) a [model] asks for: a corner's
     * own radius (dp) when given, else the model's radius (dp) or [defaultRadius] (px) on the
     * corners it flags (all four when it flags none), 0 on the others; no model rounds all four
     * corners by [defaultRadius].
     */
    @JvmStatic
    fun getCornerRadii(model: com.zomato.ui.atomiclib.data.CornerRadiusData?, defaultRadius: Number?): FloatArray {
        val fallback = defaultRadius?.toFloat() ?: 0f
        if (model == null) return FloatArray(8) { fallback }
        val shared = model.cornerRadius?.let { dpToPxFloat(it) } ?: fallback
        val noneFlagged = !model.isTopLeft && !model.isTopRight && !model.isBottomLeft && !model.isBottomRight
        fun corner(own: Float?, flagged: Boolean): Float =
            own?.let { dpToPxFloat(it) } ?: if (flagged || noneFlagged) shared else 0f
        val topLeft = corner(model.topLeftRadius, model.isTopLeft)
        val topRight = corner(model.topRightRadius, model.isTopRight)
        val bottomRight = corner(model.bottomRightRadius, model.isBottomRight)
        val bottomLeft = corner(model.bottomLeftRadius, model.isBottomLeft)
        return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    // Toolbar subtitles take the theme's secondary text colour, below the primary-coloured title.
    @JvmStatic
    fun getSubtitleColor(context: Context?): Int = ViewUtilsImpl.resolveThemeColor(android.R.attr.textColorSecondary, context)

    /**
     * Tints an image (prefix icons beside texts). ImageData carries no tint of its own, so the given
     * colour decides; null clears a tint left from an earlier bind of a recycled view. Nothing
     * happens without image data (the view is hidden then).
     */
    @JvmStatic
    fun setImageTint(imageView: ImageView?, imageData: ImageData?, tintColor: Int?) {
        imageView ?: return
        imageData ?: return
        if (tintColor != null) imageView.setColorFilter(tintColor) else imageView.clearColorFilter()
    }

    /** Raises view by elevation px with shadows in the given ambient and spot colours (colours from API 28). */
    @JvmStatic
    fun applyElevationShadow(view: View?, elevation: Float, ambientShadowColor: Int, spotShadowColor: Int) {
        view ?: return
        view.elevation = elevation
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.outlineAmbientShadowColor = ambientShadowColor
            view.outlineSpotShadowColor = spotShadowColor
        }
    }

    // A font given by the server wins; without one the caller's text type sets the size.
    @JvmStatic
    fun getTextSizePx(font: TextSizeData?, fallbackType: Int): Float =
        if (font != null) ViewUtilsImpl.getTextSizeInPx(font) else ViewUtilsImpl.getTextSizePx(fallbackType)

    // The colour buttons and icons take when their data sends none: the theme's main colour.
    @JvmStatic
    fun getDefaultColor(context: Context?): Int = ViewUtilsImpl.resolveThemeColor(R.attr.themeColor500, context)

    /**
     * Sizes [view] to the image's own width and height (dp) when it gives them, else to the
     * [defaultWidthRes] x [defaultHeightRes] dimens.
     */
    @JvmStatic
    fun setImageDimensions(view: View?, imageData: ImageData?, defaultWidthRes: Int, defaultHeightRes: Int) {
        view ?: return
        val width = imageData?.width?.let { dpToPx(it) } ?: view.resources.getDimensionPixelSize(defaultWidthRes)
        val height = imageData?.height?.let { dpToPx(it) } ?: view.resources.getDimensionPixelSize(defaultHeightRes)
        ViewUtilsImpl.setImageDimensions(view, width, height)
    }

    /**
     * Shows imageData (an image or its animation) in view at the widthRes x heightRes dimen size,
     * or hides view when there is no image.
     */
    @JvmStatic
    fun setLottieImageOrHide(view: com.zomato.ui.atomiclib.lottie.LottieImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) {
        view ?: return
        if (imageData == null) {
            view.visibility = View.GONE
            return
        }
        view.layoutParams?.let { params ->
            params.width = view.resources.getDimensionPixelSize(widthRes)
            params.height = view.resources.getDimensionPixelSize(heightRes)
            view.layoutParams = params
        }
        view.visibility = View.VISIBLE
        view.setImageData(imageData)
    }

    /**
     * The InputType flags for a server input type ("number", "decimal", "phone", "email",
     * "password", anything else plain text), or [defaultType] when there is none.
     */
    @JvmStatic
    fun getInputType(inputType: String?, defaultType: Int?): Int? {
        inputType ?: return defaultType
        return when (inputType.lowercase()) {
            "number", "numeric" -> android.text.InputType.TYPE_CLASS_NUMBER
            "decimal" -> android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            "phone" -> android.text.InputType.TYPE_CLASS_PHONE
            "email" -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "password" -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
    }

    // With a card shape (droplet) named; only the plain rounded card is drawn, whatever the shape.
    @JvmStatic
    fun applyCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int, dropletType: String?) =
        ViewUtilsImpl.applyCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

    // The click goes to listener; the provider's value at click time is tracked.
    @JvmStatic
    fun setupTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: () -> Any?) =
        ViewUtilsImpl.setClickListenerWithTracking(listener, view, trackingDataProvider)

    fun applySpacingConfig(view: View?, config: SpacingConfigData?) = com.zomato.ui.atomiclib.utils.applySpacingConfig(view, config)

    /**
     * Sizes a snippet's row: as wide as one of the item's visible cards per screen (less
     * [extraSpacing]) when it gives a count, else the full width for one span and its own width
     * for more; [height] is a pixel height or a layout constant.
     */
    fun applySnippetLayoutConfig(
        item: com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder?,
        spanCount: Int,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        extraSpacing: Int? = null,
    ) {
        val view = holder?.itemView ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val visibleCards = item.getVisibleCards()?.takeIf { !it.isNaN() && it > 0f }
        params.width = when {
            visibleCards != null -> ViewUtilsImpl.getItemWidth(view.context, visibleCards) - (extraSpacing ?: 0)
            spanCount == 1 -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        params.height = height
        view.layoutParams = params
    }

    // Applies the item's margins and paddings to its row.
    fun applySnippetLayoutConfig(
        item: com.zomato.ui.atomiclib.data.config.LayoutConfigProvider,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder?,
        @Suppress("UNUSED_PARAMETER") spanCount: Int,
    ) = ViewUtilsImpl.applyLayoutConfig(holder?.itemView, item.layoutConfigData)

    fun applySpacing(horizontal: Float, vertical: Int, view: View?) = com.zomato.ui.atomiclib.utils.applySpacing(horizontal, vertical, view)

    fun applySpacing(horizontal: Int, vertical: Int, view: View?) = com.zomato.ui.atomiclib.utils.applySpacing(horizontal, vertical, view)

    /** A solid rounded drawable of [backgroundColor] with a [strokeWidth]-px border of [strokeColor]. */
    @JvmStatic
    fun getGradientDrawable(backgroundColor: Int, strokeColor: Int, cornerRadius: Float, strokeWidth: Int): GradientDrawable =
        ViewUtilsImpl.getRoundedDrawable(cornerRadius, backgroundColor).apply { setStroke(strokeWidth, strokeColor) }

    /**
     * The same for a drawable that fills [view] (a progress bar's track): it takes the view's
     * layout height as its intrinsic height, so the bar keeps its thickness.
     */
    @JvmStatic
    fun getRoundedDrawable(cornerRadius: Float, backgroundColor: Int, view: View?): GradientDrawable =
        ViewUtilsImpl.getRoundedDrawable(cornerRadius, backgroundColor).apply {
            view?.layoutParams?.height?.takeIf { it > 0 }?.let { setSize(-1, it) }
        }

    /**
     * Raises [view] by [elevation] pixels; the shadow colours are applied where the platform
     * supports them (API 28+), and a null colour keeps the default shadow.
     */
    @JvmStatic
    fun setViewElevation(view: View?, elevation: Float, ambientShadowColor: Int?, spotShadowColor: Int?) =
        applyElevation(view, elevation, ambientShadowColor, spotShadowColor)

    // ---- buttons measured before they exist: size and type codes as ZButton keeps them ----

    // The server's size string as ZButton's dimension code: 0 large, 1 medium, 2 small.
    @JvmStatic
    fun getButtonSize(size: String?): Int = ZButton.dimensionFromString(size)

    @JvmStatic
    fun getButtonSizeIndex(size: String?): Int = getButtonSize(size)

    // The server's type string as ZButton's type code: solid, outline or text.
    @JvmStatic
    fun getButtonType(type: String?): Int = ZButton.typeFromString(type)

    /** True for a button that is only an icon (no text): it takes the tightest padding. */
    @JvmStatic
    fun isCompactButton(buttonData: com.zomato.ui.atomiclib.data.button.ButtonData?): Boolean =
        buttonData != null && buttonData.text.isNullOrEmpty() && (buttonData.prefixIcon != null || buttonData.suffixIcon != null)

    /** Centres (or otherwise places) a text switcher inside its row, by its layout gravity. */
    @JvmStatic
    fun setTextSwitcherGravity(switcher: android.widget.TextSwitcher?, gravity: Int) {
        val params = switcher?.layoutParams ?: return
        when (params) {
            is android.widget.LinearLayout.LayoutParams -> params.gravity = gravity
            is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        switcher.layoutParams = params
    }

    /**
     * Rounds each corner of an image view by its own radius (px): the view is drawn on a
     * background of the image's bg colour (clear without one) so rounded, and clips its image to
     * it where the platform can clip to such a shape.
     */
    @JvmStatic
    fun setImageCornerRadii(imageData: ImageData?, view: View?, topLeft: Number, topRight: Number, bottomLeft: Number, bottomRight: Number) {
        view ?: return
        val tl = topLeft.toFloat()
        val tr = topRight.toFloat()
        val br = bottomRight.toFloat()
        val bl = bottomLeft.toFloat()
        view.background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            setColor(ViewUtilsImpl.resolveColor(view.context, imageData?.bgColor) ?: Color.TRANSPARENT)
        }
        view.outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true
    }

    // A button's height is its size's minimum height; text buttons draw no box but keep the same touch height.
    @JvmStatic
    fun getButtonHeight(context: Context?, sizeType: Int, actionType: Int): Float {
        val res = (context ?: return 0f).resources
        return res.getDimension(
            when (sizeType) {
                ZButton.DIMENSION_LARGE -> R.dimen.sushi_button_large_minheight
                ZButton.DIMENSION_SMALL -> R.dimen.sushi_button_small_minheight
                else -> R.dimen.sushi_button_medium_minheight
            },
        )
    }

    // The label's width in the size's text style, plus the side padding that boxed (non-text) buttons have.
    @JvmStatic
    fun getButtonWidth(context: Context?, sizeType: Int, actionType: Int, text: String): Float {
        val res = (context ?: return 0f).resources
        val textSizeType = when (sizeType) {
            ZButton.DIMENSION_LARGE -> 34
            ZButton.DIMENSION_SMALL -> 32
            else -> 33
        }
        val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.textSize = res.getDimension(ZTextView.getTextSizeDimen(textSizeType))
        val textWidth = paint.measureText(text)
        val sidePadding = if (actionType == ZButton.TYPE_TEXT) 0f else res.getDimension(R.dimen.sushi_spacing_base)
        return textWidth + 2 * sidePadding
    }

    @JvmStatic
    fun buttonTypeFromString(type: String?): Int = getButtonType(type)

    // The label size (px) of a button of the given size code, as ZButton draws it.
    @JvmStatic
    fun getButtonTextSize(button: View?, sizeType: Int): Float {
        val res = (button ?: return 0f).resources
        val textSizeType = when (sizeType) {
            ZButton.DIMENSION_LARGE -> 34
            ZButton.DIMENSION_SMALL -> 32
            else -> 33
        }
        return res.getDimension(ZTextView.getTextSizeDimen(textSizeType))
    }

    /**
     * A paint in the size and weight of the font's text type (defaultType when there is no font),
     * for measuring text before any view exists; bounds gets the bounds of one line of sample text.
     */
    @JvmStatic
    fun createTextPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect): android.text.TextPaint {
        val type = font?.let { ViewUtilsImpl.getTextViewType(it) } ?: defaultType
        val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        val context = com.zomato.commons.helpers.ResourceUtils.appContext
        if (context != null) {
            paint.textSize = context.resources.getDimension(ZTextView.getTextSizeDimen(type))
            com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils.getTypeface(type, context)?.let { paint.typeface = it }
        }
        val sample = "Ag"
        paint.getTextBounds(sample, 0, sample.length, bounds)
        return paint
    }

    @JvmStatic
    fun getPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect): android.text.TextPaint =
        createTextPaint(font, defaultType, bounds)

    // The kit's typeface for the weight of a server text's font; null without a font.
    @JvmStatic
    fun getTextTypeface(context: Context?, textData: TextData?): Typeface? {
        val font = textData?.font ?: return null
        context ?: return null
        return com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils.getTypeface(ViewUtilsImpl.getTextViewType(font), context)
    }

    /**
     * Tints an image by its server filter: "grayscale" takes away value (0 to 1, all when absent)
     * of the colour; no filter, or one of another kind, shows the image as it is.
     */
    @JvmStatic
    fun applyImageFilter(imageView: ImageView?, filter: com.zomato.ui.atomiclib.data.image.ImageFilter?) {
        imageView ?: return
        if (filter?.type != "grayscale") {
            imageView.clearColorFilter()
            return
        }
        val amount = (filter.value ?: 1f).coerceIn(0f, 1f)
        val matrix = android.graphics.ColorMatrix().apply { setSaturation(1f - amount) }
        imageView.colorFilter = android.graphics.ColorMatrixColorFilter(matrix)
    }

    // The box an image shows while it loads: its placeholder colour, else the kit's light grey.
    @JvmStatic
    fun getPlaceholderDrawable(placeHolderColor: ColorData?, view: View?, isCircle: Boolean?): GradientDrawable {
        val context = view?.context
        val color = context?.let { ViewUtilsImpl.resolveColor(it, placeHolderColor) }
            ?: context?.let { ContextCompat.getColor(it, R.color.sushi_grey_100) }
            ?: Color.LTGRAY
        return GradientDrawable().apply {
            setColor(color)
            if (isCircle == true) shape = GradientDrawable.OVAL
        }
    }

    /**
     * Sets alpha on everything under root but the excluded views, which keep their own alpha: a
     * branch holding an excluded view is entered, any other branch takes the alpha whole.
     */
    @JvmStatic
    fun setAlphaExcluding(root: View?, alpha: Float, excluded: View?, vararg alsoExcluded: View?) {
        root ?: return
        val skip = (listOf(excluded) + alsoExcluded.toList()).filterNotNull()
        fun holdsExcluded(view: View): Boolean =
            skip.any { ex -> var p: View? = ex; while (p != null && p !== view) p = p.parent as? View; p === view }
        fun apply(view: View) {
            if (view in skip) return
            if (view is ViewGroup && holdsExcluded(view)) {
                for (i in 0 until view.childCount) apply(view.getChildAt(i))
            } else {
                view.alpha = alpha
            }
        }
        apply(root)
    }

    // The same dimension code under the name the button binders use.
    @JvmStatic
    fun getButtonDimension(size: String?): Int = getButtonSize(size)

    // Buttons of every size draw their label semibold, as ZButton styles them (text types 32 to 34).
    @JvmStatic
    fun getButtonFontWeight(button: ZButton, dimension: Int): Int =
        ZTextView.getFontWeight(
            when (dimension) {
                ZButton.DIMENSION_LARGE -> 34
                ZButton.DIMENSION_SMALL -> 32
                else -> 33
            },
        )

    // The kit's text type of a server font (weight and size).
    @JvmStatic
    fun getFontTypeFromTextSize(font: TextSizeData): Int = ViewUtilsImpl.getTextViewType(font)

    // Pads the view by the spacing config's paddings.
    @JvmStatic
    fun setSpacingConfig(view: View?, spacingConfigData: SpacingConfigData?) = applySpacingConfig(view, spacingConfigData)

    // Server text as shown: markdown rendered into spans when the text is marked so, else as is.
    @JvmStatic
    fun getFormattedText(context: Context?, text: String?, isMarkdown: Boolean): CharSequence {
        val source = text ?: return ""
        return if (isMarkdown) com.zomato.ui.atomiclib.markdown.MarkdownParser.markdownToSpannable(context, source, false) else source
    }

    @JvmStatic
    fun measureButtonWidth(context: Context?, sizeType: Int, actionType: Int, text: String): Float =
        getButtonWidth(context, sizeType, actionType, text)

    /**
     * The text with an icon-font glyph before it (prefixIconCode) and after it (suffixIconCode), the
     * glyphs drawn at iconSize px. Each glyph takes its colour from colorArrayObject, then iconColors,
     * in order, else textColor; isSpaceAllowed (or a margin in textMarginArray) puts a space between
     * glyph and text.
     */
    /**
     * The text with repeated icon-font glyphs (iconCount of leftIcon) before it, or after it when
     * isPrefixIcon is false. textStyle (a ZTextView type) sets the font first, then the text takes
     * textSize px; the glyphs take iconSize (else textSize) and iconColor (else textColor), with a
     * space between glyph and text when textSpacing is given.
     */
    @JvmStatic
    @JvmOverloads
    fun setTextWithIcon(
        textView: TextView?,
        isPrefixIcon: Boolean,
        leftIcon: String,
        text: String,
        textSize: Float,
        textColor: Int,
        textSpacing: Float? = null,
        iconColor: Int? = null,
        iconCount: Int = 1,
        textStyle: Int? = null,
        iconSize: Float? = null,
    ) {
        textView ?: return
        if (textStyle != null && textView is ZTextView) textView.textViewType = textStyle
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setTextColor(textColor)
        val icons = leftIcon.repeat(iconCount.coerceAtLeast(1))
        textView.text = getTextWithIcons(
            textView.context,
            text,
            textColor,
            if (isPrefixIcon) icons else null,
            if (isPrefixIcon) null else icons,
            iconSize ?: textSize,
            isSpaceAllowed = (textSpacing ?: 0f) > 0f,
            colorArrayObject = iconColor?.let { intArrayOf(it) },
        )
        textView.visibility = View.VISIBLE
    }

    @JvmStatic
    fun getTextWithIcons(
        context: Context?,
        text: CharSequence?,
        textColor: Int,
        prefixIconCode: String?,
        suffixIconCode: String?,
        iconSize: Float,
        isSpaceAllowed: Boolean = false,
        iconColors: Collection<Int?>? = null,
        colorArrayObject: IntArray? = null,
        textMarginArray: FloatArray? = null,
    ): CharSequence {
        val colors = colorArrayObject?.toList() ?: iconColors?.toList().orEmpty()
        val spaced = isSpaceAllowed || (textMarginArray?.any { it > 0f } == true)
        val typeface = FontWrapper.getTypeface(context, FontWrapper.Fonts.IconFont)
        val result = android.text.SpannableStringBuilder()
        var iconIndex = 0
        fun appendIcon(code: String) {
            val start = result.length
            result.append(code)
            val color = colors.getOrNull(iconIndex) ?: textColor
            result.setSpan(CustomTypefaceSpan(typeface, color, iconSize), start, result.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            iconIndex++
        }
        val hasText = !text.isNullOrEmpty()
        prefixIconCode?.takeIf { it.isNotEmpty() }?.let {
            appendIcon(it)
            if (spaced && hasText) result.append(' ')
        }
        if (hasText) result.append(text)
        suffixIconCode?.takeIf { it.isNotEmpty() }?.let {
            if (spaced && hasText) result.append(' ')
            appendIcon(it)
        }
        return result
    }

    // The view's bottom edge in screen coordinates, to compare with window rects (e.g. the keyboard's).
    @JvmStatic
    fun getBottomOnScreen(view: View?): Int {
        if (view == null) return 0
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height
    }

    /** A 1 dp ring of [color] round [view], rounded by [radius] px (half the size makes a circle). */
    @JvmStatic
    fun setStrokeBorder(radius: Float, color: Int, view: View?) =
        ViewUtilsImpl.setRoundedBackground(view, android.graphics.Color.TRANSPARENT, radius, color, ViewUtilsImpl.dpToPx(1))

    /**
     * Blurs what [view] draws by [radius] px (platform blur, API 31+; older systems draw it sharp);
     * a radius of 0 clears the blur.
     */
    @JvmStatic
    fun blur(view: View?, radius: Float) {
        view ?: return
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            view.setRenderEffect(
                if (radius > 0f) android.graphics.RenderEffect.createBlurEffect(radius, radius, android.graphics.Shader.TileMode.CLAMP) else null
            )
        }
    }

    /**
     * Fills [mContainer] with one text per non-empty entry of [data], side by side, each at text
     * type [textType] with its icons [iconSize] px and [marginStart] px after the one before; the
     * container hides when nothing is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun addHorizontalSubtitles(
        context: Context,
        data: List<TextData?>?,
        mContainer: ViewGroup?,
        textType: Int,
        iconSize: Int,
        marginStart: Int = 0,
    ) {
        mContainer ?: return
        mContainer.removeAllViews()
        val items = data.orEmpty().filterNotNull().filter { !it.text.isNullOrEmpty() }
        items.forEachIndexed { index, item ->
            val textView = ZTextView(context)
            setTextData(textView, ZTextData.build(type = textType, textData = item, iconSize = iconSize))
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.marginStart = marginStart
            mContainer.addView(textView, params)
        }
        mContainer.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A tap on [view] hands [onClick] the click action of [data] (an overlay container or any
     * click action provider) and [data] itself when it is identifiable; without data the view
     * takes no taps.
     */
    @JvmStatic
    fun setOnClickWithData(
        onClick: (actionData: com.zomato.ui.atomiclib.data.action.ActionItemData?, tag: com.zomato.ui.atomiclib.data.interfaces.IdentifiableData?) -> Unit,
        view: View?,
        data: Any?,
    ) {
        view ?: return
        if (data == null) {
            view.setOnClickListener(null)
            view.isClickable = false
            return
        }
        val action = (data as? com.zomato.ui.atomiclib.data.OverlayContainerData)?.clickAction
            ?: (data as? com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider)?.clickAction
        view.setOnClickListener { onClick(action, data as? com.zomato.ui.atomiclib.data.interfaces.IdentifiableData) }
    }

    // A few helpers are imported from ViewUtils2 as extensions of their first argument.

    @JvmName("setPaddingFromConfigExt")
    fun View?.setPaddingFromConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(this, layoutConfig)

    @JvmName("applyMarginsIfAllowedExt")
    fun View?.applyMarginsIfAllowed(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        ViewUtilsImpl.applyMarginsIfAllowed(this, start, top, end, bottom)

    @JvmName("setRoundedStrokedBackgroundExt")
    fun View?.setRoundedStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) =
        ViewUtilsImpl.setRoundedStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmName("setTextWithDefaultsExt")
    fun TextView?.setTextWithDefaults(textData: ZTextData?) = ViewUtilsImpl.setTextWithDefaults(this, textData)

    // The extension form names dimen resources per side (the static form takes px); a side not
    // named keeps its padding.
    @JvmName("setViewPaddingExt")
    fun View?.setViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        ViewUtils2.setPaddingFromResources(this, start, top, end, bottom)

    @JvmName("setViewPaddingDimenExt")
    fun View?.setViewPaddingDimen(dimenRes: Int) = ViewUtilsImpl.setViewPaddingDimen(this, dimenRes)

    @JvmName("toDimensionExt")
    fun Int.toDimension(): Int = ViewUtilsImpl.toDimension(this)
    /**
     * A ZTag showing [tagData], with the margins and paddings of [layoutConfig] (dimen ids; 0 is
     * none), ready to add to a LinearLayout-like parent. [tagView] is bound when given (a reused
     * row), else a new tag is made.
     */
    @JvmStatic
    fun createTagView(context: Context, tagData: TagData?, layoutConfig: LayoutConfigData, tagView: ZTag?): ZTag {
        val tag = tagView ?: ZTag(context)
        tag.setTagData(tagData)
        val res = context.resources
        fun dimen(id: Int): Int = if (id == 0) 0 else res.getDimensionPixelOffset(id)
        tag.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dimen(layoutConfig.marginStart)
            marginEnd = dimen(layoutConfig.marginEnd)
            topMargin = dimen(layoutConfig.marginTop)
            bottomMargin = dimen(layoutConfig.marginBottom)
        }
        tag.setPaddingRelative(
            dimen(layoutConfig.paddingStart),
            dimen(layoutConfig.paddingTop),
            dimen(layoutConfig.paddingEnd),
            dimen(layoutConfig.paddingBottom)
        )
        return tag
    }

    // ---- forms other parts call (kept thin: each maps onto a helper above) ----

    /** The kit's text type (weight tens, size units) for a server font. */
    @JvmStatic
    fun getTextTypeForFont(font: TextSizeData): Int = ViewUtilsImpl.getZTextType(font)

    /** ZButton dimension for the server's size string ("large", "small", else medium). */
    @JvmStatic
    fun getSizeFromString(size: String?): Int = ZButton.dimensionFromString(size)

    /** Padding from dimen ids on the start/top/end/bottom sides, mirrored for RTL layouts. */
    @JvmStatic
    fun setSpacingConfigurationRTL(view: View?, start: Int, top: Int, end: Int, bottom: Int) =
        ViewUtilsImpl.setPaddingDimens(view, start, top, end, bottom)

    /** The colour icons take when their data sends none. */
    @JvmStatic
    fun getDefaultIconColor(context: Context?): Int = ViewUtilsImpl.resolveThemeColor(R.attr.color_icon_default, context)

    /** Sets the click listener; the tracking data the provider gives at click time is reported first. */
    @JvmStatic
    fun attachClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> Any?)? = null) =
        ViewUtilsImpl.setClickListenerWithTracking(listener, view, trackingDataProvider)

    /** Runs [action] on the view after its next layout pass (a layout is requested so one comes). */
    @JvmStatic
    fun <T : View> dispatchAfterNextLayoutPass(view: T?, action: (T) -> Unit) {
        view ?: return
        ViewUtilsImpl.runAfterLayout(view) { action(view) }
        view.requestLayout()
    }

    /** Markdown text as spans (links clickable when [isClickable]); blank text stays as it is. */
    @JvmStatic
    @JvmOverloads
    fun parseMarkdownText(
        context: Context?,
        markdown: CharSequence?,
        isClickable: Boolean? = false,
        markdownVersion: Int? = null,
        whiteMarkdownHex: String? = null,
    ): CharSequence = ViewUtilsImpl.getMarkdownText(context, markdown, isClickable == true, markdownVersion)

    /**
     * [text] cut to at most [maxLength] characters, ending in an ellipsis when cut, between
     * [prefix] and [suffix].
     */
    @JvmStatic
    @JvmOverloads
    fun truncateWithEllipsis(maxLength: Int, text: String?, prefix: String? = "", suffix: String? = ""): String {
        val body = text.orEmpty()
        val cut = if (body.length > maxLength && maxLength > 0) body.take(maxLength - 1).trimEnd() + "\u2026" else body
        return prefix.orEmpty() + cut + suffix.orEmpty()
    }

    /**
     * Markdown [text] as spans; when [isClickable] its links stay tappable and, given [underlineConfig],
     * are drawn with that dashed underline (each link gets its own copy, as the span measures into it).
     */
    @JvmStatic
    fun parseMarkdown(
        context: Context?,
        text: String?,
        isClickable: Boolean?,
        markdownVersion: Int,
        underlineConfig: DashedUnderlineConfig?,
    ): CharSequence {
        val parsed = ViewUtilsImpl.getMarkdownText(context, text, isClickable == true, markdownVersion)
        if (isClickable != true || underlineConfig == null || parsed !is android.text.Spanned) return parsed
        val result = android.text.SpannableStringBuilder(parsed)
        result.getSpans(0, result.length, android.text.style.ClickableSpan::class.java).forEach { link ->
            val start = result.getSpanStart(link)
            val end = result.getSpanEnd(link)
            result.setSpan(
                DashedUnderlineSpan(result.substring(start, end), underlineConfig.copy()),
                start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return result
    }

    /**
     * An underline button's label: dashed ("dashed" type) or plain underline, in the underline's
     * colour (the text's own when it sends none), at its stroke size and offset below the text.
     */
    @JvmStatic
    fun getUnderlinedText(
        context: Context,
        text: String?,
        underlineData: com.zomato.ui.atomiclib.data.button.UnderlineButtonData?,
    ): CharSequence {
        val label = text.orEmpty()
        if (label.isEmpty()) return label
        val result = android.text.SpannableString(label)
        val color = resolveColor(context, underlineData?.color)
        val span: Any = if (underlineData?.type == "dashed") {
            DashedUnderlineSpan(
                label,
                DashedUnderlineConfig(
                    color ?: Color.BLACK,
                    context.resources.getDimension(R.dimen.sushi_spacing_between_small),
                    getUnderlineYOffset(context, underlineData),
                    context.resources.getDimension(underlineData.strokeSize ?: R.dimen.corner_stroke_one),
                    context.resources.getDimension(R.dimen.sushi_spacing_nano),
                ),
            )
        } else {
            android.text.style.UnderlineSpan()
        }
        result.setSpan(span, 0, label.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /** How far below the baseline an underline sits, in px: its y offset dimen, else the nano spacing. */
    @JvmStatic
    fun getUnderlineYOffset(context: Context, underlineData: com.zomato.ui.atomiclib.data.button.UnderlineButtonData?): Float =
        context.resources.getDimension(underlineData?.yOffset ?: R.dimen.sushi_spacing_nano)

    /** Package of the browser that opens web links by default, or null when none is set or found. */
    @JvmStatic
    fun getDefaultBrowserPackageName(context: Context?): String? {
        context ?: return null
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://"))
        val info = context.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
        // With no default chosen the resolver (the chooser, package "android") answers.
        return info?.activityInfo?.packageName?.takeIf { it != "android" }
    }

    /** Sets the view's layout width in px. */
    @JvmStatic
    fun setWidth(view: View?, width: Number) {
        view ?: return
        val params = view.layoutParams ?: return
        params.width = width.toInt()
        view.layoutParams = params
    }

    /** Binds the text data to the text view, hiding it when there is no text. */
    @JvmStatic
    fun setupWithDefaults(textView: TextView?, data: ZTextData?) = ViewUtilsImpl.setTextData(textView, data)

    // More caller names for helpers above.
    @JvmStatic
    fun safeGetColor(context: Context?, colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(context, colorData)

    @JvmStatic
    fun safeGetAttrColor(attrRes: Int, context: Context?): Int = ViewUtilsImpl.resolveThemeColor(attrRes, context)

    /** The themed variant of the colour if the theme has one, else the colour; null if unresolvable. */
    @JvmStatic
    fun getThemedColorOrNull(context: Context?, colorData: ColorData?): Int? =
        ViewUtilsImpl.resolveColor(context, colorData?.getThemedColorData() ?: colorData)

    /** dp to px as a Float (elevations, radii). */
    @JvmStatic
    fun px(dp: Number): Float = ViewUtilsImpl.dpToPxFloat(dp.toFloat())

    @JvmStatic
    fun getTextGravity(alignment: String?): Int = ViewUtilsImpl.getGravityFromAlignment(alignment)

    @JvmStatic
    fun setMarginsFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(view, layoutConfig)

    @JvmStatic
    fun setLayoutConfigMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(view, layoutConfig)

    @JvmStatic
    fun setLayoutConfigPadding(view: View?, layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(view, layoutConfig)

    /** Start and end margins in px (top and bottom kept). */
    @JvmStatic
    fun setHorizontalMargins(start: Int, end: Int, view: View?) = ViewUtilsImpl.setMargins(view, start = start, end = end)

}
