/*
 * Renders one image-and-text card from a V2ImageTextSnippetDataType53, inflating a fixed layout
 * once and reconfiguring it on each setData call. setData first drops the listener from any
 * previous timer, then styles each section in order: tilted frame and margins, title, three
 * subtitles, right image or Lottie animation, button, countdown tag, card background, background
 * image and background animation, and finally reports an impression. A GlobalTimer shared by key
 * calls onTick, which rewrites the left or right tag from the timer data. onAttachToWindow and
 * onDetachFromWindow add and remove that listener, so ticks reach the view only while it is
 * attached. Clicks hand the currently bound data to Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import android.util.TypedValue
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.text.DecimalFormat

/**
 * JvmOverloads generates the shorter constructors used when the view is built from XML or Java;
 * interaction defaults to null, and then clicks do nothing.
 */
class ZV2ImageTextSnippetType53 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(ctx, attributeSet, defStyleAttr), DataBindable<V2ImageTextSnippetDataType53>,
    GlobalTimer.TimerListener, ViewRenderer {

    /**
     * One ConstraintSet is reused across binds; setData clones the root's current constraints into
     * it before each change, so edits start from the live layout.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()

    /**
     * Read at click time and on each timer tick, so both always use the most recently bound data.
     */
    internal var data: V2ImageTextSnippetDataType53? = null
    /**
     * The shared timer this view listens to; setData resets it to null before binding, so a
     * recycled view stops reacting to the previous item's timer.
     */
    private var timer: GlobalTimer? = null

    /**
     * Fallback ratio when imageData has none: with 1f the image's width and height come out equal.
     */
    private val aspectRatio = 1f

    private val sidePadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
    private val verticalPadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
    private val bottomInset = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, context)
    private val horizontalInset = ViewUtils2.getDimenPixelOffset(R.dimen.size_24, context)
    private val topInset = ViewUtils2.getDimenPixelOffset(R.dimen.size_28, context)
    private val tinyInset = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)

    /**
     * Computed once at construction: one third of the screen width minus two side paddings; for
     * example, a 1080px screen with 48px padding gives (1080 - 96) / 3 = 328px.
     */
    private val imageWidth: Int = (ViewUtils2.getScreenWidth(context) - 2 * sidePadding) / 3

    private val bgImage: ZRoundedImageView
    private val bgLottieView: ZLottieAnimationView
    private val buttonText: ZTextView
    private val image: ZRoundedImageView
    private val leftContainer: LinearLayout
    private val leftTag: ZImageTagView
    internal val lottieView: ZLottieAnimationView
    private val rightTag: ZImageTagView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val tagTriangle: View
    private val title: ZTextView
    private val titleLeftImage: ZRoundedImageView
    private val subtitleContainer: FrameLayout
    private val subtitle3: ZTextView
    private val tiltedView: View
    private val root: ConstraintLayout

    /**
     * The layout must be inflated into this view before any findViewById call, or the lookups
     * return null.
     */
    init {
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_53, this)
        bgImage = findViewById(R.id.bgImage)
        bgLottieView = findViewById(R.id.bgLottieView)
        buttonText = findViewById(R.id.buttontext)
        image = findViewById(R.id.image)
        leftContainer = findViewById(R.id.leftContainer)
        leftTag = findViewById(R.id.leftTag)
        lottieView = findViewById(R.id.lottieView)
        rightTag = findViewById(R.id.rightTag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        tagTriangle = findViewById(R.id.tag_triangle_view)
        title = findViewById(R.id.title)
        titleLeftImage = findViewById(R.id.title_left_image)
        subtitleContainer = findViewById(R.id.subtitle_container)
        subtitle3 = findViewById(R.id.subtitle3)
        tiltedView = findViewById(R.id.tiltedView)
        root = findViewById(R.id.root)

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The lambda reads data when the click happens, not when the listener is set, so rebinding
        // needs no new listener.
        setOnClickListener { interaction?.v2ImageTextSnippetType53SnippetClick(data) }
        // Both root and tiltedView clip to their outlines, so the rounded outlines set later in
        // setData also clip their content.
        ViewUtils2.applyClipOutline(root)
        ViewUtils2.applyClipOutline(tiltedView)
        // Turning off child and padding clipping lets child views draw beyond this view's bounds
        // and padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * The triangle follows rightTag: showing any tag makes it visible only if rightTag is already
     * visible, and hiding any tag always hides it.
     */
    private fun showTag(tag: ZImageTagView, isVisible: Boolean) {
        if (isVisible) {
            tag.visibility = View.VISIBLE
            tagTriangle.visibility = if (rightTag.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            tag.visibility = View.GONE
            tagTriangle.visibility = View.GONE
        }
    }


    /**
     * A fun interface, so callers can pass a lambda that receives the bound data, or null if
     * nothing has been bound yet.
     */
    fun interface Interaction {
        fun v2ImageTextSnippetType53SnippetClick(data: V2ImageTextSnippetDataType53?)
    }

    /**
     * Shows fixed tag text with no countdown; it uses pico vertical padding, while onTick later
     * uses nano.
     */
    private fun bindTagText(timerData: TimerData, tag: ZImageTagView) {
        tag.minimumWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        tag.bind(timerData.asTagData())
        tag.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        showTag(tag, true)
    }

    // The tag view binds TagData: the countdown's current text on its tag colour.
    private fun TimerData.asTagData() = TagData(text = tagText, bgColorData = tagColorData)

    /**
     * With a startTime, the timer comes from GlobalTimer keyed by the item id, and all items
     * without an id share one fallback key. If a timer is returned, this view listens and fills
     * the tag on ticks. If none is returned, the end text is shown as static text. Without a
     * startTime, only an existing tagText is shown; otherwise the tag keeps whatever visibility it
     * had.
     */
    private fun bindTimer(timerData: TimerData, tag: ZImageTagView) {
        timerData.startTime?.let {
            timer = GlobalTimer.getOrCreateTimer(
                GlobalTimer.InitModel(timerData,
                    GlobalTimer.referenceTime, data?.identificationData?.id ?: "v2_image_text_snippet_type_53"
                )
            )
            timer?.run {
                addListener(this@ZV2ImageTextSnippetType53)
                showTag(tag, true)
            } ?: run {
                // This overwrites tagText on the bound TimerData object itself, so the end title
                // stays in the data after this bind.
                timerData.tagText = timerData.timerEndText?.title
                bindTagText(timerData, tag)
            }
        } ?: timerData.tagText?.let {
            bindTagText(timerData, tag)
        }
    }

    /**
     * Registers again with the timer kept from setData when the view returns to the window.
     */
    override fun onAttachToWindow() {
        timer?.addListener(this)
    }

    /**
     * Removes the listener while detached; timer stays set, so onAttachToWindow can register
     * again.
     */
    override fun onDetachFromWindow() {
        timer?.removeListener(this)
    }

    override fun onFinish(timerData: TimerData) {

    }

    /**
     * The tag to update is leftTag when leftTimer is set, otherwise rightTag when rightTimer is
     * set, otherwise null, and then only the text on timerData changes.
     */
    override fun onTick(millis: Long, timerData: TimerData) {
        val tag = data?.leftTimer?.let { leftTag }
            ?: data?.rightTimer?.let { rightTag }

        // A null endTime counts as 0. For example, with endTime 60: millis 90000 is at least
        // 60000, so it shows the countdown "ENDS IN 01m:30s"; millis 30000 falls in the second
        // branch and shows the end text; millis 0 hides the tag.
        if (millis >= (timerData.endTime ?: 0L) * 1000L) {
            // Countdown text
            val hours: Long = (millis / (1000 * 60 * 60)) % 24
            // Hours are taken modulo 24, so whole days drop out: 90,061,000 ms (25h 1m 1s) gives
            // hours 1, minutes 1 and seconds 1.
            val minutes: Long = millis / (1000 * 60) % 60
            val seconds: Long = millis / 1000 % 60
            // The "00" pattern pads each part to two digits, so 5 becomes "05".
            val formatter = DecimalFormat("00")

            // The hour part is omitted below one hour, so 59m 59s prints as "ENDS IN 59m:59s".
            if (hours > 0) {
                timerData.tagText?.text = "ENDS IN ${formatter.format(hours)}h:${formatter.format(minutes)}m:${formatter.format(seconds)}s"
            } else {
                timerData.tagText?.text = "ENDS IN ${formatter.format(minutes)}m:${formatter.format(seconds)}s"
            }

            // The tag is bound again on every tick so it shows the text just written into
            // timerData.
            tag?.bind(timerData.asTagData())
            tag?.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            tag?.let { showTag(it, true) }
        } else if (millis > 0 && millis <= (timerData.endTime ?: 0L) * 1000L) {
            // Timer end text
            timerData.tagText?.text = timerData.timerEndText?.title?.text
            // The end text replaces the tag text, and the minimum width from bindTagText is
            // overwritten.
            tag?.bind(timerData.asTagData())
            tag?.minimumWidth = Int.MIN_VALUE
            tag?.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            tag?.let { showTag(it, true) }
        } else {
            // Covers millis at or below zero, and any value that fell through the two ranges
            // above.
            tag?.let { showTag(it, false) }
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType53?) {
        this.data = data
        // Detaching from the old timer happens before the null check, so even a null bind stops
        // further tick updates.
        timer?.removeListener(this)
        timer = null
        // With null data, the views keep their previous content; only the timer link is cleared.
        if (data == null) return

        // Handling tilted layout view
        if (data.tiltedBgColor != null) {
            tiltedView.visibility = View.VISIBLE
            // data.cornerRadius is in dp and is truncated before conversion, so 12.7 becomes 12dp
            // in px; without it, the size18 dimension is used.
            ViewUtils2.setRoundedOutline(data.cornerRadius?.toInt()?.run { ViewUtils2.dpToPx(this) } ?: ViewUtils2.getDimenPixelOffset(R.dimen.size18, context), 0, tiltedView)
            // The snippet's own margins depend on the tilted view: larger insets when it shows,
            // tinyInset on all four sides when it does not.
            ViewUtils2.setMargins(this, horizontalInset, topInset, horizontalInset, bottomInset)
        } else {
            tiltedView.visibility = View.GONE
            ViewUtils2.setMargins(this, tinyInset, tinyInset, tinyInset, tinyInset)
        }
        SnippetViewUtils.setImageDimensions(titleLeftImage, data.titleData?.prefixImage, R.dimen.size_24, R.dimen.size_22)

        ViewUtils2.setImageData(titleLeftImage, data.titleData?.prefixImage, null)

        // The font type counts only when the font has a non-empty weight; otherwise it is 31. It
        // sets only the largest autosize text size, and the text itself is built with type 31.
        val titleTextType = data.titleData?.font?.takeIf { !it.weight.isNullOrEmpty() }?.let(ViewUtils2::getFontType) ?: 31

        title.run {
            // Autosizing is switched off before the new text is set, so it stays off when
            // shouldNotAdjustFontSize is true, even if the view had autosizing from an earlier
            // bind.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 0)
            ViewUtils2.setTextData(this, ZTextData.build(
                type = 31,
                textData = data.titleData,
                fallbackColor = R.color.sushi_white,
                maxLines = 1
            ))
            if (data.titleData?.shouldNotAdjustFontSize != true) {
                // Uniform autosizing with a 1px step shrinks the single-line title from its type's
                // size down to the size that DimenUtils gives for 30.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    DimenUtils.getTextSizePx(ZTextView, 30, context.resources).toInt(),
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(titleTextType)),
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
            requestLayout()
        }

        // Handling the visibility of subtitle1
        data.subtitleData?.run {
            // The container is shown together with the subtitle and hidden with it in the branch
            // below.
            subtitle.visibility = View.VISIBLE
            subtitleContainer.visibility = View.VISIBLE
            // With a gradient, the container gets a left-to-right gradient, rounded corners, inner
            // padding and larger top and bottom margins; without one, only tinyInset padding and
            // margins are set.
            data.subtitle1GradientColorData?.let { bg ->
                ViewUtils2.setGradientBackground(subtitleContainer, bg, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
                ViewUtils2.setRoundedOutline(sidePadding, tinyInset, subtitleContainer)
                subtitleContainer.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
                ViewUtils2.setMargins(
                    subtitleContainer,
                    tinyInset,
                    ViewUtils2.getDimenPixelOffset(R.dimen.size_12, context),
                    tinyInset,
                    ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
                )
            } ?: kotlin.run {
                subtitleContainer.setPadding(tinyInset, tinyInset, tinyInset, tinyInset)
                ViewUtils2.setMargins(subtitleContainer, tinyInset, tinyInset, tinyInset, tinyInset)
            }

            // Plain text with autosizing is used only when neither icon is set; any icon switches
            // to setTextWithIcon, which uses a fixed size and no autosize configuration here.
            if (prefixIcon == null && suffixIcon == null) {
               ViewUtils2.setTextData(subtitle, ZTextData.build(
                   type = 48,
                   textData = data.subtitleData,
                   fallbackColor = R.color.sushi_white,
                   maxLines = 2))

                // The same weight rule as the title, with 48 as the default type for the largest
                // autosize size.
                val subtitleTextType = font?.takeIf { !it.weight.isNullOrEmpty() }?.let(ViewUtils2::getFontType) ?: 48

                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    subtitle,
                    DimenUtils.getTextSizePx(ZTextView, 40, context.resources).toInt(),
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(subtitleTextType)),
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )

                this@ZV2ImageTextSnippetType53.requestLayout()
            } else {
                // A prefix icon with a non-blank code wins; otherwise the suffix code is passed in
                // leftIcon, with isPrefixIcon false.
                val isPrefixIcon = !prefixIcon?.code.isNullOrBlank()
                val subtitleText = text.orEmpty()
                // Unlike the title, this uses the font type even when its weight is empty; with no
                // font, type 13 gives the size.
                val textSizePixels = ViewUtils2.getDimenPixelOffset(
                    ZTextView.getTextSizeDimen(font?.let(ViewUtils2::getFontType) ?: 13),
                    context
                ).toFloat()
                ViewUtils2.setTextWithIcon(
                    textView = subtitle,
                    isPrefixIcon = isPrefixIcon,
                    leftIcon = if (isPrefixIcon) prefixIcon?.code.orEmpty() else suffixIcon?.code.orEmpty(),
                    text = subtitleText,
                    textSize = textSizePixels,
                    textColor = ViewUtils2.getColor(context, color) ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_black
                    ),
                    textStyle = font?.let(ViewUtils2::getFontType) ?: 12
                )
                // The icon path sets maxLines from the data, defaulting to 2, which matches the
                // plain path.
                subtitle.maxLines = data.subtitleData?.maxLines ?: 2
            }
        } ?: kotlin.run {
            subtitle.visibility = View.GONE
            subtitleContainer.visibility = View.GONE
        }

        // Handling the visibility of subtitle2 and its variations
        if (data.subtitle2Data != null) {
            subtitle2.visibility = View.VISIBLE

            // Both icons share one colour: the prefix icon's colour if it resolves, else the
            // suffix's, and later white.
            val iconColor = ViewUtils2.getColor(subtitle2.context, data.subtitle2Data?.prefixIcon?.color)
                ?: ViewUtils2.getColor(subtitle2.context, data.subtitle2Data?.suffixIcon?.color)

            subtitle2.compoundDrawablePadding = subtitle2.resources.getDimensionPixelOffset(R.dimen.size_3)

            // The icon text is built at the view's current textSize, before the autosize
            // configuration below is applied.
            subtitle2.text = ViewUtils2.getTextWithIcons(
                subtitle2.context,
                ViewUtils2.getFormattedText(subtitle2.context, data.subtitle2Data?.text, false),
                ViewUtils2.getColor(subtitle2.context, data.subtitle2Data?.color)
                    ?: subtitle2.resources.getColor(R.color.sushi_white),
                data.subtitle2Data?.suffixIcon?.code,
                data.subtitle2Data?.prefixIcon?.code,
                subtitle2.textSize,
                colorArrayObject = intArrayOf(
                    iconColor
                        ?: ContextCompat.getColor(subtitle2.context, R.color.sushi_white)),
                textMarginArray = floatArrayOf(subtitle2.resources.getDimension(R.dimen.sushi_textsize_100))
            )

            // Handling Subtitle 2 text size, style, and color changes
            subtitle2.run {
                // The text colour is set again on the view itself, with white as the fallback when
                // the data colour does not resolve.
                setTextColor(ViewUtils2.getColor(subtitle2.context, data.subtitle2Data?.color)
                    ?: resources.getColor(R.color.sushi_white))

                // Type 22 is the default when no font weight is set; it fixes only the upper
                // autosize limit.
                val subtitle2TextType = data.subtitle2Data?.font?.takeIf { !it.weight.isNullOrEmpty() }
                    ?.let(ViewUtils2::getFontType) ?: 22

                // Defaults to a single line, so longer text shrinks under autosizing before it
                // wraps.
                maxLines = data.subtitle2Data?.maxLines ?: 1

                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    DimenUtils.getTextSizePx(ZTextView, 20, context.resources).toInt(),
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(subtitle2TextType)),
                    1,
                    TypedValue.COMPLEX_UNIT_PX
                )
                this.requestLayout()
            }
        } else {
            subtitle2.visibility = View.GONE
        }

        //Handling the visibility of Subtitle 3 Text view
        ViewUtils2.setTextData(subtitle3, ZTextData.build(
            type = 23,
            textData = data.subtitle3Data,
        ))

        // Handling visibility of image data
        val imageData = data.imageData
        // At most one of image and lottieView is meant to show: an animation URL takes priority,
        // then an image URL; with neither, both are hidden.
        if (imageData != null) {
            val themedAnimationData = imageData.animationData?.themedAnimationData
            if (!themedAnimationData?.url.isNullOrEmpty()) {
                image.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.setAnimationFromUrl(themedAnimationData?.url)
                // Without a repeat count it loops indefinitely; shouldNotRepeat forces a single
                // play.
                lottieView.repeatCount =
                    if (imageData.animationData?.shouldNotRepeat == true)
                        0
                    else imageData.animationData?.repeatCount ?: LottieDrawable.INFINITE
                lottieView.play()

                // A second play is posted to the view's message queue, so it runs after the
                // current layout pass.
                lottieView.post { if (themedAnimationData != null) lottieView.play() }
            } else if (!imageData.url.isNullOrEmpty()) {
                lottieView.visibility = View.GONE
                ViewUtils2.setImageData(image, data.imageData, null)
            } else {
                lottieView.visibility = View.GONE
                image.visibility = View.GONE
            }

            // With an explicit height, height is that dp value in px and width is height × ratio,
            // for example 240px × 1.5 = 360px. Otherwise width is imageWidth and height is
            // imageWidth ÷ ratio, for example 328 ÷ 2 = 164px. The layout params are changed in
            // place.
            image.layoutParams?.run {
                val imageAspectRatio = imageData.aspectRatio ?: aspectRatio
                if (imageData.height != null) {
                    val dimen = imageData.height?.let { ViewUtils2.dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.size_150)
                    height = dimen
                    width = (dimen * imageAspectRatio).toInt()
                } else {
                    height = (imageWidth / imageAspectRatio).toInt()
                    width = imageWidth
                }
            }

            // Cloning from root picks up the constraints left by the previous bind, so each branch
            // below must set both the anchor and the margin explicitly.
            constraintSet.clone(root)
            // When centring is requested, the image is tied to the parent on side 3 and on side 7
            // with base spacing. Otherwise side 3 is cleared and side 7 gets a dimen_0 margin.
            if (data.shouldCenterRightImage == true) {
                constraintSet.connect(image.id, 3, ConstraintSet.PARENT_ID, 3)
                constraintSet.connect(
                    image.id, 7, ConstraintSet.PARENT_ID, 7,
                    image.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                )
            } else {
                constraintSet.clear(image.id, 3)
                constraintSet.connect(
                    image.id, 7, ConstraintSet.PARENT_ID, 7,
                    image.context.resources.getDimensionPixelSize(R.dimen.dimen_0)
                )
            }
            // Nothing changes on screen until the set is applied to root.
            constraintSet.applyTo(root)
        } else {
            lottieView.visibility = View.GONE
            image.visibility = View.GONE
        }

        // Handling the visibility of the Button data
        val buttonData = data.buttonData
        // The button's background is replaced only when bgColor resolves; otherwise it keeps
        // whatever background it already had.
        if (buttonData != null) {
            buttonText.visibility = View.VISIBLE

            buttonText.setTextViewType(42)
            buttonText.text = buttonData.text
            buttonText.setTextViewType(42)
            ViewUtils2.getColor(context, data.buttonData?.color)?.let { buttonText.setTextColor(it) }
            ViewUtils2.getColor(buttonText.context, data.buttonData?.bgColor)?.let {
                ViewUtils2.setRoundedBackground(buttonText.context.resources.getDimension(R.dimen.size_4), it, buttonText)
            }
        } else {
            buttonText.visibility = View.GONE
        }

        // Handling Timer visibility and data binding if  present
        data.leftTimer?.let { leftTimerData ->
            bindTimer(leftTimerData, leftTag)
            // bindTimer's showTag checked rightTag's old visibility, so the right tag and triangle
            // are hidden explicitly after it.
            rightTag.visibility = View.GONE
            tagTriangle.visibility = View.GONE
        } ?: kotlin.run {
            data.rightTimer?.let {
                // The triangle is mirrored and turned for the right-hand tag, then made visible
                // whenever rightTimer is set.
                tagTriangle.rotationY = 180f
                tagTriangle.rotation = 90f
                bindTimer(it, rightTag)
                tagTriangle.visibility = View.VISIBLE
            }
            // The left tag is hidden whenever leftTimer is null, whether or not a right timer
            // exists.
            leftTag.visibility = View.GONE
        }

        // Handling the snippet border, stroke color, gradient, and corner radius
        data.gradientColorData?.let {
            // In the gradient branch, the corner radius is converted to px for both the image and
            // the gradient data, which is changed in place before being drawn.
            data.cornerRadius?.toInt()?.let { cornerRadius ->
                ViewUtils2.setImageCornerRadius(ViewUtils2.dpToPx(cornerRadius), view = image)
                it.cornerRadius = ViewUtils2.dpToPx(cornerRadius).toFloat()
            }
            // A border colour adds a pico-width stroke to the gradient; without it, no stroke is
            // set here.
            data.borderColor?.let { borderColor ->
                it.strokeColor = ZColorData.create(borderColor)
                it.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            }
            ViewUtils2.setGradientBackground(root, it, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
        } ?: kotlin.run {
            // Without a gradient, a solid background with a stroke is drawn only when cornerRadius
            // is set; theme colours stand in for a missing background or border colour.
            data.cornerRadius?.toInt()?.let { cornerRadius ->
                ViewUtils2.setImageCornerRadius(cornerRadius, view = image)

                ViewUtils2.setBackgroundWithStroke(
                    root,
                    ViewUtils2.getColor(context, data.snippetBgColor) ?: ThemeUtils.getThemeColor(R.attr.themeColor050, context),
                    ViewUtils2.dpToPx(cornerRadius).toFloat(),
                    ViewUtils2.getColor(context, data.borderColor) ?: ThemeUtils.getThemeColor(R.attr.themeColor100, context),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                    null)
            } ?: root.run {
                // With neither gradient nor corner radius, root keeps no background at all.
                background = null
            }
        }

        // Handling the background image
        bgImage.run {
            // Runs only if bgImage has already been measured, as on a later bind. A 1000px width
            // with ratio 2.5 gives a 400px height; on the first bind the width is 0 and the height
            // is left alone.
            if (measuredWidth != 0 && data.bgImageData?.aspectRatio != null) {
                val params = layoutParams
                params.height = (measuredWidth.toFloat() / (data.bgImageData?.aspectRatio ?: 1f)).toInt()
                layoutParams = params
            }
        }

        val bgImageData = data.bgImageData
        ViewUtils2.setImageData(bgImage, bgImageData, null)

        // leftContainer gets size_12 margins on every bind, whatever the content.
        ViewUtils2.setMarginsFromRes(leftContainer, R.dimen.size_12)

        // Stays true unless a themed background animation is found, so bgLottieView is hidden by
        // default.
        var shouldHideAnimation = true
        data.bgAnimation?.themedAnimationData?.let { themedAnimationData ->
            bgLottieView.visibility = View.VISIBLE
            // The same repeat rule as the right image: shouldNotRepeat plays once, otherwise the
            // given count or INFINITE.
            bgLottieView.repeatCount =
                if (themedAnimationData.shouldNotRepeat == true)
                    0
                else themedAnimationData.repeatCount ?: LottieDrawable.INFINITE
            // A new BgAnimationListener holding this snippet is added on every bind that has a
            // background animation.
            bgLottieView.addListener(BgAnimationListener(this))
            bgLottieView.setAnimationFromUrl(themedAnimationData.url)
            shouldHideAnimation = false
        }

        if (shouldHideAnimation) {
            bgLottieView.visibility = View.GONE
        }
        // The snippet impression is tracked once, through the first visible child.
        listOf(root, bgImage, bgLottieView, lottieView).firstOrNull { it.visibility == View.VISIBLE }?.let { view ->
            trackImpressionV2(view, data)
        }
    }

    // An impression of data for a child that is showing; hidden children are not counted.
    private fun trackImpressionV2(view: View, data: Any?) {
        // A hidden view records nothing. Tracking also needs data to be UiTrackingData with
        // impressions enabled, and a tracker provider to be set.
        if (view.visibility != View.VISIBLE) return
        (data as? com.zomato.ui.atomiclib.uitracking.UiTrackingData)?.takeIf { !it.disableImpressionTracking() }?.let {
            com.zomato.ui.atomiclib.init.atomicProvider?.uiKitDataTrackerProvider?.trackViewWithDefaults(it)
        }
    }

    /**
     * Hides the background Lottie view; it is internal, so code elsewhere in the module can call
     * it.
     */
    internal fun onBgAnimationEnd() {
        bgLottieView.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
