/*
 * A LinearLayout that inflates a layout holding an image, a text label and a stub for a Lottie
 * animation, and binds a TagData into them in several styles. bindTag, reached through
 * bindCentered and setImageTagData, sizes the image and text in updateTextAndImage and then, only
 * when the tag has text, draws a rounded background from a gradient or a solid colour with a
 * stroke, and sets the padding. The companion's bind path loads the image through loadImage
 * instead and styles the text view itself, giving it its own background and corner radius.
 * bindLayout reuses updateTextAndImage and setBackgroundColorOrGradient, and takes its padding
 * from a LayoutConfigData. The animation view is inflated from the stub on first need and kept in
 * lottieAnimationView, so later binds reuse it or hide it.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorOrNull
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setAllCorners
import com.zomato.ui.atomiclib.utils.setCornerBackground
import com.zomato.ui.atomiclib.utils.setSolidBackground
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.lib.organisms.snippets.helper.getSize
import com.zomato.ui.lib.utils.setViewCorners

open class ZImageTagView @JvmOverloads constructor(
    context: Context,
    open val attrs: AttributeSet? = null,
    open val defStyleAttr: Int = 0,
    open val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Fallback width and height of the image in updateTextAndImage when the image data gives no
     * size.
     */
    private val imageSize = getDimenPx(R.dimen.dimen_10, context)
    /**
     * Default width and height used by bind when the caller gives no size.
     */
    internal val largeImageSize = getDimenPx(R.dimen.dimen_15, context)
    /**
     * Applied as the label's elevation in the compact bind; the dimen is negative.
     */
    private val elevationOffset =
        getDimenPx(R.dimen.sushi_spacing_micro_negative, context).toFloat()
    private val textPaddingHorizontal =
        getDimenPx(R.dimen.sushi_spacing_mini, context)
    /**
     * Negative start margin on the label in the compact bind, which shifts the label back towards
     * the image.
     */
    private val textMarginStart =
        getDimenPx(R.dimen.sushi_spacing_nano_negative, context)
    /**
     * Used as the corner radius of the label's background in the compact bind.
     */
    private val imageMargin =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
    /**
     * Background colour used when the tag colour does not resolve.
     */
    private val defaultTagColor =
        ContextCompat.getColor(context, R.color.sushi_grey_500)

    val image: ZRoundedImageView
    val text: ZTextView
    val lottieAnimationStub: ViewStub
    /**
     * Stays null until showAnimation inflates the stub. A ViewStub can be inflated only once, so
     * the inflated view is kept here and reused.
     */
    var lottieAnimationView: ZLottieAnimationView? = null

    init {
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.image_tag_view, this)
        image = view.findViewById(R.id.ztag_image)
        text = view.findViewById(R.id.ztag_text)
        lottieAnimationStub = view.findViewById(R.id.ztag_anim_view_stub)
    }

    /**
     * Used only by the compact bind. A non-empty themed URL sets FIT_CENTER, resizes the image if
     * needed, loads it and zeroes its start, top and end margins. No URL hides the image.
     */
    internal fun loadImage(imageData: ImageData?, sizeWidth: Int, sizeHeight: Int) {
        val themedImageData = imageData?.getThemedImageData()
        val imageURl = themedImageData?.url

        if (!imageURl.isNullOrEmpty()) {
            image.scaleType = ImageView.ScaleType.FIT_CENTER

            // This compares the measured size, which is 0 before the first layout, so the first
            // bind always installs new params. Fresh LayoutParams also drop any gravity set
            // earlier through setImageGravity.
            if (image.height != sizeHeight || image.width != sizeWidth) {
                image.layoutParams = LinearLayout.LayoutParams(sizeWidth, sizeHeight)
            }
            image.setImageData(themedImageData, null)
            image.updateMargins(start = 0, top = 0, end = 0)

        } else {
            image.visibility = View.GONE
        }
    }

    fun bindTag(tagData: TagData?, isHorizontalPadding: Boolean, scaleType: ImageView.ScaleType?) {

        // The whole view is hidden when there is no data, or when the data has neither an image
        // nor text.
        if (tagData == null || (tagData.image == null && tagData.tagText == null)) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        updateTextAndImage(tagData, scaleType)

        val text = tagData.tagText?.text
        // A tag without text stops here, so it keeps whatever background and padding were applied
        // before.
        if (text.isNullOrEmpty()) return


        // The radius comes from cornerRadius, else the border radius, else the micro spacing; both
        // dp values are converted to px. For example, a cornerRadius of 4 becomes dpToPx(4) and
        // overrides any border radius.
        val radius = tagData.cornerRadius?.let { dpToPx(it) }
            ?: tagData.border?.radius?.let { dpToPxInt(it) }
        val radiusX = (radius ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)).toFloat()

        // Per-corner radii laid out as x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each value appears twice. A missing corner becomes 0. When there is no
        // cornerConfig, the uniform radiusX array below is used instead.
        val cornerBackdropRadius = tagData.cornerConfig?.run {
            listOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ).map { it?.let { value -> dpToPxFloat(value) } ?: 0f }.toFloatArray()
        }

        val backgroundColor = resolveColor(context, tagData.tagColorData) ?: defaultTagColor
        // The stroke colour comes from borderColor, else the first border colour, else the
        // transparent token.
        val  colorStroke =
            resolveColor(context, tagData.borderColor)
                ?: resolveColor(context, tagData.border?.colors?.let { safeGet(0, it) })
                ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // The border width is truncated to an Int, so 1.7 becomes 1. Without a width, the
        // half-point dimen is used.
        val stroke = tagData.border?.width?.toInt() ?: resources.getDimensionPixelSize(R.dimen.dimen_point_five)

        // A gradient takes precedence, and backgroundColor is then left unused.
        if ( tagData.gradientColorData!=null ){
            setViewCorners(
                this,
                tagData.gradientColorData!!,
                cornerBackdropRadius ?: floatArrayOf(
                    radiusX, radiusX, radiusX, radiusX,
                    radiusX, radiusX, radiusX, radiusX
                ),
                 GradientDrawable.Orientation.LEFT_RIGHT,
                colorStroke,
                stroke
            )
        } else{
            setAllCorners(
                this,
                backgroundColor,
                cornerBackdropRadius ?: floatArrayOf(
                    radiusX, radiusX, radiusX, radiusX,
                    radiusX, radiusX, radiusX, radiusX
                ),
                colorStroke,
                stroke,
                null,
                null
            )
        }

        // Horizontal padding uses the micro spacing and vertical padding uses the
        // corner_radius_nano dimen. When the flag is off, padding is cleared so a reused view does
        // not keep an earlier value.
        if (isHorizontalPadding) {
            setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.corner_radius_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.corner_radius_nano)
            )
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    private fun updateTextAndImage(tagData: TagData, scaleType: ImageView.ScaleType?) {
        val imageData = tagData.image?.getThemedImageData()
        // Both sides fall back to imageSize when the image data gives no size.
        val (width, height) = imageData.getSize(imageSize, imageSize)
        if (image.width != width || image.height != height) {
            image.layoutParams = image.layoutParams.apply {
                this.width = width
                this.height = height
            }
        }

        // Without a given scale type the image falls back to CENTER_INSIDE, which bindCentered
        // also passes explicitly.
        image.scaleType = scaleType ?: ImageView.ScaleType.CENTER_INSIDE

        image.setImageData(imageData, null)

        text.bindTextData(
            ZTextData.create(21, tagData.tagText)
        )

        // The URL check reads the raw image's animation data, while the animation shown comes from
        // the themed image.
        val animationUrl = tagData.image?.animationData?.url
        if (!animationUrl.isNullOrEmpty()) {
            showAnimation(imageData?.animationData, width, height, true)
        } else {
            lottieAnimationView?.visibility = View.GONE
        }

        // The gap between the label and its drawables is the between spacing when a prefix or
        // suffix icon exists, and femto otherwise.
        if (tagData.tagText?.prefixIcon == null) {
            if (tagData.tagText?.suffixIcon == null) {
                text.compoundDrawablePadding =
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            } else {
                text.compoundDrawablePadding =
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
            }
        } else {
            text.compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
        }

        // The label's visibility is read after bindTextData, so the margin reflects the state this
        // bind leaves: size_3 when the label is visible, femto otherwise.
        image.setMarginsRes(
            end = when {
                text.visibility == View.VISIBLE -> R.dimen.size_3
                else -> R.dimen.sushi_spacing_femto
            }
        )
    }

    /**
     * Gravity applies only when the image holds LinearLayout params; reassigning them requests a
     * new layout.
     */
    fun setImageGravity(gravity: Int) {
        (image.layoutParams as? LinearLayout.LayoutParams)?.apply {
            this.gravity = gravity
            image.layoutParams = this
        }
    }

    fun setTextViewType(type: Int) {
        text.setTextViewType(type)
    }

    private fun showAnimation(
        animationData: AnimationData?,
        width: Int,
        height: Int,
        isTextViewVisible: Boolean
    ) {
        val themedAnimationData = animationData?.themedAnimationData
        // The as? cast leaves the field null if the stub does not produce a ZLottieAnimationView,
        // and then the apply block below does nothing.
        if (lottieAnimationView == null) {
            lottieAnimationView =
                lottieAnimationStub.inflate() as? ZLottieAnimationView
        }

        lottieAnimationView?.apply {

            // When the inflated view has no params yet, new LinearLayout params of the requested
            // size are created.
            if (height != this.height || width != this.width) {
                layoutParams = layoutParams?.apply {
                    this.width = width
                    this.height = height
                } ?: LinearLayout.LayoutParams(width, height)
            }

            bindAnimationData(themedAnimationData)

            // The end gap is size_3 only when the caller passes true and the label is visible. The
            // compact bind passes false, so it always gets femto.
            setMarginsRes(
                end = when {
                    isTextViewVisible && this@ZImageTagView.text.visibility == View.VISIBLE -> R.dimen.size_3
                    else -> R.dimen.sushi_spacing_femto
                }
            )
        }
    }

    /** The label view, under the name snippet views read it by. */
    val textView: ZTextView get() = text

    /** Binds [data] in the compact style of [Companion.bind]. */
    fun bind(data: TagData?, sizeWidth: Int = largeImageSize, sizeHeight: Int = largeImageSize) =
        Companion.bind(this, data, sizeWidth, sizeHeight)

    /** Binds [data] centred; padding flag 2 (the default) adds horizontal padding. */
    fun bindCentered(data: TagData?, paddingFlag: Int = 2) = Companion.bindCentered(this, data, paddingFlag)

    /** Binds the tag at the default (large) image size. */
    open fun setData(data: TagData?) = bind(data)

    /**
     * Same as bindCentered with flag 2, so horizontal padding is on.
     */
    fun setImageTagData(data: TagData?) = bindCentered(data)

    companion object {

        private const val DEFAULT_VALUE = 0

        // The compact style: the image is loaded through loadImage at the given size, and the
        // label carries its own background rather than the whole view.
        fun bind(
            view: ZImageTagView,
            data: TagData?,
            sizeWidth: Int = view.largeImageSize,
            sizeHeight: Int = view.largeImageSize
        ) {

            val imageData = data?.image?.getThemedImageData()
            if (data != null) {
                view.visibility = View.VISIBLE
                view.loadImage(imageData, sizeWidth, sizeHeight)

                val animationUrl = data.image?.animationData?.url
                if (!animationUrl.isNullOrEmpty()) {
                    // The animation uses the same size as the image.
                    view.showAnimation(imageData?.animationData, sizeWidth, sizeHeight, false)
                } else {
                    view.lottieAnimationView?.visibility = View.GONE
                }

                val tagText = data.tagText
                val tagColorData = data.tagColorData

                val textView = view.text
                // An empty label is hidden. Otherwise it is restyled on every bind: negative
                // elevation and start margin, horizontal padding only, one line ending in an
                // ellipsis, and a solid colour with rounded corners.
                if (tagText?.text.isNullOrEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE

                    textView.elevation = view.elevationOffset
                    textView.setMargins(
                        start = view.textMarginStart,
                        top = DEFAULT_VALUE,
                        end = DEFAULT_VALUE,
                        bottom = DEFAULT_VALUE
                    )
                    textView.setPadding(view.textPaddingHorizontal, 0, view.textPaddingHorizontal, 0)
                    val textData = ZTextData.create(
                        21,
                        tagText,
                        maxLines = 1,
                        ellipsize = TextUtils.TruncateAt.END
                    )
                    textView.setTextData(textData)

                    val textSolidColor = resolveColorOrNull(view.context, tagColorData)
                    setSolidBackground(
                        DEFAULT_VALUE.toFloat(),
                        textSolidColor ?: view.defaultTagColor,
                        textView
                    )

                    applyCornerRadius(view.imageMargin, view = textView)
                }
            } else {
                view.visibility = View.GONE
            }
        }

        // updateTextAndImage sets the image and text, and the LayoutConfigData supplies the
        // padding in place of bindTag's fixed values.
        fun bindLayout(view: ZImageTagView, data: TagData?, config: LayoutConfigData) {
            if (data != null) {
                view.visibility = View.VISIBLE
                view.updateTextAndImage(data, null)

                // This replaces the size_3 end margin that updateTextAndImage just set with size_4
                // when the label is visible.
                view.image.setMarginsRes(
                    end = if (view.text.visibility == View.VISIBLE) R.dimen.size_4 else R.dimen.sushi_spacing_femto
                )
                view.setBackgroundColorOrGradient(data)
                config.run { view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom) }
            } else {
                view.visibility = View.GONE
            }

        }

        // Bit 2 of paddingFlag turns on the horizontal padding.
        @JvmStatic
        fun bindCentered(view: ZImageTagView, data: TagData?, paddingFlag: Int) {
            // The flag is tested with a bitwise and, so 3 or 2 gives horizontal padding, and 1 or
            // 0 gives none.
            view.bindTag(data, paddingFlag and 2 != 0, ImageView.ScaleType.CENTER_INSIDE)
        }

    }


    /**
     * A gradient takes precedence over corners. With neither a gradient nor a cornerRadius, the
     * background is left as it was.
     */
    fun setBackgroundColorOrGradient(data: TagData?) {

        val gradient = data?.gradientColorData

        if (gradient != null) {
            // This writes into the shared gradient object, so once the radius is filled in from
            // cornerRadius it stays set for later binds of the same data.
            if (gradient.cornerRadius == 0f)
                gradient.cornerRadius = data.cornerRadius?.let { dpToPx(it).toFloat() } ?: 0f
            setGradientBackground(gradient)

        } else if (data?.cornerRadius != null) {
            setCorners(data)
        }

    }

    private fun setCorners(data: TagData?) {
        // The fill and border both fall back to transparent. The border width is pico when
        // borderColor is given, and femto otherwise.
        val color = resolveColor(context, data?.tagColorData)
            ?: context.resources.getColor(R.color.color_transparent)
        val radius = data?.cornerRadius?.let { dpToPx(it).toFloat() } ?: 0f
        val borderColor = resolveColor(context, data?.borderColor)
            ?: context.resources.getColor(R.color.color_transparent)
        val borderWidth = if (data?.borderColor != null) {
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        } else context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        setAllCorners(
            this,
            color,
            radius,
            borderColor,
            borderWidth,
            null
        )
    }
}
