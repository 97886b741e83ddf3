/*
 * Handles a review tag tap in two independent passes. First, tags with a tracking list go to
 * onTagTracked, and all others trigger onDismiss. Second, a post key takes priority over a click
 * action. A deeplink opens its URL, and show_all_tags expands the pill.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.zdatakit.restaurantModals.ClickActionData
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagsActionHandler(val viewModel: ReviewTagsPillViewModel) : ReviewPillItemVM.TagClickListener {
    override fun onTagClicked(tag: ReviewTag) {
        // With a null listener, both passes skip every listener call, but show_all_tags still
        // expands the pill.
        if (tag.trackingDataList != null) {
            viewModel.listener?.onTagTracked(tag)
        } else {
            viewModel.listener?.let { listener ->
                tag.tagId
                viewModel.pillData?.snippetType
                viewModel.pillData?.isTrendingTag
                listener.onDismiss()
            }
        }

        when {
            tag.postKey !== null -> {
                viewModel.listener?.onTagTapped(tag)
            }
            tag.clickAction !== null -> {
                when (tag.clickAction?.type) {
                    "deeplink" -> {
                        val deeplink: ClickActionData.DeepLinkData? = tag.clickAction?.deeplink
                        viewModel.listener?.onDeeplinkOpen(deeplink?.url)
                    }
                    "show_all_tags" -> {
                        // The expanded state lives in pillData, so it lasts only until setItem
                        // replaces pillData.
                        viewModel.pillData?.expanded = true
                        viewModel.notifyChange()
                    }
                }
            }
        }
    }

}
