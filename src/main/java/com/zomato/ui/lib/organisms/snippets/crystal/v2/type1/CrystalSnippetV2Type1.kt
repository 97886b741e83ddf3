/*
 * Binds a CrystalSnippetDataType1 to a card built from an inflated layout: a left image with
 * optional overlays, title and subtitles, right button or icon, bottom button, a scrolling row of
 * icon and text items, footer, tag and rating. setData is the single entry point: it stores the
 * data in snippetData, then shows, hides and styles each view in turn. The click listeners set in
 * init and in setData read snippetData when a click happens, so they act on whatever data was
 * bound last. Clicks go to the optional CrystalSnippetV2Interaction, and tooltip actions go
 * through showActionTooltip. An optional header changes the main container's margins, padding,
 * background and corners through setHeaderData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setZTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.convertDpToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorIntFromData
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithCorners
import com.zomato.ui.atomiclib.utils.setButtonAlignment
import com.zomato.ui.atomiclib.utils.setClickWithTrackingData
import com.zomato.ui.atomiclib.utils.setClickWithTrackingProvider
import com.zomato.ui.atomiclib.utils.setBackgroundColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageDataWithAspectRatio
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setPaddingsFromDimens
import com.zomato.ui.atomiclib.utils.setPaddingsRelative
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTextWithVisibility
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.utils.SuffixLayoutChangeListener
import com.zomato.ui.lib.utils.getCornerRadius
import com.zomato.ui.lib.utils.removeRipple
import com.zomato.ui.lib.utils.setBackgroundGradient
import com.zomato.ui.lib.utils.setBackgroundWithRipple
import com.zomato.ui.lib.utils.setImageData
import com.zomato.ui.lib.utils.setImageDataInContainer

/**
 * The interaction is optional; with a null interaction, clicks still run their tracking but no
 * callbacks or tooltips are delivered.
 */
class CrystalSnippetV2Type1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CrystalSnippetV2Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType1> {

    companion object {
        /**
         * Index of the border colour that is used as the right icon's stroke colour, so only the
         * first entry of the border colour list counts.
         */
        const val DEFAULT_INDEX = 0
    }

    private val basePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val microPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    /**
     * Mutable because setData sets it to macroPadding when the right icon has a border and to
     * femtoPadding when it does not, before it is applied as the icon's padding.
     */
    private var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val femtoPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val borderIconTextSize = resources.getDimension(R.dimen.size_5)
    private val macroPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val iconBorderSize = resources.getDimensionPixelSize(R.dimen.size_38)
    /**
     * The last bound data, which may be null. Click lambdas read it at click time instead of
     * capturing it, so they follow rebinds.
     */
    internal var snippetData: CrystalSnippetDataType1? = null

    private val imageSize = resources.getDimensionPixelSize(R.dimen.size_48)
    /**
     * Start and end margin for each text view added to the subtitle items row.
     */
    private val horizontalMargin = getDimenPx(R.dimen.sushi_spacing_mini, context)
    private val mainContainer: ConstraintLayout
    private val headerContainer: FrameLayout
    private val headerTitle: StaticTextView
    /**
     * Kept so the previous suffix listener can be detached from the title before a rebind adds a
     * new one; without this, listeners would pile up on a recycled view.
     */
    private var layoutChangeListener: SuffixLayoutChangeListener? = null
    private val leftImage: ZRoundedImageView
    private val overlayIcon: ZIconFontTextView
    private val containerView: ConstraintLayout
    private val overlayText: ZTextView
    private val title: ZTextView
    private val subtitle1Tag: ZTag
    private val subtitle1Container: ConstraintLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val bottomButton: ZButton
    private val rightButton: ZButton
    private val rightIcon: ZIconFontTextView
    private val rootLayout: LinearLayout
    private val imageTextTag: ImageTextTag
    private val footerText: ZTextView
    private val contentContainer: LinearLayout
    private val ratingSnippet: RatingSnippetItem
    private val imageGradient: View
    private val instructionsContainer: LinearLayout
    private val rightGradient: View
    private val scrollView: HorizontalScrollView
    private val secondaryButton: ZButton
    private val leftTopImage: ZRoundedImageView

