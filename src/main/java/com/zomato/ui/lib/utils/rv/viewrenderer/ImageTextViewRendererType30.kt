/*
 * Binds one ImageTextSnippetDataType30 item into an inflated row layout for a RecyclerView: title
 * and subtitle with a prefix image, a second subtitle, a right icon and a right button, an image
 * or Lottie animation inside a card, an optional top container, and the row's own background and
 * border. The renderer inflates the row and hands its ActionListener to each ViewHolder;
 * bindViewHolder then passes every item to ViewHolder.bindSnippet. bindSnippet stores the item in
 * snippetData, and the click handlers set up once in the holder's init block read that field at
 * tap time, so taps act on whatever was bound last. The image path is picked by whether imageData1
 * is set, and both paths size the image through applyImageLayout.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setSnippetTextInfoType13Data
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.buildTextSize
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getGravityFromString
import com.zomato.ui.atomiclib.utils.getIconFontSize
import com.zomato.ui.atomiclib.utils.getItemAt
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setCornerRadiiBackground
import com.zomato.ui.atomiclib.utils.setLayoutConfigData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromResources
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.setSizedImage
import com.zomato.ui.atomiclib.utils.setText
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.showView
import com.zomato.zimageloader.ZImageLoader

class ImageTextViewRendererType30(
    private val actionListener: ActionListener? = null
) : BaseViewRenderer2<ImageTextSnippetDataType30, ImageTextViewRendererType30.ViewHolder>(
    ImageTextSnippetDataType30::class.java
) {

    /**
     * The base class's bind runs first; when the holder is null, only that base bind takes place.
     */
    override fun bindViewHolder(item: ImageTextSnippetDataType30, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.bindSnippet(item)
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the row itself. Every holder
     * built here gets the renderer's listener, which may be null.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_image_text_snippet_type_30, parent, false)
        return ViewHolder(view, actionListener)
    }

    /**
     * Holds the row's views, found once when the holder is created, and rebinds them on every
     * bindSnippet. Any of the optional views may be absent from the layout, and each step that
     * uses one is skipped when it is null.
     */
    class ViewHolder(
        view: View,
        internal val listener: ActionListener? = null
    ) : RecyclerView.ViewHolder(view), ViewRenderer {

        /**
         * Set by bindSnippet and read by the click handlers when a tap happens. It stays null
         * until the first bind, so taps before that do nothing.
         */
        internal var snippetData: ImageTextSnippetDataType30? = null
        /**
         * This is the whole inflated row: padding, background, border and elevation are set on it.
         * rootLayout is a separate child found by id, and it gets the layout config and the
         * image-dependent padding.
         */
        internal val rootView: View = view
        private val imageView: ZRoundedImageView? = view.findViewById(R.id.image)
        private val lottieView: ZLottieAnimationView? = view.findViewById(R.id.lottie_animation_view)
        private val imageCard: CardView? = view.findViewById(R.id.imageCard)
        private val subtitleView: ZTextView? = view.findViewById(R.id.subtitle)
        private val titleView: ZTextView? = view.findViewById(R.id.title)
        private val rightIconView: ZIconFontTextView? = view.findViewById(R.id.rightIcon)
        private val containerView: View? = view.findViewById(R.id.container)
        private val spaceView: View? = view.findViewById(R.id.space)
        private val rootLayout: View? = view.findViewById(R.id.root)
        private val containerTitleView: ZTextView? = view.findViewById(R.id.container_title)
        private val containerSubtitleView: ZTextView? = view.findViewById(R.id.container_subtitle)
        private val rightButton: ZButton? = view.findViewById(R.id.right_button)
        /**
         * Pixel size used as the fallback width and height for both the image and the Lottie view
         * when the data gives none.
         */
        private val defaultImageSize = view.context.resources.getDimensionPixelSize(R.dimen.size_32)
        /**
         * One radius shared by all eight entries of the bordered background and by the rounded
         * entries of the top container.
         */
        private val cornerRadius = view.resources.getDimension(R.dimen.sushi_corner_radius)
        private val subtitle2View: StaticTextView? = view.findViewById(R.id.subtitle_2)
        private val subtitleLayout: LinearLayout? = view.findViewById(R.id.layout_subtitle_1)
        private val prefixImageView: ZRoundedImageView? = view.findViewById(R.id.subtitle_1_prefix_image)


        /**
         * Listeners are attached once per holder, not on every bind. Each one looks up the current
         * snippetData and its clickAction at tap time, and it does nothing when there is no action
         * or no listener.
         */
        init {
            view.setOnClickListener {
                snippetData?.clickAction?.let { actionData ->
                    listener?.onActionEvent(
                        actionData,
                        snippetData?.snippetTrackingData
                    )
                }
            }

            // The first lambda handles the tap. The last lambda hands the right button data that
            // is bound at that moment to the helper, so the tracking follows the current item.
            rightButton?.let { button ->
                setTrackedClickListenerWithData(
                    {
                        snippetData?.rightButton?.clickAction?.let { actionData ->
                            listener?.onActionEvent(actionData, snippetData?.snippetTrackingData)
                        }
                    },
                    button,
                    {
                        snippetData?.rightButton
                    }
                )
            }

            rightIconView?.setOnClickListener {
                snippetData?.rightIcon?.clickAction?.let { actionData ->
                    listener?.onActionEvent(
                        actionData,
                        snippetData?.snippetTrackingData
                    )
                }
            }
        }

        /**
         * Binds every part of the row in turn. Each part sets both its shown and its hidden state,
         * because a recycled holder still carries the views of the item it showed before. Only the
         * optional views are null-checked; the data fields decide visibility.
         */
        fun bindSnippet(data: ImageTextSnippetDataType30) {
            val radius = cornerRadius
            snippetData = data

            val layoutConfigData = data.layoutConfigData
            // A layout config takes priority. Without one, the horizontal padding is used as
            // given, in pixels, on both sides of rootView, so a value of 24 gives 24 px left and
            // right. Vertical padding is kept either way.
            if (layoutConfigData != null) {
                rootLayout.setLayoutConfigData(layoutConfigData)
            } else {
                val horizontalPadding = data.horizontalPadding
                if (horizontalPadding != null) {
                    rootView.setPadding(
                        horizontalPadding,
                        rootView.paddingTop,
                        horizontalPadding,
                        rootView.paddingBottom
                    )
                } else {
                    // Resetting to zero stops horizontal padding from a previously bound item from
                    // carrying over.
                    rootView.setPadding(0, rootView.paddingTop, 0, rootView.paddingBottom)
                }
            }

            val subtitleData = data.subtitleData
            // The subtitle counts as present only if its text is non-blank. A subtitle object with
            // blank text hides the whole subtitle layout.
            if (subtitleView != null) {
                if (subtitleData != null && !subtitleData.text.isNullOrBlank()) {
                    subtitleLayout?.showView()
                    // The prefix image is sized from dimen_12 with a ratio of 1, then bound, or
                    // hidden when prefixImage is null.
                    prefixImageView.setSizedImage(data.subtitleData?.prefixImage, 1f, R.dimen.dimen_12)
                    prefixImageView.bindImageOrHide(data.subtitleData?.prefixImage, null)
                    subtitleView.bindMarkdownTextWithDefaults(
                        ZTextData.Companion.build(
                            type = 24,
                            data = data.subtitleData
                        )
                    )
                    // The alignment string from the data becomes the view's gravity.
                    subtitleView.gravity = getGravityFromString(data.subtitleData?.alignment)
                    subtitleView.visibility = View.VISIBLE
                } else {
                    subtitleView.visibility = View.GONE
                    subtitleLayout?.hideView()
                    prefixImageView?.hideView()
                }
            }

            val titleData = data.titleData
            // Same rule as the subtitle: blank or missing text hides the title.
            if (titleView != null) {
                if (titleData != null && !titleData.text.isNullOrBlank()) {
                    titleView.bindMarkdownTextWithDefaults(
                        ZTextData.Companion.build(
                            type = 24,
                            data = data.titleData
                        )
                    )
                    titleView.gravity = getGravityFromString(data.titleData?.alignment)
                    titleView.visibility = View.VISIBLE
                } else {
                    titleView.visibility = View.GONE
                }
            }

            rightIconView?.setIconData(data.rightIcon)

            // Configures the right button: the base setup, then the suffix icon as a start
            // drawable, then the font weight and padding.
            rightButton?.let { button ->
                button.setButton(data.rightButton, R.dimen.dimen_0)
                // The icon's pixel size comes from its font size, and its color falls back to the
                // default text color token when the data color doesn't resolve.
                ButtonOverrides.setStartDrawableResource(
                    button,
                    data.rightButton?.suffixIcon?.code,
                    button.resources.getDimensionPixelSize(
                        ZTextView.getTextSizeDimen(data.rightButton?.suffixIcon.getIconFontSize())
                    ),
                    button.context.resolveColor(data.rightButton?.suffixIcon?.color)
                        ?: ColorTokenResolver.getColor(button.context, ColorToken.COLOR_TEXT_DEFAULT)
                )
                // The font weight comes from the font's size. Without a font, weight 500 is used.
                val textSize =
                    data.rightButton?.font?.let { ZTextView.getFontWeight(it.buildTextSize()) }
                if (textSize != null) {
                    button.setTextFontWeight(textSize)
                } else {
                    button.setTextFontWeight(500) // medium
                }
                // An icon-only button gets wider padding than a button with text
                val hasText = !data.rightButton?.text.isNullOrEmpty()
                // A button with text and a button with neither text nor icon get the same nano
                // drawable gap and femto padding. Only the icon-only case differs.
                if (hasText) {
                    button.compoundDrawablePadding =
                        getDimensionSize(R.dimen.sushi_spacing_nano)
                    button.setPaddingFromResources(
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                } else if (data.rightButton?.suffixIcon != null) {
                    button.compoundDrawablePadding =
                        getDimensionSize(R.dimen.sushi_spacing_femto)
                    button.setPaddingFromResources(
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro
                    )
                } else {
                    button.compoundDrawablePadding =
                        getDimensionSize(R.dimen.sushi_spacing_nano)
                    button.setPaddingFromResources(
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                }
            }


            // Image Data Handling
            val finalImageData = data.imageData1
            // Local copies of the nullable view fields, so each can be read once in the branches
            // below.
            val imgView = imageView
            val imgCard = imageCard

            // Without imageData1 or without a root layout, the plain image setup below runs
            finalImageData?.let {
                // Radius falls back to the macro spacing, and elevation falls back to 0 when
                // resources are null. The first border color is the card's background, and the
                // surface color token is used when there isn't one.
                imgCard?.radius = finalImageData.border?.radius?.dpToPxFloat()
                    ?: getDimensionSize(R.dimen.sushi_spacing_macro).toFloat()
                imgCard?.cardElevation =
                    rootView.resources?.getDimension(R.dimen.sushi_spacing_nano) ?: 0f

                imgCard?.let { card ->
                    card.setCardBackgroundColor(
                        itemView.context.resolveColor(getItemAt(0, finalImageData.border?.colors))
                            ?: itemView.context.resolveColorToken(ColorToken.COLOR_SURFACE_PRIMARY)
                    )
                }

                // This path always shows a static image, so the Lottie view is hidden even though
                // imageData1 has nothing to do with animation.
                lottieView?.visibility = View.GONE
                imgView?.let {
                    data.imageData1?.let { d ->
                        it.visibility = View.VISIBLE
                        applyImageLayout(it, data, d)
                        ViewUtils2.applyImageFilter(it, d.imageFilter)
                        ZImageLoader.loadImageWithPlaceholderId(
                            it,
                            d.themedImageData.url,
                            0,
                            d.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                        )
                    }
                }
                // The image is inset inside the card by the border width, falling back to the
                // micro spacing, so the card's background color shows around it as a frame. For
                // example, with a 2 dp border the image sits 2 dp in on every side.
                val borderWidth = finalImageData.border?.width?.dpToPx()
                val sushiDefault = getDimensionSize(R.dimen.sushi_spacing_micro)
                val imageMargin = borderWidth
                imgCard.setMarginsFromResources(
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano
                )
                imgView?.setMargins(
                    start = imageMargin ?: sushiDefault,
                    top = imageMargin ?: sushiDefault,
                    end = imageMargin ?: sushiDefault,
                    bottom = imageMargin ?: sushiDefault
                )
                // With imageData1, rootLayout gets femto horizontal and pico vertical padding. The
                // other path below uses macro vertical padding instead.
                rootLayout?.setPadding(
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
            } ?: run {
                // Fallback path using data.imageData. The card radius defaults to 0, the elevation
                // to femto, and the background to transparent, so without border data the card
                // adds no visible frame.
                imgCard?.radius = data.imageData?.border?.radius?.dpToPxFloat() ?: 0f
                imgCard?.cardElevation =
                    rootView.resources?.getDimension(R.dimen.sushi_spacing_femto) ?: 0f
                imgCard?.let { card ->
                    card.setCardBackgroundColor(
                        itemView.context.resolveColor(getItemAt(0, data.imageData?.border?.colors))
                            ?: ContextCompat.getColor(card.context, R.color.color_transparent)
                    )
                }

                // When animation data is present, the Lottie view replaces the image.
                data.imageData?.themedImageData?.let { themedImage ->
                    if (themedImage.animationData != null) {
                        lottieView?.apply {
                            visibility = View.VISIBLE
                        }
                        imgView?.apply {
                            visibility = View.GONE
                        }
                        // The Lottie size comes from the themed image width and height in dp. Each
                        // missing value falls back to defaultImageSize on its own, so a width
                        // alone still gets the default height.
                        lottieView?.updateLayoutParams {
                            height =
                                themedImage.height?.dpToPxInt() ?: defaultImageSize
                            width =
                                themedImage.width?.dpToPxInt() ?: defaultImageSize
                        }
                        // A repeat flag of true loops the animation endlessly. Anything else plays
                        // it with a repeat count of 0.
                        lottieView?.let { lottie ->
                            ZLottieAnimationView.bindAnimationData(
                                view = lottie,
                                animData = themedImage.animationData,
                                repeatCount = if (themedImage.animationData?.repeat == true) LottieDrawable.INFINITE else 0
                            )
                        }
                    } else {
                        // The static image case goes through the same sizing, filter and loading
                        // steps as the imageData1 path, using the themed image instead.
                        lottieView?.apply {
                            visibility = View.GONE
                        }
                        imgView?.apply {
                            visibility = View.VISIBLE
                            applyImageLayout(this, data, themedImage)
                            ViewUtils2.applyImageFilter(this, themedImage.imageFilter)
                            ZImageLoader.loadImageWithPlaceholderId(
                                this,
                                themedImage.themedImageData.url,
                                0,
                                themedImage.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                            )
                        }
                    }
                } ?: run {
                    // Without any image, both views are hidden. The drawable is cleared so a
                    // recycled row can't keep showing the previous item's image.
                    lottieView?.apply {
                        visibility = View.GONE
                    }
                    imgView?.visibility = View.GONE
                    imgView?.setImageDrawable(null)
                }
                // Same framing as the imageData1 path, but the inset falls back to the smaller
                // pico spacing, and the card margin is femto instead of nano.
                val borderWidth = data.imageData?.border?.width?.dpToPx()
                val sushiPico = getDimensionSize(R.dimen.sushi_spacing_pico)
                val imageMargin = borderWidth
                imgCard.setMarginsFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto
                )
                imgView?.setMargins(
                    start = imageMargin ?: sushiPico,
                    top = imageMargin ?: sushiPico,
                    end = imageMargin ?: sushiPico,
                    bottom = imageMargin ?: sushiPico
                )
                rootLayout?.setPadding(
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                )
            }

            // Subtitle 2 Data Handling
            subtitle2View?.setSnippetTextInfoType13Data(
                ZTextData.Companion.build(
                    data = data.subtitle2Data,
                    type = 13
                )
            )

            // The layout spacing value is used as pixels, falling back to pico spacing. It becomes
            // the top padding of both the subtitle row and the second subtitle, so changing it
            // moves both together.
            val textVerticalPadding = snippetData?.layoutSpacingConfig?.textVerticalPadding
                ?: rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            subtitleLayout.setPaddingWithDefaults(top = textVerticalPadding)
            subtitle2View.setPaddingWithDefaults(top = textVerticalPadding)

            // bgColor is null when the data color doesn't resolve. Each branch below then falls
            // back in its own way.
            val bgColor = rootView.context?.let { it.resolveColorData(data.bgColor) }
            val borderColor = data.borderColor
            // A border color switches to a stroked, rounded background with micro elevation. The
            // fill defaults to white and the stroke to grey 200 when the colors don't resolve.
            if (borderColor != null) {
                rootView.applyStrokedBackground(
                    backgroundColor = bgColor ?: rootView.resources.getColor(R.color.sushi_white),
                    radii = floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius
                    ),
                    strokeColor = rootView.context.resolveColor(borderColor)
                        ?: rootView.resources.getColor(R.color.sushi_grey_200),
                    strokeWidth = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
                    null,
                    null
                )
                rootView.elevation = rootView.resources.getDimension(R.dimen.elevation_micro)
            } else {
                // Without a border, the row has a plain fill or no background at all. Elevation is
                // set back to 0 so a previously bordered item's shadow doesn't remain.
                if (bgColor != null) {
                    rootView.setBackgroundColor(bgColor)
                } else {
                    rootView.background = null
                }
                rootView.elevation = 0f
            }

            // The spacer shows only when both a top container and a title exist, separating the
            // two.
            spaceView?.visibility = if (data.topContainer != null && data.titleData != null) View.VISIBLE else View.GONE

            val topContainer = data.topContainer
            if (topContainer != null) {
                containerView?.visibility = View.VISIBLE
                // The container's fill defaults to grey 200. In its radii array the first two and
                // last two entries are 0, so only some corners are rounded.
                containerView?.setCornerRadiiBackground(
                    rootView.context.resolveColor(topContainer.bgColor)
                        ?: rootView.resources.getColor(R.color.sushi_grey_200),
                    floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                )
                containerTitleView?.bindTextSimple(
                    data = ZTextData.Companion.build(
                        data = topContainer.titleData,
                        type = 34
                    )
                )
                containerSubtitleView?.bindTextSimple(
                    data = ZTextData.Companion.build(
                        data = topContainer.subtitleData,
                        type = 20,
                        textColorId = R.color.sushi_grey_500
                    )
                )
            } else {
                // Without a top container, rootLayout is stretched to match its parent. Assigning
                // layoutParams back is what makes the width change take effect.
                containerView?.visibility = View.GONE
                val layoutParams = rootLayout?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                rootLayout?.layoutParams = layoutParams
            }
        }

        /**
         * Computes the image's pixel size, shrinks it by the border on both sides, sets its layout
         * params, and rounds its corners to fit inside the border.
         */
        private fun applyImageLayout(
            imageView: ZRoundedImageView,
            parentSnippet: ImageTextSnippetDataType30,
            imageData: ImageData
        ) {
            // Snippet-level width and height win only when both are set, and they are used as
            // given with no dp conversion. Image-level width and height are converted with
            // dpToPxInt, in the aspect-ratio branches too.
            val (width, height) = if (parentSnippet.imageWidth != null && parentSnippet.imageHeight != null) {
                (parentSnippet.imageWidth ?: defaultImageSize) to (parentSnippet.imageHeight
                    ?: defaultImageSize)
            } else if (imageData.width != null && imageData.height != null) {
                (imageData.width?.dpToPxInt() ?: defaultImageSize) to (imageData.height?.dpToPxInt()
                    ?: defaultImageSize)
            } else if (imageData.aspectRatio != null && imageData.height != null) {
                // Height leads and width follows the ratio. For example, with h at 100 px and
                // aspectRatio 1.5, w = 150. The next branch does the reverse: w at 150 px and
                // ratio 1.5 give h = 100.
                val h = imageData.height?.dpToPxInt() ?: defaultImageSize
                val w = (h * (imageData.aspectRatio ?: 1f)).toInt()
                w to h
            } else if (imageData.aspectRatio != null && imageData.width != null) {
                val w = imageData.width?.dpToPxInt() ?: defaultImageSize
                val h = (w / (imageData.aspectRatio ?: 1f)).toInt()
                w to h
            } else {
                defaultImageSize to defaultImageSize
            }

            // Border width in pixels, or 0. The inner radius is the border radius minus that
            // width, so the image's corners follow the frame's inner edge; it is null when there
            // is no border radius.
            val borderWidth: Int = imageData.border?.width?.dpToPx() ?: 0
            val borderRadius = imageData.border?.radius?.let { it.dpToPxFloat() - borderWidth }

            // The border is taken off each side. For example, a 120 px image with a 4 px border
            // gets 112 px of content.
            val contentWidth = width - 2 * borderWidth
            val contentHeight = height - 2 * borderWidth

            // New layout params are built only when the size changed, which avoids an extra layout
            // pass when a recycled view is already the right size. They always center the image
            // vertically in its FrameLayout parent.
            if (imageView.layoutParams.width != contentWidth || imageView.layoutParams.height != contentHeight) {
                val layoutParams = FrameLayout.LayoutParams(contentWidth, contentHeight)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                imageView.layoutParams = layoutParams
            }

            // Without a border radius, two entries use 0 and one uses macro spacing. The third
            // entry becomes half the width when the content is square, for example 56 for 112 by
            // 112, and macro spacing otherwise.
            ViewUtils2.setImageCornerRadii(
                imageData,
                imageView,
                borderRadius ?: imageView.resources.getDimension(R.dimen.dimen_0),
                borderRadius ?: imageView.resources.getDimension(
                    R.dimen.sushi_spacing_macro
                ),
                if (contentHeight == contentWidth) (contentWidth / 2).toFloat() else imageView.resources.getDimension(
                    R.dimen.sushi_spacing_macro
                ),
                borderRadius ?: imageView.resources.getDimension(R.dimen.dimen_0)
            )
        }

        /**
         * Runs when the row's view is attached to the window; it does nothing when the layout has
         * no Lottie view.
         */
        override fun onAttachToWindow() {
            lottieView?.j()
        }

        /**
         * The counterpart of onAttachToWindow, run when the row's view leaves the window.
         */
        override fun onDetachFromWindow() {
            lottieView?.f()
        }

        companion object {
            private const val ZERO = 0
        }
    }

    /** Hears the taps of the snippet, its right button and right icon, with the snippet's tracking. */
    interface ActionListener {
        /**
         * trackingData is the snippet's tracking data at tap time, and it may be null.
         */
        fun onActionEvent(
            actionItemData: com.zomato.ui.atomiclib.data.action.ActionItemData,
            trackingData: com.zomato.ui.atomiclib.uitracking.UiTrackingData?,
        )
    }
}
