/*
 * Binds a CrystalSnippetDataType2 onto a ConstraintLayout inflated from
 * layout_crystal_snippet_v2_type_2: a left image with gradient and overlay icon, a title with an
 * optional tag, subtitles, a rating row, a right icon, background and right images, and several
 * button arrangements. setData is the single entry point. It stores the data in snippetData first,
 * then runs each section in a fixed order, and setUpButtonLayouts and applyButtonPadding later
 * read that field. The init block finds the child views once and attaches tracked click listeners;
 * their lambdas read snippetData when tapped, so they act on whatever was bound last. Every
 * section sets both the visible and the hidden state, which keeps a recycled view from showing
 * stale content.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ThrottledClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.ButtonLoaderData
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

class CrystalSnippetV2Type2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CrystalSnippetV2Type2Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<CrystalSnippetDataType2> {
    /**
     * The data from the last setData call. Click lambdas and parts of setUpButtonLayouts read this
     * field rather than their argument, so it must be assigned before those run.
     */
    var snippetData: CrystalSnippetDataType2? = null

    /**
     * Default left-image size in pixels. It is used whenever the image data gives no height or
     * width, both for the image and for the spacers that line the buttons up under the text.
     */
    val leftImageSize: Int

    val imageGradient: View
    /**
     * Declared var because the right-icon section overwrites it on each bind with the padding it
     * chooses. After a bind it holds that padding, not the macro dimension it starts with.
     */
    var macroSpacing = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_macro
    )
    val femtoSpacing = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_femto
    )
    val nanoSpacing = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_nano
    )
    val microSpacing = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_micro
    )
    val iconTextSize = resources.getDimension(R.dimen.size_5)
    val miniSpacing = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_mini
    )
    val defaultIconPadding = resources.getDimensionPixelSize(
        R.dimen.sushi_spacing_macro
    )

    /**
     * Fixed square size for the right icon, applied only when the icon data has a border.
     */
    val iconBoxSize = resources.getDimensionPixelSize(R.dimen.size_38)
    val onlyButton: ZButton
    val leftImageSpace: Space
    val rightImageSpace: Space
    val firstButton: ZButton
    val middleButton: ZButton
    val secondButton: ZButton
    val firstSeparator: View
    val secondSeparator: View
    val leftImage: ZRoundedImageView
    val leftImageContainer: FrameLayout
    val titleView: ZTextView
    val titleTag: ZTag
    val subtitleView: ZTextView
    val rightIcon: ZIconFontTextView
    val backgroundImage: ZRoundedImageView
    val rightImage: ZRoundedImageView
    val bottomRightImage: ZRoundedImageView
    val containerLayout: ConstraintLayout
    val subtitle2View: ZTextView
    val ratingView: RatingSnippetItem
    val subtitleRatingContainer: LinearLayout
    val textLayout: ConstraintLayout
    val overlayIcon: ZIconFontTextView
    val secondButtonLoader: ZProgressView
    val buttonLayout1: View
    val buttonLayout2: View
    val button1: ZButton
    val button2: ZButton
    val buttonLayout: LinearLayout
    val bottomButton: ZButton

    init {

        // Inflation has to happen before any findViewById below, otherwise the lookups would find
        // no children.
        View.inflate(context, R.layout.layout_crystal_snippet_v2_type_2, this)
        leftImageSize = resources.getDimensionPixelSize(R.dimen.size_48)
        onlyButton = findViewById(R.id.only_button)
        leftImageSpace = findViewById(R.id.space_view)
        rightImageSpace = findViewById(R.id.space_view_2)
        firstButton = findViewById(R.id.first_button)
        middleButton = findViewById(R.id.middle_button)
        secondButton = findViewById(R.id.second_button)
        firstSeparator = findViewById(R.id.vertical_separator)
        secondSeparator = findViewById(R.id.vertical_separator_2)
        leftImageContainer = findViewById(R.id.left_image_container)
        imageGradient = findViewById(R.id.image_gradient)
        leftImage = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        titleTag = findViewById(R.id.title_tag)
        subtitleView = findViewById(R.id.subtitle)
        rightIcon = findViewById(R.id.right_icon)
        backgroundImage = findViewById(R.id.bg_image)
        rightImage = findViewById(R.id.right_image)
        bottomRightImage = findViewById(R.id.bottom_right_image)
        containerLayout = findViewById(R.id.ll_container)
        subtitle2View = findViewById(R.id.subtitle2)
        ratingView = findViewById(R.id.rating_view)
        subtitleRatingContainer = findViewById(R.id.subtitle_rating_container)
        textLayout = findViewById(R.id.text_layout)
        overlayIcon = findViewById(R.id.overlay_icon)
        secondButtonLoader = findViewById(R.id.second_button_loader)
        buttonLayout1 = findViewById(R.id.button_layout_1)
        buttonLayout2 = findViewById(R.id.button_layout_2)
        button1 = findViewById(R.id.button1)
        button2 = findViewById(R.id.button2)
        buttonLayout = findViewById(R.id.button_layout)
        bottomButton = findViewById(R.id.bottom_button)
        // The whole snippet gets a click listener here. Whether it looks tappable is decided per
        // bind by the clickable-foreground step at the end of setData.
        setOnClickListener(CrystalSnippetV2Type2ClickListener(this))

        // These three listeners are attached once. Each lambda reads snippetData?.… when tapped,
        // so after a rebind it forwards the current button data, and does nothing while no data is
        // bound.
        ViewUtils2.setTrackedClickListener(
            { interaction?.onLeftButtonClicked(snippetData?.leftButton) },
            button1,
            snippetData?.leftButton,
        )
        ViewUtils2.setTrackedClickListener(
            { interaction?.onRightButtonClicked(snippetData?.rightButton) },
            button2,
            snippetData?.rightButton,
        )
        ViewUtils2.setTrackedClickListener(
            { interaction?.onBottomButtonClicked(snippetData?.bottomButton) },
            bottomButton,
            snippetData?.bottomButton,
        )
    }

    /**
     * Chooses between two button rows. buttonLayout2 is used when a middle or right button exists;
     * otherwise buttonLayout1 shows only the left button as onlyButton. After that it sets width,
     * weight, corner radius and selected state on the first and middle buttons. Alignment,
     * rounding and selection are read from snippetData, which setData assigns before calling this
     * method.
     */
    private fun setUpButtonLayouts(d: CrystalSnippetDataType2) {
        // Example: data with only leftButton takes the else branch (onlyButton). Data with
        // leftButton and rightButton takes this branch, showing firstButton and secondButton and
        // hiding middleButton.
        if (d.middleButton != null || d.rightButton != null) {
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.VISIBLE
            if (d.leftButton != null) {
                firstButton.visibility = View.VISIBLE
                // The left button gets the micro spacing dimension as an extra argument; the
                // middle and right buttons use setButtonData's default.
                firstButton.setButtonData(d.leftButton!!, R.dimen.sushi_spacing_micro)

//    Padding
                applyButtonPadding(d.leftButton?.type, firstButton)

                // Each branch either attaches a listener or clears it with null. That keeps a
                // recycled view from keeping a listener for a button that is now hidden.
                firstButton.setOnClickListener(FirstButtonClickListener(d.leftButton, d, this))
            } else {
                firstButton.visibility = View.GONE
                firstButton.setOnClickListener(null)
            }
            if (d.middleButton != null) {
                middleButton.visibility = View.VISIBLE
                middleButton.setButtonData(d.middleButton!!)

//    Padding
                applyButtonPadding(d.middleButton?.type, middleButton)

                middleButton.setOnClickListener(MiddleButtonClickListener(d.middleButton, d, this))
            } else {
                middleButton.visibility = View.GONE
                middleButton.setOnClickListener(null)
            }
            if (d.rightButton != null) {
                secondButton.visibility = View.VISIBLE
                secondButton.setButtonData(d.rightButton!!)

//    Padding
                applyButtonPadding(d.rightButton?.type, secondButton)

                // The throttle interval comes from the interaction and is 0 when there is none.
                // The loader data passes the button and its progress view, so the listener can
                // show loading on this button.
                secondButton.setOnClickListener(object : ThrottledClickListener(interaction?.throttledClickInterval ?: 0L) {
                    override fun onThrottledClick(view: View) {
                        interaction?.onSecondButtonClicked(d, ButtonLoaderData(null, secondButton, secondButtonLoader))

                        // Tracking is skipped when the button disables it. Otherwise it runs only
                        // under the v.a condition, using the app's tracker provider.
                        if (d.rightButton?.disableClickTracking() != true) {
                            if (v.a != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                    UIKitDataTrackerProviderImpl,
                                    d.rightButton,
                                )
                            }
                        }
                    }
                })
            } else {
                secondButton.visibility = View.GONE
                secondButton.setOnClickListener(null)
            }

            // Only a literal true shows the separators; null and false both hide them.
            if (d.showButtonSeparator == true) {
                firstSeparator.visibility = View.VISIBLE
                secondSeparator.visibility = View.VISIBLE
            } else {
                firstSeparator.visibility = View.GONE
                secondSeparator.visibility = View.GONE
            }
            if (d.leftImage != null) {
                // The spacer width is the left image's width converted from dp, or leftImageSize
                // when no width is given. This lines the button row up with the text to the right
                // of the image.
                rightImageSpace.layoutParams.width = d.leftImage?.width?.let { ViewUtils2.dpToPx(it) } ?: leftImageSize
                rightImageSpace.visibility = View.VISIBLE
            } else {
                rightImageSpace.visibility = View.GONE
            }
        } else {
            // Single-button mode. leftImageSpace is sized here, and setData later sets its
            // visibility again from whether a left image exists.
            buttonLayout1.visibility = View.VISIBLE
            buttonLayout2.visibility = View.GONE
            if (d.leftButton != null) {
                onlyButton.visibility = View.VISIBLE
                onlyButton.setButtonData(d.leftButton!!, R.dimen.sushi_spacing_micro)

//    Padding
                applyButtonPadding(d.leftButton?.type, onlyButton)

                if (d.leftImage != null) {
                    // Same width rule as the two-button row, but applied to the spacer before
                    // onlyButton.
                    leftImageSpace.layoutParams.width = d.leftImage?.width?.let { ViewUtils2.dpToPx(it) } ?: leftImageSize
                    leftImageSpace.visibility = View.VISIBLE
                } else {
                    leftImageSpace.visibility = View.GONE
                }
                onlyButton.setOnClickListener(FirstButtonTrackingClickListener(d.leftButton, d, this))
            } else {
                onlyButton.visibility = View.GONE
                onlyButton.setOnClickListener(null)
            }
        }

        // The safe casts give null when the parent does not use LinearLayout params. In that case
        // width and weight are skipped, and the same objects (or null) are assigned back below.
        val layoutParams = firstButton.layoutParams as? LinearLayout.LayoutParams
        val layoutParamsMiddle = middleButton.layoutParams as? LinearLayout.LayoutParams
        // LEFT alignment makes both buttons wrap their content with a 64 minimum and no weight, so
        // they pack to the start. Any other value, null included, gives each button weight 1 and
        // MATCH_PARENT width, so they share the row equally.
        if (snippetData?.buttonAlignment == ButtonAlignment.LEFT) {
            firstButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.size_64))
            middleButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.size_64))
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsMiddle?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.weight = 0f
            layoutParamsMiddle?.weight = 0f
        } else {
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.weight = 1f
            layoutParamsMiddle?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsMiddle?.weight = 1f
            firstButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            middleButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
        }

        // The params were changed in place; assigning them back makes the buttons request a new
        // layout.
        firstButton.layoutParams = layoutParams
        middleButton.layoutParams = layoutParamsMiddle

        // Only firstButton and middleButton are rounded here; the corner radius of secondButton
        // and onlyButton is not set by this method.
        if (snippetData?.shouldRoundButtons == true) {
            firstButton.cornerRadius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context)
            middleButton.cornerRadius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context)
        } else {
            firstButton.cornerRadius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
            middleButton.cornerRadius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
        }

        // With a selected id, the matching button gets its selectedState type and the other gets
        // its unselectedState type. If the id matches neither left nor middle, both keep the types
        // set above. A null selected id skips all of this.
        if (snippetData?.selectedButtonId != null) {
            // If both button ids are null, null == null is true whenever a selected id is set, so
            // this first branch is taken.
            if (snippetData?.leftButton?.id == snippetData?.selectedButtonId) {
                firstButton.setButtonType(ViewUtils2.buttonTypeFromString(snippetData?.leftButton?.selectedState?.type))
                middleButton.setButtonType(ViewUtils2.buttonTypeFromString(snippetData?.middleButton?.unselectedState?.type))
            } else if (snippetData?.middleButton?.id == snippetData?.selectedButtonId) {
                firstButton.setButtonType(ViewUtils2.buttonTypeFromString(snippetData?.leftButton?.unselectedState?.type))
                middleButton.setButtonType(ViewUtils2.buttonTypeFromString(snippetData?.middleButton?.selectedState?.type))
            }
        }
    }

    /**
     * Sets padding from the button's type string. A null type returns early and leaves the padding
     * as it was.
     */
    fun applyButtonPadding(buttonStyle: String?, button: ZButton) {
        buttonStyle ?: return
        when (buttonStyle) {
            "text" -> {
                button.setPadding(0, 0, 0, 0)
            }
            else -> {
                // For any type other than "text", the vertical padding is the macro dimension
                // unless addButtonPadding is set.
                val macroPadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
                // Any non-null addButtonPadding, even false, takes this branch: macro horizontal
                // padding and zero vertical padding. Without it the padding is micro horizontal
                // and macro vertical.
                if (snippetData?.addButtonPadding != null) {
                    val horizontalPadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
                    button.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                } else {
                    val microPadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
                    button.setPadding(microPadding, macroPadding, microPadding, macroPadding)
                }
            }
        }
    }

    override fun setData(data: CrystalSnippetDataType2?) {
        // A null bind returns at once, so the view keeps showing the previous data.
        data ?: return
        // Assigned first because setUpButtonLayouts, applyButtonPadding and the click lambdas read
        // the field.
        snippetData = data
        val leftImage = data.leftImage
        // Loads the left image into its container at the default size. No gradient view is passed,
        // so the gradient is sized separately below.
        TimelineExpandHelper.bindLeftImage(
            context = context,
            imageData = leftImage,
            gradientView = null,
            imageView =  this.leftImage,
            gradientContainer = leftImageContainer,
            defaultSize = leftImageSize
        )

        // The text-container mode shows the compact button1 and button2 inside buttonLayout and
        // skips setUpButtonLayouts completely. The outer button rows then keep whatever state an
        // earlier bind left them in.
        val shouldUseTextContainerButton = data.shouldUseTextContainerButton == true
        if(shouldUseTextContainerButton) {
            buttonLayout.visibility = View.VISIBLE
            button1.setButtonDataWithPadding(data.leftButton, R.dimen.sushi_spacing_macro)
            button2.setButtonDataWithVisibility(data.rightButton)
        } else {
            setUpButtonLayouts(data)
            buttonLayout.visibility = View.GONE
        }

        // Left image size, border and background
        if (leftImage != null) {
            // Sizes the gradient to the image's inner area: the image height in pixels minus the
            // border width counted on both sides. Example: a height that converts to 144 px and a
            // border that converts to 6 px give a gradient of 144 - 12 = 132 px.
            val imageSize = leftImage.height?.let { ViewUtils2.dpToPx(it) } ?: leftImageSize
            val borderWidth = leftImage.border?.width?.let { ViewUtils2.dpToPx(it) * 2 } ?: 0
            val gradientSize = imageSize - borderWidth
            leftImageContainer.visibility = View.VISIBLE
            val gradientParams = imageGradient.layoutParams as? FrameLayout.LayoutParams
            if (gradientParams != null) {
                gradientParams.height = gradientSize
                gradientParams.width = gradientSize
            }
            // If the colour does not resolve, the image's background is cleared, so a colour from
            // an earlier bind does not stay.
            val bgColor = ViewUtils2.getColor3(context, leftImage.bgColor)
            if (bgColor != null) {
                this.leftImage.setBackgroundColor(bgColor)
            } else {
                this.leftImage.background = null
            }
        } else {
            leftImageContainer.visibility = View.GONE
        }

        // Align the left image to the text; centre it vertically when only a title is shown
        val containerParams = leftImageContainer.layoutParams as? ConstraintLayout.LayoutParams
        // The container's top is always pinned to the text block. Its bottom is pinned too only
        // when the title has text and the subtitle is blank, which centres the image beside a
        // single line. Otherwise -1 (ConstraintLayout's UNSET) removes the bottom constraint.
        if (containerParams != null) {
            containerParams.topToTop = textLayout.id
            containerParams.bottomToBottom = if (!data.title?.text.isNullOrBlank() && data.subtitle?.text.isNullOrBlank()) {
                textLayout.id
            } else {
                -1
            }
        }
        // Assigning the params back applies the new constraints; when the cast failed, this
        // assigns null.
        leftImageContainer.layoutParams = containerParams

        val overlayIconVal = overlayIcon
        // The overlay icon is bound with the left image data and the gradient view, so it is
        // handled together with the image.
        TimelineExpandHelper.bindOverlayIcon(overlayIconVal, leftImage, imageGradient)

        if (leftImage != null) {
            leftImageSpace.visibility = View.VISIBLE
            // The image is tappable only when its data has a click action, and the listener is
            // cleared otherwise so a recycled view loses the old tap. The callback receives the
            // whole snippet data, not just the image.
            if (leftImage.clickAction != null) {
                this.leftImage.setOnClickListener { interaction?.onLeftImageClicked(data) }
            } else {
                this.leftImage.setOnClickListener(null)
            }
        } else {
            leftImageSpace.visibility = View.GONE
        }

        // Title and subtitle
        if (data.title != null) {
            // The text type and default colour attribute are passed to build_V3 unchanged; the
            // title data's own settings take priority over these defaults.
            val textData = ZTextData.build_V3(
                zTextData = data.title,
                textType = 24,
                defaultTextColorAttr = R.attr.color_text_default,
            )
            ViewUtils2.setTextDataWithVisibility(
                titleView,
                textData,
            )
        } else {
            titleView.visibility = View.GONE
        }

        val zTagData = data.titleTag
        if (zTagData != null) {
            titleTag.visibility = View.VISIBLE
            // The tag is set up from a factory-built ZTagData, and then a rounded background
            // replaces its look. Fill and stroke colours fall back to white when they do not
            // resolve.
            titleTag.setZTagDataWithVisibility(ZTagData.TagFactory.create(zTagData))

            val colorId = ViewUtils2.getColor3(context, zTagData.tagColorData)
                ?: resources.getColor(R.color.sushi_white)
            val colorId2 = ViewUtils2.getColor3(context, zTagData.borderColor)
                ?: resources.getColor(R.color.sushi_white)
            ViewUtils2.setRoundedBackgroundWithStroke(
                titleTag,
                colorId,
                microSpacing.toFloat(),
                colorId2,
                resources.getDimensionPixelSize(R.dimen.dimen_point_seven),
            )
            // Fixed padding is applied after the background so the tag keeps the same inner
            // spacing whatever the tag data says.
            titleTag.setPadding(miniSpacing, nanoSpacing, miniSpacing, nanoSpacing)
        } else {
            titleTag.visibility = View.GONE
        }

        // Without a subtitle, text-container mode uses INVISIBLE so the subtitle still takes up
        // its space and the compact buttons stay in place. Otherwise the subtitle is GONE and its
        // space collapses.
        if (data.subtitle != null) {
            val textData = ZTextData.build_V3(
                zTextData = data.subtitle,
                textType = 21,
                defaultTextColor = R.color.sushi_grey_700,
            )
            ViewUtils2.setTextDataWithVisibility(
                subtitleView,
                textData,
            )
        } else {
            val shouldUseTextContainerButton = data.shouldUseTextContainerButton == true
            if (shouldUseTextContainerButton) {
                subtitleView.visibility = INVISIBLE
            } else {
                subtitleView.visibility = View.GONE

            }

        }
        // setButtonDataWithVisibility is passed non-null data here; the else branch hides the
        // button on its own.
        if (data.bottomButton != null) {
            bottomButton.setButtonDataWithVisibility(data.bottomButton)
        } else {
            bottomButton.visibility = View.GONE
        }

        // Right icon
        val rightIconData = data.rightIconData
        if (rightIconData != null) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.text = rightIconData.code
            // The colour falls back to 0 when no context is available, which makes the glyph fully
            // transparent.
            val color = rightIcon.context?.let {
                ViewUtils2.resolveColor(
                    it,
                    rightIconData.color,
                )
            } ?: 0
            rightIcon.setTextColor(color)
            rightIcon.setOnClickListener { interaction?.onRightIconClicked(rightIconData) }
            val backgroundColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            // The stroke width is the border width converted from dp to pixels, or femtoSpacing
            // when there is no border width. The stroke colour is the first border colour, or
            // white. The fill is always the primary surface token.
            val shapeColor = rightIconData.border?.width?.let { ViewUtils2.dpToPx(it.toInt()) } ?: femtoSpacing
            val shapeColor2 = ViewUtils2.getColor3(
                context,
                rightIconData.border?.colors?.let { ListUtils.getItemAt(0, it) },
            )
                ?: resources.getColor(R.color.sushi_white)
            ViewUtils2.setRoundedBackgroundWithStroke(
                rightIcon,
                backgroundColor,
                femtoSpacing.toFloat(),
                shapeColor2,
                shapeColor,
            )

            // A bordered icon gets a fixed iconBoxSize square, iconTextSize glyphs and the macro
            // padding. An icon without a border wraps its content with femto padding, and its text
            // size is the pixel value of defaultIconPadding.
            if (rightIconData.border != null) {
                val layoutParams = rightIcon.layoutParams
                layoutParams.height = iconBoxSize
                layoutParams.width = iconBoxSize
                rightIcon.layoutParams = layoutParams
                rightIcon.textSize = iconTextSize
                macroSpacing = defaultIconPadding
            } else {
                val layoutParams = rightIcon.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rightIcon.layoutParams = layoutParams
                rightIcon.textSize = defaultIconPadding.toFloat()
                macroSpacing = femtoSpacing
            }

            // Applies whichever padding the branch above stored in macroSpacing.
            rightIcon.setPadding(macroSpacing, macroSpacing, macroSpacing, macroSpacing)
        } else {
            rightIcon.visibility = View.GONE
        }

        // Background image
        val bgumg = data.bgImage
        if (backgroundImage != null) {
            if (bgumg != null) {
                backgroundImage.visibility = View.VISIBLE
                ViewUtils2.loadImageDataDefaults(
                    backgroundImage,
                    bgumg,
                )
            } else {
                backgroundImage.visibility = View.GONE
            }
        }
        // The size is set before the image is bound. When the data or a dimension is null, that
        // null is passed to setImageDimensions.
        bottomRightImage?.let {
            ViewUtils2.setImageDimensions(
                    it,
                    snippetData?.bottomRightImage?.width?.let { width -> DpToPx.convert(width) },
                    snippetData?.bottomRightImage?.height?.let { height -> DpToPx.convert(height) }
            )
        }
        // bindImageOrHide hides the view when there is no bottom-right image data.
        bottomRightImage?.let {
            ViewUtils2.bindImageOrHide(
                    it,
                    snippetData?.bottomRightImage,
                    null
            )
        }

        // Right image
        val rightImage = data.rightImage
        // The fallback size is the extra spacing dimension already read in pixels, although the
        // parameter is named for dp.
        TimelineExpandHelper.bindRightImage(
            defaultSizeDp = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            imageView = this.rightImage,
            imageData = rightImage
        )
        // Subtitle2
        val subtitle2Data = data.subtitle2
        // subtitle2, the rating row and the title check below all set containerLayout's
        // visibility. Only the last one counts, so its visibility finally depends on whether there
        // is a title or a subtitle.
        if (subtitle2Data != null) {
            containerLayout?.visibility = View.VISIBLE
            subtitle2View?.visibility = View.VISIBLE
            if (subtitle2View != null) {
                val textData = ZTextData.build_V3(
                    zTextData = data.subtitle2,
                    textType = 13,
                    defaultTextColor = R.color.sushi_grey_800,
                )
                ViewUtils2.setTextDataWithVisibility(
                    subtitle2View,
                    textData,
                )
            }
        } else {
            containerLayout?.visibility = View.GONE
            subtitle2View?.visibility = View.GONE
        }

        // RatingSnippet
        val rsData = data.ratingSnippet
        if (rsData != null) {
            containerLayout?.visibility = View.VISIBLE
            ratingView?.visibility = View.VISIBLE
            if (ratingView != null) {
                // The single rating item is wrapped in a list because bindRatingItems takes a
                // list.
                val list = arrayListOf(rsData)
                ratingView.bindRatingItems(RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE, list)
            }
        } else {
            containerLayout?.visibility = View.GONE
            ratingView?.visibility = View.GONE
        }

        // Handle visibility of the container
        if (subtitle2Data == null && data.ratingSnippet == null) {
            // The shared row for subtitle2 and rating is hidden only when both are missing.
            subtitleRatingContainer?.visibility = View.GONE
        } else {
            subtitleRatingContainer?.visibility = View.VISIBLE
        }

        // This runs last among the containerLayout writes, so it decides whether containerLayout
        // is visible, whatever the subtitle2 and rating sections set.
        if (data.subtitle == null && data.title == null) {
            containerLayout?.visibility = View.GONE
            textLayout?.visibility = View.GONE
        } else {
            containerLayout?.visibility = View.VISIBLE
            textLayout?.visibility = View.VISIBLE
        }

        // With no right or middle button, the container's bottom padding is 0. With one of them
        // and no text-container mode, it is the base spacing. In text-container mode with one of
        // them, neither branch runs, so this bind leaves the padding unchanged.
        if (data.rightButton == null && data.middleButton == null) {
            ViewUtils2.setPaddingWithDefaults(containerLayout, bottomPadding = 0)
        } else if(data.shouldUseTextContainerButton != true) {
            val bottomPadding = resources.getDimension(R.dimen.sushi_spacing_base).toInt()
            ViewUtils2.setPaddingWithDefaults(containerLayout, bottomPadding = bottomPadding)
        }

        // The clickable foreground is added or removed on each bind to match whether the snippet
        // has a click action. It is applied to rootView, the root of the hierarchy this view is
        // attached to.
        if (snippetData?.clickAction != null) {
            SnippetViewUtils.setClickableForeground(rootView)
        } else {
            SnippetViewUtils.removeClickableForeground(rootView)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