    /**
     * Inflates the layout into this LinearLayout, looks up all child views, and installs the
     * listeners that do not depend on bound data.
     */
    init {
        val bgColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val transparentColor = ThemeUtils.getColorCompat(context, R.color.color_transparent)

        // Must run before any findViewById below, because the children exist only after inflation.
        inflate(getContext(), R.layout.layout_crystal_snippet_v2_type_1, this)
        leftImage = findViewById(R.id.image)
        overlayIcon = findViewById(R.id.overlay_icon)
        containerView = findViewById(R.id.containerView)
        subtitle1Tag = rootView.findViewById(R.id.subtitle1_tag)
        overlayText = findViewById(R.id.overlay_text)
        title = findViewById(R.id.title)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        bottomButton = findViewById(R.id.bottom_button)
        rightButton = findViewById(R.id.right_button)
        rightIcon = findViewById(R.id.right_icon)
        rootLayout = findViewById(R.id.root)
        imageTextTag = findViewById(R.id.image_text_tag)
        footerText = findViewById(R.id.footer_data)
        contentContainer = findViewById(R.id.ll_container)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        imageGradient = findViewById(R.id.image_gradient)
        instructionsContainer = findViewById(R.id.instructions_container)
        rightGradient = findViewById(R.id.right_gradient)
        scrollView = findViewById(R.id.scroll_view)
        secondaryButton = findViewById(R.id.right_button_1)
        leftTopImage = findViewById(R.id.left_top_image)
        // Applying gradient in background.
        rightGradient.background = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(bgColor, transparentColor))

        // The click lambda and the tracking-data lambda both read snippetData lazily, so this
        // listener set once in init works for every later bind of the secondary button.
        setClickWithTrackingProvider(
            { snippetData?.let { interaction?.onRightItemClicked(it.bottomContainer?.button2Data?.clickAction, it) } },
            secondaryButton
        ) { snippetData?.bottomContainer?.button2Data }

        mainContainer = findViewById(R.id.main_container)
        headerTitle = findViewById(R.id.header_title)
        headerContainer = findViewById(R.id.header_container)

