/*
 * Renders one order-history card from an OrderHistorySnippetType2Data: a top block with images,
 * tag, titles and a right button or icon; a middle list of rows; and a bottom block with
 * subtitles, a rating area, a feedback button, a highlighted strip, a footer and a row of buttons.
 * setData is the single entry point. It stores the data in snippetData, binds the top block and
 * the middle list, and then calls bindBottomSection. The click listeners are attached once in init
 * and read snippetData when tapped, so they always act on the most recently bound data and report
 * to the optional OrderHistoryInteraction. A star rating change reaches onRatingSelected through
 * OrderHistoryType2RatingListener, and handleSecondaryClickAction then shows the feedback button
 * or animates it from one button to another.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.ExceptionLogger
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.lang.reflect.Type

/**
 * The card can be inflated from XML or built in code. interaction receives every callback, and its
 * calls are skipped when it is null. list supplies the renderers used for curatedSnippetItems.
 */
class OrderHistorySnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    val interaction: OrderHistoryInteraction? = null,
    val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<OrderHistorySnippetType2Data>, com.zomato.ui.atomiclib.snippets.FeedbackButtonHost {

    // The feedback button's tap (through SnippetClickHandler): its action with the current rating.
    override fun onFeedbackButtonClicked(buttonData: ButtonData) {
        interaction?.onFeedbackButtonClicked(buttonData.clickAction, currentData?.bottomContainer?.ratingContainerV2?.rating)
    }

    /**
     * The currently bound data, null until setData runs. Every listener returns early or does
     * nothing while it is null.
     */
    internal var snippetData: OrderHistorySnippetType2Data? = null
    /**
     * This is an alias delegated to the property reference, so reads and writes of currentData go
     * straight to snippetData.
     */
    internal var currentData by ::snippetData

    // The names the click and rating listeners read the bound data, callbacks and views by.
    internal val data: OrderHistorySnippetType2Data? get() = snippetData
    internal val listener: OrderHistoryInteraction? get() = interaction
    internal val feedbackListener: OrderHistoryInteraction? get() = interaction
    internal val ratingBar: FeedbackRatingBar get() = ratingStarBar
    internal val animationView: ZLottieAnimationView get() = maxRatingLottie

    /** The snippet's position in its list, reported with feedback button clicks. */
    var position: Int? = null

    /**
     * A new star rating may bring the feedback button with it; the container already holds the
     * rating when this runs.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun onRatingSelected(container: OrderHistoryType2RatingContainer?, rating: Int) =
        handleSecondaryClickAction(container, position)

    // Renderers array
    private val renderers: ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>> = ArrayList()

    // Animator Sets
    private var feedbackButtonShowAnimator: Animator? = null
    /**
     * Both animators are kept in fields so that a later rating change can cancel a pending show or
     * flip before creating new ones.
     */
    private var feedbackButtonFlipAnimator: Animator? = null

    // Data classes handled by the registered renderers, index-aligned with renderers
    private val viewTypes: ArrayList<Type> = ArrayList()
    /**
     * The fallback corner radius, in pixels, for the main and overlap images when their data is
     * not a circle and carries no border radius.
     */
    private val defaultCornerRadius: Int
    private val bottomButtonContainer: LinearLayout
    private val bottomContainer: ConstraintLayout
    private val bottomLeftImage: ZRoundedImageView
    private val image: ZRoundedImageView
    private val overlapImage: ZRoundedImageView
    private val imageWrapper: FrameLayout
    val overlapImageWrapper: FrameLayout
    private val leftTitle: ZTextView
    private val secondaryImage: ZRoundedImageView
    private val imageContainer: LinearLayout
    private val itemContainer: LinearLayout
    private val itemContainerDivider: ZSeparator
    private val orderAnim: ZLottieAnimationView
    private val orderTag: ZTag
    private val orderTagBottomContainer: ZTag
    private val orderAnimBottomContainer: ZLottieAnimationView
    private val rightTitle: ZTextView
    private val ratingContainer: LinearLayout
    private val ratingSnippetItem: RatingSnippetItem
    private val ratingStarBar: FeedbackRatingBar
    private val maxRatingLottie: ZLottieAnimationView
    private val ratingSubtitlesContainer: ConstraintLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle4: ZTextView
    private val subtitle5: ZTextView
    private val subtitle6: ZTextView
    private val subtitle7: ZTextView
    private val subtitle7BottomDivider: ZSeparator
    private val subtitle8: ZTextView
    private val title: ZTextView
    private val topContainer: ConstraintLayout
    private val topContainerRightButton: ZButton
    private val clBottomContainer: ConstraintLayout
    private val subtitle9: ZTextView
    private val subtitle9Icon: ZIconFontTextView
    private val topLeftImage: ZRoundedImageView
    private val subtitle4TopDivider: ZSeparator
    private val topContainerDivider: ZSeparator
    private val subtitle10: ZTextView
    private val subtitle2Icon: ZIconFontTextView
    private val feedbackButton: ZButton
    private val footerTitle: ZTextView
    private val footerSubtitle: ZTextView
    private val footerSeparator: ZSeparator
    private val footerContainer: LinearLayout
    private val topContainerRightIcon: StaticIconView
    private val topContainerRightIconContainer: FrameLayout
    private val bottomLeftButton: ZButton
    /**
     * spacingBetween is the default corner radius of the dynamically built bottom buttons.
     * spacingBase is the start margin they are given after the first one.
     */
    private val spacingBetween: Int
    private val spacingBase: Int

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    init {
        val radius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
        this.defaultCornerRadius = radius

        // Inflation must happen before the findViewById calls below, because every lookup relies
        // on the views this layout adds to the card.
        inflate(context, R.layout.order_history_snippet_type_2, this)

        // The card fills the parent's width and wraps its content height. A parent can replace
        // these params when it adds the view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


        // The card background is the primary surface colour with a small rounded corner and a
        // stroke.
        ViewUtils2.setGroupCornerBackground(this, ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            CornerRadiusData(cornerRadius = ViewUtils2.getDimenPixelOffset(R.dimen.dimen_4, context).toFloat() ,isStroke = true))

        elevation = ViewUtils2.getDimenPixelOffset(R.dimen.elevation_micro, context).toFloat()


        // These are resolved once here and reused for every set of bottom buttons built in
        // setData.
        this.spacingBetween = resources.getDimensionPixelSize(R.dimen.sushi_spacing_between)
        this.spacingBase = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)



        bottomButtonContainer = findViewById(R.id.bottom_button_container)

        bottomContainer = findViewById(R.id.bottom_container)

        bottomLeftImage = findViewById(R.id.bottom_left_image)

        image = findViewById(R.id.image)

        overlapImage = findViewById(R.id.overlap_image)

        imageWrapper = findViewById(R.id.image_wrapper)

        overlapImageWrapper = findViewById(R.id.overlap_image_wrapper)

        leftTitle = findViewById(R.id.tv_left_title)

        secondaryImage = findViewById(R.id.image_secondary)

        imageContainer = findViewById(R.id.image_container)

        itemContainer = findViewById(R.id.item_container)

        itemContainerDivider = findViewById(R.id.item_container_divider)

        orderAnim = findViewById(R.id.order_anim)

        orderTag = findViewById(R.id.order_tag)

        orderTagBottomContainer = findViewById(R.id.order_tag_bottom_container)

        orderAnimBottomContainer = findViewById(R.id.order_anim_bottom_container)

        rightTitle = findViewById(R.id.tv_right_title)

        ratingContainer = findViewById(R.id.rating_container)

        ratingSnippetItem = findViewById(R.id.rating_snippet_item)

        ratingStarBar = findViewById(R.id.rating_star_bar)

        maxRatingLottie = findViewById(R.id.max_rating_lottie)

        ratingSubtitlesContainer = findViewById(R.id.rating_subtitles_container)

        subtitle1 = findViewById(R.id.subtitle1)

        subtitle2 = findViewById(R.id.subtitle2)

        subtitle4 = findViewById(R.id.subtitle4)

        subtitle5 = findViewById(R.id.subtitle5)

        subtitle6 = findViewById(R.id.subtitle6)

        subtitle7 = findViewById(R.id.subtitle7)

        subtitle7BottomDivider = findViewById(R.id.subtitle7_bottom_divider)

        subtitle8 = findViewById(R.id.subtitle8)

        title = findViewById(R.id.title)

        topContainer = findViewById(R.id.top_container)

        topContainerRightButton = findViewById(R.id.top_container_right_button)

        clBottomContainer = findViewById(R.id.cl_bottom_container)

        subtitle9 = findViewById(R.id.subtitle9)
        subtitle9Icon = findViewById(R.id.subtitle9_icon)

        topLeftImage = findViewById(R.id.top_left_image)

        subtitle4TopDivider = findViewById(R.id.subtitle4_top_divider)

        topContainerDivider = findViewById(R.id.top_container_divider)

        subtitle10 = findViewById(R.id.subtitle10)
        subtitle2Icon = findViewById(R.id.subtitle2_icon)

        feedbackButton = findViewById(R.id.feedback_button)

        footerTitle = findViewById(R.id.footer_title)

        footerSubtitle = findViewById(R.id.footer_subtitle)

        footerSeparator = findViewById(R.id.footer_separator)

        footerContainer = findViewById(R.id.footer_container)

        topContainerRightIcon = findViewById(R.id.top_container_right_icon)

        topContainerRightIconContainer = findViewById(R.id.top_container_right_icon_container)

        bottomLeftButton = findViewById(R.id.bottom_left_button)

        // The rounded rect extends past the view's bottom edge by the radius, so only the top
        // corners appear rounded. For example, with a height of 100 px and a radius of 4 px, the
        // rect runs from 0 to 104, which puts the lower corners outside the view.
        topContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val height: Int = view.height
                val rectTopMargin = resources.getDimension(R.dimen.sushi_spacing_macro)
                outline.setRoundRect(
                    0, 0, view.width, height + rectTopMargin.toInt(),
                    rectTopMargin
                )
            }
        }
        // Without this the outline only shapes the shadow; enabling it makes the top container's
        // background actually clip to the rounded top.
        topContainer.clipToOutline = true
        ViewUtils2.setMarginsFromDimens(this, start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)
        // A tap anywhere on the card not consumed by a child reports the whole snippet, and does
        // nothing before data is bound.
        setOnClickListener {
            snippetData?.also{
                interaction?.onOrderHistoryType2SnippetClicked(it)
            }
        }
        // The footer reacts only when the bound data has a footer click action; otherwise the tap
        // is dropped.
        footerContainer.setOnClickListener {
            val action = snippetData?.bottomContainer?.footerData?.footerClickAction
                ?: return@setOnClickListener
            interaction?.onOrderHistoryType2HandleCLickAction(action)
        }
        topContainer.setOnClickListener {
            snippetData?.also {
                interaction?.onOrderHistoryType2SnippetTopContainerClicked(it)
            }
        }

        // Both the bound data and the right button's click action must exist before the
        // interaction is told.
        topContainerRightButton.setOnClickListener {
            val data = snippetData ?: return@setOnClickListener
            val action = data.topContainer?.rightButton?.clickAction ?: return@setOnClickListener
            interaction?.onOrderHistoryType2TopRightButtonClicked(data, action)
        }
        // The third lambda supplies the data used for click tracking. It is evaluated at tap time,
        // so it reflects the current bind. The icon is reported with the fixed post-back string
        // "right_icon" and with the icon view as the anchor.
        ViewUtils2.setTrackedClickListenerWithData({
            snippetData?.topContainer?.rightIcon?.clickAction?.also {
                interaction?.onOrderHistoryType2RightIconClicked("right_icon", it, topContainerRightIcon)
            }
        }, topContainerRightIconContainer, { snippetData?.topContainer?.rightIcon })
        ViewUtils2.setTrackedClickListenerWithData({
            snippetData?.bottomContainer?.bottomLeftButton?.also {
                interaction?.onOrderHistoryType2BottomLeftButtonClicked(it)
            }
        }, bottomLeftButton, { snippetData?.bottomContainer?.bottomLeftButton })
        ViewUtils2.setTrackedClickListenerWithData({
            snippetData?.bottomContainer?.also {
                interaction?.onOrderHistoryType2SnippetBottomContainerClicked(it)
            }
        }, bottomContainer, { snippetData?.bottomContainer })
        // The star bar starts at a rating of 0. bindBottomSection later sets the real rating and
        // attaches the change listener.
        ratingStarBar.setData(
            FeedbackRatingBarData(
                0,
                spacing = R.dimen.sushi_spacing_page_side
            )
        )
    }


    /**
     * This applies the button data and then picks the top margin from the star bar's visibility:
     * macro spacing under the stars, nano spacing otherwise. It therefore depends on
     * bindRatingSection having set the star bar's visibility first.
     */
    private fun setupFeedbackButtonVisibilityAndSpacing(data: ButtonData?) {
        ZButton.setButtonData(feedbackButton, data)
        if (ratingStarBar.visibility == View.VISIBLE) {
            ViewUtils2.setMarginsFromDimens(feedbackButton, top = R.dimen.sushi_spacing_macro)
        } else {
            ViewUtils2.setMarginsFromDimens(feedbackButton, top = R.dimen.sushi_spacing_nano)
        }
    }

    /**
     * Only the first secondary click action is considered, and only when it is an
     * AddBottomViewActionData. With a button and a non-zero rating, the button is shown at once.
     * Otherwise the initial button is shown and then flipped. Either way, the button is stored on
     * ratingContainerV2 and isBottomButtonVisible is set, so that bindBottomSection can replay it
     * on rebind.
     */
    fun handleSecondaryClickAction (action: OrderHistoryType2RatingContainer?,position:Int?)  {
        // getOrNull handles an empty or null list, and the safe cast turns any other action type
        // into null, which leads to the hide branch below.
        val  bottomBtnData = (action?.secondaryClickActions?.getOrNull(0))?.actionData as? AddBottomViewActionData

        var isBottomButtonVisible = false

        bottomBtnData?.let {

            val rating = snippetData?.bottomContainer?.ratingContainerV2?.rating
            // A rating of 0 or null means no star has been chosen yet, so the flip path is taken
            // even when buttonData is present.
            if(it.buttonData != null && rating != null && rating != 0){
                setupFeedbackButtonVisibilityAndSpacing(it.buttonData)
                feedbackButton.setOnClickListener { _ ->
                    it.buttonData?.clickAction?.let { clickAction ->
                        interaction?.onFeedbackButtonClicked(clickAction, position)
                    }
                }
            }else{
                // Cancelling first stops a previous rating's delayed flip from landing after the
                // new sequence starts.
                feedbackButtonShowAnimator?.cancel()
                feedbackButtonFlipAnimator?.cancel()

                action?.isBottomButtonVisible = true
                // Flip to the second button after a delay, once the first one has been shown
                feedbackButtonFlipAnimator = AnimatorUtil.createAnimator(feedbackButton,{
                    setupFeedbackButtonVisibilityAndSpacing(it.flipButton?.flippedButton)
                },null).also {
                    it.startDelay = 1000L
                }
                // The show animator applies the initial button, and its second callback starts the
                // flip animator, so the two run in sequence.
                feedbackButtonShowAnimator= AnimatorUtil.createAnimator(feedbackButton,{
                    setupFeedbackButtonVisibilityAndSpacing(it.flipButton?.initialButton)
                },{
                    feedbackButtonFlipAnimator?.start()
                })
                // An already visible button is animated into the initial state. A hidden one gets
                // the initial button immediately and only waits for the delayed flip.
                if (feedbackButton.visibility == View.VISIBLE) {
                    feedbackButtonShowAnimator?.start()
                } else {
                    setupFeedbackButtonVisibilityAndSpacing(it.flipButton?.initialButton)
                    feedbackButtonFlipAnimator?.start()
                }

                // The listener receives the secondary action data, this view and the position
                // given by the caller.
                feedbackButton.setOnClickListener(FeedbackButtonClickListener(it, this , position))
            }
            // Storing the button here is what lets bindBottomSection redraw the same feedback
            // button when the card is rebound.
            snippetData?.bottomContainer?.ratingContainerV2?.bottomButton = it.buttonData

            isBottomButtonVisible = true

            action?.isBottomButtonVisible = isBottomButtonVisible

        }

        // This is reached only when there is no AddBottomViewActionData. The flag is cleared and
        // the feedback button is hidden.
        if (!isBottomButtonVisible) {
            action?.isBottomButtonVisible = isBottomButtonVisible
            feedbackButton.visibility = View.GONE

        }
    }

    /**
     * Everything here is read from snippetData, so setData must store the data before calling
     * this.
     */
    fun bindBottomSection () {
        // The divider above the bottom block is hidden only when there is no rating container of
        // either kind, no buttons list and no subtitle2 text.
        if(snippetData?.bottomContainer?.ratingContainer == null && snippetData?.bottomContainer?.ratingContainerV2 == null && snippetData?.bottomContainer?.buttons == null && snippetData?.bottomContainer?.subtitle2Data?.text == null){
            itemContainerDivider.visibility= View.GONE
        }
        else {
            itemContainerDivider.visibility = View.VISIBLE
        }
        if(snippetData?.bottomContainer?.subtitle3Data?.text == null){
            subtitle7BottomDivider.visibility = View.GONE
        } else {
            subtitle7BottomDivider.visibility = View.VISIBLE
        }
        ViewUtils2.setTextData(subtitle4, ZTextData.build(type = 21, textData = snippetData?.bottomContainer?.titleData,
            defaultColor = R.color.sushi_grey_600, textEllipsize = TextUtils.TruncateAt.END))

        // When a tag exists, it is styled with a transparent background and border. Its Lottie
        // animation plays only when the tag image carries an animation URL.
        snippetData?.bottomContainer?.tag?.let { tag ->
            orderTagBottomContainer.visibility = View.VISIBLE
            orderTagBottomContainer.setTagDataWithDefaults(tag, R.color.color_transparent,
                defaultTextColor = R.color.sushi_blue_500, defaultBorderColor = R.color.color_transparent, tagSize = 2)
            if (tag.image?.animationData?.url != null) {
                orderAnimBottomContainer.setAnimationFromUrl(tag.image?.animationData?.url)
                orderAnimBottomContainer.playAnimation()
                orderAnimBottomContainer.visibility = View.VISIBLE
            } else {
                orderAnimBottomContainer.visibility = View.GONE
            }
        }
        // This runs after the block above, so the tag's final visibility depends only on whether
        // tagText is non-null.
        orderTagBottomContainer.visibility = if (snippetData?.bottomContainer?.tag?.tagText != null) View.VISIBLE else View.GONE

        ViewUtils2.setTextData(subtitle5, ZTextData.build(type = 32, textData = snippetData?.bottomContainer?.subtitleData,
            defaultColor = R.color.sushi_grey_900, textEllipsize = TextUtils.TruncateAt.END))

        subtitle7.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        ViewUtils2.setTextData(subtitle7, ZTextData.build(type = 22, textData = snippetData?.bottomContainer?.subtitle2Data,
            defaultColor = R.color.sushi_green_600, textEllipsize = TextUtils.TruncateAt.END))

        ZButton.setButtonData(bottomLeftButton, snippetData?.bottomContainer?.bottomLeftButton)

        ViewUtils2.setTextData(subtitle8, ZTextData.build(type = 22, textData = snippetData?.bottomContainer?.subtitle3Data,
            defaultColor = R.color.sushi_grey_600, textEllipsize = TextUtils.TruncateAt.END))

        ViewUtils2.setTextData(subtitle10, ZTextData.build(type = 11, textData = snippetData?.bottomContainer?.subtitle5Data,
            defaultColor = R.color.sushi_grey_600))

        ViewUtils2.setIconData(subtitle2Icon, snippetData?.bottomContainer?.subtitle2PrefixIconData)

        // The rating and subtitles group is dropped when it would be empty. The bottom container
        // then gets base bottom padding instead of femto, so its content keeps a gap to the card
        // edge.
        if (snippetData?.bottomContainer?.ratingContainer == null && snippetData?.bottomContainer?.ratingContainerV2 == null &&
            snippetData?.bottomContainer?.subtitle2Data?.text.isNullOrEmpty() &&
            snippetData?.bottomContainer?.subtitle5Data?.text.isNullOrEmpty() &&
            (snippetData?.bottomContainer?.buttons?.size ?: 0) <= 0) {
            ratingSubtitlesContainer.visibility = View.GONE
            ViewUtils2.setPaddingFromDimens(bottomContainer, end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_base)
        } else {
            ratingSubtitlesContainer.visibility = View.VISIBLE
            ViewUtils2.setPaddingFromDimens(bottomContainer, end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto)
        }

        // With neither rating container present, both the rating area and the feedback button are
        // hidden.
        if (snippetData?.bottomContainer?.ratingContainer == null && snippetData?.bottomContainer?.ratingContainerV2 == null) {
            ratingContainer.visibility = View.GONE
            feedbackButton.visibility = View.GONE
        } else {
            ratingContainer.visibility = View.VISIBLE
            // On screens denser than 1.0, subtitle6's size is dimen_13 converted back to dp. For
            // example, 26 px at density 2 gives 13 dp. At density 1.0 or below, the layout's size
            // stays.
            if (resources.displayMetrics.density > 1.0f) {
                subtitle6.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    resources.getDimensionPixelSize(R.dimen.dimen_13) / resources.displayMetrics.density)
            }
            // When both are present, ratingContainerV2 takes precedence over the older
            // ratingContainer.
            if (snippetData?.bottomContainer?.ratingContainerV2 != null) {
                bindRatingSection(snippetData?.bottomContainer?.ratingContainerV2)
                // isBottomButtonVisible was set by an earlier handleSecondaryClickAction call, so
                // a rebind recreates the feedback button in that state.
                if (snippetData?.bottomContainer?.ratingContainerV2?.isBottomButtonVisible == true) {
                    handleSecondaryClickAction(snippetData?.bottomContainer?.ratingContainerV2,
                        snippetData?.bottomContainer?.ratingContainerV2?.rating)
                } else {
                    feedbackButton.visibility = View.GONE
                }
            } else {
                snippetData?.bottomContainer?.ratingContainer?.let {
                    bindRatingSection(it)
                }
                feedbackButton.visibility = View.GONE
            }
            // A stored bottomButton is shown statically and replaces any click listener set just
            // above. Its clicks report a null position.
            val bottomButton = snippetData?.bottomContainer?.ratingContainerV2?.bottomButton
            if (bottomButton != null) {
                setupFeedbackButtonVisibilityAndSpacing(bottomButton)
                feedbackButton.setOnClickListener {
                    bottomButton.clickAction?.let { clickAction ->
                        interaction?.onFeedbackButtonClicked(clickAction, null)
                    }
                }
            } else {
                feedbackButton.visibility = View.GONE
            }
            // A missing rating shows as 0 stars. A new listener bound to this view is attached on
            // every bind.
            val rating = snippetData?.bottomContainer?.ratingContainerV2?.rating ?: 0
            ratingStarBar.setRating(rating)
            ratingStarBar.setOnRatingChangeListener(OrderHistoryType2RatingListener(this))
        }

        // A gradient is drawn on the strip when one is given. Its final visibility is decided by
        // subTitle4Data below.
        val gradientColorData = snippetData?.bottomContainer?.gradientColorData
        if (gradientColorData != null) {
            SnippetViewUtils.setGradientBackground(clBottomContainer, gradientColorData,
                ViewUtils2.getDimenPixelOffset(R.dimen.size_6, context))
        } else {
            clBottomContainer.visibility = View.GONE
        }

        // The strip is shown only when subTitle4Data exists, whatever the gradient data holds.
        val subTitle4Data = snippetData?.bottomContainer?.subTitle4Data
        if (subTitle4Data != null) {
            clBottomContainer.visibility = View.VISIBLE
            ViewUtils2.setTextData(subtitle9, ZTextData.build(type = 34, textData = subTitle4Data,
                defaultColor = R.color.sushi_blue_500))
        } else {
            clBottomContainer.visibility = View.GONE
            subtitle9.visibility = View.GONE
            subtitle9Icon.visibility = View.GONE
        }
        ViewUtils2.setIconData(subtitle9Icon, snippetData?.bottomContainer?.subtitle4IconData)
    }

    /**
     * The compact rating snippet and the star bar never show together. A ratingSnippet selects the
     * snippet; otherwise the stars appear. subtitle6 always takes the container's title.
     */
    fun bindRatingSection (action: OrderHistoryType2RatingContainer?) {
        val ratingSnippet = action?.ratingSnippet
        if (ratingSnippet != null) {
            ratingSnippetItem.visibility = View.VISIBLE
            ratingStarBar.visibility = View.GONE
            ratingSnippetItem.bindRatings(RATING_DIMEN_TYPES.COMPACT, ratingSnippet)
        } else {
            ratingSnippetItem.visibility = View.GONE
            ratingStarBar.visibility = View.VISIBLE
        }
        ViewUtils2.setTextData(subtitle6, ZTextData.build(type = 23, textData = action?.titleData,
            defaultColor = R.color.sushi_grey_600, textEllipsize = TextUtils.TruncateAt.END))
    }

    /**
     * The data is stored first because bindBottomSection and all the click listeners read
     * snippetData, not the parameter.
     */
    override fun setData(data: OrderHistorySnippetType2Data?) {
        this.snippetData = data

        // Without a resolvable background colour, the top container falls back to sushi_grey_050.
        val bgColor = ViewUtils2.resolveColorData(context, snippetData?.topContainer?.bgColor)
        if (bgColor != null) {
            topContainer.setBackgroundColor(bgColor)
        } else {
            topContainer.setBackgroundColor(resources.getColor(R.color.sushi_grey_050))
        }

        // Only the separator type string "dashed" selects separator type 4, which also gets 12
        // dimen side margins. Anything else, including null, gives type 0.
        val isTopSeparatorDashed = snippetData?.topContainer?.topContainerSeparator?.snippetConfigSeparatorType?.type == "dashed"
        val topSeparatorType: Int
        if (isTopSeparatorDashed) {
            ViewUtils2.setMargins(topContainerDivider, R.dimen.dimen_12, null, R.dimen.dimen_12, null)
            topSeparatorType = 4
        } else {
            topSeparatorType = 0
        }
        topContainerDivider.setSeparatorType(topSeparatorType)

        ViewUtils2.setTextData(title, ZTextData.build(type = 24, textData = snippetData?.topContainer?.titleData,
            defaultColor = R.color.sushi_grey_900, textEllipsize = TextUtils.TruncateAt.END))
        ViewUtils2.setTextData(subtitle1, ZTextData.build(type = 21, textData = snippetData?.topContainer?.subtitleData,
            defaultColor = R.color.sushi_grey_900, textEllipsize = TextUtils.TruncateAt.END))
        ViewUtils2.setTextData(subtitle2, ZTextData.build(type = 21, textData = snippetData?.topContainer?.subtitle2Data,
            defaultColor = R.color.sushi_grey_900, textEllipsize = TextUtils.TruncateAt.END))

        val topTag = snippetData?.topContainer?.tag
        if (topTag != null) {
            orderTag.visibility = View.VISIBLE
            orderTag.setTagDataWithDefaults(topTag, R.color.color_transparent,
                defaultTextColor = R.color.sushi_blue_500, defaultBorderColor = R.color.color_transparent, tagSize = 2)
            if (topTag.image?.animationData?.url != null) {
                orderAnim.setAnimationFromUrl(topTag.image?.animationData?.url)
                orderAnim.playAnimation()
                orderAnim.visibility = View.VISIBLE
            } else {
                orderAnim.visibility = View.GONE
            }
        } else {
            orderTag.visibility = View.GONE
        }

        ViewUtils2.bindTextData(rightTitle, ZTextData.build(type = 12, textData = snippetData?.topContainer?.rightTitleData))

        // The image column is shown when any of these is present: a main image URL, leftTitleData
        // or a secondary image URL. For example, a card with only leftTitleData still shows the
        // column.
        if (snippetData?.topContainer?.imageData?.url.isNullOrEmpty()) {
            if (snippetData?.topContainer?.leftTitleData == null) {
                if (snippetData?.topContainer?.secondaryImageData?.url.isNullOrEmpty()) {
                    imageContainer.visibility = View.GONE
                } else {
                    imageContainer.visibility = View.VISIBLE
                }
            } else {
                imageContainer.visibility = View.VISIBLE
            }
        } else {
            imageContainer.visibility = View.VISIBLE
        }

        val imageData = snippetData?.topContainer?.imageData
        if (imageData != null) {
            // The image is sized with a 1:1 ratio against size_48.
            ViewUtils2.setImageSizeWithRatio(image, imageData, 1.0f, R.dimen.size_48)
            // A circle uses half the laid-out width as its radius; for example, a width of 96 px
            // gives 48 px. Other shapes use the border radius converted from dp, or
            // defaultCornerRadius.
            val imageCornerRadius = if (imageData.type == ImageType.CIRCLE) {
                image.layoutParams.width / 2.0f
            } else {
                imageData.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: defaultCornerRadius.toFloat()
            }
            image.setCornerRadius(imageCornerRadius)
            ViewUtils2.setImageData(image, imageData, null)
            // With a border, the wrapper draws a rounded background and stroke, and is padded by
            // the border width. For example, a width of 2 dp gives 2 dp of padding on each side,
            // which keeps the image inside the stroke.
            if (imageData.border != null) {
                val wrapperBgColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val wrapperRadius = if (imageData.type == ImageType.CIRCLE) {
                    (imageWrapper.layoutParams.width / 2).toFloat()
                } else {
                    imageData.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: defaultCornerRadius.toFloat()
                }
                // The stroke takes the border's first colour, or the primary surface colour when
                // that is missing or cannot be resolved. Its width defaults to sushi_spacing_pico.
                val borderColor = ViewUtils2.resolveColor(context, imageData.border?.colors?.getOrNull(0))
                    ?: ColorTokenResolver.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val borderWidth = imageData.border?.width?.let { ViewUtils2.dpToPxInt(it) }
                    ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
                ViewUtils2.setRoundedBorderBackground(imageWrapper, wrapperBgColor, wrapperRadius, borderColor, borderWidth, null)
                val padding = imageData.border?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0
                imageWrapper.setPadding(padding, padding, padding, padding)
            } else {
                imageWrapper.background = null
            }
            SnippetViewUtils.setVisible(imageWrapper)
        } else {
            SnippetViewUtils.setGone(imageWrapper)
        }

        // The overlap image follows the same rules as the main image. A circle whose layoutParams
        // are null gets a radius of 0.
        val overlapImageData = snippetData?.topContainer?.overlapImageData
        if (overlapImageData != null) {
            ViewUtils2.setImageSizeWithRatio(overlapImage, overlapImageData, 1.0f, R.dimen.size_48)
            val imageCornerRadius = if (overlapImageData.type == ImageType.CIRCLE) {
                val overlapLayoutParams = overlapImage.layoutParams
                if (overlapLayoutParams != null) overlapLayoutParams.width / 2.0f else 0.0f
            } else {
                overlapImageData.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: defaultCornerRadius.toFloat()
            }
            overlapImage.setCornerRadius(imageCornerRadius)
            ViewUtils2.setImageData(overlapImage, overlapImageData, null)
            if (overlapImageData.border != null) {
                val wrapperBgColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val wrapperRadius = if (overlapImageData.type == ImageType.CIRCLE) {
                    (overlapImageWrapper.layoutParams.width / 2).toFloat()
                } else {
                    overlapImageData.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: defaultCornerRadius.toFloat()
                }
                val borderColor = ViewUtils2.resolveColor(context, overlapImageData.border?.colors?.getOrNull(0))
                    ?: ColorTokenResolver.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val borderWidth = overlapImageData.border?.width?.let { ViewUtils2.dpToPxInt(it) }
                    ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
                ViewUtils2.setRoundedBorderBackground(overlapImageWrapper, wrapperBgColor, wrapperRadius, borderColor, borderWidth, null)
                val padding = overlapImageData.border?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0
                overlapImageWrapper.setPadding(padding, padding, padding, padding)
            } else {
                overlapImageWrapper.background = null
            }
            SnippetViewUtils.setVisible(overlapImageWrapper)
        } else {
            SnippetViewUtils.setGone(overlapImageWrapper)
        }

        ViewUtils2.bindTextData(leftTitle, ZTextData.build(type = 24, textData = snippetData?.topContainer?.leftTitleData))

        ViewUtils2.setImageData(secondaryImage, snippetData?.topContainer?.secondaryImageData, 1.0f)

        ZButton.setButtonData(topContainerRightButton, snippetData?.topContainer?.rightButton)

        val rightIcon = snippetData?.topContainer?.rightIcon
        if (rightIcon != null) {
            topContainerRightIconContainer.visibility = View.VISIBLE
            StaticTextViewUtils.bindIconData(topContainerRightIcon, rightIcon)
        } else {
            topContainerRightIconContainer.visibility = View.GONE
        }

        // The tag images use a 2.5:1 width-to-height ratio sized against dimen_13, and are hidden
        // when they have no URL.
        if (!snippetData?.topContainer?.imageTag?.url.isNullOrEmpty()) {
            ViewUtils2.setImageSizeWithRatio(bottomLeftImage, snippetData?.topContainer?.imageTag, 2.5f, R.dimen.dimen_13)
            ViewUtils2.setImageDataWithRatio(bottomLeftImage, snippetData?.topContainer?.imageTag, 2.5f)
        } else {
            bottomLeftImage.visibility = View.GONE
        }

        if (!snippetData?.topContainer?.imageTag2?.url.isNullOrEmpty()) {
            ViewUtils2.setImageSizeWithRatio(topLeftImage, snippetData?.topContainer?.imageTag2, 2.5f, R.dimen.dimen_13)
            ViewUtils2.setImageDataWithRatio(topLeftImage, snippetData?.topContainer?.imageTag2, 2.5f)
        } else {
            topLeftImage.visibility = View.GONE
        }

        // As at the top, only "dashed" maps to separator type 4, and anything else maps to 0.
        val bottomSeparatorType = if (snippetData?.bottomContainer?.separator?.snippetConfigSeparatorType?.type == "dashed") 4 else 0
        itemContainerDivider.setSeparatorType(bottomSeparatorType)

        // Rows are rebuilt from scratch on every bind, so views from a previous data object never
        // remain.
        itemContainer.removeAllViews()
        val curatedSnippetItems = snippetData?.curatedSnippetItems
        // Curated items take priority. The plain items list is used only when curatedSnippetItems
        // is null or empty.
        if (!curatedSnippetItems.isNullOrEmpty()) {
            // Register each renderer once per data class it handles
            list?.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                val renderer = item as? BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>
                // viewTypes and renderers stay index-aligned. The first renderer seen for a data
                // class is kept, and later duplicates are skipped.
                if (renderer != null) {
                    val dataClass = renderer.dataClass
                    if (!viewTypes.contains(dataClass)) {
                        viewTypes.add(dataClass)
                        renderers.add(renderer)
                    }
                }
            }
            // Lookup uses the item's exact runtime class, so an instance of a subclass finds no
            // renderer unless that subclass was registered.
            snippetData?.curatedSnippetItems?.forEachIndexed { index, itemData ->
                var rendererIndex = viewTypes.indexOf(itemData.javaClass)
                // An item without a renderer is logged through ExceptionLogger and skipped, so the
                // remaining items still render.
                if (rendererIndex == -1) {
                    rendererIndex = Int.MIN_VALUE
                }
                if (rendererIndex == Int.MIN_VALUE) {
                    ExceptionLogger.logException(IllegalStateException("No View Rendered for this type view!! Class Name -> " + itemData.javaClass.simpleName))
                    return@forEachIndexed
                }
                // Each item gets a freshly created view holder on every bind; nothing is recycled
                // between binds.
                val renderer = renderers[rendererIndex]
                val viewHolder = renderer.createViewHolder(itemContainer)
                renderer.bindViewHolder(itemData, viewHolder)
                itemContainer.addView(viewHolder.itemView)
                // Accordion items get base side margins, and every one except the first also gets
                // extra top spacing.
                if (itemData is AccordionSnippetDataType17) {
                    ViewUtils2.setMarginsFromDimens(viewHolder.itemView, R.dimen.sushi_spacing_base,
                        if (index != 0) R.dimen.sushi_spacing_extra else null, R.dimen.sushi_spacing_base)
                }
            }
            // The divider above subtitle4 is shown only on the plain-items path.
            SnippetViewUtils.setGone(subtitle4TopDivider)
        } else {
            SnippetViewUtils.setVisible(subtitle4TopDivider)
            // If any item has an image URL, every row reserves image space so that their text
            // columns line up.
            val hasItemImage = snippetData?.items?.any { !it.imageData?.url.isNullOrEmpty() } ?: false
            val items = snippetData?.items
            if (items != null) {
                for (item in items) {
                    ViewUtils2.setMargins(itemContainer, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                    // Each row reports its actions through a listener that wraps this card.
                    val itemView = OrderHistoryType2ItemView(itemContainer.context, reserveImageSpace = hasItemImage,
                        interaction = OrderHistoryType2ActionListener(this))
                    ViewUtils2.setMargins(itemView, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base)
                    itemView.setItemDetails(item)
                    itemContainer.addView(itemView)
                }
            } else {
                // With no items at all, the container collapses to femto margins and the divider
                // above subtitle4 is hidden again.
                ViewUtils2.setMargins(itemContainer, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                subtitle4TopDivider.visibility = View.GONE
            }
        }

        // The bottom block is bound after the middle rows and before the footer and buttons.
        bindBottomSection()

        footerTitle.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val footerData = snippetData?.bottomContainer?.footerData
        if (footerData != null) {
            footerContainer.visibility = View.VISIBLE
            footerSeparator.visibility = View.VISIBLE
            // apply modifies the footer's titleData object in place, adding the left and right
            // icons. A null titleData leaves footerTitleData null.
            val footerTitleData = footerData.titleData?.apply {
                prefixIcon = snippetData?.bottomContainer?.footerData?.leftIcon
                suffixIcon = snippetData?.bottomContainer?.footerData?.rightIcon
            }
            ViewUtils2.setTextData(footerTitle, ZTextData.build(type = 25, textData = footerTitleData,
                defaultColor = R.color.sushi_grey_800))
            ViewUtils2.setTextData(footerSubtitle, ZTextData.build(type = 12, textData = footerData.subTitleData,
                defaultColor = R.color.sushi_grey_800))
        } else {
            footerContainer.visibility = View.GONE
            footerSeparator.visibility = View.GONE
            footerSubtitle.visibility = View.GONE
            footerTitle.visibility = View.GONE
        }

        // Bottom buttons are rebuilt on each bind. An empty or null list hides the row.
        bottomButtonContainer.removeAllViews()
        val buttonCount = snippetData?.bottomContainer?.buttons?.size ?: 0
        if (buttonCount == 0) {
            bottomButtonContainer.visibility = View.GONE
        } else {
            bottomButtonContainer.visibility = View.VISIBLE
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            snippetData?.bottomContainer?.buttons?.forEachIndexed { index, buttonData ->
                val button = ZButton(bottomButtonContainer.context)
                if (index == 0) {
                    params.marginStart = 0
                } else {
                    params.marginStart = spacingBase
                }
                button.layoutParams = params
                button.setRoundedButtonData(buttonData)
                buttonData.font?.let {
                    val textSizeType = ViewUtils2.getTextSizeType(it)
                    // A font spec overrides the button's text size with the pixel size of the
                    // matching text size type.
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.getTextSizePx(ZTextView.Companion, textSizeType, resources))
                }
                // The corner radius comes from the data in dp, with spacingBetween as the
                // fallback. A minHeight is also converted from dp.
                button.setCornerRadius(buttonData.cornerRadius?.let { ViewUtils2.dpToPxInt(it) } ?: spacingBetween)
                buttonData.minHeight?.let {
                    button.minHeight = ViewUtils2.dpToPx(it)
                }
                // The tap reads snippetData at click time, and does nothing when no data is bound
                // or the button has no click action.
                button.setOnClickListener {
                    val snippet = snippetData ?: return@setOnClickListener
                    val clickAction = buttonData.clickAction ?: return@setOnClickListener
                    interaction?.onOrderHistoryType2ButtonClicked(snippet, clickAction)
                }
                bottomButtonContainer.addView(button)
            }
        }

        // isTracked is set on every bind with non-null data, so a later bind of the same data
        // object does not report another impression.
        if (data != null && !data.isTracked && com.google.android.gms.internal.measurement.v.a != null) {
            AtomicTrackingProvider.trackImpression(data)
        }
        data?.isTracked = true
    }

    /**
     * The tooltip is requested each time the card is attached, anchored to the right icon and
     * keyed by this view's id as a string.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snippetData?.topContainer?.tooltip?.let {
            interaction?.showToolTipOnOrderHistorySnippetType2(id.toString(),topContainerRightIcon,it)
        }
    }

    /**
     * The host implements these callbacks. The card calls them from its listeners, always with
     * data read at the moment of the tap.
     */
    interface OrderHistoryInteraction {

        fun onOrderHistoryType2SnippetClicked(snippet: OrderHistorySnippetType2Data?)
        fun onOrderHistoryType2SnippetTopContainerClicked(snippet: OrderHistorySnippetType2Data?)
        /**
         * This receives the footer's click action.
         */
        fun onOrderHistoryType2HandleCLickAction(clickAction: ActionItemData?)
        fun onOrderHistoryType2TopRightButtonClicked(
            snippet: OrderHistorySnippetType2Data,
            action: ActionItemData
        )

        fun onOrderHistoryType2ButtonClicked(
            snippet: OrderHistorySnippetType2Data,
            buttonItem: ActionItemData
        )
        /**
         * buttonItem is the feedback button's click action, and position may be null.
         */
        fun onFeedbackButtonClicked(
            buttonItem: ActionItemData?,position: Int?
        )

        /**
         * This receives the bound bottom container when the bottom block is tapped.
         */
        fun onOrderHistoryType2SnippetBottomContainerClicked(bottomContainer: OrderHistorySnippetType2BottomContainer?)
        fun onOrderHistoryType2BottomLeftButtonClicked(buttonData: ButtonData)
        fun onOrderHistoryType2RightIconClicked(postBackParameter: String,
                                               clickActionData: ActionItemData,
                                               view: View?)
        /**
         * clickSourceId is the card's view id as a string, and anchorView is the right icon.
         */
        fun showToolTipOnOrderHistorySnippetType2(clickSourceId: String,anchorView : View?,toolTipDataContainer: ZTooltipDataContainer)

        /**
         * This receives the snippet, an action and a star count as an Int.
         */
        fun onOrderHistoryType2RatingChanged(
            data: OrderHistorySnippetType2Data,
            actionItemData: ActionItemData,
            intValue: Int
        )

    }


}
