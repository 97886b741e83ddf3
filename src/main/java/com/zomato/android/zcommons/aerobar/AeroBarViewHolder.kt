/*
 * Binds the aerobar layout's views and drives their state from AeroBarManager's shared data. That
 * data is aeroBarDataList, indexed by currentCartIndex (which the pager listener keeps equal to
 * the page shown), plus the manager's multi-cart expanded flag. Expanding a multi-card bar goes
 * through setExpanded, which locks paging and fades in a tinted rounded background via
 * ExpandBackgroundListener; hideBackground reverses it with CollapseBackgroundListener. The
 * multi-card bar reports back through the contract methods, and bar-level questions are forwarded
 * to the callback given to setAeroBarCallback. resetState cancels animations and returns the
 * dimmed background, lottie, bottom sheet and indicator to rest.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivityWithAeroBar
import com.zomato.android.zcommons.tooltip.BaseTooltipManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.TooltipInteraction
import com.zomato.ui.lib.utils.TooltipPopupController
import java.lang.ref.WeakReference

/**
 * Holds the aerobar views and handles showing, hiding and resetting them.
 */
class AeroBarViewHolder(val rootView: View, private val activityRef : WeakReference<Activity>?) : BaseAeroBarViewHolder(), AeroBarViewContract {
    private inner class PagerSyncRunnable : Runnable {
        override fun run() {
            if (viewPager != null) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Set by setInteraction; while it is null, isInteractionActive reports false and resetState
     * skips the interaction reset.
     */
    internal var interaction: MultiCardAeroBarView.Interaction? = null

    private var runningAnimator: ValueAnimator? = null

    private val pagerSyncRunnable = PagerSyncRunnable()

    /**
     * Initializing viewPager for aerobar
     *
     */
    val viewPager: ScrollControlViewPager? = rootView.findViewById<View>(R.id.viewpager_aerobar) as ScrollControlViewPager

    /**
     * Initializing indicator for aerobar
     *
     */
    val indicator: CircularFlowIndicator? = rootView.findViewById(R.id.aerobar_bottom_indicator)

    /**
     * Initializing parentContainer for aerobar
     *
     */
    val parentContainer: ConstraintLayout? = rootView.findViewById(R.id.v2_aerobar_parent_container)

    private val backgroundView: View? = rootView.findViewById(R.id.aero_bar_background_view)

    private val shadowView: View? = rootView.findViewById(R.id.background_shadow)

    private val crossButton : FrameLayout? = rootView.findViewById(R.id.aero_bar_cross_button)
    private val shadowContainer: LinearLayout? = rootView.findViewById(R.id.background_shadow_container)

    private val lottieView : ZLottieAnimationView = rootView.findViewById(R.id.lottie_viewpager_aerobar_view)
    private val lottieFallbackView : ZRoundedImageView = rootView.findViewById(R.id.lottiefallback_viewpager_aerobar_view)

    private val bottomSheetContainer : CoordinatorLayout = rootView.findViewById(R.id.bottom_sheet_parent_container)

    private val linearBottomSheetChildren : LinearLayout = rootView.findViewById(R.id.bottom_sheet_linear_layout)
    private val constraintBottomSheetChildren : ConstraintLayout = rootView.findViewById(R.id.bottom_sheet_constraint_layout)

    private val bottomSheetCrossButton : FrameLayout = rootView.findViewById(R.id.bottom_sheet_container_cross_button)


    /**
     * Four x/y radius pairs in top-left, top-right, bottom-right, bottom-left order, so only the
     * top corners are rounded; both background listeners paint the parent container with these
     * radii.
     */
    internal val cornerRadii = floatArrayOf(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), // Top left radius in px
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), // Top right radius in px
            0f, 0f, // Bottom right radius in px
            0f, 0f    // Bottom left radius in px
    )

    private var showAnimator: ValueAnimator? = null

    private var hideAnimator: ValueAnimator? = null

