/*
 * Shows a horizontally scrolling row of tabs in a RecyclerView, with an optional overlay container
 * pinned to the right that can slide in once. setData swaps in a new item list, restores the
 * pending load-more state, builds the overlay and selects the tab that is already flagged as
 * selected. Tab taps arrive from the item renderer's Interaction and go either to selectTab, which
 * moves the single selected flag and scrolls, or straight to Type8Interaction. The saved scroll
 * state and the isAnimatedOnce flag live on the bound TabSnippetType8Data, so they survive
 * rebinding and attach/detach. Each overlay's analytics are sent once, either straight away or
 * when its slide-in animation ends or is cancelled.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.TabSnippetDividerDecoration
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType8ItemViewRenderer

class ZTabSnippetType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Type8Interaction? = null,
    horizontalLoadMoreProvider: ViewRendererListHolder<IdentifiableData>? = null
) : ConstraintLayout(context, attrs), DataBindable<TabSnippetType8Data?>, ViewRenderer {

    var recyclerView: ZTouchInterceptRecyclerView? = null
    var rightOverlayText: StaticTextView? = null
    var rightOverlaySuffixIcon: StaticIconView? = null
    var rightOverlayContainer: View? = null
    private val separator: View?
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            arrayListOf(
                TabSnippetType8ItemViewRenderer(object : ZTabSnippetItemViewType8.Interaction {
                    override fun onTabSelected(item: TabSnippetItemDataType8?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        }
                        // Only selectable tabs change the selection. Clearing the saved scroll
                        // state first means selectTab falls through to its centring scroll and
                        // does not restore an old position. A non-selectable tab is reported as a
                        // click at its index, which is -1 if it is not in the list, and the
                        // selection stays as it was.
                        if (item?.isSelectable == true) {
                            (currentData as? TabSnippetType8Data)?.scrollData?.scrollState = null
                            selectTab(item)
                        } else {
                            currentData?.let { data ->
                                interaction?.onTabSnippetItemClicked(
                                    data,
                                    item,
                                    data.items?.indexOfFirst { it == item }
                                )
                            }
                        }
                    }

                    override fun isCampaignAnimationEnabled(item: TabSnippetItemDataType8?): Boolean {
                        // The campaign animation is offered only until the overlay animation has
                        // marked the data as animated. After that it needs both a host that agrees
                        // and an expanded state to animate to; a null interaction gives false.
                        return if ((currentData as? TabSnippetType8Data)?.isAnimatedOnce == true) {
                            false
                        } else {
                            interaction?.shouldAnimateCampaignTab(item) == true &&
                                    (item?.campaignData?.states?.expandedState != null)
                        }
                    }

                    override fun onPlayedCountChanged(playedCount: Int?) {
                        interaction?.updateCampaignTabLottieCount(playedCount)
                    }

                    override fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?) {
                        interaction?.onCampaignTabAnimationFinished(item)
                    }
                })
            )
        )
    }
    /**
     * Holds the bound data. It is read as TabSnippetType8Data wherever scroll or animation state
     * is needed, and those reads quietly do nothing for other BaseTabSnippet types.
     */
    var currentData: BaseTabSnippet? = null
    /**
     * dimen10 is both the gap between tabs and the amount subtracted from the centring offset.
     * dimen100 is the tab width used when neither the item nor the first visible child gives one.
     */
    val dimen10 = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
    val dimen100 = context.resources.getDimensionPixelSize(R.dimen.size_100)
    /**
     * Index of the selected tab in currentData.items, or -1 when no tab is selected.
     */
    var currentSelectedIdx = -1
    /**
     * Set by setData. It is -1 when no item has the CAMPAIGN view type and null when there is no
     * data or no item list.
     */
    private var campaignTabIndex: Int? = null
    private var dividerDecoration: RecyclerView.ItemDecoration? = null
    private var overlayAnimator: ValueAnimator? = null

    var horizontalLoadMoreProvider: ViewRendererListHolder<IdentifiableData>?
        get() = null
        set(value) {}

    init {
        // Adds dimen10 between items. ZTabSnippetType8DecorationOffset decides which items get the
        // offset.
        val spacingDecoration = SpacingItemDecoration(
            BaseSpacingConfigurationProvider(
                betweenSpacing = { dimen10 },
                shouldApplyOffset = ZTabSnippetType8DecorationOffset
            )
        )
        val view = inflate(context, R.layout.layout_tab_snippet_type_8, this)
        recyclerView = view.findViewById(R.id.recyclerView)
        rightOverlayText = view.findViewById(R.id.rightOverlayText)
        rightOverlaySuffixIcon = view.findViewById(R.id.rightOverlayIconView)
        rightOverlayContainer = view.findViewById(R.id.right_overlay_container)
        separator = view.findViewById(R.id.separator)
        recyclerView?.addOnScrollListener(TabSnippetScrollListener(this@ZTabSnippetType8))
        recyclerView?.layoutManager =
            ZTabSnippetType8LayoutManager(context, spanCountLookup = object :
                SpanLayoutConfigGridLayoutManager.ItemLookup {
                // Lets the span lookup ask for the item at a position. getItemOrNull gives null
                // for positions outside the adapter's range instead of throwing.
                override fun getItem(position: Int): Any? =
                    adapter.getItemOrNull(position)
            })
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(spacingDecoration)
    }

    /**
     * Looks up the item in adapter.items using an index found in currentData.items. This assumes
     * setData has loaded the adapter with the same list in the same order.
     */
    fun selectInitialTab() {
        val initialSelected =
            currentData?.items?.indexOfFirst { it.isSelected == true } ?: -1
        (adapter.items.getOrNull(initialSelected) as? TabSnippetItemDataType8)?.let { selectTab(it) }
    }

    /**
     * Keeps exactly one item flagged as selected, with the matching rows notified through
     * TabSelectionPayload so they can redraw. The match is by id, so the first item sharing the
     * tapped item's id wins; an unknown id gives -1, and every tab then ends up unselected.
     */
    fun selectTab(item: TabSnippetItemDataType8?) {
        currentData?.let { data ->
            val prevSelectedIdx = currentSelectedIdx
            val idx = data.items?.indexOfFirst { it.id == item?.id } ?: -1
            currentSelectedIdx = idx
            // A saved scroll position is only restored while the selection stays on the same tab
            (currentData as? TabSnippetType8Data)?.scrollData?.let {
                (if (prevSelectedIdx != currentSelectedIdx) null else it.scrollState)?.let {
                    recyclerView?.layoutManager?.onRestoreInstanceState(
                        it
                    )
                }
            } ?: run {
                // The centring scroll runs only when the list is idle, so it does not fight a
                // fling. The first two tabs just scroll to the start. Otherwise the tab is placed
                // about mid-screen: with a 1080 px screen, a 300 px tab and dimen10 of 30, the
                // offset is (1080 - 300) / 2 - 30 = 360.
                if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(
                            if (currentSelectedIdx < 2) 0 else currentSelectedIdx,
                            if (currentSelectedIdx < 2) 0
                            else ((ViewUtils2.getScreenWidth() -
                                    (item?.tabWidth ?: (recyclerView?.getChildAt(0)?.width
                                        ?: dimen100))) / 2 -
                                    dimen10)
                        )
                }
            }
            // Nothing below runs when the same tab is selected again. Called from setData,
            // prevSelectedIdx already equals the pre-selected index, so the initial tab is not
            // notified or reported as clicked.
            if (prevSelectedIdx != currentSelectedIdx) {
                if (prevSelectedIdx != -1) {
                    data.items?.getOrNull(prevSelectedIdx)?.let {
                        adapter.notifyItemChanged(prevSelectedIdx, TabSelectionPayload(false))
                        it.isSelected = false
                        interaction?.onTabSnippetItemUnSelected(data, it)
                    }
                }
                // This sweep clears any other stale selected flags, so at most the newly selected
                // tab stays flagged.
                data.items?.forEachIndexed { idx, tab ->
                    if (tab.isSelected == true) {
                        adapter.notifyItemChanged(idx, TabSelectionPayload(false))
                        tab.isSelected = false
                    }
                }
                if (currentSelectedIdx != -1) {
                    data.items?.getOrNull(currentSelectedIdx)?.let {
                        adapter.notifyItemChanged(currentSelectedIdx, TabSelectionPayload(true))
                        it.isSelected = true
                        // The host receives the tapped item as passed in, together with the index
                        // that was resolved from the list.
                        interaction?.onTabSnippetItemClicked(data, item, currentSelectedIdx)
                    }
                }
            }
        }
    }

    /**
     * Brings back the scroll position saved on the data, so a recycled view scrolls to where this
     * data was left.
     */
    override fun onAttachToWindow() {
        (currentData as? TabSnippetType8Data)?.scrollData?.scrollState?.let {
            recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onDetachFromWindow() {
        // Cancelling the animator runs its cancel and end listeners. These snap the overlay into
        // place and mark the data as animated, so it does not slide in again after reattaching.
        overlayAnimator?.cancel()
        rightOverlayContainer?.clearAnimation()
        recyclerView?.clearAnimation()
    }

    fun setRecyclerViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(recycledViewPool)
    }

    /**
     * The animator must be cancelled before currentData is replaced. Otherwise its end listener
     * would set isAnimatedOnce on the incoming data and skip that data's own slide-in.
     */
    override fun setData(data: TabSnippetType8Data?) {
        overlayAnimator?.cancel()
        currentData = data
        campaignTabIndex = data?.items?.indexOfFirst {
            it.viewType == TabSnippetViewType.CAMPAIGN
        }
        // The load-more state is restored before the items are replaced, so the adapter rebuilds
        // with the state it last had for this data.
        data?.lastRequestLoadMoreRequestState?.let { adapter.loadMoreRequestState = it }
        adapter.clear()
        adapter.addItems(data?.items ?: emptyList())
        setRightOverlayData(data?.overlayContainerData)
        // The selected index is seeded before selectInitialTab runs. As a result, that call only
        // scrolls and does not fire selection callbacks.
        currentSelectedIdx =
            data?.items?.indexOfFirst { it.isSelected == true } ?: -1
        selectInitialTab()
        // A new indicator decoration is added on every setData call, replacing the previous one.
        dividerDecoration?.let { recyclerView?.removeItemDecoration(it) }
        // The divider decoration is told the item count and where the campaign tab is, so it can
        // draw borders around that tab.
        dividerDecoration = TabSnippetDividerDecoration(
            ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context),
            if (campaignTabIndex != -1) 1 else 0,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE),
            data?.items?.size ?: 0,
            listOfNotNull(campaignTabIndex)
        ).also { recyclerView?.addItemDecoration(it) }
    }

    /**
     * A null dataMonkey returns early and leaves the overlay views showing whatever was bound
     * before.
     */
    private fun setRightOverlayData(dataMonkey: OverlayContainerData?) {
        dataMonkey ?: return
        StaticTextViewUtils.setTextData(
            rightOverlayText,
            ZTextData.Companion.build(
                30,
                dataMonkey.titleData,
                colorAttr = R.attr.color_text_primary
            )
        )
        rightOverlaySuffixIcon?.let {
            StaticTextViewUtils.setIconData(
                it,
                dataMonkey.rightIconData,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_SECONDARY),
                ViewUtils2.getDimenPx(R.dimen.text_size_16, context)
            )
        }
        // The background becomes null when no gradient is given. The corner radius and stroke
        // width take dp values from the border config, or fall back to the sushi spacing
        // dimensions.
        rightOverlayContainer?.background = dataMonkey.bgGradient
            ?.getLinearGradientColorDrawable(context)?.apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = ViewUtils2.getCornerRadii(
                    CornerRadiusData(
                        dataMonkey.border?.config?.left == true,
                        dataMonkey.border?.config?.right == true,
                        dataMonkey.border?.config?.right == true,
                        dataMonkey.border?.config?.left == true
                    ),
                    dataMonkey.border?.radius?.let { ViewUtils2.dpToPx(it) }
                        ?: resources.getDimension(R.dimen.sushi_spacing_base)
                )
                setStroke(
                    dataMonkey.border?.width?.let { ViewUtils2.dpToPx(it) }
                        ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    context?.let { context ->
                        ViewUtils2.getColorFromData(context, dataMonkey.border?.colors?.getOrNull(0))
                    } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
                )
            }
        // A tap on the container passes the overlay data and its tag to onEndContainerClicked.
        rightOverlayContainer?.let { v ->
            ViewUtils2.setOnClickWithData({ data, tag ->
                interaction?.onEndContainerClicked(data, tag)
            }, v, dataMonkey)
        }
        rightOverlayContainer?.let {
            ViewUtils2.applyElevation(
                it,
                ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context).toFloat(),
                null,
                null
            )
        }
        // Without animation, or once the data has been animated, the overlay is shown in place
        // straight away. It is tracked, and the list gets its start margin at once.
        if (!((currentData as? TabSnippetType8Data)?.shouldAnimateSnippet == true) ||
            ((currentData as? TabSnippetType8Data)?.isAnimatedOnce == true)
        ) {
            trackOverlayData(dataMonkey)
            rightOverlayContainer?.translationX = 0f
            recyclerView?.let { rv ->
                ViewUtils2.setMarginsRes(
                    rv,
                    start = R.dimen.size_60
                )
            }
        } else {
            // Slide the overlay in from the right edge of the screen
            rightOverlayContainer?.translationX =
                ViewUtils2.getScreenWidth().toFloat()
            // Slides the overlay from one screen width off to the right back to 0. It waits 600 ms
            // and then runs for 1000 ms. The RecyclerView's start margin is applied only after it
            // settles.
            overlayAnimator = ValueAnimator.ofFloat(ViewUtils2.getScreenWidth().toFloat(), 0f).apply {
                duration = 1000
                startDelay = 600
                addUpdateListener {
                    rightOverlayContainer?.translationX = it.animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    // Only a run that ends, including one ended by cancel, sets isAnimatedOnce.
                    // This also stops isCampaignAnimationEnabled from offering the campaign
                    // animation again.
                    override fun onAnimationEnd(p0: Animator) {
                        trackOverlayData(dataMonkey)
                        rightOverlayContainer?.translationX = 0f
                        recyclerView?.let { rv ->
                            ViewUtils2.setMarginsRes(
                                rv,
                                start = R.dimen.size_60
                            )
                        }
                        (currentData as? TabSnippetType8Data)?.isAnimatedOnce = true
                    }

                    override fun onAnimationCancel(p0: Animator) {}

                    override fun onAnimationRepeat(p0: Animator) {}

                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    override fun onAnimationEnd(p0: Animator) {}

                    // On cancel the overlay is snapped into place and tracked. cancel() then also
                    // runs onAnimationEnd above, which applies the margin and marks the data being
                    // replaced or detached as animated.
                    override fun onAnimationCancel(p0: Animator) {
                        trackOverlayData(dataMonkey)
                        rightOverlayContainer?.translationX = 0f
                    }

                    override fun onAnimationRepeat(p0: Animator) {}

                })
                start()
            }
        }
    }

    companion object {
        /**
         * Tracks each OverlayContainerData at most once. Data with isTracked null is never tracked
         * or flagged.
         */
        fun trackOverlayData(dataMonkey: OverlayContainerData?) {
            if (dataMonkey?.isTracked == false) {
                if (v.a != null) {
                    UiTrackingListener.trackTapWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        dataMonkey
                    )
                }
                // The flag is set even when the tracking call above was skipped, so there is only
                // one attempt per data object.
                dataMonkey.isTracked = true
            }
        }
    }

    /**
     * Callbacks this view sends to its host, on top of the base tab interactions: overlay taps,
     * campaign-tab animation decisions and progress, and tab scroll state.
     */
    interface Type8Interaction : TabSnippetInteraction {
        fun onEndContainerClicked(actionData: ActionItemData?, tag: IdentifiableData?)
        fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?)
        /**
         * Asked only while the data has not been marked as animated, and only for items that have
         * an expanded campaign state.
         */
        fun shouldAnimateCampaignTab(item: TabSnippetItemDataType8?): Boolean
        fun onTab8ScrollStateChanged(data: BaseTabSnippet?, scrollData: RecyclerViewScrollData?)
        /**
         * Receives the played count that the item renderer reports through onPlayedCountChanged,
         * unchanged.
         */
        fun updateCampaignTabLottieCount(count: Int?)
    }
}
