/*
 * Shows up to four cart cards as one aero bar. Collapsed, the second to fourth cards are shrunk
 * and tucked under the first; expanded, they are laid out one below another under a header with a
 * title and either a subtitle or a right button. setData binds the data, sizes the cards
 * (measuring the first card after layout when no size is stored) and applies the current state
 * through renderDensePack. showTopbar flips the isExpanded flag held in MultiCardAeroBarData and
 * animates the card translations, card scales and the stack container's height between the two
 * layouts. All four card wrappers report taps, swipes and clears through one shared
 * AeroBarTapAreaListener, which closes the other cards' swipes, tracks the tap and animates a
 * cleared card out, while isAnimating makes showTopbar return early once a set has started.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AerobarEntitiesAppTracking
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.triggershake.ShakeAnimationType1Data
import com.zomato.ui.atomiclib.data.action.triggershake.TriggerShakeAnimationActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3
import java.lang.ref.WeakReference

/**
 * Aero bar that shows up to four cart cards, stacked when collapsed and listed when expanded.
 */
class MultiCardAeroBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listenerRef: WeakReference<AeroBarViewContract>?
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<MultiCardAeroBarData> {

    /**
     * Bound data, including the isExpanded flag that showTopbar flips in place and the stored card
     * size; null until setData runs, and every reader here treats a missing object as collapsed
     * with no items.
     */
    var multiCardAeroBarData: MultiCardAeroBarData? = null
    /**
     * Card height and width in pixels, both 0 until setData copies a stored size or
     * layoutAeroBarItems measures the first card; every translation, stack height and removal
     * offset below is derived from them.
     */
    var itemHeight: Int = 0
    var itemWidth: Int = 0

    // Animation State
    var isAnimating: Boolean = false
    /**
     * resetColors cancels both animators before repainting the chip and the second subtitle, and
     * onDetachedFromWindow calls resetColors, so neither keeps running after the view leaves the
     * window.
     */
    var textColorBlinkAnimator: ValueAnimator? = null
    var bgColorBlinkAnimator: ValueAnimator? = null

    /**
     * Swipe distance in pixels that counts as crossed; isSwipeThresholdCrossed compares the
     * absolute offset, so a swipe in either direction qualifies, e.g. an offset of -300 against a
     * threshold of 250 passes.
     */
    val swipeThreshold = context.resources.getDimension(com.application.zomato.district.R.dimen.size_96)

    // Layout & Spacing
    val miniSpacing = context.resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_mini)
    /**
     * Gap between cards in the expanded list; one card plus this gap (itemHeight + cardSpacing) is
     * the step by which each lower card is moved, while the collapsed stack uses miniSpacing
     * offsets instead.
     */
    val cardSpacing = context.resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.dimen_12)

    /**
     * One callback object is handed to all four card wrappers in init, so it tells cards apart
     * only by comparing an event's resID with the item at each index; it turns taps, swipes and
     * clears into changes on the sibling cards, on the listener and on the stack layout.
     */
    private val parentChildInteraction: AeroBarTapAreaListener = object : AeroBarTapAreaListener {
        override fun getAnimationType(): Int = 0

        override fun onItemTapped(data: AeroBarData?): Boolean {
            // getTappedResId closes card swipes in order until one returns true; when that card is
            // the tapped one, the tap only dismissed its swipe and is consumed with no highlight
            // or tracking. Null data with no open swipe also matches, since both sides are null.
            if (getTappedResId() == data?.resID) return true

            listenerRef?.get()?.onCardInteraction()
            setShouldTrackImpression(true)

            // Highlight the tapped card and reset the others
            val isFirst = data?.resID == multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(0, it) }?.resID
            val isSec = data?.resID == multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(1, it) }?.resID
            val isThi = data?.resID == multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(2, it) }?.resID
            val isFour = data?.resID == multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(3, it) }?.resID

            // Only the tapped card gets onTapped; the other three have their swipes closed so none
            // stays swiped open. With no match, no card changes but the tap is still tracked and
            // reported as handled.
            if (isFirst) {
                firstCardView?.itemView?.onTapped(); secondCardView?.closeSwipe(); thirdCardView?.closeSwipe(); fourthCardView?.closeSwipe()
            } else if (isSec) {
                secondCardView?.itemView?.onTapped(); firstCardView?.closeSwipe(); thirdCardView?.closeSwipe(); fourthCardView?.closeSwipe()
            } else if (isThi) {
                thirdCardView?.itemView?.onTapped(); firstCardView?.closeSwipe(); secondCardView?.closeSwipe(); fourthCardView?.closeSwipe()
            } else if (isFour) {
                fourthCardView?.itemView?.onTapped(); firstCardView?.closeSwipe(); secondCardView?.closeSwipe(); thirdCardView?.closeSwipe()
            }

            // Tracked with the "cta1" tap area after the cards are updated; returning true tells
            // the card the tap was handled here.
            trackTap(data, "cta1")
            return true
        }

        override fun getSwipeThreshold(): Float = swipeThreshold

        override fun isSwipeThresholdCrossed(f: Float): Boolean = Math.abs(f) >= swipeThreshold

        override fun isSwipeEnabled(): Boolean = true

        // Sends the item count, the expanded flag and the tapped item's index as strings; e.g.
        // tapping the second of three collapsed items gives "3", "false", "1". A resID not in the
        // list makes find return null and indexOf give "-1"; with no data all three are null.
        override fun trackBodyTap(data: AeroBarData?) {
            AeroBarTrackingHelper.trackAeroBarTap(
                data,
                "Body",
                multiCardAeroBarData?.items?.let { it.size.toString() },
                multiCardAeroBarData?.isExpanded?.toString(),
                multiCardAeroBarData?.items?.let { items -> items.indexOf(multiCardAeroBarData?.items?.find { it.resID == data?.resID }).toString() }
            )
        }

        // Same payload as trackBodyTap, with the caller's tap area label in place of "Body".
        override fun trackTap(data: AeroBarData?, aeroBarTapAreaRightIcon: String) {
            AeroBarTrackingHelper.trackAeroBarTap(
                data,
                aeroBarTapAreaRightIcon,
                multiCardAeroBarData?.items?.let { it.size.toString() },
                multiCardAeroBarData?.isExpanded?.toString(),
                multiCardAeroBarData?.items?.let { items -> items.indexOf(multiCardAeroBarData?.items?.find { it.resID == data?.resID }).toString() }
            )
        }

        // No data counts as collapsed.
        override fun isExpanded(): Boolean = multiCardAeroBarData?.isExpanded == true

        // A swipe that only closes an already open swipe returns true, as a tap does; any other
        // swipe tells the listener of the interaction, sets its expanded state to false, re-arms
        // impression tracking and returns false.
        override fun onSwipeStart(data: AeroBarData?): Boolean {
            if (getTappedResId() == data?.resID) return true
            listenerRef?.get()?.onCardInteraction()
            listenerRef?.get()?.setExpandedState(false)
            setShouldTrackImpression(true)
            return false
        }

        override fun shouldInterceptTouch(): Boolean = false

        // Removal animation depends on the current layout: expanded, the card slides and fades
        // while the container loses one step of height; collapsed, the card slides and fades while
        // the remaining stacked cards move one level up. No view changes when resID is null, the
        // item is not in the list or its index is above 3.
        override fun onItemCleared(data: AeroBarData?) {
            multiCardAeroBarData?.aeroBarClickListener
            // The cleared id is sent as a one-element list string, e.g. resID 123 gives "[123]"
            // and a null resID gives "[null]"; this happens before any check on the data.
            AeroBarTrackingHelper.trackEvent("aerobar_clear_cart", "1", listOf(data?.resID).toString(), null)
            val resIdText = data?.resID
            if (resIdText != null) {
                // resID is the bar's numeric restaurant id.
                val resId = resIdText

                // The same ClearEndListener is passed to the end listener of whichever animation
                // set runs below.
                val endListener = ClearEndListener(this@MultiCardAeroBarView, data)
                // True only for a one-item list; read before the animation starts, so it reflects
                // the list at the moment of the clear.
                val isLastItem = multiCardAeroBarData?.items?.size == 1
                // Index of the first item with this resID, or -1 when absent, which maps to no
                // card below; null only when there is no item list.
                val itemIndex = multiCardAeroBarData?.items?.let { items ->
                    items.indexOf(multiCardAeroBarData?.items?.find { it.resID == resId })
                }
                if (itemIndex != null) {
                    // Map index to the correct card view
                    val targetCard = when (itemIndex) {
                        0 -> firstCardView
                        1 -> secondCardView
                        2 -> thirdCardView
                        3 -> fourthCardView
                        else -> null
                    }

                    if (targetCard != null) {
                        // The removal path follows the flag in the data, not the visible state of
                        // the cards.
                        val isExpandedState = multiCardAeroBarData?.isExpanded == true
                        val listener = listenerRef
                        if (isExpandedState) {
                            // Cards above the removed one move up to fill the gap
                            val i1V = itemIndex < 0
                            val i2V = itemIndex < 1
                            val i3V = itemIndex < 2
                            val i4V = itemIndex < 3

                            val removalSet = AnimatorSet()
                            val removalList = mutableListOf<Animator>()

                            // Removed card slides out and fades
                            val shrinkAnimator = ValueAnimator.ofFloat(-itemWidth.toFloat()).apply {
                                addUpdateListener(ItemShrinkListener(targetCard))
                            }
                            val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                                addUpdateListener(ItemFadeListener(targetCard))
                            }
                            removalList.add(shrinkAnimator)
                            removalList.add(fadeAnimator)

                            val c1Up = -(itemHeight + cardSpacing).toFloat()
                            val anim1Up = createTranslationAnimator(firstCardView, 0f, c1Up)
                            if (i1V) removalList.add(anim1Up)

                            val c2Up = -(itemHeight + cardSpacing).toFloat()
                            val anim2Up = createTranslationAnimator(secondCardView, c2Up, 0f)
                            if (i2V) removalList.add(anim2Up)

                            val anim3Up = createTranslationAnimator(thirdCardView, -2 * (itemHeight + cardSpacing).toFloat(), -(itemHeight + cardSpacing).toFloat())
                            if (i3V) removalList.add(anim3Up)

                            val anim4Up = createTranslationAnimator(fourthCardView, -3 * (itemHeight + cardSpacing).toFloat(), -2 * (itemHeight + cardSpacing).toFloat())
                            if (i4V) removalList.add(anim4Up)

                            // Container shrinks by one card
                            val currentParentH = if (stackContainer != null && stackContainer!!.layoutParams != null) {
                                stackContainer!!.layoutParams.height.toFloat()
                            } else {
                                0f
                            }
                            // Shrinks by exactly one expanded step; e.g. three 80-pixel cards with
                            // 12-pixel gaps and 4-pixel mini spacing give 80 + 92 + 92 + 4 = 268,
                            // ending at 268 - 92 = 176.
                            val targetParentH = currentParentH - (cardSpacing + itemHeight)
                            val parentHShrink = ValueAnimator.ofFloat(currentParentH, targetParentH).apply {
                                addUpdateListener {
                                    // Each frame writes the height and then requests layout,
                                    // because changing a layout params field alone does not make
                                    // the view re-measure.
                                    stackContainer?.layoutParams?.height = (it.animatedValue as Float).toInt()
                                    stackContainer?.requestLayout()
                                }
                            }
                            // The container shrink is added whichever card was removed.
                            removalList.add(parentHShrink)

                            // All parts run together over 300 ms; DismissEndListener receives
                            // isLastItem as recorded before the animation.
                            removalSet.playTogether(removalList)
                            removalSet.duration = 300L
                            removalSet.interpolator = FastOutSlowInInterpolator()
                            removalSet.addListener(DismissEndListener(endListener,
                                this@MultiCardAeroBarView, isLastItem))

                            // Only one card will remain: hide the header
                            if (multiCardAeroBarData?.items?.size == 2) {
                                // Only views currently VISIBLE are changed, so a view that is
                                // already GONE or INVISIBLE keeps its state.
                                rightButtonView?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
                                tooltipSnippetView?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
                                titleView?.let { AnimatorUtil.getFadeOutAnimator(it, 200L, true).start() }
                                subtitleView?.let { AnimatorUtil.getFadeOutAnimator(it, 200L, true).start() }
                                listener?.get()?.onCollapsed()
                                // The container update uses the same 300 ms as the removal set;
                                // the last argument is whether the manager holds more than one
                                // aero bar entry.
                                listener?.get()?.updateContainer(true, false, true, 300L,
                                    AeroBarManager.getAeroBarDataList().size > 1)
                            }

                            // isAnimating is raised right after the set starts, so showTopbar
                            // returns early from then on; this method does not lower it again.
                            removalSet.start()
                            isAnimating = true

                        } else {
                            // Collapsed path: the same slide and fade in a 400 ms set, while the
                            // stacked cards behind move one level toward the front.
                            val horizontalShrinkList = mutableListOf<Animator>()

                            // Target card: slide left + fade
                            horizontalShrinkList.add(ValueAnimator.ofFloat(-itemWidth.toFloat()).apply {
                                addUpdateListener { targetCard.translationX = it.animatedValue as Float }
                            })
                            horizontalShrinkList.add(ValueAnimator.ofFloat(1f, 0f).apply {
                                addUpdateListener { targetCard.alpha = it.animatedValue as Float }
                            })

                            // Remaining stacked cards move one level up
                            val shiftCard2H = createScaleAnimator(secondCardView, 0.95f, 1.0f)
                            val shiftCard2T = createTranslationAnimator(secondCardView, -2 * miniSpacing.toFloat(), 0f)
                            horizontalShrinkList.add(shiftCard2H)
                            horizontalShrinkList.add(shiftCard2T)
                            val shiftCard3H = createScaleAnimator(thirdCardView, 0.9f, 0.95f)
                            val shiftCard3T = createTranslationAnimator(thirdCardView, -3 * miniSpacing.toFloat(), -2 * miniSpacing.toFloat())
                            horizontalShrinkList.add(shiftCard3H)
                            horizontalShrinkList.add(shiftCard3T)

                            val shiftCard4H = createScaleAnimator(fourthCardView, 0.85f, 0.9f)
                            val shiftCard4T = createTranslationAnimator(fourthCardView, -3 * miniSpacing.toFloat(), -1 * miniSpacing.toFloat())
                            horizontalShrinkList.add(shiftCard4H)
                            horizontalShrinkList.add(shiftCard4T)

                            // Stack height shrinks by one mini spacing
                            val item1H = if (multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(0, it) } != null) itemHeight else 0
                            val item2H = if (multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(1, it) } != null) miniSpacing else 0
                            val item3H = if (multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(2, it) } != null) miniSpacing else 0
                            val item4H = if (multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(3, it) } != null) miniSpacing else 0
                            val compactStackHeight = item1H + item2H + item3H + item4H + miniSpacing
                            val targetStackHeight = compactStackHeight - miniSpacing
                            val stackHShrink = ValueAnimator.ofFloat(compactStackHeight.toFloat(), targetStackHeight.toFloat()).apply {
                                addUpdateListener {
                                    stackContainer?.layoutParams?.height = (it.animatedValue as Float).toInt()
                                    stackContainer?.requestLayout()
                                }
                            }
                            horizontalShrinkList.add(stackHShrink)

                            val horizontalSet = AnimatorSet()
                            horizontalSet.playTogether(horizontalShrinkList)
                            horizontalSet.duration = 400L
                            horizontalSet.interpolator = FastOutSlowInInterpolator()
                            // The end listener gets the same ClearEndListener and isLastItem as
                            // the expanded path.
                            horizontalSet.addListener(CollapsedClearAnimationListener(endListener, this@MultiCardAeroBarView, isLastItem))

                            // When the list empties, the listener is told and its container is
                            // animated in parallel with the card's exit, not after it.
                            if (isLastItem) {
                                listener?.get()?.onLastItemCleared()
                                listener?.get()?.let { cb ->
                                    cb.animateContainer(false, true, 300L, AeroBarManager.getAeroBarDataList().size > 1, false)
                                }
                            }

                            horizontalSet.start()
                            isAnimating = true
                            // Two items before the clear leaves one card, so the expand/collapse
                            // chip has nothing to toggle and is hidden.
                            if (multiCardAeroBarData?.items?.size == 2)
                                expandCollapseIcon?.visibility = View.GONE
                            secondCardView?.setStacked(false)
                        }
                    }
                }
            }
            trackAeroBarEntities()
        }

        // Closes the swipe of every card whose item resID differs from data's, leaving the card
        // that shows data as it is. With null data, positions without an item compare null with
        // null and are skipped, while every card that has an item closes.
        override fun resetOtherItems(data: AeroBarData?) {
            val id = data?.resID
            if (id != multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(0, it) }?.resID) firstCardView?.closeSwipe()
            if (id != multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(1, it) }?.resID) secondCardView?.closeSwipe()
            if (id != multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(2, it) }?.resID) thirdCardView?.closeSwipe()
            if (id != multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(3, it) }?.resID) fourthCardView?.closeSwipe()
        }
    }

    /**
     * Header views found by id in init; uses go through safe calls, so a layout without one of
     * these ids leaves that part blank.
     */
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null

    /**
     * Parent of the four cards; its layout height is what every expand, collapse and removal
     * animation changes.
     */
    var stackContainer: FrameLayout? = null
    /**
     * Card slots by position, item 0 in the first through item 3 in the fourth; setData binds no
     * item past index 3.
     */
    var firstCardView: V2AeroBarItemViewWrapper? = null
    var secondCardView: V2AeroBarItemViewWrapper? = null
    var thirdCardView: V2AeroBarItemViewWrapper? = null
    var fourthCardView: V2AeroBarItemViewWrapper? = null

    /**
     * Tappable chip shown only while collapsed with more than one item; clicking it toggles the
     * bar just as a subtitle tap does.
     */
    var expandCollapseIcon: FrameLayout? = null
    var subtitle2View: ZTextView? = null
    var rightButtonView: ZButton? = null
    var tooltipSnippetView: TooltipSnippetType3? = null

    /**
     * Inflates the layout into this view, looks up the children, gives every card the shared
     * callback, sets the click handlers and registers an AeroBarCallback; the listener is reached
     * only if the weak reference is still set at construction.
     */
    init {
        View.inflate(context, com.application.zomato.district.R.layout.layout_multi_card_aero_bar_view, this)
        // Full width, with height wrapping the content, so the stack container's explicit height
        // decides how tall the bar is.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        titleView = findViewById(com.application.zomato.district.R.id.title)
        subtitleView = findViewById(com.application.zomato.district.R.id.subtitle)
        stackContainer = findViewById(com.application.zomato.district.R.id.stack_container)

        firstCardView = findViewById(com.application.zomato.district.R.id.first_card)
        secondCardView = findViewById(com.application.zomato.district.R.id.second_card)
        thirdCardView = findViewById(com.application.zomato.district.R.id.third_card)
        fourthCardView = findViewById(com.application.zomato.district.R.id.fourth_card)

        expandCollapseIcon = findViewById(com.application.zomato.district.R.id.expand_collapse_icon)
        subtitle2View = findViewById(com.application.zomato.district.R.id.subtitle_2)
        rightButtonView = findViewById(com.application.zomato.district.R.id.right_button)
        tooltipSnippetView = findViewById(com.application.zomato.district.R.id.tooltip_snippet)

        // All four cards share one callback object, so state kept in it is shared across cards.
        firstCardView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)
        secondCardView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)
        thirdCardView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)
        fourthCardView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)

        // Rounded, bordered, elevated chip background; resetColors reapplies the same background
        // values, so both places must change together.
        if (expandCollapseIcon != null) {
            val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val cornerRadius = ResourceUtils.getDimension(com.application.zomato.district.R.dimen.dimen_14)
            val strokeColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
            val strokeWidth = ResourceUtils.getDimensionPixelOffset(com.application.zomato.district.R.dimen.dimen_point_seven)
            ViewUtils2.setRoundedRectBackground(view = expandCollapseIcon!!, backgroundColor = surfaceColor, cornerRadius = cornerRadius, strokeColor = strokeColor, strokeWidth = strokeWidth)
            ViewUtils2.applyElevation(expandCollapseIcon!!, ResourceUtils.getDimension(com.application.zomato.district.R.dimen.sushi_spacing_mini),
                    ContextCompat.getColor(context, com.application.zomato.district.R.color.sushi_grey_100),
                    ContextCompat.getColor(context, com.application.zomato.district.R.color.sushi_grey_400))
        }

        expandCollapseIcon?.setOnClickListener { showTopbar() }
        subtitle2View?.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_nano)
        subtitleView?.setOnClickListener { showTopbar() }
        // The right button click is debounced and tracked with rightButtonData read through the
        // dataProvider lambda, so the data bound at click time is used rather than the data
        // present at setup.
        rightButtonView?.let { rightButton ->
            val dataProvider = { multiCardAeroBarData?.rightButtonData }
            ViewUtils2.setClickListenerWithTracking(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // An "action_list" action runs each entry in order; an entry that is not an
                    // ActionItemData is passed as null and lands in the generic handleAction
                    // branch of handleRightButtonAction.
                    if (multiCardAeroBarData?.rightButtonData?.clickAction?.actionType == "action_list") {
                        val actionItemList = multiCardAeroBarData?.rightButtonData?.clickAction?.actionData as? List<*>
                        actionItemList?.forEach { handleRightButtonAction(it as? ActionItemData) }
                    } else {
                        handleRightButtonAction(multiCardAeroBarData?.rightButtonData?.clickAction)
                    }
                }
            }, rightButton, dataProvider)
        }
        // Gives the subtitle a pressed-state scale animation loaded from resources.
        subtitleView?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, com.application.zomato.district.R.animator.scale_animator)

        // Register callbacks for external expansion changes
        listenerRef?.get()?.setAeroBarCallback(object : AeroBarCallback {
            override fun resetAnimations() { resetColors() }
            override fun shouldHandleDrag(): Boolean = false
            override fun isAeroBarExpanded(): Boolean = multiCardAeroBarData?.isExpanded == true
            override fun animateContainer(isCollapsed: Boolean, isExpanded: Boolean, duration: Long?, hasMultipleCarts: Boolean, shouldAnimate: Boolean?) {}
        })

        // Stacked and listed cards are translated and scaled outside their laid-out slots, and
        // these flags keep them from being clipped at the edges of the bar or the stack.
        clipChildren = false
        clipToPadding = false
        stackContainer?.clipChildren = false
        stackContainer?.clipToPadding = false

        // Setting a click listener makes the bar clickable, so touches on its empty area stop here
        // instead of passing to views behind it.
        setOnClickListener(ClickNoOp())
    }

    /**
     * Cancels both blink animators, then restores the chip background and paints the second
     * subtitle and its compound drawables in the brand text color.
     */
    fun resetColors() {
        bgColorBlinkAnimator?.cancel()
        textColorBlinkAnimator?.cancel()
        val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val brandColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_BRAND)
        expandCollapseIcon?.let {
            ViewUtils2.setRoundedRectBackground(view = it, backgroundColor = surfaceColor,
                    cornerRadius = ResourceUtils.getDimension(com.application.zomato.district.R.dimen.dimen_14),
                    strokeColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE),
                    strokeWidth = ResourceUtils.getDimensionPixelOffset(com.application.zomato.district.R.dimen.dimen_point_seven))
        }
        subtitle2View?.let {
            it.setTextColor(brandColor)
            it.setCompoundDrawableColor(brandColor)
        }
    }

    /** The part whose height animates when the stack opens or closes: the card stack. */
    val expandableView: FrameLayout?
        get() = stackContainer

    /** Opens a collapsed stack or closes an open one, as a tap on the header does. */
    fun updateExpandState() = showTopbar()

    /** Whether the right button comes with a tooltip that has something to say. */
    fun hasRightTooltip(): Boolean =
        !multiCardAeroBarData?.rightButtonTooltipData?.tooltipContainerData?.title?.text.isNullOrBlank()

    /** The right button was shown: its impression is tracked with the button's own tracking data. */
    fun trackRightButtonImpression() {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(multiCardAeroBarData?.rightButtonData)
        }
    }

    /**
     * The tooltip needs title text and both counts below their caps, the global count being read
     * only after the session check passes. A missing cap is 0, so it blocks the tooltip; e.g. caps
     * 2 and 5 with counts 1 and 5 give false, as 5 is not below 5.
     */
    fun shouldShowTooltip(): Boolean {
        val text = multiCardAeroBarData?.rightButtonTooltipData?.tooltipContainerData?.title?.text
        var shouldShow = false
        if (!text.isNullOrBlank()) {
            // Without a listener no impression has been counted.
            val sessionCount = listenerRef?.get()?.getTooltipSessionImpressionCount() ?: 0
            if ((multiCardAeroBarData?.rightButtonTooltipData?.impressionMaxCountSession ?: 0) > sessionCount) {
                val globalCount = listenerRef?.get()?.getTooltipGlobalImpressionCount() ?: 0
                if ((multiCardAeroBarData?.rightButtonTooltipData?.impressionMaxCountGlobal ?: 0) > globalCount) {
                    shouldShow = true
                }
            }
        }
        return shouldShow
    }

    /**
     * Keeps the data's flag and the listener's flag in step; with no data only the listener is
     * updated.
     */
    fun setShouldTrackImpression(shouldTrack: Boolean) {
        multiCardAeroBarData?.shouldTrackImpression = shouldTrack
        listenerRef?.get()?.setTrackImpression(shouldTrack)
    }

    /**
     * Null when no data or item list is bound, or when getItemOrNull finds nothing at that
     * position.
     */
    fun getAeroBarItem(position: Int): AeroBarData? {
        return multiCardAeroBarData?.items?.let { AndroidUtils.getItemOrNull(position, it) }
    }

    /**
     * Dispatches by action type: a shake trigger replays the shake on all four cards, a generic
     * tooltip is shown anchored to the right button, the two open-aerobar types toggle the stack
     * through showTopbar, and any other type, null data included, goes to the listener's
     * handleAction.
     */
    fun handleRightButtonAction(data: ActionItemData?) {
        multiCardAeroBarData?.items?.map { it.resID.toString() }
        val trackingObject = AeroBarHelper.getEntityTrackingObject()
        if (data?.actionType == "trigger_shake_animation") {
            val actionData = data?.actionData as? TriggerShakeAnimationActionData
            val shakeData = actionData?.triggerShakeAnimationData?.data
            setupDisabledShakeAnimation(shakeData)
        } else if (data?.actionType == "show_generic_tooltip") {
            val container = data?.actionData as? ZTooltipDataContainer
            val config = container?.config
            val rightButton = rightButtonView
            // The tooltip config is changed in place: its bottom offset becomes half the button
            // height, e.g. 40 for an 80-pixel button, or 0 without a button.
            config?.bottomAlignmentYPositionOffset = if (rightButton != null) rightButton.height / 2 else 0
            // The anchor key is the button's view id as a string, null when there is no button.
            listenerRef?.get()?.showTooltip(rightButton?.id?.toString(), rightButton, container)
            try {
                trackingObject?.resId
                AeroBarHelper.getEntityList()
                // tracking always fails here and is only logged
                throw NullPointerException()
            } catch (e: Exception) {
                Jumbo.logException(e)
            }
        } else if (data?.actionType != "open_mro_cart_aerobar" && data?.actionType != "open_multi_cart_aerobar") {
            listenerRef?.get()?.handleAction()
            try {
                trackingObject?.resId
                AeroBarHelper.getTapSource()
                AeroBarHelper.getEntityList()
                throw NullPointerException()
            } catch (e: Exception) {
                Jumbo.logException(e)
            }
        } else {
            try {
                trackingObject?.resId
                AeroBarHelper.getEntityList()
                throw NullPointerException()
            } catch (e: Throwable) {
                Jumbo.logException(e)
                showTopbar()
                multiCardAeroBarData?.aeroBarClickListener
            }
        }
    }

    /**
     * Returns the res id of the first card whose swipe state was reset, if any.
     */
    fun getTappedResId(): Int? {
        // Stops at the first card whose closeSwipe returns true, checking first to fourth, so
        // later cards are not closed in that call; the call closes swipes as a side effect, which
        // is why showTopbar calls it and ignores the result.
        if (firstCardView?.closeSwipe() == true) {
            return getAeroBarItem(0)?.resID
        }
        if (secondCardView?.closeSwipe() == true) {
            return getAeroBarItem(1)?.resID
        }
        if (thirdCardView?.closeSwipe() == true) {
            return getAeroBarItem(2)?.resID
        }
        if (fourthCardView?.closeSwipe() == true) {
            return getAeroBarItem(3)?.resID
        }
        return null
    }

    /**
     * Toggles between the collapsed stack and the expanded list.
     */
    fun showTopbar() {
        // Colors are reset and the listener is notified even when a running animation then makes
        // the toggle return early.
        resetColors()
        listenerRef?.get()?.onExpandCollapseClicked()
        // Called only for its effect of closing an open card swipe before the toggle.
        getTappedResId()
        if (isAnimating) {
            return
        }
        // Flips the flag in place on the bound data object, so isAeroBarExpanded and the trackers
        // below read the new state.
        multiCardAeroBarData?.let { it.isExpanded = it.isExpanded == false }
        setShouldTrackImpression(true)
        if (multiCardAeroBarData?.shouldTrackImpression != false) {
            setShouldTrackImpression(false)
            // Expanding tracks one impression per item with its position; collapsing tracks only
            // the front card at position 0.
            if (multiCardAeroBarData?.isExpanded == true) {
                multiCardAeroBarData?.items?.forEachIndexed { index, _ -> trackItemImpression(index) }
            } else {
                trackItemImpression(0)
            }
        }
        // Each card's current item view hears of the change before any animation starts.
        firstCardView?.currentItemView?.onExpandStateChanged()
        secondCardView?.currentItemView?.onExpandStateChanged()
        thirdCardView?.currentItemView?.onExpandStateChanged()
        fourthCardView?.currentItemView?.onExpandStateChanged()

        // Header
        if (multiCardAeroBarData?.isExpanded == true) {
            listenerRef?.get()?.onExpanded()
            titleView?.let { AnimatorUtil.getFadeInAnimator(it, 200L).start() }
            if (multiCardAeroBarData?.rightButtonData == null) {
                subtitleView?.let { AnimatorUtil.getFadeInAnimator(it, 200L).start() }
            }
            val rightButton = rightButtonView
            if (rightButton != null && multiCardAeroBarData?.rightButtonData != null) {
                rightButton.visibility = View.VISIBLE
                val tooltipView = tooltipSnippetView
                // With tooltip data whose caps still allow it, the tooltip fades in and the
                // listener records the impression and runs handleAction; when the caps are
                // reached, the tooltip view keeps whatever visibility it had.
                if (multiCardAeroBarData?.rightButtonTooltipData != null && tooltipView != null) {
                    if (shouldShowTooltip()) {
                        AnimatorUtil.getFadeInAnimator(tooltipView, 150L).start()
                        listenerRef?.get()?.let { listener ->
                            multiCardAeroBarData?.rightButtonTooltipData?.impressionActionData
                            listener.handleAction()
                        }
                        listenerRef?.get()?.let { listener ->
                            listener.recordTooltipImpression()
                        }
                        trackAeroBarEntities()
                    }
                } else {
                    tooltipView?.visibility = View.GONE
                }
            }
            expandCollapseIcon?.let { AnimatorUtil.getFadeOutAnimator(it, 50L, true).start() }
        } else {
            // Collapsing reverses the header with 150 ms fades, while the button and tooltip are
            // hidden at once instead of faded.
            titleView?.let { AnimatorUtil.getFadeOutAnimator(it, 150L, true).start() }
            if (multiCardAeroBarData?.rightButtonData == null) {
                subtitleView?.let { AnimatorUtil.getFadeOutAnimator(it, 150L, true).start() }
            }
            val rightButton = rightButtonView
            if (rightButton != null && multiCardAeroBarData?.rightButtonData != null) {
                rightButton.visibility = View.GONE
                tooltipSnippetView?.visibility = View.GONE
            }
            expandCollapseIcon?.let { AnimatorUtil.getFadeInAnimator(it, 200L).start() }
        }

        // Cards and container
        val step = (itemHeight + cardSpacing).toFloat()
        // Collapsed height is the front card plus two mini spacings when a second item exists,
        // plus one more mini spacing; e.g. 80 + 8 + 4 = 92 with two or more items and 84 with one.
        val collapsedHeight = (if (getAeroBarItem(0) != null) itemHeight else 0) +
                (if (getAeroBarItem(1) != null) miniSpacing * 2 else 0) + miniSpacing
        // Expanded height adds one full step per extra item; e.g. three 80-pixel items, 12-pixel
        // gaps and 4-pixel mini spacing give 80 + 92 + 92 + 4 = 268.
        val expandedHeight = (if (getAeroBarItem(0) != null) itemHeight else 0) +
                (if (getAeroBarItem(1) != null) itemHeight + cardSpacing else 0) +
                (if (getAeroBarItem(2) != null) itemHeight + cardSpacing else 0) +
                (if (getAeroBarItem(3) != null) cardSpacing + itemHeight else 0) + miniSpacing
        // Cards are unstacked and the listener learns the expanded state before the set begins.
        if (multiCardAeroBarData?.isExpanded == true) {
            firstCardView?.setStacked(false)
            secondCardView?.setStacked(false)
            thirdCardView?.setStacked(false)
            fourthCardView?.setStacked(false)
            listenerRef?.get()?.setExpandedState(true)
            listenerRef?.get()?.setCollapsed(false)

            val secondScale = createScaleAnimator(secondCardView, 0.95f, 1.0f)
            val secondTranslation = createTranslationAnimator(secondCardView, miniSpacing * -2f, -step)
            val thirdScale = createScaleAnimator(thirdCardView, 0.9f, 1.0f)
            val thirdTranslation = createTranslationAnimator(thirdCardView, 0f, -2f * step)
            val fourthScale = createScaleAnimator(fourthCardView, 0.85f, 1.0f)
            val fourthTranslation = createTranslationAnimator(fourthCardView, 0f, -3f * step)
            // Height runs between the two computed totals, not from the container's present
            // height.
            val heightAnimator = ValueAnimator.ofFloat(collapsedHeight.toFloat(), expandedHeight.toFloat())
            heightAnimator.addUpdateListener {
                stackContainer?.layoutParams?.height = (it.animatedValue as Float).toInt()
                stackContainer?.requestLayout()
            }
            val expandSet = AnimatorSet()
            expandSet.playTogether(secondScale, secondTranslation, thirdScale, thirdTranslation, fourthScale, fourthTranslation, heightAnimator)
            expandSet.duration = 300L
            expandSet.interpolator = FastOutSlowInInterpolator()
            // The 300 ms duration matches the one given to updateContainer below, so the
            // listener's container moves in step with the cards.
            expandSet.addListener(ExpandAnimationListener(this))
            listenerRef?.get()?.updateContainer(false, true, true, 300L, AeroBarManager.getAeroBarDataList().size > 1)
            expandSet.start()
            isAnimating = true
        } else {
            // The listener is told of the collapse, including onCollapsed, before the set starts,
            // not at its end.
            listenerRef?.get()?.setCollapsed(true)

            val secondScale = createScaleAnimator(secondCardView, 1.0f, 0.95f)
            // Translations run the expand path backwards: the second card returns to
            // -2×miniSpacing and the third and fourth return to 0.
            val secondTranslation = createTranslationAnimator(secondCardView, -step, miniSpacing * -2f)
            val thirdScale = createScaleAnimator(thirdCardView, 1.0f, 0.9f)
            val thirdTranslation = createTranslationAnimator(thirdCardView, -2f * step, 0f)
            val fourthScale = createScaleAnimator(fourthCardView, 1.0f, 0.85f)
            val fourthTranslation = createTranslationAnimator(fourthCardView, -3f * step, 0f)
            val heightAnimator = ValueAnimator.ofFloat(expandedHeight.toFloat(), collapsedHeight.toFloat())
            heightAnimator.addUpdateListener {
                stackContainer?.layoutParams?.height = (it.animatedValue as Float).toInt()
                stackContainer?.requestLayout()
            }
            val collapseSet = AnimatorSet()
            collapseSet.playTogether(secondScale, secondTranslation, thirdScale, thirdTranslation, fourthScale, fourthTranslation, heightAnimator)
            collapseSet.duration = 300L
            collapseSet.interpolator = FastOutSlowInInterpolator()
            collapseSet.addListener(CollapseAnimationListener(this))
            listenerRef?.get()?.onCollapsed()
            listenerRef?.get()?.updateContainer(true, false, true, 300L, AeroBarManager.getAeroBarDataList().size > 1)
            collapseSet.start()
            isAnimating = true
        }
    }

    fun trackAeroBarEntities() {
        try {
            multiCardAeroBarData?.items?.map { it.resID.toString() }
            val trackingObject = AeroBarHelper.getEntityTrackingObject()
            trackingObject?.resId
            AeroBarHelper.getTapSource()
            AeroBarHelper.getEntityList()
            // tracking always fails here and is only logged
            throw NullPointerException()
        } catch (e: Exception) {
            Jumbo.logException(e)
            return
        }
    }

    /**
     * Applies the translations, scales and container height of the current state without animation.
     */
    fun renderDensePack() {
        // Same test as showTopbar: only an explicit true counts as expanded.
        val isExpanded = multiCardAeroBarData?.isExpanded == true
        val stackHeight: Int
        val secondTranslation: Float
        val thirdTranslation: Float
        val fourthTranslation: Float
        val secondScaleX: Float
        val secondScaleY: Float
        val thirdScaleX: Float
        val thirdScaleY: Float
        val fourthScaleX: Float
        val fourthScaleY: Float
        // Expanded: each lower card sits one step per position up (-step, -2 step, -3 step) at
        // full scale, and the header shows either the right button or the subtitle.
        if (isExpanded) {
            val step = (itemHeight + cardSpacing).toFloat()
            secondTranslation = -step
            thirdTranslation = -2 * step
            fourthTranslation = -3 * step
            // Matches expandedHeight in showTopbar, so the snapped height agrees with where an
            // expand animation ends.
            stackHeight = (if (getAeroBarItem(0) != null) itemHeight else 0) +
                    (if (getAeroBarItem(1) != null) itemHeight + cardSpacing else 0) +
                    (if (getAeroBarItem(2) != null) itemHeight + cardSpacing else 0) +
                    (if (getAeroBarItem(3) != null) itemHeight + cardSpacing else 0) + miniSpacing
            titleView?.visibility = View.VISIBLE
            if (multiCardAeroBarData?.rightButtonData != null) {
                subtitleView?.visibility = View.GONE
                rightButtonView?.visibility = View.VISIBLE
                val tooltipView = tooltipSnippetView
                // This runs on every expanded render, so each setData while expanded calls
                // recordTooltipImpression and handleAction again for as long as shouldShowTooltip
                // holds.
                if (tooltipView != null && shouldShowTooltip()) {
                    tooltipView.visibility = View.VISIBLE
                    listenerRef?.get()?.let { listener ->
                        listener.recordTooltipImpression()
                    }
                    trackAeroBarEntities()
                    listenerRef?.get()?.let { listener ->
                        multiCardAeroBarData?.rightButtonTooltipData?.impressionActionData
                        listener.handleAction()
                    }
                }
            } else {
                rightButtonView?.visibility = View.GONE
                tooltipSnippetView?.visibility = View.GONE
                subtitleView?.visibility = View.VISIBLE
            }
            // Passes false where showTopbar passes true, and no duration, as this render is not
            // animated.
            listenerRef?.get()?.updateContainer(false, true, false,
                    hasMultipleCarts = AeroBarManager.getAeroBarDataList().size > 1)
            firstCardView?.setStacked(false)
            secondCardView?.setStacked(false)
            thirdCardView?.setStacked(false)
            fourthCardView?.setStacked(false)
            secondScaleX = 1.0f
            thirdScaleX = 1.0f
            secondScaleY = 1.0f
            thirdScaleY = 1.0f
            fourthScaleX = 1.0f
            fourthScaleY = 1.0f
        } else {
            // Collapsed: the second card is offset by -2×miniSpacing at 0.95 scale, the third and
            // fourth stay at offset 0 at 0.9 and 0.85, and those three are marked stacked.
            secondTranslation = miniSpacing * -2f
            // Matches collapsedHeight in showTopbar.
            stackHeight = (if (getAeroBarItem(0) != null) itemHeight else 0) +
                    (if (getAeroBarItem(1) != null) miniSpacing * 2 else 0) + miniSpacing
            // The whole header is hidden in the collapsed stack.
            titleView?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
            rightButtonView?.visibility = View.GONE
            tooltipSnippetView?.visibility = View.GONE
            listenerRef?.get()?.updateContainer(true, false, false,
                    hasMultipleCarts = AeroBarManager.getAeroBarDataList().size > 1)
            // The first card is never stacked; it is the front of the stack.
            firstCardView?.setStacked(false)
            secondCardView?.setStacked(true)
            thirdCardView?.setStacked(true)
            fourthCardView?.setStacked(true)
            thirdScaleX = 0.9f
            secondScaleY = 0.95f
            fourthTranslation = 0.0f
            secondScaleX = 0.95f
            thirdScaleY = 0.9f
            fourthScaleX = 0.85f
            fourthScaleY = 0.85f
            thirdTranslation = 0.0f
        }
        // Each property is written only when it differs, so a render with unchanged values leaves
        // the views untouched.
        secondCardView?.let { if (it.translationY != secondTranslation) it.translationY = secondTranslation }
        thirdCardView?.let { if (it.translationY != thirdTranslation) it.translationY = thirdTranslation }
        fourthCardView?.let { if (it.translationY != fourthTranslation) it.translationY = fourthTranslation }
        secondCardView?.let { if (it.scaleX != secondScaleX) it.scaleX = secondScaleX }
        secondCardView?.let { if (it.scaleY != secondScaleY) it.scaleY = secondScaleY }
        thirdCardView?.let { if (it.scaleX != thirdScaleX) it.scaleX = thirdScaleX }
        thirdCardView?.let { if (it.scaleY != thirdScaleY) it.scaleY = thirdScaleY }
        fourthCardView?.let { if (it.scaleX != fourthScaleX) it.scaleX = fourthScaleX }
        fourthCardView?.let { if (it.scaleY != fourthScaleY) it.scaleY = fourthScaleY }

        val container = stackContainer
        // Returns before requestLayout when the height already matches; without a container or
        // layout params the null never equals stackHeight, and the writes below do nothing.
        if (container?.layoutParams?.height == stackHeight) {
            return
        }
        container?.layoutParams?.height = stackHeight
        container?.requestLayout()
    }

    /**
     * Sends an impression through AeroBarTrackingHelper with the count, expanded flag and
     * position, then an AEROBAR_IMPRESSION row through Jumbo; nothing is sent without data,
     * without items or without an item at that position.
     */
    fun trackItemImpression(position: Int) {
        val items = multiCardAeroBarData?.items ?: return
        val data = AndroidUtils.getItemOrNull(position, items) ?: return
        AeroBarTrackingHelper.trackAeroBarImpression(
            data,
            multiCardAeroBarData?.items?.size?.toString(),
            multiCardAeroBarData?.isExpanded?.toString(),
            position.toString()
        )
        val resId = data.resID
        AeroBarHelper.getCheckoutState()
        val checkoutStatus = AerobarEntitiesAppTracking.CheckoutStatus.CHECKOUT_STATUS_DISABLED
        val entityList = AeroBarHelper.getEntityList()
        AeroBarHelper.getCheckoutState()
        // The first commit also looked up a saved-cart row (o2 saved cart data) when several carts
        // were stacked; that data type exists nowhere in this app, so the one impression row is sent.
        val isVisible = listenerRef?.get()?.isVisibleOnScreen()
        val row = AerobarEntitiesAppTracking(null, "AEROBAR_IMPRESSION", resId, null, checkoutStatus, null, entityList,
                false, false, false, false, isVisible)
        // The row goes out on Jumbo's logger queue (R8 had left a throw where the send was).
        Jumbo.trackEvent { row }
    }

    /**
     * Every card gets the same shake data through its current item view; null data changes
     * nothing.
     */
    private fun setupDisabledShakeAnimation(data: ShakeAnimationType1Data?) {
        if (data != null) {
            firstCardView?.currentItemView?.showShakeAnimation(data)
            secondCardView?.currentItemView?.showShakeAnimation(data)
            thirdCardView?.currentItemView?.showShakeAnimation(data)
            fourthCardView?.currentItemView?.showShakeAnimation(data)
        }
    }

    /**
     * Colors are reset after the superclass detach, cancelling any blink animator.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetColors()
    }

    /**
     * Order matters: header and cards are filled first, then the size is found or measured, and
     * only then is renderDensePack applied, because every offset and height depends on itemHeight.
     * Null data clears the field and returns without touching any view.
     */
    override fun setData(data: MultiCardAeroBarData?) {
        this.multiCardAeroBarData = data
        if (data == null) return

        // The chip shows only when collapsed with two or more items, e.g. three items and not
        // expanded give VISIBLE, one item gives GONE.
        expandCollapseIcon?.visibility =
                if ((data.items?.size ?: 0) > 1 && multiCardAeroBarData?.isExpanded == false) View.VISIBLE else View.GONE
        listenerRef?.get()?.setCollapsed(multiCardAeroBarData?.isExpanded == false)

        // Header texts
        titleView?.let {
            ViewUtils2.setTextData(it, ZTextData.create(45, data.title,
                    defaultTextColorAttr = com.application.zomato.district.R.attr.color_text_default))
        }
        subtitle2View?.let {
            ViewUtils2.setTextData(it, ZTextData.create(31, data.subtitle2,
                    defaultTextColorAttr = com.application.zomato.district.R.attr.themeColor500,
                    defaultTextColor = com.application.zomato.district.R.color.sushi_red_500,
                    defaultPrefixIconColorAttr = com.application.zomato.district.R.attr.themeColor500,
                    defaultSuffixIconColorAttr = com.application.zomato.district.R.attr.themeColor500))
        }
        subtitleView?.let {
            // Text is set only when it changed, so rebinding the same subtitle does not trigger a
            // relayout.
            if (it.text != data.subtitle?.text) {
                it.text = data.subtitle?.text
            }
        }
        // Header visibility follows the bound state; the right-button branch below can still hide
        // the subtitle again.
        titleView?.visibility = if (multiCardAeroBarData?.isExpanded == true) View.VISIBLE else View.GONE
        listenerRef?.get()?.updateContainer(
                multiCardAeroBarData?.isExpanded == false,
                multiCardAeroBarData?.isExpanded == true,
                false,
                hasMultipleCarts = AeroBarManager.getAeroBarDataList().size > 1)
        subtitleView?.visibility = if (multiCardAeroBarData?.isExpanded == true) View.VISIBLE else View.GONE

        // Right button and its tooltip
        val rightButtonData = data.rightButtonData
        // With a right button the subtitle gives way to it; the button gets its font, an elevation
        // (none for the "text" type) and, only for filled types, a background color.
        if (rightButtonData != null) {
            subtitleView?.visibility = View.GONE
            rightButtonView?.setButtonData(data.rightButtonData)
            data.rightButtonData?.font?.let { font ->
                val fontToken = ViewUtils2.getZTextType(font)
                rightButtonView?.setTextFontWeight(ZTextView.getFontWeight(fontToken))
                rightButtonView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ZTextView.getTextSizePx(fontToken, context.resources))
            }
            rightButtonView?.let {
                ViewUtils2.applyElevation(it,
                        if (data.rightButtonData?.type != "text") resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.dimen_point_five).toFloat() else 0f,
                        null,
                        null)
            }
            // A background color is set only when the data's color resolves and the button type is
            // in ZButton.FILLED_BUTTON_TYPES.
            if (ViewUtils2.getColorFromData(context, data.rightButtonData?.bgColor) != null) {
                val rightButton = rightButtonView
                if (data.rightButtonData?.type in ZButton.FILLED_BUTTON_TYPES && rightButton != null) {
                    val bgColor = ViewUtils2.getColorFromData(context, data.rightButtonData?.bgColor)
                    rightButton.setBackgroundColor(bgColor!!)
                }
            }
            // Tooltip data is bound even while collapsed; whether it shows is decided later, on
            // expand or render.
            if (multiCardAeroBarData?.rightButtonTooltipData != null) {
                tooltipSnippetView?.setData(multiCardAeroBarData?.rightButtonTooltipData)
            } else {
                tooltipSnippetView?.visibility = View.GONE
            }
            rightButtonView?.visibility = if (multiCardAeroBarData?.isExpanded == true) View.VISIBLE else View.GONE
        } else {
            rightButtonView?.visibility = View.GONE
            tooltipSnippetView?.visibility = View.GONE
            subtitleView?.visibility = if (multiCardAeroBarData?.isExpanded == true) View.VISIBLE else View.GONE
        }

        // Stack Cards
        val firstItem = getAeroBarItem(0)
        val secondItem = getAeroBarItem(1)
        val thirdItem = getAeroBarItem(2)
        val fourthItem = getAeroBarItem(3)

        val firstCard = firstCardView
        if (firstItem != null && firstCard != null) {
            firstCard.visibility = View.VISIBLE
            firstCard.setVisibility(true)
            firstCard.setData(firstItem)
        } else {
            firstCard?.visibility = View.GONE
        }
        val secondCard = secondCardView
        if (secondItem != null && secondCard != null) {
            secondCard.visibility = View.VISIBLE
            secondCard.setVisibility(true)
            secondCard.setData(secondItem)
        } else {
            secondCard?.visibility = View.GONE
        }
        val thirdCard = thirdCardView
        if (thirdItem != null && thirdCard != null) {
            thirdCard.visibility = View.VISIBLE
            thirdCard.setVisibility(true)
            thirdCard.setData(thirdItem)
        } else {
            thirdCard?.visibility = View.GONE
        }
        val fourthCard = fourthCardView
        if (fourthItem != null && fourthCard != null) {
            fourthCard.visibility = View.VISIBLE
            fourthCard.setVisibility(true)
            fourthCard.setData(fourthItem)
        } else {
            fourthCard?.visibility = View.GONE
        }

        // Card size is measured after layout when it isn't known yet
        if (multiCardAeroBarData?.currentAeroBarItemHeight == 0) {
            firstCardView?.post { layoutAeroBarItems(this) }
            return
        }
        // Otherwise the stored size is reused, so a rebind after measuring skips the post and
        // snaps at once.
        itemHeight = multiCardAeroBarData?.currentAeroBarItemHeight ?: itemHeight
        itemWidth = multiCardAeroBarData?.currentAeroBarItemWidth ?: itemWidth
        firstCardView?.setItemSize(itemWidth, itemHeight)
        secondCardView?.setItemSize(itemWidth, itemHeight)
        thirdCardView?.setItemSize(itemWidth, itemHeight)
        fourthCardView?.setItemSize(itemWidth, itemHeight)

        renderDensePack()
    }

    companion object {
        const val MAX_INDEX_SENTINEL = 0

        /**
         * Runs after layout: takes the first card's measured size, pushes it to all four cards,
         * stores it on the data so the next setData skips this step, passes the size and expanded
         * state to the listener and renders the current state.
         */
        @JvmStatic
        private fun layoutAeroBarItems(multiCardAeroBarView: MultiCardAeroBarView) {
            // The size_80 fallback applies only without a first card; a laid-out card reporting
            // height 0 gives 0, and the stored 0 then makes the next setData measure again.
            multiCardAeroBarView.itemHeight = multiCardAeroBarView.firstCardView?.height ?: multiCardAeroBarView.resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.size_80)

            // Width likewise falls back to screen width minus sushi_spacing_loose only when there
            // is no first card.
            val screenW = multiCardAeroBarView.firstCardView?.let {
                it.width
            } ?: (ViewUtils2.getScreenWidth() - multiCardAeroBarView.resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_loose))

            multiCardAeroBarView.itemWidth = screenW
            multiCardAeroBarView.firstCardView?.setItemSize(multiCardAeroBarView.itemWidth, multiCardAeroBarView.itemHeight)
            multiCardAeroBarView.secondCardView?.setItemSize(multiCardAeroBarView.itemWidth, multiCardAeroBarView.itemHeight)
            multiCardAeroBarView.thirdCardView?.setItemSize(multiCardAeroBarView.itemWidth, multiCardAeroBarView.itemHeight)
            multiCardAeroBarView.fourthCardView?.setItemSize(multiCardAeroBarView.itemWidth, multiCardAeroBarView.itemHeight)

            val contract = multiCardAeroBarView.listenerRef?.get()
            contract?.setExpandedState(multiCardAeroBarView.multiCardAeroBarData?.isExpanded == true)
            // Writing the size into the data is what makes the zero check in setData pass over
            // measuring next time.
            multiCardAeroBarView.multiCardAeroBarData?.currentAeroBarItemHeight = multiCardAeroBarView.itemHeight
            multiCardAeroBarView.multiCardAeroBarData?.currentAeroBarItemWidth = multiCardAeroBarView.itemWidth
            multiCardAeroBarView.listenerRef?.get()?.onItemSizeChanged(multiCardAeroBarView.itemHeight, multiCardAeroBarView.itemWidth)

            multiCardAeroBarView.renderDensePack()
        }

        /**
         * One animated value drives both axes, so the card always scales uniformly; with a null
         * view the animator runs without effect.
         */
        private fun createScaleAnimator(view: V2AeroBarItemViewWrapper?, start: Float, target: Float) = ValueAnimator.ofFloat(start, target).apply {
                addUpdateListener {
                    val s = it.animatedValue as Float
                    view?.scaleX = s
                    view?.scaleY = s
                }
        }

        /**
         * Only translationY is animated here; the horizontal slide of a cleared card uses its own
         * update listeners.
         */
        private fun createTranslationAnimator(view: V2AeroBarItemViewWrapper?, start: Float, target: Float): ValueAnimator {
            return ValueAnimator.ofFloat(start, target).apply {
                addUpdateListener {
                    view?.translationY = it.animatedValue as Float
                }
            }
        }
    }

    /** The aerobar's holder side: whether a card gesture is under way, and dropping its state. */
    interface Interaction {
        fun isInteractionActive(): Boolean

        fun resetState()
    }
}
