/*
 * Renders one image-and-text card from a V2ImageTextSnippetDataType9: a static image or a Lottie
 * animation, a title, two subtitles, three tags, an optional checkbox row, an optional bottom
 * button with a loading spinner, and a colour, gradient or image background. The init block
 * inflates the layout, caches every child view and attaches the button and checkbox listeners
 * once. setData stores the data in snippetData and then rebinds every part of the view in a fixed
 * order. applyBackground, updateLoader and the attach and detach hooks all read that stored
 * snippetData, so they act on nothing useful until setData has run with non-null data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.EduContainerClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.utils.SnippetViewUtils
import androidx.core.content.ContextCompat

class ImageTextSnippetType92 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType9V2ClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType9>,
    ViewRenderer {
    /**
     * Internal rather than private, so code elsewhere in this module can reach the button
     * directly.
     */
    internal val actionButton: ZButton
    private val bottomTag: ZTag
    private val centerTag: ZTag
    private val buttonContainer: FrameLayout
    private val buttonProgressBar: ProgressBar
    private val checkBoxContainer: LinearLayout
    private val checkBox: ZCheckBox
    private val checkBoxTitle: ZTextView
    private val containerImage: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val imageBottomTag: ZTag
    private val overlayImage: ZRoundedImageView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val bgImage: ZRoundedImageView
    private val lottieView: ZLottieAnimationView

    /**
     * Padding is applied by moving these four guidelines, not by setting view padding. Top and
     * start are offsets from the start edges; bottom and end are offsets from the end edges.
     */
    private val topGuideline: Guideline
    private val bottomGuideline: Guideline
    private val startGuideline: Guideline
    private val endGuideline: Guideline
    /**
     * Spacer at the bottom whose height comes from bottomSpacing.
     */
    private val dummySpace: View

    /**
     * Fallback border width, used only when neither the gradient nor the border data gives one.
     */
    private val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
    /**
     * Base size for scaling the Lottie view. It matches the size_52 default that the static image
     * uses.
     */
    private val imageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_52, context)
    private val overlayImageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_88, context)
    /**
     * A dimension resource id, not a pixel value. It is resolved with dimenToPx when the
     * guidelines are reset.
     */
    private val zeroSpacing = R.dimen.dimen_0

    var snippetData: V2ImageTextSnippetDataType9? = null
    /**
     * Delegates to the snippetData property, so reading or writing either name reaches the same
     * value.
     */
    var currentData by ::snippetData

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_9, this)
        actionButton = findViewById(R.id.action_button)
        bottomTag = findViewById(R.id.bottom_tag)
        centerTag = findViewById(R.id.center_tag)
        buttonContainer = findViewById(R.id.button_container)
        buttonProgressBar = findViewById(R.id.button_progressbar)
        checkBoxContainer = findViewById(R.id.check_box_container)
        checkBox = findViewById(R.id.checkbox)
        checkBoxTitle = findViewById(R.id.checkbox_title)
        containerImage = findViewById(R.id.container_image)
        imageContainer = findViewById(R.id.imageContainer)
        imageBottomTag = findViewById(R.id.image_bottom_tag)
        overlayImage = findViewById(R.id.overlay_image)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bg_image)
        lottieView = findViewById(R.id.container_lottie)

        topGuideline = findViewById(R.id.top_guideline)
        bottomGuideline = findViewById(R.id.bottom_guideline)
        startGuideline = findViewById(R.id.start_guideline)
        endGuideline = findViewById(R.id.end_guideline)

        dummySpace = findViewById(R.id.dummyspace)

        // The card fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Both listeners are set once here, around this view. Rebinding through setData never
        // replaces them.
        actionButton.setOnClickListener(EduContainerClickListener(this, 4))
        checkBox.setOnCheckedChangeListener(ImageTextType9CheckedChangeListener(this))
    }

    /**
     * Builds a rounded background for view and applies it. The uniform radius comes from
     * snippetData.cornerRadius in dp, else corner_radius_base, and is 0 when isCurve is false.
     * Each corner of snippetCornerRadiusData overrides that radius on its own. For example, with a
     * radius of 8 px and only topLeftRadius given, top-left uses its converted value and the other
     * three corners keep 8 px. The method also rewrites the radius fields of the shared
     * gradientColorData before drawing.
     */
    private fun applyBackground(view: View?, bg: ColorData?, stroke: ColorData?, isCurve: Boolean) {
        val radius = if (isCurve) {
            if (snippetData?.cornerRadius != null) {
                ViewUtils2.floatDpToPxFloat(snippetData!!.cornerRadius!!)
            } else {
                val curve = context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base)
                curve.toFloat()
            }
        } else {
            0f
        }
        val strokeColor = context?.let { ViewUtils2.getColorFromData(it, stroke) }
            ?: ContextCompat.getColor(context, android.R.color.transparent)
        val topLeftX = snippetData?.snippetCornerRadiusData?.topLeftRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val topLeftY = snippetData?.snippetCornerRadiusData?.topLeftRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val topRightX = snippetData?.snippetCornerRadiusData?.topRightRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val topRightY = snippetData?.snippetCornerRadiusData?.topRightRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val bottomLeftX = snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val bottomLeftY = snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val bottomRightX = snippetData?.snippetCornerRadiusData?.bottomRightRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius
        val bottomRightY = snippetData?.snippetCornerRadiusData?.bottomRightRadius?.let { ViewUtils2.floatDpToPxFloat(it) } ?: radius

        // Holds x and y radius pairs, one pair per corner, in the order listed.
        val cornerRadiusArray = floatArrayOf(
            topLeftX,
            topLeftY,
            topRightX,
            topRightY,
            bottomLeftX,
            bottomLeftY,
            bottomRightX,
            bottomRightY
        )

        when {
            // With per-corner data, the gradient gets the array and a uniform radius of 0. Without
            // it, the array is cleared and the uniform radius is used, so the two settings never
            // both carry a radius.
            snippetData?.snippetCornerRadiusData != null -> {
                snippetData?.gradientColorData?.setCornerRadiusArray(cornerRadiusArray.toList())
                snippetData?.gradientColorData?.setCornerRadius(0f)
            }
            else -> {
                snippetData?.gradientColorData?.setCornerRadiusArray(null)
                snippetData?.gradientColorData?.setCornerRadius(radius)
            }
        }

        // Precedence is gradient strokeWidth first, then border width in dp converted to px and
        // truncated to Int, then strokeWidth. For example, with no gradient and no border width,
        // the stepper_stroke_width dimension is used.
        val resolvedStrokeWidth: Int = snippetData?.gradientColorData?.strokeWidth ?: snippetData?.border?.width?.let { ViewUtils2.floatDpToPx(it).toInt() } ?: strokeWidth
        // The array already holds the uniform radius for corners without their own value. A
        // gradient, when given, paints over the plain colour.
        val gradient = snippetData?.gradientColorData
        if (gradient != null) {
            SnippetViewUtils.setGradientBackground(view, gradient, cornerRadiusArray, borderColor = strokeColor, borderWidth = resolvedStrokeWidth)
        } else {
            val bgColor = context?.let { ViewUtils2.getColorFromData(it, bg) } ?: ContextCompat.getColor(context, android.R.color.transparent)
            ViewUtils2.setRoundedBackground(view, bgColor, cornerRadiusArray, strokeColor, resolvedStrokeWidth)
        }
    }

    /**
     * Re-applies the button's loading state from the bound data after the click dispatcher
     * (EduContainerClickListener kind 4) turned showLoader on, as setData does.
     */
    fun updateLoader() {
        // Shares its branches with the end of setData. It refreshes only the spinner, the button
        // text and enabled state, and whether the checkbox is clickable.
        if (snippetData?.showLoader == true) {
            resetButtonState()
        } else {
            buttonProgressBar.visibility = GONE
            checkBox.isClickable = true
            actionButton.apply {
                text = snippetData?.bottomButton?.text
                isEnabled = snippetData?.bottomButton?.isActionDisabled == 1
            }
        }
    }

    /**
     * Enters the loading state. The spinner shows, the button text is blanked so the spinner
     * stands alone, and the checkbox stops taking taps until the loader is cleared.
     */
    private fun resetButtonState() {
        buttonProgressBar.visibility = VISIBLE
        actionButton.apply {
            text = ""
            isEnabled = snippetData?.bottomButton?.isActionDisabled==1
        }
        checkBox.isClickable = false
    }

    override fun onAttachToWindow() {
        // Playback restarts on attach only when the animation data asks for it. Detach stops it
        // unconditionally.
        if (snippetData?.imageData?.animationData?.shouldPlayLottie() == true) {
            lottieView.startLottie()
        }
    }

    override fun onDetachFromWindow() {
        lottieView.stopLottie()
    }

    override fun setData(data: V2ImageTextSnippetDataType9?) {
        // Null data is ignored, and the previous binding stays on screen.
        data ?: return
        snippetData = data

        // Padding source precedence is layoutConfig (dimension resources), then spacingConfigData
        // (dp numbers), then zero on all sides.
        if (snippetData?.layoutConfig !=null){
            topGuideline.setGuidelineBegin(AtomicInitKt.dimenToPx(snippetData?.layoutConfig!!.paddingTop, context))
            bottomGuideline.setGuidelineEnd(AtomicInitKt.dimenToPx(snippetData?.layoutConfig!!.paddingBottom, context))
            startGuideline.setGuidelineBegin(AtomicInitKt.dimenToPx(snippetData?.layoutConfig!!.paddingStart, context))
            endGuideline.setGuidelineEnd(AtomicInitKt.dimenToPx(snippetData?.layoutConfig!!.paddingEnd, context))
        }else if(snippetData?.spacingConfigData != null){
            // Each dp value is truncated with toInt before conversion, so 12.7 becomes 12 dp. A
            // missing side gives 0 px.
            topGuideline.setGuidelineBegin(snippetData?.spacingConfigData!!.topPadding?.toInt()?.let {
                ViewUtils2.dpToPx(it)
            } ?: 0)
            bottomGuideline.setGuidelineEnd(snippetData?.spacingConfigData!!.bottomPadding?.toInt()?.let {
                ViewUtils2.dpToPx(it)
            } ?: 0)
            startGuideline.setGuidelineBegin(snippetData?.spacingConfigData!!.startPadding?.toInt()?.let {
                ViewUtils2.dpToPx(it)
            } ?: 0)
            endGuideline.setGuidelineEnd(snippetData?.spacingConfigData!!.endPadding?.toInt()?.let {
                ViewUtils2.dpToPx(it)
            } ?: 0)
        }else{
            topGuideline.setGuidelineBegin(AtomicInitKt.dimenToPx(zeroSpacing, context))
            bottomGuideline.setGuidelineEnd(AtomicInitKt.dimenToPx(zeroSpacing, context))
            startGuideline.setGuidelineBegin(AtomicInitKt.dimenToPx(zeroSpacing, context))
            endGuideline.setGuidelineEnd(AtomicInitKt.dimenToPx(zeroSpacing, context))
        }

        // A null or empty animation URL selects the static image path. Any URL selects Lottie and
        // hides the static image.
        if (snippetData?.imageData?.animationData?.url.isNullOrEmpty()) {
            lottieView.setVisibility(View.GONE)
            SnippetViewUtils.setImageDimensions(containerImage, snippetData?.imageData, defaultAspectRatio = 1f, defaultSize = R.dimen.size_52)
            ViewUtils2.setImageData(containerImage, snippetData?.imageData, aspectRatio = 1f)
        } else {
            lottieView.setVisibility(View.VISIBLE)
            containerImage.setVisibility(View.GONE)

            val animationData1 = snippetData?.imageData?.animationData
            // Width and height arrive as strings and are parsed as decimal integers. A missing
            // value stays null and goes to the scaler as such.
            val animWidth = animationData1?.width?.let{
                Integer.parseInt(it)
            }

            val animHeight = animationData1?.height?.let {
                Integer.parseInt(it)
            }

            val heightRatio = animationData1?.heightRatio

            // The scaled size is based on imageSize for both width and height. first is used as
            // the width and second as the height.
            val pair = SnippetLayoutHelper.getScaledDimensions(imageSize, imageSize, animWidth, animHeight, heightRatio)

            // The layout params are rewritten only when the scaled size differs from the current
            // one.
            if (pair.second != lottieView.layoutParams.height || pair.first != lottieView.layoutParams.width) {
                lottieView.layoutParams?.apply {
                    width = pair.first
                    height = pair.second
                }
            }

            lottieView.setAnimationFromUrl(snippetData?.imageData?.animationData?.url)
            // A null repeatCount becomes 0, so the animation runs once. Each repeat restarts from
            // the first frame.
            lottieView.setRepeatCount(snippetData?.imageData?.animationData?.repeatCount ?: 0)
            lottieView.setRepeatMode(LottieDrawable.RESTART)
            // Playback is reset before playing, so a rebound view starts the new animation from
            // the beginning.
            lottieView.resetLottie()
            lottieView.playLottie()
            lottieView.addLottieListener(LottieAnimationListener(snippetData?.imageData?.animationData))
        }

        // Image Top Spacing
        ViewUtils2.setMargins(containerImage, top = if (snippetData?.imageTopSpacing != null && snippetData?.imageTopSpacing!! > 0) {
            snippetData?.imageTopSpacing?.let {
                ViewUtils2.dpToPx(it)
            } ?: 0
        } else {
            0
        })

        // Title Top Spacing
        snippetData?.titleTopSpacing?.let { spacing ->
            title.setPadding(
                title.paddingLeft,
                if (spacing > 0) ViewUtils2.dpToPx(spacing) else 0,
                title.paddingRight,
                title.paddingBottom
            )
        } ?: title.setPadding(
            title.paddingLeft,
            0,
            title.paddingRight,
            title.paddingBottom
        )

        // The overlay image is bound first, then the container is laid out for it using the
        // 88-size dimension.
        ViewUtils2.setImageData(overlayImage, snippetData?.overlayImageData, aspectRatio = 1f)
        SnippetViewUtils.setOverlayImage(
            imageContainer,
            overlayImage,
            snippetData?.overlayImageData,
            overlayImageSize,
            false
        )

        // The title's default colour comes from a theme attribute. The subtitles fall back to
        // fixed colour resources.
        ViewUtils2.setTextData(title, ZTextData.build(type = 34, title = snippetData?.titleData, defaultTextColorAttr = R.attr.color_text_default))

        // Each tag has its own fallback background, text and border colours, used when its data
        // does not supply them.
        centerTag.setTagData(snippetData?.centerTagData,
            bgColor = R.color.sushi_grey_600,
            textColor = R.color.sushi_white,
            borderColor = R.color.sushi_grey_600
        )
        ViewUtils2.setTextData(subtitle1, ZTextData.build(type = 13, title = snippetData?.subtitleData, defaultTextColor = R.color.sushi_grey_800))
        ViewUtils2.setTextData(subtitle2, ZTextData.build(type = 24, title = snippetData?.subtitle2Data, defaultTextColor = R.color.sushi_orange_600))
        bottomTag.setTagData(snippetData?.bottomTagData,
            bgColor = R.color.sushi_grey_600,
            textColor = R.color.sushi_white,
            borderColor = R.color.sushi_grey_600
        )
        imageBottomTag.setTagData(snippetData?.imageTagData,
            bgColor = R.color.sushi_blue_050,
            textColor = R.color.sushi_blue_500,
            borderColor = R.color.sushi_blue_200
        )

        // The outer run returns the inner run's result. That result is null only when checkBoxData
        // is null, so the hiding branch below runs in that case. Data with a null or empty title
        // is hidden by the inner else instead.
        snippetData?.run {
            snippetData?.checkBoxData?.run {
                if (titleData != null && !titleData?.text.isNullOrEmpty()) {
                    checkBoxContainer.setVisibility(View.VISIBLE)
                    // This visibility is provisional: the bottomButton check further down sets
                    // buttonContainer again.
                    buttonContainer.setVisibility(View.VISIBLE)
                    checkBoxTitle.apply {
                        // LinkMovementMethod makes links in the markdown title respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        // A newline is appended to the title before the markdown is converted.
                        text = ViewUtils2.getMarkdownText(checkBoxTitle.context, titleData?.text + "\n", true, snippetData?.checkBoxData?.titleData?.markDownVersion)
                        isScrollable = false
                        setTextColor(context?.let {
                            ViewUtils2.getColorFromData(
                                it, snippetData?.checkBoxData?.titleData?.color
                            )
                        } ?: ContextCompat.getColor(
                            checkBoxTitle.context,
                            R.color.sushi_black
                        ))
                    }
                    checkBox?.let {
                        // A null isChecked counts as false. The listener attached in init is
                        // already in place, so it is notified when this value differs from the
                        // current state.
                        it.isChecked = snippetData!!.checkBoxData!!.isChecked ?: false
                    }
                } else {
                    checkBoxContainer.setVisibility(View.GONE)
                    buttonContainer.setVisibility(View.GONE)
                }
            }
        } ?: run {
            checkBoxContainer.setVisibility(View.GONE)
            buttonContainer.setVisibility(View.GONE)
        }

        // Runs after the checkbox block, so buttonContainer ends up visible exactly when
        // bottomButton is non-null, whatever the checkbox data says.
        if (snippetData?.bottomButton != null) {
            buttonContainer.setVisibility(View.VISIBLE)
            snippetData?.bottomButton?.run {
                // Missing type and size are filled in on the bound data object itself, as solid
                // and large, before the button reads them.
                type = type ?: "solid"
                size = size ?: "large"
                isActionDisabled = isActionDisabled
            }
            actionButton.setButtonData(snippetData?.bottomButton)

        } else {
            buttonContainer.setVisibility(View.GONE)
        }

        // Applied after setButtonData, so a pending loader overrides the text the button data just
        // set.
        if (snippetData?.showLoader == true) {
            resetButtonState()
        } else {
            buttonProgressBar.setVisibility(View.GONE)
            checkBox.isClickable = true
            actionButton.apply {
                text = snippetData?.bottomButton?.text
                isEnabled = snippetData?.bottomButton?.isActionDisabled==1
            }

        }

        dummySpace.apply {
            // Only a positive bottomSpacing shows the spacer, sized from dp. Otherwise the spacer
            // is removed from layout entirely.
            if (snippetData?.bottomSpacing != null && snippetData?.bottomSpacing!! > 0) {
                setVisibility(View.VISIBLE)
                SnippetViewUtils.setViewHeight(dummySpace, snippetData?.bottomSpacing?.let {
                    ViewUtils2.dpToPx(it)
                } ?: 0)
            } else {
                setVisibility(View.GONE)
            }
        }

        // Both colours default to yellow 050. isCurve is false, so corners stay square unless
        // snippetCornerRadiusData gives its own values.
        applyBackground(checkBoxContainer, snippetData?.checkBoxData?.bgColor
            ?: ColorData("yellow", "050"),snippetData?.checkBoxData?.borderColor
            ?: ColorData("yellow", "050"), isCurve = false)

        // A null or empty background image URL hides bgImage. The card's own background then comes
        // from the colour or gradient data.
        if (snippetData?.bgImageData?.url.isNullOrEmpty()) {
            bgImage.setVisibility(View.GONE)
            // Without a background image the snippet falls back to its colour or gradient
            when (snippetData?.snippetBgColor == null && snippetData?.gradientColorData == null) {
                // With neither a colour nor a gradient, any background left from an earlier
                // binding is removed.
                true -> background = null
                // The stroke colour is borderColor, else the first of border.colors. Corners curve
                // only when bgColor is set, which is a field separate from snippetBgColor.
                false -> applyBackground(
                    this,
                    snippetData?.snippetBgColor,
                    snippetData?.borderColor ?: snippetData?.border?.colors?.getOrNull(0),
                    snippetData?.bgColor != null
                )
            }
        } else {
            bgImage.setVisibility(View.VISIBLE)
            // A background image is drawn by the bgImage view, and the card's own background is
            // left unchanged.
            ViewUtils2.setZImageData(
                bgImage,
                ZImageData.fromImageData(snippetData?.bgImageData)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
