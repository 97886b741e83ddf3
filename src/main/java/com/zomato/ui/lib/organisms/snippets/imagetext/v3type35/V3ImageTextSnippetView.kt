/*
 * Binds one V3ImageTextSnippetDataType35 into a card inflated from a fixed layout: a main image
 * with optional gradient overlays and tags, title and subtitle texts, a bottom strip with an
 * optional button and right icon, a top-right Lottie toggle, and an optional overflow strip
 * beneath the card. Construction inflates the layout, looks up every child view, and installs the
 * toggle's click and animation listeners, which read and write whatever object is in currentData
 * at that moment. setData stores the object in currentData first and then sets each part in turn.
 * Most parts set both their shown and their hidden state, so a reused view does not keep the
 * previous item's look. Clicks go to the optional Interaction, and the overflow strip's height is
 * only read in a posted callback after layout, where the bottom strip's margin is then adjusted.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.clipRoundedSides
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.ViewUtilsBase
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyScaleType
import com.zomato.ui.atomiclib.utils.clipRoundedCorner
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.makeGreyscale
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setBorder
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setGradient
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageSize
import com.zomato.ui.atomiclib.utils.setMargin
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setShadowColors
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.toGravity
import com.zomato.ui.atomiclib.utils.toTagSizeType
import com.zomato.ui.atomiclib.utils.toTextViewType
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class V3ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType35> {

    /**
     * Callbacks for the whole card and for the bottom button; extending ToggleInteraction lets the
     * same object receive the Lottie toggle events.
     */
    interface Interaction : ToggleInteraction {
        fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?)
        fun onV3ImageTextSnippetType35ButtonClicked(actionItemData: ActionItemData?)
    }

    /**
     * Pixel sizes resolved once at construction and reused on every bind; verticalPadding is both
     * the bottom strip's vertical padding and the minimum autosize text size for subtitle2View.
     */
    private val defaultCornerRadius: Float = getDimenPx(R.dimen.dimen_20, context).toFloat()
    private val smallMargin = getDimenPx(R.dimen.dimen_2, context)
    private val sidePadding = getDimenPx(R.dimen.dimen_4, context)
    private val verticalPadding = getDimenPx(R.dimen.dimen_10, context)
    private val lowElevation: Float = getDimenPx(R.dimen.sushi_spacing_femto, context).toFloat()
    private val highElevation: Float = getDimenPx(R.dimen.sushi_spacing_pico, context).toFloat()
    /**
     * getDimenPx already returns pixels, and the result is passed through dpToPx once more; the
     * value is added into the corner radii computed in setData.
     */
    private val hairlineWidth = getDimenPx(R.dimen.dimen_point_five, context).dpToPx()

    /**
     * Must run before the findViewById initializers below, because Kotlin runs property
     * initializers and init blocks in declaration order and the child views only exist once the
     * layout is attached to this view.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_v3_image_text_snippet_type_35, this, true)
    }

    /**
     * Child views are found once and kept for the life of the view; setData only reconfigures
     * them.
     */
    val gradientView: View = findViewById(R.id.gradient_view)
    val topOverlayView: View = findViewById(R.id.top_overlay_view)

    val imageView: ZRoundedImageView = findViewById(R.id.image)

    val topTagView: ZTag = findViewById(R.id.top_tag)
    val leftTagView: ZTag = findViewById(R.id.left_tag)
    val titleView: ZTextView = findViewById(R.id.title)
    val subtitle1View: ZTextView = findViewById(R.id.subtitle_1)
    val subtitle2View: ZTextView = findViewById(R.id.subtitle_2)
    val subtitle3View: ZTextView = findViewById(R.id.subtitle_3)
    val subtitle4View: ZTextView = findViewById(R.id.subtitle_4)
    val overflowTextView: ZTextView = findViewById(R.id.subtitle_6)
    val subtitle7View: ZTextView = findViewById(R.id.subtitle_7)
    val addButton: ZButton = findViewById(R.id.add_button)
    val rightIconView: ZIconFontTextView = findViewById(R.id.right_icon)
    val topLeftImageView: ZRoundedImageView = findViewById(R.id.top_left_image)
    val leftImageView: ZRoundedImageView = findViewById(R.id.left_image)
    val bottomContainer: ConstraintLayout = findViewById(R.id.bottom_container)
    val overflowContainer: LinearLayoutCompat = findViewById(R.id.overflow_container)
    val topRightLottieView: ZLottieAnimationView = findViewById(R.id.top_right_lottie)
    val topTitleView: ZTextView = findViewById(R.id.top_title)

    /**
     * The object last passed to setData; listeners and the click-tracking lambdas read it at event
     * time, so they always see the latest bound item.
     */
    var currentData: V3ImageTextSnippetDataType35? = null
    /**
     * Delegates to the currentData property reference, so reading or writing data reads or writes
     * currentData; the two never differ.
     */
    internal var data by ::currentData

    init {
        setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_900)
        )

        // Debounced so rapid taps do not fire several toggles; nothing happens unless the bound
        // item has a rightToggleButton. The cast succeeds whenever interaction is set, since
        // Interaction extends ToggleInteraction, and a null uniqueId is passed on as an empty
        // string.
        topRightLottieView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                currentData?.rightToggleButton?.let { toggleData ->
                    ToggleButtonHelper.onToggleClicked(
                        toggleData,
                        interaction as? ToggleInteraction,
                        toggleData.uniqueId.orEmpty()
                    )
                }
            }
        })

        // Records the animation progress on the bound data object: 0 on cancel, 3 on start and 2
        // on end. Repeats are ignored. This is the same object later handed to bindLottieToggle,
        // so the state stays with the item, not with the view.
        topRightLottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

        })
    }

    /**
     * A null argument returns at once and leaves the previous item's binding, and currentData, in
     * place.
     */
    override fun setData(data: V3ImageTextSnippetDataType35?) {
        data ?: return

        currentData = data
        // The bottom strip falls back to grey 900 when its colour is missing or does not resolve.
        val bgColor = context.resolveColor(data.bottomContainer?.bgColorData)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_900)
        bottomContainer.setBackgroundColor(bgColor)

        // With shouldHideElevation the card uses the smaller femto elevation when an overflow
        // strip follows it and the pico value when none does; the top title and bottom strip
        // always drop to femto. Otherwise the card uses macro and both children use loose.
        if (data.shouldHideElevation == true) {
            elevation = if (data.overflowContainer != null) {
                lowElevation
            } else {
                highElevation
            }
            topTitleView.elevation = lowElevation
            bottomContainer.elevation = lowElevation
        } else {
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            topTitleView.elevation = getDimenPx(R.dimen.sushi_spacing_loose, context).toFloat()
            bottomContainer.elevation = getDimenPx(R.dimen.sushi_spacing_loose, context).toFloat()
        }

        data.bottomContainer?.titleData?.alignment?.let {
            subtitle2View.gravity = it.toGravity()
        }

        // maxLines = 1 here is overridden later in setData by the bottomTitleLineCount step, which
        // runs after this one.
        subtitle2View.setTextData(
            ZTextData.create(
                22,
                data.bottomContainer?.titleData,
                textColorRes = R.color.sushi_white,
                maxLines = 1
            )
        )

        subtitle4View.setTextData(
            ZTextData.create(
                31,
                data.bottomContainer?.subtitle2Data,
                textColorRes = R.color.sushi_grey_400
            )
        )

        // Unlike subtitle2View, which keeps its current gravity when no alignment is given,
        // subtitle4View is reset to END every time.
        val subtitle4Gravity =
            data.bottomContainer?.subtitle2Data?.alignment?.toGravity() ?: (Gravity.END)
        subtitle4View.gravity = subtitle4Gravity

        // Set inside the let so that the no-button layout below runs exactly when buttonData is
        // null.
        var hasButton = false
        data.bottomContainer?.buttonData?.let { buttonData ->
            hasButton = true
            addButton.isVisible = true
            addButton.setButtonData(buttonData)
            addButton.cornerRadius = getDimenPx(R.dimen.sushi_spacing_mini, context)

            buttonData.font?.let {
                val textType = it.toTextViewType()
                addButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ZTextView.getTextSizeForType(textType, context.resources).toFloat()
                )
            }

            // Setup subtitle2View for autosizing
            data.bottomContainer?.titleData?.font?.let {
                val textType = it.toTextViewType()
                // Autosizing shrinks the title uniformly from the font's size down to
                // verticalPadding in 1 px steps, so it fits next to the button; when the title has
                // no font, autosizing is turned off.
                subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                subtitle2View.setAutoSizeTextTypeUniformWithConfiguration(
                    verticalPadding,
                    ZTextView.getTextSizeForType(textType, resources),
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            } ?: run {
                subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            }

            // Change constraints to limit the maximum width and reserve space for button
            val constraintSet = ConstraintSet()
            // The constraints are rebuilt from the current state on each bind. This branch ties
            // the title's top and bottom to the button and its end to the button's start with an
            // 8-size gap; the no-button branch rewrites the same edges, so neither layout carries
            // over to a reused view.
            constraintSet.clone(bottomContainer)
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.TOP,
                addButton.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.BOTTOM,
                addButton.id,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.END,
                addButton.id,
                ConstraintSet.START,
                resources.getDimensionPixelOffset(R.dimen.size_8)
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.START,
                bottomContainer.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(bottomContainer)
            val padding = getDimenPx(R.dimen.sushi_spacing_page_side, context)
            // Vertical padding is zero here because the button sets the strip's height.
            bottomContainer.setPadding(padding, 0, padding, 0)
        }

        if (!hasButton) {
            addButton.isVisible = false
            // disable autosizing
            subtitle2View.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            val constraintSet = ConstraintSet()
            constraintSet.clone(bottomContainer)
            // The button branch pinned the title's bottom to the button, which is hidden now, so
            // that link is cleared before the title is attached to the strip's top and to the
            // right icon's start.
            constraintSet.clear(subtitle2View.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.TOP,
                bottomContainer.id,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.END,
                rightIconView.id,
                ConstraintSet.START,
                resources.getDimensionPixelOffset(R.dimen.size_8)
            )
            // align to parent start
            constraintSet.connect(
                subtitle2View.id,
                ConstraintSet.START,
                bottomContainer.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(bottomContainer)
            val padding = getDimenPx(R.dimen.sushi_spacing_page_side, context)
            // Without a button the strip gets verticalPadding above and below the title.
            bottomContainer.setPadding(padding, verticalPadding, padding, verticalPadding)
        }

        val hasRightIcon = data.bottomContainer?.rightIcon != null
        if (hasRightIcon) {
            rightIconView.isVisible = true
            // updateRightIcon is called again further down in setData whether or not an icon
            // exists.
            updateRightIcon()
        } else {
            rightIconView.isVisible = false
        }

        // Subtitle 3 logic
        data.subtitle3Data?.let { subtitle3Data ->
            subtitle7View.setTextData(
                ZTextData.create(
                    11,
                    subtitle3Data,
                    textColorRes = R.color.color_white_with_alpha_seventy
                )
            )
            // A third subtitle sits right under the title, so the title's bottom margin shrinks to
            // smallMargin; without one it returns to the size_8 default.
            titleView.updateMargins(bottom = smallMargin)

        } ?: run {
            val defaultMarginBottom = getDimenPx(R.dimen.size_8, context)
            titleView.updateMargins(bottom = defaultMarginBottom)
        }

        // The title falls back to START and the first subtitle to END when no alignment is given.
        titleView.gravity = data.titleData?.alignment?.toGravity() ?: Gravity.START

        titleView.setTextData(
            ZTextData.create(
                34,
                data.titleData,
                textColorRes = R.color.sushi_white
            )
        )
        subtitle1View.gravity = data.subtitleData?.alignment?.toGravity() ?: Gravity.END

        subtitle1View.setTextData(
            ZTextData.create(
                13,
                data.subtitleData,
                textColorRes = R.color.sushi_white
            )
        )
        // A positive bottomTitleLineCount fixes the bottom title to that many lines, for example 2
        // gives exactly two; zero or negative makes it single-line.
        data.bottomTitleLineCount.takeIf { it > 0 }?.let {
            subtitle2View.setLines(it)
        } ?: run {
            subtitle2View.setSingleLine()
        }

        if (data.topTitleData != null) {
            // subtitle3View gets the bottom container's subtitle1Data in both branches; only the
            // second argument differs. With a top title it is View.GONE, and without one it is
            // View.INVISIBLE when there is no button and View.GONE when there is.
            subtitle3View.setTextData(
                ZTextData.create(
                    11,
                    data.bottomContainer?.subtitle1Data,
                    textColorRes = R.color.sushi_grey_400,
                    maxLines = 1
                ),
                View.GONE
            )
            // Visible top titles get micro drawable padding and a green 500 default text colour.
            topTitleView.isVisible = true
            topTitleView.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            topTitleView.setTextData(
                ZTextData.create(
                    44,
                    data.topTitleData,
                    textColorRes = R.color.sushi_green_500
                )
            )
        } else {
            topTitleView.isVisible = false
            subtitle3View.setTextData(
                ZTextData.create(
                    11,
                    data.bottomContainer?.subtitle1Data,
                    textColorRes = R.color.sushi_grey_400,
                    maxLines = 1
                ),
                if (data.bottomContainer?.buttonData == null) View.INVISIBLE else View.GONE
            )
        }

        (data.imageData?.aspectRatio ?: 1.1f).let {
            // With no imageData, or no ratio in it, the image uses an aspect ratio of 1.1.
            imageView.setAspectRatio(it)
        }

        // Image Scale Type Logic
        imageView.applyScaleType(data.imageData?.scaleType, ImageView.ScaleType.CENTER_CROP)

        imageView.loadImage(data.imageData)

        if (data.imageData?.bgColor != null) {
            context.resolveColor(data.imageData?.bgColor)?.let {
                imageView.setBackgroundColor(it)
            }
        } else {
            // Clearing the background when no bgColor is given stops a reused view from showing
            // the previous item's colour.
            imageView.background = null
        }

        topLeftImageView.apply {
            // Width and height come from the data in dp and are converted to pixels; missing
            // values fall back to the size_100 by size_68 dimens.
            layoutParams.width = data.topLeftImageData?.width?.dpToPx()
                ?: resources.getDimensionPixelOffset(R.dimen.size_100)
            layoutParams.height = data.topLeftImageData?.height?.dpToPx()
                ?: resources.getDimensionPixelOffset(R.dimen.size_68)
            setImageData(data.topLeftImageData, null)
        }

        leftImageView.apply {
            // Both dimensions of the left image default to dimen_16 when the data gives none.
            setImageSize(data.leftImageData, R.dimen.dimen_16, R.dimen.dimen_16)
            setImageData(data.leftImageData, null)
        }
        if (data.isInactive == true) {
            // Inactive items pass 0f to makeGreyscale and active items pass 1f, so each bind sets
            // the image's filter again.
            imageView.makeGreyscale(0f)
        } else {
            imageView.makeGreyscale(1f)
        }

        val topTagSize = data.topTagData?.tagSize
        // With a tag size given, the top tag is made visible and bound at that size; otherwise the
        // plain binding is used. Either way its background is then set from the same tag data.
        if (topTagSize != null) {
            topTagView.isVisible = true
            topTagView.setTagDataWithSize(data.topTagData, tagSizeType = topTagSize.toTagSizeType())
        } else {
            topTagView.setTagData(data.topTagData)
        }
        topTagView.setBackgroundColorOrGradient(data.topTagData)
        leftTagView.setTagData(data.tag)

        // A clickAction turns the whole card into a click target with a scale animator on press;
        // without one both the listener and the animator are removed, so a reused view stops
        // reacting.
        if (data.clickAction != null) {
            this.setOnClickListener {
                interaction?.onV3ImageTextSnippetType35Clicked(currentData)
            }
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        } else {
            this.setOnClickListener(null)
            stateListAnimator = null
        }

        val buttonClickAction = data.bottomContainer?.buttonData?.clickAction
        // A button with its own clickAction reports that action; a button without one reports a
        // card click with currentData. The trailing lambda is read at click time, so it supplies
        // the current item rather than the one bound here.
        if (buttonClickAction != null) {
            val clickListener = View.OnClickListener {
                interaction?.onV3ImageTextSnippetType35ButtonClicked(buttonClickAction)
            }
            setClickListenerWithTracking(clickListener, addButton) { currentData }
        } else {
            val clickListener = View.OnClickListener {
                interaction?.onV3ImageTextSnippetType35Clicked(currentData)
            }
            setClickListenerWithTracking(clickListener, addButton) { currentData }
        }

        updateRightIcon()
        when {
            // The main gradient is drawn bottom to top and the top-left overlay from top-left to
            // bottom-right; each view is hidden when its gradient is missing.
            data.gradient != null -> {
                gradientView.isVisible = true
                gradientView.setGradientBackground(
                    data.gradient,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                )
            }
            else -> gradientView.isVisible = false
        }

        if (data.topLeftGradient != null) {
            topOverlayView.isVisible = true
            topOverlayView.setGradientBackground(
                data.topLeftGradient,
                orientation = GradientDrawable.Orientation.TL_BR
            )
        } else {
            topOverlayView.isVisible = false
        }

        // Runs after currentData is set, so the toggle is bound to the same object that the init
        // listeners update.
        ToggleButtonHelper.bindLottieToggle(topRightLottieView, currentData)

        if (data.overflowContainer != null) {
            val overflowContainerStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)

            // The card radius is the data's cornerRadius converted from dp, or the default
            // dimen_20 in pixels.
            val cardCornerRadius = data.cornerRadius?.dpToPx()?.toFloat() ?: defaultCornerRadius

            // Adds the hairline and subtracts the stroke, so inner parts follow the stroke's inner
            // edge; for example a 60 px card radius with a 4 px hairline and a 3 px stroke gives
            // 61 px.
            val overflowRadius = cardCornerRadius + hairlineWidth - overflowContainerStrokeWidth

            setBorder(overflowRadius, overflowContainerStrokeWidth, imageView)
            bottomContainer.clipRoundedSides(overflowRadius, SideConfig.BOTH, overflowContainerStrokeWidth)
            val strokeFillerBorderColor = ContextCompat.getColor(context, R.color.sushi_white)

            // With an overflow strip the card's fill is always white; the border uses the overflow
            // strip's borderColor or falls back to grey 300.
            setRoundedBackground(
                this,
                strokeFillerBorderColor,
                cardCornerRadius,
                context.resolveColor(data.overflowContainer?.borderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_300),
                overflowContainerStrokeWidth
            )

            clipRoundedCorner(bottomContainer, cardCornerRadius)
        } else {
            val border = data.border
            // Each field is taken from border first and from borderData only when border lacks it,
            // so a border that has only a radius still picks up borderData's width.
            val borderWidth = (border?.width ?: data.borderData?.width)
            val borderRadius = border?.radius ?: data.borderData?.radius
            val borderColor = (border?.colors ?: data.borderData?.colors)
            if (borderWidth != null) {
                // Combines the radius (or the default), the hairline and minus the border width,
                // then converts the result with dpToPxFloat; the same radius is used for the
                // image, the top overlay and the bottom strip.
                val finalRadius =
                    ((borderRadius ?: defaultCornerRadius) + hairlineWidth - borderWidth).dpToPxFloat()
                setBorder(
                    finalRadius,
                    borderWidth.dpToPxInt(),
                    imageView
                )
                setOverlayBorder(
                    finalRadius,
                    borderWidth.dpToPxInt(),
                    topOverlayView
                )
                bottomContainer.clipRoundedSides(
                    finalRadius,
                    SideConfig.BOTH,
                    borderWidth.dpToPxInt()
                )
                // The gradient is inset by the border width on both sides so it does not cover the
                // stroke; with no border the inset is the femto dimen.
                gradientView.setMargins(
                    start = borderWidth.dpToPxInt(),
                    end = borderWidth.dpToPxInt()
                )
            } else {
                setCornerRadius(defaultCornerRadius, 0, this)
                gradientView.setMarginsFromDimens(
                    start = R.dimen.sushi_spacing_femto,
                    end = R.dimen.sushi_spacing_femto
                )
            }

            // The card fill defaults to white, the radius to dimen_20, the stroke colour to the
            // first border colour or grey 200, and the stroke width to corner_stroke_one.
            setRoundedBackground(
                this,
                context.resolveColor(data.bgColor) ?: Color.WHITE,
                borderRadius?.dpToPxInt()?.toFloat() ?: defaultCornerRadius,
                context.resolveColor(borderColor?.firstOrNull())
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                borderWidth?.dpToPxInt() ?: getDimenPx(R.dimen.corner_stroke_one, context)
            )
        }

        val overflowData = data.overflowContainer
        if (overflowData != null) {

            // The overflow strip has its own fill (grey 100 by default), its own radius, its own
            // border colour (grey 200 by default) and a fixed corner_stroke_one stroke.
            overflowContainer.isVisible = true

            val overflowBgColor = context.resolveColor(overflowData.bgData)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
            val newCornerRadius = overflowData.cornerRadius?.dpToPx()?.toFloat() ?: defaultCornerRadius
            val borderColorInt = context.resolveColor(overflowData.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200)

            val borderWidth = context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)

            setRoundedBackground(
                overflowContainer,
                overflowBgColor,
                newCornerRadius,
                borderColorInt,
                borderWidth
            )

            // Bind the overflow data to the text view
            overflowTextView.setZTextData(
                ZTextData.create(
                    22,
                    overflowData.titleData,
                    textColorRes = R.color.sushi_white,
                    maxLines = 1
                )
            )

            // Wait for text to be measured, then adjust layout
            if (overflowTextView.isVisible) {
                // measuredHeight is only valid after a layout pass, so it is read in a posted
                // callback. The bottom margin is the text height plus twice the container's bottom
                // padding minus a dimen_2 overlap; for example, 40 px text with 8 px padding and a
                // 6 px overlap gives 50 px.
                overflowTextView.post {
                    val overflowHeight = overflowTextView.measuredHeight
                    val extraPadding = overflowContainer.paddingBottom * 2
                    val overlap = context.resources.getDimensionPixelSize(R.dimen.dimen_2)
                    val totalMarginAdjustment = overflowHeight + extraPadding - overlap

                    // Apply the calculated margin dynamically
                    bottomContainer.setMargins(bottom = totalMarginAdjustment)
                }
                // Returns early so the hiding and margin reset below do not undo the posted
                // adjustment; if the overflow text is not visible after binding, control falls
                // through and the strip is hidden.
                return
            }
        }
        // Without overflow text the overflow container is hidden as well
        overflowContainer.isVisible = false
        bottomContainer.setMargins(bottom = 0)
    }

    /**
     * Reads the icon from currentData, so it must run after setData has stored the new item; the
     * background falls back to the theme's brandColor.
     */
    private fun updateRightIcon() {
        rightIconView.setIconData(currentData?.bottomContainer?.rightIcon)
        val iconBgColor =
            context.resolveColor(currentData?.bottomContainer?.rightIcon?.bgColor)
                ?: ThemeUtils.getColorFromAttr(R.attr.brandColor, context)
        // Only the left corners are rounded, each by half the icon's height.
        val leftRadius = (rightIconView.layoutParams.height / 2f).coerceAtLeast(0f)
        // The radius is half the layout height, so a 48 px icon gets 24 px corners. A MATCH_PARENT
        // or WRAP_CONTENT height is negative and is clamped to 0, which leaves the corners square.
        rightIconView.setBackground(
            iconBgColor,
            floatArrayOf(leftRadius, leftRadius, 0f, 0f, 0f, 0f, leftRadius, leftRadius)
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // setBorder for a plain view: corners clipped to radius, inset by the stroke width so the
    // container's stroke stays visible around it.
    private fun setOverlayBorder(radius: Float, width: Int, view: View) {
        // The outline clip is applied even when the view's layout params carry no margins; in that
        // case the inset step is skipped.
        ViewUtils2.applyClipOutline(radius, ViewUtilsBase.ALL_CORNERS, view)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(width, width, width, width)
            // setMargins sets left and right margins, and the relative start and end margins are
            // set again so the inset also holds in right-to-left layouts.
            params.marginStart = width
            params.marginEnd = width
            // The params are assigned back so the new margins take effect.
            view.layoutParams = params
        }
    }

}
