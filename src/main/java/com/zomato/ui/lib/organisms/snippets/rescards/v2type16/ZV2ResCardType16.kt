/*
 * Builds and binds a card view: it inflates a fixed layout into itself and fills a title, a
 * subtitle row, an info row, a rating snippet with a side button, a floating bubble with a
 * triangle pointer, a left tag rail and a row of secondary subtitle chips from one
 * ZV2ResCardData16. The init block wires every click listener once, but each listener reads
 * cardData and interaction only when tapped, so they always act on the most recently bound data.
 * setData stores the data, then shows or hides each section and applies its constraints, and posts
 * delayed tooltip checks on a main-thread Handler. The delayed callbacks in the companion object
 * recheck data, attachment and visibility when they run, and onDetachFromWindow drops any that are
 * still pending.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.sqrt

/**
 * interaction is a public var, so it can be set after construction; every listener and delayed
 * callback reaches it through a safe call, so while it is null taps and tooltips do nothing.
 */
class ZV2ResCardType16 @kotlin.jvm.JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, i: Int = 0, var interaction: Interaction? = null) : ConstraintLayout(ctx, attributeSet, i), DataBindable<ZV2ResCardData16>, ViewRenderer {
    /**
     * Read once in init from sushi_spacing_mini and used for all eight radii of the floating
     * container background.
     */
    private val cornerRadius: Float
    private val floatingContainer: LinearLayout?
    private val floatingDismissIcon: StaticIconView?
    private val floatingTitle: StaticTextView?
    private val floatingTriangle: ZTriangle?
    private val handler: Handler
    private val infoContainer: LinearLayout?
    private val infoPrefixImage: ZRoundedImageView?
    private val infoTitle: StaticTextView?
    private val leftTagContainer: FrameLayout?
    private val leftTagSpacing: View?
    private val prefixImage: ZRoundedImageView?
    private val ratingButton: ZButton?
    private val ratingButtonContainer: View?
    internal var cardData: ZV2ResCardData16? = null
    /**
     * Both barriers serve only as anchors when setData moves the rating button container and the
     * title between the with-rating and without-rating layouts.
     */
    private val bottomBarrier: Barrier?
    private val endBarrier: Barrier?
    private val ratingPrefixIcon: StaticIconView?
    private val ratingSnippet: RatingSnippetItem?
    private val secondaryPrefixImage: ZRoundedImageView?
    private val secondarySubtitleContainer: LinearLayout?
    private val secondarySubtitleContainerChildren: LinearLayout?
    private val secondarySuffixIcon: StaticIconView?
    private val subtitle: StaticTextView?
    private val subtitleContainer: LinearLayout?
    private val subtitleContainerShimmer: ShimmerView?
    private val title: StaticTextView?

