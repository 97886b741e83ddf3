/*
 * Renders one card-like snippet from a V3ImageTextSnippetDataType81: a main image with an overlay
 * badge, a left image, title, subtitle, tags, buttons, and a right slot that shows either a Lottie
 * animation or an image. The init block inflates the layout, looks up the child views and wires
 * the click and animation listeners once. setData then stores the model in snippetData and pushes
 * each field into its view, and it may be called again to rebind. The listeners read snippetData
 * when an event fires, so they act on whichever model was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.application.edition.commons.notification.ClickHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ClickDispatcher
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ExpandedRoundOutlineProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.roundToInt

/**
 * The JvmOverloads constructor lets the view be built from XML with just context and attrs, in
 * which case interaction is null and the toggle and click callbacks that use it have no target.
 */
class ZV3ImageTextSnippetType81 @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType81> {
    // Click dispatchers reach it under this name.
    val listener: V3ImageTextSnippetInteraction? get() = interaction


    /**
     * This is the single backing field for the bound model; data and currentData below are
     * delegated property references to it, so writing any of the three changes all of them.
     */
    var snippetData: V3ImageTextSnippetDataType81? = null
    internal var data by ::snippetData
    internal var currentData by ::snippetData

    /**
     * These dimensions are resolved to pixels once, at construction, from the context's resources.
     */
    private val imageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_58, context).toFloat()
    private val leftImageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_35, context).toFloat()
    private val paddingSize = ViewUtils2.getDimenPixelOffset(R.dimen.dimen_12, context)

    private val image: ZRoundedImageView?
    private val leftImage: ZRoundedImageView?
    private val imageOverlayText: StaticTextView?
    private val middleContainer: LinearLayout?
    private val tag: ZTag?
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val bottomButton: ZButton?
    private val rightTag: ZTag?
    private val rightButton: ZButton?
    private val rightImage: ZRoundedImageView?
    private val rightContainer: FrameLayout?
    internal val rightLottie: ZLottieAnimationView?
    private val topRightLottie: ZLottieAnimationView?

    companion object {
        // This is used as the border width when the model gives none.
        const val ZERO = 0
    }

    /**
     * Sizes the right image to a 1:1 ratio with size_56 as the reference dimension, then binds it
     * or hides it when rightImageData is absent. It is only called from setData when no Lottie URL
     * is present.
     */
    fun BindRightImage() {
        if (rightImage != null) {
            ViewUtils2.sizeImageByAspectRatio(rightImage, snippetData?.rightImageData, 1.0f, R.dimen.size_56)
        }
        if (rightImage != null) {
            ViewUtils2.bindImageOrHide(rightImage, snippetData?.rightImageData, null)
        }
    }

    override fun setData(data: V3ImageTextSnippetDataType81?) {
        // A null model returns before anything is touched, so the views keep showing the
        // previously bound data.
        if (data == null) return
        snippetData = data
        if (image != null) {
            ViewUtils2.sizeImageByAspectRatio(image, data.imageData, 1.0f, R.dimen.size_58)
        }
        if (image != null) {
            ViewUtils2.bindImageOrHide(image, snippetData?.imageData, 1.0f)
        }
        val overlayText = snippetData?.imageData?.overlayText
        StaticTextViewUtils.bindTextData(imageOverlayText, ZTextData.Companion.build(20, overlayText))
        val bgColor = ViewUtils2.resolveColor(context, data.imageData?.bgColor) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_LIME_100)
        // The radius is half the overlay view's last measured width, for example 80 px gives 40.
        // The size_32 fallback is used only when the overlay view itself is missing from the
        // layout.
        val cornerRadius = (imageOverlayText?.measuredWidth?.div(2) ?: ViewUtils2.getDimenPixelOffset(R.dimen.size_32, context))
        val drawable = ViewUtils2.createSolidDrawable(bgColor, 0, cornerRadius, 0)
        imageOverlayText?.setBackground(drawable)
        // Every image type other than RECTANGLE gets its top edge clipped with paddingSize.
        if (snippetData?.imageData?.type != ImageType.RECTANGLE) {
            ViewUtils2.applyClipOutlineTop(paddingSize, 0, image)
        }
        if (leftImage != null) {
            // The left image is sized from its own aspect ratio against leftImageSize, and a
            // missing ratio means square.
            ViewUtils2.setImageSizeByRatio(leftImage, snippetData?.leftImageData?.aspectRatio ?: 1.0f, leftImageSize)
        }
        ViewUtils2.bindImageOrHide(leftImage, snippetData?.leftImageData, snippetData?.leftImageData?.aspectRatio ?: 1.0f)
        if (title != null) {
            ViewUtils2.bindMarkdownTextWithDefaults(title, ZTextData.Companion.build(12, snippetData?.titleData))
        }
        if (subtitle != null) {
            ViewUtils2.bindMarkdownTextWithDefaults(subtitle, ZTextData.Companion.build(12, snippetData?.subtitleData))
        }
        tag?.setZTagData(snippetData?.tagData)
        bottomButton?.setButtonData(snippetData?.bottomButtonData, R.dimen.dimen_0)
        rightTag?.setZTagData(snippetData?.rightTag)
        rightButton?.setButtonData(snippetData?.rightButton, R.dimen.dimen_0)
        val rightAnimationData = snippetData?.rightImageData?.animationData
        // The Lottie and the right image are shown one at a time: a non-empty URL hides the image
        // and shows the animation.
        if (!rightAnimationData?.url.isNullOrEmpty()) {
            rightLottie?.setAnimationFromUrl(rightAnimationData?.url)
            rightImage?.setVisibility(View.GONE)
            rightLottie?.setVisibility(View.VISIBLE)
            rightLottie?.setScaleType(SnippetViewUtils.toImageViewScaleType(snippetData?.rightImageData?.scaleType))
            // A missing repeatCount loops forever.
            rightLottie?.setRepeatMode(LottieDrawable.RESTART)
            rightLottie?.setRepeatCount(rightAnimationData?.repeatCount ?: LottieDrawable.INFINITE)
            rightLottie?.setFailureListener(SnippetErrorListener(this))
            val animWidth = rightAnimationData?.width?.toInt()
            val width = animWidth?.let { ViewUtils2.dpToPxInt(it) } ?: ViewUtils2.getDimenPixelOffset(R.dimen.size_58, context)
            val animHeight = rightAnimationData?.height?.toInt()
            // An explicit height in dp wins. Otherwise the height is the width divided by
            // heightRatio, so a 174 px width with heightRatio 1.5 gives 116 px, and size_58 is the
            // last fallback.
            val height = animHeight?.let { ViewUtils2.dpToPxInt(it) }
                ?: (rightAnimationData?.let { (width / it.heightRatio).roundToInt() } ?: ViewUtils2.getDimenPixelOffset(R.dimen.size_58, context))
            rightLottie?.let { ViewUtils2.setViewSize(it, width, height) }
            rightLottie?.playAnimation()
        } else {
            rightLottie?.setVisibility(View.GONE)
            BindRightImage()
        }
        // The corner radius and border width come in dp and are converted to pixels, and a missing
        // value means 0.
        val cornerRadius2 = (snippetData?.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val borderWidth = (snippetData?.borderWidth)?.let { ViewUtils2.dpToPx(it) } ?: ZERO
        val gradientData = snippetData?.gradientColorData
        if (gradientData != null) {
            // Only the gradient branch honours cornerRadiusArray. The fallback is eight equal
            // values, one x and one y radius for each of the four corners, in GradientDrawable's
            // order.
            val radjusArray = snippetData?.cornerRadiusArray ?: floatArrayOf(cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2)
            val direction = GradientDrawable.Orientation.LEFT_RIGHT
            val borderColor = ViewUtils2.getColor3(context, snippetData?.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            SnippetViewUtils.applyGradientBackground(
                this,
                gradientData,
                radjusArray,
                direction,
                borderColor,
                borderWidth
            )
        } else {
            val bgColor2 = ViewUtils2.getColor3(context, snippetData?.snippetBGColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            val radjusArray2 = floatArrayOf(cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2, cornerRadius2)
            val borderColor2 = ViewUtils2.getColor3(context, snippetData?.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            // The solid branch always uses a uniform radius and ignores cornerRadiusArray. Colours
            // that fail to resolve fall back to transparent.
            ViewUtils2.applyStrokedBackground(this, bgColor2, radjusArray2, borderColor2, borderWidth, null, null)
        }
        // This adds a float pixel radius to an int pixel width, so a 12 px corner and a 2 px
        // border clip the left image with a 14 px outline.
        val radius = cornerRadius2 + borderWidth
        if (leftImage != null) {
            // setClipToOutline must be enabled for the outline provider to actually clip the
            // image's drawing.
            leftImage.setOutlineProvider(ExpandedRoundOutlineProvider(radius))
            leftImage.setClipToOutline(true)
        }
        ToggleButtonHelper.bindLottieToggle(topRightLottie, snippetData)
        // This flag picks femto top margins with a wrap-content right container, or base margins
        // with a match-parent one. Only the else branch also resets the container width.
        if (snippetData?.shouldNotApplyContainerMargin == true) {
            ViewUtils2.setMarginsFromDimens(middleContainer, top = R.dimen.sushi_spacing_femto)
            ViewUtils2.setMarginsFromDimens(rightContainer, top = R.dimen.sushi_spacing_femto)
            if (rightContainer != null) {
                val containerLayoutParams = rightContainer.layoutParams as ViewGroup.LayoutParams
                // The right container only takes the height of its content.
                containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rightContainer.setLayoutParams(containerLayoutParams)
            }
        } else {
            ViewUtils2.setMarginsFromDimens(middleContainer, top = R.dimen.sushi_spacing_base)
            ViewUtils2.setMarginsFromDimens(rightContainer, top = R.dimen.sushi_spacing_base)
            if (rightContainer != null) {
                val containerLayoutParams2 = rightContainer.layoutParams as ViewGroup.LayoutParams
                containerLayoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT
                containerLayoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT
                rightContainer.setLayoutParams(containerLayoutParams2)
            }
        }
        // When the model has no layout config, this default is built with sushi_spacing_base in
        // two slots and zero everywhere else.
        val defaultConfig = snippetData?.layoutConfigData ?: LayoutConfigData(
            0, 0, 0, 0,
            0,
            R.dimen.sushi_spacing_base, 0,
            R.dimen.sushi_spacing_base, 0,
            0
        )
        // Padding from the config replaces the padding set in init, so the init values only apply
        // until the first bind.
        ViewUtils2.setPaddingFromConfig(this, defaultConfig)
    }

    init {
        // The layout is inflated with attachToRoot true, which must happen before the findViewById
        // calls. Each lookup may return null, hence the nullable fields and the null checks
        // throughout.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_81, this, true)
        image = findViewById(R.id.image)
        leftImage = findViewById(R.id.left_image)
        imageOverlayText = findViewById(R.id.image_overlay_text)
        middleContainer = findViewById(R.id.middle_container)
        tag = findViewById(R.id.zTag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        bottomButton = findViewById(R.id.bottom_button)
        rightTag = findViewById(R.id.right_tag)
        rightButton = findViewById(R.id.right_button)
        rightImage = findViewById(R.id.right_image)
        rightContainer = findViewById(R.id.right_container)
        rightLottie = findViewById(R.id.right_lottie)
        topRightLottie = findViewById(R.id.top_right_lottie)
        // The debounced listener ignores rapid repeat taps. A tap does nothing unless the model
        // has rightToggleButton. If interaction is not a ToggleInteraction the helper gets null,
        // and a null uniqueId is passed on as an empty string.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val toggleData = snippetData?.rightToggleButton
                toggleData?.let {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    ToggleButtonHelper.onToggleClicked(it, interaction as? ToggleInteraction, it.uniqueId.orEmpty())
                }
            }
        })
        setElevation(ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context).toFloat())
        // The whole card and both buttons dispatch through handlers built with this view.
        setOnClickListener(ClickDispatcher(this, 6))
        // The lambdas fetch the button data at click time rather than capturing it here, so they
        // send the currently bound model's data.
        bottomButton?.let { ViewUtils2.setTrackedClickListenerWithData(ClickHandler(this, 5), it) { snippetData?.bottomButtonData } }
        rightButton?.let { ViewUtils2.setTrackedClickListenerWithData(SnippetClickHandler(this, 8), it) { snippetData?.rightButton } }
        // This initial right and bottom padding of dimen_12 is overwritten by setPaddingFromConfig
        // on the first setData.
        setPadding(0, 0, paddingSize, paddingSize)
        // Animation progress for the top-right Lottie is written into the bound model rather than
        // kept in the view. When the view is reused, the state lands on whichever model is bound
        // at that moment, and nothing is written if none is bound.
        topRightLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                snippetData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                snippetData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                snippetData?.currentAnimationState = 0
            }

            // Repeats leave the stored state unchanged.
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
}
