/*
 * Renders a promo card from a PromoSnippetDataType3: a title block with optional prefix image and
 * code tag, an expandable details list, and a bottom apply strip that switches between shimmer,
 * loader and button. The constructor inflates the layout, looks up each child once, styles the
 * card and its left strip, and wires click listeners that read the bound data at click time and
 * forward to the optional PromoCardInteraction. setData stores the data and then sets every
 * child's text, colors and visibility from it. The know-more listener flips the accordion flag on
 * that same data object and binds it again, and the rebinded flag decides whether the details list
 * fades in.
 */
package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.listeners.PromoCardInteraction
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.LegacyAnimationUtil

/**
 * The JvmOverloads constructors allow inflation from XML, where interaction stays null; with no
 * interaction, clicks that forward do nothing, and only the local nudge and expand behaviour
 * remain.
 */
class PromoCardType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: PromoCardInteraction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<PromoSnippetDataType3> {
    /**
     * Holds the last non-null data passed to setData. Before the first bind it is null: a card
     * click then falls through to the nudge branch, and the other listeners do nothing.
     */
    internal var data: PromoSnippetDataType3? = null
    /**
     * Delegates to the data property reference, so reading or writing currentData reads or writes
     * data itself; the two names always share one value.
     */
    internal var currentData by ::data

