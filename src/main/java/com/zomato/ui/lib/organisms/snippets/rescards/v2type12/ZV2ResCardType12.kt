/*
 * Builds and binds a card view. The constructor inflates a fixed layout, looks up its child views
 * once, and registers click listeners. Those listeners read the data field at click time and
 * forward actions to the optional InteractionListener. setData stores the new data first, then
 * fills each section in turn (title, subtitle, rating, buttons, top container, bottom chips,
 * additional info, background media and the info bubble with its two triangles), hiding a section
 * when its data is absent, and applies layout-config padding and margins last.
 * createAndGetBottomContainer builds a fresh chip per bottom item and reads the card-level data,
 * so it depends on setData having assigned it. setupLottie is shared by the background and
 * info-prefix animations, and the attach and detach hooks act on the three animation views.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.application.zomato.district.R
import com.bumptech.glide.Glide
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.lottie.ZLottieImageTextView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.applyImageDimensions
import com.zomato.ui.atomiclib.utils.applyLayoutConfigMargins
import com.zomato.ui.atomiclib.utils.applyLayoutConfigPadding
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.getTypeface
import com.zomato.ui.atomiclib.utils.getMarkdownText
import com.zomato.ui.atomiclib.utils.getSafeItem
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setBackgroundWithRadii
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setMarginsFromDimen
import com.zomato.ui.atomiclib.utils.setMarginsInPx
import com.zomato.ui.atomiclib.utils.setPaddingFromDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.toGravity
import com.zomato.ui.atomiclib.utils.getTextSizeType
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.applyColorRes
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.ViewUtils2

import kotlin.math.sqrt

/**
 * interaction is a constructor property that can also be assigned later. Every callback goes
 * through a null-safe call, so a card without a listener still binds and its taps simply do
 * nothing.
 */
class ZV2ResCardType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2ResCardData12>, ViewRenderer {

    /**
     * Exposed as a plain field for Java callers. setData assigns it, and the click lambdas and
     * createAndGetBottomContainer read it.
     */
    @JvmField
    var data: ZV2ResCardData12? = null
    /**
     * Delegates to data, so reading or writing currentData reads or writes the same field that
     * setData and the click lambdas use.
     */
    var currentData by ::data
    /**
     * Fallback edge length in pixels, used for top-container images, bottom prefix images, the
     * info-prefix animation and the right icon when the data gives no size.
     */
    private val imageSize: Int
    private val infoContainer: FrameLayout
    private val infoTitle: ZTextView
    private val triangleAbove: ZTriangle
    private val triangleBelow: ZTriangle
    private val topContainer: ZLottieImageTextView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitleButton: ZButton
    internal val ratingSnippet: RatingSnippetItem
    private val rightButton: ZButton
    private val bottomContainer: LinearLayout
    internal val bgImage: ZRoundedImageView
    private val bgLottie: ZLottieAnimationView
    private val infoText: ZTextView
    private val additionalInfoContainer: LinearLayout
    private val infoPrefixImage: ZRoundedImageView
    private val infoPrefixLottie: ZLottieAnimationView
    private val rightIcon: ZIconFontTextView

