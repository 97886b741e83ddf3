/*
 * Renders a card with an optional toggle switch that swaps between two states of content. Each
 * state has its own background image, top image and up to three image-and-title child items.
 * setData binds everything without animation: it picks the on or off child list from
 * switchData.isSelected through selectChildItems and shows only the matching image pair by alpha.
 * animateAndChangeChildItems is the toggle path: it flips isSelected, reselects the child list,
 * builds a cross-fade for the image pairs and staggered animators for the children, then plays
 * them all together. Both paths share currentChildItems, the lazily inflated child layouts and
 * currentToggleModeIndex, which is worked out from snippetData on each read.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type3.SnippetClickListener as SpotlightSnippetClickListener
import com.zomato.dining.zomatoPayV3.statusPage.BottomActionClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetClickListener
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.snippets.ZLottieSwitcherView
import com.zomato.ui.lib.utils.SnippetViewUtils

class InteractiveSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<InteractiveSnippetDataType6> {
    @JvmField
    var snippetData: InteractiveSnippetDataType6? = null
    /**
     * Delegates to snippetData, so reading or writing currentData reads or writes the same field.
     */
    var currentData by ::snippetData
    /**
     * The on or off child list chosen by selectChildItems. The background click lambdas, the
     * colours and border in setData, and the child binding in both paths all read it.
     */
    var currentChildItems: InteractiveSnippetDataType6.ContainerData.ContainerChildItems? = null
    /**
     * Width-to-height ratio used when an item's image gives none: a 360 px wide item becomes 360 /
     * 0.67 ≈ 537 px tall.
     */
    private val defaultAspectRatio = 0.67f
    /**
     * Applied to the bottom guideline in setData; which one is used depends on whether switchData
     * is present.
     */
    private val guidelinePercentWithSwitch = 0.8f
    private val guidelinePercentWithoutSwitch = 0.75f
    /**
     * Fallback child width, a third of the screen, e.g. 360 px on a 1080 px screen; read once at
     * construction.
     */
    private val defaultItemWidth: Int = ViewUtils.getScreenWidth() / 3
    /**
     * Length of each child's animation; the second and third children start 100 and 200 ms later.
     */
    private val transitionDuration = 250L
    private val toggleAnimationDuration = 700L
    /**
     * Elevation given to the outgoing image pair so it draws above the incoming pair while it
     * fades.
     */
    private val raisedElevation = ViewUtils.getDimen(R.dimen.dimen_point_three, context)

    private val switchContainer: LinearLayout?
    private val switcher: ZLottieSwitcherView?
    private val container: LinearLayout?

    internal val offBgImage: LottieImageView?
    internal val onBgImage: LottieImageView?
    internal val offTopImage: LottieImageView?
    internal val onTopImage: LottieImageView?
    private val bottomGuideline: Guideline?

    private val viewStub1: ViewStub?
    private val viewStub2: ViewStub?
    private val viewStub3: ViewStub?

    private var searchSetAnimatorSet: AnimatorSet? = null
    /**
     * Inflated from the matching stub on first need and then kept. A ViewStub can be inflated only
     * once, so later binds must reuse this reference rather than inflate again.
     */
    private var childLayout1: LinearLayout? = null
    private var childLayout2: LinearLayout? = null
    private var childLayout3: LinearLayout? = null
    /**
     * Cross-fade of the image pairs; cancelled and replaced on each toggle, so two fades never
     * drive the same views at once.
     */
    var toggleAnimator: AnimatorSet? = null
    var isToggling = false

    init {
        // Inflates with this view as parent, so the returned root is this view and the lookups
        // below search its children.
        val root = inflate(getContext(), R.layout.layout_interactive_snippet_type_6, this)
        switchContainer = root.findViewById(R.id.switch_container)
        val switchTitle: StaticTextView? = root.findViewById(R.id.switch_title)
        switcher = root.findViewById(R.id.zswitch)
        container = root.findViewById(R.id.container)

        offBgImage = root.findViewById(R.id.bg_image1)
        onBgImage = root.findViewById(R.id.bg_image2)
        offTopImage = root.findViewById(R.id.top_image1)
        onTopImage = root.findViewById(R.id.top_image2)
        bottomGuideline = root.findViewById(R.id.bottom_guideline)

        viewStub1 = root.findViewById(R.id.viewstub_layout_1)
        viewStub2 = root.findViewById(R.id.viewstub_layout_2)
        viewStub3 = root.findViewById(R.id.viewstub_layout_3)

        // Together with the two flags below, lets raised images and animated children draw past
        // this view's bounds.
        ViewUtils.setupView(this@InteractiveSnippetType6View)
        clipChildren = false
        clipToPadding = false

        // These casts throw if the layout lacks the ids, so the switch and its container must
        // exist in the layout even when they are hidden.
        ViewUtils.setupView(switcher as ZLottieSwitcherView)
        // ZLottieSwitcherView is an ImageView (no children or padding box to unclip): setupView above
        // already stops its parent's clipping, which is what lets the knob draw outside.

        ViewUtils.setupView(switchContainer as LinearLayout)
        // The container is unclipped too, so the switch can draw beyond the container's own box.
        switchContainer.clipChildren = false
        switchContainer.clipToPadding = false

        offBgImage?.apply {
            // A tap on either background flips the toggle (GUESS: the off side as the on side).
            ViewUtils.setClickListener(TooltipSnippetClickListener(this@InteractiveSnippetType6View, 2), this) { currentChildItems }
        }
        // Same listener and payload as the off background, so both sides report the current child
        // list.
        onBgImage?.apply {
            ViewUtils.setClickListener(TooltipSnippetClickListener(this@InteractiveSnippetType6View, 2), this) { currentChildItems }
        }
    }

    /**
     * Call only after setData. Order matters here: isSelected is flipped before selectChildItems
     * runs and before currentToggleModeIndex is read, so the new state drives both the child list
     * and the fade direction. A null isSelected stays null and counts as off (index 0).
     */
    fun animateAndChangeChildItems() {
        switcher?.toggleAnimationProgress()
        snippetData?.switchData?.apply {
            isSelected = isSelected?.not()
        }
        selectChildItems()
        // Stops any fade still running so its final alpha and listeners do not compete with the
        // new one.
        toggleAnimator?.cancel()
        toggleAnimator = null

        val bgImage1 = offBgImage
        val bgImage2 = onBgImage
        val topImage1 = offTopImage
        val topImage2 = onTopImage

        // If either background is missing, no fade is built and the combined set below plays an
        // empty placeholder in its place.
        if (bgImage1 != null && bgImage2 != null) {
            // The outgoing image pair is raised above the incoming one and faded out.
            if (currentToggleModeIndex == 1) {
                // Switched to on: the on pair sits flat and fully visible underneath while the off
                // pair, raised, fades out above it.
                topImage2?.elevation = 0f
                topImage2?.alpha = 1f

                topImage1?.elevation = raisedElevation

                bgImage2.elevation = 0f
                bgImage2.alpha = 1f
                bgImage1.elevation = raisedElevation

                val fadeOutBg = AnimatorUtil.helper.createFadeAnimator(bgImage1, toggleAnimationDuration, isFadeIn = false)
                // Once both backgrounds exist, the outgoing top image is required; the !! throws
                // without it.
                val fadeOutTop =
                    AnimatorUtil.helper.createFadeAnimator(topImage1!!, toggleAnimationDuration, isFadeIn = false)
                toggleAnimator =
                    AnimatorSet().apply {
                        playTogether(fadeOutBg, fadeOutTop)
                    }
            } else {
                // Switched to off: the mirror case, with the on pair raised over a fully visible
                // off pair.
                topImage2?.elevation = raisedElevation
                topImage1?.elevation = 0f
                topImage1?.alpha = 1f

                bgImage2.elevation = raisedElevation
                bgImage1.elevation = 0f
                bgImage1.alpha = 1f

                val fadeInBg = AnimatorUtil.helper.createFadeAnimator(bgImage2, toggleAnimationDuration, isFadeIn = false)
                val fadeInTop =
                    AnimatorUtil.helper.createFadeAnimator(topImage2!!, toggleAnimationDuration, isFadeIn = false)
                toggleAnimator =
                    AnimatorSet().apply {
                        playTogether(fadeInBg, fadeInTop)
                    }
            }

            // Both listeners are attached to the fade only, so they follow it and not the child
            // animations.
            toggleAnimator?.addListener(ElevationResetListener(this))
            toggleAnimator?.addListener(ToggleAnimationEndListener(this))
        }

        searchSetAnimatorSet = AnimatorSet()

        // Empty sets stand in for children that have no item, so playTogether below always
        // receives four animators.
        var childItems1Decoration = AnimatorSet()

        var childItems2Decoration: Animator = AnimatorSet()

        var childItems3Decoration: Animator = AnimatorSet()

        // Read after the flip, so it is the state being switched to.
        val isOn = currentToggleModeIndex == 1
        // A missing item at this index hides a layout that was inflated before; a stub that was
        // never inflated stays untouched.
        ListUtils.getItemOrNull(0, currentChildItems?.items)?.let { itemData1 ->
            childLayout1 =
                (childLayout1 ?: viewStub1?.inflate() as? LinearLayout)?.apply {
                    SnippetViewUtils.show(this)

                    childItems1Decoration =
                        AnimatorUtil.helper.createChildItemsAnimator(
                            this,
                            duration = transitionDuration,
                            isOn = isOn,
                        ) {
                            // The lambda binds the new item into the layout, and the animator
                            // helper decides when it runs. Width falls back to defaultItemWidth
                            // when the data gives none.
                            setImageTextData(itemData1, childLayout1, currentChildItems?.itemWidth ?: defaultItemWidth)
                        }
                }
        } ?: run {
            childLayout1?.let { SnippetViewUtils.hide(it) }
        }

        ListUtils.getItemOrNull(1, currentChildItems?.items)?.let { itemData2 ->
            childLayout2 =
                (childLayout2 ?: viewStub2?.inflate() as? LinearLayout)?.apply {
                    SnippetViewUtils.show(this)

                    childItems2Decoration =
                        AnimatorUtil.helper.createChildItemsAnimator(
                            this,
                            duration = transitionDuration,
                            isOn = isOn,
                        ) {
                            setImageTextData(itemData2, childLayout2, currentChildItems?.itemWidth ?: defaultItemWidth)
                        }.apply {
                            // Staggers the second child 100 ms behind the first; the third waits
                            // 200 ms.
                            startDelay = 100L
                        }
                }
        } ?: run {
            childLayout2?.let { SnippetViewUtils.hide(it) }
        }

        ListUtils.getItemOrNull(2, currentChildItems?.items)?.let { itemData3 ->
            childLayout3 =
                (childLayout3 ?: viewStub3?.inflate() as? LinearLayout)?.apply {
                    SnippetViewUtils.show(this)

                    childItems3Decoration =
                        AnimatorUtil.helper.createChildItemsAnimator(
                            this,
                            duration = transitionDuration,
                            isOn = isOn,
                        ) {
                            setImageTextData(itemData3, childLayout3, currentChildItems?.itemWidth ?: defaultItemWidth)
                        }.apply {
                            startDelay = 200L
                        }
                }
        } ?: run {
            childLayout3?.let { SnippetViewUtils.hide(it) }
        }

        // Children and fade start together; only the start delays create the 0, 100, 200 ms
        // cascade.
        searchSetAnimatorSet =
            AnimatorSet().apply {
                playTogether(
                    childItems1Decoration,
                    childItems2Decoration,
                    childItems3Decoration,
                    toggleAnimator ?: AnimatorSet(),
                )
            }
        searchSetAnimatorSet?.start()
    }

    /**
     * Sizes and fills one child. Height is width divided by the image's aspect ratio: width 300
     * with ratio 1.5 gives 200, and with no ratio 300 / 0.67 ≈ 447. The layout and the image both
     * get these dimensions.
     */
    fun setImageTextData(
        imageTextData: ImageTextData,
        layout: LinearLayout?,
        itemWidth: Int,
    ) {
        val itemHeight =
            (itemWidth.toFloat() / (imageTextData.imageData?.aspectRatio ?: defaultAspectRatio)).toInt()
        ViewUtils.setImageDimensions(layout, itemWidth, itemHeight)
        // Camera distance scales with density, e.g. 24000 at density 3, so 3D rotations of the
        // layout look alike across screens.
        layout?.cameraDistance = context.resources.displayMetrics.density * 8000

        val title = layout?.findViewById<StaticTextView>(R.id.title)
        val image = layout?.findViewById<ZRoundedImageView>(R.id.image)
        ViewUtils.setCornerRadius(
            cornerRadius = ViewUtils.getDimen(R.dimen.dimen_4, context),
            view = image,
        )

        title?.let {
            StaticTextViewUtils.bindTextData(
                view = it,
                data =
                    ZTextData.build(
                        textTypeEnum = 12,
                        data = imageTextData.titleData,
                    ),
            )
        }
        // The image fills the item: its width, and the height that width gives at the ratio.
        image?.let { ViewUtils.setImageDimensions(it, itemWidth, itemHeight) }
        // For the image data the ratio falls back to 1, while the height above falls back to
        // defaultAspectRatio.
        image?.let { ViewUtils.setImageData(it, imageTextData.imageData, imageTextData.imageData?.aspectRatio ?: 1f) }

        image?.let {
            // The lambda returns this item, so each child's click carries its own data.
            ViewUtils.setClickListener(BottomActionClickListener(3, this, imageTextData), it) { imageTextData }
        }
    }

    /**
     * True picks the on list, and false or null picks the off list. When the chosen list is
     * absent, currentChildItems becomes null and every child layout is hidden on the next bind.
     */
    fun selectChildItems() {
        val items =
            if (snippetData?.switchData?.isSelected == true) {
                snippetData?.containerData?.stateOnData
            } else {
                snippetData?.containerData?.stateOffData
            }
        currentChildItems = items
    }

    /**
     * 1 only when isSelected is true; false, null or no data give 0.
     */
    internal val currentToggleModeIndex: Int
        get() = snippetData?.switchData?.isSelected?.let { if (it) 1 else 0 } ?: 0

    /**
     * Stores data before the null check, so null clears snippetData but leaves the views showing
     * what they last had.
     */
    override fun setData(data: InteractiveSnippetDataType6?) {
        this.snippetData = data
        if (data == null) return

        data.switchData?.let { switchData ->
            bottomGuideline?.setGuidelinePercent(guidelinePercentWithSwitch)

            switchContainer?.let { SnippetViewUtils.show(it) }
            switcher?.let { switcherView ->
                switchData.animationData?.let {
                    // Writes "50" into the data object itself when the height is missing, so it
                    // persists across rebinds.
                    it.height = it.height ?: "50"
                }
                switcherView.setData(switchData.animationData)
                // The lambda reads snippetData at click time, so the click always sees the latest
                // switch data.
                ViewUtils.setClickListener(SpotlightSnippetClickListener(this, 5), switcherView) { snippetData?.switchData }
                switcherView.visibility = View.VISIBLE
            }
        } ?: run {
            bottomGuideline?.setGuidelinePercent(guidelinePercentWithoutSwitch)
            switchContainer?.let { SnippetViewUtils.hide(it) }
        }

        selectChildItems()

        // Both pairs are bound up front so a toggle only needs to change alpha; shouldAnimate =
        // false keeps this bind instant.
        offBgImage?.bindImageData(data.containerData?.stateOffData?.bgImage, shouldAnimate = false)
        onBgImage?.bindImageData(data.containerData?.stateOnData?.bgImage, shouldAnimate = false)

        offTopImage?.bindImageData(data.containerData?.stateOffData?.topImage, shouldAnimate = false)
        onTopImage?.bindImageData(data.containerData?.stateOnData?.topImage, shouldAnimate = false)

        // Exactly one pair is visible: on index 1 the on pair is at alpha 1 and the off pair at 0,
        // reversed on index 0.
        onBgImage?.alpha = if (currentToggleModeIndex == 1) 1f else 0f
        onTopImage?.alpha = if (currentToggleModeIndex == 1) 1f else 0f
        offBgImage?.alpha = if (currentToggleModeIndex == 1) 0f else 1f
        offTopImage?.alpha = if (currentToggleModeIndex == 1) 0f else 1f

        if (data.containerData != null) {
            // Colours come from the chosen state's data and fall back to theme tokens when the
            // data gives none.
            val bgColor =
                ViewUtils.getColorFromData(context, currentChildItems?.bgColor)
                    ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

            // Only the first border colour is used.
            val borderColor =
                ViewUtils.getColorFromData(
                    context,
                    ListUtils.getItemOrNull(
                        0,
                        currentChildItems
                            ?.border
                            ?.colors,
                    ),
                ) ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY)

            ViewUtils.setBackground(
                this@InteractiveSnippetType6View,
                bgColor,
                ViewUtils.getDimen(R.dimen.sushi_spacing_femto, context),
                borderColor,
                ViewUtils.getDimen(R.dimen.sushi_spacing_femto, context).toInt(),
            )
        }

        val itemData1 = ListUtils.getItemOrNull(0, currentChildItems?.items)
        if (itemData1 != null) {
            // Same lazy inflation as the toggle path, but bound directly with no animation.
            childLayout1 = childLayout1 ?: viewStub1?.inflate() as? LinearLayout
            setImageTextData(itemData1, childLayout1, currentChildItems?.itemWidth ?: defaultItemWidth)
            childLayout1?.let {
                SnippetViewUtils.show(it)
            }
        } else {
            childLayout1?.let {
                SnippetViewUtils.hide(it)
            }
        }

        val itemData2 = ListUtils.getItemOrNull(1, currentChildItems?.items)
        if (itemData2 != null) {
            childLayout2 = childLayout2 ?: viewStub2?.inflate() as? LinearLayout
            setImageTextData(itemData2, childLayout2, currentChildItems?.itemWidth ?: defaultItemWidth)
            childLayout2?.let {
                SnippetViewUtils.show(it)
            }
        } else {
            childLayout2?.let {
                SnippetViewUtils.hide(it)
            }
        }

        val itemData3 = ListUtils.getItemOrNull(2, currentChildItems?.items)
        if (itemData3 != null) {
            childLayout3 = childLayout3 ?: viewStub3?.inflate() as? LinearLayout
            setImageTextData(itemData3, childLayout3, currentChildItems?.itemWidth ?: defaultItemWidth)
            childLayout3?.let {
                SnippetViewUtils.show(it)
            }
        } else {
            childLayout3?.let {
                SnippetViewUtils.hide(it)
            }
        }

        // Hides the whole child area when there is no container data.
        container?.visibility = if (data.containerData != null) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DEFAULT_TOGGLE_INDEX = 0
    }

    /**
     * Callbacks a host can supply through the constructor, one for item taps and one for toggle
     * taps; each receives the action and the whole snippet data.
     */
    interface InteractionListener {
        fun onInteractiveSnippetType6ItemClicked(
            itemActionData: ActionItemData?,
            data: InteractiveSnippetDataType6?,
        )

        fun onInteractiveSnippetType6ToggleClicked(
            switchActionData: ActionItemData?,
            data: InteractiveSnippetDataType6?,
        )
    }
}
