/*
 * Binds a restaurant-style card from a ZV2ResCardData3: the card's header, overlays, tags, rating
 * spacing, media-page tag, a circular icon with progress loader, a toggle animation, a tooltip and
 * a scrolling info rail. initViews runs first: it looks up every child view and installs click
 * listeners that read currentData only when a click happens. After that, setHelperInteraction and
 * setBaseData can run in either order, and each sets contentDescription from whatever currentData
 * holds at that moment. The shared helper renders the common fields, and this class styles the
 * rest. Every user action goes back through restaurantInteraction, which is cast to
 * ResCardType3Listener, ToggleInteraction or UILibBaseSnippetInteractionProvider. When the
 * interaction does not implement the interface a call needs, that action does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.setImportance
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.RvPayloadData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailViewRenderer
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardDefaultConfigData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2
import com.zomato.ui.lib.snippets.ZIconWithTextView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.TooltipInteractionHelper
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

import kotlin.math.abs

/**
 * An async-inflated card cell. The views are assigned in initViews, so any lateinit field used
 * before that throws. Each bind replaces currentData, and every listener reads the data through
 * that field.
 */
open class ZV2ResCardType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AsyncCell(ctx, attrs, defStyleAttr) {
    /**
     * The root ConstraintLayout. applyInfoRailConstraints rewires its constraint set, and
     * setBaseData switches its child clipping depending on whether the info rail is shown.
     */
    lateinit var container: ConstraintLayout
    private lateinit var title: StaticTextView
    private lateinit var progressBar: ZProgressLoader

    internal lateinit var circularIconView: StaticIconView
    private lateinit var circularIconClickableView: View
    private lateinit var subtitle3: StaticTextView
    private var subtitle4: StaticTextView? = null
    var accessibilityManager: AccessibilityManager? = null
    private lateinit var bottomSeparator: ZSeparator
    private lateinit var bottomOverlayView: View
    private lateinit var topOverlayView: View
    lateinit var helper: ZResCardBaseHelper
    lateinit var highlightedLabel: StaticTextView

    lateinit var curvedTv: CurvedTextViewType1

    lateinit var curvedTv2: CurvedTextViewType2
    lateinit var ratingSnippetItem: RatingSnippetItem

    private lateinit var topContainer: FrameLayout
    private lateinit var topContainerTitle: StaticTextView
    lateinit var topRightLottie: ZLottieAnimationView
    private lateinit var topRightButton: ZButton

    private lateinit var bottomSubtitle1: StaticTextView
    private lateinit var bottomSubtitle1Container: LinearLayout
    private var bottomSubtitle2: StaticTextView? = null
    private lateinit var bottomSubtitle1PrefixImage: ZRoundedImageView
    private lateinit var highlightItemsContainer: LinearLayout
    lateinit var topLeftMediaContainer: View
    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerPrefixImage: ZRoundedImageView
    private lateinit var topLeftContainerRightTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView
    /**
     * The data last passed to setBaseData, or null. Listeners and later calls such as
     * handlePayload, updateMediaPage and showInfoTooltip all read it, and some of them write
     * fields back into it.
     */
    var currentData: ZV2ResCardData3? = null
    private lateinit var bottomLeftTag: ZImageTagView
    private var tooltipTitle: StaticTextView? = null
    private var tooltipTriangle: ZTriangle? = null
    private var infoRailStub: ViewStub? = null
    private lateinit var resCardHeader: ConstraintLayout
    private lateinit var headerTitle: ZTextView
    private lateinit var headerTitleTrailingText: StaticTextView
    private lateinit var headerPrefix: ZRoundedImageView
    private lateinit var headerRightIcon: ZIconWithTextView
    private var infoRailContainer: FrameLayout? = null
    private var infoRailRecyclerView: ZTouchInterceptRecyclerView? = null
    private var infoRailLeftGradient: View? = null
    private var infoRailRightGradient: View? = null
    private var infoRailAdapter: UniversalAdapter? = null
    /**
     * Every click and tooltip path uses this. It is set by setHelperInteraction and cast to the
     * listener type each call site needs.
     */
    var restaurantInteraction: SnippetInteraction? = null
    /**
     * showInfoTooltip compares a tooltip config's anchorViewId against this key. A match anchors
     * the tooltip on topRightLottie.
     */
    private val anchorViewId = "top_right_lottie"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * These are the callbacks this card needs beyond RestaurantInteraction. Every call site
     * reaches them through a safe cast, so a host that does not implement this interface gets no
     * header, button, circular-icon or tooltip callbacks.
     */
    interface ResCardType3Listener : RestaurantInteraction {
        fun handleResCardType3ClickActions(actionData: ActionItemData?)

        fun showToolTip(id: String?, anchorView: View?, toolTipData: ZTooltipDataContainer, clickListener: TooltipInteractionHelper.TooltipClickListener?)