    init {
        imageSize = getDimensionSize(R.dimen.dimen_16)
        // Inflates into this view itself, so every findViewById below must run after this line to
        // find the layout's children.
        inflate(ctx, R.layout.v2_res_card_type_12, this)
        infoContainer = findViewById(R.id.res_menu_info_container)
        infoTitle = findViewById(R.id.res_menu_info_container_title)
        triangleAbove = findViewById(R.id.res_menu_triangle_view_above)
        triangleBelow = findViewById(R.id.res_menu_triangle_view_below)
        topContainer = findViewById(R.id.top_container)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitleButton = findViewById(R.id.subtitle_button)
        ratingSnippet = findViewById(R.id.rating_snippet)
        rightButton = findViewById(R.id.right_button)
        bottomContainer = findViewById(R.id.bottom_container_ll)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        infoText = findViewById(R.id.info_text)
        additionalInfoContainer = findViewById(R.id.additional_info_container)
        infoPrefixImage = findViewById(R.id.info_prefix_image)
        infoPrefixLottie = findViewById(R.id.info_prefix_lottie)
        rightIcon = findViewById(R.id.right_icon)
        applyColorRes(infoContainer, R.color.sushi_green_050)
        // Each listener reads data when the tap happens, not when it is registered, so it always
        // acts on whatever setData bound last. The third lambda supplies the item handed to
        // tracking.
        setClickListenerWithTracking(
            { interaction?.onZV2ResType12BottomContainerClicked(data?.infoContainerData?.clickAction) },
            infoContainer,
            { data?.infoContainerData }
        )
        // Tapping the rating snippet sends the right button's click action, with rightButton as
        // the view, so both areas dispatch the same action.
        setClickListenerWithTracking(
            {
                interaction?.onZV2ResType12RightButtonClicked(
                    data?.ratingContainerData?.rightButton?.clickAction,
                    rightButton
                )
            },
            ratingSnippet,
            { data?.ratingContainerData?.rightButton }
        )
        setClickListenerWithTracking(
            {
                interaction?.onZV2ResType12RightButtonClicked(
                    data?.ratingContainerData?.rightButton?.clickAction,
                    rightButton
                )
            },
            rightButton,
            { data?.ratingContainerData?.rightButton }
        )
        setClickListenerWithTracking(
            { interaction?.onZV2ResType12SubtitleClicked(data?.subtitleButtonData?.clickAction) },
            subtitleButton,
            { data?.subtitleButtonData }
        )
        setClickListenerWithTracking(
            { interaction?.onZV2ResType12AdditionalInfoClicked(data?.additionalInfoData?.clickAction) },
            additionalInfoContainer,
            { data?.additionalInfoData }
        )
        setClickListenerWithTracking(
            { interaction?.onZV2ResType12TopContainerClicked(data?.topContainerData?.clickAction) },
            topContainer,
            { data?.topContainerData }
        )

        // Equilateral triangles: height is sqrt(3) / 2 of the side
        with(getDimenPixelSize(R.dimen.sushi_spacing_base, context)) {

            // Both triangles get a width equal to the side and a height of sqrt(3) / 2 of the
            // side. Each keeps its own layout params.
            triangleBelow.layoutParams = triangleBelow.layoutParams?.apply {
                // For example, if the base spacing resolves to 16px, the height is 0.866 × 16 =
                // 13.86, which toInt truncates to 13px.
                height = (sqrt(3f) / 2 * this@with).toInt()
                width = this@with
            }
            triangleAbove.layoutParams = triangleAbove.layoutParams?.apply {
                height = (sqrt(3f) / 2 * this@with).toInt()
                width = this@with
            }

        }
    }

    /**
     * Builds one chip for a bottom item: a prefix image and a single-line text in a horizontal
     * row, with its own click listener. It returns null when the item's title text is null or
     * blank, and the caller then adds nothing. Every call creates new views, which is why setData
     * clears bottomContainer before calling it.
     */
    fun createAndGetBottomContainer(data: BottomContainerData): LinearLayout? {
        // Title view
        val bottomText = ZTextView(context).apply {
            id = R.id.bottom_text
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Caps the chip text at 70% of the screen width before it ellipsizes at the end. For
            // example, a 1080px-wide screen gives a cap of 756px.
            maxWidth = (context.getScreenWidth() * 0.7f).toInt()
        }

        // Prefix-view
        val prefixImage = ZRoundedImageView(context).apply {
            id = R.id.prefix_image
            layoutParams =
                ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(
                            0,
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                            0
                        )
                    }
        }

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams =
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setLayoutGravity(Gravity.CENTER)
            addView(prefixImage)
            addView(bottomText)

