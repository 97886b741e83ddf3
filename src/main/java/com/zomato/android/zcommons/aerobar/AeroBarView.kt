/*
 * Renders one pill-shaped, swipeable bar card from an AeroBarData and keeps its timed
 * call-to-action, rating and shake feedback in step with that data. The view inflates its layout,
 * caches its child views and wires one touch helper; bind then decides which child views are
 * shown, what they contain and which click listeners they get. After a rating change, a progress
 * animation counts down to an automatic CTA tap unless the multi-card parent takes over. Shared
 * state lives in currentData, borderPaint, clipPath and progressAnimator, and drawing relies on
 * onSizeChanged having built clipPath first.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.jalmevel.dining.stories.type.StoryActionClickListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.triggershake.ShakeAnimationType1Data
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.Pair

/**
 * A rounded card whose outline path drives the shadow, the clip and the border stroke; it is open
 * so subclasses can supply another layout through layoutId.
 */
open class AeroBarView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Top star value; reaching it in RatingChangeListener plays maxRatingLottie.
     */
    private val maxRating = 5

    /**
     * This block must stay above the findViewById properties, because Kotlin runs initializers in
     * order and the lookups below need the inflated children. layoutId is read here during
     * construction, so an override must not depend on subclass fields that are not yet set.
     */
    init {
        View.inflate(context, layoutId, this)
    }

    val containerTvAeroBar: LinearLayout = findViewById(R.id.container_tv_aerobar) as LinearLayout
    val titleView: TextView = findViewById(R.id.tv_title_aerobar) as TextView
    protected val subtitle1View: ZTextView = findViewById(R.id.tv_subtext1_aerobar) as ZTextView
    private val subtextDivider: View = findViewById(R.id.subtextdivider)
    private val subtitle2View: ZTextView = findViewById(R.id.tv_subtext2_aerobar) as ZTextView
    private val aeroBarImage: ZCircularImageView = findViewById(R.id.iv_aerobar) as ZCircularImageView
    private val rightActionIcon: ZIconFontTextView = findViewById(R.id.icon_right_action_aerobar) as ZIconFontTextView
    private val rightIconContainer: FrameLayout = findViewById(R.id.right_icon_container) as FrameLayout
    private val animatedImage : ZLottieAnimationView = findViewById(R.id.animatedImage) as ZLottieAnimationView
    val ratingBar: FeedbackRatingBar = findViewById(R.id.ratingBar) as FeedbackRatingBar
    val ratingBarContainer: FrameLayout = findViewById(R.id.ratingBar_container) as FrameLayout
    val compoundButtonContainer: LinearLayout = findViewById(R.id.compound_action_container) as LinearLayout
    private val compoundActionTitle: ZTextView = findViewById(R.id.compound_action_title) as ZTextView
    private val compoundActionSubtitle: ZTextView = findViewById(R.id.compound_action_subtitle) as ZTextView
    private val imageRadiusContainer: FrameLayout = findViewById(R.id.imageRadiusContainer) as FrameLayout
    internal val overlayView: View = findViewById(R.id.overlay_view)
    val bottomButton : ZButton = findViewById(R.id.bottom_button) as ZButton
    val dashedLine : ZRoundedImageView = findViewById(R.id.dashed_underline) as ZRoundedImageView
    val progressBar: ProgressBar = findViewById(R.id.progress_bar) as ProgressBar
    private val maxRatingLottie: ZLottieAnimationView = findViewById(R.id.max_rating_lottie) as ZLottieAnimationView
    private val bottomRightImage: ZRoundedImageView = findViewById(R.id.bottom_right_image) as ZRoundedImageView
    /**
     * The title pill views are looked up as nullable, and every use goes through safe calls, so a
     * layout without them still binds.
     */
    private val titlePillText: StaticTextView? = findViewById<StaticTextView>(R.id.title_pill_text)
    private val titlePillIcon: StaticIconView? = findViewById<StaticIconView>(R.id.title_pill_icon)
    private val titlePillContainer: LinearLayout? = findViewById<LinearLayout>(R.id.title_pill_container)

    /**
     * Height forced onto the rating bar each time the rating snippet is shown.
     */
    private val ratingBarHeight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.size_20)

    /**
     * Key under which the chosen rating is sent with the rating-config view tracking event.
     */
    private val ratingKey = "rating"

    /**
     * Stroke width shared by every default border paint; bind and resetPaint rebuild the paint
     * with this same value.
     */
    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.point_one_dp).toFloat()
    /**
     * Default border paint; applyBorderShake swaps in an error-coloured paint, and bind or
     * resetPaint restore this one.
     */
    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
       style = Paint.Style.STROKE
       strokeWidth = this@AeroBarView.strokeWidth
        color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
    }
    /**
     * Fill painted along the outline with a 16px blurred shadow layer, so the card appears to lift
     * off the surface behind it.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
           style = Paint.Style.FILL
           setShadowLayer(16f, 0f, 0f, ContextCompat.getColor(context, R.color.secondary_text_disabled_material_light))
           color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
    }

    /**
     * Pill outline rebuilt in onSizeChanged and used by onDraw and onDrawForeground; it stays
     * empty until the view is first sized.
     */
    private var clipPath = Path()
    private var bounds = RectF()

    /**
     * Data from the last bind; the animator listener, touch callbacks and shake logic all read it
     * instead of taking data as a parameter.
     */
    var currentData: AeroBarData? = null

    /** The bar's data, under the name the story click handlers read. */
    val aeroBarData: AeroBarData?
        get() = currentData

    /**
     * Position reported to the touch helper through index(); it defaults to 0 for a lone bar.
     */
    var parentIndex: Int = 0
    /**
     * Set by the multi-card parent; when null, swipe limits fall back to 0 or false and progress
     * end leads to a direct CTA tap.
     */
    internal var multiCardInteraction: AeroBarTapAreaListener? = null
    private var aeroBarWrapperInteraction : AeroBarTapAreaListener? = null

    /**
     * Holds the running countdown so a new start or a rebind can cancel it first.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * One listener shared by every countdown animator this view creates, so its isActive flag
     * spans successive animations.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        var isActive = true
        override fun onAnimationRepeat(animation: Animator) {}
        // Android calls onAnimationEnd after onAnimationCancel as well, so the flag set on cancel
        // keeps a cancelled countdown from tapping the CTA.
        override fun onAnimationEnd(animation: Animator) {
            if (!isActive) return
            // The parent gets first say; when it reports it handled the end, the bar neither taps
            // the CTA nor clears the progress.
            if (multiCardInteraction?.handleProgressEnd(currentData) == true) return
            onCta1Clicked(currentData?.aeroBarClickListener, currentData)
            currentData?.currentProgress = null
        }
        // Clearing currentProgress means a later bind sees no countdown to resume and resets the
        // bar to its idle state.
        override fun onAnimationCancel(animation: Animator) {
            isActive = false
            currentData?.currentProgress = null
        }
        // Re-arms the flag, because a cancel on the previous animator left it false.
        override fun onAnimationStart(animation: Animator) {
            isActive = true
        }
    }

    /**
     * Bridges the shared touch handler to this card: swipe limits come from the multi-card parent,
     * and horizontal hit tests come from the wrapper.
     */
    internal val touchHelper = AeroBarInteractionHolder(this, object : AeroBarListener {
        override fun index(): Int {
            return parentIndex
        }

        // With no parent the threshold is 0, so a drag has no distance to settle at.
        override fun thresholdOffset(): Float = multiCardInteraction?.thresholdOffset() ?: 0f

        // With no wrapper every x is treated as outside the bounds.
        override fun isWithinBounds(x: Float) = aeroBarWrapperInteraction?.isWithinBounds(x) == true

        override fun canMoveForward(): Boolean = multiCardInteraction?.canMoveForward() == true

        override fun isAtStart(): Boolean = multiCardInteraction?.isAtStart() == true

        override fun canMoveBackward(): Boolean = multiCardInteraction?.canMoveBackward() == true

        // When a drag ends, the parent is told about the current data through the same path that
        // notifyCurrentDataChanged uses.
        override fun onDragEnd(data: AeroBarData?) {
            notifyCurrentDataChanged()
        }

        override fun onDragStart(data: AeroBarData?) {
            multiCardInteraction?.onDragStart(currentData)
        }
    })

    init {
        // ViewGroups skip onDraw by default; this flag is needed for the shadow and outline drawn
        // in onDraw to appear.
        setWillNotDraw(false)
        // Turning off child and padding clipping leaves room for the shadow blur and the swipe
        // translation to draw outside the tight bounds.
        clipToPadding = false
        clipChildren = false
        dashedLine.setColorFilter(ResourceUtils.getColor(context, R.color.sushi_grey_300))
        // The small stars are macro-spacing sized (GUESS: the first commit named it starRadius) and filled yellow.
        ratingBar.setData(FeedbackRatingBarData(0, starSize = R.dimen.sushi_spacing_macro).apply {
            selectedColor = ResourceUtils.getColor(context, R.color.sushi_yellow_500)
        })
        // The same touch helper is attached to the bar and to its tappable children, so a swipe
        // that starts on a button still moves the whole card.
        setOnTouchListener(touchHelper)
        compoundButtonContainer.setOnTouchListener(touchHelper)
        rightIconContainer.setOnTouchListener(touchHelper)
        rightActionIcon.setOnTouchListener(touchHelper)
        aeroBarImage.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Overridable layout; it must contain every id looked up above, since the non-null casts fail
     * if one is missing.
     */
    open val layoutId: Int
        get() = R.layout.layout_aerobar_item_v2

    fun setInteraction(reference: WeakReference<AeroBarViewContract>) {

   }

    /**
     * Rebinds every child for new data, which is needed because a reused view keeps whatever the
     * previous bind showed. Order matters: the title pill sets titleView.maxWidth before the title
     * text is bound, and each text is bound before applyTextIcons reads it back from the view.
     */
    open fun bind(data: AeroBarData) {
        currentData = data
        // Recreating the paint undoes any error border left by an earlier shake.
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AeroBarView.strokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }
        data.contentDescription?.let {
            contentDescription = it.accessibilityTextToRead
        } ?: run {
            contentDescription = null
        }
        val clickListener = data.aeroBarClickListener

        val ratingBar = ratingBar
        val ratingBarContainer = ratingBarContainer

        // Each bind starts the stars at 0; a stored data.rating is put back only in
        // resumeProgressAnimation.
        if (data.isRatingSnippetVisible) {
            ratingBar.updateRating(0)
            ratingBar.setOnRatingChangeListener(RatingChangeListener(data, clickListener, this))
            if (!data.isRatingAnimationPlayed) {
                // Fails fast when the communicator has not been initialized
                CommunicatorHolder.communicator
            }
            ratingBar.layoutParams?.height = ratingBarHeight
            ratingBar.requestLayout()
            ratingBar.visibility = View.VISIBLE
            ratingBarContainer.visibility = View.VISIBLE
        } else {
            ratingBar.visibility = View.GONE
            ratingBarContainer.visibility = View.GONE
        }

        // The compound button is shown only when it has at least one of a title, a subtitle or a
        // left action text.
        if (data.compoundBtnActionTitleData?.text.isNullOrEmpty() &&
            data.compoundBtnActionSubtitleData?.text.isNullOrEmpty() &&
            data.leftActionText.isNullOrEmpty()
        ) {
            compoundButtonContainer.visibility = View.GONE
            compoundButtonContainer.setOnClickListener(null)
        } else {
            compoundButtonContainer.visibility = View.VISIBLE

            // Default minimum width of size_90, dropped to 0 as soon as a custom background or
            // border colour resolves, so custom-coloured buttons wrap their content.
            val defaultMinWidth = ResourceUtils.getDimensionPixelSize(R.dimen.size_90)
            var minWidth = defaultMinWidth
            val defaultColor = ResourceUtils.getAttrColor(R.attr.themeColor500)
            var bgColor = defaultColor
            data.compoundBtnActionBgColor?.let {
                ViewUtils2.resolveColorOrNull(context, it)?.let { color ->
                    bgColor = color
                    minWidth = 0
                }
            }

            var borderColor = defaultColor
            data.compoundBtnActionBorderColor?.let {
                ViewUtils2.resolveColorOrNull(context, it)?.let { color ->
                    borderColor = color
                    minWidth = 0
                }
            }

            if (data.compoundBtnActionTitleData?.text.isNullOrEmpty() && data.compoundBtnActionSubtitleData?.text.isNullOrEmpty()) {
                // In this branch both texts are empty, so leftActionText must be non-empty and the
                // minimum width always comes out as 0.
                compoundButtonContainer.minimumWidth = if (!data.leftActionText.isNullOrEmpty()) 0 else minWidth
            } else {
                compoundButtonContainer.minimumWidth = minWidth
            }

            // A rounded rectangle with macro-spacing corners; border and fill both default to
            // themeColor500.
            ViewUtils.setRoundedRectBackground(compoundButtonContainer, bgColor, ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), borderColor)

            ViewUtils2.bindText(
                compoundActionTitle,
                data = ZTextData.build(12, data.compoundBtnActionTitleData, textColor = R.attr.color_text_default)
            )

            ViewUtils2.bindText(
                compoundActionSubtitle,
                data = ZTextData.build(33, data.compoundBtnActionSubtitleData, textColor = R.attr.color_text_default)
            )

            // A title without a subtitle gets a size_37 minimum height, so the single line still
            // gives the button its full height.
            if (data.compoundBtnActionSubtitleData?.text.isNullOrEmpty() && !data.compoundBtnActionTitleData?.text.isNullOrEmpty()) {
                compoundButtonContainer.minimumHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_37)
            }

            // The left-action-only case repaints the container with a flat secondary surface,
            // which replaces the rounded background set above. It shows the action text in upper
            // case and routes taps to the story click handler instead of the CTA.
            if (data.compoundBtnActionTitleData?.text.isNullOrEmpty() && data.compoundBtnActionSubtitleData?.text.isNullOrEmpty() &&
                !data.leftActionText.isNullOrEmpty()
            ) {
                compoundButtonContainer.setBackgroundColor(
                    ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_SECONDARY
                    )
                )
                ViewUtils2.bindText(
                    compoundActionTitle,
                    data = ZTextData.build(11, textColor = R.attr.themeColor500, textColorList = R.color.sushi_red_500, text = data.leftActionText?.uppercase(Locale.getDefault()))
                )
                compoundButtonContainer.setOnClickListener(StoryActionClickListener(1, this, data))
            } else {
                compoundButtonContainer.setOnClickListener(CtaClickListener(clickListener, data, this))
            }
        }
        // Image source priority: URL first, then a drawable resource id, and if neither is set the
        // image is hidden. For example, an empty URL with imageResourceId 0 hides the image.
        val imageUrl = data.imageUrl
        if (!TextUtils.isEmpty(imageUrl)) {
            aeroBarImage.visibility = View.VISIBLE
            ViewUtils2.loadImage(aeroBarImage, ImageData(imageUrl), 1f)
        } else {
            if (data.imageResourceId != 0) {
                aeroBarImage.visibility = View.VISIBLE
                aeroBarImage.setImageResource(data.imageResourceId)
            } else {
                aeroBarImage.visibility = View.GONE
            }
        }
        // A visible image gets a circular surface background with a thin grey border; the radius
        // is half of size_40.
        if (aeroBarImage.visibility == View.VISIBLE) {
            val backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val radius = ResourceUtils.getDimensionPixelSize(R.dimen.size_40).div(2).toFloat()
            val color = ResourceUtils.getColor(context, R.color.sushi_grey_600)
            val borderWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils2.setRoundedBackgroundWithBorder(aeroBarImage, backgroundColor, radius, color, borderWidth, null, null)
        }

        // A lottie URL wins over any still image: the image is hidden and the animation plays in
        // its place.
        if (!TextUtils.isEmpty(data.lottieUrl)) {
            aeroBarImage.visibility = View.GONE
            animatedImage.visibility = View.VISIBLE
            animatedImage.setAnimationFromUrl(data.lottieUrl)
        } else {
            animatedImage.visibility = View.GONE
        }
        // First subtitle priority: rich subtitle1TextData, then the plain subtitle string, and if
        // neither has text the view is hidden.
        data.subtitle1TextData?.text?.takeIf { it.isNotEmpty() }?.let { text ->
            val textData  = ZTextData.build(22, data.subtitle1TextData, textColor = R.attr.color_text_default)
            ViewUtils2.bindText(
                subtitle1View,
                data = textData )
        } ?: data.subtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
            ViewUtils2.bindText(
                subtitle1View,
                data = ZTextData.build(22,  text = data.subtitle, textColor = R.attr.color_text_default)
            )
        } ?: run {
            subtitle1View.visibility = View.GONE
        }

        // The compound button sits at a 10dimen top margin, except in the left-action-only case,
        // which uses femto spacing.
        val marginTop = if (!data.compoundBtnActionTitleData?.text.isNullOrEmpty() || !data.compoundBtnActionSubtitleData?.text.isNullOrEmpty()) {
            R.dimen.dimen_10
        } else {
            if (!data.leftActionText.isNullOrEmpty()) R.dimen.sushi_spacing_femto else R.dimen.dimen_10
        }
        ViewUtils2.setMarginsFromDimens(compoundButtonContainer, top = marginTop)

        // The divider appears only when a first subtitle exists to separate from; the second
        // subtitle is shown whenever subtitleTextData has text.
        data.subtitleTextData?.text?.takeIf { it.isNotEmpty() }?.let {
            if (!data.subtitle1TextData?.text.isNullOrEmpty() || !data.subtitle.isNullOrEmpty()) subtextDivider.visibility = View.VISIBLE
            subtitle2View.visibility = View.VISIBLE

            val subtitleData =
                ZTextData.build(22, data.subtitleTextData, textColor = R.attr.color_text_default)
            ViewUtils2.bindText(
                subtitle2View,
                data = subtitleData
            )
            // Drawables are cleared before icons are added, so icons from a previous bind do not
            // stay.
            subtitle2View.textDrawableEnd = null
            subtitle2View.textDrawableStart = null

            TextIconHelper.applyTextIcons(context, data.subtitleTextData, subtitleData, subtitle2View)
        } ?: run {
            subtextDivider.visibility = View.GONE
            subtitle2View.visibility = View.GONE
        }

        // The title pill appears only when pill config is present, and its absence also lifts any
        // cap on the title width.
        val titlePillConfigData = data.titlePillConfigData
        titlePillConfigData?.takeIf { context != null }?.let {
            titlePillContainer?.isVisible = true
            StaticTextViewUtils.bindIcon(titlePillIcon, iconData = it.suffixIcon)
            val pillSubTitleData = ZTextData.build(24,
                textData = it.textData
            )
            StaticTextViewUtils.bindTextData(titlePillText, pillSubTitleData)
            // Corner radius comes from the border config, or 16dp if none; the eight array entries
            // are x/y radius pairs for the four corners.
            val cornerRadius =
                it.border?.radius?.let { radius -> ViewUtils2.toPixels(radius) }
                    ?: ViewUtils2.dpToPx(16)
            val radii = floatArrayOf(
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat()
            )
            val bgColor = context?.let { ctx -> ViewUtils2.resolveColorValue(ctx, it.bgColor) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // Border colour falls back from the first border colour, to the pill background
            // colour, to transparent.
            val borderColor = context?.let { ctx -> ViewUtils2.resolveColorValue(ctx, CollectionHelper.getItemAt(0, it.border?.colors)) } ?:
                context?.let { ctx -> ViewUtils2.resolveColorValue(ctx, it.bgColor) } ?:
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            val borderWidth =
                it.border?.width?.let { width -> ViewUtils2.toPixels(width) } ?: 0
            ViewUtils2.applyBackground(titlePillContainer, bgColor, radii,
                borderColor, borderWidth, null, null)
            // The title is capped at size_120 only when the pill has visible text and truncation
            // is requested, leaving room for the pill beside it.
            if(it.textData?.text.isNullOrBlank() || it.truncateTitleNameText != true) {
                titleView.maxWidth = Int.MAX_VALUE
            } else {
                titleView.maxWidth = resources.getDimensionPixelOffset(R.dimen.size_120)
            }
        } ?: run {
            titlePillContainer?.isVisible = false
            titleView.maxWidth = Int.MAX_VALUE
        }

        // The title is bound only when the inflated view is a ZTextView; otherwise titleView keeps
        // its previous text.
        if(data.title != null && titleView is ZTextView) {
            ViewUtils2.bindText(
                titleView,
                data = ZTextData.build(43, text = data.title, textColor = R.attr.color_text_default)
            )
        }

        // rightIconSize is used directly as the text size when given; otherwise the
        // nitro_between_padding dimension is used.
        val rightIconSizeValue = (data.rightIconSize?.toFloat()
            ?: ResourceUtils.getDimension(R.dimen.nitro_between_padding))
        rightActionIcon.textSize = rightIconSizeValue
        if (TextUtils.isEmpty(data.rightActionText)) {
            rightActionIcon.visibility = View.GONE
            rightIconContainer.visibility = View.GONE
        } else {
            // A right action text alone is not enough; canShowRightIconAction must also agree, or
            // the icon and its container stay hidden.
            if (data.canShowRightIconAction()) {
                rightActionIcon.visibility = View.VISIBLE
                rightIconContainer.visibility = View.VISIBLE
                rightActionIcon.contentDescription = data.rightIconTalkBackText

                // Several glyph names are normalized case-insensitively: new cross, trash, new
                // trash and a plain "x" all become the cross glyph, and new tick becomes the
                // single tick. Any other text is shown as given.
                var rightActionText = data.rightActionText!!
                if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_cross), ignoreCase = true)) {
                    rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
                } else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_trash), ignoreCase = true)) {
                    rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
                }else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_trash), ignoreCase = true)) {
                    rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
                } else if (rightActionText.equals(ResourceUtils.getString(R.string.iconfont_new_tick), ignoreCase = true)) {
                    rightActionText = ResourceUtils.getString(R.string.icon_font_single_tick)
                } else if (rightActionText.equals("x", ignoreCase = true)) {
                    rightActionText = ResourceUtils.getString(R.string.icon_font_cross)
                }
                rightActionIcon.text = rightActionText
                // This replaces the talkback text set a few lines above, so
                // rightActionTackbackText is the one that remains.
                rightActionIcon.contentDescription = data.rightActionTackbackText

                rightIconContainer.setOnClickListener(RightIconClickListener(clickListener, data, this))
                rightActionIcon.setOnClickListener(RightActionClickListener(clickListener, data, this))
            } else {
                rightActionIcon.visibility = View.GONE
                rightIconContainer.visibility = View.GONE
            }
        }

        // A tap anywhere else on the bar goes to the bar-level listener with index 0.
        setOnClickListener(AeroBarClickListener3(0, data, clickListener))

        // The image slot is collapsed only when there is no lottie, no resource, no URL and no
        // progress display.
        if(TextUtils.isEmpty(data.lottieUrl) && data.imageResourceId == 0 && TextUtils.isEmpty(data.imageUrl) && !data.isShowProgress) {
            imageRadiusContainer.visibility = View.GONE
        } else imageRadiusContainer.visibility = View.VISIBLE

        overlayView.visibility = View.GONE

        // The max-rating lottie loads here but plays only after a 5-star rating; its repeat count
        // defaults to 1.
        if(data.maxRatingLottie != null) {
            maxRatingLottie.setAnimationFromUrl(data.maxRatingLottie!!.url)
            maxRatingLottie.repeatCount = data.maxRatingLottie!!.repeatCount ?: 1
        } else {
            maxRatingLottie.cancelAnimation()
            maxRatingLottie.visibility = View.GONE
        }

        // A countdown is resumed only on a visible bar with a listener and saved progress;
        // otherwise any running countdown is cancelled and the bottom button UI is hidden.
        if (visibility == View.VISIBLE && clickListener != null && data.currentProgress != null) {
            resumeProgressAnimation(clickListener, data)
        } else {
            progressAnimator?.cancel()
            bottomButton.visibility = View.GONE
            dashedLine.visibility = View.GONE
        }

        ViewUtils2.loadImage(bottomRightImage, data.bottomRightImageUrl?.let { ImageData(it) }, null)
    }

    /**
     * Chooses where a shaken card settles based on the directions it can move. With
     * thresholdOffset 120: both directions give +120 if the card is already offset right and -120
     * otherwise, forward only gives -120, backward only gives +120, and neither gives 0.
     */
    private fun getThresholdValue(): Float? {
        var thresholdValue: Float? = null

        if (multiCardInteraction?.canMoveBackward() == true && multiCardInteraction?.canMoveForward() == true) {
            thresholdValue = if (touchHelper.offset > 0) {
                multiCardInteraction?.thresholdOffset()
            } else {
                -(multiCardInteraction?.thresholdOffset() ?: 0f)
            }
        } else if (multiCardInteraction?.canMoveForward() == true) {
            thresholdValue = -(multiCardInteraction?.thresholdOffset() ?: 0f)
        } else if (multiCardInteraction?.canMoveBackward() == true) {
            thresholdValue = multiCardInteraction?.thresholdOffset()
        } else thresholdValue = 0f

        return thresholdValue
    }

    /**
     * Reports the current data to the parent as a drag end, both from the touch callback and from
     * outside callers.
     */
    fun notifyCurrentDataChanged() {
        multiCardInteraction?.onDragEnd(currentData)
    }

    /**
     * Handles only actions of type add_bottom_view whose data is AddBottomViewActionData; others
     * are skipped. Each match fills the bottom button, points its click at the given rating and
     * shows the dashed line, so with several matches the last one wins.
     */
    fun bindRatingChangeActions(data: AeroBarData, clickListener: AeroBarClickListener2?, rating: Int?) {
        data.ratingChangeSecondaryClickAction?.let { secondaryActionItemDataList ->
            for(actionItemData in secondaryActionItemDataList) {
                if (actionItemData.actionType == "add_bottom_view") {
                    (actionItemData.actionData as? AddBottomViewActionData)?.let {
                        ZButton.setButtonData(bottomButton, it.buttonData)
                        bottomButton.setOnClickListener(AeroBarBottomViewClickListener(clickListener, it, this@AeroBarView, rating, data))
                        (if (AtomicUiKit.provider != null) UIKitDataTrackerProviderImpl else null)?.let { tracker ->
                            tracker.trackViewWithDefaults(
                                it.buttonData
                            )
                        }
                        dashedLine.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun onCta1Clicked(clickListener: AeroBarClickListener2?, data: AeroBarData?) {
        onButtonClick(context, data, clickListener, multiCardInteraction)
    }

    /**
     * Restores the default indigo border after a shake and redraws at once.
     */
    fun resetPaint() {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AeroBarView.strokeWidth
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }
        invalidate()
    }

    /**
     * Delays the slide until a later main-thread pass, after the error border has been
     * invalidated.
     */
    private inner class PostShakeRunnable : Runnable {
        override fun run() {
            slideToThreshold()
        }
    }

    fun applyBorderShake(animationData: ShakeAnimationType1Data) {
        // Shaking applies only when there is no data or the MRO flag is off.
        if (currentData == null || currentData?.isMroAerobarEnabled == false) {
            val borderPainter = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPainter.style = Paint.Style.STROKE
            // Border width is converted from dp when given, with the dimen_point_seven size as the
            // default.
            borderPainter.strokeWidth = animationData.borderData?.width?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?: run {
                this.context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven).toFloat()
            }
            // Colour is the first border colour if it resolves, otherwise the error border token.
            borderPainter.color = ViewUtils2.resolveColorValue(
                context,
                animationData.borderData?.colors?.let { CollectionHelper.getItemAt(0, it) }
            ) ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BORDER_ERROR)
            borderPaint = borderPainter
            invalidate()
            // A card already at its threshold stays put; otherwise it slides there after the
            // border redraw.
            if (!touchHelper.isThresholdReached) {
                post(PostShakeRunnable())
            }
        }
    }

    /** The multi-card bar asks each card to shake when its checkout is not possible. */
    fun showShakeAnimation(data: ShakeAnimationType1Data) = applyBorderShake(data)

    /** A tap on the card answers a shake, so its border goes back to normal. */
    fun onTapped() = resetPaint()

    /** Expanding or collapsing re-lays the cards out, so a half-swiped card slides back. */
    fun onExpandStateChanged() {
        touchHelper.offset = 0f
        touchHelper.isThresholdReached = false
        animate().translationX(0f).setDuration(150).setListener(null)
    }

    /**
     * Records the new offset and marks the threshold reached, so the touch helper and later shakes
     * see the card as already moved.
     */
    fun slideToThreshold() {
        val thresholdValue = getThresholdValue()
        if (thresholdValue != null) {
            touchHelper.offset = thresholdValue
            touchHelper.isThresholdReached = true
            animate().translationX(thresholdValue).setDuration(150).setListener(null)
        }
    }

    /**
     * A fresh countdown from 0 to 100 over the configured duration, 10000 ms by default; any
     * earlier animator is cancelled first so only one drives the bar.
     */
    fun startProgressAnimation(data: AeroBarData) {
        progressAnimator?.cancel()
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            setDuration(data.rightButtonAnimationConfig?.duration?.toLong() ?: 10000)
        }
        progressAnimator?.addListener(animatorListener)
        progressAnimator?.addUpdateListener(ProgressUpdateListener(data))
        progressAnimator?.start()
    }

    /**
     * Continues a countdown from saved progress with the remaining share of the duration. For
     * example, progress 40 with a 10000 ms duration gives 10000 × 60 / 100 = 6000 ms. It also
     * restores the bottom button, the updated subtitle and the stars.
     */
    open fun resumeProgressAnimation(baseClickListener: AeroBarClickListener2, data: AeroBarData) {
        data.currentProgress?.let { progress ->
            progressAnimator?.cancel()
            val animator = ObjectAnimator.ofInt(progressBar, "progress", progress, 100).apply {
                setDuration((data.rightButtonAnimationConfig?.duration ?: 10000).toLong()
                    .times(100 - progress) / 100)
            }
            animator.addListener(animatorListener)
            animator.addUpdateListener(ProgressUpdateListener(data))
            progressAnimator = animator
            animator.start()
        } ?: run {
            progressBar.progress = 0
        }

        bindRatingChangeActions(data, baseClickListener, data.rating)
        setUpdatedSubtitle(data.updatedSubtitle)
        data.rating?.let {
            ratingBar.setRating(it)
        }
    }

    /**
     * Shows the post-rating subtitle in the second subtitle slot; the divider is always hidden
     * here, and a null subtitle hides the slot.
     */
    fun setUpdatedSubtitle(data: TextData?) {
        subtextDivider.visibility = View.GONE
        data?.let {
            subtitle2View.visibility = View.VISIBLE
            val subtitleTextData = ZTextData.build(22, data, textColor = R.attr.color_text_default)
            ViewUtils2.bindText(
                subtitle2View,
                data = subtitleTextData
            )
            subtitle2View.textDrawableEnd = null
            subtitle2View.textDrawableStart = null
            TextIconHelper.applyTextIcons(context, data, subtitleTextData, subtitle2View)
        } ?: run {
            subtitle2View.visibility = View.GONE
        }
    }

    /**
     * The shadow fill is painted along the outline before clipping, and the clip then applies to
     * whatever is drawn later on this canvas.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(clipPath, shadowPaint)
        canvas.clipPath(clipPath)
    }

    /**
     * The border is stroked in the foreground pass, so it is drawn over the children.
     */
    final override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas.drawPath(clipPath, borderPaint)
    }

    /**
     * Builds a pill outline whose end radius is half the height. For example, a 300×56 view gets
     * radius 28, with straight edges from x=28 to x=272. Each curve uses its corner point as both
     * control points, which rounds it toward that corner.
     */
    final override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = (bounds.bottom - bounds.top) / 2
        clipPath.reset()
        clipPath.moveTo(bounds.left, radius)
        clipPath.cubicTo(bounds.left, bounds.top, bounds.left, bounds.top, radius, bounds.top)
        clipPath.lineTo(bounds.right - radius, bounds.top)
        clipPath.cubicTo(bounds.right, bounds.top, bounds.right, bounds.top, bounds.right, radius)
        clipPath.cubicTo(bounds.right, bounds.bottom, bounds.right, bounds.bottom,
            bounds.right - bounds.left - radius, bounds.bottom)
        clipPath.lineTo(radius, bounds.bottom)
        clipPath.cubicTo(bounds.left, bounds.bottom, bounds.left, bounds.bottom, bounds.left, radius)
        clipPath.close()
    }

    /**
     * A Boolean overload that maps false to GONE, so a hidden bar also gives up its layout space.
     */
    fun setVisibility (visibility: Boolean) {
        setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }

    fun setMultiCardAeroBarParentChildInteraction(interaction: AeroBarTapAreaListener?) {
        multiCardInteraction = interaction
    }

    fun setAeroBarWrapperInteraction(interaction: AeroBarTapAreaListener?) {
        aeroBarWrapperInteraction = interaction
    }

    /**
     * Stores the rating on the data every time, but tracking, the bottom view, the lottie and the
     * countdown run only when a click listener exists.
     */
    class RatingChangeListener(
        private val data: AeroBarData,
        private val clickListener: AeroBarClickListener2?,
        private val view: AeroBarView
    ) : FeedbackRatingBar.OnRatingChangeListener {
        override fun onRatingChanged(rating: Int) {
            data.rating = rating
            clickListener?.let {
                AeroBarTrackingHelper.trackClick(
                    data,
                    "rating snippet",
                    Integer.toString(rating)
                )
                (if (AtomicUiKit.provider != null) UIKitDataTrackerProviderImpl else null)?.let { tracker ->
                    tracker.trackViewWithDefaults(
                        data.ratingConfig,
                        mapOf(Pair(view.ratingKey, rating))
                    )
                }
                AeroBarTrackingHelper.trackRatingChanged(data)
                view.bindRatingChangeActions(data, it,  rating)
                // The lottie is cancelled first so each rating change restarts it cleanly; only
                // the top rating shows and plays it.
                view.maxRatingLottie.cancelAnimation()
                if (rating == view.maxRating) {
                    view.maxRatingLottie.playAnimation()
                    view.maxRatingLottie.visibility = View.VISIBLE
                } else {
                    view.maxRatingLottie.visibility = View.GONE
                }
                view.setUpdatedSubtitle(data.updatedSubtitle)
                // Each rating change restarts the countdown from 0, replacing any countdown
                // already running.
                view.startProgressAnimation(data)
            }
        }
    }

    companion object TextIconHelper {
        /**
         * The call-to-action tap of a bar, also used by the bar's click handler: does nothing
         * without a listener; tracked through the multi-card parent when one is set.
         */
        @JvmStatic
        fun onButtonClick(
            context: Context?,
            data: AeroBarData?,
            clickListener: AeroBarClickListener2?,
            multiCardInteraction: AeroBarTapAreaListener?
        ) {
            // Order matters: the click is delivered first, then the tap is tracked, and the
            // CTA-clicked event is recorded in both tracking paths.
            clickListener ?: return
            clickListener.onClick(data)
            multiCardInteraction?.trackTapArea(data, "cta1") ?: AeroBarTrackingHelper.trackClick(data, "cta1", "")
            AeroBarTrackingHelper.trackCtaClicked(data)
        }

        /**
         * Adds prefix and suffix icon glyphs into the text already on the view, so it must be
         * called after that text is bound. It does nothing when neither icon has a code or when
         * the context is null.
         */
        fun applyTextIcons(
            context: Context?,
            textData: TextData?,
            zTextData: ZTextData?,
            zTextView: ZTextView?) {
            if ((textData?.prefixIcon?.code.isNullOrEmpty()) && (textData?.suffixIcon?.code.isNullOrEmpty())) return
            if (context == null) return
            // Without supplied ZTextData, type-21 text data is built so the text colour and icons
            // still resolve.
            val finalTextData = zTextData ?: ZTextData.build(21, textData, textColor = R.attr.color_text_default)
            val iconColors: IntArray
            // The colour array follows the glyph order: prefix then suffix when a prefix icon
            // exists, otherwise only the suffix. Each colour falls back to themeColor500.
            if (textData?.prefixIcon != null) {
                val iconColor1 =
                    ViewUtils2.resolveColorValue(context, textData.prefixIcon?.color)
                        ?: ThemeUtils.getThemeColor(
                            R.attr.themeColor500,
                            context
                        )
                val iconColor2 =
                    ViewUtils2.resolveColorValue(context, textData?.suffixIcon?.color)
                        ?: ThemeUtils.getThemeColor(
                            R.attr.themeColor500,
                            context
                        )
                iconColors = intArrayOf(iconColor1, iconColor2)
            } else {
                val iconColor2 =
                    ViewUtils2.resolveColorValue(context, textData?.suffixIcon?.color)
                        ?: ThemeUtils.getThemeColor(
                            R.attr.themeColor500,
                            context
                        )
                iconColors = intArrayOf(iconColor2)
            }
            zTextView?.apply {
                val baseText = text
                // Prefix glyph first, so it takes the first colour (the prefix icon's, when present).
                val finalText = ViewUtils2.getTextWithIcons(
                    context,
                    baseText,
                    finalTextData.getTextColor(context),
                    finalTextData.iconStart.icon,
                    finalTextData.iconEnd.icon,
                    ResourceUtils.getDimensionPixelSize(
                        ZTextView.getTextSizeDimen(
                            finalTextData.textViewType ?: 11
                        )
                    ).toFloat(),
                    false,
                    colorArrayObject = iconColors,
                    textMarginArray = floatArrayOf(30f, 30f)
                )
                // Replaces the view text with the icon-decorated version, so calling this twice on
                // the same text adds the icons twice.
                text = finalText
            }

        }
    }

}
