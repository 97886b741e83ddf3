/*
 * Turns the dining search page into a dark live page: it reuses the base fragment's fetch, loader
 * and sticky-header flow, and paints the app bar, root and search container in the night color.
 * The search container's color and corner radius follow the app bar. The observer in
 * observeSearchBarData sets them once from the expanded or collapsed state, and onSlideOffset
 * switches them as the bar slides, using the data that observer cached. Pull to refresh is turned
 * off in fetchData and turned back on in onDataFetched or onLoadComplete. Visibility changes set
 * the status bar and the lifecycle state sent to the video list, and four item decorations give
 * that list its spacing, backgrounds, borders and gradients.
 */
package com.zomato.dining.zomatoLive

import android.graphics.PathEffect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import androidx.core.view.doOnLayout
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.tabbed.data.Subtab
import com.zomato.android.zcommons.tabbed.data.TabEnum
import com.zomato.android.zcommons.tabbed.goldtoggle.GoldToggleController
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.DiningTabProvider
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.search.data.SearchBarContainerData
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11
import com.zomato.ui.lib.data.tab.SubTabProvider
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.GradientItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.HomeTabSnippet
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import com.zomato.ui.lib.utils.CurrentStatusBar
import java.util.ArrayList

/**
 * Extends the dining search page; every hook marked override is called by that base, and this
 * class only changes the styling or the loader per request.
 */
class ZomatoLiveHomeFragment : DiningSearchV14Fragment() {

    /**
     * Looked up in initLocationViews. The search-data observer and onSlideOffset unwrap it with
     * !!, so it must be found before either of them runs or they throw.
     */
    private var searchContainerView: FrameLayout? = null
    /**
     * The nearest parent fragment or activity that implements DiningTabProvider, or null when
     * there is none.
     */
    private var zomatoLiveTab: DiningTabProvider? = null
    /**
     * Chooses the left action: when a tab provider hosts the page there is no back icon, otherwise
     * the back icon font is shown.
     */
    private var hasZomatoLiveTab = false
    /**
     * The last container data emitted. It is null until the first emission, and until then
     * onSlideOffset does nothing.
     */
    private var searchBarContainerData: SearchBarContainerData? = null
    /**
     * Holds the value behind scrollOffset. It starts as the sushi_black color and is replaced by
     * any value the base writes.
     */
    private var backgroundColor2: Int = ResourceUtils.getColor(context, R.color.sushi_black)

    // The base page's scroll color; the live page keeps its own (night) value.
    override var scrollOffset: Int
        get() = backgroundColor2
        set(value) {
            backgroundColor2 = value
        }

    /**
     * Also tints the shimmer footer for a TAB_REFRESH request in showLoader.
     */
    override fun getPageBackgroundColor(): Int = ResourceUtils.getColor(context, R.color.sushi_night_100)

    override fun getPrimaryBackgroundColor(): Int =
        ThemeUtils.getThemedColor(context, R.color.sushi_night_100)

    // No base declares this hook; the live page's bars are the night ones.
    fun getRefreshConfig(): NavigationBarConfig = NavigationBarConfig.NIGHT

    /**
     * Only a pull to refresh clears the billboard and search bar state before the base fetch
     * starts. Every other request type keeps them.
     */
    override fun fetchData(tabId: String?) {
        if (viewModel.requestType == RequestType.PULL_TO_REFRESH) {
            viewModel.resetBillboard()
            viewModel.resetSearchBar()
        }
        super.fetchData(tabId)
        // Swipe refresh stays off while the request is in flight. onDataFetched and onLoadComplete
        // turn it back on.
        swipeRefreshLayout?.isEnabled = false
        // Applies the toolbar and location styling again after the base fetch, which can change
        // the layout.
        resetHomeLayout()
    }