        fun onTopRightButtonClicked(buttonData: ButtonData?)

        fun onTopRightCircularIconClicked(id: String?, view: View, iconData: IconData?)
    }

    init {
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    /**
     * The getter builds a new placeholder view on each access, so callers get distinct instances.
     * Its height is 60% of the screen width, truncated: a 1080 px screen gives (1080 *
     * 0.6).toInt() = 648 px.
     */
    override val shimmerView: View get() {
        val view = View(context)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ViewUtils2.getScreenWidth() * 0.6).toInt())
        view.apply {
            layoutParams = lp
            id = R.id.ghost_view
            val bgColor = ContextCompat.getColor(view.context, R.color.sushi_grey_100)
            background = ViewUtils2.getRoundedBackground(bgColor, view.resources.getDimension(R.dimen.dimen_20))
            // The ripple goes on the foreground, so the rounded grey background set just above
            // stays visible under it.
            setRippleForeground(
                view,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                ContextCompat.getColor(view.context, R.color.color_transparent),
                ContextCompat.getColor(view.context, R.color.sushi_grey_600)
            )
            // Inset by the base spacing on both sides, so the placeholder lines up with the card's
            // own margins.
            ViewUtils2.setMarginsRes(this, start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)
        }
        return view
    }

    override fun getLayoutId(): Int = 0

    /**
     * This must run before setBaseData or any other method that touches the lateinit views. Some
     * lookups go through topLeftMediaContainer because those tag views live inside that container.
     */
    override fun initViews(view: View) {
        resCardHeader = findViewById(R.id.res_card_header)
        headerTitle = findViewById(R.id.header_title)
        headerTitleTrailingText = findViewById(R.id.title_trailing_text)
        headerPrefix = findViewById(R.id.header_prefix)
        headerRightIcon = findViewById(R.id.header_right_icon)

        highlightedLabel = findViewById(R.id.highlighted_labal)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)

        bottomOverlayView = findViewById(R.id.bottom_overlay_view)
        topOverlayView = findViewById(R.id.top_overlay_view)

        curvedTv = findViewById(R.id.curved_tv)
        title = findViewById(R.id.title)

        container = (findViewById(R.id.container) as ConstraintLayout)

        circularIconView = findViewById(R.id.right_circle_icon)
        circularIconClickableView = findViewById(R.id.right_circle_icon_clickable_view)

        bottomSeparator = findViewById(R.id.bottom_separator)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)

        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        // This is looked up inside the media container rather than the whole cell, so the tag
        // views are found under their own parent.
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerPrefixImage = topLeftMediaContainer.findViewById(R.id.top_tag_container_prefix_image)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        topRightLottie = view.findViewById(R.id.top_right_lottie)
        ratingSnippetItem = view.findViewById(R.id.ratingSnippet)

        topRightButton = view.findViewById(R.id.top_right_button)

        progressBar = view.findViewById(R.id.v2_3_progress_bar)
        bottomSubtitle1Container = view.findViewById(R.id.bottom_subtitle_1_container)
        bottomSubtitle1 = view.findViewById(R.id.bottom_subtitle_1)
        bottomSubtitle2 = view.findViewById(R.id.bottom_subtitle_2)
        bottomSubtitle1PrefixImage = view.findViewById(R.id.bottom_subtitle_1_prefix_image)
        curvedTv2 = view.findViewById(R.id.curved_tv_2)
        highlightItemsContainer = view.findViewById(R.id.highlight_items_container)

        bottomLeftTag = view.findViewById(R.id.bottom_left_tag)
        tooltipTitle = view.findViewById(R.id.tooltip_title)
        tooltipTriangle = view.findViewById(R.id.tooltip_triangle)
        // The stub is kept rather than inflated here. setBaseData inflates it the first time a
        // bind has info items.
        infoRailStub = view.findViewById(R.id.info_rail_stub)

        // The root container gets the same rounded ripple as the placeholder, so touch feedback
        // stays inside the card's corners.
        container.apply {
            setRippleForeground(
                this,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.sushi_grey_600)
            )
        }
        // Clicking the header forwards the header's clickAction. The tracking lambda reads
        // currentData when it is invoked, so the data reported is the data bound at that time.
        ViewUtils2.setClickListenerWithTracking(
            View.OnClickListener {
                (restaurantInteraction as? ResCardType3Listener)?.handleResCardType3ClickActions(currentData?.headerData?.clickAction)
            },
            resCardHeader,
            { currentData?.headerData }
        )
        // Clicking the header's right icon forwards the icon's own clickAction, which is separate
        // from the header's.
        ViewUtils2.setClickListenerWithTracking(
            View.OnClickListener {
                (restaurantInteraction as? ResCardType3Listener)?.handleResCardType3ClickActions(currentData?.headerData?.rightIcon?.clickAction)
            },
            headerRightIcon,
            { currentData?.headerData?.rightIcon }
        )

        topRightButton.setOnClickListener {
            (restaurantInteraction as? ResCardType3Listener)?.onTopRightButtonClicked(currentData?.topRightButton)
        }

        // The debounced listener drops rapid repeat taps. A tap only counts when a
        // rightToggleButton config is bound: then it gives haptic feedback and lets
        // ToggleButtonHelper handle the toggle, passing the button's uniqueId (a null id is passed
        // as an empty string).
        topRightLottie.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val data = currentData
                    if (data != null) {
                        val config = data.rightToggleButton
                        if (config != null) {
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            ToggleButtonHelper.onToggleClicked(
                                config,
                                restaurantInteraction as? ToggleInteraction,
                                config.uniqueId.orEmpty()
                            )
                        }
                    }
                }
            }
        )

        // The listener passed here records an animation state value in currentData on start, end
        // and cancel. That way a rebound card can see how far its last animation got.
        topRightLottie.a(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            // When the animation ends and the toggle is unselected after a forward play, progress
            // is set to 1 with speed -1 before g is called. When the toggle is selected, the view
            // is left at its end state. Otherwise progress and speed go back to 0 and 1, so the
            // next play runs forward from the start.
            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
                if ((currentData?.rightToggleButton?.isSelected != true) && topRightLottie.speed > 0) {
                    topRightLottie.progress = 1f
                    topRightLottie.speed = -1f
                    topRightLottie.g()
                } else if (currentData?.rightToggleButton?.isSelected == true) {
                    // do not do anything
                } else {
                    topRightLottie.progress = 0f
                    topRightLottie.speed = 1f
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The tap target is a separate view laid over the icon. It reports the card id, the tapped
        // view and the icon data. updateProgressLoader turns its clickability off while the loader
        // is shown.
        circularIconClickableView.setOnClickListener {
            (restaurantInteraction as? ResCardType3Listener)?.onTopRightCircularIconClicked(
                currentData?.id,
                it,
                currentData?.circularIconData
            )
        }

        // The helper is created only here. getAnimationPauserListener checks isInitialized because
        // it can be called before initViews has run.
        helper = ZResCardBaseHelper(this)

        // Loads a state-list animator resource that drives the scale of the cell. Child clipping
        // is turned off on the cell itself.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
        ViewUtils2.getScreenHeight(context)
        setImportance(this, 934890)

    }

    /**
     * Sets the interaction that every click path uses and passes it on to the shared helper. The
     * content description is refreshed from whatever data is currently bound, which is null if
     * this runs before setBaseData. The info rail adapter is built from the interaction present
     * when the rail is first inflated, and a later call here does not rebuild it.
     */
    fun setHelperInteraction(interaction: SnippetInteraction?) {
        val a11yText = currentData?.contentDescription?.accessibilityTextToRead
        contentDescription = a11yText
        restaurantInteraction = interaction
        helper.setInteraction(interaction)
    }

    /**
     * Returns null until initViews has created the helper. After that, it delegates to the
     * helper's view switcher.
     */
    open fun getAnimationPauserListener(): AnimationPauserListener? =
        if (this::helper.isInitialized) helper.viewSwitcherVH.value.getAnimationPauserListener() else null

    /**
     * The image width is the screen width minus twice the page side spacing. The height is that
     * width divided by the data's aspect ratio, with 1.65 when none is given. For example, with a
     * 1080 px screen and 48 px spacing, the width is 984 and the height is 984 / 1.65 ≈ 596.36,
     * truncated to 596.
     */
    fun getResCardDefaultConfigData(): ResCardDefaultConfigData {
        val imageWidth = ViewUtils2.getScreenWidth() - 2 * ViewUtils2.dimenToPx(R.dimen.sushi_spacing_page_side, context)
        val imageHeight = imageWidth / (currentData?.imageData?.aspectRatio ?: 1.65f)
        return ResCardDefaultConfigData(
            ZTextData.build(textType = 36, data = currentData?.title, maxLines = 1),
            ZTextData.build(
                textType = 23,
                data = currentData?.subtitle,
                colorResId = R.color.sushi_grey_800,
                maxLines = 2
            ),
            ZTextData.build(
                textType = 23,
                data = currentData?.subtitle2,
                colorResId = R.color.sushi_grey_800
            ),
            resources.getDimension(R.dimen.dimen_20),
            SimpleImageDimension(imageWidth, imageHeight.toInt())
        )
    }

    /**
     * Binding null only clears currentData and returns, leaving the views as they were. Otherwise
     * the common fields are bound through the helper first, then the card-specific views. Views
     * whose data is absent are hidden, so a recycled cell does not show the previous item's
     * content.
     */
    fun setBaseData(dd: ZV2ResCardData3?) {
        this.currentData = dd
        if (dd == null) return

        // This writes into the data object before the helper reads it, so the helper renders the
        // rating at the card-sized dimension.
        dd.ratingSize = RATING_DIMEN_TYPES.RES_CARD
        helper.setData(
            dd,
            secondaryClickAction = dd.secondaryClickAction,
            resCardDefaultConfigData = getResCardDefaultConfigData()
        )
        ViewUtils2.setSeparatorData(bottomSeparator, dd.bottomSeparator)
        title.maxLines = 2
        setHeaderData(dd)

        ViewUtils2.setRoundedCorners(context.resources.getDimension(R.dimen.dimen_20), 0, topOverlayView)

        // The top banner is shown only when it has title data. Its alpha is 1 minus the
        // transparency: a transparency of 0.3 gives alpha 0.7, and a missing value gives full
        // opacity. A background colour that cannot be resolved removes the background instead of
        // keeping the old one.
        dd.topContainer?.titleData?.let {
            topContainer.visibility = View.VISIBLE
            ViewUtils2.setRoundedCorners(ViewUtils2.dimenToPx(R.dimen.dimen_20, context).toFloat(), 0, topContainer)
            val color = ViewUtils2.getColorOrNull(context, dd.topContainer?.bgColor)
            if (color != null)
                topContainer.setBackgroundColor(color)
            else
                topContainer.background = null
            topContainer.alpha = 1f - (dd.topContainer?.transparency ?: 0f)
            val topData = ZTextData.build(textType = 32, data = it, colorResId = R.color.sushi_white)
            StaticTextViewUtils.setTextData(topContainerTitle, topData)
            topContainerTitle.compoundDrawablePadding = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_mini, context)
        } ?: run {
            topContainer.visibility = View.GONE
        }
        StaticTextViewUtils.setTextData(
            highlightedLabel,
            ZTextData.build(
                textType = 21,
                data = dd.highlightedLabel,
                colorResId = R.color.sushi_green_600,
                highlightedItemTextColor = R.color.sushi_green_600
            )
        )

        // The highlight items container gets a row of subtitles from the data, with icons sized to
        // the base spacing and a micro start margin between entries.
        ViewUtils2.addHorizontalSubtitles(
            context,
            data = dd.highlightedLabelItems?.horizontalSubtitles,
            mContainer = highlightItemsContainer,
            textType = 21,
            iconSize = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base),
            marginStart = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )
        StaticTextViewUtils.setTextData(
            subtitle3,
            ZTextData.build(
                textType = 2,
                data = dd.subtitle3,
                colorResId = R.color.sushi_white
            )
        )
        StaticTextViewUtils.setTextData(
            subtitle4,
            ZTextData.build(
                textType = 12,
                data = dd.subtitle4,
                colorAttr = R.attr.color_text_primary
            )
        )

        // The bottom overlay mirrors whatever visibility setTextData left on subtitle3, so the
        // overlay appears only together with that text.
        bottomOverlayView.visibility = subtitle3.visibility

        highlightedLabel.compoundDrawablePadding = ViewUtils2.dimenToPx(R.dimen.dimen_4, context)
        // The title's top margin depends on the rating. It gets the page-side spacing when there
        // is no rating snippet, and a small negative margin that pulls it up toward the rating
        // when there is one.
        if (dd.ratingSnippetItemData == null) {
            ViewUtils2.setMarginsRes(title, top = R.dimen.sushi_spacing_page_side)
        } else {
            ViewUtils2.setMarginsRes(title, top = R.dimen.sushi_spacing_micro_negative)
        }

        highlightedLabel.translationY = this.resources.getDimension(R.dimen.sushi_spacing_nano)
        // This passes the page the data already has selected, so the distance check in
        // updateMediaPage is 0 and the media tag is always refreshed on bind.
        updateMediaPage(currentData?.currentSelectedPage, false)

        // Icon data styles the circular icon: the border radius in dp when given, otherwise half
        // the view's height, which yields a circle. The icon's visibility is not set here. The
        // updateProgressLoader call below decides it.
        dd.circularIconData?.let {
            with(circularIconView) {
                StaticTextViewUtils.setIconData(this, it, ContextCompat.getColor(context, R.color.sushi_white))
                // A radius of half the height makes the rounded rectangle a circle.
                ViewUtils2.setRoundedBackgroundWithStroke(
                    this,
                    ViewUtils2.getColorFromData(context, it.bgColor) ?: 0,
                    it.border?.radius?.let { radius -> ViewUtils2.dpToPxFloat(radius) }
                        ?: (layoutParams.height / 2f),
                    ViewUtils2.getColorFromData(context, it.border?.colors?.firstOrNull()) ?: 0,
                    it.border?.width?.toInt()
                        ?: ViewUtils2.dimenToPx(R.dimen.sushi_spacing_nano, context)
                )
                circularIconClickableView.contentDescription = it.contentDescription?.accessibilityTextToRead
            }
        } ?: run {
            circularIconView.visibility = View.GONE
        }

        // This must come before the next line: the tap target copies the icon's visibility, and
        // that visibility is only final after the loader state has been applied.
        updateProgressLoader(currentData?.showProgressLoader == true)

        circularIconClickableView.visibility = circularIconView.visibility

        // ToggleButtonHelper sets up the toggle animation from the bound data.
        ToggleButtonHelper.bindLottieToggle(topRightLottie, currentData)
        // A bound top-right button with no type gets "solid". A missing button stays null and is
        // passed through as is.
        if (dd.topRightButton != null)
            dd.topRightButton?.type = dd.topRightButton?.type ?: "solid"
        topRightButton.setButtonData(dd.topRightButton, R.dimen.sushi_spacing_mini)
        ViewUtils2.setPaddingDimens(
            topRightButton,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini
        )

        accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // The bottom subtitle row, including its 16 px prefix image, is shown only when
        // bottomSubtitle1 is present. Otherwise the whole container is hidden.
        dd.bottomSubtitle1?.let { bottomSubtitle1Data ->
            bottomSubtitle1Container.visibility = View.VISIBLE
            SnippetViewUtils.setImageData(bottomSubtitle1PrefixImage, bottomSubtitle1Data.prefixImage, R.dimen.dimen_16, R.dimen.dimen_16)
            ViewUtils2.setImageTint(bottomSubtitle1PrefixImage, bottomSubtitle1Data.prefixImage, null)

            StaticTextViewUtils.setTextData(
                bottomSubtitle1,
                ZTextData.build(
                    textType = 11,
                    data = bottomSubtitle1Data,
                    colorResId = R.color.sushi_grey_600
                )
            )
        } ?: run {
            bottomSubtitle1Container.visibility = View.GONE
        }

        bottomSubtitle2?.let { StaticTextViewUtils.setTextData(it, currentData?.bottomSubtitle2) }

        // With no tag data the bottom-left tag is hidden. Text-specific styling applies only when
        // the tag has non-empty text: the font's text type (31 when no font is given), micro/nano
        // padding and the drawable padding.
        currentData?.bottomLeftTag?.let { bottomLeftTagData ->
            bottomLeftTag.bindCentered(bottomLeftTagData)
            if (!bottomLeftTagData.tagText?.text.isNullOrEmpty()) {
                bottomLeftTag.setTextViewType(
                    bottomLeftTagData.tagText?.font?.let { ViewUtils2.getTextTypeForFont(it) } ?: 31
                )
                bottomLeftTag.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
                bottomLeftTag.textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            }
        } ?: run {
            bottomLeftTag.visibility = View.GONE
        }
        // The tooltip background uses the data's colour, falling back to the theme's yellow accent
        // surface. Its corner radius is given in dp and defaults to 8. The title and triangle
        // share one colour, so they read as a single bubble.
        currentData?.bottomLeftTooltip?.let {
            val bgColor = ViewUtils2.getColorOrNull(context, it.bgColor) ?: ThemeUtils.getThemeColor(
                R.attr.color_surface_accent_yellow,
                context
            )
            val radius = ViewUtils2.dpToPxInt(context, it.radius ?: 8f)
            StaticTextViewUtils.setTextData(tooltipTitle, ZTextData.build(textType = 20, data = it.titleData))
            tooltipTitle?.let { titleView -> ViewUtils2.setRoundedBackground(radius, bgColor, titleView) }
            tooltipTriangle?.setColor(bgColor)
            // A missing triangle falls back to hiding the whole tooltip
            tooltipTriangle?.let { triangle -> SnippetViewUtils.setVisible(triangle) }
        } ?: run {
            tooltipTriangle?.let { SnippetViewUtils.setGone(it) }
            tooltipTitle?.let { SnippetViewUtils.setGone(it) }
        }

        // A null or empty infoItems list takes the else branch and hides the rail, its gradients
        // and any earlier contents.
        currentData?.infoItems?.takeIf { it.isNotEmpty() }?.let { infoItems ->
            try {
                // The rail is inflated at most once per view. After inflation the stub is out of
                // the hierarchy, so its parent is null, and the recycler view reference is already
                // set. Any exception during setup is logged, and the null-safe steps below then do
                // nothing.
                if (infoRailRecyclerView == null && infoRailStub?.parent != null) {
                    infoRailContainer = infoRailStub?.inflate() as? FrameLayout
                    infoRailContainer?.let {
                        ViewUtils2.setPaddingPx(
                            it,
                            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, context),
                            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_femto, context),
                            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, context),
                            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_femto, context)
                        )
                    }
                    infoRailRecyclerView = infoRailContainer?.findViewById(R.id.infoRailRv)
                    infoRailLeftGradient = infoRailContainer?.findViewById(R.id.infoRailLeftGradient)
                    infoRailRightGradient = infoRailContainer?.findViewById(R.id.infoRailRightGradient)
                    // Rewiring the constraints depends on the rail being in the container, so it
                    // comes after inflation.
                    applyInfoRailConstraints()
                    infoRailContainer?.let { railContainer ->
                        railContainer.layoutParams = railContainer.layoutParams?.apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    infoRailAdapter = getUniversalAdapter()
                    infoRailRecyclerView?.apply {
                        // Only the first item gets a start offset, and only when the adapter has
                        // items. No item gets an end offset.
                        val infoRailSpacingProvider =
                            BaseSpacingConfigurationProvider(
                                isStartOffsetNeeded = { position: Int -> position == 0 && (adapter?.itemCount ?: 0) > 0 },
                                isEndOffsetNeeded = { _: Int -> false }
                            )
                        addItemDecoration(SpacingItemDecoration(spacingProvider = infoRailSpacingProvider))
                        clipChildren = false
                        clipToPadding = false
                        overScrollMode = View.OVER_SCROLL_NEVER
                        adapter = infoRailAdapter
                        layoutManager = SpanLayoutConfigGridLayoutManager(
                            context = context,
                            orientation = RecyclerView.HORIZONTAL,
                        )
                    }
                }
            } catch (e: Exception) {
                AtomicInitKt.logException(e)
            }
            // Info items of type InfoRailType4Data that have no click action of their own get the
            // card's click action. This changes the data objects themselves.
            currentData?.infoItems?.filterIsInstance<InfoRailType4Data>()?.forEach {
                it.clickAction = it.clickAction ?: currentData?.clickAction
            }
            // Tapping anywhere on the rail container forwards the card's clickAction, not the
            // clickAction of an individual item.
            infoRailContainer?.let {
                ViewUtils2.setClickListenerWithTracking(
                    View.OnClickListener {
                        (restaurantInteraction as? ResCardType3Listener)?.handleResCardType3ClickActions(currentData?.clickAction)
                    },
                    it,
                    { currentData }
                )
            }
            infoRailAdapter?.setItems(infoItems)
            setInfoRailGradient(true)
            // While the rail is shown, the container clips its children, and that clipping is
            // switched off again when the rail is hidden.
            container.clipChildren = true
            infoRailRecyclerView?.visibility = View.VISIBLE
            infoRailContainer?.visibility = View.VISIBLE
        } ?: run {
            setInfoRailGradient(false)
            container.clipChildren = false
            infoRailRecyclerView?.visibility = View.GONE
            infoRailContainer?.visibility = View.GONE
        }
        // This is set at the end so the card's accessibility text reflects the data bound just
        // now, overriding any value from earlier in the bind.
        val a11yText = dd.contentDescription?.accessibilityTextToRead
        contentDescription = a11yText
    }

    /**
     * The whole header is hidden when headerData is null. Its sub-views are still bound with null
     * data, so they clear out.
     */
    fun setHeaderData(data: ZV2ResCardData3) {
        resCardHeader.visibility = if (data.headerData != null) View.VISIBLE else View.GONE
        StaticTextViewUtils.setTextData(
            headerTitleTrailingText,
            ZTextData.build(textType = 21, data = data.headerData?.titleTrailingLabel)
        )
        // The title is coloured green, and its prefix image is sized to 16 px. When there is no
        // title data, only the title view is hidden.
        data.headerData?.titleData?.let {
            ViewUtils2.setTextData(
                headerTitle,
                ZTextData.build(
                    data = it,
                    textType = 21,
                    colorResId = R.color.sushi_green_600,
                    highlightedItemTextColor = R.color.sushi_green_600
                )
            )
            SnippetViewUtils.setImageData(headerPrefix, it.prefixImage, R.dimen.dimen_16, R.dimen.dimen_16)
            ViewUtils2.setImageTint(headerPrefix, it.prefixImage, null)
        } ?: run {
            headerTitle.visibility = View.GONE
        }
        // The right icon takes its tint from the header title's colour.
        headerRightIcon.setIconData(data.headerData?.rightIcon, data.headerData?.titleData?.color, resources.getDimensionPixelOffset(R.dimen.dimen_16))
        val radius = context.resources.getDimension(R.dimen.dimen_20)
        // The radii list is in top-left, top-right, bottom-right, bottom-left order as x/y pairs.
        // Only the top two corners are rounded, matching the card's top edge, and the bottom stays
        // square. Without a gradient the header background is removed.
        data.headerData?.bgGradient?.let {
            SnippetViewUtils.applyGradient(resCardHeader, it, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
        } ?: run {
            resCardHeader.background = null
        }
    }

    /**
     * The loader and the circular icon take turns. While loading, the icon is hidden and its tap
     * target is not clickable. Otherwise the icon appears only if icon data exists.
     */
    fun updateProgressLoader(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        circularIconView.visibility = if (!show && (currentData?.circularIconData != null)) View.VISIBLE else View.GONE
        circularIconClickableView.isClickable = !show
    }

    /**
     * Storing the flag in currentData means a later full setBaseData keeps the same loader state,
     * because that method also reads the flag.
     */
    open fun handlePayload(payload: RvPayloadData) {
        currentData?.showProgressLoader = payload.showProgressLoader
        updateProgressLoader(payload.showProgressLoader)
    }

    /**
     * Nothing happens without bound data or a tooltip container. When the config's anchor matches
     * anchorViewId, the tooltip points at topRightLottie, and tapping it performs a click on that
     * view, so it goes through the debounced toggle listener. Every other anchor value points the
     * tooltip at the circular icon, with no click listener.
     */
    fun showInfoTooltip() {
        currentData?.let {
            val tooltipDataContainer = it.toolTipDataContainer
            tooltipDataContainer?.let { toolTipDataContainer ->
                if (toolTipDataContainer.config?.anchorViewId == anchorViewId) {
                    (restaurantInteraction as? ResCardType3Listener)?.showToolTip(
                        currentData?.id,
                        topRightLottie,
                        toolTipDataContainer,
                        TooltipInteractionHelper.TooltipClickListener { topRightLottie.performClick() }
                    )
                } else {
                    (restaurantInteraction as? ResCardType3Listener)?.showToolTip(
                        currentData?.id,
                        circularIconView,
                        toolTipDataContainer,
                        null
                    )
                }
            }
        }
    }

    /**
     * The renderer list always holds one entry. It is null when the interaction is not a
     * UILibBaseSnippetInteractionProvider, and the interaction is captured at the moment this is
     * called.
     */
    private fun getUniversalAdapter(): UniversalAdapter {
        val provider = restaurantInteraction as? UILibBaseSnippetInteractionProvider
        val renderers = arrayListOf(provider?.let { InfoRailViewRenderer(it, 2) })
        return UniversalAdapter(renderers)
    }

    /**
     * When shown, the left gradient runs from the surface colour to transparent left to right, and
     * the right one is its mirror. This fades the rail's scrolling content at both edges. New
     * drawables are created on every call.
     */
    private fun setInfoRailGradient(show: Boolean) {
        if (show){
            val gStartColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val gEndColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

            val leftGrad = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    gStartColor,
                    gEndColor
                )
            )

            val rightGrad = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    gStartColor,
                    gEndColor
                )
            )
            leftGrad.let { infoRailLeftGradient?.background = it }

            rightGrad.let { infoRailRightGradient?.background = it }

            infoRailLeftGradient?.visibility = View.VISIBLE
            infoRailRightGradient?.visibility = View.VISIBLE

        } else {
            infoRailLeftGradient?.visibility = View.GONE
            infoRailRightGradient?.visibility = View.GONE
        }
    }

    /**
     * The container's current constraints are cloned, and the rail is placed below the subtitles
     * barrier with a macro margin, above the bottom separator and bounded by the parent's end. The
     * separator is tied back to the rail's bottom, so the rail sits between the two.
     * constrainedWidth keeps a wrap-content rail inside those bounds. applyTo replaces the
     * container's constraints with the edited set.
     */
    fun applyInfoRailConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        constraintSet.connect(
            R.id.info_rail,
            ConstraintSet.TOP,
            R.id.vertical_subtitles_barrier,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )
        constraintSet.connect(R.id.info_rail, ConstraintSet.BOTTOM, R.id.bottom_separator, ConstraintSet.TOP)
        constraintSet.connect(R.id.bottom_separator, ConstraintSet.TOP, R.id.info_rail, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.info_rail, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.getConstraint(R.id.info_rail).layout.constrainedWidth = true
        constraintSet.applyTo(container)
    }

    fun wrapCarouselIndex(index: Int): Int {
        // The fallback of 1 applies when mediaCarousel is null or an empty list.
        val carouselSize = currentData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        // The remainder keeps the index inside the carousel: with 4 items, index 5 maps to 1. A
        // missing or empty carousel counts as size 1, so every index maps to 0.
        return index % carouselSize
    }

    /**
     * A null page is treated as 0. A page more than one step away from the data's selected page is
     * ignored: with page 2 selected, a request for page 4 returns without changing anything. The
     * tag content comes from the carousel entry at the wrapped index.
     */
    fun updateMediaPage(page: Int?, alwaysLayout: Boolean) {
        val validPage = page ?: 0
        val selectedPage = currentData?.currentSelectedPage ?: 0
        if (abs(validPage - selectedPage) > 1) return
        val pageData = currentData?.mediaCarousel?.let { CollectionUtils.getItemAtIndex(wrapCarouselIndex(validPage), it) }
        pageData?.let {
            topLeftMediaContainer.visibility = View.VISIBLE
            val topData = it.topRightContainer
            // When a carousel page has no top container, only the tag is hidden, and the media
            // container stays visible.
            if (topData != null) {
                topTagContainer.visibility = View.VISIBLE
                val titleTextData1 = ZTextData.build(
                    data = topData.titleData,
                    textType = 11,
                    maxLines = topData.titleData?.maxLines ?: 1,
                    colorAttr = R.attr.color_base_grey_050,
                    colorResId = R.color.sushi_grey_050,
                    ellipsizeStyle = TextUtils.TruncateAt.END
                )
                val titleTextData2 = ZTextData.build(
                    data = topData.rightTitleData,
                    textType = 11,
                    maxLines = topData.rightTitleData?.maxLines ?: 1,
                    colorAttr = R.attr.color_base_grey_050,
                    colorResId = R.color.sushi_grey_050
                )
                val subText2TextData = ZTextData.build(
                    data = topData.subtitleData,
                    textType = 1,
                    maxLines = topData.subtitleData?.maxLines ?: 1,
                    colorAttr = R.attr.color_base_grey_050,
                    colorResId = R.color.sushi_grey_050
                )
                val cornerRadius = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_mini, context).toFloat()
                topTagContainer.apply {
                    // The background and border colours each fall back twice: first to the data's
                    // colour, then to a built semi-transparent black or white, and last to a
                    // colour resource. All eight corners use the same mini-spacing radius.
                    ViewUtils2.setRoundedBackgroundWithStroke(
                        this,
                        ViewUtils2.getColorFromData(context, topData.bgColor)
                            ?: ViewUtils2.getColorFromData(
                                context,
                                ColorData(
                                    "black",
                                    "500",
                                    alpha = 0.3
                                )
                            ) ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                        floatArrayOf(
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius
                        ),
                        ViewUtils2.getColorFromData(context, topData.borderColor)
                            ?: ViewUtils2.getColorFromData(
                                context,
                                ColorData(
                                    "white",
                                    "500",
                                    alpha = 0.8
                                )
                            ) ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                        ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context),
                        null,
                        null
                    )
                    setPadding(
                        ViewUtils2.dimenToPx(R.dimen.dimen_5, context),
                        ViewUtils2.dimenToPx(R.dimen.size_3, context),
                        ViewUtils2.dimenToPx(R.dimen.dimen_5, context),
                        ViewUtils2.dimenToPx(R.dimen.size_3, context)
                    )
                }

                StaticTextViewUtils.setTextData(topLeftContainerTitle, titleTextData1)
                topLeftContainerTitle.compoundDrawablePadding =
                    ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, topLeftContainerTitle.context)
                SnippetViewUtils.setImageData(
                    topLeftContainerPrefixImage,
                    topData.titleData?.prefixImage,
                    R.dimen.dimen_16,
                    R.dimen.dimen_16
                )
                ViewUtils2.setImageTint(topLeftContainerPrefixImage, topData.titleData?.prefixImage, null)

                StaticTextViewUtils.setTextData(topLeftContainerRightTitle, titleTextData2)
                StaticTextViewUtils.setTextData(topLeftContainerSubtitle, subText2TextData)
            } else {
                topTagContainer.visibility = View.GONE
            }
        }
        // When the carousel is null or empty, both the container and the tag are hidden. This runs
        // after the page branch, which cannot have shown anything in that case.
        if (currentData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }

        // The layout request is made only when the caller asks. setBaseData passes false because
        // binding already leads to a new layout.
        if (alwaysLayout)
            topTagContainer.requestLayout()
    }

}

/**
 * A ripple drawn over the view (its foreground), so the background it already has stays; the
 * ripple is clipped to the corner radius (px) and rests in normalColor.
 */
private fun setRippleForeground(view: android.view.View, cornerRadius: Int, normalColor: Int, rippleColor: Int) {
    // The content layer is drawn while the ripple is at rest.
    val content = ViewUtils2.getRoundedBackground(normalColor, cornerRadius.toFloat())
    // The mask's alpha, not its colour, sets where the ripple may draw, so opaque white limits it
    // exactly to the rounded shape.
    val mask = ViewUtils2.getRoundedBackground(android.graphics.Color.WHITE, cornerRadius.toFloat())
    view.foreground = android.graphics.drawable.RippleDrawable(
        android.content.res.ColorStateList.valueOf(rippleColor), content, mask,
    )
}
