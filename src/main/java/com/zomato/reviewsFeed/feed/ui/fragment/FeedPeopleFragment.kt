/*
 * Lists people for a feed screen, either top foodies or everyone who liked something, chosen by a
 * TypeData stored in the fragment arguments. The initial-fetch, refresh and load-more hooks each
 * read that TypeData back and call the matching view model method with its data string. Missing
 * arguments, a value that is not a TypeData, or any other type code make the hook do nothing. The
 * view model is taken from the activity, so it is shared with other fragments of that activity.
 * The adapter renders only reviewer items.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedReviewerVR
import com.zomato.reviewsFeed.feed.ui.interactions.FeedPeopleInteractions
import com.zomato.reviewsFeed.feed.ui.util.FeedPeopleSpacingConfigProvider
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPeopleViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.utils.InteractionUtils
import java.io.Serializable

class FeedPeopleFragment : BaseFeedFragment<FeedPeopleViewModel>() {

    companion object {
        const val KEY_TYPE_DATA = "key_type_data"

        /** The list to show travels in the arguments, read back under KEY_TYPE_DATA. */
        fun newInstance(typeData: TypeData) = FeedPeopleFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable(KEY_TYPE_DATA, typeData) }
        }
    }

    override val viewModel: FeedPeopleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FeedPeopleViewModel::class.java)
    }

    private val feedPeopleInteractions by lazy {
        FeedPeopleInteractions.create(requireActivity(), viewModel, requireActivity())
    }

    private val rvAdapter by lazy {
        UniversalAdapter(
            InteractionUtils
                .createViewRenderers(
                    feedPeopleInteractions,
                    renderers = arrayListOf(FeedReviewerVR(feedPeopleInteractions)),
                )
        )
    }

    override fun refreshData() {
        // The arguments are read again on every call rather than cached, and refresh, load-more
        // and initial fetch all use the same branching.
        arguments?.getSerializable(KEY_TYPE_DATA)
            ?.let { it as? TypeData }
            ?.let {
                when (it.type) {
                    TypeData.TOP_FOODIES -> {
                        viewModel.refreshTopFoodies(it.data)
                    }
                    TypeData.ALL_LIKES -> {
                        viewModel.refreshAllLikes(it.data)
                    }
                }
            }
    }

    override fun onLoadMore() {
        arguments?.getSerializable(KEY_TYPE_DATA)
            ?.let { it as? TypeData }
            ?.let {
                when (it.type) {
                    TypeData.TOP_FOODIES -> {
                        viewModel.loadMoreTopFoodies(it.data)
                    }
                    TypeData.ALL_LIKES -> {
                        viewModel.loadMoreLikes(it.data)
                    }
                }
            }
    }

    override fun setupObservers() {
        arguments?.getSerializable(KEY_TYPE_DATA)
            ?.let { it as? TypeData }
            ?.let {
                when (it.type) {
                    TypeData.TOP_FOODIES -> {
                        viewModel.fetchTopFoodies(it.data)
                    }
                    TypeData.ALL_LIKES -> {
                        viewModel.fetchAllLikes(it.data)
                    }
                }
            }
    }

    override fun getAdapter(): UniversalAdapter {
        return rvAdapter
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        // Unlike the main feed, the spacing provider here takes no adapter.
        return SpacingItemDecoration(FeedPeopleSpacingConfigProvider())
    }

    override fun showLoading() {
        // Picks the loading indicator from the view model's current request type. A normal load
        // stops the refresh spinner and sets overlay type 2, and pull to refresh sets overlay type
        // 0. Load more stops the spinner and marks the adapter's load-more state as started. Any
        // other type does nothing, and a null nitroOverlay is skipped.
        when (viewModel.requestType) {
            RequestType.NORMAL -> {
                stopRefreshAnimation()
                nitroOverlay?.setOverlayType(2)
            }
            RequestType.PULL_TO_REFRESH -> {
                nitroOverlay?.setOverlayType(0)
            }
            RequestType.LOAD_MORE -> {
                stopRefreshAnimation()
                getAdapter().setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears all four paddings of feedRv once super.onViewCreated has run.
        feedRv.setPadding(0, 0, 0, 0)
    }

    /**
     * Serializable so it can be stored in and read back from the arguments Bundle. The type field
     * holds one of the two constants below, and data is passed unchanged to the view model.
     */
    class TypeData(
        val type: Int,
        val data: String
    ) : Serializable {
        companion object {
            const val TOP_FOODIES = 2
            const val ALL_LIKES = 3
        }
    }
}
