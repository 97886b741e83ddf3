/*
 * Shows a paged list of reviews backed by FeedListViewModel, with the screen's options taken from
 * a GenericReviewListFragmentStarter in the fragment arguments. The view model is built lazily on
 * first access, and that same step fills starter. setupObservers then starts the first fetch,
 * while load-more and pull-to-refresh go straight to the view model. Failures come back through
 * showError, which picks the overlay or adapter state by request type and builds no-content data
 * from the error code and network state. The adapter also renders the tab header and rating rows,
 * whose callbacks point back at this fragment.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewStyle
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ResTabHeaderInteraction
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResTabsHeaderRenderer
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.RestaurantRatingViewRenderer
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.curator.DefaultFeedDataCurator
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.util.FeedSpacingConfigProvider
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedListViewModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedListViewModelFactory
import com.zomato.reviewsFeed.review.ReviewItemsBuilder
import com.zomato.reviewsFeed.review.ReviewListInteractions
import com.zomato.reviewsFeed.reviewv2.repo.ReviewRepo
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.utils.InteractionUtils
import kotlinx.coroutines.Dispatchers

class GenericReviewListFragment : BaseFeedPostFragment<FeedListViewModel>(),
    ResTabHeaderInteraction, RestaurantRatingViewHolder.RestaurantAdapterInteraction  {
    /**
     * Stays null until viewModel is first read, because the lazy view model initializer is what
     * assigns it.
     */
    var starter: GenericReviewListFragmentStarter?=null

    private val _viewModel: FeedListViewModel by lazy {
        // If the "extra" argument is missing or of another type, starter stays null and the view
        // model is still built, with that null passed to ReviewRepo.
        starter = arguments?.getSerializable("extra") as? GenericReviewListFragmentStarter
        with(starter) {
            val service = EditionServices.createService(FeedApiService::class.java)
            val repoFeedRepo = ReviewRepo(service, starter)
            val curator = DefaultFeedDataCurator()
            val eventB = EventBus
            val observable = ReviewUserActionObservable.getInstance()
            val networkCoroutineContext = Dispatchers.IO

            // Scoped to this fragment, so ViewModelProvider returns a stored instance when one
            // exists and uses the factory only when none is stored yet.
            ViewModelProvider(
                this@GenericReviewListFragment, FeedListViewModelFactory(
                    repoFeedRepo, curator, eventB, observable, networkCoroutineContext
                )
            ).get(FeedListViewModel::class.java)
        }
    }

    override fun setupObservers() {
        // Reading viewModel here runs its lazy initializer, so starter is already set when the
        // next line reads it.
        viewModel.apply {
            // emptyDataErrorString is non-null and defaults to "3", so any starter overwrites the
            // view model's value; without a starter the view model keeps its own.
            starter?.emptyDataErrorString?.let {
                emptyDataErrorTypeString = it
            }
            // Runs after that assignment, so the first load already uses the starter's string.
            fetchInitialData()
        }
    }

    override val viewModel: FeedListViewModel
        get() = _viewModel

    override fun getOverlaySizeType(): Int {
        // With no starter yet the size is 1; a starter built with defaults gives 5.
        return starter?.overlayDefaultSizeType ?: 1
    }

    override fun onLoadMore() {
        viewModel.loadMoreData()
    }

    fun onEmptyCallback() {
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(
            FeedSpacingConfigProvider(
                getAdapter()
            )
        )
    }

    override fun onActionClicked(actionItemData: ActionItemData) {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
    }

    fun onActionItemTapped(data: ActionItemData?) {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
    }

    override fun showError(errorCode: String?) {
        // A LOAD_MORE failure only sets the adapter's load-more state to ERROR and leaves the
        // overlay and loaded items alone; request types other than these three do nothing.
        when (viewModel.requestType) {
            RequestType.NORMAL -> {
                nitroOverlay?.let {
                    it.setItem(it.data?.apply {
                        setOverlayType(1)
                        setSizeType(getOverlaySizeType())
                        setNoContentViewData(buildNoContentData(errorCode))
                        // Only error code "3" gets a refresh click that reruns refreshData; any
                        // other code leaves the listener cleared.
                        setNcvRefreshClickListener(
                            if (errorCode == "3") {
                                object : ActionListener {
                                    override fun onClick(v: View?) = refreshData()
                                }
                            } else {
                                null
                            }
                        )
                    })
                }
            }
            RequestType.PULL_TO_REFRESH -> {
                // Stops the refresh animation before showing the overlay; unlike NORMAL, this
                // branch sets no refresh listener of its own.
                stopRefreshAnimation()
                nitroOverlay?.let {
                    it.setItem(it.data?.apply {
                        setOverlayType(1)
                        setSizeType(getOverlaySizeType())
                        setNoContentViewData(buildNoContentData(errorCode))
                    })
                }
            }
            RequestType.LOAD_MORE -> {
                getAdapter().setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
            }
            else ->{}
        }
    }

    override fun buildNoContentData(tag: String?): NoContentViewData {
        return NoContentViewData().apply {
            // Trace: offline gives type 0 whatever the tag; online with a null or empty tag gives
            // 1; tag "3" gives 4 for a logged-in user and 6 otherwise; any other tag gives -1; the
            // last two cases use ERROR style and carry the tag as errorCode.
            when {
                NetworkUtils.isConnectedToNetwork() -> {
                    if (TextUtils.isEmpty(tag)) {
                        type = 1
                    } else if (tag == "3") {
                        type = if (CommonLib.isUserLoggedIn()) 4 else 6
                        style = NoContentViewStyle.ERROR
                        errorCode = tag ?: ""
                    } else {
                        type = -1
                        style = NoContentViewStyle.ERROR
                        errorCode = tag ?: ""
                    }
                }
                else -> {
                    type = 0
                }
            }
        }
    }

    override fun getAdapter(): UniversalAdapter {
        return _rvAdapter
    }

    /**
     * Built on the first getAdapter call. The renderer list comes from _reviewInteractions, which
     * forces that lazy value first. The tab header and rating renderers that call back into this
     * fragment are then added before the interaction list is wrapped.
     */
    private val _rvAdapter: UniversalAdapter by lazy {
        with(ReviewItemsBuilder.createRenderers(_reviewInteractions)) {
            add(ResTabsHeaderRenderer(this@GenericReviewListFragment))
            add(RestaurantRatingViewRenderer(this@GenericReviewListFragment))

            val interactionList= InteractionUtils.createInteractionList(
                _reviewInteractions,
                this)

            return@lazy UniversalAdapter(interactionList)

        }
    }

    private val _reviewInteractions: ReviewListInteractions by lazy {
        with(requireActivity()) {
            viewModel
            // No interactions instance is available here, so resolving it always fails.
            throw NullPointerException()
        }
    }

    /**
     * This is also the retry that showError wires up for error code "3", so a retry runs the same
     * pull-to-refresh call.
     */
    override fun refreshData() {
        viewModel.onPullToRefresh()
    }

    override fun onPostClicked(postKey: String) {
    }

    // The rating row's other taps: this list shows the row without acting on them.
    override fun onViewMoreClicked() {}
    override fun onRatingClicked() {}
    override fun onPostKeySnippetClick(postKey: String) {}
    override fun onRatingTopRightIconAction(actionItemData: ActionItemData) {}

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
    }

    companion object
    }
