/*
 * Shows a snackbar-style row and, when its data carries an expanded state, plays a transition: the
 * row grows, the leading image or Lottie view moves toward the centre and enlarges, the item
 * container cross-fades with a second text line, and then everything reverses. setData resets
 * cached state. It then either binds at once, or binds, waits in post for measurements and runs
 * the enter and exit sets one after the other. bindData and setSnackbarBackground fill the views
 * and background, and onHeightUpdated swaps the background at the height midpoint, once per half.
 * onDrawForeground strokes a gradient border along only the enabled sides.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type3.EdImageTextClickListener
import com.application.zomato.eduikit.imagetext.type4.ImageTextClickListener
import com.clevertap.android.sdk.inapp.SnackbarIconClickListener
import com.zomato.android.zcommons.genericformbottomsheet.AnimatorUpdateHandler
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.countLines
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getGravityFromString
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setCircularBackground
import com.zomato.ui.atomiclib.utils.setCornerRadiiBackground
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTrackedOnClickListener
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Bound through the DataBindable setData entry point; currentData holds the item that bindData,
 * the click lambdas and the border drawing all read.
 */
class SnackbarSnippetType3 : ConstraintLayout, DataBindable<SnackbarSnippetDataType3> {
    /**
     * Subtracted, together with margin, spacing and endMargin, from the screen width to get the
     * width into which lineCountForTitle wraps the title.
     */
    private val sidePadding = getDimenPixelOffset(R.dimen.size_36, context)
    /**
     * The path, bounds and paint are reused across onDrawForeground calls. The path is reset
     * before each build, so segments from earlier frames never pile up.
     */
    private val borderPath = Path()
    private val borderBounds = Rect()
    /**
     * Stroke style makes drawPath outline the path instead of filling it. Width, anti-aliasing and
     * shader are set again on each border draw.
     */
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Fallback stroke width in pixels, used when the border gives no width. It is assigned in the
     * constructor body.
     */
    private val defaultStrokeWidth: Int

    /**
     * Border shader cached between draws. Only setData clears it, so a shader built at one size
     * keeps its end points for later draws of the same data.
     */
    private var gradient: LinearGradient? = null
    /**
     * bgColor from the previous setData call. A change forces setData to rebind before it
     * animates.
     */
    private var lastBgColor: ColorData? = null
    var currentData: SnackbarSnippetDataType3? = null
    /**
     * Set once the midpoint background swap has happened in the current half of the transition,
     * and cleared by each animator set's start listener.
     */
    private var backgroundUpdated = false

    val interaction: InteractionListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interactionListener: InteractionListener? = null,
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this view as root adds the layout's children directly under this
        // ConstraintLayout, so the lookups below find them.
        View.inflate(context, R.layout.layout_snackbar_snippet_type_3, this)

