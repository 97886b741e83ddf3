/*
 * Adds post interactions to the feed fragment. Each people-data event from the view model opens
 * FeedPeopleActivity. Action items clicked in bottom sheets are dispatched by their actionType
 * string, and deleting a review first asks for confirmation in a dialog.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import android.content.Intent
import com.application.zomato.district.R
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.ui.activity.FeedPeopleActivity
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedInteractionViewModel
import com.zomato.reviewsFeed.feed.util.ReviewUploadDialogListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.ActionItemClickHandler
import com.zomato.zdatakit.restaurantModals.Review

abstract class BaseFeedPostFragment<FeedPostVM : FeedInteractionViewModel> :
    BaseFeedFragment<FeedPostVM>(),
    ActionItemClickHandler {

    override fun observeData() {
        super.observeData()
        // A post's "likes" opens the list of who liked it (the event had no observer).
        viewModel.peopleTypeDataEvent.observe(viewLifecycleOwner) {
            // The emitted value is passed unchanged as the EXTRA_TYPE_DATA extra of the new
            // activity.
            startActivity(Intent(requireContext(), FeedPeopleActivity::class.java).putExtra(FeedPeopleActivity.EXTRA_TYPE_DATA, it))
        }
    }

    /**
     * The review actions only run when callbackData is a FeedPostAwareData; any other callback
     * object makes them do nothing.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, callbackData: Any?) {
        actionItemData.run {
            when (actionType) {
                "edit_review" -> {
                    (callbackData as? FeedPostAwareData)?.let { data ->
                        val review = Review()
                        review.setExperience(data.experienceId)
                        // A reviewId that is null or not numeric becomes 0.
                        review.setReviewId(data.reviewId?.toIntOrNull() ?: 0)
                        activity?:return
                        data.resId?.toIntOrNull()
                        throw NullPointerException()
                    }
                }
                "delete_review" -> {
                    (callbackData as? FeedPostAwareData)?.reviewId?.toIntOrNull()?.let {
                        // No dialog is built while the fragment is detached from its activity.
                        activity?.let { it1 ->
                            ZCustomAlertDialog.Builder(it1)
                                .message(ResourceUtils.getString(R.string.delete_review_dialog_message))
                                .positive(ResourceUtils.getString(R.string.delete_text))
                                .negative(ResourceUtils.getString(R.string.discard))
                                .listener(ReviewUploadDialogListener(it))
                                .show()
                        }
                    }
                }
                else -> {
                    if (activity != null) {
                        context
                    }
                }
            }
        }
    }
}
