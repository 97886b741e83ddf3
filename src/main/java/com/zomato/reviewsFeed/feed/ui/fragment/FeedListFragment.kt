/*
 * Shows the main reviews feed in a RecyclerView and lets interaction handlers take items back out
 * of it. The fragment builds its own view model from a network-backed repository, a curator, the
 * event bus and a review-action observable. It forwards the base class's initial-load, load-more
 * and pull-to-refresh hooks to that view model. A single lazily built adapter, made from a fixed
 * set of snippet renderers, serves both the list and the spacing decoration. The removal methods
 * scan the adapter's current list by exact class and a predicate. A match is dropped along with
 * the title above it and the separator below it, or, inside a horizontal rail, the row is only
 * notified with a removal payload.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.reviewsFeed.feed.data.curator.DefaultFeedDataCurator
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedReviewerVR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType12VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType4Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType9Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetTypeDishRatingVR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.HorizontalButtonsSnippetRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.HorizontalTagsSnippetViewRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.ImageCollageSnippetViewRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.TruncatedTextSnippetViewRenderer
import com.zomato.reviewsFeed.feed.ui.interactions.FeedFragmentCommunicator
import com.zomato.reviewsFeed.feed.ui.interactions.FeedListInteractions
import com.zomato.reviewsFeed.feed.ui.util.FeedSpacingConfigProvider
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedListViewModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedListViewModelFactory
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4VR
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers

class FeedListFragment : BaseFeedPostFragment<FeedListViewModel>(), FeedFragmentCommunicator {

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model. Network work
     * gets Dispatchers.IO through the factory.
     */
    override val viewModel: FeedListViewModel by lazy {
        ViewModelProvider(
            this,
            FeedListViewModelFactory(
                FeedRepoImpl(EditionServices.createService(FeedApiService::class.java)),
                DefaultFeedDataCurator(0),
                EventBus, ReviewUserActionObservable.getInstance(),
                networkCoroutineContext = Dispatchers.IO
            )
        )
            .get(FeedListViewModel::class.java)
    }

    private val rvAdapter by lazy {
        // Reading the lazy feedInteractions here means the first access to the adapter also builds
        // the interactions. That calls requireActivity, so the adapter must not be touched before
        // the fragment is attached.
        val feedInteractions = feedInteractions
        UniversalAdapter(
            InteractionUtils.getSnippetRenderers(
                feedInteractions,
                arrayListOf(
                    FeedReviewerVR(feedInteractions),
                    FeedSnippetType4Renderer(feedInteractions),
                    FeedSnippetType9Renderer(feedInteractions),
                    FeedSnippetTypeDishRatingVR(),
                    HorizontalButtonsSnippetRenderer(feedInteractions),
                    TruncatedTextSnippetViewRenderer(feedInteractions),
                    ImageCollageSnippetViewRenderer(feedInteractions),
                    HorizontalTagsSnippetViewRenderer(feedInteractions),
                    ViewPagerSnippetType3VR(feedInteractions),
                    ViewPagerSnippetType4VR(feedInteractions),
                    FeedSnippetType12VR(feedInteractions)
                ),
                // The rail footer renderer FeedFooterVR(feedInteractions) stood here; it and its data exist nowhere in the tree.
                arrayListOf<Any>(),
            )
        )
    }

    /**
     * Built from the activity, this fragment and its view model. The same instance is handed to
     * every feed renderer in rvAdapter.
     */
    val feedInteractions: FeedListInteractions by lazy {
        FeedListInteractions
            .create(requireActivity(), this, viewModel)
    }

    override fun getAdapter(): UniversalAdapter {
        return rvAdapter
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        // Each call creates a new decoration, and its spacing provider reads items from the shared
        // adapter.
        return SpacingItemDecoration(FeedSpacingConfigProvider(getAdapter()))
    }

    override fun onLoadMore() {
        viewModel.loadMoreData()
    }

    override fun setupObservers() {
        // Starts the first data load rather than registering any observers.
        viewModel.fetchInitialData()
    }

    override fun refreshData() {
        viewModel.onPullToRefresh()
    }

    override fun <T : UniversalRvData> removeItem(
        dataType: KClass<T>,
        removePredicate: (T) -> Boolean
    ) {
        // Matching uses the exact runtime class, so a subclass of dataType never matches. Only the
        // first item that passes the predicate is removed, and the return ends the whole method.
        getAdapter().currentList.forEachIndexed { i, universalRvData ->
            if (universalRvData::class == dataType && removePredicate(universalRvData as T)) {
                removeItemAt(i)
                return
            }
        }
    }

    // Also removes the title directly above and the separator directly below the item
    fun removeItemAt(position: Int) {
        // Example: removing position 5 when item 4 is a TitleRvData and item 6 is a separator
        // gives startPos 4 and itemCount 3, so items 4 to 6 go in one removeItems call. Without a
        // title or separator, only the item itself is removed.
        var startPos = position
        var itemCount = 1
        if (getAdapter().getItemAt(position - 1) is TitleRvData) {
            startPos = position - 1
            itemCount++
        }
        if (getAdapter().getItemAt(position + 1) is SnippetConfigSeparatorType) {
            itemCount++
        }
        getAdapter().removeItems(startPos, itemCount)
    }

    override fun <T : UniversalRvData> removeHorizontalItem(
        dataType: KClass<T>,
        removePredicate: (T) -> Boolean
    ) {
        // A row qualifies only if it is a HorizontalRvData whose first child has exactly
        // dataType's class. A null or empty child list never qualifies.
        getAdapter().currentList.forEachIndexed { i, universalRvData ->
            if (universalRvData is HorizontalRvData
                && universalRvData.horizontalListItems
                    ?.let { CollectionHelper.getOrNull(0, it) }
                    ?.let { it::class == dataType } == true
            ) {
                universalRvData.horizontalListItems
                    ?.forEachIndexed horizontalForEach@{ j, childItems ->
                        if (childItems::class == dataType && removePredicate(childItems as T)) {
                            if (universalRvData.horizontalListItems?.size == 1) { // If there is only one element in horizontal list
                                // A rail with a single child is removed as a whole row, together
                                // with its title and separator, and the search stops there.
                                removeItemAt(i)
                                return
                            } else {
                                // Otherwise the row stays in the adapter and is only notified with
                                // a payload that carries the child's index j.
                                getAdapter().notifyItemChanged(
                                    i,
                                    HorizontalListVR.HorizontalVRPayload.ItemRemovePayload(j)
                                )
                            }
                            // This ends only the current child's lambda, so the scan goes on over
                            // the remaining children and rows.
                            return@horizontalForEach
                        }
                    }
            }
        }
    }
}