        // The tracking argument is read here during init. For data with a non-null right icon,
        // setData replaces this listener with its own debounced one.
        setClickWithTrackingData(
            { snippetData?.let { interaction?.onRightItemClicked(it.rightIconData?.clickAction, it) } },
            rightIcon,
            snippetData?.rightIconData
        )
    }

    /**
     * Rebinds every part of the card from data. Each optional section is either shown and filled
     * or hidden, so a recycled view does not keep state from the previous item.
     */
    override fun setData(data: CrystalSnippetDataType1?) {
        snippetData = data
        // A null item is stored, which disables the lazy click handlers, but the views keep their
        // previous content.
        data ?: return

        // Border width is doubled for both sides. For example, a 2 dp border that converts to 6 px
        // on a 3x screen gives 12, and with a 144 px imageSize the corner radius is (144 - 12) / 2
        // = 66, which makes a circle inside the border.
        val borderSizeWidth = 2 * (data.leftImage?.border?.width?.let { convertDpToPx(it) } ?: 0)
        val cornerRadius = (imageSize - borderSizeWidth) / 2f

        setImageData(leftTopImage, data.topLeftImageData, R.dimen.size_48, R.dimen.size_48)
        setImageDataWithAspectRatio(leftTopImage, ZImageData.fromImageData(data.topLeftImageData), null)

        TimelineExpandHelper.setOverlayIconAndGradient(overlayIcon, data.leftImage, imageGradient)

        // Cleared on every bind because the loop below appends children; without this, a recycled
        // view would repeat items from earlier binds.
        instructionsContainer.removeAllViews()
        val subTitleItemsData = snippetData?.bottomContainer?.subtitleItemsData
        // A null or empty list hides the scroll row, its fade gradient and the container together.
        if (subTitleItemsData.isNullOrEmpty()) {
            scrollView.visibility = View.GONE
            rightGradient.visibility = View.GONE
            instructionsContainer.visibility = View.GONE
        } else {
            // The secondary button is bound only when there are subtitle items, since it sits with
            // that row.
            ZButton.setData(secondaryButton, snippetData?.bottomContainer?.button2Data)
            scrollView.visibility = View.VISIBLE
            rightGradient.visibility = View.VISIBLE
            instructionsContainer.visibility = View.VISIBLE
            // Each item adds two children, an icon and then a text view, so three items give six
            // children in this order: icon, text, icon, text, icon, text.
            snippetData?.bottomContainer?.subtitleItemsData?.forEach { item ->
                val subtitleIcon = ZIconFontTextView(instructionsContainer.context)
                subtitleIcon.setIconData(item.iconData)
                instructionsContainer.addView(subtitleIcon)
                val subtitleText = ZTextView(instructionsContainer.context)
                subtitleText.setTextData(
                    ZTextData.build(
                        12,
                        item.title,
                        colorResId = R.color.sushi_grey_700
                    )
                )
                // LayoutParams resolves to LinearLayout.LayoutParams because this class extends
                // LinearLayout; only the text views get margins, and the icons use default params.
                subtitleText.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }
                instructionsContainer.addView(subtitleText)
            }
        }

        // With a header, setHeaderData sets the margins, padding and background. Without one, the
        // main container gets a small top margin and padding, the item's own background colour or
        // the surface colour, and a femto elevation.
        if (data.header != null) {
            setHeaderData(data)
        } else {
            headerContainer.visibility = View.GONE
            val femtoSpacing = getDimenPx(R.dimen.sushi_spacing_femto, context)
            mainContainer.setMargins(top = femtoSpacing)
            mainContainer.setPaddingsFromDimens(top = R.dimen.sushi_spacing_femto)
            val bgColor = data.bgColor?.let { bgColor ->
                context?.let { getColorFromData(it, bgColor) }
            } ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            mainContainer.setBackgroundColor(bgColor)
            mainContainer.elevation = getDimenPx(R.dimen.sushi_spacing_femto, context).toFloat()
        }

        // The whole image container is shown only when leftImage data exists; everything in this
        // branch also handles the overlay views added dynamically into that container.
        if (data.leftImage != null) {
            containerView.visibility = View.VISIBLE
            // The listener is cleared when there is no action, so a recycled view does not keep
            // the previous item's click.
            if (data.leftImage?.clickAction != null) {
                leftImage.setOnClickListener { interaction?.onRightItemClicked(data.leftImage?.clickAction, data) }
            } else {
                leftImage.setOnClickListener(null)
            }
            val defaultRadius = cornerRadius
            // The circle radius computed above is the fallback; getCornerRadius may return a
            // different value based on the image type. The result rounds the overlay text's
            // background.
            val bottomRightRadius = getCornerRadius(leftImage, data.leftImage?.type, defaultRadius)
            setImageDataInContainer(leftImage, containerView, data.leftImage, R.dimen.size_48)

            if (data.leftImage?.overlayText != null) {
                overlayText.visibility = View.VISIBLE
                setTextWithVisibility(
                    overlayText,
                    ZTextData.build(
                        21,
                        data.leftImage?.overlayText,
                        colorResId = R.color.sushi_white
                    )
                )
                // The eight radii leave the first four values at zero and give bottomRightRadius
                // to the last four, so only the corners described by the second half of the array
                // are rounded.
                setBackgroundWithCorners(
                    overlayText,
                    resources.getColor(R.color.color_black_alpha_forty_four),
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomRightRadius
                    )
                )
            } else {
                overlayText.visibility = View.GONE
            }

            val leftImageOverlayData = data.leftImageOverlayData
            val overlayImage = data.overlayImage
            // Width and height are given in dp and scaled by the system display density. For
            // example, 40 at density 2.75 gives 110 px. When they are null, the overlays fall back
            // to imageSize.
            val leftImageWidth =
                data.leftImage?.width?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
            val leftImageHeight =
                data.leftImage?.height?.let { (it * Resources.getSystem().displayMetrics.density).toInt() }
            // The overlay text view and overlay image view are created once and then found again
            // by id on later binds. The "isNew" flags keep them from being added to the container
            // twice.
            var textView = containerView.findViewById<View>(R.id.textLayout)
            val isTextViewNew = textView == null
            if (textView == null) {
                textView = ZTextView(context)
            }

            var overLayImageView = containerView.findViewById<View>(R.id.overlay_image)
            val isOverlayImageNew = overLayImageView == null
            if (overLayImageView == null) {
                overLayImageView = ZRoundedImageView(context)
            }

            val text = leftImageOverlayData?.overlayText
            // A text overlay replaces the image visually. INVISIBLE instead of GONE keeps the
            // image's bounds, so the constraints that anchor the overlay to it still resolve.
            if (leftImageOverlayData != null && text != null) {
                leftImage.visibility = View.INVISIBLE
                val tv = textView as ZTextView
                // The id lets a later bind find this view in containerView, and lets the
                // ConstraintSet below refer to it.
                tv.id = R.id.textLayout
                tv.setTextData(
                    ZTextData.build(
                        25,
                        leftImageOverlayData.overlayText
                    )
                )
                tv.gravity = Gravity.CENTER
                tv.setBackgroundColorData(
                    leftImageOverlayData.bgColor,
                    leftImageOverlayData.gradient,
                    context.resources.getDimension(R.dimen.size_68),
                    null
                )
                if (isTextViewNew) {
                    containerView.addView(
                        textView,
                        LinearLayout.LayoutParams(
                            leftImageWidth ?: imageSize,
                            leftImageHeight ?: imageSize
                        )
                    )
                }

                // Pins the overlay's top and start to the left image so it sits exactly over it;
                // clone copies the container's current constraints so the others are kept.
                val set1 = ConstraintSet()
                set1.clone(containerView)
                set1.connect(R.id.textLayout, ConstraintSet.TOP, leftImage.id, ConstraintSet.TOP)
                set1.connect(R.id.textLayout, ConstraintSet.START, leftImage.id, ConstraintSet.START)
                set1.applyTo(containerView)
            } else {
                leftImage.visibility = View.VISIBLE
                // Removing a freshly created view that has no parent does nothing, so this branch
                // is harmless on the first bind.
                containerView.removeView(textView)
            }

            // The overlay image uses its own aspect ratio, or square (1f) when none is given, and
            // is constrained over the left image in the same way as the text overlay.
            if (overlayImage != null) {
                (overLayImageView as ZRoundedImageView).id = R.id.overlay_image
                setImageDataWithAspectRatio(
                    overLayImageView as ImageView,
                    ZImageData.fromImageData(overlayImage),
                    overlayImage.aspectRatio ?: 1f
                )
                if (isOverlayImageNew) {
                    containerView.addView(
                        overLayImageView,
                        LinearLayout.LayoutParams(
                            leftImageWidth ?: imageSize,
                            leftImageHeight ?: imageSize
                        )
                    )
                }

                val set1 = ConstraintSet()
                set1.clone(containerView)
                set1.connect(R.id.overlay_image, ConstraintSet.TOP, leftImage.id, ConstraintSet.TOP)
                set1.connect(R.id.overlay_image, ConstraintSet.START, leftImage.id, ConstraintSet.START)
                set1.applyTo(containerView)
            } else {
                containerView.removeView(overLayImageView)
            }

            // A null or unparsable colour clears the background, so a recycled view does not keep
            // the previous item's colour.
            getColorIntFromData(context, data.leftImage?.bgColor)?.let {
                leftImage.setBackgroundColor(it)
            } ?: run {
                leftImage.background = null
            }
        } else {
            containerView.visibility = View.GONE
        }

        val titleData = data.title
        if (titleData != null) {
            // Detached before a new one may be attached below, so at most one suffix listener is
            // active on the title.
            title.removeOnLayoutChangeListener(layoutChangeListener)

            // A suffix is attached only for non-markdown titles whose maxLines is null or 1, so
            // suffixTextMaxLines here is always 1; for example, a null maxLines becomes 1.
            if (titleData.isMarkdown == null || titleData.isMarkdown != 1) {
                val maxLines = titleData.maxLines
                if (titleData.maxLines == null || (maxLines != null && maxLines == 1)) {
                    if (titleData.suffixText?.isNotEmpty() == true) {
                        val suffixTextMaxLines = titleData.maxLines ?: 1
                        // The suffix text itself is what gets passed as the listener's fourth
                        // argument.
                        val lastLineMinHeight = titleData.suffixText ?: ""

                        // Keeps the suffix text visible after the title's last line.
                        val listener = SuffixLayoutChangeListener(
                            title,
                            suffixTextMaxLines,
                            title.context.resources.getDimensionPixelOffset(R.dimen.size_20),
                            lastLineMinHeight
                        )
                        title.addOnLayoutChangeListener(listener)
                        layoutChangeListener = listener
                    }
                }
            }

            // Title text is always bound with at most two lines and the default text colour
            // attribute.
            title.setTextData(
                ZTextData.build(
                    24,
                    titleData,
                    colorAttr = R.attr.color_text_default,
                    maxLines = 2
                )
            )
        } else
            title.visibility = View.GONE
        // Subtitle1 and its tag share a container, which is hidden as a whole when there is no
        // subtitle1.
        if (data.subtitle1 != null) {
            subtitle1Container.visibility = View.VISIBLE
            val tagData = ZTagData.TagFactory.create(data.subtitle1Tag)
            subtitle1Tag.setZTagDataWithVisibility(tagData)
            setTextWithVisibility(
                subtitle1,
                ZTextData.build(
                    21,
                    data.subtitle1,
                    prefixText = data.subtitle1?.prefixText,
                    suffixText = data.subtitle1?.suffixText,
                    colorResId = R.color.sushi_grey_500,
                    maxLines = 1
                )
            )
        } else {
            subtitle1.visibility = View.GONE
            subtitle1Container.visibility = View.GONE
        }
        setTextWithVisibility(
            subtitle2,
            ZTextData.build(
                21,
                data.subtitle2,
                colorResId = R.color.sushi_grey_500
            )
        )
        setTextWithVisibility(
            subtitle3,
            ZTextData.build(
                12,
                data.subtitle3
            )
        )
        if (data.bottomButton != null) {
            bottomButton.visibility = View.VISIBLE
            bottomButton.setBorderButtonData(
                data.bottomButton,
                R.dimen.sushi_spacing_micro
            )
            val bottomButtonData = data.bottomButton
            // The debounced listener ignores rapid repeat taps. Click tracking runs only when the
            // button does not disable it and v.a is non-null.
            bottomButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    interaction?.onBottomButtonClicked(data)
                    if (!bottomButtonData.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(bottomButtonData)
                    }
                }
            })
            // Without an alignment in the data, the button is centred.
            val buttonAlignment = data.bottomButton.buttonAlignment
            if (buttonAlignment != null) {
                setButtonAlignment(bottomButton, buttonAlignment)
            } else {
                setButtonAlignment(bottomButton, ButtonAlignment.CENTER)
            }
        } else {
            bottomButton.visibility = View.GONE
        }
        if (data.rightButton != null) {
            rightButton.visibility = View.VISIBLE
            rightButton.setBorderButtonData(
                data.rightButton,
                R.dimen.sushi_spacing_micro
            )
            // Vertical padding is macro spacing and horizontal padding is base spacing, overriding
            // whatever padding setBorderButtonData applied.
            val rightButtonPaddingVertical = getDimenPx(R.dimen.sushi_spacing_macro, context)
            val rightButtonPaddingHorizontal = getDimenPx(R.dimen.sushi_spacing_base, context)
            rightButton.setPadding(
                rightButtonPaddingHorizontal,
                rightButtonPaddingVertical,
                rightButtonPaddingHorizontal,
                rightButtonPaddingVertical
            )
            val rightButtonData = data.rightButton
            rightButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // The button's own action wins and the snippet's action is the fallback. For
                    // example, if the button has no action and the snippet action type is
                    // "tooltip", the snippet's tooltip data is shown anchored at this button.
                    val actionType = rightButtonData.clickAction?.actionType
                        ?: snippetData?.clickAction?.actionType
                    if (actionType == "tooltip") {
                        val tooltipData = rightButtonData.clickAction?.actionData as? TooltipActionData
                            ?: snippetData?.clickAction?.actionData as? TooltipActionData
                        if (tooltipData != null) {
                            showActionTooltip(tooltipData, rightButton)
                        }
                    } else {
                        interaction?.onRightItemClicked(
                            rightButtonData.clickAction ?: snippetData?.clickAction,
                            data
                        )
                    }
                    // Tracking is gated by the button's flag, but the tracked object is the whole
                    // snippet data.
                    if (!rightButtonData.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(data)
                    }
                }
            })
            // When a right icon follows the button, the end margin shrinks to micro spacing;
            // otherwise it is base spacing.
            if (data.rightIconData != null) {
                setMarginsFromDimens(
                    rightButton,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_femto
                )
            } else {
                setMarginsFromDimens(
                    rightButton,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto
                )
            }
        } else {
            rightButton.visibility = View.GONE
        }
        if (data.rightIconData != null) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.text = data.rightIconData.code
            rightIcon.setTextColor(
                rightIcon.context?.let { getColorFromData(it, data.rightIconData.color) } ?: 0
            )
            val rightIconData = data.rightIconData
            // Uses the same action resolution as the right button: the icon's own action first,
            // then the snippet's, with tooltips anchored at the icon.
            rightIcon.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    val actionType = rightIconData.clickAction?.actionType
                        ?: snippetData?.clickAction?.actionType
                    if (actionType == "tooltip") {
                        val tooltipData = rightIconData.clickAction?.actionData as? TooltipActionData
                            ?: snippetData?.clickAction?.actionData as? TooltipActionData
                        if (tooltipData != null) {
                            showActionTooltip(tooltipData, rightIcon)
                        }
                    } else {
                        interaction?.onRightItemClicked(
                            rightIconData.clickAction ?: snippetData?.clickAction,
                            data
                        )
                    }
                    if (!rightIconData.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(data)
                    }
                }
            })
            val bgColor =
                getColorIntFromData(context, data.rightIconData.bgColor)
                    ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            // Fills with the icon's colour or the surface colour. The stroke width is the border
            // width converted from dp, or femtoPadding. The stroke colour is the first border
            // colour, or white.
            setRoundedBackgroundWithStroke(
                rightIcon,
                bgColor,
                femtoPadding.toFloat(),
                data.rightIconData.border?.width?.toInt()
                    ?.let { dpToPx(it) }
                    ?: femtoPadding,
                getColorIntFromData(context, data.rightIconData.border?.colors?.let {
                    getItemSafely(DEFAULT_INDEX, it)
                })
                    ?: resources.getColor(R.color.sushi_white)
            )
            // A bordered icon becomes a fixed square of size_38 with size_5 text and macro
            // padding. Without a border, it wraps its content and uses femto padding.
            if (data.rightIconData.border != null) {
                val layoutParams = rightIcon.layoutParams
                layoutParams.height = iconBorderSize
                layoutParams.width = iconBorderSize
                rightIcon.layoutParams = layoutParams
                rightIcon.textSize = borderIconTextSize
                iconPadding = macroPadding
            } else {
                val layoutParams = rightIcon.layoutParams
                layoutParams.height = LayoutParams.WRAP_CONTENT
                layoutParams.width = LayoutParams.WRAP_CONTENT
                rightIcon.layoutParams = layoutParams
                rightIcon.textSize = macroPadding.toFloat()
                iconPadding = femtoPadding
            }
            rightIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        } else {
            rightIcon.visibility = View.GONE
        }
        val clickAction = data.clickAction
        // The root click uses a 300 ms debounce. A click listener is set only when the item has an
        // action, and is cleared otherwise.
        if (clickAction != null) rootLayout.setOnClickListener(
            object : DebouncedOnClickListener(300L) {
                override fun onDebouncedClick(view: View?) {
                    if (view != null) {
                        // The comparison is case-sensitive. A tooltip here passes a null anchor,
                        // so showActionTooltip picks the anchor.
                        if (clickAction.actionType.equals("tooltip", false)) {
                            val tooltipData = clickAction.actionData as? TooltipActionData
                            if (tooltipData != null) {
                                showActionTooltip(tooltipData, null)
                            }
                        } else {
                            interaction?.onCrystalSnippet1Clicked(data)
                        }
                        if (!data.disableClickTracking() && v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(data)
                        }
                    }
                }
            }
        ) else rootLayout.setOnClickListener(null)
        if (data.tagData != null) {
            imageTextTag.visibility = View.VISIBLE
            imageTextTag.setData(data.tagData)
        } else {
            imageTextTag.visibility = View.GONE
        }
        // The footer is shown only when both the footer and its title exist. Its background falls
        // back to a light brown colour.
        if (data.footerData != null && data.footerData.titleData != null) {
            footerText.visibility = View.VISIBLE
            setTextWithVisibility(
                footerText,
                ZTextData.build(
                    1,
                    data.footerData.titleData,
                    colorAttr = R.attr.color_text_default
                )
            )
            footerText.setBackgroundColor(
                getColorIntFromData(
                    context,
                    data.footerData.bgColor
                )
                    ?: resources.getColor(R.color.sushi_brown_050)
            )
        } else {
            footerText.visibility = View.GONE
        }
        val bgColorData = data.bgColor
        if (bgColorData != null) {
            // A colour with alpha exactly 0 gives a transparent background and no vertical
            // padding; any other colour gives micro padding at the top and bottom.
            val isAlphaZero = bgColorData.alpha == 0.0
            val bgColor =
                if (isAlphaZero)
                    ContextCompat.getColor(context, R.color.color_transparent)
                else
                    getColorIntFromData(
                        context,
                        bgColorData
                    )
            val paddingVertical = if (isAlphaZero) 0 else microPadding
            setBackgroundColor(bgColor ?: ContextCompat.getColor(context, R.color.color_transparent))
            setPadding(0, paddingVertical, 0, paddingVertical)
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
            setPadding(0, 0, 0, 0)
        }
        // Start padding is base spacing only when neither left image is present, since an image
        // supplies its own inset. End padding is base spacing without a right button and macro
        // spacing with one. For example, no images plus a right button gives base at the start and
        // macro at the end.
        if (data.leftImage == null && data.rightButton == null && data.topLeftImageData == null) {
            setPaddingsRelative(
                contentContainer,
                basePadding,
                0,
                basePadding,
                0
            )
        } else if (data.leftImage == null && data.topLeftImageData == null) {
            // Left image and left image icon (corner image) are both null.
            setPaddingsRelative(
                contentContainer,
                basePadding,
                0,
                macroPadding,
                0
            )
        } else if (data.rightButton == null) {
            setPaddingsRelative(
                contentContainer,
                0,
                0,
                basePadding,
                0
            )
        } else {
            setPaddingsRelative(
                contentContainer,
                0,
                0,
                macroPadding,
                0
            )
        }

        ratingSnippet.setRatingSnippetItemWithVisibility(data.ratingSnippet)
        // A ripple is drawn only when the whole snippet is clickable.
        if (data.clickAction != null) {
            this.setBackgroundWithRipple(0)
        } else {
            removeRipple(this)
        }
    }

    /**
     * Picks an anchor when none is given: the right button if the bound data has one, then the
     * right icon, then the top-left image. A null tooltip does nothing.
     */
    fun showActionTooltip(
        data: TooltipActionData?,
        view: View?
    ) {
        val anchorView = view ?: if (snippetData?.rightButton != null) {
            rightButton
        } else if (snippetData?.rightIconData != null) {
            rightIcon
        } else {
            leftTopImage
        }

        // Both the anchor's id and the view itself are passed, so the interaction can position the
        // tooltip by either.
        data?.let { interaction?.showTooltip(it, anchorView.id, anchorView) }
    }

    /**
     * Shows the header and restyles the main container so that it overlaps the header from below,
     * with rounded top corners.
     */
    fun setHeaderData(t: CrystalSnippetDataType1) {
        headerContainer.visibility = View.VISIBLE
        val header = t.header
        header?.titleData?.let {
            headerTitle.setZTextData(
                ZTextData.build(
                    21,
                    it
                )
            )
        } ?: run {
            // Only the header title is hidden; the container stays visible so a gradient can still
            // show.
            headerTitle.visibility = View.GONE
        }

        t.run {
            // A missing topRadius means square corners. The same radius is used for the header's
            // top corners and the main container's top corners.
            val topMostRadius = (topRadius ?: 0f)
            // The header gradient rounds only its top corners. Without a gradient, the header's
            // background is cleared so a recycled view loses the old one.
            header?.bgGradient?.let {
                setBackgroundGradient(
                    headerContainer,
                    it,
                    floatArrayOf(topMostRadius, topMostRadius, topMostRadius, topMostRadius, 0f, 0f, 0f, 0f)
                )
            } ?: run {
                headerContainer.background = null
            }

            // A negative top margin equal to the loose spacing pulls the main container up over
            // the bottom of the header, and the extra top padding below moves its content down
            // inside the overlap.
            mainContainer.setMargins(
                top = getDimenPx(R.dimen.sushi_spacing_loose, context) * -1
            )

            mainContainer.setPaddingsFromDimens(
                top = R.dimen.sushi_spacing_extra
            )

            val bgColor = bgColor?.let { color ->
                context?.let { getColorFromData(it, color) }
            } ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            mainContainer.setBackgroundColor(bgColor)

            // Uses pico elevation here, compared with femto in the path without a header.
            mainContainer.elevation = getDimenPx(R.dimen.sushi_spacing_pico, context).toFloat()
            setRoundedCorners(topMostRadius, 0, mainContainer)
        }

    }

}
