/*
 * Drives a location header row: a location title and subtitle with a dashed underline, up to three
 * icon-font actions on the right, an optional left icon or image, a profile badge (image, text or
 * Lottie animation) and a timed location tag. The init block inflates R.layout.location_snippet
 * into this LinearLayout and caches the child views it needs, so every setter after construction
 * works only on those cached views. Callers configure it through the setter methods or through the
 * mirror properties near the end, which store the last value and forward to the same setters. One
 * lazily created main-thread Handler holds the tag's delayed fade-out; setGPSOffTag replaces it
 * and onDetachedFromWindow cancels it. Both setTitle overloads hide the subtitle, so a subtitle
 * shows only if setSubtitle runs after setTitle.
 */
package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.legacyViews.IconViewHolder
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.noTalkBackHint
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getUiKitString
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.measureHeight
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setDescription
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setOutlineShadowColors
import com.zomato.ui.atomiclib.utils.setPaddingFromDimen
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextAndData
import com.zomato.ui.lib.utils.setCornerRadiusWithDefaults
import com.zomato.zimageloader.ZImageLoader

class LocationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val tagListener: TagImpressionListener? = null,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Created on first use. It is private and only setGPSOffTag posts to it, so
     * removeCallbacksAndMessages(null) drops only a pending tag fade-out.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Bit mask stored by setLocationSnippetFlags and read only inside that method.
     */
    private var locationFlags: Int = 0

    val locationTitle: ZTextView
    internal var subtitle: ZTextView
    private val containerRoot: ConstraintLayout
    private val leftActionContainer: ViewGroup
    var leftActionIconFontView: ZIconFontTextView
    var action1: ViewGroup
    private val firstActionIcon: ZIconFontTextView
    internal val secondActionView: View
    /**
     * setSecondActionVisibility(true) hides this pill, so the second action and the pill are not
     * shown together.
     */
    val rightPillContainer: FrameLayout
    private val secondActionIcon: ZIconFontTextView
    private val thirdActionView: View
    private val thirdActionIcon: ZIconFontTextView
    private val locationContainer: ViewGroup
    private val innerContainer: LinearLayout
    private val headerContainer: ConstraintLayout
    private val subtitleSuffixImage: ZRoundedImageView
    private val profileImageView: ZCircularImageView
    private val profileTextIcon: ZTextView
    internal val profileAnimation: ZLottieAnimationView
    private val highlight: View
    private val chatHighlight: View
    val leftImage: ZRoundedImageView
    private val bottomSpace: Space
    private val langNotificationDot: View
    private val profileContainer: FrameLayout
    /**
     * Nullable, and setGPSOffTag reaches it only through safe calls, so a layout without
     * tv_location_tag makes the tag calls do nothing.
     */
    private val locationTag: ZTextView?

    private val dashedUnderline: ZRoundedImageView

    init {
        // With attachToRoot true the inflated tree is added to this snippet and the returned view
        // is the snippet itself, so the lookups below search the whole row.
        val view = LayoutInflater.from(context).inflate(R.layout.location_snippet, this, true)
        locationTitle = view.findViewById(R.id.location_title)
        subtitle = view.findViewById(R.id.location_subtitle)
        containerRoot = view.findViewById(R.id.location_container_root)
        leftActionContainer = view.findViewById(R.id.left_action)
        // Each action container has its own child with the id icon_font, so each icon is looked up
        // inside its own container; a lookup from view would return whichever icon_font it found
        // first.
        leftActionIconFontView = leftActionContainer.findViewById(R.id.icon_font)
        action1 = view.findViewById(R.id.action_1)
        firstActionIcon = action1.findViewById(R.id.icon_font)
        secondActionView = view.findViewById(R.id.action_2)
        rightPillContainer = view.findViewById(R.id.right_pill)
        val leftPill: FrameLayout = view.findViewById(R.id.start_right_pill)
        secondActionIcon = secondActionView.findViewById(R.id.icon_font)
        thirdActionView = view.findViewById(R.id.action_3)
        thirdActionIcon = thirdActionView.findViewById(R.id.icon_font)
        locationContainer = view.findViewById(R.id.location_container)
        subtitle = locationContainer.findViewById(R.id.location_subtitle)
        innerContainer = locationContainer.findViewById(R.id.location_inner_container)
        headerContainer = locationContainer.findViewById(R.id.location_header_container)
        subtitleSuffixImage = locationContainer.findViewById(R.id.subtitle_suffix_image)
        profileImageView = view.findViewById(R.id.profile_image)
        profileTextIcon = view.findViewById(R.id.profile_text_icon)
        profileAnimation = view.findViewById(R.id.profile_animation)
        highlight = view.findViewById(R.id.highlight)
        chatHighlight = view.findViewById(R.id.chat_highlight)
        leftImage = view.findViewById(R.id.left_action_image_view)
        bottomSpace = view.findViewById(R.id.bottomSpace)
        val changeLanguageBtn: ZButton = view.findViewById(R.id.change_language_btn)
        val changeLanguagePillContainer: FrameLayout = view.findViewById(R.id.button_container)
        langNotificationDot = view.findViewById(R.id.lang_notification_dot)
        profileContainer = view.findViewById(R.id.profile_container)
        locationTag = view.findViewById(R.id.tv_location_tag)
        // The same pixel value fills all eight entries of the float array, and the two highlight
        // dots below get identical arguments, so they look the same.
        val gradientAngle = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat()
        highlight.applyStrokedBackground(
            ResourceUtils.getColorFromAttr(R.attr.themeColor500),
            floatArrayOf(gradientAngle, gradientAngle, gradientAngle, gradientAngle, gradientAngle, gradientAngle,
                gradientAngle, gradientAngle),
            ResourceUtils.getColor(context, R.color.sushi_white),
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano),
            null,
            null)
        chatHighlight.applyStrokedBackground(
            ResourceUtils.getColorFromAttr(R.attr.themeColor500),
            floatArrayOf(gradientAngle, gradientAngle, gradientAngle, gradientAngle, gradientAngle, gradientAngle,
                gradientAngle, gradientAngle),
            ResourceUtils.getColor(context, R.color.sushi_white),
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano),
            null,
            null)

        // Spoken text for the location goes on locationContainer through setTitleTalkbackText; the
        // title view itself only gets the empty accessibility string.
        locationTitle.setDescription(getUiKitString(R.string.accessibility_empty))
        // The left action starts hidden; setLocationSnippetFlags with the default-icon bit,
        // setLeftActionVisibility(true) or the leftActionVisibility property shows it.
        setLeftActionVisibility(false)
        dashedUnderline = containerRoot.findViewById(R.id.location_dashed_underline)
        changeLanguagePillContainer.elevation = resources.getDimensionPixelOffset(R.dimen.size_3).toFloat()
        // The dot copies the pill's elevation, so the two sit at the same z height.
        langNotificationDot.elevation = changeLanguagePillContainer.elevation
        changeLanguagePillContainer.setOutlineShadowColors(
            ContextCompat.getColor(context, R.color.sushi_grey_600),
            ContextCompat.getColor(context, R.color.sushi_grey_600))
        // The language pill gets a white rounded background, with the same dimen_10 radius in all
        // eight array entries.
        val cornerRadius = resources.getDimension(R.dimen.dimen_10)
        changeLanguagePillContainer.setRoundedRectBackground(ResourceUtils.getColor(context, R.color.sushi_white),
            floatArrayOf(cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius))
    }

    /**
     * Returns the Lottie view while it is visible and the static image view otherwise. For
     * example, after setProfileAnimation gets a non-empty url this is profileAnimation; after null
     * data it is profileImageView.
     */
    val profileImage: AppCompatImageView
        get() {
            return if (profileAnimation.visibility == View.VISIBLE) profileAnimation else profileImageView
        }

    /**
     * Cancels a pending tag fade-out so the posted lambda does not run after the view leaves the
     * window. Attaching the view again does not restore it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Hides the image view and writes overlayText into the text badge with text type 26. A
     * gradient, if present, wins over the plain bgColor and is passed together with it. With
     * neither, the badge keeps its old background. The badge's own visibility is not changed here.
     */
    private fun setProfileTextIcon(data: ImageData) {
        profileImageView.visibility = View.GONE
        val textData = ZTextData.build(26, data.overlayText)
        profileTextIcon.bindMarkdownTextWithDefaults(textData)
        val primaryColor = ViewUtils2.getColorFromData(context, data.bgColor)
        val gradientColor = data.gradient
        // A round badge: the size_40 dimension is its corner radius.
        val cornerRadius = context.resources.getDimension(R.dimen.size_40)
        if (gradientColor != null) {
            ViewUtils2.setGradientBackground(profileTextIcon, gradientColor, primaryColor, cornerRadius = cornerRadius.toInt())
        } else if (primaryColor != null) {
            ViewUtils2.setRoundedRectBackground(profileTextIcon, primaryColor, cornerRadius)
        }
    }

    /**
     * Clears the icon's background so only the glyph shows.
     */
    fun setFirstActionIconFont(iconFontText: String) {
        firstActionIcon.background = null
        firstActionIcon.text = iconFontText
    }

    fun setLeftActionIconFont(iconFontText: String) {
        leftActionIconFontView.text = iconFontText
    }

    /**
     * The size is given in raw pixels (COMPLEX_UNIT_PX), taken from the sushi_spacing_loose
     * dimension.
     */
    fun setLeftActionIconSize() {
        leftActionIconFontView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.sushi_spacing_loose))
    }

    fun setSecondActionIconFont(iconFontText: String) {
        secondActionIcon.background = null
        secondActionIcon.text = iconFontText
    }

    /**
     * Colour priority is the resolved ColorData, then defaultStatColor, then transparent. The
     * radius is half the measured height, so a 40 px tall view gets a 20 px radius and fully
     * rounded ends. A null view returns at once.
     */
    fun setRoundedBackground(view: View?, data: ColorData?, defaultStatColor: Int?) {
        view ?: return
        val color = context.resolveColor(data)
        val fillColor = color ?: defaultStatColor ?: ContextCompat.getColor(context, R.color.color_transparent)
        setCornerRadius(view.measureHeight(context) / 2.0f, fillColor, view)
    }

    /**
     * Each flag is tested with (flags and bit) == bit, so a constant made of several bits counts
     * only if all of them are set. leftImage is hidden at the start of every call, so clearing the
     * image bit hides it again. The underline and default-icon changes are not undone when their
     * bits are later cleared.
     */
    fun setLocationSnippetFlags(flags: Int) {
        locationFlags = flags
        val extraInfo: Any? = null

        leftImage.visibility = View.GONE
        locationFlags.run {
            val locationImageFlag = LocationFlagConfigHolder.LOCATION_IMAGE_ENABLED_FLAG
            // Inside run the receiver is locationFlags, so the bare and(...) masks the stored
            // flags.
            val isLocationImageEnabled = and(locationImageFlag) == locationImageFlag
            if (isLocationImageEnabled) {
                leftImage.visibility = View.VISIBLE
                (extraInfo as? ImageData)?.let { leftImage.setImageData(it) }
            }

            val underlineExtendedFlag = LocationFlagConfigHolder.LOCATION_UNDERLINE_EXTENDED_FLAG
            val isUnderlineExtended = locationFlags.and(underlineExtendedFlag) == underlineExtendedFlag
            if (isUnderlineExtended) {
                // Cloning copies the container's current constraints, so only the underline's
                // start edge moves to the left image's start. If locationContainer is not a
                // ConstraintLayout, this step is skipped but the padding changes below still
                // apply.
                val constraints = ConstraintSet()
                (locationContainer as? ConstraintLayout)?.let { layout ->
                    constraints.clone(layout)
                    constraints.connect(R.id.location_dashed_underline,
                        ConstraintSet.START,
                        R.id.left_action_image_view,
                        ConstraintSet.START)
                    constraints.applyTo(layout)
                }
                leftActionIconFontView.setPaddingWithDefaults(0)
                innerContainer.setPaddingFromDimen(R.dimen.sushi_spacing_nano)
                dashedUnderline.setPaddingFromDimen(R.dimen.sushi_spacing_mini)
            }

            val defaultIconFlag = LocationFlagConfigHolder.LOCATION_DEFAULT_ICON_FLAG
            val isLocationDefaultIcon = locationFlags.and(defaultIconFlag) == defaultIconFlag
            // The glyph is set first, then the container is shown, then the icon is resized to the
            // loose spacing size.
            if (isLocationDefaultIcon) {
                setLeftActionIconFont(ResourceUtils.getString(R.string.icon_font_location))
                setLeftActionVisibility(true)
                setLeftActionIconSize()
            }
        }
    }

    /**
     * Null data or an empty url hides the animation view, and profileImage then returns the static
     * image. Otherwise the view shows the url.
     */
    fun setProfileAnimation(data: AnimationData?, onOverlayAnimationCompleted: () -> Unit) {
        profileAnimation.apply {
            data?.takeIf { !it.url.isNullOrEmpty() }?.let { overlayAnimation ->
                visibility = View.VISIBLE
                setAnimationFromUrl(overlayAnimation.url)
                // A null animate counts as true. A null repeatCount becomes 0.
                if (overlayAnimation.animate != false) {
                    repeatCount = overlayAnimation.repeatCount ?: 0
                    i()
                    addLottieOnCompositionLoadedListener(LocationSnippetAnimationListener(this@LocationSnippet))
                    h()
                    a(AnimationEndListener(onOverlayAnimationCompleted))
                    // Writes back to the caller's AnimationData, so binding the same object again
                    // skips the replay and takes the else branch.
                    overlayAnimation.animate = false
                } else {
                    // Jumps straight to the last frame without playing.
                    progress = 1f
                }
            } ?: run { visibility = View.GONE }
        }
    }

    /**
     * Sets profile image/animation data and handles visibility.
     */
    /** The profile image of the header, as the location tabs bind it. */
    fun bindHeaderData(data: ImageData?) = setupProfile(data)

    /**
     * Null data hides the whole profile container. overlayText wins over url, so data with both
     * shows the text badge and never loads the url. An empty url paints the placeholder colour on
     * the image view without changing its visibility. Accessibility text and the overlay animation
     * are applied on both the text and image paths.
     */
    fun setupProfile(
        data: ImageData?,
        onOverlayAnimationCompleted: () -> Unit = {},
    ) {
        data?.let {
            setHeaderVisibility(true)
            it.overlayText?.let {
                setProfileTextIcon(data)
            } ?: run {
                if (!TextUtils.isEmpty(data.url)) {
                    setHeaderImage(data.url.orEmpty())
                } else {
                    val placeholderColor = ResourceUtils.getColor(context, R.color.default_placeholder_color)
                    profileImageView.setBackgroundColor(placeholderColor)
                }
            }
            // A missing description passes null and clears any earlier content description.
            val contentDescription = data.contentDescription?.accessibilityTextToRead
            setHeaderImageAccessibilityText(contentDescription)
            setProfileAnimation(
                data = data.overlayAnimation,
                onOverlayAnimationCompleted = onOverlayAnimationCompleted
            )
        } ?: run {
            setHeaderVisibility(false)
        }
    }

    fun setAlignmentToLocationContainer(alignment: String?) {
        // Only the exact string "center" centres the content; null or any other value aligns it to
        // the start.
        val isCenterAligned = alignment == "center"
        if (isCenterAligned) {
            (headerContainer.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.CENTER
            // The inner container is positioned by ConstraintLayout horizontal bias: 0.5 centres
            // it and 0 pins it to the start. Assigning layoutParams back makes the view take the
            // new bias.
            val innerParams = innerContainer.layoutParams as? ConstraintLayout.LayoutParams
            innerParams?.horizontalBias = 0.5f
            innerContainer.layoutParams = innerParams
        } else {
            (headerContainer.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.START
            val innerParams = innerContainer.layoutParams as? ConstraintLayout.LayoutParams
            innerParams?.horizontalBias = 0f
            innerContainer.layoutParams = innerParams
        }
    }

    fun setBackGroundColor(color: Int) {
        containerRoot.setBackgroundColor(color)
    }

    /**
     * The argument is a dimension resource id, not pixels; it is converted with
     * getDimensionPixelSize.
     */
    fun setBottomSpaceHeight(bottomSpaceHeight: Int) {
        bottomSpace.layoutParams.let {
            it.height = ResourceUtils.getDimensionPixelSize(bottomSpaceHeight)
            bottomSpace.layoutParams = it
        }
    }

    fun setFirstActionClickListener(clickListener: OnClickListener) {
        action1.setOnClickListener(clickListener)
    }

    fun setFirstActionColor(color: Int) {
        firstActionIcon.setTextColor(color)
    }

    fun setFirstActionVisibility(visible: Boolean) {
        action1.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null data or a null locationTag clears the tag background and hides it. Otherwise the tag is
     * shown with type 11 white text, and the first bind of each tag data reports an impression. A
     * tagFadeOutTime schedules a 700 ms fade-out after that many seconds; without one the tag
     * stays visible.
     */
    fun setGPSOffTag(locationSnippetData: LocationSnippetData?) {
        val tagView = locationTag
        if (locationSnippetData != null) {
            val tagData = locationSnippetData.locationTag
            if (tagData != null) {
                // isTracked is set after the first report, so binding the same tag data again
                // reports nothing. The flag is set even when neither branch reported.
                if (!tagData.isTracked) {
                    val listener = tagListener
                    if (listener != null) {
                        listener.onTagViewShown(tagData)
                    } else if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackTapWithDefaults(tagData)
                    }
                    tagData.isTracked = true
                }
                tagView?.visibility = View.VISIBLE
                tagView?.setTextAndData(
                    ZTextData.build(11, tagData.tagText, colorResId = R.color.sushi_white)
                )
                val backgroundContext = tagView?.context
                val backgroundColorData = tagData.tagColorData
                var backgroundColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                // Checking getColorOrNull first means the !! after resolveColor runs only when the
                // colour resolves. Otherwise themeColor500 is kept. The stroke below uses the same
                // tagColorData and fallback, so fill and stroke share a colour.
                if (backgroundColorData != null && backgroundContext.getColorOrNull(backgroundColorData) != null) {
                    backgroundColor = backgroundContext!!.resolveColor(backgroundColorData)!!
                }
                val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
                val strokeContext = tagView?.context
                val strokeColorData = tagData.tagColorData
                var strokeColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                if (strokeColorData != null && strokeContext.getColorOrNull(strokeColorData) != null) {
                    strokeColor = strokeContext!!.resolveColor(strokeColorData)!!
                }
                ViewUtils.backgroundDrawable(tagView, backgroundColor, cornerRadius, strokeColor)
                val tagFadeOutTime = locationSnippetData.tagFadeOutTime
                if (tagFadeOutTime != null) {
                    // The value is taken as whole seconds and multiplied by 1000, so 3 gives a
                    // 3000 ms delay.
                    val gpsOfTagTime = tagFadeOutTime * 1000L
                    // Clearing first leaves only one pending fade. Binding again restarts the
                    // countdown instead of stacking a second fade.
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.postDelayed({
                        // locationTag is read when the delay ends, not when it is posted.
                        locationTag?.let {
                            AnimatorUtil.fadeOut(it, 700L, true).start()
                        }
                    }, gpsOfTagTime)
                    return
                }
                // A bind without a fade time cancels any earlier fade, so the tag stays on screen.
                mainHandler.removeCallbacksAndMessages(null)
                tagView?.visibility = View.VISIBLE
                return
            }
        }
        // Reached only when the data or its locationTag is null.
        tagView?.background = null
        tagView?.visibility = View.GONE
    }

    /**
     * Both views get the same callback because only one of them shows at a time: setHeaderImage
     * hides the text badge and setProfileTextIcon hides the image. The Lottie view gets no
     * listener here.
     */
    fun setHeaderClickListener(clickAction: () -> Unit) {
        profileImageView.setOnClickListener { clickAction.invoke() }
        profileTextIcon.setOnClickListener { clickAction.invoke() }
    }

    /**
     * Hides the text badge first so the loaded image replaces it.
     */
    fun setHeaderImage(image: String) {
        profileTextIcon.visibility = View.GONE
        profileImageView.apply {
            visibility = View.VISIBLE
            ZImageLoader.loadImage(this, image, null)
        }
    }

    fun setHeaderImageAccessibilityText(contentDescription: String?) {
        profileImageView.contentDescription = contentDescription
    }

    fun setHeaderVisibility(isVisible: Boolean) {
        profileContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The lambda's Boolean result is ignored; the click handler only invokes it.
     */
    fun setLeftActionClickListener(listener: () -> Boolean) {
        leftActionContainer.setOnClickListener { listener.invoke() }
    }

    fun setLeftActionColor(color: Int) {
        leftActionIconFontView.setTextColor(color)
    }

    fun setLeftActionTalbackText(text: String) {
        leftActionContainer.setDescription(text)
    }

    fun setLeftActionVisibility(isVisible: Boolean) {
        leftActionContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setLeftImage(data: ImageData?) {
        leftImage.bindImageOrHide(data, null)
    }

    fun setLocationClickListener(clickListener: OnClickListener) {
        locationContainer.setOnClickListener(clickListener)
    }

    fun setLocationUnderlineVisible(visible: Boolean) {
        dashedUnderline.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Both null and false leave the dot hidden; only true shows it.
     */
    fun setProfileDotVisible(isVisible: Boolean?) {
        highlight.visibility = View.GONE
        if (isVisible == true) {
            highlight.visibility = View.VISIBLE
        }
    }

    fun setSecondActionClickListener(clickListener: OnClickListener) {
        secondActionView.setOnClickListener(clickListener)
    }

    fun setSecondActionColor(color: Int) {
        secondActionIcon.setTextColor(color)
    }

    fun setSecondActionDotVisibility(isVisible: Boolean) {
        chatHighlight.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hiding the second action leaves the right pill as it was; only showing the action hides the
     * pill.
     */
    fun setSecondActionVisibility(isVisible: Boolean) {
        if (isVisible) {
            secondActionView.visibility = View.VISIBLE
            rightPillContainer.visibility = View.GONE
        } else {
            secondActionView.visibility = View.GONE
        }
    }

    /**
     * The subtitle's talkback text replaces the title's on locationContainer, so after setTitle
     * then setSubtitle the subtitle's text is the one spoken. Null hides the subtitle and keeps
     * the earlier talkback text.
     */
    fun setSubtitle(text: String?) {
        subtitle.apply {
            if (text != null) {
                setText(text)
                visibility = View.VISIBLE
                setTitleTalkbackText(buildTalkbackText(text))
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setSubtitleColor(subtitleColor: Int?) {
        subtitleColor?.let {
            subtitle.setTextColor(it)
        }
    }

    /**
     * The corner radius is applied before binding, so a bound image is drawn with it.
     */
    fun setSubtitleSuffixImage(data: ImageData?) {
        subtitleSuffixImage.apply {
            setCornerRadiusWithDefaults(data, 1.0f, R.dimen.dimen_14)
            bindImageOrHide(data, null)
        }
    }

    fun setSubtitleVisibility(isVisible: Boolean) {
        subtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setThirdActionColor(thirdActionColor: Int) {
        thirdActionIcon.setTextColor(thirdActionColor)
    }

    fun setThirdActionIconFont(iconFontText: String) {
        thirdActionIcon.apply {
            background = null
            text = iconFontText
        }
    }

    fun setThirdActionIconFontClickAction(clickListener: OnClickListener) {
        thirdActionView.setOnClickListener(clickListener)
    }

    fun setThirdActionVisibility(isVisible: Boolean) {
        thirdActionView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null text still builds talkback text, because buildTalkbackText takes a nullable argument.
     */
    fun setTitle(text: String?) {
        locationTitle.apply {
            setText(text)
            setTitleTalkbackText(buildTalkbackText(text))
        }
        subtitle.visibility = View.GONE
    }

    /**
     * The compound drawable takes the title colour too, so a suffix icon matches the text. A null
     * colour changes nothing.
     */
    fun setTitleColor(titleColor: Int?) {
        titleColor?.let {
            locationTitle.setTextColor(it)
            locationTitle.setCompoundDrawableColor(it)
        }
    }

    fun setTitleTalkbackText(text: String) {
        locationContainer.setDescription(text)
    }

    fun setTitleVisibility(isVisible: Boolean) {
        locationTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setUnderLineVisibility(isVisible: Boolean?) {
        (isVisible == true).let {
            dashedUnderline.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    fun setUnderlineColor(color: Int) {
        dashedUnderline.setColorFilter(color)
    }

    /**
     * Sets the suffix icon size on the caller's TextData before the ZTextData (type 45) is built
     * from it. themeColor500 is passed as colorAttr and micro spacing separates the text from its
     * compound drawable.
     */
    fun setTitle(data: TextData?) {
        data?.suffixIcon?.size = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_200)

        val textData = ZTextData.build(
            45,
            data,
            colorAttr = R.attr.themeColor500
        )
        locationTitle.apply {
            setTextAndData(textData)
            compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        }
        setTitleTalkbackText(buildTalkbackText(data?.text))
        subtitle.visibility = View.GONE
    }

    /**
     * Uses text type 22 with sushi_grey_900 passed as colorResId. Null data hides the subtitle and
     * keeps the earlier talkback text.
     */
    fun setSubtitle(data: TextData?) {
        subtitle.apply {
            data?.let { subtitleData ->
                val textData = ZTextData.build(22,
                    subtitleData,
                    colorResId = R.color.sushi_grey_900)
                setTextAndData(textData)
                visibility = View.VISIBLE
                setTitleTalkbackText(buildTalkbackText(subtitleData.text))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    // The setters above as properties, the way the location fragments assign them; each keeps the last value set.

    var firstActionVisibility: Boolean = false
        @JvmName("getFirstActionVisibilityValue") get
        @JvmName("setFirstActionVisibilityValue") set(value) {
            field = value
            setFirstActionVisibility(value)
        }

    /**
     * The getter returns only the last value written through this property. A direct call to
     * setSecondActionVisibility does not update it.
     */
    var secondActionVisibility: Boolean = false
        @JvmName("getSecondActionVisibilityValue") get
        @JvmName("setSecondActionVisibilityValue") set(value) {
            field = value
            setSecondActionVisibility(value)
        }

    var leftActionVisibility: Boolean = false
        @JvmName("getLeftActionVisibilityValue") get
        @JvmName("setLeftActionVisibilityValue") set(value) {
            field = value
            setLeftActionVisibility(value)
        }

    var headerVisibility: Boolean = false
        @JvmName("getHeaderVisibilityValue") get
        @JvmName("setHeaderVisibilityValue") set(value) {
            field = value
            setHeaderVisibility(value)
        }

    /**
     * Stores the nullable value and passes it to setUnderLineVisibility as it is.
     */
    var underLineVisibility: Boolean? = null
        @JvmName("getUnderLineVisibilityValue") get
        @JvmName("setUnderLineVisibilityValue") set(value) {
            field = value
            setUnderLineVisibility(value)
        }

    /**
     * Writing null stores null but leaves the previously attached listener on the view. The other
     * listener properties below behave the same way.
     */
    var firstActionClickListener: OnClickListener? = null
        @JvmName("getFirstActionClickListenerValue") get
        @JvmName("setFirstActionClickListenerValue") set(value) {
            field = value
            value?.let { setFirstActionClickListener(it) }
        }

    var secondActionClickListener: OnClickListener? = null
        @JvmName("getSecondActionClickListenerValue") get
        @JvmName("setSecondActionClickListenerValue") set(value) {
            field = value
            value?.let { setSecondActionClickListener(it) }
        }

    var leftActionClickListener: (() -> Boolean)? = null
        @JvmName("getLeftActionClickListenerValue") get
        @JvmName("setLeftActionClickListenerValue") set(value) {
            field = value
            value?.let { setLeftActionClickListener(it) }
        }

    var headerClickListener: (() -> Unit)? = null
        @JvmName("getHeaderClickListenerValue") get
        @JvmName("setHeaderClickListenerValue") set(value) {
            field = value
            value?.let { setHeaderClickListener(it) }
        }

    /**
     * Null is stored but the loaded image and badge stay as they were.
     */
    var headerImage: String? = null
        @JvmName("getHeaderImageValue") get
        @JvmName("setHeaderImageValue") set(value) {
            field = value
            value?.let { setHeaderImage(it) }
        }

    /**
     * Unlike headerImage, null is passed through and clears the content description.
     */
    var headerImageAccessibilityText: String? = null
        @JvmName("getHeaderImageAccessibilityTextValue") get
        @JvmName("setHeaderImageAccessibilityTextValue") set(value) {
            field = value
            setHeaderImageAccessibilityText(value)
        }

    var titleTalkbackText: String? = null
        @JvmName("getTitleTalkbackTextValue") get
        @JvmName("setTitleTalkbackTextValue") set(value) {
            field = value
            value?.let { setTitleTalkbackText(it) }
        }

    /** The first action's container (its icon and dot). */
    val action1Container: ViewGroup
        get() = action1

    /**
     * Returns the same view as the public leftImage property.
     */
    fun getLeftImageView(): ZRoundedImageView = leftImage

    companion object {
        // Which right-side icons the snippet shows by default (see LocationFlagConfigHolder).
        const val SHOW_NOTIFICATION_ICON = 1
        const val SHOW_GIFT_AND_NOTIFICATION_ICON = 3

        /**
         * Formats accessibility_location_snippet with the given text (null is passed through) and
         * applies noTalkBackHint to the result.
         */
        fun buildTalkbackText(text: String?) =
            ResourceUtils.getFormattedString(R.string.accessibility_location_snippet, text).noTalkBackHint()

        @JvmStatic
        fun View.bindIconData(data: IconData?) {
            val holder = IconViewHolder(this)
            holder.iconFontView?.apply {
                data?.let { iconData ->
                    visibility = View.VISIBLE
                    text = iconData.code
                    iconData.color?.let { colorData ->
                        holder.itemView.context?.let { iconContext ->
                            iconContext.resolveColor(colorData)?.let {
                                setTextColor(it)
                            }
                        }
                    }
                    holder.tagView?.setZTagDataWithVisibility(ZTagData.TagFactory.create(iconData.tagData))
                } ?: run {
                    visibility = View.GONE
                }
            }
            holder.notificationDot?.visibility = View.GONE
        }
    }
}
