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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetType38View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.ErrorRvDataRenderer

// Shared click listener; kind selects which target's click handling runs.
class ClickDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * A kind that doesn't match its target's type throws ClassCastException at the cast, and
     * unlisted kinds fall to the error renderer.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val t = target as AuthTimeoutTask
                t.loginTracker?.handleClickAction(t.snippetData?.clickAction)
            }

            1 -> {
                val t = target as ZStoryFragmentType8
                t.storyListener?.trackView(t.storyData)
            }

            2 -> {
                val t = target as SaveSharedAddressActivity
                t.viewModel.onSaveAddrButtonClicked()
            }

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
                    SnippetViewUtils.show(t.extraVerticalTitles)
                } else {
                    SnippetViewUtils.hide(t.extraVerticalTitles)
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
                // The view's own handler runs before the interaction callback and tracking.
                t.onRightButtonClick()
                t.interaction?.onFilterType1RightButtonClicked(t.filterData?.rightButton?.clickAction)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, t.filterData?.rightButton, null, 14)
                }
            }

            6 -> {
                val t = target as V2ImageTextSnippetType38View
                view.isHapticFeedbackEnabled = true
                // Feedback constant 6 is passed straight through to performHapticFeedback.
                view.performHapticFeedback(6)
                t.snippetData?.apply {
                    // Null selection counts as unselected, so the first click selects.
                    isSelected = (isSelected != true)
                }
                // Selection is toggled on the data before the view and listener see it, so both
                // get the new state.
                t.selectItem(t.snippetData)
                t.interaction?.onV2ImageTextSnippetType38ItemClicked(t.snippetData)
            }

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

            9 -> {
                val t = target as TimelineType2VH

                if (t.timelineData?.isCollapsible == true) {
                    // A null isExpanded becomes false rather than true, so a first click on unset
                    // data leaves the timeline collapsed.
                    t.timelineData?.isExpanded = t.timelineData?.isExpanded != null && !t.timelineData!!.isExpanded!!

                    // Icon, header, body and visibility are all driven from the updated flag,
                    // keeping them consistent.
                    TimelineExpandHelper.applyExpandedState(
                            t.expandIcon, t.timelineData?.isExpanded == true)

                    t.updateHeaderViews()
                    t.updateExpandedViews()

                    t.expandedContainer.visibility = if (t.timelineData?.isExpanded == true) View.VISIBLE else View.GONE

                    t.timelineData?.let { timelineData ->
                        t.timelineData?.header?.let { header ->
                            header.rightIcon?.let { rightIcon ->
                                if(rightIcon.disableClickTracking() == false){
                                    // Reports the state after the toggle.
                                    t.trackingListener?.trackRightIconClick(rightIcon, timelineData.isExpanded == true)
                                }
                            }

                        }
                    }
                }
            }

            else -> {
                val t = target as ErrorRvDataRenderer
                // Throws NullPointerException if error data or its button is missing.
                t.listener?.onErrorButtonClicked(t.errorType1Data!!.errorData.button!!)
            }
        }
    }
}