    /**
     * Dimensions are resolved once at construction. The Float spacings used as padding are later
     * truncated with toInt.
     */
    private val spacingFemto: Float = resources.getDimension(R.dimen.sushi_spacing_femto)
    private val spacingMini: Float = resources.getDimension(R.dimen.sushi_spacing_mini)
    private val spacingBase: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val drawablePadding: Int = resources.getDimensionPixelSize(R.dimen.dimen_10)
    private val defaultSurfaceColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    private val defaultBorderColor: Int = ContextCompat.getColor(context, R.color.sushi_blue_200)
    private val spacingMacro: Float = resources.getDimension(R.dimen.sushi_spacing_macro)
    private val spacingExtra: Float = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_four)
    private val tagStrokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
    private val iconPadding: Int = getDimensionOffset(R.dimen.sushi_spacing_macro)

    /**
     * Every child is nullable because findViewById returns null when the layout lacks that id; all
     * later uses go through safe calls, so a missing child is simply skipped.
     */
    private val leftStrip: View?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val subtitle2View: ZTextView?
    private val promoContainer: LinearLayout?
    private val displayCodeTitle: ZTextView?
    private val knowMoreButton: ZButton?
    private val applyButton: ZTextView?
    private val prefixImage: ZRoundedImageView?
    private val bottomShimmer: ShimmerView?
    private val promoDetailsContainer: ConstraintLayout?
    private val promoDetailsListing: MultiLineTextSnippetType5?
    private val rootViewC1: ConstraintLayout?
    private val applyButtonContainer: FrameLayout?
    private val progressView: ZProgressView?

    init {
        // The strip's corner radius and the card elevation come from the same dimension.
        val stripCornerRadius: Float = resources.getDimension(R.dimen.sushi_spacing_nano)
        val cardElevation: Float = resources.getDimension(R.dimen.sushi_spacing_nano)

        View.inflate(context, R.layout.layout_promo_card_type_3, this)
        // Setting the id after inflation replaces any id supplied through attrs.
        id = R.id.root_view

        leftStrip = findViewById(R.id.left_strip)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        promoContainer = findViewById(R.id.promo_container)
        displayCodeTitle = findViewById(R.id.display_code_title)
        knowMoreButton = findViewById(R.id.know_more_button)
        applyButton = findViewById(R.id.apply_button)
        prefixImage = findViewById(R.id.prefix_image)
        bottomShimmer = findViewById(R.id.promo_bottom_container_shimmer)
        promoDetailsContainer = findViewById(R.id.promoDetailsContainer)
        promoDetailsListing = findViewById(R.id.promoDetailsListing)
        rootViewC1 = findViewById(R.id.root_view_c1)
        applyButtonContainer = findViewById(R.id.apply_button_container)
        progressView = findViewById(R.id.progress)

        // Together with clipToOutline below, this keeps children inside the card's rounded
        // outline.
        clipChildren = true
        clipToPadding = true

        ViewUtils2.applyElevation(this, cardElevation, null, null)
        clipToOutline = true
        // Going by the eight-value order used for the bottom strip further down, the strip's
        // top-left and bottom-left corners get spacingFemto and its top-right and bottom-right
        // corners get stripCornerRadius.
        ViewUtils2.setBackgroundWithRadii(
            leftStrip,
            ContextCompat.getColor(context, R.color.sushi_blue_500),
            floatArrayOf(
                spacingFemto,
                spacingFemto,
                stripCornerRadius,
                stripCornerRadius,
                stripCornerRadius,
                stripCornerRadius,
                spacingFemto,
                spacingFemto
            )
        )

        setOnClickListener { onCardClicked() }
        // The scale animator reacts to the apply button's pressed state.
        applyButton?.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Forwards only when the bound data has a top container; the whole data object is passed,
        // not the container.
        promoContainer?.setOnClickListener { data?.topContainer?.let { interaction?.onPromoCardClicked(data) } }
        // Toggles the accordion in place, with a null flag counting as collapsed, so the first
        // press expands. Clearing rebinded before re-binding the same object makes setData fade
        // the list in and relabel the button. Without accordion data nothing happens.
        knowMoreButton?.setOnClickListener {
            val expandableDetailsData = data?.topContainer?.accordianData
            if (expandableDetailsData != null) {
                expandableDetailsData.isExpanded = !(expandableDetailsData.isExpanded ?: false)
                data?.rebinded = false
                setData(data)
            }
        }
        // Forwards only when the bottom container carries a click action; the listener passes the
        // data, not the action.
        applyButton?.setOnClickListener {
            data?.bottomContainer?.clickAction?.let { interaction?.onApplyPromoClicked(data) }
        }

        SnippetViewUtils.applyBackground(
            this,
            R.color.sushi_indigo_050,
            backgroundAttr = R.attr.color_background_secondary
        )
    }

    /**
     * The when branches are checked in order. An action of type "apply_promo_code" applies the
     * promo, "nudge_bottom_container" shakes the subtitle, and any other action goes to
     * resolveClickAction. Only when there is no action does an enabled voucher apply; a disabled
     * or missing voucher nudges.
     */
    fun onCardClicked() {
        // While the loader shows, card clicks start nothing.
        if (data?.showLoader == true) {
            return
        }
        val actionItemData = data?.actionItemData
        when {
            actionItemData?.actionType == "apply_promo_code" -> {
                interaction?.onApplyPromoClicked(data)
            }
            actionItemData?.actionType == "nudge_bottom_container" -> {
                // A new nudge animator is built for each click.
                LegacyAnimationUtil.getNudgeAnimator(subtitleView).start()
            }
            actionItemData != null -> {
                interaction?.resolveClickAction(data, actionItemData)
            }
            data?.voucher?.isEnabled == true -> {
                interaction?.onApplyPromoClicked(data)
            }
            else -> {
                LegacyAnimationUtil.getNudgeAnimator(subtitleView).start()
            }
        }
    }

    /**
     * A null argument is ignored, so the previous data and view state remain.
     */
    override fun setData(newData: PromoSnippetDataType3?) {
        if (newData == null) {
            return
        }

        // Stored first because every read below goes through data.
        data = newData

        val titleZTextData: ZTextData? = ZTextData.build(
            type = 25,
            textData = data?.topContainer?.titleData,
            colorAttr = R.attr.color_text_default
        )
        ViewUtils2.setTextData(titleView, titleZTextData)

        val subtitleZTextData: ZTextData? = ZTextData.build(
            type = 23,
            textData = data?.topContainer?.subtitleData,
            colorFace = R.color.sushi_blue_500
        )
        ViewUtils2.setTextData(subtitleView, subtitleZTextData)

        val subtitle2TextData = data?.topContainer?.subtitle2Data
        // Subtitle 2 is hidden when its text is null or empty.
        if (subtitle2TextData?.text.isNullOrEmpty()) {
            subtitle2View?.visibility = View.GONE
        } else {
            val subtitle2ZTextData: ZTextData? = ZTextData.build(
                type = 23,
                textData = subtitle2TextData,
                colorFace = R.color.sushi_grey_500
            )
            ViewUtils2.setTextData(subtitle2View, subtitle2ZTextData)
        }

        // The data's border color falls back to the default blue; the same rule is reused for the
        // apply strip so both outlines match.
        val borderColor = ViewUtils2.getColorFromData(context, data?.borderColor) ?: defaultBorderColor
        ViewUtils2.setRoundedRectBackground(
            this,
            defaultSurfaceColor,
            spacingExtra,
            borderColor,
            strokeWidth,
            null
        )

        ViewUtils2.setShadowColors(this, ContextCompat.getColor(context, R.color.sushi_grey_400), ContextCompat.getColor(context, R.color.sushi_grey_400))

        // apply mutates the image data held in the bound object: grayscale only when
        // voucher.isEnabled is exactly false; a null flag or null voucher clears any earlier
        // filter.
        val imageData = data?.topContainer?.imageData?.apply {
            imageFilter = if (data?.voucher?.isEnabled == false) ImageFilter("grayscale", null) else null
        }
        // Without image data, or without the image view, the prefix image is hidden.
        if (imageData != null && prefixImage != null) {
            SnippetViewUtils.loadImage(imageData, prefixImage, R.dimen.size22)
        } else {
            prefixImage?.visibility = View.GONE
        }

        val promoContainerData = data?.topContainer?.displayCode
        if (promoContainerData != null) {
            promoContainer?.visibility = View.VISIBLE
            // A tag with a border color gets mini padding plus its own fill, radius and thicker
            // stroke; one without gets femto padding on a flat surface fill.
            if (promoContainerData.borderColor != null) {
                promoContainer?.let {
                    it.setPadding(
                        spacingMini.toInt(),
                        spacingMini.toInt(),
                        spacingMini.toInt(),
                        spacingMini.toInt()
                    )

                    val bgColor =
                        ViewUtils2.getColorFromData(context, promoContainerData.tagColorData)
                            ?: defaultSurfaceColor
                    // The data's corner radius is used as-is; spacingMacro applies only when it is
                    // null.
                    val roundedCorners =
                        promoContainerData.cornerRadius?.toFloat() ?: spacingMacro

                    val tagBorderColor =
                        ViewUtils2.getColorFromData(context, promoContainerData.borderColor)
                            ?: defaultBorderColor
                    ViewUtils2.setRoundedRectBackground(
                        it,
                        bgColor,
                        roundedCorners,
                        tagBorderColor,
                        tagStrokeWidth,
                        null
                    )
                }
            } else {
                promoContainer?.let {
                    it.setPadding(
                        spacingFemto.toInt(),
                        spacingFemto.toInt(),
                        spacingFemto.toInt(),
                        spacingFemto.toInt()
                    )
                    it.setBackgroundColor(defaultSurfaceColor)
                }
            }
            // If the tag's title view is missing, the whole tag is hidden even though its data
            // exists.
            if (displayCodeTitle != null) {
                ViewUtils2.setTextData(
                    displayCodeTitle,
                    ZTextData.build(
                        type = 33,
                        textData = promoContainerData.tagText,
                        colorFace = R.color.sushi_grey_800
                    )
                )
            } else {
                promoContainer?.visibility = View.GONE
            }
        } else {
            promoContainer?.visibility = View.GONE
        }

        val expandableDetailsData = data?.topContainer?.accordianData
        val detailsTitle = expandableDetailsData?.items
        // The button and details are driven only when the accordion has at least one item.
        if (!detailsTitle.isNullOrEmpty()) {
            val isExpanded = expandableDetailsData?.isExpanded == true
            // The label shows the opposite state: expanded shows collapsedButtonData, collapsed
            // shows expandedButtonData. A null flag counts as collapsed.
            knowMoreButton?.setButtonData(
                if (isExpanded) expandableDetailsData?.collapsedButtonData else expandableDetailsData?.expandedButtonData,
                R.dimen.dimen_0
            )
            val buttonPadding: Int = getDimensionSize(R.dimen.sushi_spacing_mini)
            knowMoreButton?.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            knowMoreButton?.setCompoundDrawablePadding(iconPadding)
            knowMoreButton?.visibility = View.VISIBLE
            promoDetailsContainer?.visibility = if (isExpanded) VISIBLE else GONE

        } else {
            // With no accordion items both the details and the button are hidden. The other
            // branch makes the button visible again.
            promoDetailsContainer?.visibility = View.GONE
            knowMoreButton?.visibility = View.GONE
        }

        val bottomContainerData = data?.bottomContainer
        // The apply strip is shown only when a bottom container exists, but the styling below runs
        // either way.
        if (bottomContainerData == null) {
            applyButtonContainer?.visibility = View.GONE
        } else {
            applyButtonContainer?.visibility = View.VISIBLE
        }
        applyButton?.setCompoundDrawablePadding(iconPadding)
        applyButtonContainer?.apply {
            // The strip fill falls back to white, and its border uses the same fallback as the
            // card.
            val bgColor = ViewUtils2.getColorFromData(context, data?.bottomContainer?.bgColor)
                ?: ThemeUtils.getColor(context, R.color.sushi_white)
            val consideredBorderColor =
                ViewUtils2.getColorFromData(
                    context,
                    data?.borderColor
                ) ?: defaultBorderColor
            // Only the bottom corners are rounded
            ViewUtils2.setBackgroundWithRadiiAndStroke(
                this,
                bgColor,
                floatArrayOf(0f, 0f, 0f, 0f, spacingExtra, spacingExtra, spacingExtra, spacingExtra),
                consideredBorderColor,
                strokeWidth,
                null,
                null
            )
        }

        applyButton?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.build(
                    type = 44,
                    textData = data?.bottomContainer?.title
                )
            )
        }

        // The button gets the same fill as the strip; with no color it is transparent, so the
        // strip's white fallback shows through.
        applyButton?.setBackgroundColor(
            ViewUtils2.getColorFromData(
                context,
                data?.bottomContainer?.bgColor
            ) ?: ContextCompat.getColor(context, R.color.color_transparent)
        )

        // Read once; this value alone decides the loader block below.
        val isLoaderShowing = data?.showLoader
        data?.showLoader = isLoaderShowing

        // Show the shimmer until the voucher's additional info has been fetched
        if (data?.voucher?.shouldFetchAdditionalInfo == true && data?.voucher?.isAdditionalInfoFetched == false) {
            // The shimmer replaces both the apply button and the subtitle. The check needs
            // isAdditionalInfoFetched to be exactly false, so a null flag is treated as fetched.
            bottomShimmer?.visibility = View.VISIBLE
            applyButton?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
        } else {
            bottomShimmer?.visibility = View.GONE
            applyButton?.visibility = View.VISIBLE
            subtitleView?.visibility =
                if (data?.topContainer?.subtitleData?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // This block runs after the shimmer block and overrides its button visibility. INVISIBLE
        // keeps the button's layout space while the progress view shows, so the strip keeps its
        // size.
        if (isLoaderShowing == true) {
            progressView?.visibility = View.VISIBLE
            applyButton?.visibility = View.INVISIBLE
        } else {
            progressView?.visibility = View.GONE
            // When no loader shows, the apply button stays hidden while the shimmer block above
            // hid it for the additional info fetch, and is visible otherwise.
            applyButton?.visibility =
                if (data?.voucher?.shouldFetchAdditionalInfo == true && data?.voucher?.isAdditionalInfoFetched == false) View.GONE else View.VISIBLE
        }

        // The listing is rebuilt on every bind with items, even while collapsed. The non-null
        // assertion holds because a non-empty items list implies non-null accordion data.
        if (!expandableDetailsData?.items.isNullOrEmpty()) {
            promoDetailsListing?.let {
                it.setData(
                    MultilineTextSnippetDataType5(
                        items = expandableDetailsData!!.items,
                        bgColor = ColorData(
                            color = "white",
                            shade = "100",
                            bucketColor = BucketData(
                                colorType = ColorToken.COLOR_SURFACE_PRIMARY
                            )
                        ),
                        topSpacing = drawablePadding
                    ).apply {
                        // Removes the listing card's stroke when cardUIData exists; a null
                        // cardUIData stays null.
                        cardUIData = cardUIData?.apply { strokeWidth = 0f }
                    }
                )

                // Fades in only when rebinded is exactly false, as set by the know-more listener;
                // otherwise the listing is shown at full alpha.
                if (data?.rebinded == false) {
                    AnimatorUtil.getFadeInAnimator(it).start()
                } else {
                    it.alpha = 1f
                }

                // Bottom padding is spacingBase while collapsed and 0 while expanded, so the open
                // listing runs to the card's edge. It is only applied when the accordion has
                // items.
                rootViewC1?.apply {
                    val marginTopPx: Int = getDimensionSize(R.dimen.sushi_spacing_extra)
                    val isExpanded = expandableDetailsData?.isExpanded == true

                    setPadding(
                        spacingBase,
                        marginTopPx,
                        spacingBase,
                        if (isExpanded == false) spacingBase else 0
                    )
                }
            }
        }

        // Marks the data as bound, so the next ordinary bind of the same object skips the fade.
        data?.rebinded = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