            // Each chip's listener captures this item, so a tap sends that item's own clickAction
            // rather than anything from the card-level data.
            data.let { bottomContainerData ->
                setClickListenerWithTracking(
                    { interaction?.onZV2ResType12BottomContainerClicked(data.clickAction) },
                    this,
                    { bottomContainerData }
                )
            }
        }

        // The visibility check reads titleData's text, while the text actually bound below comes
        // from zTextData.
        data.titleData?.text?.takeIf { it.isNotBlank() }?.run {
            container.visibility = VISIBLE
        } ?: let {
            container.visibility = GONE
            return null
        }

        bottomText.bindTextData(data.zTextData)

        // Without suffixIconData the end drawable is cleared. With it, the icon colour falls back
        // to black when the data's colour can't be resolved.
        data.suffixIconData?.run {
            bottomText.setTextDrawableEnd(data.zSuffixIconData?.icon)
            bottomText.setCompoundDrawableColor(
                context.getColorFromData(this.color)
                    ?: ThemeUtils.getColorFromRes(context, R.color.sushi_black)
            )
        } ?: bottomText.setTextDrawableEnd(null)

        // The background and padding are applied only when bgColor is present; otherwise the chip
        // gets no background. A missing border radius gives 0f and a missing border width gives 0.
        data.bgColor?.run {
            val radius = data.border?.radius?.dpToPxInt()?.toFloat() ?: 0f
            container.setBackgroundWithRadii(
                context.getColorFromData(data.bgColor) ?: ThemeUtils.getColorFromRes(
                    context,
                    R.color.sushi_grey_050
                ),
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                context.getColorFromData(data.border?.colors?.firstOrNull())
                    ?: ThemeUtils.getColorFromRes(context, R.color.sushi_grey_200),
                data.border?.width?.toInt() ?: 0,
                null,
                null
            )

            container.setPaddingFromDimens(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini
            )
        } ?: container.setBackground(null)

        data.prefixImageData?.run {
            prefixImage.loadImageData(data.prefixImageData)

            // Sizes the prefix image from its own data, with imageSize as the fallback for both
            // width and height.
            SnippetLayoutHelper.resolveImageSize(this,
                imageSize,
                imageSize).let {
                prefixImage.setViewSize(it.first, it.second)
            }

            // Only an explicit true centres the image and uses the femto top margin. Null or false
            // keeps the nano top margin and no gravity.
            if (data.shouldAlignPrefixImage == true) {
                prefixImage.setMarginsInPx(
                    top = getDimenPixelSize(R.dimen.sushi_spacing_femto, prefixImage.context)
                )
                prefixImage.setLayoutGravity(Gravity.CENTER)
            } else {
                prefixImage.setMarginsInPx(
                    top = getDimenPixelSize(R.dimen.sushi_spacing_nano, prefixImage.context)
                )
                prefixImage.setLayoutGravity(Gravity.NO_GRAVITY)
            }
        } ?: run { prefixImage.visibility = GONE }

        // Reads the card-level data, not the item, so with several bottom items the same nudge is
        // reported once per chip. This relies on setData assigning this.data before it builds any
        // chips.
        this.data?.nudgeInfoData?.let {
            interaction?.onNudgeVisible(container, it)
        }

        return container
    }

    /**
     * A null animation clears and hides the view, then returns early. When updateSize is true, the
     * view is resized from the animation's width, height and heightRatio, with imageSize as the
     * fallback. The background path passes false and keeps the size set by the layout.
     */
    fun setupLottie(lottieView: ZLottieAnimationView, animationData: AnimationData?, updateSize: Boolean) {
        if (animationData == null) {
            lottieView.clearAnimation()
            lottieView.visibility = GONE
            return
        }
        if (updateSize) {
            val (lottieWidth, lottieHeight) = SnippetLayoutHelper.getScaledDimensions(
                imageSize, imageSize,
                animationData.width?.toInt(),
                animationData.height?.toInt(),
                animationData.heightRatio
            )
            lottieView.updateLayoutParams {
                width = lottieWidth
                height = lottieHeight
            }
        }
        lottieView.visibility = VISIBLE
        lottieView.setAnimationFromUrl(animationData.url)
        // No repeat count from the server plays the animation once.
        lottieView.repeatCount = animationData.repeatCount ?: 0
        lottieView.repeatMode = ValueAnimator.RESTART
        lottieView.h()
        lottieView.a(LottieAnimationListener(animationData))
        lottieView.g()
    }

    /**
     * Callbacks the card sends to its host. Each click callback receives the relevant item's
     * ActionItemData, which is null when the data carries no action.
     */
    interface InteractionListener {
        fun onZV2ResType12BottomContainerClicked(item: ActionItemData?)
        fun onZV2ResType12TopContainerClicked(item: ActionItemData?)
        fun onZV2ResType12AdditionalInfoClicked(item: ActionItemData?)
        fun onZV2ResType12RightButtonClicked(item: ActionItemData?, view: View?)
        fun onZV2ResType12SubtitleClicked(item: ActionItemData?)
        fun onZV2ResType12Impression(view: View?, toolTipDataContainer: ZTooltipDataContainer?)
        fun onNudgeVisible(parent: View, nudgeInfoData: NudgeInfoData)
    }

    /**
     * Each of the three animation views is acted on only when the bound data says it should play.
     * With no data bound, nothing happens here.
     */
    override fun onAttachToWindow() {
        if ((data?.bgMedia?.mediaData as? AnimationData)?.shouldPlayLottie() == true) {
            bgLottie.j()
        }
        if (data?.additionalInfoData?.prefixImageData?.animationData?.shouldPlayLottie() == true) {
            infoPrefixLottie.j()
        }
        if (data?.topContainerData?.imageData?.animationData?.shouldPlayLottie() == true) {
            topContainer.getLottieImageView().lottieAnimationView.j()
        }
    }

    /**
     * Unlike the attach hook, this runs on all three animation views whatever the bound data is.
     */
    override fun onDetachFromWindow() {
        bgLottie.f()
        infoPrefixLottie.f()
        topContainer.getLottieImageView().lottieAnimationView.f()
    }

    // Shows the background image Glide loaded for bgMedia (CardImageTarget posts it here).
    fun handleDrawable(drawable: android.graphics.drawable.Drawable) {
        // The view is made visible here because setData, on the image path, only hides the
        // animation view and never shows bgImage itself.
        bgImage.visibility = VISIBLE
        bgImage.setImageDrawable(drawable)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * A null argument returns at once and leaves the previous binding and all visibilities as they
     * were. this.data is assigned before any binding because createAndGetBottomContainer reads it.
     */
    override fun setData(data: ZV2ResCardData12?) {
        if (data == null) return
        this.data = data

        contentDescription = data.contentDescription?.accessibilityTextToRead

        title.bindTextData(data.titleData)

        subtitle.bindTextData(data.subtitleData)

        // Rating data that is a V2TagRatingData is changed in place: its tag size is set and its
        // title font cleared before it is handed to the snippet. Anything else holding the same
        // object sees the change.
        data.ratingContainerData?.ratingData?.let {
            ratingSnippet.visibility = VISIBLE
            (it.ratingData as? V2TagRatingData)?.setTagSize(RATING_DIMEN_TYPES.TAG_SIZE)
            (it.ratingData as? V2TagRatingData)?.titleData?.font = null
            ratingSnippet.setRatingSnippetItem(it)
        } ?: let {
            ratingSnippet.visibility = GONE
        }

        rightButton.bindButtonData(data.ratingContainerData?.rightButton)
        // The button takes clicks only when an action exists. The rating snippet's listener,
        // registered in init, has no such guard.
        rightButton.isClickable = data.ratingContainerData?.rightButton?.clickAction != null

        subtitleButton.bindButtonData(data.subtitleButtonData)
        subtitleButton.typeface = data.subtitleButtonData?.font.getTypeface(context)
        // The text size comes from the font's size type, falling back to type 2 when the font or
        // its size is missing. It is set in pixels because the dimension is already resolved.
        subtitleButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimensionSize(
                ZTextView.getTextSizeResource(
                    data.subtitleButtonData?.font?.getTextSizeType() ?: 2
                )
            ).toFloat()
        )
        subtitleButton.compoundDrawablePadding = getDimensionOffset(R.dimen.sushi_spacing_micro)

        // When there is top container data, a non-empty animation URL picks the animation path and
        // its sizes. Otherwise the static image is drawn FIT_XY and sized from the image's width,
        // height and aspectRatio. Without data, the container is hidden.
        data.topContainerData?.let { topContainerData ->
            topContainer.getLottieImageView().lottieAnimationView.run {
                topContainer.setData(topContainerData)

                var url = topContainerData.imageData?.animationData?.url
                var imageSizePair: Pair<Int, Int> = when {
                    !url.isNullOrEmpty() -> {
                        h()
                        a(
                            LottieAnimationListener(
                                topContainerData.imageData!!.animationData
                            )
                        )
                        SnippetLayoutHelper.getScaledDimensions(
                            imageSize, imageSize,
                            topContainerData.imageData?.animationData?.width?.toInt(),
                            topContainerData.imageData?.animationData?.height?.toInt(),
                            topContainerData.imageData?.animationData?.heightRatio
                        )
                    }
                    else -> {
                        topContainer.getLottieImageView().imageView.also {
                            it.scaleType = ImageView.ScaleType.FIT_XY
                            it.adjustViewBounds = true
                        }
                        SnippetLayoutHelper.getScaledDimensions(
                            imageSize, imageSize,
                            topContainerData.imageData?.width,
                            topContainerData.imageData?.height,
                            topContainerData.imageData?.aspectRatio
                        )
                    }
                }

                (topContainer.getLottieImageView().layoutParams as LinearLayout.LayoutParams).apply {
                    // The image view's params must be LinearLayout.LayoutParams or the cast
                    // throws. The end margin is zeroed, and the params are reassigned so the
                    // layout picks up the change.
                    marginEnd = 0
                }.run {
                    topContainer.getLottieImageView().layoutParams = this
                }

                // The last argument tells setImageLayout whether the animation path was chosen,
                // using the same URL test as the branch above.
                topContainer.setImageLayout(
                    imageSizePair.first,
                    imageSizePair.second,
                    null,
                    R.dimen.sushi_spacing_nano,
                    !url.isNullOrEmpty()
                )
            }
        } ?: let {
            topContainer.visibility = GONE
        }

        // Chips from the previous binding are removed first; otherwise a reused card would keep
        // stacking chips on each setData.
        bottomContainer.removeAllViews()
        // A bottomContainerItems list takes precedence over the single bottomContainerData. Items
        // whose chip comes back null are skipped, and an empty list still takes this branch and
        // leaves the container visible with no children.
        data.bottomContainerItems?.run {
            bottomContainer.visibility = VISIBLE
            forEachIndexed { index, data ->
                createAndGetBottomContainer(data)?.also {
                    interaction?.onZV2ResType12Impression(it, data.toolTipDataContainer)
                    if (it.layoutParams != null) {
                        // Every chip except the last gets a macro end margin, and the last gets a
                        // femto one. For example, with three items, indices 0 and 1 get macro and
                        // index 2 gets femto.
                        it.setMarginsFromDimen(
                            end = if (index < this.size - 1) {
                                R.dimen.sushi_spacing_macro
                            } else {
                                R.dimen.sushi_spacing_femto
                            }
                        )
                    }
                    bottomContainer.addView(it)
                }
            }
        } ?: run {
            // Single-item fallback: the container is hidden both when there is no data and when
            // the chip comes back null because its title is blank.
            data.bottomContainerData?.run {
                bottomContainer.visibility = VISIBLE
                createAndGetBottomContainer(this)?.also {
                    interaction?.onZV2ResType12Impression(it, this.toolTipDataContainer)
                    bottomContainer.addView(it)
                } ?: let {
                    bottomContainer.visibility = GONE
                }
            } ?: let {
                bottomContainer.visibility = GONE
            }
        }

        // The section is shown only when the title text is non-empty; the rest of this block is
        // reached only in that case.
        if (!data.additionalInfoData?.titleData?.text.isNullOrEmpty()) {
            additionalInfoContainer.visibility = VISIBLE
            infoText.gravity = data.additionalInfoData?.zTextData?.textAlignment.toGravity()
            // Centred text is built here instead of through bindTextData. Markdown is rendered
            // when isMarkdownText equals 1, and an iconStart is inlined into the text with its own
            // colour and size. Any other alignment uses the normal binding.
            when (data.additionalInfoData?.zTextData?.textAlignment.toGravity()) {
                Gravity.CENTER -> {
                    val text = if (data.additionalInfoData?.zTextData?.isMarkdownText == 1) {
                        getMarkdownText(
                            infoText.context,
                            data.additionalInfoData?.zTextData?.text.toString()
                        )
                    } else {
                        data.additionalInfoData?.zTextData?.text ?: ""
                    }
                    infoText.text = data.additionalInfoData?.zTextData?.iconStart?.let { iconStart ->
                        data.additionalInfoData?.zTextData?.let { zTextData ->
                            val textColor = zTextData.getTextColor(context)
                            ViewUtils2.getTextWithIcons(
                                context,
                                text ?: "",
                                textColor,
                                iconStart.icon,
                                null,
                                getDimenPixelSize(R.dimen.sushi_textsize_300, context).toFloat(),
                                isSpaceAllowed = true,
                                colorArrayObject = data.additionalInfoData?.zTextData?.getIconStartColor(context)?.let { intArrayOf(it) },
                                textMarginArray = floatArrayOf(
                                    getDimenPixelSize(R.dimen.sushi_textsize_200, context).toFloat()
                                )
                            )
                        }
                    } ?: text
                }
                else -> {
                    infoText.bindTextData(data.additionalInfoData?.zTextData)
                }
            }

            infoText.compoundDrawablePadding = getDimensionOffset(R.dimen.sushi_spacing_macro)

            data.additionalInfoData?.suffixIconData?.run {
                rightIcon.bindIconData(data.additionalInfoData?.suffixIconData)
                // A size from the data goes through dpToPx and is used for both sides. Without
                // one, the icon uses imageSize for width and height.
                this.size?.dpToPx()?.let {
                    rightIcon.setViewSize(it, it)
                } ?: let {
                    rightIcon.setViewSize(imageSize, imageSize)
                }
            } ?: let {
                rightIcon.visibility = GONE
            }

            // A non-empty animation URL shows the animation, sized from its data, and hides the
            // static image. Otherwise the static image is bound and sized, passing a 1.0 ratio and
            // size_44.
            data.additionalInfoData?.prefixImageData?.animationData?.takeIf { it.url.isNullOrEmpty().not() }
                ?.run {
                    infoPrefixImage.visibility = GONE
                    setupLottie(infoPrefixLottie, this, true)
                } ?: let {
                infoPrefixLottie.visibility = GONE
                infoPrefixImage.bindImage(data.additionalInfoData?.prefixImageData, null)
                infoPrefixImage.applyImageDimensions(
                    data.additionalInfoData?.prefixImageData,
                    1.0f,
                    R.dimen.size_44
                )
            }

            // One radius fills all eight entries, so every corner is rounded the same.
            val radius = data.additionalInfoData?.border?.radius?.dpToPxInt()?.toFloat() ?: 0f
            val cornerRadius = floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            )
            // A solid bgColor takes precedence. The gradient is used only without one, and only
            // when it has at least one colour; it runs left to right unless the data gives an
            // orientation. With neither, the background is cleared. The non-null assertion holds
            // because the let runs only after the gradient's colours were found.
            if (data.additionalInfoData?.bgColor != null) {
                additionalInfoContainer.setBackgroundWithRadii(
                    context.getColorFromData(data.additionalInfoData?.bgColor)
                        ?: ThemeUtils.getColorFromRes(context, R.color.sushi_white),
                    cornerRadius,
                    context.getColorFromData(data.additionalInfoData?.border?.colors?.firstOrNull())
                        ?: ThemeUtils.getColorFromRes(context, R.color.sushi_white),
                    data.additionalInfoData?.border?.width?.toInt() ?: 0,
                    null,
                    null
                )
            } else {
                data.additionalInfoData?.gradientColorData?.colors?.takeIf { it.isNotEmpty() }?.let {
                    setGradientBackground(
                        additionalInfoContainer,
                        data.additionalInfoData?.gradientColorData!!,
                        cornerRadius,
                        getGradientOrientation(data.additionalInfoData?.gradientColorData)
                            ?: GradientDrawable.Orientation.LEFT_RIGHT,
                        context.getColorFromData(
                            data.additionalInfoData?.border?.colors?.firstOrNull()
                        ) ?: ThemeUtils.getColorFromRes(context, R.color.sushi_white),
                        data.additionalInfoData?.border?.width?.toInt() ?: 0
                    )
                } ?: let {
                    additionalInfoContainer.setBackground(null)
                }
            }
        } else {
            additionalInfoContainer.visibility = GONE
        }

        // For image, Glide loads the URL into CardImageTarget, which passes the drawable to
        // handleDrawable. For lottie, the animation plays without resizing. Any other type changes
        // neither view, so both keep their state from the previous binding.
        data.bgMedia?.run {
            when (data.bgMedia?.type) {
                "image" -> {
                    bgLottie.visibility = GONE
                    Glide.with(context).load((data.bgMedia?.mediaData as? ImageData)?.url)
                        // The target takes Any and casts the resource back to a Drawable.
                        .into(@Suppress("UNCHECKED_CAST") (CardImageTarget(this@ZV2ResCardType12) as com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>))
                }
                "lottie" -> {
                    bgImage.visibility = GONE
                    setupLottie(bgLottie, data.bgMedia?.mediaData as? AnimationData, false)
                }
                else -> Unit
            }
        } ?: let {
            bgLottie.visibility = GONE
            bgImage.visibility = GONE
        }

        data.infoContainerData?.run {
            infoContainer.visibility = VISIBLE
            infoTitle.bindTextData(
                ZTextData.create(
                    23,
                    data.infoContainerData?.titleData,
                    textColorResId = R.color.sushi_grey_900
                )
            )
            // The border-coloured triangle moves down by one micro spacing. The fill-coloured one
            // moves by the same gap plus the border width times √2, with dimen_point_five used
            // when there is no border width. For example, if the gap resolves to 8px and the
            // border is 2px, triangleAbove moves 8 + 2 × 1.414 ≈ 10.83px.
            triangleBelow.translationY =
                resources.getDimension(R.dimen.sushi_spacing_micro)
            val gapY = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                .toFloat()
            triangleAbove.translationY =
                gapY + ((this.border?.width?.dpToPxFloat()
                    ?: resources.getDimension(R.dimen.dimen_point_five)) * sqrt(2f))

            triangleAbove.visibility = VISIBLE
            // triangleAbove takes the bubble's fill colour and triangleBelow the first border
            // colour, matching the fill and stroke of the rounded background set just below.
            triangleAbove.color = context.getColorFromData(this.bgColor)
                ?: ThemeUtils.getColorFromRes(context, R.color.sushi_white)
            triangleBelow.visibility = VISIBLE
            triangleBelow.color = context.getColorFromData(this.border?.colors?.let { getSafeItem(0, it) })
                ?: ThemeUtils.getColorFromRes(context, R.color.sushi_grey_100)
            // The corner radius and border width come from the data in dp. When either is missing,
            // dimen_point_five is used.
            setRoundedBackground(
                infoContainer,
                context.getColorFromData(this.bgColor)
                    ?: ThemeUtils.getColorFromRes(context, R.color.sushi_white),
                this.cornerRadius?.dpToPxFloat()
                    ?: this@ZV2ResCardType12.context.resources.getDimension(R.dimen.dimen_point_five),
                context.getColorFromData(this.border?.colors?.let { getSafeItem(0, it) })
                    ?: ThemeUtils.getColorFromRes(context, R.color.sushi_grey_100),
                this.border?.width?.dpToPxInt()
                    ?: this@ZV2ResCardType12.context.resources.getDimensionPixelSize(
                        R.dimen.dimen_point_five
                    )
            )
        } ?: let {
            infoContainer.setBackground(null)
            infoContainer.visibility = GONE
            triangleAbove.visibility = GONE
            triangleBelow.visibility = GONE
        }

        // Padding and margins from the layout config are applied last, after every section has
        // been bound.
        applyLayoutConfigPadding(data.layoutConfigData)
        applyLayoutConfigMargins(data.layoutConfigData)
    }
}
