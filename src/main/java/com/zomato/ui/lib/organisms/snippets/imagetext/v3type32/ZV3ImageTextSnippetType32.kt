/*
 * Renders a rounded, elevated card whose content comes entirely from a
 * ZV3ImageTextSnippetDataType32 passed to setData. Construction inflates the layout, caches the
 * child views, and wires the stepper, radio button, bottom button and whole-card click listeners
 * once. Those listeners read the data property when they fire, so they follow whatever was bound
 * last. setData stores the data and sizes the bottom and top containers. It then calls
 * updateBottomBackground, updateTopSection and addTagViews, and binds the text, separator, button,
 * stepper, tag and header views. The companion's sendStepperTracking reads the bound stepper count
 * from a given view and reports it with a value the caller supplies.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.AccordionExpandListener
import com.application.edition.login.ui.fragment.AccordionRightButtonListener
import com.application.edition.login.ui.fragment.ButtonClickListener
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV3ImageTextSnippetType32 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType32> {

    /**
     * Public field holding the last bound model. The click-tracking lambdas and
     * sendStepperTracking read it at event time rather than capturing it at bind time.
     */
    @JvmField
    var data: ZV3ImageTextSnippetDataType32? = null
    /**
     * Delegated to data, so reading or assigning currentData reads or assigns that same field.
     */
    var currentData by ::data
    /**
     * Fallback ratio for the top image: it is passed to setImageData and multiplies the top
     * image's base width when the image gives no aspect ratio.
     */
    private val defaultAspectRatio = 1f
    /**
     * Assigned in init after inflation. It is shared by the card background, the image clip, the
     * bottom container backgrounds and the top gradient corners.
     */
    private val cornerRadius: Float

    /**
     * These padding dimensions are resolved to pixels once, at construction, and reused on every
     * bind.
     */
    private val imageTagHorizontalPadding: Int =
        ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_femto, context)
    private val rightTagVerticalPadding =
        ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_nano, context)
    private val rightTagHorizontalPadding =
        ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_micro, context)
    private val imageTagVerticalPadding: Int =
        ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_mini, context)
    private val defaultComplexTagHorizontalPadding: Int =
        ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_macro, context)
    /**
     * Pixel size used for each side of an image tag whose image gives no width or height.
     */
    private val defaultImageTagSize =
        ViewUtils2.getDimenPixels(R.dimen.dimen_15, context)

    private val title: ZTextView
    private val image: ZRoundedImageView
    private val topTagsLayout: FlexboxLayout
    private val bottomTagsLayout: FlexboxLayout
    private val subtitle: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val subtitle4: ZTextView
    private val topContainer: ConstraintLayout
    private val bottomContainer: ConstraintLayout
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val topImage: ZRoundedImageView
    private val lottie: ZLottieAnimationView
    private val topTag: ZTextView
    private val stepper: ZStepper
    private val bottomSeparator: ZSeparator
    private val space: Space
    private val topSeparator: GenericSeparatorView
    private val radioButton: SushiRadioButton
    private val rightTag: ZTag
    private val sectionHeader: ZSectionHeaderType5
    private val bottomButton: ZButton

    init {
        // Inflating with this as the root attaches the layout's children to this view, which the
        // findViewById lookups below depend on.
        LayoutInflater.from(ctx).inflate(R.layout.layout_v3_image_text_snippet_type_32, this)
        cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        topTagsLayout = findViewById(R.id.tagsFlexBox)
        bottomTagsLayout = findViewById(R.id.tagsFlexBox2)
        subtitle = findViewById(R.id.tv_subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        topContainer = findViewById(R.id.top_layout)
        bottomContainer = findViewById(R.id.bottom_layout)
        bottomTitle = findViewById(R.id.bottom_text)
        bottomSubtitle = findViewById(R.id.bottom_text_2)
        topImage = findViewById(R.id.image_top_tag)
        lottie = findViewById(R.id.top_lottie)
        topTag = findViewById(R.id.top_tag)
        stepper = findViewById(R.id.stepper)
        bottomSeparator = findViewById(R.id.bottom_separator)
        space = findViewById(R.id.space)
        topSeparator = findViewById(R.id.top_separator)
        radioButton = findViewById(R.id.radio)
        rightTag = findViewById(R.id.right_tag)
        sectionHeader = findViewById(R.id.section_header)
        bottomButton = findViewById(R.id.button)

        // Elevation plus a rounded surface-colored background, using the same cornerRadius as the
        // image clip, give the card its shape.
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        ViewUtils2.setRoundedBackgroundColor(
            this,
            ViewUtils2.getTokenColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            cornerRadius
        )

        // The stepper listener keeps a reference to this view, so it can reach the bound data when
        // the stepper changes.
        stepper.setStepperInterface(ZV3ImageTextStepperListener(this))

        ViewUtils2.clipToRoundedCorners(cornerRadius, 0, image)

        // The tracking payload lambda runs on click and returns the current data, which may be
        // null if nothing has been bound yet.
        ViewUtils2.setClickAndTracking(AccordionRightButtonListener(this, 8), radioButton) {
            data
        }
        // A click anywhere on the card not consumed by a child goes to this listener.
        this.setOnClickListener(AccordionExpandListener(this, 5))
        // The payload is the bound bottom button data, or null when there is no bottom container
        // or no button.
        ViewUtils2.setClickAndTracking(ButtonClickListener(this, 3), bottomButton) {
            data?.bottomContainerData?.button
        }
    }

    /**
     * Styles the bottom container from the radio-button flags. The border color falls back to the
     * subtle border token, and the border width falls back to the pico spacing in pixels. When the
     * radio button is hidden, the container gets a solid background instead of a gradient.
     */
    private fun updateBottomBackground() {
        val borderColor = ViewUtils2.resolveColor(context, data?.borderColor)
            ?: ViewUtils2.getTokenColor(context, ColorToken.COLOR_BORDER_SUBTLE)
        val borderWidth = data?.borderWidth?.toInt()
            ?: ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_pico, context)
        // Two identical surface-primary stops make a gradient that renders as one flat color. It
        // serves as the fallback when no selected gradient is given and as the unselected
        // background.
        val dummyColorDataList = ArrayList<ColorData?>()
        dummyColorDataList.add(ColorData("white", "500", bucket = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)))
        dummyColorDataList.add(ColorData("white", "500", bucket = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)))

        if (data?.shouldShowRadioButton == true) {
            radioButton.visibility = View.VISIBLE
            if (data?.isSelected == true) {
                radioButton.isChecked = true
                // Selected state uses selectedBgGradient when present; otherwise it looks the same
                // as the unselected state.
                val gradient = data?.selectedBgGradient ?: GradientColorData(dummyColorDataList.filterNotNull())
                val orientation =
                    ViewUtils2.getGradientOrientation(data?.selectedBgGradient)
                        ?: GradientDrawable.Orientation.LEFT_RIGHT
                SnippetViewUtils.setGradientBackgroundWithBorder(
                    bottomContainer,
                    gradient,
                    cornerRadius,
                    orientation,
                    borderColor,
                    borderWidth
                )
            } else {
                radioButton.isChecked = false
                // The unselected state always uses the flat fallback colors; from
                // selectedBgGradient only the orientation is still read.
                val gradient = GradientColorData(dummyColorDataList.filterNotNull())
                val orientation =
                    ViewUtils2.getGradientOrientation(data?.selectedBgGradient)
                        ?: GradientDrawable.Orientation.LEFT_RIGHT
                SnippetViewUtils.setGradientBackgroundWithBorder(
                    bottomContainer,
                    gradient,
                    cornerRadius,
                    orientation,
                    borderColor,
                    borderWidth
                )
            }
        } else {
            // Without a radio button, bgColor is applied as a plain color, or surface-primary if
            // it does not resolve, with the same border as the gradient cases.
            radioButton.visibility = View.GONE
            ViewUtils2.applyBackground(
                bottomContainer,
                ViewUtils2.resolveColor(
                    context,
                    data?.bgColor
                )
                    ?: ViewUtils2.getTokenColor(
                        context,
                        ColorToken.COLOR_SURFACE_PRIMARY
                    ),
                cornerRadius,
                borderColor,
                borderWidth
            )
        }
    }

    /**
     * Rebuilds one flexbox of tags. Each tag becomes an image tag, a bottom-styled text tag or a
     * top-styled text tag, checked in that order.
     */
    private fun addTagViews(tags: List<TagData>, layout: FlexboxLayout, isBottom: Boolean) {
        // Clearing first makes each setData replace the previous bind's tags instead of appending
        // to them.
        layout.removeAllViews()

        for (tag in tags) {
            // An image counts only if its url is non-blank. A tag whose image has a blank url
            // falls through to the text-tag branches.
            val image = tag.image?.takeIf { !it.url.isNullOrBlank() }

            when {
                // This branch is checked before isBottom, so bottom tags with images also become
                // ZImageTagViews.
                image != null -> {
                    // Tag with an image
                    val tagView = ZImageTagView(context)

                    // Width and height fall back independently. For example, width 20 with no
                    // height gives dpToPx(20) wide by defaultImageTagSize tall.
                    val widthPx = image.width?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: defaultImageTagSize
                    val heightPx = image.height?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: defaultImageTagSize

                    tagView.bind(tag, widthPx, heightPx)
                    tagView.setPadding(
                        imageTagHorizontalPadding,
                        imageTagVerticalPadding,
                        imageTagVerticalPadding,
                        imageTagHorizontalPadding
                    )

                    layout.addView(tagView)
                }

                // Bottom text tags are built by ViewUtils2.createTagView with a fixed set of sushi
                // spacing dimensions and no extra argument.
                isBottom -> {
                    val tagView = ViewUtils2.createTagView(
                        context, tag,
                        LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_mini,
                            0,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                        ),
                        null
                    )

                    layout.addView(tagView)
                }

                else -> {
                    // Top text tags are inflated by SnippetLayoutHelper, with the flexbox passed
                    // as the parent.
                    layout.addView(
                        SnippetLayoutHelper.createTagView(
                            tag,
                            layout,
                            LayoutInflater.from(context)
                        )
                    )
                }
            }
        }
    }

    /**
     * Binds the top container. The gradient's presence alone decides whether the container and the
     * spacer below it show. The sticky title, side image and separator are bound regardless.
     */
    private fun updateTopSection() {
        data?.topContainerData?.gradientColorData?.let {
            topContainer.visibility = View.VISIBLE
            space.visibility = View.VISIBLE

            // These assignments change the gradient object inside the bound model itself, so the
            // stroke and corner settings stay on that model after binding.
            it.strokeColor = ZColorData.fromColorData(
                ColorData("grey", "100")
            )

            it.strokeWidth = ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_pico, context)
            // Eight values, an x and y radius for each of the four corners as GradientDrawable
            // corner radii take them, so every corner matches cornerRadius.
            it.cornerRadiusArray =
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )

            ViewUtils2.setGradientBackground(
                topContainer,
                it,
                ContextCompat.getColor(context, R.color.sushi_blue_200),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        } ?: run {
            topContainer.visibility = View.GONE
            space.visibility = View.GONE
        }

        // Bound even when the container is hidden, so its contents are current if a later bind
        // shows it.
        ViewUtils2.setTextData(topTag, data?.topContainerData?.stickyTitleData)
        ViewUtils2.setImageData(topImage, data?.topContainerData?.image, defaultAspectRatio)
        // Only the width changes, in place on the existing params: a size_12 base times the aspect
        // ratio. For example, a 36 px base with ratio 2.5 gives 90 px, while a missing image or
        // ratio keeps 36 px.
        topImage.layoutParams?.apply {
            width = (context.resources.getDimensionPixelOffset(R.dimen.size_12).toFloat() *
                    (data?.topContainerData?.image?.aspectRatio ?: defaultAspectRatio))
                .toInt()
        }

        // A separator in the model makes the top separator visible and rebuilds its config from
        // the model's type, color and gradient. Without one, it is hidden.
        data?.topContainerData?.separator?.let {
            topSeparator.visibility = VISIBLE
            topSeparator.setData(
                SnippetConfigSeparatorType(
                    type = it.snippetConfigSeparatorType?.type,
                    colorData = it.colorData,
                    gradient = it.gradient,
                )
            )
        } ?: run {
            topSeparator.visibility = GONE
        }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType32?) {
        this.data = data
        // data is stored before this check, so the click payloads see null afterwards, while the
        // views keep showing what was bound before.
        if (data == null) return

        // A height that is already set skips the remaining height updates
        run {
            // Update bottom container height
            val bottomLp = bottomContainer.layoutParams
            // Int.MIN_VALUE marks an unset height, which resets the container to WRAP_CONTENT. For
            // example, bottomContainerHeight 300 with the params already at 300 leaves run early,
            // so the top container height is not touched.
            val bottomHeight = data.bottomContainerHeight.takeIf { it != Int.MIN_VALUE }

            if (bottomHeight != null) {
                if (bottomLp.height != bottomHeight) {
                    bottomLp.height = bottomHeight
                } else return@run
            } else {
                bottomLp.height = LayoutParams.WRAP_CONTENT
            }
            // Assigning the params back is what makes the new height take effect in the next
            // layout pass.
            bottomContainer.layoutParams = bottomLp

            // Update top container height
            val topLp = topContainer.layoutParams
            val topHeight = data.topContainerHeight.takeIf { it != Int.MIN_VALUE }

            if (topHeight != null) {
                if (topLp.height != topHeight) {
                    topLp.height = topHeight
                } else {
                    return@run
                }
            } else {
                topLp.height = LayoutParams.WRAP_CONTENT
            }
            topContainer.layoutParams = topLp
        }

        // Both helpers read the data field assigned above rather than the parameter.
        updateBottomBackground()
        updateTopSection()

        // No fallback aspect ratio is passed for the main image.
        ViewUtils2.setImageData(image, data.image, null)
        updateTopSection()

        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle1, data.subtitle1Data)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        ViewUtils2.setTextData(subtitle2, data.subtitle2Data)
        ViewUtils2.setTextData(subtitle3, data.subtitle3Data)
        ViewUtils2.setTextData(subtitle4, data.subtitle4Data)

        // The separator shows only when both bottomContainerData and its topSeparator exist, with
        // R.color.sushi_grey_100 passed as the color resource argument.
        data.bottomContainerData?.takeIf { it.topSeparator != null }?.let {
            bottomSeparator.visibility = VISIBLE
            ViewUtils2.setSeparatorData(bottomSeparator, it.topSeparator, R.color.sushi_grey_100)
        } ?: run {
            bottomSeparator.visibility = GONE
        }

        ViewUtils2.setTextData(bottomTitle, data.bottomContainerData?.titleData)
        ViewUtils2.setTextData(bottomSubtitle, data.bottomContainerData?.subtitleData)

        ZButton.setButtonData(bottomButton, data.bottomContainerData?.button)

        // The model's stepper data is converted to ZStepperData before the stepper is bound.
        val stepperData = ZStepperData.fromStepperData(data.stepperData)
        ViewUtils2.setStepperData(stepper, stepperData)

        ZTag.setTagData(rightTag, data.topContainerData?.rightTag)
        rightTag.setBackgroundColorOrGradient(data.topContainerData?.rightTag)
        // Padding is set after the tag data and background on every bind, with micro horizontal
        // and nano vertical spacing.
        rightTag.setPadding(
            rightTagHorizontalPadding, rightTagVerticalPadding,
            rightTagHorizontalPadding, rightTagVerticalPadding
        )

        // A null or empty list hides the flexbox. The false or true passed to addTagViews picks
        // the top or bottom text-tag style.
        val topTags = data.topTagsData?.takeIf { it.isNotEmpty() }

        if (topTags != null) {
            topTagsLayout.visibility = VISIBLE
            addTagViews(topTags, topTagsLayout, false)
        } else {
            topTagsLayout.visibility = GONE
        }

        val bottomTags = data.bottomTagsData?.takeIf { it.isNotEmpty() }

        if (bottomTags != null) {
            bottomTagsLayout.visibility = VISIBLE
            addTagViews(bottomTags, bottomTagsLayout, true)
        } else {
            bottomTagsLayout.visibility = GONE
        }

        // A section header in the model is shown and bound; otherwise the header view is hidden.
        data.sectionHeader?.let {
            sectionHeader.visibility = VISIBLE
            sectionHeader.setData(it)
        } ?: kotlin.run {
            sectionHeader.visibility = GONE
        }

    }
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun sendStepperTracking(view: ZV3ImageTextSnippetType32, value: Int) {
            // Falls back to 0 when no data or no stepper data is bound.
            val quantity = view.data?.stepperData?.count ?: 0

            // For example, a bound count of 2 and value 3 send var5=2 and var6=3.
            val tracking = mapOf(
                "var5" to quantity,
                "var6" to value
            )

            // Nothing is tracked when there is no atomicProvider or it has no dataTrackerProvider.
            atomicProvider?.dataTrackerProvider?.let {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    it,
                    view.data?.stepperData,
                    tracking,
                )
            }
        }
    }
}