    override fun showLoader() {
        // Picks the loading UI by request type. Every branch, the empty else included, ends in
        // resetHomeLayout.
        when (viewModel.requestType) {
            RequestType.PULL_TO_REFRESH -> {
                // A pull to refresh keeps the current list and only changes the overlay type.
                nitroOverlay?.setOverlayType(0)
            }

            RequestType.LOAD_MORE -> {
                universalAdapter.setLoadMoreState(
                    UniversalAdapter.LoadMoreRequestState.STARTED,
                    DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(defaultBgColor)
                )
            }

            // A normal request empties both the pill rail and the main list before the full
            // overlay is shown.
            RequestType.NORMAL -> {
                pillView?.adapter?.clearItems()
                universalAdapter.clearItems()
                nitroOverlay?.setOverlayType(3)
            }

            RequestType.FILTERS -> {
                // When the filter asks for the data below the filter rail to reload, the list is
                // cut just after the first MIXED_PILLS horizontal list and four shimmer cards are
                // added. Otherwise only the shimmer footer is shown.
                if (viewModel.currentFilterInfo?.reloadDataBelowFilterRail ?: false) {
                    val root = universalAdapter.items
                    // Cut point example: if MIXED_PILLS sits at position 2 of 10 items, index is
                    // 3. If no item matches, indexOfFirst gives -1 and index becomes 0, so the
                    // whole list is replaced.
                    val index = root.indexOfFirst {
                        it is HorizontalListData && it.listType == "MIXED_PILLS"
                    } + 1

                    try {
                        // Counted before the removal, because itemCount shrinks afterwards. In the
                        // example above, 10 minus 3 gives 7.
                        val removedCount = universalAdapter.itemCount - index
                        root.removeAll(
                            root.subList(
                                index,
                                universalAdapter.itemCount
                            ).toSet()
                        )

                        root.addAll(
                            ArrayList(
                                (1..4).map {
                                    ShimmerSnippetV2ResCardType11()
                                })
                        )

                        // The adapter is told about the removed tail and then the inserted
                        // shimmers. In the example that is removed(3, 7) and inserted(3, 4), since
                        // 3 items remain and 4 are added.
                        universalAdapter.notifyItemRangeRemoved(index, removedCount)
                        universalAdapter.notifyItemRangeInserted(
                            index,
                            universalAdapter.itemCount - index
                        )
                    } catch (ex: Exception) {
                        if (v.a != null) {
                            CrashLogger.logException(ex)
                        }
                        universalAdapter.setLoadMoreState(
                            UniversalAdapter.LoadMoreRequestState.STARTED,
                            DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(defaultBgColor)
                        )
                    }
                } else {
                    universalAdapter.setLoadMoreState(
                        UniversalAdapter.LoadMoreRequestState.STARTED,
                        DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(defaultBgColor)
                    )
                }
            }
            // Unlike the other footers, this shimmer uses the page background color instead of
            // defaultBgColor.
            RequestType.TAB_REFRESH -> {
                universalAdapter.setLoadMoreState(
                    UniversalAdapter.LoadMoreRequestState.STARTED,
                    DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(getPageBackgroundColor())
                )
            }
            else -> {
                // Do Nothing
            }
        }
        resetHomeLayout()
    }

    override fun onDataFetched(data: List<UniversalRvData>) {
        super.onDataFetched(data)
        swipeRefreshLayout?.isEnabled = true
    }

    /**
     * Sets the dark status bar only while bookmarks are enabled; otherwise the status bar is left
     * as it is. It also runs whenever the page becomes visible and whenever the base asks for a
     * status bar update.
     */
    override fun refreshTabContent() {
        if (isBookmarkEnabled) {
            getListenerFromParent(StatusBarConfigUtils::class.java)
                ?.applyStatusBarConfig(StatusBarConfig.DARK, activity)
        }
    }

