/*
 * Renders a card cell that binds a ZV2ResCardData11 into title, subtitles, tag, rating, vertical
 * subtitles and an expandable list of image-and-text rows, and draws an optional gradient border
 * over its foreground. onViewInflated looks up the child views and wires clicks once; setBaseData
 * then binds each data object, building or reusing the row and separator children of the
 * expandable container. Expand state lives on the data object, so toggleExpanded flips it there,
 * rotates the arrow and runs a bounds transition plus staggered row animations. The transition
 * listener, onSizeChanged and onDrawForeground share shouldAnimateBorder and borderAnimYFactor on
 * currentData to choose the height the border is drawn against.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import java.util.LinkedList
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.rv.data.TitleRvData

open class ZV2ResCardType11(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    open var interaction: ZV2ResCardInteraction? = null,
) : AsyncCell(ctx, attrs, defStyle) {
    lateinit var title: StaticTextView
    lateinit var subtitle: StaticTextView
    private lateinit var subtitle2: StaticTextView
    private lateinit var subtitle3: StaticTextView
    private lateinit var verticalSubtitleView: VerticalSubtitleView
    private lateinit var verticalSubtitlesLl: LinearLayout
    lateinit var ratingSnippet: RatingSnippetItem
    lateinit var tag1: ZTag
    internal lateinit var topRightLottie: ZLottieAnimationView
    private var iconAnimator: ViewPropertyAnimator? = null
    private lateinit var expandableContainer: LinearLayout
    private lateinit var rightIcon: StaticIconView
    private lateinit var rightTitle: StaticTextView
    private lateinit var rightContainer: LinearLayout
    internal lateinit var subtitle3Container: ShimmerFrameLayout
    private lateinit var bottomVerticalSubtitle: VerticalSubtitleView

    /**
     * The bound data; listeners and draw code read and write flags on it, so state such as
     * isExpanded or isTracked survives rebinding the same object.
     */
    var currentData: ZV2ResCardData11? = null
    private val borderPath = Path()
    private val borderRect = Rect()
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE }
    private val borderStrokeWidth = ViewUtils.getDimenInPx(R.dimen.sushi_spacing_nano, context)
    /**
     * Gradient returned by the last drawBorder call and passed back into the next one; setBaseData
     * clears it so a new data object never receives the previous card's gradient.
     */
    private var borderGradient: LinearGradient? = null
    val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
    /**
     * Eight equal entries, one x/y pair for each of the four corners, all set to cornerRadius.
     */
    private val cornerRadii: FloatArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    /**
     * Expand runs for 300 ms and collapse for 150 ms; their difference (150 ms) is the budget
     * toggleExpanded spreads across rows as per-row delay.
     */
    private val expandDuration = 300L
    private val collapseDuration = 150L
    private val animDuration = 300L // Animation duration
    private val minIconSize = resources.getDimensionPixelSize(R.dimen.dimen_10)
    private val imageSize = resources.getDimensionPixelSize(R.dimen.dimen_20)
    private val spacingExtra = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

    /**
     * Fallback left-to-right background for the expandable container when its data gives no
     * bgGradient.
     */
    private val defaultGradientColors = arrayListOf(
        ColorData("blue", "500"),
        ColorData("blue", "500"),
        ColorData("blue", "400"),
        ColorData("blue", "400"),
        ColorData("blue", "400")
    )

    /**
     * Bounds transition used by toggleExpanded; its listener turns border animation on only for
     * the duration of a transition and only when the data has a border.
     */
    private val transitionSet = TransitionSet().apply {
        addTransition(ChangeBounds())
        interpolator = FastOutSlowInInterpolator()
        addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                currentData?.shouldAnimateBorder = currentData?.border != null
            }

            override fun onTransitionEnd(transition: Transition) {
                currentData?.shouldAnimateBorder = false
                // Redraws once more so the border is painted against the measured height after the
                // flag is cleared.
                invalidate()
            }

            override fun onTransitionCancel(transition: Transition) {
                currentData?.shouldAnimateBorder = false
                invalidate()
            }

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })
    }

    /**
     * Runs once per inflated view, so it only looks up views and installs listeners; everything
     * data-dependent happens in setBaseData.
     */
    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        title = v.findViewById(R.id.title)
        subtitle = v.findViewById(R.id.subtitle1)
        subtitle2 = v.findViewById(R.id.subtitle2)
        subtitle3 = v.findViewById(R.id.subtitle3)
        ratingSnippet = v.findViewById(R.id.rating_snippet)
        tag1 = v.findViewById(R.id.tag1)
        verticalSubtitleView = v.findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLl = v.findViewById(R.id.verticalSubtitles)
        val topLeftImage: ZRoundedImageView = v.findViewById(R.id.top_left_image)
        topRightLottie = v.findViewById(R.id.top_right_lottie)
        expandableContainer = findViewById(R.id.expandable_container)
        rightIcon = findViewById(R.id.right_icon)
        rightTitle = findViewById(R.id.right_title)
        rightContainer = findViewById(R.id.right_container)
        subtitle3Container = findViewById(R.id.subtitle3_container)
        bottomVerticalSubtitle = findViewById(R.id.bottom_subtitle)
        ViewUtils.setRippleBackground(
            expandableContainer,
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            resources.getDimension(R.dimen.sushi_spacing_micro),
        )
        ViewUtils.clipToRoundedOutline(context.resources.getDimension(R.dimen.sushi_action_item_drawable_size), view = this)
        ViewUtils.setRippleBackground(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            resources.getDimension(R.dimen.sushi_spacing_mini),
        )
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        subtitle.compoundDrawablePadding = ViewUtils.getDimenInPx(R.dimen.sushi_spacing_mini, context)

        // Debounced so rapid taps do not fire the toggle twice; nothing happens when the data has
        // no rightToggleButton, and interaction is passed as null when it is not a
        // ToggleInteraction.
        topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                currentData?.rightToggleButton?.let { toggleButtonData ->
                    ToggleButtonHelper.onToggleClicked(
                        toggleButtonData,
                        interaction as? ToggleInteraction,
                        toggleButtonData.uniqueId.orEmpty(),
                    )
                }
            }
        })

        // Both the arrow container and the whole expandable container toggle the rows, and each
        // click is tracked with the expandableContainerData as its payload.
        ViewUtils.setTrackedClickListener(
            View.OnClickListener { toggleExpanded() },
            rightContainer,
        ) { currentData?.expandableContainerData }
        ViewUtils.setTrackedClickListener(
            View.OnClickListener { toggleExpanded() },
            expandableContainer,
        ) { currentData?.expandableContainerData }

        // Records the Lottie playback state on the data object (3 on start, 2 on end, 0 on cancel)
        // so the state travels with the data rather than with the recycled view.
        topRightLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Cancels a running arrow rotation and stops the subtitle shimmer; the isInitialized guard
     * covers a detach that happens before onViewInflated assigned the lateinit field.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        iconAnimator?.cancel()
        if (::subtitle3Container.isInitialized) {
            subtitle3Container.stopShimmer()
            subtitle3Container.hideShimmer()
        }
    }

    /**
     * The border is drawn before super, so the foreground drawable is painted over it. While a
     * transition runs, borderAnimYFactor (the latest height from onSizeChanged, or 0 if none yet)
     * is passed; otherwise the full measured height is.
     */
    final override fun onDrawForeground(canvas: Canvas) {
       currentData?.let { data ->
            data.border?.let { borderData ->
                borderGradient =
                    ViewUtils.drawBorder(
                        view = this,
                        canvas = canvas,
                        paint = borderPaint,
                        path = borderPath,
                        rect = borderRect,
                        previousGradient = borderGradient,
                        borderData = borderData,
                        borderStrokeWidth = borderStrokeWidth,
                        cornerRadii = cornerRadii,
                        borderAnimYFactor = if (data.shouldAnimateBorder) data.borderAnimYFactor ?: 0 else measuredHeight,
                    )
            }
        }

        super.onDrawForeground(canvas)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each size change during the bounds transition updates this value, which is what
        // onDrawForeground uses while shouldAnimateBorder is true.
        currentData?.borderAnimYFactor = h
    }

    override fun getLayoutId() = 0

    /**
     * A null argument clears currentData and returns at once, leaving the views showing what they
     * last displayed.
     */
    fun setBaseData(data: ZV2ResCardData11?) {
        currentData = data
        if (data == null) return

        // Resets the per-bind border state so a recycled cell does not carry a gradient or
        // animation height over from earlier data.
        borderGradient = null
        currentData?.shouldAnimateBorder = false
        currentData?.borderAnimYFactor = null

        StaticTextViewUtils.setTextData(title, data.titleData)
        StaticTextViewUtils.setTextData(subtitle, data.subtitleData)
        StaticTextViewUtils.setTextData(subtitle2, data.subtitle2Data)
        StaticTextViewUtils.setTextData(subtitle3, data.subtitle3Data)
        // Shimmer is configured only when animate is exactly true, with 3000 ms per step and 0
        // repeats when the data gives none; any other case stops and hides it.
        val shimmerAnimationData = data.subtitle3Data?.animationData?.takeIf { it.animate == true }
        if (shimmerAnimationData != null) {
            val builder = Shimmer.ColorHighlightBuilder()
            builder.setDuration(shimmerAnimationData.durationPerStep ?: 3000L)
            builder.setRepeatCount(shimmerAnimationData.repeatCount ?: 0)
            builder.setHighlightAlpha(1.0f)
            builder.setHighlightColor(ContextCompat.getColor(context, R.color.sushi_grey_500))
            subtitle3Container.setShimmer(builder.build())
        } else if (::subtitle3Container.isInitialized) {
            subtitle3Container.stopShimmer()
            subtitle3Container.hideShimmer()
        }
        // Fill, text and border fallbacks where the tag data gives none.
        tag1.setTagData(
            data.topLeftTag,
            R.color.color_black_alpha_eighty,
            R.color.sushi_grey_200,
            R.color.sushi_grey_400
        )
        // Transparency is subtracted from full opacity, e.g. 0.3 gives alpha 0.7; a missing tag or
        // transparency gives 1.
        tag1.alpha = 1f - (data.topLeftTag?.transparency ?: 0f)

        val expandableSubtitles = data.expandableContainerData?.expandableSubtitles
        if (data.expandableContainerData != null && expandableSubtitles != null) {
            // isTracked is set on the data object before tracking, so the impression is sent at
            // most once per data object even when it is rebound.
            if (data.expandableContainerData?.isTracked == false) {
                data.expandableContainerData?.isTracked = true
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackImpression(currentData?.expandableContainerData)
                }
            }
            expandableContainer.visibility = View.VISIBLE
            // The arrow container appears only with two or more rows, since a single row has
            // nothing to expand.
            rightContainer.visibility = if (expandableSubtitles.size > 1) VISIBLE else GONE
            StaticTextViewUtils.setTextData(
                rightTitle,
                ZTextData.create(
                    type = 33,
                    data = data.expandableContainerData?.rightTitle,
                    color = R.color.sushi_white,
                    maxLines = 1
                )
            )

            StaticTextViewUtils.setIconData(
                rightIcon,
                ZIconData.createWithDefaults(
                    iconData = IconData(rightIconCode),
                    color = R.color.sushi_white,
                    size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_050)
                )
            )
            (data.expandableContainerData?.bgGradient ?: GradientColorData(defaultGradientColors)).let {
                ViewUtils.setGradientBackground(expandableContainer, it, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
            }

            // Use the first row's image size when it is given
            val firstTitleImage = AndroidUtils.getOrNull(0, expandableSubtitles)?.titleImage
            // The first row's image height (or width when height is missing) in dp is converted to
            // px, falling back to minIconSize, then spacingExtra is added; this local shadows the
            // imageSize field.
            val imageSize = ((firstTitleImage?.height ?: firstTitleImage?.width)?.let { ViewUtils.dpToPx(it) } ?: minIconSize) + spacingExtra
            // Dynamically calculate the radius of the outer container (expandableContainer)
            val outerContainerRadius = (imageSize / 2f)
            ViewUtils.setRoundedCorners(outerContainerRadius, 0, expandableContainer)

            // Adjust position of the second container based on dynamic size
            val rightContainerSize = (outerContainerRadius * 0.65f)
            val params = rightContainer.layoutParams
            params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            params?.height = (rightContainerSize * 2).toInt()
            ViewUtils.setRoundedBackground(
                rightContainerSize,
                ContextCompat.getColor(context, R.color.color_black_alpha_twenty_five),
                rightContainer
            )

            (((outerContainerRadius) - (rightContainerSize)).toInt()).let {
                ViewUtils.setMargins(rightContainer, it, it, it, it)
            }

            // Rows are consumed from this queue in order as row slots are filled, so each subtitle
            // is bound once.
            val queue = LinkedList(expandableSubtitles)

            val currentChildCount = expandableContainer.childCount
            // Children alternate row, separator, row, so n subtitles need 2n - 1 children; e.g. 3
            // subtitles give rows at 0, 2, 4 and separators at 1, 3. Iterating up to the larger of
            // that and the current child count lets leftover children be hidden.
            val size = (expandableSubtitles.size * 2 - 1)
            val totalItems = kotlin.math.max(size, currentChildCount)

            for (index in 0 until totalItems) {
                if (index < currentChildCount) {
                    // Existing children are reused by type rather than by index parity; a reused
                    // row with no subtitle left in the queue is hidden.
                    val childView = expandableContainer.getChildAt(index) ?: continue
                    if (childView is LinearLayout) {
                        queue.poll()?.let {
                            bindTitleLayout(childView, it)
                            // Only the first row shows while collapsed; every row shows when
                            // isExpanded is true.
                            childView.visibility = if (data.expandableContainerData?.isExpanded == true || index == 0) VISIBLE else GONE
                        } ?: kotlin.run {
                            childView.visibility = GONE
                        }
                    } else {
                        // A separator shows only between two rows: with 3 subtitles size is 5, so
                        // indices 1 and 3 (below 4) show and any later leftover separator hides.
                        childView.visibility = if (index < size - 1 && expandableSubtitles.size > 1) View.VISIBLE else GONE
                    }
                } else if (index % 2 == 0) { //Add icon and text views.
                    val child = queue.poll()
                    if (child != null) {
                        val view = LinearLayout(context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER_VERTICAL
                            val imageView = ZRoundedImageView(context).apply {
                                this.id = index // Unique id for each image
                                // Uses the class field imageSize, not the local derived from the
                                // first row; bindTitleLayout then resizes the image to the row's
                                // own data.
                                layoutParams = LinearLayout.LayoutParams(
                                    this@ZV2ResCardType11.imageSize,
                                    this@ZV2ResCardType11.imageSize
                                )
                            }
                            addView(imageView)
                            val textView = StaticTextView(context).apply {
                                id = R.id.title
                                compoundDrawablePadding = ViewUtils.getDimenInPx(R.dimen.sushi_spacing_micro, context)
                            }
                            addView(textView)
                            textView.layoutParams = (textView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                                marginStart = padding
                                marginEnd = resources.getDimensionPixelSize(R.dimen.size_40)
                            }
                            setPadding(0, resources.getDimensionPixelSize(R.dimen.dimen_5), 0, resources.getDimensionPixelSize(R.dimen.dimen_5))
                        }
                        expandableContainer.addView(view)
                        view.visibility = if (data.expandableContainerData?.isExpanded == true || index == 0) VISIBLE else GONE
                        bindTitleLayout(view, child)
                    }
                } else { //Add separator line.
                    View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                        )
                        setBackgroundColor(
                            ViewUtils.getColorFromColorData(context, ColorData("black", "500", alpha = 0.8))
                                ?: ContextCompat.getColor(context, R.color.color_black_alpha_twenty_five)
                        )
                        // Left margin adds the micro spacing to the separator's own width at this
                        // point.
                        ViewUtils.setMargins(this, width + resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro), 0, 0, 0)
                        if (index == 0) visibility = GONE
                        expandableContainer.addView(this)
                        visibility =
                            if (index < size - 1 && expandableSubtitles.size > 1) View.VISIBLE else GONE
                    }
                }
            }

            // Arrow rotation is set without animation on bind; when collapsed, rightTitle shows
            // and every child after the first row is hidden.
            if (expandableSubtitles.size > 1) {
                rotateIcon(
                    rightIcon,
                    data.expandableContainerData?.isExpanded == true,
                    isRippleAllowed = false
                )
                if (data.expandableContainerData?.isExpanded == false) {
                    rightTitle.visibility = VISIBLE
                    hideExpandableChildren()
                } else {
                    rightTitle.visibility = GONE
                }
            }
        } else {
            expandableContainer.visibility = GONE
            rightContainer.visibility = GONE
        }

        // Logic for RatingSnippetView visibility and related UI
        data.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
                ratingSnippet.visibility = View.VISIBLE
                it.firstOrNull()?.let { ratingSnippetItem ->
                    ratingSnippet.setRatingSnippetItem(ratingSnippetItem)
                }
            } ?: run {
                ratingSnippet.visibility = View.GONE
            }

        // The list is split so that all but the last subtitle go to the upper block and the last
        // goes to the bottom view; e.g. 3 items give [0, 1] and [2], while one item leaves the
        // upper block empty and hidden.
        val array = (data as? VerticalSubtitlesProvider)?.verticalSubtitles?.takeIf { it.isNotEmpty() }
        val list = array?.subList(0, array.size - 1)
        val list2 = array?.subList(array.size - 1, array.size)
        // The last vertical subtitle is bound separately into the bottom subtitle view

        if (!list.isNullOrEmpty()) {
            SnippetViewUtils.setupVerticalSubtitles(
                verticalSubtitlesLl.context,
                list,
                verticalSubtitlesLl,
                paddingBetweenTexts = R.dimen.sushi_spacing_macro,
                paddingBetweenLines = if(list.size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                verticalSubtitleView = verticalSubtitleView,
                maxLines = 2,
                textSize = 23,
                textColor = R.attr.color_text_primary,
                spaceBetweenBgAndContent = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                applyBackground = false,
                isSubtitleOptional = true
            )
        }
        else{
            verticalSubtitlesLl.visibility = GONE
            verticalSubtitleView.visibility = GONE
        }

        if (!list2.isNullOrEmpty()) {
            // The bottom view is set up with a fresh LinearLayout as its container argument, so
            // only bottomVerticalSubtitle receives the content here.
            SnippetViewUtils.setupVerticalSubtitles(
                bottomVerticalSubtitle.context,
                list2,
                LinearLayout(context),
                paddingBetweenTexts = R.dimen.sushi_spacing_macro,
                paddingBetweenLines = if(list2.size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                verticalSubtitleView = bottomVerticalSubtitle,
                maxLines = 2,
                textSize = 23,
                textColor = R.attr.color_text_primary,
                spaceBetweenBgAndContent = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                applyBackground = false,
                isSubtitleOptional = true
            )
            bottomVerticalSubtitle.setBackgroundColor(ViewUtils.getColorFromAttr(R.attr.color_surface_primary, context))
        }
        else{
            bottomVerticalSubtitle.visibility = GONE
        }
        ToggleButtonHelper.bindLottieToggle(topRightLottie, currentData)
    }

    /**
     * Binds one row: the image view is sized and loaded from titleImage, the text view gets the
     * title, and any other child is hidden.
     */
    private fun bindTitleLayout(ll: LinearLayout, data: TitleRvData) {
        ll.children.forEach { view ->
            when (view) {
                is ZRoundedImageView -> {
                    with (view) {
                        var imageWidth = data.titleImage?.width?.let { ViewUtils.dpToPx(it) }
                            ?: this@ZV2ResCardType11.imageSize
                        var imageHeight = data.titleImage?.height?.let { ViewUtils.dpToPx(it) }
                            ?: this@ZV2ResCardType11.imageSize
                        var shouldUpdateLayoutParams = true
                        // The current laid-out size drives the result; a new view has width 0, so
                        // height is derived from width. For example width 90 px with aspectRatio
                        // 1.5 gives height 60; a missing ratio counts as 1.
                        if (width != imageWidth) {
                            imageHeight = (imageWidth / (data.titleImage?.aspectRatio ?: 1f)).toInt()
                        } else if (height != imageHeight) {
                            imageWidth = ((data.titleImage?.aspectRatio ?: 1f) * imageHeight).toInt()
                        } else {
                            // Layout params are replaced only when the size actually changes.
                            shouldUpdateLayoutParams = false
                        }
                        if (shouldUpdateLayoutParams) {
                            layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
                        }
                        ViewUtils.loadImage(
                            view,
                            ZImageData.fromImageData(
                                data.titleImage,
                                scaleType = ImageView.ScaleType.FIT_XY
                            )
                        )
                    }
                }
                is StaticTextView -> {
                    StaticTextViewUtils.setTextData(
                        view,
                        ZTextData.create(
                            type = 34,
                            data = data.titleData,
                            color = R.color.sushi_white,
                            maxLines = data.titleData?.maxLines ?: 1
                        )
                    )
                    (view.layoutParams as? LinearLayout.LayoutParams)?.let {
                        // Start margin is wider next to an image and narrower without one; the end
                        // margin is the same either way.
                        if (data.titleImage != null) {
                            it.marginStart = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                            it.marginEnd = resources.getDimensionPixelSize(R.dimen.size_40)
                        } else {
                            it.marginStart = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                            it.marginEnd = resources.getDimensionPixelSize(R.dimen.size_40)
                        }
                        view.layoutParams = it
                    }
                }
                else -> { view.visibility = GONE }
            }
        }
    }

    private val rightIconCode = "e821"
    /**
     * Flips isExpanded on the data, rotates the arrow over 300 ms, starts the bounds transition on
     * the root (only when it is a FrameLayout) and then animates rows in or hides them.
     */
    internal fun toggleExpanded() {
        // A single row or an empty list has nothing to expand.
        if (currentData?.expandableContainerData?.expandableSubtitles.orEmpty().size <= 1) return
        currentData?.expandableContainerData?.apply {
            // A null isExpanded becomes false, false becomes true and true becomes false.
            isExpanded = isExpanded == false
        }
        rotateIcon(rightIcon, currentData?.expandableContainerData?.isExpanded == true, true)
        transitionSet.apply {
            duration =
                (if (currentData?.expandableContainerData?.isExpanded == true) expandDuration else collapseDuration)
        }.let { set -> (rootView as? FrameLayout)?.let { TransitionManager.beginDelayedTransition(it, set) } }

        // Update Visibility for Each Expandable View
        val totalItems = expandDuration - collapseDuration
        val numItems = currentData?.expandableContainerData?.expandableSubtitles.orEmpty().size
        // The delay is divided by numItems - 1. The check above rules out 0 and 1, so the divisor
        // is always positive. For example, 4 rows give a delay of 150 / 3, which is 50 ms per
        // row.
        val hideDelay = totalItems / (numItems - 1)
        if (currentData?.expandableContainerData?.isExpanded == true) {
            // Relies on setBaseData having built at least 2n - 1 children. Every child after the
            // first row, separators included, gets a fade and a slide from half its height above;
            // with 3 rows the delay is 75 ms, so durations run 150, 225, 300 and 375 ms.
            expandableContainer.children.toList().subList(1, currentData?.expandableContainerData?.expandableSubtitles?.size?.times(2)?.minus(1) ?: 1).forEachIndexed { itemIndex, child ->
                val itemDuration = itemIndex * hideDelay + collapseDuration
                val fadeAnimator = AnimatorUtil.getFadeInAnimator(child, itemDuration)
                val slideAnimator = AnimatorUtil.getTranslationYAnimator(
                    child,
                    itemDuration,
                    AnimatorUtil.DEFAULT_INTERPOLATOR,
                    -child.height.toFloat()/2,
                    0f
                )
                AnimatorSet().apply {
                    playTogether(fadeAnimator, slideAnimator)
                    duration = itemDuration
                    start()
                }
            }
            rightTitle.visibility = GONE
        } else {
            hideExpandableChildren()
            // On collapse the rows are hidden at once and the arrow title fades back in over 300
            // ms.
            AnimatorUtil.getFadeInAnimator(rightTitle, animDuration ).start()
        }
    }

    private fun hideExpandableChildren() {
        // Keeps only the first child (the first row) and hides every other row and separator.
        expandableContainer.children.drop(1).forEach { child ->
            child.visibility = GONE
        }
    }

    /**
     * 180 degrees means expanded and 0 collapsed; the animated path stores its animator so
     * onDetachedFromWindow can cancel it.
     */
    private fun rotateIcon(view: StaticIconView?, expanded: Boolean, isRippleAllowed: Boolean) {
        val newRotation = if (expanded) 180 else 0
        if (isRippleAllowed) {
            iconAnimator = view?.animate()?.rotation(newRotation.toFloat())?.setDuration(animDuration)
            iconAnimator?.start()
        } else {
            view?.setRotation(newRotation.toFloat())
        }
    }

    /**
     * Each read builds a new placeholder view whose height is 60% of screen width, e.g. 648 px on
     * a 1080 px-wide screen, with the card's corner radius.
     */
    override val shimmerView get() =
        View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ViewUtils.getScreenWidth() * 0.6).toInt()
            )
            id = R.id.ghost_view
            background = ViewUtils.getRoundedRectDrawable(
                ContextCompat.getColor(context, R.color.sushi_grey_100),
                cornerRadius
            )
            ViewUtils.setRippleBackground(this, ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.sushi_grey_600)
            )

            // Falls back to no elevation when resources are unavailable.
            elevation = this.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)?.toFloat() ?: 0f
        }

    interface ZV2ResCardInteraction : RestaurantInteraction
}
