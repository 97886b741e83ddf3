package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.TouchDelegate
import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannableStringBuilder
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * View helpers shared by the snippets: showing and hiding, sizing and loading images, gradient
 * backgrounds, and measuring how many lines a text takes before it is laid out.
 */
object SnippetViewUtils {

    /**
     * Shows imageData in imageView, sized to the dimen sizeRes, with its container; without an
     * image both are hidden.
     */
    @JvmStatic
    fun setImageWithContainer(
        imageView: android.widget.ImageView?,
        container: android.view.View?,
        imageData: com.zomato.ui.atomiclib.data.image.ImageData?,
        sizeRes: Int,
    ) {
        if (imageData?.url.isNullOrEmpty()) {
            container?.visibility = android.view.View.GONE
            imageView?.visibility = android.view.View.GONE
            return
        }
        container?.visibility = android.view.View.VISIBLE
        ViewUtils2.setImageDimensions(imageView, imageData, sizeRes, sizeRes)
        ViewUtils2.setImageData(imageView, imageData)
    }

    /** Gives a tappable view the theme's pressed ripple as its foreground. */
    @JvmStatic
    fun enableClickEffect(view: android.view.View?) {
        view ?: return
        val value = android.util.TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true) && value.resourceId != 0) {
            view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }

    /** Drops the pressed feedback of a view that does nothing on tap. */
    @JvmStatic
    fun disableClickEffect(view: android.view.View?) {
        view?.foreground = null
    }

    /**
     * Plays a ripple over view as tap feedback: a ripple of rippleColor (the theme's highlight
     * when null) over backgroundColor, rounded by cornerRadius px, shown pressed for a moment.
     */
    @JvmStatic
    @JvmOverloads
    fun applyRippleEffect(view: android.view.View?, backgroundColor: Int = 0, rippleColor: Int? = null, cornerRadius: Float? = null) {
        view ?: return
        val highlight = rippleColor ?: run {
            val value = android.util.TypedValue()
            if (view.context.theme.resolveAttribute(android.R.attr.colorControlHighlight, value, true)) value.data
            else android.graphics.Color.argb(0x33, 0, 0, 0)
        }
        val mask = android.graphics.drawable.GradientDrawable().apply {
            setColor(android.graphics.Color.WHITE)
            this.cornerRadius = cornerRadius ?: 0f
        }
        val content = if (backgroundColor != 0) {
            android.graphics.drawable.GradientDrawable().apply {
                setColor(backgroundColor)
                this.cornerRadius = cornerRadius ?: 0f
            }
        } else {
            null
        }
        view.foreground = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(highlight), content, mask)
        view.isPressed = true
        view.postDelayed({ view.isPressed = false }, RIPPLE_PRESS_MS)
    }

    /** Tap feedback without a ripple: the view dips to 95% and springs back. */
    @JvmStatic
    fun applyClickEffect(view: android.view.View?) {
        view ?: return
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(CLICK_EFFECT_MS).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(CLICK_EFFECT_MS).start()
        }.start()
    }

    private const val RIPPLE_PRESS_MS = 150L
    private const val CLICK_EFFECT_MS = 80L

    /**
     * Fills view with the theme colour backgroundAttr when the theme defines it, else with the
     * colour resource colorRes.
     */
    @JvmStatic
    fun applyBackground(view: android.view.View?, colorRes: Int, backgroundAttr: Int? = null) {
        view ?: return
        val value = android.util.TypedValue()
        val fromTheme = backgroundAttr?.takeIf { view.context.theme.resolveAttribute(it, value, true) }
            ?.let { if (value.resourceId != 0) androidx.core.content.ContextCompat.getColor(view.context, value.resourceId) else value.data }
        view.setBackgroundColor(fromTheme ?: androidx.core.content.ContextCompat.getColor(view.context, colorRes))
    }

    /**
     * Rounds an image by its data's shape: a circle takes circleRadius, a rectangle none, a
     * rounded image roundedRadius and any other defaultRadius. An image with a bg colour is drawn
     * on that colour (same corners), inset by padding px so the colour shows round it.
     */
    @JvmStatic
    fun applyImageShape(
        imageData: com.zomato.ui.atomiclib.data.image.ImageData?,
        imageView: com.zomato.ui.atomiclib.atom.ZRoundedImageView?,
        roundedRadius: Float,
        padding: Float,
        circleRadius: Float,
        defaultRadius: Float,
    ) {
        imageView ?: return
        val radius = when (imageData?.type) {
            com.zomato.ui.atomiclib.data.image.ImageType.CIRCLE,
            com.zomato.ui.atomiclib.data.image.ImageType.IMAGE_TYPE_CIRCULAR -> circleRadius
            com.zomato.ui.atomiclib.data.image.ImageType.RECTANGLE,
            com.zomato.ui.atomiclib.data.image.ImageType.IMAGE_TYPE_RECTANGLE -> 0f
            com.zomato.ui.atomiclib.data.image.ImageType.ROUNDED,
            com.zomato.ui.atomiclib.data.image.ImageType.IMAGE_TYPE_ROUNDED -> roundedRadius
            else -> defaultRadius
        }
        imageView.setCornerRadius(radius)
        val bgColor = ViewUtils2.resolveColor(imageView.context, imageData?.bgColor)
        if (bgColor != null) {
            ViewUtils2.setRoundedBackground(imageView, bgColor, radius)
            val inset = padding.toInt()
            imageView.setPadding(inset, inset, inset, inset)
        } else {
            imageView.background = null
            imageView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A transparent background with corner radius px and, when color is given, a border width dp
     * wide in it.
     */
    @JvmStatic
    fun setRoundedBorder(view: android.view.View?, radius: Float, color: Int?, width: Int) {
        view ?: return
        val strokeWidth = if (color != null) ViewUtils2.dpToPx(width) else 0
        ViewUtils2.setRoundedBackground(view, android.graphics.Color.TRANSPARENT, radius, color ?: android.graphics.Color.TRANSPARENT, strokeWidth)
    }

    /**
     * Colours a stepper from the server's active-state colours; each colour that is absent or
     * does not resolve keeps the matching one of [defaults].
     */
    @JvmStatic
    fun applyStepperColorConfig(
        context: Context?,
        stepper: com.zomato.ui.atomiclib.molecules.ZStepper,
        colorConfig: com.zomato.ui.atomiclib.data.stepper.StepperData.ColorConfig?,
        defaults: com.zomato.ui.atomiclib.molecules.ZStepperV2.StepperColorConfig,
    ) {
        val state = colorConfig?.activeStateColorConfig
        fun pick(data: com.zomato.ui.atomiclib.data.ColorData?, fallback: Int): Int =
            ViewUtils2.resolveColor(context, data) ?: fallback
        stepper.setColorConfig(
            pick(state?.textColor, defaults.textColor),
            pick(state?.iconColor, defaults.positiveActionButtonColor),
            defaults.textAddBackground,
            pick(state?.borderColor, defaults.borderColor),
            pick(state?.bgColor, defaults.bgColor),
        )
    }

    // Visibility

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * A rounded background of the colour resource [normalColorRes] whose touch ripple is the theme
     * colour [rippleColorAttr] (same order as ViewUtils2.setRippleBackground: normal, then ripple).
     */
    @JvmStatic
    fun setRippleBackground(view: View?, normalColorRes: Int, cornerRadius: Float, rippleColorAttr: Int) {
        view ?: return
        ViewUtils2.setRippleBackground(
            view,
            androidx.core.content.ContextCompat.getColor(view.context, normalColorRes),
            ViewUtils2.getColorFromAttr(rippleColorAttr, view.context),
            cornerRadius
        )
    }

    /**
     * The image viewport of a card shown [itemsPerScreen] to a screen (or one of [spanCount] grid
     * columns), with height = width / [ratio] (see getImageRatioDimensions).
     */
    @JvmStatic
    fun getImageDimension(context: Context, itemsPerScreen: Float, spanCount: Int, ratio: Float): ImageDimensionInterface =
        getImageRatioDimensions(context, itemsPerScreen, spanCount, ratio)

    /**
     * The square image viewport of a card shown [itemsPerScreen] to a screen (or one of
     * [spanCount] grid columns) whose image is inset by [horizontalPadding] px on each side.
     */
    @JvmStatic
    fun getImageDimension(context: Context, itemsPerScreen: Float, spanCount: Int, horizontalPadding: Int): ImageDimensionInterface {
        val cardWidth = getImageRatioDimensions(context, itemsPerScreen, spanCount, 1f).viewportWidth
        val width = (cardWidth - 2 * horizontalPadding).coerceAtLeast(0)
        return com.zomato.ui.atomiclib.data.SimpleImageDimension(width, width)
    }

    /** Shifts [view] down by [offsetPx] from its laid-out place (0 puts it back). */
    @JvmStatic
    fun applyVerticalOffset(view: View?, offsetPx: Int) {
        view?.translationY = offsetPx.toFloat()
    }

    /**
     * Rounds the image and the container it sits in by the image's corner radius (dp); without
     * one the corners are cut to half of [sizeRes] (a round image of that size).
     */
    @JvmStatic
    fun applyImageCornerRadius(imageView: View?, container: View?, imageData: com.zomato.ui.atomiclib.data.image.ImageData?, sizeRes: Int) {
        val context = (imageView ?: container)?.context ?: return
        val radius = imageData?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
            ?: context.resources.getDimension(sizeRes) / 2f
        ViewUtils2.setRoundedOutline(radius, view = imageView)
        ViewUtils2.setRoundedOutline(radius, view = container)
    }

    /**
     * A shimmer drawn on [view]'s overlay at the view's current size (call after layout); start it
     * with startShimmer, and clear the view's overlay to take it away.
     */
    @JvmStatic
    fun getShimmerHelper(view: View): com.facebook.shimmer.ShimmerDrawable {
        val drawable = createShimmerDrawable(SHIMMER_BASE_COLOR, SHIMMER_HIGHLIGHT_COLOR, SHIMMER_DURATION)
        drawable.setBounds(0, 0, view.width, view.height)
        view.overlay.add(drawable)
        return drawable
    }

    /**
     * A rounded background of the colour resource [colorRes]; a [strokeColor] adds a 1dp border
     * of that colour.
     */
    @JvmStatic
    fun setRoundedBackground(view: View?, colorRes: Int, cornerRadius: Float, strokeColor: Int?) {
        view ?: return
        ViewUtils2.setRoundedRectBackground(
            view,
            androidx.core.content.ContextCompat.getColor(view.context, colorRes),
            cornerRadius,
            strokeColor ?: android.graphics.Color.TRANSPARENT,
            if (strokeColor != null) ViewUtils2.dpToPx(1) else 0
        )
    }

    /** A shimmering placeholder drawable (see the top-level createShimmerDrawable). */
    @JvmStatic
    fun createShimmerDrawable(baseColor: Int, highlightColor: Int, duration: Long): com.facebook.shimmer.ShimmerDrawable =
        com.zomato.ui.lib.utils.createShimmerDrawable(baseColor, highlightColor, duration)

    /** Slides [view] open (see [expand]), then runs [onEnd]. */
    @JvmStatic
    fun expandView(view: View?, onEnd: () -> Unit) = expand(view, endListener(onEnd))

    /** Slides [view] shut (see [collapse]), then runs [onEnd]. */
    @JvmStatic
    fun collapseView(view: View?, onEnd: () -> Unit) = collapse(view, endListener(onEnd))

    private fun endListener(onEnd: () -> Unit) = object : android.view.animation.Animation.AnimationListener {
        override fun onAnimationStart(animation: android.view.animation.Animation?) {}
        override fun onAnimationEnd(animation: android.view.animation.Animation?) = onEnd()
        override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
    }

    /** Slides [view] open to its wrap-content height (see [View.expand]). */
    @JvmStatic
    fun expand(view: View?, listener: android.view.animation.Animation.AnimationListener? = null) {
        view?.expand(listener)
    }

    /** Slides [view] open, the animation lasting [durationForDistance] of the height (px). */
    @JvmStatic
    fun expand(view: View?, durationForDistance: (Int) -> Long) {
        view?.expand(null, durationForDistance)
    }

    /** Slides [view] shut and hides it (see [View.collapse]). */
    @JvmStatic
    fun collapse(view: View?, listener: android.view.animation.Animation.AnimationListener? = null) {
        view?.collapse(listener)
    }

    /** Slides [view] shut over [durationForDistance] of its height (px), at least [minDuration] ms. */
    @JvmStatic
    fun collapse(view: View?, durationForDistance: (Int) -> Long, minDuration: Int) {
        view?.collapse(null, durationForDistance, minDuration)
    }

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun makeVisible(view: View?) = show(view)

    @JvmStatic
    fun makeGone(view: View?) = hide(view)

    @JvmStatic
    fun setVisible(view: View?) = show(view)

    @JvmStatic
    fun setGone(view: View?) = hide(view)

    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    // Sizes

    /** Sets the layout height in pixels (or MATCH_PARENT / WRAP_CONTENT). */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewHeight(view: View?, height: Float) = setViewHeight(view, height.toInt())

    @JvmStatic
    fun setHeight(view: View?, height: Int) = setViewHeight(view, height)

    private fun setSize(view: View?, width: Int, height: Int) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    private fun dimen(view: View, dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)

    /**
     * Sizes [imageView] to the data's width/height (dp), else to [defaultSizePx] square, and shows
     * [container] only when there is an image. With [followAspectRatio] the height comes from the
     * width and the data's aspect ratio (width / height) when it has one.
     */
    @JvmStatic
    fun setupImageContainer(
        container: View?,
        imageView: View?,
        imageData: ImageData?,
        defaultSizePx: Int,
        followAspectRatio: Boolean,
    ) {
        if (imageData == null) {
            container?.visibility = View.GONE
            return
        }
        container?.visibility = View.VISIBLE
        val width = imageData.width?.let { ViewUtils2.dpToPx(it) } ?: defaultSizePx
        val ratio = imageData.aspectRatio?.takeIf { followAspectRatio && it > 0f }
        val height = ratio?.let { (width / it).toInt() }
            ?: imageData.height?.let { ViewUtils2.dpToPx(it) } ?: defaultSizePx
        setSize(imageView, width, height)
    }

    // Images

    /**
     * Sizes the image to the two dimen resources and loads it; hides the view when there is no
     * image url.
     */
    @JvmStatic
    fun setImageDimensions(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) {
        imageView ?: return
        setSize(imageView, dimen(imageView, widthRes), dimen(imageView, heightRes))
        loadInto(imageView, imageData)
    }

    /**
     * Sizes the image to a height of defaultSize and a width from the image's own aspect ratio,
     * or defaultAspectRatio when it has none, and loads it.
     */
    @JvmStatic
    fun setImageDimensions(imageView: View?, imageData: ImageData?, defaultAspectRatio: Float, defaultSize: Int) {
        imageView ?: return
        val height = dimen(imageView, defaultSize)
        val ratio = imageData?.aspectRatio?.takeIf { it > 0f } ?: defaultAspectRatio
        setSize(imageView, (height * ratio).toInt(), height)
        loadInto(imageView, imageData)
    }

    /** Loads the image at the size the layout gives it. */
    @JvmStatic
    fun setImageDimensions(imageView: View?, imageData: ImageData?) = loadInto(imageView, imageData)

    private fun loadInto(view: View?, imageData: ImageData?) {
        val imageView = view as? ImageView
        if (imageView == null) {
            view?.visibility = if (imageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            return
        }
        ViewUtils2.setImageData(imageView, imageData)
    }

    @JvmStatic
    fun setImageSize(imageView: View?, imageData: ImageData?, aspectRatio: Float, dimenRes: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageSize(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
        setImageDimensions(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun setupImageSize(imageView: View?, imageData: ImageData?, aspectRatio: Float, defaultSize: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, defaultSize)

    @JvmStatic
    fun setupImageDimensions(imageView: View?, imageData: ImageData?, aspectRatio: Float, dimenRes: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setupImageDimensions(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
        setImageDimensions(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun applyImageDimensions(imageView: View?, imageData: ImageData?, aspectRatio: Float, dimenRes: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setImageWithRatio(imageView: View?, imageData: ImageData?, aspectRatio: Float, dimenRes: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun setSizedImage(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
        setImageDimensions(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun configureImage(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
        setImageDimensions(imageView, imageData, widthRes, heightRes)

    @JvmStatic
    fun bindImageData(imageView: View?, imageData: ImageData?, aspectRatio: Float, dimenRes: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

    @JvmStatic
    fun bindImageData(imageView: View?, imageData: ImageData?) = loadInto(imageView, imageData)

    @JvmStatic
    fun bindImage(imageView: View?, imageData: ImageData?) = loadInto(imageView, imageData)

    @JvmStatic
    fun setImageData(imageView: View?, imageData: ImageData?) = loadInto(imageView, imageData)

    /** Height heightDimen, width from the aspect ratio. */
    @JvmStatic
    fun setImageData(imageView: View?, imageData: ImageData?, aspectRatio: Float, heightDimen: Int) =
        setImageDimensions(imageView, imageData, aspectRatio, heightDimen)

    @JvmStatic
    fun setImageData(imageView: View?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
        setImageDimensions(imageView, imageData, widthRes, heightRes)

    /** A square image of sizeRes. */
    @JvmStatic
    fun setImageData(sizeRes: Int, imageView: View?, imageData: ImageData?) =
        setImageDimensions(imageView, imageData, sizeRes, sizeRes)

    /**
     * A square image of widthId. isImageAsSvg loads it without the rounded image view's
     * transformations, as vector images need.
     */
    @JvmStatic
    fun setImageData(imageData: ImageData?, imageView: View?, widthId: Int, isImageAsSvg: Boolean) {
        if (isImageAsSvg) (imageView as? ImageView)?.scaleType = ImageView.ScaleType.FIT_CENTER
        setImageDimensions(imageView, imageData, widthId, widthId)
    }

    @JvmStatic
    fun setImageDataWithSize(sizeRes: Int, imageView: View?, imageData: ImageData?) =
        setImageDimensions(imageView, imageData, sizeRes, sizeRes)

    @JvmStatic
    fun loadImage(imageData: ImageData?, imageView: View?, sizeRes: Int) =
        setImageDimensions(imageView, imageData, sizeRes, sizeRes)

    /** Sizes the image to width x height px and loads it (accordion header and row icons). */
    @JvmStatic
    fun loadImage(imageView: View?, imageData: ImageData?, width: Int, height: Int) {
        imageView ?: return
        setSize(imageView, width, height)
        loadInto(imageView, imageData)
    }

    @JvmStatic
    fun loadImageWithSize(imageData: ImageData?, imageView: View?, sizeRes: Int) =
        setImageDimensions(imageView, imageData, sizeRes, sizeRes)

    @JvmStatic
    fun loadImageWithSize(zRoundedImageView: View?, imageData: ImageData?, width: Int, height: Int) =
        setImageDimensions(zRoundedImageView, imageData, width, height)

    // Gradients

    private fun gradientColors(context: Context, gradientColorData: GradientColorData?): IntArray? =
        gradientColorData?.colors?.mapNotNull { ViewUtils2.getColorFromData(context, it) }?.takeIf { it.isNotEmpty() }?.toIntArray()

    private fun applyGradientDrawable(
        view: View?,
        colors: IntArray?,
        orientation: GradientDrawable.Orientation,
        radii: FloatArray?,
        cornerRadius: Float,
        borderColor: Int?,
        borderWidth: Int?,
    ) {
        view ?: return
        if (colors == null) {
            view.background = null
            return
        }
        val drawable = GradientDrawable(orientation, if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors)
        if (radii != null) drawable.cornerRadii = radii else drawable.cornerRadius = cornerRadius
        if (borderColor != null && borderWidth != null && borderWidth > 0) drawable.setStroke(borderWidth, borderColor)
        view.background = drawable
    }

    /**
     * Paints the view with the gradient, rounded by cornerRadius (px). Without an orientation the
     * gradient's own one is used.
     */
    @JvmStatic
    fun setGradientBackground(
        container: View?,
        gradientColorData: GradientColorData?,
        cornerRadius: Float = 0f,
        orientation: GradientDrawable.Orientation? = null,
        borderColor: Int? = null,
        borderWidth: Int? = null,
    ) {
        container ?: return
        applyGradientDrawable(
            container,
            gradientColors(container.context, gradientColorData),
            orientation ?: ViewUtils2.getGradientOrientation(gradientColorData),
            null,
            cornerRadius,
            borderColor,
            borderWidth
        )
    }

    @JvmStatic
    fun setGradientBackground(container: View?, gradientColorData: GradientColorData?, cornerRadius: Int) =
        setGradientBackground(container, gradientColorData, cornerRadius.toFloat())

    @JvmStatic
    fun setGradientBackground(container: View?, gradientColorData: GradientColorData?, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
        setGradientBackground(container, gradientColorData, cornerRadius, null, borderColor, borderWidth)

    /** Rounded by the eight corner radii (px) of cornerRadii. */
    @JvmStatic
    fun setGradientBackground(
        container: View?,
        gradientColorData: GradientColorData?,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation? = null,
        borderColor: Int? = null,
        borderWidth: Int? = null,
    ) {
        container ?: return
        applyGradientDrawable(
            container,
            gradientColors(container.context, gradientColorData),
            orientation ?: ViewUtils2.getGradientOrientation(gradientColorData),
            cornerRadii,
            0f,
            borderColor,
            borderWidth
        )
    }

    @JvmStatic
    fun setGradientBackground(container: View?, gradientColorData: GradientColorData?, cornerRadii: FloatArray, borderColor: Int, borderWidth: Int?) =
        setGradientBackground(container, gradientColorData, cornerRadii, null, borderColor, borderWidth)

    /** A gradient of colour ints. */
    @JvmStatic
    fun setGradientBackground(
        container: View?,
        gradientColors: IntArray?,
        gradientOrientation: GradientDrawable.Orientation? = null,
        cornerRadius: Float = 0f,
    ) = applyGradientDrawable(
        container,
        gradientColors?.takeIf { it.isNotEmpty() },
        gradientOrientation ?: GradientDrawable.Orientation.TOP_BOTTOM,
        null,
        cornerRadius,
        null,
        null
    )

    /** A gradient of colour ints with corners of cornerRadiusDp. */
    @JvmStatic
    fun setGradientBackground(container: View?, gradientColors: IntArray?, gradientOrientation: GradientDrawable.Orientation?, cornerRadiusDp: Int) =
        setGradientBackground(container, gradientColors, gradientOrientation, ViewUtils2.dpToPx(cornerRadiusDp).toFloat())

    @JvmStatic
    fun setGradientBackgroundWithBorder(
        container: View?,
        gradientColorData: GradientColorData?,
        cornerRadius: Float,
        orientation: GradientDrawable.Orientation?,
        borderColor: Int,
        borderWidth: Int,
    ) = setGradientBackground(container, gradientColorData, cornerRadius, orientation, borderColor, borderWidth)

    @JvmStatic
    fun applyGradient(view: View?, gradientColorData: GradientColorData?, cornerRadii: FloatArray) =
        setGradientBackground(view, gradientColorData, cornerRadii)

    /**
     * Paints the view with the gradient; extraSpacing (px) is kept as padding on both sides so
     * the gradient runs under it.
     */
    @JvmStatic
    fun applyGradient(view: View?, gradientColorData: GradientColorData?, extraSpacing: Int) {
        view ?: return
        setGradientBackground(view, gradientColorData, 0f)
        view.setPadding(extraSpacing, view.paddingTop, extraSpacing, view.paddingBottom)
    }

    /**
     * Paints the gradient with its own orientation, or defaultOrientation; without gradient
     * colours the view gets defaultColorId (a colour int). borderWidth in px.
     */
    @JvmStatic
    fun applyGradient(
        view: View?,
        gradientColorData: GradientColorData?,
        cornerRadii: FloatArray?,
        defaultOrientation: GradientDrawable.Orientation,
        defaultColorId: Int,
        borderWidth: Int,
    ) {
        view ?: return
        val colors = gradientColors(view.context, gradientColorData) ?: intArrayOf(defaultColorId)
        val orientation = gradientColorData?.let { ViewUtils2.getGradientOrientation(it) } ?: defaultOrientation
        applyGradientDrawable(view, colors, orientation, cornerRadii, 0f, null, borderWidth)
    }

    @JvmStatic
    fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?, cornerRadius: Int) =
        setGradientBackground(view, gradientColorData, cornerRadius.toFloat())

    @JvmStatic
    fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?, cornerRadius: Float) =
        setGradientBackground(view, gradientColorData, cornerRadius)

    @JvmStatic
    fun applyGradientBackground(
        view: View?,
        gradientColorData: GradientColorData?,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation?,
        borderColor: Int,
        borderWidth: Int,
    ) = setGradientBackground(view, gradientColorData, cornerRadii, orientation, borderColor, borderWidth)

    /** A transparent rounded frame of borderWidth px in borderColor. */
    @JvmStatic
    fun setBorder(view: View?, cornerRadius: Float, borderColor: Int, borderWidth: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setStroke(borderWidth, borderColor)
        }
    }

    /**
     * Draws the container's background colour, border (px) and rounded corners (dp) on the view;
     * without data the view keeps its background.
     */
    @JvmStatic
    fun applyContainerViewData(view: View?, data: com.zomato.ui.lib.data.ContainerViewData?) {
        view ?: return
        data ?: return
        val context = view.context
        view.background = GradientDrawable().apply {
            cornerRadius = ViewUtils2.dpToPx(data.cornerRadius ?: 0).toFloat()
            setColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: android.graphics.Color.TRANSPARENT)
            val borderColor = ViewUtils2.getColorFromData(context, data.borderColor)
            if (borderColor != null) setStroke(data.borderWidth ?: 1, borderColor)
        }
    }

    @JvmStatic
    fun setContainerViewData(view: View?, data: com.zomato.ui.lib.data.ContainerViewData?) = applyContainerViewData(view, data)

    // Click feedback

    /** Gives the view the theme's ripple as foreground, so taps show feedback. */
    @JvmStatic
    fun setClickableForeground(view: View?) {
        view ?: return
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, outValue.resourceId)
    }

    @JvmStatic
    fun clearClickableForeground(view: View?) {
        view?.foreground = null
    }

    @JvmStatic
    fun removeClickableForeground(view: View?) = clearClickableForeground(view)

    // Context

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = getActivity(context)

    @JvmStatic
    fun findActivity(context: Context?): Activity? = getActivity(context)

    /** The activity, when it is neither finishing nor destroyed. */
    @JvmStatic
    fun getValidActivity(activity: Activity?): Activity? = activity?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** The app theme over the given context, for inflating snippet layouts outside an activity. */
    @JvmStatic
    fun getThemedContext(context: Context): Context =
        if (context is Activity) context else android.view.ContextThemeWrapper(context, R.style.AppTheme)

    @JvmStatic
    fun hideKeyboard(view: View?, context: Context?) {
        view ?: return
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?, context: Context?) {
        view ?: return
        view.requestFocus()
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Text measuring

    private fun lines(text: String, paint: TextPaint, width: Int): Int {
        if (width <= 0) return 1
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
            .lineCount
    }

    private fun paint(context: Context?, typeface: Typeface?, textSize: Float): TextPaint =
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            this.textSize = textSize
            context?.resources?.displayMetrics?.density?.let { density = it }
        }

    /**
     * The most lines any of the texts takes in maxWidth less horizontalPadding (px), in the
     * typeface at textSize (px).
     */
    @JvmStatic
    fun getMaxLineCount(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Float,
        typeface: Typeface?,
        textSize: Float,
        maxWidth: Float,
    ): Int {
        val textPaint = paint(context, typeface, textSize)
        val width = (maxWidth - horizontalPadding).toInt()
        return texts.maxOfOrNull { lines(it.orEmpty(), textPaint, width) } ?: 0
    }

    @JvmStatic
    fun getMaxLinesCount(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Float,
        typeface: Typeface?,
        textSize: Float,
        maxWidth: Float,
    ): Int = getMaxLineCount(context, texts, horizontalPadding, typeface, textSize, maxWidth)

    @JvmStatic
    fun getLineCount(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Float,
        typeface: Typeface?,
        textSize: Float,
        maxWidth: Float,
    ): Int = getMaxLineCount(context, texts, horizontalPadding, typeface, textSize, maxWidth)

    @JvmStatic
    fun getTextLineCount(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Float,
        typeface: Typeface?,
        textSize: Float,
        maxWidth: Float,
    ): Int = getMaxLineCount(context, texts, horizontalPadding, typeface, textSize, maxWidth)

    /** Lines the text takes in availableWidth (px), styled as the text type textType. */
    @JvmStatic
    fun getLineCount(context: Context?, textData: TextData?, availableWidth: Int, textType: Int): Int {
        val text = textData?.text ?: return 0
        val typeface = ViewUtils2.getTypeface(textData.font, textType)
        val textSize = ViewUtils2.getTextSize(textData.font, textType)
        return lines(text, paint(context, typeface, textSize), availableWidth)
    }

    /** The bounds of the text in the typeface at textSize (px). */
    @JvmStatic
    fun getTextBounds(text: String, textSize: Float, typeface: Typeface?): Rect {
        val bounds = Rect()
        paint(null, typeface, textSize).getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    // The same, read off the text (size px as any number).
    @JvmName("getTextBoundsOf")
    fun String.getTextBounds(textSize: Number, typeface: Typeface?): Rect = getTextBounds(this, textSize.toFloat(), typeface)

    /** The text with every occurrence of query (ignoring case) painted in defaultColor. */
    @JvmStatic
    fun getHighlightedText(defaultColor: Int, textHtml: String, query: String): Spannable {
        val text = HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        val spannable = SpannableString(text)
        if (query.isBlank()) return spannable
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(defaultColor), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        return spannable
    }

    /**
     * Lays a shimmering overlay over this container and returns the animator that runs it: starting
     * it starts the shimmer, cancelling it stops the shimmer and takes the overlay away again.
     */
    fun android.view.ViewGroup.addShimmerOverlay(): android.animation.ValueAnimator {
        val drawable = createShimmerDrawable(SHIMMER_BASE_COLOR, SHIMMER_HIGHLIGHT_COLOR, SHIMMER_DURATION)
        val overlay = View(context).apply { background = drawable }
        addView(overlay, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
        val container = this
        return android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SHIMMER_DURATION
            repeatCount = android.animation.ValueAnimator.INFINITE
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) = drawable.startShimmer()

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    drawable.stopShimmer()
                    container.removeView(overlay)
                }
            })
        }
    }

    /** The ImageView scale type for a server scale type; unset or unknown centre-crops. */
    @JvmStatic
    fun toScaleType(scaleType: ScaleType?): ImageView.ScaleType = when (scaleType) {
        ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
        ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
        ScaleType.CENTER -> ImageView.ScaleType.CENTER
        ScaleType.MATRIX -> ImageView.ScaleType.MATRIX
        ScaleType.FIT_START -> ImageView.ScaleType.FIT_START
        ScaleType.FIT_END -> ImageView.ScaleType.FIT_END
        ScaleType.CENTER_CROP, null -> ImageView.ScaleType.CENTER_CROP
    }

    @JvmStatic
    fun toImageViewScaleType(scaleType: ScaleType?): ImageView.ScaleType = toScaleType(scaleType)

    /** A plain colour resource as the view's background, with rounded corners (px). */
    @JvmStatic
    fun setBackgroundColorRes(view: View?, colorRes: Int, cornerRadius: Float) {
        view ?: return
        view.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(view.context, colorRes))
            this.cornerRadius = cornerRadius
        }
    }

    /** A view that no longer takes taps also drops its pressed ripple. */
    @JvmStatic
    fun removeClickFeedback(view: View?) {
        view?.foreground = null
        view?.isClickable = false
    }

    /**
     * Grows a small icon's tap area by the base spacing on every side, through its parent, once the
     * parent is laid out.
     */
    @JvmStatic
    fun expandTouchArea(view: View?) {
        val parent = view?.parent as? View ?: return
        parent.post {
            val extra = view.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            val bounds = Rect()
            view.getHitRect(bounds)
            bounds.inset(-extra, -extra)
            parent.touchDelegate = TouchDelegate(bounds, view)
        }
    }

    /**
     * Sizes an animation view heightPx tall; its width is the data's width (dp) when given, else
     * the height times heightRatio (width over height, 1 when missing).
     */
    fun updateAnimationViewSize(view: View?, data: com.zomato.ui.atomiclib.data.image.AnimationData?, heightRatio: Float?, heightPx: Int) {
        view ?: return
        val width = data?.width?.toFloatOrNull()?.let { ViewUtils2.dpToPx(it) }
            ?: (heightPx * (heightRatio ?: 1f)).toInt()
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, heightPx)
        params.width = width
        params.height = heightPx
        view.layoutParams = params
    }

    /** Sizes a lottie view as a square of sizePx pixels. */
    fun setLottieSize(view: View?, sizePx: Int) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(sizePx, sizePx)
        params.width = sizePx
        params.height = sizePx
        view.layoutParams = params
    }

    /**
     * Sizes a lottie view from its animation's width and height (dp numbers as text); a missing or
     * unreadable side takes the given default dimen.
     */
    fun setLottieSize(view: View?, data: com.zomato.ui.atomiclib.data.image.AnimationData?, defaultWidthRes: Int, defaultHeightRes: Int) {
        view ?: return
        val width = data?.width?.toFloatOrNull()?.let { ViewUtils2.dpToPx(it) }
            ?: view.resources.getDimensionPixelSize(defaultWidthRes)
        val height = data?.height?.toFloatOrNull()?.let { ViewUtils2.dpToPx(it) }
            ?: view.resources.getDimensionPixelSize(defaultHeightRes)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /**
     * Shows vertical subtitle lines whose pieces carry icons or tags: in [verticalSubtitleView]
     * when the card has one (then [ll] is hidden), else in a VerticalSubtitleView put into [ll].
     * [textSize] is the ZTextView type, [textColor] the theme attr of texts without their own
     * colour; [maxTagHeight], the card's subtitle spacing in px, is the gap between lines when
     * given, else the [itemVerticalSpacing] dimen. [verticalSubtitleMaxHeight] is the prefix image
     * size the card asks for; VerticalSubtitleView sizes images from their own data, so it is
     * not applied here.
     */
    fun setUpHorizontalTagTextTagsInVertical(
        context: Context,
        data: List<VerticalSubtitleListingData>?,
        ll: ViewGroup?,
        textSize: Int,
        textColor: Int?,
        itemVerticalSpacing: Int,
        maxTagHeight: Int? = null,
        verticalSubtitleView: VerticalSubtitleView? = null,
        verticalSubtitleMaxHeight: Int? = null,
    ) {
        val lineSpacing = maxTagHeight ?: context.resources.getDimensionPixelSize(itemVerticalSpacing)
        val target = if (verticalSubtitleView != null) {
            ll?.visibility = View.GONE
            verticalSubtitleView
        } else {
            // The layout holds only this one view, rebuilt on every bind.
            ll?.removeAllViews()
            ll?.visibility = View.VISIBLE
            VerticalSubtitleView(context).also { ll?.addView(it) }
        }
        target.setData(data, textSize, lineSpacing, textColor)
    }

    /**
     * Lays out a card's vertical subtitle lines (see [setUpHorizontalTagTextTagsInVertical]):
     * [verticalSpacing] px between lines when given, else the [spaceSizeRes] dimen. The dot
     * separator size and repetition count are accepted for the callers but not drawn:
     * VerticalSubtitleView spaces its pieces itself.
     */
    fun addVerticalSubtitles(
        context: Context,
        subtitleList: List<VerticalSubtitleListingData?>,
        parentLayout: ViewGroup?,
        textViewType: Int,
        textColorAttr: Int?,
        dotSizeRes: Int? = null,
        spaceSizeRes: Int? = null,
        defaultRepetitions: Int? = null,
        subtitlesLayout: VerticalSubtitleView? = null,
        verticalSpacing: Int? = null,
    ) = setUpHorizontalTagTextTagsInVertical(
        context = context,
        data = subtitleList.filterNotNull(),
        ll = parentLayout,
        textSize = textViewType,
        textColor = textColorAttr,
        itemVerticalSpacing = spaceSizeRes ?: R.dimen.sushi_spacing_micro,
        maxTagHeight = verticalSpacing,
        verticalSubtitleView = subtitlesLayout,
    )

    // Each corner of the image view rounded by its own radius (px); see ViewUtils2.setImageCornerRadii.
    fun setImageCornerRadii(
        imageData: com.zomato.ui.atomiclib.data.image.ImageData?,
        view: View?,
        topLeft: Number,
        topRight: Number,
        bottomLeft: Number,
        bottomRight: Number,
    ) = com.zomato.ui.atomiclib.utils.ViewUtils2.setImageCornerRadii(imageData, view, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * Lays out a card's vertical subtitle lines (see [setUpHorizontalTagTextTagsInVertical]) in
     * ZTextView type [textSize] and theme colour [textColor], the block set [topMargin] and
     * [bottomMargin] (dimens) from its neighbours. [horizontalSpacing] and [counterIconSize] are
     * accepted for the callers but not applied: VerticalSubtitleView spaces its pieces and sizes
     * its icons itself.
     */
    fun addVerticalSubtitleViews(
        context: Context,
        verticalTextDataList: List<VerticalSubtitleListingData?>,
        verticalSubtitlesLayout: ViewGroup,
        textSize: Int,
        textColor: Int?,
        topMargin: Int,
        bottomMargin: Int,
        horizontalSpacing: Int? = null,
        verticalSubtitleView: VerticalSubtitleView? = null,
        counterIconSize: Int? = null,
    ) {
        setUpHorizontalTagTextTagsInVertical(
            context = context,
            data = verticalTextDataList.filterNotNull(),
            ll = verticalSubtitlesLayout,
            textSize = textSize,
            textColor = textColor,
            itemVerticalSpacing = R.dimen.sushi_spacing_micro,
            verticalSubtitleView = verticalSubtitleView,
        )
        val shown: View = verticalSubtitleView ?: verticalSubtitlesLayout
        (shown.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = context.resources.getDimensionPixelSize(topMargin)
            params.bottomMargin = context.resources.getDimensionPixelSize(bottomMargin)
            shown.layoutParams = params
        }
    }

    /**
     * Lays out up to [maxLines] vertical subtitle lines (see [setUpHorizontalTagTextTagsInVertical]),
     * [paddingBetweenLines] (a dimen) apart, in ZTextView type [textSize] and theme colour
     * [textColor]. With [applyBackground] the shown view is inset by [spaceBetweenBgAndContent] px.
     * [paddingBetweenTexts] and [isSubtitleOptional] are accepted for the callers but not applied:
     * VerticalSubtitleView spaces its pieces and hides itself when empty.
     */
    fun setupVerticalSubtitles(
        context: Context,
        verticalSubtitles: List<VerticalSubtitleListingData?>,
        verticalSubtitlesLayout: ViewGroup?,
        paddingBetweenTexts: Int? = null,
        paddingBetweenLines: Int? = null,
        verticalSubtitleView: VerticalSubtitleView? = null,
        maxLines: Int? = null,
        textSize: Int = 21,
        textColor: Int? = null,
        spaceBetweenBgAndContent: Int? = null,
        applyBackground: Boolean = false,
        isSubtitleOptional: Boolean = false,
    ) {
        val lines = verticalSubtitles.filterNotNull().let { if (maxLines != null) it.take(maxLines) else it }
        setUpHorizontalTagTextTagsInVertical(
            context = context,
            data = lines,
            ll = verticalSubtitlesLayout,
            textSize = textSize,
            textColor = textColor,
            itemVerticalSpacing = paddingBetweenLines ?: R.dimen.sushi_spacing_micro,
            verticalSubtitleView = verticalSubtitleView,
        )
        if (applyBackground && spaceBetweenBgAndContent != null) {
            (verticalSubtitleView ?: verticalSubtitlesLayout)?.setPadding(
                spaceBetweenBgAndContent, spaceBetweenBgAndContent, spaceBetweenBgAndContent, spaceBetweenBgAndContent,
            )
        }
    }

    /**
     * Writes the vertical subtitles as text into [builder] (cleared first), as
     * [appendVerticalSubtitles] does with its defaults.
     */
    fun buildVerticalSubtitleTagText(
        builder: SpannableStringBuilder,
        context: Context,
        data: List<VerticalSubtitleListingData>,
    ) = appendVerticalSubtitles(builder, context, data)

    /**
     * Writes [verticalSubtitle] into [builder], which is cleared first since cards reuse one
     * builder across binds: one line per listing item, its subtitles then its tag titles joined by
     * [separator]. Each piece takes its own colour, else [textColor] when given; [textSize] (px),
     * when given, sizes the whole text.
     */
    fun appendVerticalSubtitles(
        builder: SpannableStringBuilder,
        context: Context,
        verticalSubtitle: List<VerticalSubtitleListingData?>,
        separator: String = " | ",
        textSize: Float? = null,
        textColor: Int? = null,
    ) {
        builder.clear()
        verticalSubtitle.filterNotNull().forEachIndexed { index, line ->
            if (index > 0) builder.append("\n")
            val pieces = line.horizontalSubtitles.orEmpty().filterNotNull() +
                line.horizontalTags.orEmpty().mapNotNull { it.tagText }
            pieces.filter { !it.text.isNullOrEmpty() }.forEachIndexed { i, piece ->
                if (i > 0) builder.append(separator)
                val start = builder.length
                builder.append(piece.text)
                (ViewUtils2.getColorFromData(context, piece.color) ?: textColor)?.let {
                    builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textSize?.let {
            builder.setSpan(AbsoluteSizeSpan(it.toInt()), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private const val SHIMMER_BASE_COLOR = 0x22FFFFFF
    private const val SHIMMER_HIGHLIGHT_COLOR = 0x66FFFFFF
    private const val SHIMMER_DURATION = 1200L
}

// The same writer as a top-level function, as the restaurant card imports it.
fun appendVerticalSubtitles(
    builder: SpannableStringBuilder,
    context: Context,
    verticalSubtitle: List<VerticalSubtitleListingData?>,
    separator: String = " | ",
    textSize: Float? = null,
    textColor: Int? = null,
) = SnippetViewUtils.appendVerticalSubtitles(builder, context, verticalSubtitle, separator, textSize, textColor)