        // Kotlin runs property initializers, including the null defaults on the view fields
        // declared further down, before this constructor body, so these assignments are not
        // overwritten.
        itemContainer = findViewById(R.id.itemcontainer)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)

        image = findViewById(R.id.image)

        button = findViewById(R.id.right_button)

        rightIcon = findViewById(R.id.right_icon)
        leftAnimationView = findViewById(R.id.left_animation_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        overlayImage = findViewById(R.id.overlay_image)

        // Each tracked listener gets a lambda, so the reported data is read from currentData at
        // click time rather than at construction. The button reports its button data, the right
        // icon its icon data and the whole row the full item.
        button?.let {
            setTrackedOnClickListener(EdImageTextClickListener(this, 10), it) { currentData?.button }
        }
        button?.setCompoundDrawablePadding(getDimenPixelOffset(R.dimen.dimen_2, context))
        rightIcon?.let {
            setTrackedOnClickListener(SnackbarIconClickListener(this, 7), it) { currentData?.iconData }
        }

        // Made clickable so taps on the row itself reach the listener set on this view.
        isClickable = true
        setTrackedOnClickListener(ImageTextClickListener(this, 8), this) { currentData }

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // With clipping off, the image and Lottie view can draw beyond their own bounds and the
        // padding while the enter animation scales them to 1.7x and moves them.
        clipChildren = false
        clipToPadding = false

        // Starts transparent. setSnackbarBackground replaces this with a rounded colour or
        // gradient drawable on the first bind.
        val color = resources.getColor(R.color.color_transparent)
        this.setBackgroundColor(color)
        defaultStrokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    }

    /**
     * View references set in the constructor. They stay null if the inflated layout lacks the id,
     * which is why most uses go through safe calls.
     */
    var itemContainer: LinearLayout? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var subtitle1: ZTextView? = null
    var image: ZCircularImageView? = null
    var button: ZTextView? = null
    var rightIcon: ZIconFontTextView? = null
    var leftAnimationView: ZLottieAnimationView? = null
    var bottomSeparator: ZSeparator? = null
    var overlayImage: ZRoundedImageView? = null
    /**
     * Base spacing. Besides its part in the title width, it sets the subtitle1 measure width
     * (screen minus two spacings) and the padding added to endHeight (eight spacings).
     */
    private val spacing =
        getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
    private val margin = getDimenPixelOffset(R.dimen.size14, context)
    private val endMargin = getDimenPixelOffset(R.dimen.size22, context)
    /**
     * Top corners are rounded with sushi_spacing_extra and bottom corners with corner_stroke_one.
     * Both radii feed cornerRadii and the fallback drawables.
     */
    private val topCornerRadius =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
    private val bottomCornerRadius =
        resources.getDimensionPixelOffset(R.dimen.corner_stroke_one).toFloat()

    /**
     * Title container height for titles of at most two wrapped lines, and also the transition's
     * startHeight for such titles.
     */
    private val collapsedHeight = resources.getDimensionPixelOffset(R.dimen.size_44)
    /**
     * Title container height for titles longer than two lines, and the transition's startHeight in
     * that case.
     */
    private val expandedHeight = resources.getDimensionPixelOffset(R.dimen.size_64)

    /**
     * Runs the enter set and then the exit set. It is swapped for a fresh instance on each
     * non-null setData after the old one is cancelled.
     */
    private var transitionAnimator = AnimatorSet()

    /**
     * Height the row animates from and returns to. setData's posted block sets it from the title
     * line count.
     */
    private var startHeight = collapsedHeight

    /**
     * Placeholder until setData's posted block replaces it with subtitle1's measured height plus
     * padding. It stays at three collapsed heights only if subtitle1 is missing.
     */
    private var endHeight = collapsedHeight * 3

    /**
     * Fraction of the image height used as the vertical shift of the image and Lottie view;
     * negative values move them up. Example: an 80 px image at -0.5 moves up 40 px. setData picks
     * -0.75 when subtitle1 wraps past two lines.
     */
    private var translationFactor = -0.5f

    /**
     * Each read builds a new set from the measurements of that moment. As a side effect it makes
     * subtitle1 visible at alpha 0 straight away, before the set's start delay has passed.
     */
    private val enterAnimation: AnimatorSet
        get() {
            subtitle1?.visibility = VISIBLE
            subtitle1?.alpha = 0f
            // subtitle1 fades in while itemContainer fades out, so the expanded text takes the
            // place of the collapsed content.
            val alphaAnimation =
                ObjectAnimator.ofFloat(subtitle1, View.ALPHA, *floatArrayOf(0f, 1f))
            val alphaAnimation1 =
                ObjectAnimator.ofFloat(itemContainer, View.ALPHA, *floatArrayOf(1f, 0f))
            // The update listener attached here receives each intermediate height from startHeight
            // to endHeight.
            val heightAnimation =
                ValueAnimator.ofInt(startHeight, endHeight).apply {
                    addUpdateListener(SnackbarHeightAnimationListener(this@SnackbarSnippetType3))
                }
            // Moves the image right toward the horizontal middle: half the row width, minus the
            // image width, plus sushi_spacing_macro. Example: a 1000 px row, a 100 px image and an
            // 8 px macro give 500 - 100 + 8 = 408 px.
            val translationupdown = ObjectAnimator.ofFloat(
                image, View.TRANSLATION_X,
                0f, measuredWidth.div(2f) - (image?.measuredWidth ?: 0) +
                    resources.getDimensionPixelSize(
                        R.dimen
                            .sushi_spacing_macro,
                    ),
            )
            val translationupdown1 =
                ObjectAnimator.ofFloat(
                    image, View.TRANSLATION_Y, 0f,
                    image?.let { it.measuredHeight * translationFactor } ?: 0f,
                )
            // Both axes grow from 1.0 to 1.7, so the leading view enlarges evenly while it moves.
            val xAnimation =
                ObjectAnimator.ofFloat(image, View.SCALE_X, *floatArrayOf(1.0f, 1.7f))
            val yAnimation =
                ObjectAnimator.ofFloat(image, View.SCALE_Y, *floatArrayOf(1.0f, 1.7f))

            // The Lottie view uses the image's measured width and height, not its own, so both
            // leading views travel the same distance.
            val translationupdown2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.TRANSLATION_X,
                    0f,
                    measuredWidth.div(2f) - (image?.measuredWidth ?: 0) +
                        resources.getDimensionPixelSize(
                            R.dimen
                                .sushi_spacing_macro,
                        ),
                )
            val translationupdown3 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.TRANSLATION_Y,
                    0f,
                    image?.let { it.measuredHeight * translationFactor } ?: 0f,
                )
            val xAnimation2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.SCALE_X,
                    *floatArrayOf(1.0f, 1.7f),
                )
            val yAnimation2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.SCALE_Y,
                    *floatArrayOf(1.0f, 1.7f),
                )

            // Waits 500 ms, then runs all eleven animators together over 700 ms.
            return AnimatorSet().apply {
                startDelay = 500
                duration = 700
                playTogether(
                    alphaAnimation,
                    alphaAnimation1,
                    heightAnimation,
                    translationupdown,
                    translationupdown1,
                    translationupdown2,
                    translationupdown3,
                    xAnimation,
                    yAnimation,
                    xAnimation2,
                    yAnimation2,
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Reset so the midpoint swap in onHeightUpdated can fire once
                        // for this half of the transition.
                        backgroundUpdated = false
                    }

                    // At the end of the expansion the views are rebound with the expanded state as
                    // the background source, falling back to the item itself. Texts and images
                    // still come from currentData, because that is where bindData reads them.
                    override fun onAnimationEnd(animation: Animator) {
                        val currentSnippetData = currentData
                        currentSnippetData?.let {
                            bindData(
                                it,
                                currentSnippetData.expandedState ?: currentSnippetData,
                            )
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
        }

    /**
     * Mirror of enterAnimation: each of its eleven animators runs from the enter end values back
     * to the start values, using translationFactor and the measurements as they are when this
     * getter runs. Unlike the enter getter, it does not change subtitle1's visibility up front.
     */
    private val exitAnimation: AnimatorSet
        get() {
            val alphaAnimation =
                ObjectAnimator.ofFloat(subtitle1, View.ALPHA, *floatArrayOf(1f, 0f))
            val alphaAnimation1 =
                ObjectAnimator.ofFloat(itemContainer, View.ALPHA, *floatArrayOf(0f, 1f))
            val heightAnimation = ValueAnimator.ofInt(endHeight, startHeight).apply {
                addUpdateListener(AnimatorUpdateHandler(this@SnackbarSnippetType3, 1))
            }
            val translationupdown = ObjectAnimator.ofFloat(
                image, View.TRANSLATION_X, (measuredWidth.div(2f) - (image?.measuredWidth ?: 0)) +
                    resources.getDimensionPixelSize(
                        R.dimen.sushi_spacing_macro,
                    ),
                0f,
            )
            val translationupdown1 =
                ObjectAnimator.ofFloat(
                    image,
                    View.TRANSLATION_Y,
                    image?.let { it.measuredHeight * translationFactor } ?: 0f,
                    0f,
                )
            val xAnimation =
                ObjectAnimator.ofFloat(image, View.SCALE_X, *floatArrayOf(1.7f, 1.0f))
            val yAnimation =
                ObjectAnimator.ofFloat(image, View.SCALE_Y, *floatArrayOf(1.7f, 1.0f))
            val translationupdown2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.TRANSLATION_X,
                    (measuredWidth.div(2f) - (image?.measuredWidth ?: 0)) +
                        resources
                            .getDimensionPixelSize(
                                R.dimen
                                    .sushi_spacing_macro,
                            ),
                    0f,
                )
            val translationupdown3 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.TRANSLATION_Y,
                    image?.let { it.measuredHeight * translationFactor } ?: 0f,
                    0f,
                )
            val xAnimation2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.SCALE_X,
                    *floatArrayOf(1.7f, 1.0f),
                )
            val yAnimation2 =
                ObjectAnimator.ofFloat(
                    leftAnimationView,
                    View.SCALE_Y,
                    *floatArrayOf(1.7f, 1.0f),
                )
            // The 2000 ms start delay is the pause in the expanded state before the 700 ms
            // collapse begins.
            return AnimatorSet().apply {
                startDelay = 2000
                duration = 700
                playTogether(
                    alphaAnimation,
                    alphaAnimation1,
                    heightAnimation,
                    translationupdown,
                    translationupdown1,
                    translationupdown2,
                    translationupdown3,
                    xAnimation,
                    yAnimation,
                    xAnimation2,
                    yAnimation2,
                )
                addListener(object : Animator.AnimatorListener {
                    // Cleared so the midpoint background swap can fire once during the collapse as
                    // well.
                    override fun onAnimationStart(animation: Animator) {
                        backgroundUpdated = false
                    }

                    // subtitle1 has already faded to alpha 0. Hiding it takes it out of layout
                    // until the next enter animation shows it.
                    override fun onAnimationEnd(animation: Animator) {
                        subtitle1?.visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
        }

    /**
     * GradientDrawable order: x and y radii for top-left, top-right, bottom-right and bottom-left.
     * The first four entries therefore round the top corners and the last four the bottom corners.
     */
    private val cornerRadii =
        floatArrayOf(
            topCornerRadius,
            topCornerRadius,
            topCornerRadius,
            topCornerRadius,
            bottomCornerRadius,
            bottomCornerRadius,
            bottomCornerRadius,
            bottomCornerRadius,
        )

    /**
     * Counts the wrapped lines of the title text using the title's own paint, at the screen width
     * minus the side padding and margins. title must be non-null here. Example: a 1080 px screen
     * with deductions totalling 200 px gives an 880 px wrap width.
     */
    private val lineCountForTitle: Int
        get() {
            val text = currentData?.titleData?.text.toString()
            val maxWidth =
                getScreenWidth(context) - sidePadding -
                        margin - spacing - endMargin

            val textPaint: TextPaint = title!!.paint
            return countLines(
                text,
                maxWidth.toFloat(),
                textPaint,
            )
        }

    /**
     * Reads from two sources: the border and bgColor come from currentData, while the gradient and
     * the full-border stroke come from item. The two differ when the expanded state is bound.
     */
    private fun setSnackbarBackground(item: SnackbarSnippetDataType3) {
        val defaultBottomRadius = bottomCornerRadius
        val defaultTopRadius = topCornerRadius
        val border = currentData?.border
        // Partial border: onDrawForeground draws the stroke, so this background carries only fill
        // and corners. The separator is hidden only when the bottom side is explicitly false.
        if (border != null && hasPartialBorder(currentData?.border?.config)) {
            bottomSeparator?.visibility =
                if (currentData?.border?.config?.bottom == false) GONE else VISIBLE
            val gradientData = item.gradientColorData
            if (gradientData != null) {
                SnippetViewUtils.setGradientBackground(
                    this,
                    gradientData,
                    cornerRadii,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                )
            } else {
                // A bgColor that cannot be resolved falls back to sushi_blue_500.
                val bgColor = getColorFromData(context, currentData?.bgColor)
                setCornerRadiiBackground(
                    bgColor ?: resources.getColor(R.color.sushi_blue_500),
                    cornerRadii,
                )
            }
        } else {
            bottomSeparator?.visibility = VISIBLE
            // No partial border: the item's gradient data is changed in place, getting the fixed
            // corner radii, the first border colour as stroke colour and the border width
            // converted by dpToPx. It then becomes the background drawable.
            item.gradientColorData?.let { gradientColorData ->
                gradientColorData.cornerRadiusArray =
                    floatArrayOf(
                        defaultTopRadius,
                        defaultTopRadius,
                        defaultTopRadius,
                        defaultTopRadius,
                        defaultBottomRadius,
                        defaultBottomRadius,
                        defaultBottomRadius,
                        defaultBottomRadius,
                    )
                gradientColorData.strokeColor = ZColorData.fromColorData(
                    getItemOrNull(0, item.border?.colors),
                )
                gradientColorData.strokeWidth = item.border?.width?.dpToPx()
                background = gradientColorData.getLinearGradientColorDrawable(context)
            }
                ?: run {
                    val color =
                        getColorFromData(context, currentData?.bgColor) ?: resources.getColor(R.color.sushi_blue_500)
                    if (defaultBottomRadius > 0) {
                        val corners = floatArrayOf(
                            defaultTopRadius,
                            defaultTopRadius,
                            defaultTopRadius,
                            defaultTopRadius,
                            defaultBottomRadius,
                            defaultBottomRadius,
                            defaultBottomRadius,
                            defaultBottomRadius,
                        )
                        val drawable = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(color)
                            cornerRadii = corners
                        }
                        this.background = drawable
                    } else {
                        val drawable = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(color)
                        }
                        this.background = drawable
                    }
                }
        }
    }

    /**
     * Applies data's background once per animation half, when the animated height crosses the
     * midpoint of startHeight and endHeight. Example: start 100 and end 300 give midpoint 200.
     * Expanding, the swap fires at the first value of 200 or more; collapsing, at the first value
     * of 200 or less. Null data leaves backgroundUpdated false, so a later call can still fire.
     */
    fun onHeightUpdated(
        progressValue: Int,
        data: SnackbarSnippetDataType3?,
        isAnimatingToExpanded: Boolean,
    ) {
        val midPoint = (startHeight + endHeight) / 2
        val shouldFill = if (isAnimatingToExpanded) {
            progressValue >= midPoint
        } else {
            progressValue <= midPoint
        }
        if (!backgroundUpdated && shouldFill) {
            data?.let {
                backgroundUpdated = true
                setSnackbarBackground(it)
            }
        }
    }

    /**
     * item supplies the overlay image and right icon, and currentItem supplies the background. The
     * other views read currentData directly, so that field must already hold the data to show.
     */
    fun bindData(
        item: SnackbarSnippetDataType3,
        currentItem: SnackbarSnippetDataType3,
    ) {
        setSnackbarBackground(currentItem)
        val imageData = currentData?.image
        val imageView = image
        // Without image data the circular image is hidden. With it, the image is loaded over a
        // circular backdrop whose two colours both come from bgColor, falling back to
        // sushi_blue_500.
        if (imageData != null && imageView != null) {
            bindImageOrHide(imageView, imageData, null)
            setCircularBackground(
                imageView,
                getColorFromData(
                    context,
                    currentData?.bgColor,
                ) ?: ContextCompat.getColor(context, R.color.sushi_blue_500),
                getColorFromData(
                    context,
                    currentData?.bgColor,
                ) ?: ContextCompat.getColor(context, R.color.sushi_blue_500),
                getDimenPixelOffset(R.dimen.dimen_20, context),
            )
        } else {
            image?.visibility = GONE
        }

        overlayImage?.let { bindImageOrHide(it, item.overlayImage, null) }

        title?.let {
            it.bindMarkdownTextWithDefaults(
                ZTextData.bindableDataWithDefaults(
                    22,
                    data = currentData?.titleData,
                    primaryTextColor = R.color.sushi_blue_500,
                ),
            )
        }
        // Alignment strings from the data become view gravity; the subtitle below follows the same
        // rule.
        title?.gravity = getGravityFromString(
            currentData?.titleData?.alignment,
        )

        subtitle?.let {
            it.bindMarkdownTextWithDefaults(
                ZTextData.bindableDataWithDefaults(
                    22,
                    data = currentData?.subtitleData,
                    primaryTextColor = R.color.sushi_blue_500,
                ),
            )
        }
        subtitle?.gravity = getGravityFromString(
            currentData?.subtitleData?.alignment,
        )

        // Button text and suffix icon come from currentData's button. The icon's size is written
        // onto that data object before binding, so the change stays in the data.
        button?.let { button ->
            val buttonText = currentData?.button?.text

            val rightIcon = currentData?.button?.suffixIcon
            rightIcon?.size = resources.getDimensionPixelOffset(R.dimen.size_8)
            button.bindMarkdownTextWithDefaults(
                ZTextData.bindableDataWithDefaults(
                    41,
                    data = TextData(text = buttonText, suffixIcon = rightIcon),
                    primaryTextColor = R.color.sushi_white,
                ),
            )
        }
        rightIcon.setIconData(item.iconData)

        leftAnimationView?.c()
        leftAnimationView?.i()
        // The Lottie view is shown only when the image carries animation data with a non-empty
        // url; otherwise it is hidden.
        val animData: AnimationData? =
            currentData?.image?.animationData?.takeIf { !it.url.isNullOrEmpty() }
        if (animData != null) {
            SnippetViewUtils.setLottieSize(
                leftAnimationView,
                animData,
                R.dimen.size_36,
                R.dimen.size_36,
            )

            leftAnimationView?.visibility = VISIBLE
            // A missing repeat count becomes ZERO_VALUE, so the animation is not repeated.
            leftAnimationView?.repeatCount = animData.repeatCount ?: ZERO_VALUE

            leftAnimationView?.addLottieOnCompositionLoadedListener(LeftAnimationCompositionListener(this))
            leftAnimationView?.setAnimationFromUrl(animData.url)
        } else {
            leftAnimationView?.visibility = GONE
        }

        // When requested, the title container is fixed at collapsedHeight for titles of up to two
        // lines and at expandedHeight for longer ones. Params are reassigned only when the
        // measured height differs, which avoids a needless layout request. Otherwise the container
        // goes back to wrap_content if an earlier bind had fixed it.
        if (currentData?.shouldComputeTitleContainerHeight == true) {
            val targetHeight = if (lineCountForTitle <= 2) collapsedHeight else expandedHeight
            itemContainer?.apply {
                if (measuredHeight != targetHeight) {
                    val params = layoutParams
                    params?.height = targetHeight
                    layoutParams = params
                }
            }
        } else if (itemContainer?.layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            itemContainer?.apply {
                val params = layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        }
    }

    /*
     * Draws the partial border of the snippet
     */
    override fun onDrawForeground(canvas: Canvas) {
        // Don't draw border if config is null or not partial
        currentData?.let { data ->
            val border = data.border
            // In that case setSnackbarBackground puts any border stroke on the gradient background
            // instead.
            if (border == null || !hasPartialBorder(border.config)) {
                super.onDrawForeground(canvas)
                return
            }

            val paint = borderPaint
            val path = borderPath

            // Reuse the cached gradient, create it if missing
            var currentGradient = gradient
            val colorCount = border.colors?.size ?: 0
            if (colorCount >= 1) {
                // A gradient needs two colors, so a single color is repeated
                if (colorCount < 2) {
                    // This appends to the border's own colour list, so the data itself changes and
                    // later draws find two colours.
                    border.colors?.let { it.add(it[0]) }
                }
                path.reset()
                // Bounds follow the measured size, so the path and any shader built now match the
                // view's current size.
                borderBounds.set(0, 0, measuredWidth, measuredHeight)
                if (currentGradient == null) {
                    // Colours that cannot be resolved are dropped, and a single survivor is
                    // doubled. With fewer than two left, only the default foreground is drawn.
                    val gradientColors =
                        border.colors
                            ?.mapNotNull { getColorFromData(context, it) }
                            ?.let { if (it.size == 1) it + it else it }
                            ?.toIntArray() ?: IntArray(0)
                    if (gradientColors.size < 2) {
                        super.onDrawForeground(canvas)
                        return
                    }

                    // The gradient runs diagonally from the top-left to the bottom-right corner of
                    // the bounds, and CLAMP holds the end colours beyond that line.
                    currentGradient = LinearGradient(
                        borderBounds.left.toFloat(),
                        borderBounds.top.toFloat(),
                        borderBounds.right.toFloat(),
                        borderBounds.bottom.toFloat(),
                        gradientColors,
                        null,
                        Shader.TileMode.CLAMP,
                    )
                }

                // Configure the stroke paint
                paint.apply {
                    isAntiAlias = true
                    // A width from the border is converted by dpToPx; otherwise defaultStrokeWidth
                    // is used.
                    strokeWidth = border.width?.dpToPx()?.toFloat() ?: defaultStrokeWidth.toFloat()
                    shader = currentGradient
                }

                // Determine corner radius
                val radius = border.radius?.dpToPx()?.toFloat() ?: cornerRadii.getOrElse(0) { 0f }
                val horizontalRadius =
                    border.radius?.dpToPx()?.toFloat() ?: cornerRadii.getOrElse(4) { 0f }

                // Build Path segment by segment
                val config = border.config
                // A side is drawn unless it is explicitly false. A corner arc is drawn only when
                // both sides meeting there are drawn and the radius is positive. arcTo with
                // forceMoveTo false joins the current point to the arc start with a straight line,
                // while moveTo starts a new contour after a skipped side.
                if (config != null) {
                    // Top Segment
                    if (config.top != false) {
                        if (config.left != false && radius > 0) {
                            path.moveTo(borderBounds.left.toFloat(), borderBounds.top + radius * 2)
                            path.arcTo(
                                borderBounds.left.toFloat(),
                                borderBounds.top.toFloat(),
                                borderBounds.left + radius * 2,
                                borderBounds.top + radius * 2,
                                180f, 90f, false,
                            )
                        } else {
                            path.moveTo(
                                borderBounds.left + if (config.left != false) radius else 0f,
                                borderBounds.top.toFloat(),
                            )
                        }
                        path.lineTo(
                            borderBounds.right - if (config.right != false) radius else 0f,
                            borderBounds.top.toFloat(),
                        )
                    }

                    // Right Segment
                    if (config.right != false) {
                        if (config.top != false && radius > 0) {
                            path.arcTo(
                                borderBounds.right - radius * 2,
                                borderBounds.top.toFloat(),
                                borderBounds.right.toFloat(),
                                borderBounds.top + radius * 2,
                                270f, 90f, false,
                            )
                        } else {
                            // Example with top false and the other sides unset: the top is skipped
                            // and this moveTo starts at the top-right corner. The right side,
                            // bottom-right arc, bottom, bottom-left arc and left side then run to
                            // the top-left corner, leaving the top open.
                            path.moveTo(
                                borderBounds.right.toFloat(),
                                borderBounds.top + if (config.top != false) radius else 0f,
                            )
                        }
                        path.lineTo(
                            borderBounds.right.toFloat(),
                            borderBounds.bottom - if (config.bottom != false) radius else 0f,
                        )
                    }

                    // Bottom Segment
                    if (config.bottom != false) {
                        if (config.right != false && radius > 0) {
                            path.arcTo(
                                borderBounds.right - radius * 2,
                                borderBounds.bottom - radius * 2,
                                borderBounds.right.toFloat(),
                                borderBounds.bottom.toFloat(),
                                0f, 90f, false,
                            )
                        } else {
                            path.moveTo(
                                borderBounds.right - if (config.right != false) radius else 0f,
                                borderBounds.bottom.toFloat(),
                            )
                        }
                        path.lineTo(
                            borderBounds.left + if (config.left != false) radius else 0f,
                            borderBounds.bottom.toFloat(),
                        )
                    }

                    // Left Segment
                    if (config.left != false) {
                        if (config.bottom != false && radius > 0) {
                            path.arcTo(
                                borderBounds.left.toFloat(),
                                borderBounds.bottom - radius * 2,
                                borderBounds.left + radius * 2,
                                borderBounds.bottom.toFloat(),
                                90f, 90f, false,
                            )
                        } else {
                            path.moveTo(
                                borderBounds.left.toFloat(),
                                borderBounds.bottom - if (config.bottom != false) radius else 0f,
                            )
                        }
                        path.lineTo(
                            borderBounds.left.toFloat(),
                            borderBounds.top + if (config.top != false) radius else 0f,
                        )
                    }
                } else {
                    for (index in 0 until 4) {
                        cornerRadii[index] = radius
                        cornerRadii[index + 4] = horizontalRadius
                    }
                    path.addRoundRect(RectF(borderBounds), cornerRadii, Path.Direction.CW)
                }
                // drawPath strokes the built outline, centred on the path, with the gradient
                // shader.
                canvas.drawPath(path, paint)
            }
            // Saved so later draws of the same data skip rebuilding the shader.
            gradient = currentGradient
        }

        super.onDrawForeground(canvas)
    }

    override fun setData(data: SnackbarSnippetDataType3?) {
        // Null data is ignored and the previous binding stays.
        val item = data ?: return
        currentData = item
        // Dropping the cached shader makes the next draw build one from the new border colours.
        gradient = null
        // Cancel any ongoing animation
        transitionAnimator.apply {
            cancel()
            removeAllListeners()
        }
        // A fresh set is needed because playSequentially adds children to a set, so reusing the
        // old one would keep its earlier animations.
        transitionAnimator = AnimatorSet()
        // Bind the expanded-state text and start the expand/collapse animation
        if (currentData?.expandedState != null) {
            // subtitle1 shows the expanded state's title, centred when no alignment is given.
            subtitle1?.apply {
                bindMarkdownTextWithDefaults(
                    ZTextData.bindableDataWithDefaults(
                        34,
                        data = this@SnackbarSnippetType3.currentData?.expandedState?.titleData,
                        primaryTextColor = R.color.sushi_blue_500,
                    ),
                )
            }
            subtitle1?.gravity = getGravityFromString(
                currentData?.expandedState?.titleData?.alignment ?: "center",
            )

            subtitle1?.visibility = GONE
            // The collapsed content is bound now only when the title shows nothing yet or bgColor
            // changed since the last call; otherwise the current binding is kept.
            if (title?.text.isNullOrEmpty() || title?.visibility != VISIBLE || currentData?.bgColor != lastBgColor) {
                bindData(item, item)
            }
            // Posted to run later on the UI thread, because the animation getters read measured
            // sizes that the bind above may change.
            post {
                val textView = subtitle1
                textView?.let {
                    // Measures subtitle1 no wider than the screen minus two spacings, with
                    // unbounded height. Example: a 1080 px screen and 16 px spacing give 1048 px,
                    // and a measured height of 120 px makes endHeight 120 + 128 = 248 px.
                    val width = getScreenWidth(context) - spacing * 2
                    val widthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                    it.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
                }
                startHeight = if (lineCountForTitle > 2) expandedHeight else collapsedHeight
                endHeight =
                    textView?.let {
                        textView.measuredHeight + (spacing * 8)
                    } ?: endHeight
                // A null subtitle1 counts as two lines and keeps -0.5.
                translationFactor = if ((textView?.lineCount ?: 2) > 2) -0.75f else -0.5f
                transitionAnimator.apply {
                    // Reading enterAnimation here makes subtitle1 visible at alpha 0 at once.
                    playSequentially(enterAnimation, exitAnimation)

                    addListener(
                        TransitionListener(this@SnackbarSnippetType3),
                    )
                }
                transitionAnimator.start() // runs expand then hide
            }
        } else {
            subtitle1?.visibility = GONE
            // No animation: just bind immediately

            bindData(item, item)
        }
        // Recorded before the posted block runs, so the next call compares against this item's
        // bgColor.
        lastBgColor = currentData?.bgColor
    }

    companion object {
        /**
         * Missing sides count as present, so the result is true only when at least one side is
         * explicitly false. Example: top false with the rest null gives true; all null, or a null
         * config, gives false.
         */
        fun hasPartialBorder(config: Border.Config?): Boolean {
            if (config == null) return false
            val bottom = config.bottom ?: true
            val top = config.top ?: true
            val left = config.left ?: true
            val right = config.right ?: true
            return !bottom || !top || !left || !right
        }

        const val ZERO_VALUE = 0
    }

    interface InteractionListener
}
