/*
 * Shows one feed post and its comments in a UniversalAdapter, backed by a FeedPostViewModel shared
 * across the host activity. newInstance stores the post id and an optional action type in the
 * arguments. The first load, the overlay retry and refresh read them back and ask the view model
 * for the post, while load-more asks it for further comments. updateLoadingState turns the view
 * model's current request type into loading UI, and onLoadMoreFinished closes a load-more it
 * started. Edit and delete taps on comments are handled here, and every other action goes to the
 * base class.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.reviewsFeed.feed.models.EditCommentPayload
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType11VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType12VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType3Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType4Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType9Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.HorizontalButtonsSnippetRenderer
import com.zomato.reviewsFeed.feed.ui.interactions.FeedPostInteractions
import com.zomato.reviewsFeed.feed.ui.util.FeedSpacingConfigProvider
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedPostViewModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.onViewMoreButtonClicked
import com.zomato.ui.android.recyclerViews.universalRV.viewRenderer.OverlayVR
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.utils.InteractionUtils

class FeedPostFragment : BaseFeedPostFragment<FeedPostViewModel>() {

    /**
     * Scoping to requireActivity() makes every caller of this provider in the same activity share
     * this instance; the first access must come after the fragment is attached, or requireActivity
     * throws.
     */
    override val viewModel: FeedPostViewModel by lazy {
        ViewModelProvider(requireActivity())[FeedPostViewModel::class.java]
    }

    /**
     * Counterpart of the STARTED state that updateLoadingState sets for LOAD_MORE requests.
     */
    fun onLoadMoreFinished() {
        getAdapter().setLoadMoreRequestState(UniversalAdapter.LoadMoreRequestState.FINISHED)
    }

    // The base's hooks: the first load reads the post from the arguments, pull-to-refresh and the
    // overlay retry reload it, and load-more asks for the post's next comments page.
    override fun setupObservers() = fetchPostDetailsFromArguments()

    override fun refreshData() = refreshPostFromArguments()

    override fun onLoadMore() {
        // Set before the call so anything branching on requestType, such as updateLoadingState,
        // treats this as a page append rather than a first load or refresh.
        viewModel.requestType = RequestType.LOAD_MORE
        viewModel.makeApiCall { viewModel.onViewMoreButtonClicked() }
    }

    /**
     * Built on the first getAdapter call and reused after that; most renderers share
     * feedPostInteractions, FeedSnippetType3Renderer gets null and OverlayVR gets the retry
     * callback.
     */
    private val rvAdapter by lazy {
        val renderers = listOf(
            // FeedSnippetType2/8/5Renderer stood here: they, their data and holders exist nowhere in the tree, so those rows have no renderer.
            FeedSnippetType4Renderer(feedPostInteractions),
            FeedSnippetType11VR(feedPostInteractions),
            HorizontalButtonsSnippetRenderer(feedPostInteractions),
            FeedSnippetType9Renderer(feedPostInteractions),
            FeedSnippetType3Renderer(null),
            OverlayVR(OverlayRetryCallback()),
            FeedSnippetType12VR(feedPostInteractions)
        )
        val renderList = InteractionUtils.attachInteractions(feedPostInteractions, renderers)

        UniversalAdapter(renderList)
    }

    override fun getAdapter(): UniversalAdapter = rvAdapter

    /**
     * Also read while rvAdapter is built, so the first adapter access creates it too; both need an
     * attached fragment.
     */
    val feedPostInteractions by lazy {
        FeedPostInteractions.getInstance(requireActivity(), viewModel)
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        // Spacing is worked out from the adapter's items, so it follows whatever list the adapter
        // holds when layout runs.
        return SpacingItemDecoration(FeedSpacingConfigProvider(getAdapter()))
    }

    /** A tap on the error overlay loads the post again. */
    inner class OverlayRetryCallback : OverlayVR.OverlayClickCallback {
        override fun onOverlayClick() {
            fetchPostDetailsFromArguments()
        }
    }

    fun refreshPostFromArguments() {
        // Without a post id in the arguments the refresh does nothing.
        arguments?.getString(ARGUMENTS_POST_ID)?.let { postId -> viewModel.refreshPostDetails(postId) }
    }

    fun fetchPostDetailsFromArguments() {
        arguments?.getString(ARGUMENTS_POST_ID)?.let { postId ->
            if (TextUtils.isEmpty(arguments?.getString(ARGUMENTS_ACTION_TYPE))) {
                viewModel.fetchPostDetails(postId, null)
            } else {
                viewModel.fetchPostDetails(postId, arguments?.getString(ARGUMENTS_ACTION_TYPE))
            }
        }
    }

    /**
     * NORMAL shows loading and sets the overlay to type 2, PULL_TO_REFRESH only sets the overlay
     * to type 0, LOAD_MORE shows loading and marks the adapter's load-more as started, and any
     * other type changes nothing.
     */
    fun updateLoadingState() {
        val requestType = viewModel.requestType
        if (requestType == RequestType.NORMAL) {
            showLoading()
            nitroOverlay?.setOverlayType(2)
        } else if (requestType == RequestType.PULL_TO_REFRESH) {
            nitroOverlay?.setOverlayType(0)
        } else if (requestType == RequestType.LOAD_MORE) {
            showLoading()
            getAdapter().setLoadMoreRequestState(UniversalAdapter.LoadMoreRequestState.STARTED)
        }
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, data: Any?) {
        when (actionItemData.actionType) {
            ACTION_EDIT_DONE -> {
                // Only a FeedSnippetType11Data row with a comment id can be edited; any other data
                // is ignored.
                val commentId = (data as? FeedSnippetType11Data)?.commentId
                if(commentId !=null) {
                    // Every adapter item goes through shouldUpdateItem with the payload, and only
                    // the items it accepts receive the EditCommentPayload.
                    AdapterUtils.updateData(
                        getAdapter(),
                        EditCommentPayload(commentId)
                    ) { viewModel.shouldUpdateItem(it, EditCommentPayload(commentId)) } // marks the matching comment as being edited
                }
            }
            ACTION_DELETE_COMMENT -> {
                (data as? FeedSnippetType11Data)
                    ?.takeIf { !it.commentId.isNullOrBlank() && !it.reviewId.isNullOrBlank() }
                    ?.let { viewModel.deleteComment(it.commentId!!, it.reviewId!!) }
            }
            else -> super.onActionItemClicked(actionItemData, data)
        }
    }

    companion object {
        /**
         * Written by newInstance and read by the fetch and refresh methods, so both sides must use
         * these same keys.
         */
        private const val ARGUMENTS_POST_ID = "param_post_id"
        private const val ARGUMENTS_ACTION_TYPE = "param_action_type"

        /** The post id and action type go in the arguments, where the fetch reads them. */
        fun newInstance(postId: String, actionType: String?) = FeedPostFragment().apply {
            arguments = android.os.Bundle().apply {
                putString(ARGUMENTS_POST_ID, postId)
                // A null actionType is stored as null, which the fetch handles in the same way as
                // an empty one.
                putString(ARGUMENTS_ACTION_TYPE, actionType)
            }
        }
        /**
         * Compared against actionItemData.actionType in onActionItemClicked.
         */
        private const val ACTION_EDIT_DONE = "edit_comment"
        private const val ACTION_DELETE_COMMENT = "delete_comment"
    }

    interface FeedPostRetryListener {
        fun onRetry()
    }
}
