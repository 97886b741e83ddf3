/*
 * Hosts a generic, server-driven listing screen. initArguments copies the InitModel from the
 * fragment's arguments into the view model, and onViewCreated starts the first load. onViewsReady
 * then mirrors the view model's LiveData and flows into the adapter, the header, the no-content
 * view and the modal filter sheet. Snippet interactions arrive through a lazily built handler, and
 * click and spotlight events arrive through EventBus observers that are registered only between
 * onAttach and onDetach. Filter and tab changes go through the view model and trigger fresh
 * fetches, while the header animation follows the app bar state and the lifecycle.
 */
package com.application.zomato.gooutandroid.genericListing

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.filters.FilterSelectionListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.ResultCallback
import com.application.edition.commons.utils.collectWhenStarted
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.AppBarStateCallback
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl
import com.application.zomato.eduikit.utils.ClickEventKey
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.SpotlightEvents
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerItemUpdate
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import java.io.Serializable
import java.lang.ref.WeakReference

class GenericListingFragment : Hilt_GenericListingFragment(), FilterSelectionListener, ActivityStateProvider {

    /**
     * Sends a page-dismiss tracking event when the view model holds a pending item that carries
     * common API data, and always answers false.
     */
    override fun isEnabled(): Boolean {
        viewModel.pendingItem?.let {
            it.api_common_data?.let { TrackingUtils.sendPageDismiss(it) }
        }
        return false
    }

    override fun loadListing(requestType: RequestType?, headers: Map<String, String>?) {
        viewModel.apply {
            // A null argument keeps the request type already stored on the view model, so a plain
            // reload reuses the current mode instead of resetting it.
            this.requestType = requestType ?: this.requestType
            fetchData()
        }
    }

    override fun onListingRefresh() {
        loadListing(RequestType.REQUEST_TYPE_DEFAULT)
    }


    /**
     * Serializable so it can travel in the fragment's argument Bundle under "init_model"; url and
     * requestType are fixed when the model is constructed.
     */
    data class InitModel(
        val layoutType: String?,
        val pageType: String?,
        val deeplinkParams: Map<String, String>? = null,
        val apiCallOnTapActionData: ApiCallOnTapActionData? = null
    ) : Serializable {
        /**
         * Known page types map to fixed gateway paths. Any other value, null included, falls back
         * to the tap action's url, and to an empty string when that is absent too. For example,
         * pageType "reviews" yields "gw/consumer/dining/review/listing" whatever
         * apiCallOnTapActionData holds.
         */
        val url: String =
                when (pageType) {
                    "reminders" -> "gw/consumer/movie/reminder"
                    "order_history" -> "gw/consumer/order_history"
                    "reviews" -> "gw/consumer/dining/review/listing"
                    "review_post" -> "gw/consumer/dining/review/details"
                    "about_us" -> "gw/consumer/about-us"
                    "ipl" -> "gw/consumer/event/league-tour-page/ipl"
                    else ->
                        apiCallOnTapActionData?.url ?: ""
                }

        /**
         * Only "reminders" and "about_us" are fetched with GET; every other page type, null
         * included, uses POST.
         */
        val requestType: ApiCallOnTapActionData.RequestType =
                when (pageType) {
                    "reminders", "about_us" -> ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET
                    else -> ApiCallOnTapActionData.RequestType.REQUEST_TYPE_POST
                }
    }

