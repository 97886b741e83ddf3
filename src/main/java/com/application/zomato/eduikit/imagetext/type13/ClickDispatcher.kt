package com.application.zomato.eduikit.imagetext.type13

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View2
import com.zomato.ui.lib.organisms.snippets.filters.FilterBaseView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

// Shared click listener; kind selects which target's click handling runs.
class ClickDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * A kind that doesn't match its target's type throws ClassCastException at the cast, and
     * unlisted kinds fall to the error renderer.
     */
    override fun onClick(view: View) {
        when (kind) {
            // No auth-timeout holder with a login tracker and snippet data exists in the tree, and
            // nothing builds this kind: left neutral.
            0 -> Unit

            1 -> {
                val t = target as ZStoryFragmentType8
                t.storyListener?.trackView(t.storyData)
            }

            // The save-address page handles its save button itself and nothing builds this kind:
            // left neutral.
            2 -> target as SaveSharedAddressActivity

            3 -> {
                val t = target as RestaurantRatingViewHolder
                val it = t.ratingViewData
                // Only the first rating entry drives tracking and the click; an empty list yields
                // null and skips both.
                val rratutilfirstlem = it?.restaurantRatingViewData?.getOrNull(0)
                if (rratutilfirstlem != null &&
                        rratutilfirstlem.rightButton != null &&
                        v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, rratutilfirstlem.rightButton, null, 14)
                }
                rratutilfirstlem?.rightButton?.clickAction?.let { clickAction ->
                    t.interaction.onActionClicked(clickAction)
                }
            }

            4 -> {
                val t = target as AccordionSnippetType17View2
                val it = t.snippetData
                // A null snippet or a null flag counts as collapsed.
                val isDefaultExpanded = (it?.defaultIsExpanded == true)
                if (isDefaultExpanded) {
                    SnippetViewUtils.hide(t.extraVerticalTitles)
                } else {
                    SnippetViewUtils.show(t.extraVerticalTitles)
                }
                t.expandCollapseButton.setButtonData(
                    if (isDefaultExpanded) {
                        // While expanded the button shows the expand config, and the collapse
                        // config shows otherwise, matching the state this click flips to.
                        t.snippetData?.expandButtonConfig?.button
                    } else {
                        t.snippetData?.collapseButtonConfig?.button
                    },
                    R.dimen.sushi_spacing_micro,
                )
                // Flips the stored flag after the views are updated, so the next click takes the
                // opposite branch.
                t.snippetData?.defaultIsExpanded = isDefaultExpanded != true
            }

            5 -> {
                val t = target as FilterBaseView
                // The filter view has no right-button handler of its own; the interaction is told
                // and the tap tracked.
                t.interaction?.onFilterType1RightButtonClicked(t.filterData?.rightButton?.clickAction)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, t.filterData?.rightButton, null, 14)
                }
            }

            // Merged branch of a v2 image-text type-38 view that exists nowhere in the tree, and
            // nothing builds this kind: left neutral.
            6 -> Unit

            7 -> {
                val t = target as ZV4ImageTextSnippetType15
                t.interaction?.onV4ImageTextSnippetType15RightTagClick(t.data?.rightContainer?.rightTag?.clickAction)
            }

            8 -> {
                val t = target as OrderHistorySnippetType2
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, t.snippetData?.topContainer, null, 14)
                }
                t.listener?.onOrderHistoryType2SnippetTopContainerClicked(t.snippetData)
            }

            // Merged branch of a timeline type-2 holder that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            9 -> Unit

            // Merged branch of an error renderer that exists nowhere in the tree, and nothing builds
            // these kinds: left neutral.
            else -> Unit
        }
    }
}