    /**
     * Block for initialize aerobar UI
     *
     */
    init {
        // Clipping is turned off on the container and the pager so that child views may draw
        // outside their own bounds and padding.
        parentContainer?.let {
            it.clipChildren = false
            it.clipToPadding = false
        }
        viewPager?.let {
            it.clipToPadding = false
            it.clipChildren = false
        }
        val viewPagerMargins = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        viewPager?.pageMargin = viewPagerMargins
        // The manager follows the page shown, so the holder reads the data of that bar.
        viewPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every read of the "current" bar depends on this index: setItemSize, setExpanded,
                // collapseExpandedCard and the background click all look up the cart at it.
                AeroBarManager.currentCartIndex = position
            }
        })

        // The dots follow the bar pager's pages.
        indicator?.setViewPager(viewPager)
        val selectedColor = ResourceUtils.getColor(indicator?.context, R.color.sushi_indigo_900)
        indicator?.indicatorConfig = IndicatorConfig(0, 3500L)
        // An alpha of 153 out of 255 makes the selected dot roughly 60% opaque indigo.
        indicator?.setSelectedIndicatorColor(
            ColorUtils.setAlphaComponent(selectedColor, 153)
        )
        indicator?.setDefaultIndicatorColor(
            ResourceUtils.getColor(
                indicator.context,
                R.color.sushi_grey_400
            )
        )

        // The cross button starts visible only when the manager already reports the multi-cart as
        // expanded; a null flag counts as not expanded.
        crossButton?.visibility = if (AeroBarManager.getMultiCartExpanded() == true) View.VISIBLE else View.GONE
        backgroundView?.setOnClickListener {
            // Tapping the dimmed background collapses the current cart's bar only when its data is
            // marked expanded.
            if(AeroBarManager.aeroBarDataList[AeroBarManager.currentCartIndex].multiCardAeroBarExpanded == true)
                collapseExpandedCard()
        }

        // The bottom sheet's cross button drops everything back to rest through resetState.
        bottomSheetCrossButton.setOnClickListener {
            resetState()
        }

    }

    override fun isHostingAeroBar(): Boolean {
        // With no activity reference, or once the activity has been collected, the holder reports
        // that it hosts no aerobar.
        val activity = activityRef?.get() ?: return false
        return activity is ZToolBarActivityWithAeroBar
    }

    override fun refreshAeroBar() {
        throw NullPointerException()
    }

    override fun resetAeroBarState() {
    }

    override fun setItemSize(height: Int, width: Int) {
        // The sizes are stored on the data of the cart on screen; when getItemOrNull yields null,
        // nothing is stored.
        val data: AeroBarData? = CollectionHelper.getItemOrNull(AeroBarManager.currentCartIndex, AeroBarManager.aeroBarDataList)
        data?.currentAeroBarItemHeight = height
        data?.currentAeroBarItemWidth = width
    }


    override fun isInteractionActive(): Boolean {
        return interaction?.isInteractionActive() ?: false
    }

    override fun setStoreExpanded(isExpanded : Boolean) {
        AeroBarManager.updateMultiCartImpressionTracking(isExpanded)
    }

    /**
     * Writes the state to both the current cart's data and the manager, and disables pager swiping
     * while expanded. Only expanding animates here: the cross button fades in over 100 ms, and the
     * container background goes from transparent to the secondary background colour. The
     * collapsing fade lives in hideBackground.
     */
    override fun setExpanded(isExpanded: Boolean) {
        val data: AeroBarData? = CollectionHelper.getItemOrNull(AeroBarManager.currentCartIndex, AeroBarManager.aeroBarDataList)
        data?.multiCardAeroBarExpanded = isExpanded
        AeroBarManager.setMultiCartExpanded(isExpanded)
        setPagerScrollEnabled(!isExpanded)
        if(isExpanded) {
            crossButton?.let { AnimatorUtil.fadeIn(it, 100L).start() }
            ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ResourceUtils.getColor(parentContainer?.context, R.color.color_transparent),
                    ViewUtils.getColorFromToken(parentContainer?.context, ColorToken.COLOR_BACKGROUND_SECONDARY))?.apply {
                duration = 100L
                interpolator = AccelerateInterpolator()
                addUpdateListener(ExpandBackgroundListener(this@AeroBarViewHolder))
                start()
            }
        }
    }

    /**
     * Takes the pager child at the current cart index. Only a MultiCardAeroBarView whose data says
     * it is expanded is toggled through updateExpandState, and then true is returned. Any other
     * child, null data or an already collapsed card gives false.
     */
    override fun collapseExpandedCard() : Boolean {
        val child = viewPager?.getChildAt(AeroBarManager.currentCartIndex)
        if(child is MultiCardAeroBarView) {
            child.multiCardAeroBarData?.let {
                if (it.isExpanded == true){
                    child.updateExpandState()
                    return true
                }
            }

        }
        return false
    }

    /**
     * Sets only the pager's top margin, to the extra spacing dimension; resetState calls this
     * while putting the views back.
     */
    override fun resetViewPagerMargins() {
        val viewPagerMargins = getDimensionOffset(R.dimen.sushi_spacing_extra)
        ViewUtils.setMargins(viewPager, top = viewPagerMargins)
    }


    /**
     * Mirror of the expand path in setExpanded, run only when the manager's flag is true. The
     * cross button fades out over 150 ms, and the container tint goes from the secondary
     * background colour back to transparent.
     */
    override fun hideBackground() {
        if(AeroBarManager.getMultiCartExpanded() == true) {
            crossButton?.let { AnimatorUtil.fadeOut(it, 150L, true).start() }
            ValueAnimator.ofObject(ArgbEvaluator(),
                ViewUtils.getColorFromToken(parentContainer?.context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                ResourceUtils.getColor(parentContainer?.context, R.color.color_transparent))?.apply {
                duration = 150L
                interpolator = AccelerateInterpolator()
                startDelay = 0
                addUpdateListener(CollapseBackgroundListener(this@AeroBarViewHolder))
                start()
            }
        }
    }

    /**
     * The shadow container fades in over 200 ms with no delay.
     */
    override fun showShadowContainer() {
        shadowContainer?.let { AnimatorUtil.fadeIn(it, 200L).apply { startDelay = 0; start() } }
    }

    override fun getAeroBarIndex(): Int {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    // The multi-card bar's own callback: the bar-level questions (expanded, drag, colours) go to it.
    private var aeroBarCallback: AeroBarCallback? = null

    /**
     * The delegating methods below fall back to doing nothing, or to false, while no callback is
     * set.
     */
    override fun setAeroBarCallback(callback: AeroBarCallback?) {
        aeroBarCallback = callback
    }

    override fun resetAnimations() {
        aeroBarCallback?.resetAnimations()
    }

    /**
     * Without a callback, drag is not handled and the bar counts as collapsed.
     */
    override fun shouldHandleDrag(): Boolean = aeroBarCallback?.shouldHandleDrag() ?: false

    override fun isAeroBarExpanded(): Boolean = aeroBarCallback?.isAeroBarExpanded() ?: false

    /**
     * The container follows the bar: expanded shows the dimmed background, collapsed hides it,
     * and with several carts the indicator shows while collapsed. GUESS: the original's views.
     */
    override fun animateContainer(
        isCollapsed: Boolean,
        isExpanded: Boolean,
        duration: Long?,
        hasMultipleCarts: Boolean,
        shouldAnimate: Boolean?,
    ) {
        // With several carts and shouldAnimate true, expanding fades the background in and hides
        // the indicator, while collapsing fades it out and shows the indicator. A single cart
        // leaves the indicator untouched. A null or false shouldAnimate switches visibility
        // without fading. The callback then receives the same arguments.
        setViewsVisibility(isExpanded, shouldAnimate == true, duration, hasMultipleCarts, !isExpanded)
        aeroBarCallback?.animateContainer(isCollapsed, isExpanded, duration, hasMultipleCarts, shouldAnimate)
    }

    /**
     * isShown is true only while the root and every one of its ancestors are visible and attached
     * to a window.
     */
    override fun isAeroBarVisible(): Boolean = rootView.isShown

    override fun setPagerScrollEnabled(scrollEnabled : Boolean) {
        viewPager?.scrollEnabled = scrollEnabled
    }

    override fun setInteraction(interaction: MultiCardAeroBarView.Interaction) {
        this.interaction = interaction
    }

    override fun reset() {
        resetState()
    }

    /**
     * Works in two passes. When either the show or the hide animator exists, the first pass
     * removes their listeners before cancelling, so cancel and end events reach no listener, then
     * nulls them and calls itself. The second pass finds no animators and takes the else branch,
     * which resets the views.
     */
    override fun resetState() {
        if(hideAnimator != null || showAnimator != null) {
            interaction?.resetState()
            runningAnimator?.removeAllListeners()
            runningAnimator?.cancel()
            runningAnimator = null
            showAnimator?.removeAllListeners()
            hideAnimator?.removeAllListeners()
            showAnimator?.cancel()
            hideAnimator?.cancel()
            showAnimator = null
            hideAnimator = null
            // Runs again with no animators left, so the views get reset
            resetState()
        } else {

            interaction?.resetState()
            runningAnimator?.removeAllListeners()
            runningAnimator?.cancel()
            runningAnimator = null
            lottieView.visibility = View.GONE
            lottieFallbackView.visibility = View.GONE

            bottomSheetContainer.visibility = View.GONE
            bottomSheetCrossButton.visibility = View.GONE
            // Hides the background at once without animation; updateIndicator is false, so the
            // indicator is left for the check just below.
            setViewsVisibility(false, false, 200L, false, false)
            resetViewPagerMargins()
            // With more than one cart, the dots come back and swiping is unlocked again, since
            // setExpanded(true) disabled it.
            if(AeroBarManager.aeroBarDataList.size > 1) {
                indicator?.visibility = View.VISIBLE
                setPagerScrollEnabled(true)
            }

        }

    }

    /**
     * The indicator is touched only when updateIndicator is set; a null showIndicator falls back
     * to showing it exactly when the background is hidden. The background fades over duration (200
     * ms when null), or flips visibility directly when animate is false.
     */
    override fun setViewsVisibility(
        isVisible: Boolean, animate: Boolean, duration: Long?, updateIndicator: Boolean, showIndicator: Boolean?
    ) {
        if (updateIndicator) {
            indicator?.visibility = if (showIndicator ?: !isVisible) View.VISIBLE else View.GONE
        }
        if (animate) {
            if (isVisible) {
                backgroundView?.let { AnimatorUtil.fadeIn(it, duration ?: 200L).start() }
            } else {
                backgroundView?.let { AnimatorUtil.fadeOut(it, duration ?: 200L, true).start() }
            }
        } else {
            backgroundView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Moves the last aerobar of type 3 to the first index in the stack.
     *
     */
    override fun moveToFront() {
        // cartData is overwritten on each match, so the last type 3 entry wins. Example: a stack
        // [A(1), B(3), C(3)] becomes [C, A, B]. With no type 3 entry, the stack is left as it was.
        var cartData: AeroBarData? = null
        for (data in AeroBarManager.aeroBarStack) {
            if (3 == data.type) {
                cartData = data
            }
        }
        if (cartData != null) {
            AeroBarManager.aeroBarStack.remove(cartData)
            AeroBarManager.aeroBarStack.add(0, cartData)
        }
    }

    override fun showTooltip(
        refTag: String?, viewToAttach: View?, tooltipDataContainer: ZTooltipDataContainer?
    ) {
        val activity = activityRef?.get()
        // Elvis binds tighter than &&, so the activity must exist and be neither finishing nor
        // destroyed; otherwise no tooltip is shown.
        val isActive = activity?.isFinishing?.not() ?: false && activity?.isDestroyed?.not() ?: false
        if(isActive.not())
            return

        // A null tooltip container shows nothing. The activity is passed both as a
        // FragmentActivity and as a BaseActivity, each null when its cast fails.
        tooltipDataContainer?.let {
            BaseTooltipManager.showToolTip(
                activityRef?.get() as? FragmentActivity,
                refTag,
                viewToAttach,
                it,
                TooltipNoOpCallback(),
                activityRef?.get() as? BaseActivity
            )
        }
    }

    /**
     * Listener that ignores every tooltip event and always lets the tooltip show.
     */
    class TooltipNoOpCallback : TooltipInteraction {
        override fun onDismiss() {}
        /**
         * Always returns true, so this listener never stops the tooltip manager from showing the
         * tooltip.
         */
        override fun shouldShow(): Boolean {
            return true
        }
        override fun onShow() {}
        override fun onActionClick(data: ActionItemData?) {}
        override fun onTooltipCreated(tooltipPopupController: TooltipPopupController) {}
        override fun onTooltipClick(data: ActionItemData?, tracking: UiTrackingData?) {}
    }
}