    /**
     * Lets the base register its bookmark observers, then removes every observer tied to
     * viewLifecycleOwner on the bookmark-success live data. As a result, bookmark success actions
     * get no reaction on this page.
     */
    override fun observeBookmarkActions() {
        super.observeBookmarkActions()
        viewModel.triggerBookmarkSuccessActionLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun observeSearchBarData() {
        super.observeSearchBarData()

        // Caches each emission for onSlideOffset and styles the container right away.
        viewModel.searchBarContainerData.observeWithOwner(viewLifecycleOwner) { data ->
            searchBarContainerData = data
            // The expanded state is used only while the app bar is EXPANDED; any other state uses
            // the collapsed state. A missing context or an unresolved color falls back to
            // night_100, and a missing corner radius becomes 0.
            if (appBarData?.state == AppBarStateChangeListener.State.EXPANDED) {
                val colorResId = context?.let { ViewUtils2.resolveColor(it, data?.expandedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100)
                searchContainerView?.setBackgroundColor(colorResId)
                searchBar?.setBackgroundColor(context?.let { ViewUtils2.resolveColor(it, data?.expandedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100))
                val radius = data?.expandedState?.cornerRadiusData?.let {
                    ViewUtils2.dpToPxFloat(it)
                } ?: 0f
                // The radius arrives in dp and is turned into pixels first, so the outline clips
                // the container's own background.
                ViewUtils2.setRoundedOutlineDefault(
                    radius,
                    view = searchContainerView!!
                )
            } else {
                val colorResId = context?.let { ViewUtils2.resolveColor(it, data?.collapsedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100)
                searchContainerView?.setBackgroundColor(colorResId)
                searchBar?.setBackgroundColor(context?.let { ViewUtils2.resolveColor(it, data?.collapsedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100))
                val radius = data?.collapsedState?.cornerRadiusData?.let {
                    ViewUtils2.dpToPxFloat(it)
                } ?: 0f
                ViewUtils2.setRoundedOutlineDefault(
                    radius,
                    view = searchContainerView!!
                )
            }
        }

    }

    override fun updateStickyHeaders(listEndOffset: Int, forceRemoveBottomMargin: Boolean) {
        // After the fragment is detached, no sticky header work is done.
        if (!isAdded) {
            return
        }

        // Passes five candidate sticky views, the pills view among them, for the handler to attach
        // above the list.
        stickyHeaderHandler.updateStickyHeaders(
                filterContainer,
                universalAdapter,
                listOf(
                        pillView,
                        imageTextSnippet,
                        tabSnippetType6,
                        snippetType5,
                        tabSnippetType4
                ),
                actionHandlerMap,
                forceRemoveBottomMargin,
                viewModel.modalMap,
                stickyTabType5AbovePillsView,
                listEndOffset,
                false
        )
    }

    // The page's views are looked up in the base's initLocationViews; the live page restyles them after.
    override fun initLocationViews() {
        super.initLocationViews()
        // Must come after the base call, which inflates and looks up the page views. The search
        // container is then needed by the observer and by onSlideOffset.
        searchContainerView = view?.findViewById(R.id.searchContainer)
        appBarLayout?.setBackgroundColor(ResourceUtils.getColor(context, R.color.sushi_night_100))
        root?.setBackgroundColor(ResourceUtils.getColor(context, R.color.sushi_night_100))


        // Searched once here. Its result feeds hasZomatoLiveTab and, in setUserVisibleHint, the
        // tab lookup.
        zomatoLiveTab = getListenerFromParent(
            DiningTabProvider::class.java
        )
        hasZomatoLiveTab = zomatoLiveTab != null

        videoContainer?.setPlayerSelector(VideoUtils.playingOrAutoplayStrategy)
    }

    /**
     * Ignores the status bar the base passes in and always goes through refreshTabContent, so the
     * bookmark rule decides the style.
     */
    override fun updateStatusBarStyle(statusBar: CurrentStatusBar) {
        refreshTabContent()
    }

    override fun setSearchBarData(data: SearchBarData?) {
        super.setSearchBarData(data)
        // When data is null only the base styling runs. Otherwise the same bgColor is used for the
        // background, the border and the mic separator, with grey_500 as the fallback for the
        // separator.
        data?.let {
            searchBar?.applyStyle(
                bgColor = context?.let { ctx -> ViewUtils2.resolveColor(ctx, data.bgColor) },
                borderColor = context?.let { ctx -> ViewUtils2.resolveColor(ctx, data.bgColor) },
                topPaddingId = R.dimen.sushi_spacing_base,
                bottomPaddingId = R.dimen.sushi_spacing_nano
            )
            // Keeps the start, top and end padding and changes only the bottom padding to
            // sushi_spacing_macro.
            searchContainerView?.apply { setPadding(paddingStart, paddingTop, paddingEnd, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)) }
            searchBar?.setMicSeparatorColor(context?.let { ctx -> ViewUtils2.resolveColor(ctx, data.bgColor) } ?: ResourceUtils.getColor(context, R.color.sushi_grey_500))
        }
    }

    // A listener of the given type from the hosting fragments (nearest first), else the activity.
    private fun <T> getListenerFromParent(type: Class<T>): T? {
        var parent = parentFragment
        while (parent != null) {
            // The first match in the parent chain wins, so a nearer fragment hides any match
            // further out.
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        // The activity is checked only after the whole chain, and the result is null when nothing
        // matches.
        return activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }

    /**
     * RecyclerView draws decorations in the order they are added. Spacing comes first, then
     * background cards, then borders, then gradients, each drawn over the earlier ones.
     */
    override fun addRecyclerDecorations() {
        videoContainer?.addItemDecoration(
            SpacingItemDecoration(
                ZomatoLiveHomeSpacingConfig(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    universalAdapter
                )
            )
        )

        // Gives a background card to each item that implements BackgroundColorHolder with a
        // non-null bgColor. getItemOrNull returns null for positions out of range, so those get 0
        // margins.
        videoContainer?.addItemDecoration(
            SnippetHelper(
                object : SnippetHelper.DecorationProvider {
                    override fun getMarginProvider(): SnippetHelper.MarginProvider =
                        object : SnippetHelper.MarginProvider {
                            override fun getTopMargin(position: Int): Int {
                                val item = universalAdapter.getItemOrNull(position) as? BackgroundColorHolder
                                // A colored item gets dimen_16 above and sushi_spacing_base on
                                // each side. Any other item gets 0, so it sits flush.
                                return if (item?.bgColor != null) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) else 0
                            }

                            override fun getBottomMargin(position: Int): Int? = null

                            override fun getLeftMargin(position: Int): Int {
                                val item = universalAdapter.getItemOrNull(position) as? BackgroundColorHolder
                                return if (item?.bgColor != null) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0
                            }

                            override fun getRightMargin(position: Int): Int {
                                val item = universalAdapter.getItemOrNull(position) as? BackgroundColorHolder
                                return if (item?.bgColor != null) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0
                            }
                        }

                    // Null when the item has no color or the context is gone, and then no
                    // background is drawn for that position.
                    override fun getBackgroundColor2(position: Int): Int? {
                        val bgColor = (AndroidUtils.getOrNull(position, universalAdapter.items) as? BackgroundColorHolder)?.bgColor
                        return if (bgColor != null) {
                            context?.let { ViewUtils2.resolveColor(it, bgColor) }
                        } else null
                    }

                    override fun getDividerPosition(position: Int): String? = null

                    // The top and bottom radii are passed on as stored, with no dp conversion,
                    // unlike the border radius further down.
                    override fun getTopCornerRadius(position: Int): Float? {
                        return (AndroidUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder)?.topRadius
                    }

                    override fun getBottomCornerRadius(position: Int): Float? {
                        return (AndroidUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder)?.bottomRadius
                    }

                    // The shadow, divider, footer and gradient hooks all return null here.
                    // Gradients come from the last decoration instead.
                    override fun shouldShowShadow(position: Int): Boolean? {
                        return null
                    }

                    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null

                    override fun getDecorationConfig(position: Int): DividerData? = null

                    override fun getItemData(position: Int): SnippetFooterData? = null

                    override fun getDividerColor(position: Int): Int? = null

                    override fun getGradientData(position: Int): GradientDataItem? = null
                }
            )
        )

        // Draws borders for items that implement BorderHolder. Every value comes from the item's
        // border field.
        videoContainer?.addItemDecoration(
            BorderItemDecoration(
                object : BorderItemDecoration.BorderLookup {
                    override fun getBorderItem(position: Int): DividerData? = null
                    // Uses the first border color. If the list is missing or empty, or the color
                    // does not resolve, it is transparent. requireContext throws if this runs
                    // after the fragment is detached.
                    override fun getBorderColor(position: Int): Int {
                        val item = universalAdapter.getItemOrNull(position) as? BorderHolder
                        return ViewUtils2.resolveColor(
                            requireContext(),
                            item?.border?.colors?.let { AndroidUtils.getOrNull(0, it) }
                        ) ?: ResourceUtils.getColor(context, R.color.color_transparent)
                    }

                    override fun getBorderConfig(position: Int): Border.Config? {
                        val item = universalAdapter.getItemOrNull(position) as? BorderHolder
                        return item?.border?.config
                    }

                    // The border radius and width are stored in dp and turned into pixels here. A
                    // missing value gives null.
                    override fun getBorderRadius(position: Int): Float? {
                        val item = universalAdapter.getItemOrNull(position) as? BorderHolder
                        return item?.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }
                    }

                    override fun getBorderWidth(position: Int): Float? {
                        val item = universalAdapter.getItemOrNull(position) as? BorderHolder
                        return item?.border?.width?.let { ViewUtils2.dpToPx(it).toFloat() }
                    }

                    override fun getBorderPathEffect(position: Int): PathEffect? = null

                    // A gradient is drawn only when there are at least two colors. With one color
                    // this returns null and getBorderColor gives a solid border. With three colors
                    // it gives up to three ints, and any entry that fails to parse is dropped.
                    override fun getGradientColors(position: Int): List<Int>? {
                        val item = universalAdapter.getItemOrNull(position) as? BorderHolder
                        return item?.border?.colors?.let { colors ->
                            if (colors.size <= 1) null else colors.mapNotNull {
                                ViewUtils2.parseColor(requireContext(), it)
                            }.toList()
                        }
                    }

                    // The margins are the same for every position: dimen_16 on top, size_12 on
                    // each side and none below, whatever the item.
                    override fun getMarginConfig(): BorderItemDecoration.MarginConfig = object : BorderItemDecoration.MarginConfig {
                        override fun getTopMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        override fun getLeftMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        override fun getRightMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        override fun getBottomMargin(position: Int): Int = 0
                    }
                }
            )
        )
        // Paints a gradient behind each list item that is itself a GradientDataItem. Any other
        // item gets null and no gradient.
        videoContainer?.addItemDecoration(
            GradientItemDecoration(
                object : GradientItemDecoration.GradientDataProvider {
                    override fun getItemColorData(position: Int): GradientDataItem? {
                        return AndroidUtils.getOrNull(
                            position,
                            universalAdapter.items
                        ) as? GradientDataItem
                    }
                }
            )
        )
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        swipeRefreshLayout?.isEnabled = true
    }

    /**
     * The back icon appears only when the page is not inside a host that provides tabs.
     */
    override fun getLeftActionText(): String? = if (hasZomatoLiveTab) null else ResourceUtils.getString(R.string.icon_font_back)

    /**
     * Public, and called from both fetchData and showLoader to bring the header back to its live
     * layout.
     */
    fun resetHomeLayout() {
        eventsContainer?.setVisibility(View.VISIBLE)
        // The toolbar height is reset to WRAP_CONTENT, and a relayout is asked for, only when its
        // layout params are margin params.
        val params = toolbar?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            toolbar?.parent?.requestLayout()
        }
        // Hides the location text block and tints the remaining left action white for the dark
        // header.
        locationSnippet?.let { location ->
            location.findViewById<View?>(R.id.location_inner_container)?.setVisibility(View.GONE)
            location.setLeftActionColor(ResourceUtils.getColor(context, R.color.sushi_white))
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The tab comes from the provider cached in initLocationViews. It is null when the
            // page has no tab host.
            val provider = zomatoLiveTab
            val tab = provider?.let {
                TabEnum.TAB_TYPE_ZOMATO_LIVE.getId()
                it.getTab()
            }
            val tabData = tab?.subTabsV2?.data
            val homeTabSnippet = tabData as? HomeTabSnippet
            val subTab = homeTabSnippet?.items?.let {
                AndroidUtils.getOrNull(
                    0,
                    it
                ) as? SubTabProvider
            }
            if ((homeTabSnippet == null || homeTabSnippet.items == null || subTab == null || subTab.pageTypeEnum == null) && tab != null) {
                (tab.subtabs?.let {
                    AndroidUtils.getOrNull(
                        0,
                        it
                    )
                })?.pageTypeEnum
            }
            // A GoldToggleController among the parents is told the tab is visible. Without one,
            // nothing happens.
            val goldToggleController = getListenerFromParent(GoldToggleController::class.java)
            goldToggleController?.onTabVisible()
            refreshTabContent()
            // RESUMED is sent only after the video list has been laid out, or at once if it is
            // already laid out with no layout pending. If there is no list, RESUMED is never sent.
            videoContainer?.let {
                it.doOnLayout {
                    dispatchLifecycleState(Lifecycle.State.RESUMED)
                }
            }

        } else {
            // When hidden, the page puts back the default status bar and sends STARTED straight
            // away, without waiting for a layout.
            getListenerFromParent(StatusBarConfigUtils::class.java)
                ?.applyStatusBarConfig(StatusBarConfig.DEFAULT, activity)

                dispatchLifecycleState(Lifecycle.State.STARTED)

        }
    }

    /**
     * Unlike the observer, this follows the slide fraction rather than the app bar state. For
     * example, 0.5 uses the expanded colors, and 0.9 or 0.95 use the collapsed ones.
     */
    override fun onSlideOffset(slideOffset: Float) {
        searchBarContainerData?.let { data ->
                if (slideOffset < 0.9f) {
                        searchContainerView?.setBackgroundColor(context?.let { ViewUtils2.resolveColor(it, data.expandedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100))
                        searchBar?.setBackgroundColor(context?.let { ViewUtils2.resolveColor(it, data.expandedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100))
                        ViewUtils2.setRoundedOutlineDefault(
                            data.expandedState?.cornerRadiusData?.let {
                                ViewUtils2.dpToPxFloat(it)
                            } ?: 0f,
                            view = searchContainerView!!
                        )

                } else {
                        searchContainerView?.setBackgroundColor(
                            context?.let { ViewUtils2.resolveColor(it, data.collapsedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100)
                        )

                    searchBar?.setBackgroundColor(
                            context?.let { ViewUtils2.resolveColor(it, data.collapsedState?.bgColorData) } ?: ResourceUtils.getColor(context, R.color.sushi_night_100)
                        )

                        ViewUtils2.setRoundedOutlineDefault(
                            data.collapsedState?.cornerRadiusData?.let {
                                ViewUtils2.dpToPxFloat(it)
                            } ?: 0f,
                            view = searchContainerView!!
                        )


                }
        }
    }

    companion object
}