    init {
        // Dimensions and the handler are set up before the layout is inflated, so they are ready
        // for any later step.
        cornerRadius = getResources().getDimension(R.dimen.sushi_spacing_mini)
        handler = Handler(Looper.getMainLooper())
        // Inflating with this as the root puts the layout's children inside the card, so the
        // findViewById calls below search only this card. Every looked-up view is stored as
        // nullable, and every later use goes through a safe call, so a missing id leaves that part
        // unbound instead of throwing.
        View.inflate(ctx, R.layout.v2_res_card_type_16, this)
        title = findViewById(R.id.title)
        subtitleContainer = findViewById(R.id.subtitle_container)
        subtitle = findViewById(R.id.subtitle)
        prefixImage = findViewById(R.id.prefix_image)
        infoContainer = findViewById(R.id.info_container)
        infoTitle = findViewById(R.id.info_title)
        infoPrefixImage = findViewById(R.id.info_prefix_image)
        ratingSnippet = findViewById(R.id.rating_snippet)
        ratingButton = findViewById(R.id.rating_button)
        ratingButtonContainer = findViewById(R.id.rating_button_container)
        ratingPrefixIcon = findViewById(R.id.rating_prefix_icon)
        leftTagContainer = findViewById(R.id.left_tag_container)
        leftTagSpacing = findViewById(R.id.left_tag_spacing)
        floatingContainer = findViewById(R.id.floating_container)
        floatingTitle = findViewById(R.id.floating_title)
        floatingDismissIcon = findViewById(R.id.floating_dismiss_icon)
        floatingTriangle = findViewById(R.id.floating_triangle_below)
        findViewById<Barrier>(R.id.top_container_barrier)
        bottomBarrier = findViewById(R.id.bottom_barrier)
        endBarrier = findViewById(R.id.end_barrier)
        subtitleContainerShimmer = findViewById(R.id.subtitle_container_shimmer)
        secondarySubtitleContainer = findViewById(R.id.secondary_subtitle_container)
        secondarySuffixIcon = findViewById(R.id.secondary_suffix_icon)
        secondaryPrefixImage = findViewById(R.id.secondary_prefix_image)
        secondarySubtitleContainerChildren = findViewById(R.id.secondary_subtitle_container_children)
        // A tap on the rating snippet fires the same right-button callback, with the button's
        // click action, as a tap on the button. Only the tracking payload differs: it is picked at
        // tap time from the current cardData.
        ratingSnippet?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16RightButtonClicked(cardData?.ratingContainerData?.buttonData?.clickAction) },
                it
            ) {
                // Track the rating container when it carries its own tracking data, else the button
                if (cardData?.ratingContainerData?.trackingDataList != null) {
                    cardData?.ratingContainerData
                } else {
                    cardData?.ratingContainerData?.buttonData
                }
            }
        }
        // The container and the button each get the same listener, so a tap on either one fires
        // one right-button callback with the button data as the tracking payload.
        setupButtonListener(ratingButtonContainer)
        setupButtonListener(ratingButton)
        title?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16TitleClicked(cardData?.titleContainerData?.clickAction) },
                it
            ) { cardData?.titleContainerData }
        }
        subtitleContainer?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16SubtitleClicked(cardData?.subtitleContainerData?.clickAction) },
                it
            ) { cardData?.subtitleContainerData }
        }
        infoContainer?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16InfoContainerClicked(cardData?.infoContainerData?.clickAction) },
                it
            ) { cardData?.infoContainerData }
        }
        floatingDismissIcon?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16FloatingContainerDismissed(cardData?.topContainerData?.ratingInfoData?.dismissIcon?.clickAction) },
                it
            ) { cardData?.topContainerData?.ratingInfoData }
        }
        floatingContainer?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16FloatingContainerClicked(cardData?.topContainerData?.ratingInfoData?.clickAction) },
                it
            ) { cardData?.topContainerData?.ratingInfoData }
        }
        // The card's own padding is base spacing on the left and right and femto spacing on the
        // top and bottom.
        ViewUtils.setPaddingDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto
        )
        // Both ripple colours are transparent, so the floating container stays clickable but shows
        // no visible press feedback.
        floatingContainer?.let {
            ViewUtils.setRippleColors(
                it,
                getResources().getColor(R.color.color_transparent),
                getResources().getColor(R.color.color_transparent)
            )
        }
        // A tap on the suffix icon reports that icon's own click action and tracks the icon data,
        // separate from the per-chip listeners that setData adds to the secondary subtitles.
        secondarySuffixIcon?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16SecondarySubtitleIconClicked(cardData?.secondarySubtitleContainerData?.suffixIconData?.clickAction) },
                it
            ) { cardData?.secondarySubtitleContainerData?.suffixIconData }
        }
    }

    /**
     * The shimmer takes the subtitle container's place only when isLoading is true and the id list
     * contains the literal "subtitle_container". For example, (["subtitle_container"], true) shows
     * the shimmer and hides the container, while the same list with false, a null list, or a list
     * without that id shows the container and hides the shimmer.
     */
    fun setSubtitleShimmerVisibility(shimmerViewIds: List<String?>?, isLoading: Boolean) {
        val constraintLayout = this.subtitleContainer
        val shimmerView = this.subtitleContainerShimmer
        if (isLoading && shimmerViewIds != null && shimmerViewIds.contains("subtitle_container")) {
            shimmerView?.setVisibility(View.VISIBLE)
            constraintLayout?.setVisibility(View.GONE)
            return
        }
        shimmerView?.setVisibility(View.GONE)
        constraintLayout?.setVisibility(View.VISIBLE)
    }

    /**
     * Here the tracking payload is always the button data itself, while the rating snippet's
     * listener prefers the rating container data when it has a tracking list.
     */
    private fun setupButtonListener(view: View?) {
        view?.let {
            ViewUtils.setClickListenerWithTracking(
                { interaction?.onZV2ResType16RightButtonClicked(cardData?.ratingContainerData?.buttonData?.clickAction) },
                it
            ) { this.cardData?.ratingContainerData?.buttonData }
        }
    }

    /**
     * Hook from ViewRenderer. It forwards to the View attach callback and then schedules the nudge
     * check 1000 ms later, so showNudgeInfo reads whatever cardData is bound at that moment.
     */
    override fun onAttachToWindow() {
        onAttachedToWindow()
        handler.postDelayed({ showNudgeInfo(this) }, 1000)
    }

    /**
     * Passing null as the token removes every pending runnable on this handler, so neither the
     * nudge nor any of the three tooltips can fire for a card that has left the window.
     */
    override fun onDetachFromWindow() {
        onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A null argument returns at once, leaving the previous cardData and all views as they were.
     * For non-null data, each section is either filled and made visible or set to GONE, so a
     * section shown by an earlier bind does not linger when the new data lacks it.
     */
    override fun setData(data: ZV2ResCardData16?) {
        if (data == null) {
            return
        }
        // This must be stored first, because the helper calls and lambdas below read this.cardData
        // rather than the data parameter.
        this.cardData = data
        val leftTagData = data.topContainerData?.leftTagData
        val tag = leftTagContainer
        val tag2 = leftTagSpacing
        if (leftTagData != null) {
            // This is captured by the interactor below, so rail clicks report this bind's tag
            // action even after cardData is replaced.
            val currentLeftTagData = this.cardData?.topContainerData?.leftTagData
            tag?.visibility = View.VISIBLE
            tag2?.visibility = View.VISIBLE
            // The frame is emptied before a new rail is added, so repeated binds do not stack
            // rails.
            tag?.removeAllViews()
            tag?.let { frameLayout ->
                val context = frameLayout.getContext()
                val infoRailInteractor = object : InfoRailType4View.InfoRailInteractor {
                    // Each click the inner rail reports fires the callback directly and also
                    // installs the click listener on the frame.
                    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
                        interaction?.onZV2ResType16LeftTagContainerClicked(currentLeftTagData?.clickAction)
                        ViewUtils.setClickListenerWithTracking(
                            { interaction?.onZV2ResType16LeftTagContainerClicked(currentLeftTagData?.clickAction) },
                            frameLayout
                        ) { currentLeftTagData }
                    }

                    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {}
                    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String, view: View?) {}
                }
                // A new rail view is built on every bind and given the interactor above; its
                // setData receives the captured tag data.
                val infoRailType4View = InfoRailType4View(context, null, 0, infoRailInteractor)
                infoRailType4View.setData(currentLeftTagData)
                frameLayout.addView(infoRailType4View)
            }
        } else {
            tag?.visibility = View.GONE
            tag2?.visibility = View.GONE
        }
        // The floating bubble and its triangle are shown together when rating info exists and
        // hidden together when it does not.
        val ratingInfoData: RatingInfoData? = this.cardData?.topContainerData?.ratingInfoData
        val constraintLayout = this.floatingContainer
        val zTriangle = this.floatingTriangle
        if (ratingInfoData != null) {
            constraintLayout?.setVisibility(View.VISIBLE)
            zTriangle?.setVisibility(View.VISIBLE)
            // The bubble colour is parsed from ratingInfoData.bgColor and falls back to the
            // COLOR_SURFACE_ELEVATED token when parsing yields null. The triangle below resolves
            // the same colour the same way, so the pointer matches the bubble.
            constraintLayout?.let { frameLayout ->
                ViewUtils.setBackgroundWithRadii(
                    frameLayout,
                    ViewUtils.parseColor(
                        getContext(),
                        this.cardData?.topContainerData?.ratingInfoData?.bgColor
                    ) ?: ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_SURFACE_ELEVATED),
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
            }
            floatingTitle?.let { staticTextView ->
                StaticTextViewUtils.setTextData(
                    staticTextView,
                    ZTextData.create(11, this.cardData?.topContainerData?.ratingInfoData?.title)
                )
            }
            floatingDismissIcon?.let { staticIconView ->
                StaticTextViewUtils.setIconData(
                    staticIconView,
                    this.cardData?.topContainerData?.ratingInfoData?.dismissIcon
                )
            }
            // The base spacing sets the triangle's width, and its height is derived from that
            // width.
            val dimensionPixelSize = ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_base, getContext())
            zTriangle?.setColor(
                ViewUtils.parseColor(
                    getContext(),
                    this.cardData?.topContainerData?.ratingInfoData?.bgColor
                ) ?: ViewUtils.getColorFromToken(getContext(), ColorToken.COLOR_SURFACE_ELEVATED)
            )
            zTriangle?.let {
                val layoutParams = it.getLayoutParams()
                if (layoutParams != null) {
                    // Height of an equilateral triangle whose base is the spacing width
                    layoutParams.height = (sqrt(3.0f) / 2.0f * dimensionPixelSize).toInt()
                    // For example, a 16 px base spacing gives a height of 0.866 × 16 = 13.86,
                    // which toInt truncates to 13 px.
                    layoutParams.width = dimensionPixelSize
                }
                it.setLayoutParams(layoutParams)
            }
        } else {
            constraintLayout?.visibility = View.GONE
            zTriangle?.visibility = View.GONE
        }
        title?.let { staticTextView2 ->
            StaticTextViewUtils.setTextData(
                staticTextView2,
                ZTextData.create(48, this.cardData?.titleContainerData?.titleData),
                0
            )
        }
        // When present, the subtitle row gets its text (one line, ending in an ellipsis), drawable
        // padding and prefix image. Otherwise the row is hidden.
        val subtitleContainerData: TitleContainerData? = this.cardData?.subtitleContainerData
        if (subtitleContainerData != null) {
            subtitleContainer?.setVisibility(View.VISIBLE)
            subtitle?.let { staticTextView3 ->
                StaticTextViewUtils.setTextData(
                    staticTextView3,
                    ZTextData.create(
                        14,
                        this.cardData?.subtitleContainerData?.titleData,
                        maxLines = 1,
                        ellipsize = TextUtils.TruncateAt.END
                    )
                )
            }
            subtitle?.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            prefixImage?.let { zRoundedImageView ->
                ViewUtils.setImageData(
                    zRoundedImageView,
                    this.cardData?.subtitleContainerData?.prefixImage,
                    null
                )
            }
            // Each bind that has subtitle data posts another check 1000 ms later;
            // showSubtitleTooltip then confirms tooltip data, window attachment and visibility
            // before asking interaction to show anything.
            handler.postDelayed({ showSubtitleTooltip(this) }, 1000)
        } else {
            subtitleContainer?.visibility = View.GONE
        }
        val infoContainerData: TitleContainerData? = this.cardData?.infoContainerData
        if (infoContainerData != null) {
            infoContainer?.visibility = View.VISIBLE
            infoTitle?.let { staticTextView4 ->
                StaticTextViewUtils.setTextData(
                    staticTextView4,
                    ZTextData.create(
                        14,
                        this.cardData?.infoContainerData?.titleData,
                        maxLines = 1,
                        ellipsize = TextUtils.TruncateAt.END
                    )
                )
            }
            // The info row uses the same one-line, ellipsized text and mini drawable padding as
            // the subtitle row.
            infoTitle?.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            infoPrefixImage?.let { zRoundedImageView2 ->
                ViewUtils.setImageData(
                    zRoundedImageView2,
                    this.cardData?.infoContainerData?.prefixImage,
                    null
                )
            }
            // The info tooltip check is posted the same way as the subtitle one and only when info
            // data exists.
            handler.postDelayed({ showInfoTooltip(this) }, 1000)
        } else {
            infoContainer?.visibility = View.GONE
        }
        // The snippet is shown only when both the rating data and the view exist. Before binding,
        // a V2TagRatingData is changed in place to the small tag size and its title font is
        // cleared, so the caller's data object is modified too.
        val ratingSnippetData = this.cardData?.ratingContainerData?.ratingData
        if (ratingSnippetData != null && ratingSnippet != null) {
            ratingSnippet.visibility = View.VISIBLE
            (ratingSnippetData.ratingData as? V2TagRatingData)?.tagSize = RATING_DIMEN_TYPES.DIMEN_SMALL
            (ratingSnippetData.ratingData as? V2TagRatingData)?.titleData?.font = null
            ratingSnippet.setRatingSnippetItem(ratingSnippetData)
        } else {
            ratingSnippet?.visibility = View.GONE
        }
        // The button and its container are shown or hidden together; the prefix icon is also
        // hidden when there is no button data.
        val ratingButtonData = this.cardData?.ratingContainerData?.buttonData
        if (ratingButtonData != null) {
            ratingButton?.visibility = View.VISIBLE
            ratingButtonContainer?.visibility = View.VISIBLE
            ratingButton?.setButtonData(this.cardData?.ratingContainerData?.buttonData)
            val icon = this.cardData?.ratingContainerData?.buttonData?.prefixIcon
            val constraintLayout4 = this.ratingButtonContainer
            // With a prefix icon, the container's margin uses sushi_spacing_mini, and the icon's
            // own margin is pico when the button has text or femto when the text is null or empty.
            // Without an icon, the container's margin uses sushi_spacing_micro.
            if (icon != null) {
                ratingPrefixIcon?.visibility = View.VISIBLE
                ratingPrefixIcon?.let { icon3 ->
                    StaticTextViewUtils.setIconData(
                        icon3,
                        this.cardData?.ratingContainerData?.buttonData?.prefixIcon,
                        defaultColor = androidx.core.content.ContextCompat.getColor(context, R.color.sushi_grey_700)
                    )
                }
                constraintLayout4?.let { cl ->
                    ViewUtils.setMarginDimens(cl, null, R.dimen.sushi_spacing_mini, null, null)
                }
                if (!this.cardData?.ratingContainerData?.buttonData?.text.isNullOrEmpty()) {
                    ratingPrefixIcon?.let { icon5 ->
                        ViewUtils.setMarginDimens(icon5, null, null, null, R.dimen.sushi_spacing_pico)
                    }
                } else {
                    ratingPrefixIcon?.let { icon4 ->
                        ViewUtils.setMarginDimens(icon4, null, null, null, R.dimen.sushi_spacing_femto)
                    }
                }
            } else {
                ratingPrefixIcon?.visibility = View.GONE
                constraintLayout4?.let { cl2 ->
                    ViewUtils.setMarginDimens(cl2, null, R.dimen.sushi_spacing_micro, null, null)
                }
            }
            val ratingData = this.cardData?.ratingContainerData?.ratingData
            val constraintLayout2 = this.title
            // Without a rating the button sits at the bottom and the title spans to the parent end
            if (ratingData == null) {
                constraintLayout4?.let { cl3 ->
                    val layoutParams2 = cl3.layoutParams as ConstraintLayout.LayoutParams
                    // The -1 fallback is ConstraintLayout's UNSET, so a missing barrier leaves no
                    // bottom constraint. A bias of 1.0 pins the container to the bottom of its
                    // vertical constraints.
                    layoutParams2.bottomToBottom = bottomBarrier?.id ?: -1
                    layoutParams2.verticalBias = 1.0f
                    cl3.layoutParams = layoutParams2
                }
                constraintLayout2?.let { cl4 ->
                    val layoutParams3 = cl4.layoutParams as ConstraintLayout.LayoutParams
                    // endToStart is cleared and endToEnd is set to 0, ConstraintLayout's
                    // PARENT_ID, so the title's end is tied to the parent.
                    layoutParams3.endToStart = -1
                    layoutParams3.endToEnd = 0
                    cl4.layoutParams = layoutParams3
                }
            } else {
                // With a rating, the container's bottom constraint is removed and its bias is set
                // to 0.5 to centre it, and the title ends at the start of end_barrier, or has no
                // end-to-start constraint if the barrier is missing. Each branch reassigns
                // layoutParams so the new constraints trigger a layout.
                constraintLayout4?.let { cl5 ->
                    val layoutParams4 = cl5.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams4.bottomToBottom = -1
                    layoutParams4.verticalBias = 0.5f
                    cl5.layoutParams = layoutParams4
                }
                constraintLayout2?.let { cl6 ->
                    val layoutParams5 = cl6.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams5.endToStart = endBarrier?.id ?: -1
                    layoutParams5.endToEnd = -1
                    cl6.layoutParams = layoutParams5
                }
            }
            // A font from the data sets the button size through the font's size type converted to
            // pixels; without one, sushi_textsize_050 is used. Both values are already in pixels,
            // so the unit is COMPLEX_UNIT_PX.
            val font = this.cardData?.ratingContainerData?.buttonData?.font
            if (font != null) {
                val textSizeType = ViewUtils.getFontSizeType(font)
                ratingButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getTextSizePx(ZTextView.Companion, textSizeType, getResources()))
            } else {
                ratingButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sushi_textsize_050))
            }
        } else {
            ratingButton?.visibility = View.GONE
            ratingButtonContainer?.visibility = View.GONE
            ratingPrefixIcon?.visibility = View.GONE
        }
        // This is posted on every bind, even without rating data; showRatingTooltip returns early
        // when there is no tooltip data.
        handler.postDelayed({ showRatingTooltip(this) }, 1000)
        val secondarySubtitleContainerData: SecondarySubtitleContainerData? = this.cardData?.secondarySubtitleContainerData
        if (secondarySubtitleContainerData == null) {
            secondarySubtitleContainer?.visibility = View.GONE
        } else {
            secondarySubtitleContainer?.visibility = View.VISIBLE
            secondaryPrefixImage?.let { zRoundedImageView3 ->
                ViewUtils.setImageData(
                    zRoundedImageView3,
                    this.cardData?.secondarySubtitleContainerData?.prefixImageData,
                    null
                )
            }
            secondarySuffixIcon?.let { imageView3 ->
                StaticTextViewUtils.setIconData(
                    imageView3,
                    this.cardData?.secondarySubtitleContainerData?.suffixIconData
                )
            }
            // When the chip list is null or empty, only the children row is hidden; the secondary
            // container itself stays visible with its prefix image and suffix icon.
            val horizontalSubtitles = this.cardData?.secondarySubtitleContainerData?.horizontalSubtitles
            val linearLayout = this.secondarySubtitleContainerChildren
            if (horizontalSubtitles != null && !horizontalSubtitles.isEmpty()) {
                linearLayout?.setVisibility(View.VISIBLE)
                // The old chips are removed first, so each bind rebuilds the row from the current
                // list.
                linearLayout?.removeAllViews()
                linearLayout?.getContext()?.let { containerContext ->
                    val subtitleCount: Int = this.cardData?.secondarySubtitleContainerData?.horizontalSubtitles?.size ?: 0
                    // This adds up the natural width of each chip so the row width can be
                    // estimated before layout.
                    var totalWidth = 0
                    this.cardData?.secondarySubtitleContainerData?.horizontalSubtitles?.forEachIndexed { index, subtitleData ->
                        val staticTextView5 = StaticTextView(containerContext)
                        staticTextView5.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        staticTextView5.setGravity(Gravity.CENTER_VERTICAL)
                        // Each chip gets nano spacing in the third margin slot. The width estimate
                        // later adds nano × count to cover these gaps.
                        ViewUtils.setMarginDimens(
                            staticTextView5,
                            null,
                            null,
                            R.dimen.sushi_spacing_nano,
                            null
                        )
                        staticTextView5.setMaxLines(1)
                        StaticTextViewUtils.setTextData(
                            staticTextView5,
                            ZTextData.create(
                                14,
                                subtitleData.titleData,
                                maxLines = 1,
                                ellipsize = TextUtils.TruncateAt.END
                            ),
                            0
                        )
                        // Padding and a rounded background are applied only to chips with a
                        // bgColor. The colour falls back to the default background colour if
                        // parsing fails, and the radius is the item's dp value converted to
                        // pixels, or the micro spacing offset when that value is null.
                        if (subtitleData.bgColor != null) {
                            ViewUtils.setPaddingDimens(
                                staticTextView5,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_nano,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_nano
                            )
                            val bgColor = ViewUtils.parseColor(staticTextView5.getContext(), subtitleData.bgColor)
                                ?: ViewUtils.getDefaultBgColor(staticTextView5.getContext())
                            val itemCornerRadius = subtitleData.cornerRadius
                            ViewUtils.setRoundedBackground(
                                (if (itemCornerRadius != null) ViewUtils.dpToPx(itemCornerRadius).toFloat() else staticTextView5.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()),
                                bgColor,
                                staticTextView5
                            )
                        }
                        // Measuring with UNSPECIFIED in both directions gives the chip's natural
                        // width. If measuring throws, the chip adds nothing to totalWidth.
                        try {
                            staticTextView5.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            totalWidth += staticTextView5.getMeasuredWidth()
                        } catch (e: Exception) {
                        }
                        // Only the last chip is given END ellipsizing.
                        if (index == subtitleCount - 1) {
                            staticTextView5.setEllipsize(TextUtils.TruncateAt.END)
                        }
                        // The clickable foreground is added only for chips that have an action,
                        // but every chip gets a listener; a tap on a chip without an action
                        // reports null.
                        if (subtitleData.clickAction != null) {
                            SnippetViewUtils.setClickableForeground(staticTextView5)
                        }
                        ViewUtils.setClickListenerWithTracking(
                            { interaction?.onZV2ResType16SecondarySubtitleClicked(subtitleData.clickAction) },
                            staticTextView5
                        ) { subtitleData }
                        linearLayout.addView(staticTextView5)
                    }
                    // For example, three chips of 60, 80 and 50 px with nano spacing of 4 px give
                    // 4 × 3 + 190 = 202 px.
                    val dimensionPixelSize2: Int = getContext().getResources().getDimensionPixelSize(R.dimen.sushi_spacing_nano) * subtitleCount + totalWidth
                    secondarySubtitleContainer?.let { linearLayout2 ->
                        ViewUtils.runAfterLayout(linearLayout2) {
                            val measuredWidth: Int = secondarySubtitleContainer?.getMeasuredWidth() ?: 0
                            // Width left for the subtitles after the side spacings
                            val availableWidth = if (measuredWidth == 0) {
                                0
                            } else {
                                val dimensionPixelSize = containerContext.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_extra) * 2
                                measuredWidth - (containerContext.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_mini) * 2 + dimensionPixelSize)
                            }
                            val layoutParams6 = secondarySubtitleContainerChildren?.getLayoutParams() as? LinearLayout.LayoutParams
                            // For example, with a measured width of 400, mini spacing of 8 and
                            // extra spacing of 24, the available width is 400 − (16 + 48) = 336,
                            // so a 202 px estimate takes the wrap_content branch. A measured width
                            // of 0 gives 0, so any positive estimate takes the weighted branch.
                            if (dimensionPixelSize2 > availableWidth) {
                                // With zero width and weight 1 the children row takes only the
                                // space left in its LinearLayout parent, rather than its full
                                // content width.
                                layoutParams6?.width = 0
                                layoutParams6?.weight = 1.0f
                            } else {
                                layoutParams6?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                layoutParams6?.weight = 0.0f
                            }
                            secondarySubtitleContainerChildren?.setLayoutParams(layoutParams6)
                        }
                    }
                }
            } else {
                linearLayout?.visibility = View.GONE
            }
        }
        // Called with false, this always hides the shimmer and makes the subtitle container
        // visible. The following check must run after it, or cards without subtitle data would
        // keep an empty visible subtitle container.
        setSubtitleShimmerVisibility(this.cardData?.shimmerViewIds, false)
        if (this.cardData?.subtitleContainerData == null) {
            subtitleContainer?.visibility = View.GONE
        }
        // The foreground is set when there is an action and cleared otherwise, so a bind without
        // an action removes the one left by an earlier bind. The subtitle container follows the
        // same rule below.
        if (this.cardData?.titleContainerData?.clickAction != null) {
            SnippetViewUtils.setClickableForeground(title)
        } else {
            SnippetViewUtils.clearClickableForeground(title)
        }
        if (this.cardData?.subtitleContainerData?.clickAction != null) {
            SnippetViewUtils.setClickableForeground(subtitleContainer)
        } else {
            SnippetViewUtils.clearClickableForeground(subtitleContainer)
        }
        // The impression fires once per data object: isTracked is set on that object after the
        // callback, so rebinding the same instance stays silent, while a new instance whose flag
        // is false fires again.
        val trackedData = this.cardData
        if (trackedData != null && !trackedData.isTracked) {
            interaction?.onZV2ResType16Impression(this.cardData?.impressionAction)
            this.cardData?.isTracked = true
        }
    }

    /**
     * Callbacks receive the action item from the current cardData, and it is null whenever that
     * part of the data has no action.
     */
    interface Interaction {
        fun onZV2ResType16FloatingContainerClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16FloatingContainerDismissed(actionItemData: ActionItemData?)
        fun onZV2ResType16Impression(actionItemData: ActionItemData?)
        fun onZV2ResType16InfoContainerClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16LeftTagContainerClicked(actionItemData: ActionItemData?)
        /**
         * The anchor passed here is always the subtitle container.
         */
        fun onZV2ResType16NudgeVisible(view: View, nudgeInfoData: NudgeInfoData)
        fun onZV2ResType16RightButtonClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16SecondarySubtitleClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16SecondarySubtitleIconClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?)
        fun onZV2ResType16TitleClicked(actionItemData: ActionItemData?)
        /**
         * This receives the view to anchor the tooltip to and its data; the card calls it only
         * from the delayed checks below.
         */
        fun showTooltip(view: View, zTooltipDataContainer: ZTooltipDataContainer)
    }

    /**
     * These helpers take the card as a parameter and run from the handler 1000 ms after being
     * posted, so every field they read is the card's state at run time.
     */
    companion object {
        val DEFAULT_ZERO: Int

        /**
         * Returns without effect when there is no nudge data or no subtitle container. Unlike the
         * tooltip helpers, it checks neither window attachment nor visibility.
         */
        private fun showNudgeInfo(zV2ResCardType16: ZV2ResCardType16) {
            val nudgeInfoData: NudgeInfoData = zV2ResCardType16.cardData?.nudgeInfoData ?: return
            val subtitleContainer = zV2ResCardType16.subtitleContainer ?: return
            zV2ResCardType16.interaction?.onZV2ResType16NudgeVisible(subtitleContainer, nudgeInfoData)
        }

        /**
         * All three guards are checked at run time: tooltip data must exist, the root view must be
         * attached to a window, and the subtitle container must still be VISIBLE.
         */
        private fun showSubtitleTooltip(zV2ResCardType16: ZV2ResCardType16) {
            val tooltipData: ZTooltipDataContainer = zV2ResCardType16.cardData?.subtitleContainerData?.tooltipData ?: return
            if (!zV2ResCardType16.getRootView().isAttachedToWindow()) {
                return
            }
            val subtitleContainer2 = zV2ResCardType16.subtitleContainer
            if (subtitleContainer2 != null && subtitleContainer2.visibility == View.VISIBLE) {
                zV2ResCardType16.interaction?.showTooltip(subtitleContainer2, tooltipData)
            }
        }

        private fun showRatingTooltip(zV2ResCardType16: ZV2ResCardType16) {
            val tooltipData: ZTooltipDataContainer = zV2ResCardType16.cardData?.ratingContainerData?.tooltipData ?: return
            // The tooltip's id is cleared on the bound data object before the attachment check, so
            // it is reset even when no tooltip ends up being shown.
            tooltipData.id = null
            if (!zV2ResCardType16.getRootView().isAttachedToWindow()) {
                return
            }
            val ratingSnippet = zV2ResCardType16.ratingSnippet
            if (ratingSnippet != null && ratingSnippet.visibility == View.VISIBLE) {
                zV2ResCardType16.interaction?.showTooltip(ratingSnippet, tooltipData)
            }
        }

        /**
         * This has the same guards as the subtitle tooltip but anchors on the info container.
         */
        private fun showInfoTooltip(zV2ResCardType16: ZV2ResCardType16) {
            val tooltipData: ZTooltipDataContainer = zV2ResCardType16.cardData?.infoContainerData?.tooltipData ?: return
            if (!zV2ResCardType16.getRootView().isAttachedToWindow()) {
                return
            }
            val infoContainer = zV2ResCardType16.infoContainer
            if (infoContainer != null && infoContainer.visibility == View.VISIBLE) {
                zV2ResCardType16.interaction?.showTooltip(infoContainer, tooltipData)
            }
        }

        init {
            DEFAULT_ZERO = 0
        }
    }
}