    companion object {
        /**
         * Stores the model under the same "init_model" key that initArguments reads back.
         */
        fun newInstance(initArgs: InitModel) =
            GenericListingFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("init_model", initArgs)
                    }
            }
    }

    private val appBarStateManager = AppBarStateManagerImpl()

    /**
     * Only collapse and idle transitions act: collapsing plays the header container and idling
     * releases it, while expansion and offset changes are ignored.
     */
    private val snippetListener = object : AppBarStateCallback {
        override fun onExpanded() { }

        override fun onCollapsed() {
            headerBinding?.headerContainer?.play()
        }

        override fun onIdle() {
            headerBinding?.headerContainer?.release()
        }

        override fun onOffsetChanged(verticalOffset: Int, percentageScroll: Int) {
        }

    }

    /**
     * Both observers are created once with the fragment and receive events only while they are
     * registered, from onAttach to onDetach.
     */
    private val eventListener = DispatchingObserver(this, 0)
    private val modalListener = ToggleStateUpdateObserver(this)

    private val viewModel by viewModels<GenericListingViewModel>()

    override fun isPaginationEnabled(): Boolean {
        // Pagination stays enabled only while the view model reports a pending item.
        return viewModel.hasPendingItem
    }

    override fun onResetFilters() {
        val manager = viewModel.filterManager
        // Clears the layout's selected filters and notifies the change listener if one is set;
        // unlike onClearFilters, no reload is started here.
        manager.clearSelectedForLayout()
        manager.filterChangeListener?.onFiltersReset()
    }

    override fun onFilterChanged(data: FilterPillData?) {
        viewModel.filterManager.openModalFilters(adapter, data, stickyHelper)
    }

    override fun onClearFilters() {
        viewModel.filterManager.clearSelectedForLayout()
        // Re-fetches with REQUEST_TYPE_FILTER so the list reflects the cleared selection.
        loadListing(RequestType.REQUEST_TYPE_FILTER)
    }

    override fun onEmptyStateAction() {
        // Reports an app error event with fixed arguments and does not reload.
        AppErrorReporter.reportAppErrorDefaults(
            14,
            "EVENT_NAME_NCV_ON_GENERIC_LISTINGS_SHOWN",
            null,
            null
        )
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached, so this handler must
     * first be used after attach.
     */
    private val snippetInteractionProvider by lazy {
        object : BaseInteractionHandler(WeakReference(requireActivity())) {
            override fun onRetry() {
            }

            override fun onFilterPillClicked(data: FilterPillData?) {
                onFilterChanged(data)
            }

            override fun onCollapsibleViewToggled(data: EdCollapsibleViewData?) {
                // Only items with a non-null id can match, so collapsible items without an id are
                // never toggled.
                val vgItem = adapter.items.firstOrNull {
                    it is EdCollapsibleViewData && it.id != null && it.id == data?.id
                }

                vgItem?.let {
                    val index = adapter.items.indexOf(vgItem)
                    if (index != -1) {
                        if (data?.isExpanded == true) {
                            // Expanding inserts the snippets at the item's index, which pushes the
                            // item below them, so collapsing removes the same count ending just
                            // before it. For example, with the item at index 10 and 3 snippets,
                            // positions 7 to 9 are removed.
                            adapter.removeRange(
                                startPosition = index - (data.expandedSnippetItemList?.size ?: 0),
                                range = data.expandedSnippetItemList?.size ?: 0
                            )
                        } else {
                            adapter.insertAll(index, data?.expandedSnippetItemList ?: ArrayList())
                        }
                    }
                }
            }

            override fun dispatchAction(data: ActionItemData?) {
                // "clear_filters" is handled locally. Every other action goes to the registered
                // communicator, and nothing happens when none is registered.
                if(data?.actionType == "clear_filters") {
                    onClearFilters()
                } else {
                    val communicator = CommunicatorRegistry.appContextHolder
                    communicator?.let {
                        it.handleAction(WeakReference(activity), data,
                            object : ResultCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(errorMessage: String?) {
                                    // The error callback can arrive after the screen is gone, so
                                    // the adapter and the Toast are touched only while the
                                    // fragment is added and its activity is alive.
                                    if (isAdded && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false) {
                                        // Every item gets a hide-loader payload. A carousel gets
                                        // one payload per inner snippet, addressed by content
                                        // position, so loaders shown while the action ran are
                                        // cleared.
                                        adapter.items.forEachIndexed { index, item ->
                                            if (item is PagerCarouselData) {
                                                item.snippetDataList?.forEachIndexed { contentPosition, snippet ->
                                                    adapter.updateItemWithPayload(index, PagerItemUpdate(contentPosition, HideLoaderPayload(true)))
                                                }
                                            } else {
                                                adapter.updateItemWithPayload(index, HideLoaderPayload(true))
                                            }
                                        }
                                        errorMessage?.let {
                                            Toast.makeText(
                                                this@GenericListingFragment.context,
                                                it,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    }
                                }
                            })
                    }
                }
            }

            override fun onTabSelected(data: TabItem?) {
                with(viewModel) {
                    // The tab's id becomes the search query, and a tab without an id falls back to
                    // layoutType before the tab-switch fetch runs.
                    searchQuery = data?.id ?: layoutType
                    requestType = RequestType.REQUEST_TYPE_TAB_SWITCH
                    fetchData()
                }
            }
        }
    }

    override fun getSnippetInteraction(): BaseInteractionHandler = snippetInteractionProvider


    override fun onViewsReady() {
        viewModel.apply {
            // obtain data and update list
            items.observe(viewLifecycleOwner, {
                it?.let {
                    // The whole list is swapped, and then stickyHelper is refreshed so it works
                    // from the new items.
                    adapter.replaceItems(it)
                    stickyHelper.refresh()
                }
            })

            filteredItems.observe(viewLifecycleOwner, {
                it?.let {
                    // Filtered items are appended to the existing list rather than replacing it.
                    adapter.addAllItems(it)
                }
            })

            headerData.observe(viewLifecycleOwner, Observer {
                setHeader(it)
            })

            collectWhenStarted(ncvStateFlow) {
                showNoContentState(it)
            }

            collectWhenStarted(viewLifecycleOwner, scrollPositionFlow) {
                binding?.recyclerView?.F0(it)
            }

            collectWhenStarted(viewLifecycleOwner, modalFiltersFlow) {
                // Each emission shows a new bottom sheet in the child fragment manager.
                val sheet = ModalFilterBottomSheet.newInstance(it)
                sheet.show(childFragmentManager, "ModalFilterBottomSheet")
            }

            ncvState.observe(viewLifecycleOwner) {
                // Maps the no-content state onto the adapter's load-more footer. An error becomes
                // ERROR, Loading becomes STARTED and Hidden becomes FINISHED, and any other state
                // removes the footer.
                when {
                    it is NoContentView.NCVState.TypeError -> {
                        adapter.updateLoadMoreState(LoadMoreRequestState.ERROR, it)
                    }
                    it == NoContentView.NCVState.Loading -> {
                        adapter.updateLoadMoreState(LoadMoreRequestState.STARTED, it)
                    }
                    it == NoContentView.NCVState.Hidden -> {
                        adapter.updateLoadMoreState(LoadMoreRequestState.FINISHED, it)
                    }
                    else -> {
                        adapter.removeLoadMoreState()
                    }
                }
            }
        }
    }

    override fun initArguments() {
        viewModel.apply {
            // The same "init_model" argument feeds both the repository and the view model.
            // postbackParams come from the tap action data and extraParams from the deeplink
            // params.
            repository.initModel = arguments?.getSerializable("init_model") as? InitModel
            postbackParams = initModel?.apiCallOnTapActionData?.postback_params
            extraParams = initModel?.deeplinkParams
            initModel = arguments?.getSerializable("init_model") as? InitModel
        }
    }

    override fun onSelectionChanged(selectedFilters: LinkedHashSet<String>, modalKey: String) {
        // The filter manager applies the modal's selected keys against the adapter's current
        // items.
        viewModel.filterManager.applyModalSelection(adapter, selectedFilters, modalKey)
    }

    override fun onHeaderBound() {
        // Only makes sure the view model is created
        viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listeners registered here are removed in onDetach, so events are not delivered after
        // detach.
        EventBus.register(ClickEventKey, eventListener)
        EventBus.register(SpotlightEvents, modalListener)
    }

    override fun onDetach() {
        EventBus.unregister(ClickEventKey, eventListener)
        EventBus.unregister(SpotlightEvents, modalListener)
        super.onDetach()
        headerBinding?.headerContainer?.pause()
    }

    override fun onPause() {
        super.onPause()
        // The header is paused whenever the screen leaves the foreground, and onResume decides
        // whether to release it or play it again.
        headerBinding?.headerContainer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // On resume, the header is released if the app bar is expanded and plays again if it is collapsed.
        if (headerBinding?.headerContainer?.appBarState == AppBarStateManagerImpl.AppBarState.EXPANDED) {
            headerBinding?.headerContainer?.release()
        } else if (headerBinding?.headerContainer?.appBarState == AppBarStateManagerImpl.AppBarState.COLLAPSED) {
            headerBinding?.headerContainer?.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is assigned before the manager is attached to the app bar, so
        // snippetListener receives the very first offset changes.
        appBarStateManager.callback = snippetListener
        headerBinding?.appBar?.addOnOffsetChangedListener(appBarStateManager)
        // The first load starts only after the view and the app bar listener are in place.
        loadListing()
    }
}
