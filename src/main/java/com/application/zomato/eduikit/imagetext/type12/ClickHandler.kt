/*
 * Routes clicks from many unrelated views through one View.OnClickListener. Each instance pairs an
 * owner object with an integer kind, and onClick casts the owner to the type that kind expects,
 * then runs that owner's action, usually by handing a click action to the owner's interaction
 * callback. The pairing is fixed at construction. The owner passed in must match the type its kind
 * expects, or the cast throws a ClassCastException when the click arrives. MiddleItemView creates
 * kind 0 for its icon.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.view.View
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.organisms.snippets.filters.FilterBaseView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.tracking.PaymentTracker

// Shared click listener; [kind] selects which owner's click action runs.
class ClickHandler(private val owner: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The clicked view argument is ignored, so the result depends only on owner and kind. Most
     * branches use safe calls, so a missing callback or missing data ends the click without an
     * error.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Forwards the icon's click action from the item's bound data. Before setData has run,
            // data is null and the callback receives null.
            0 -> {
                (owner as MiddleItemView).interaction?.onActionClicked(owner.data?.leftContainerIconData?.clickAction)
            }

            1 -> {
                // As the activity's own close button: the page finishes.
                (owner as SaveSharedAddressActivity).finish()
            }

            2 -> {
                (owner as RestaurantRatingViewHolder).interaction.onRatingClicked()
            }

            // Requests the reviews again with false as the argument. Nothing happens if the
            // fragment has no view model.
            3 -> {
                (owner as ReviewDisplayFragment).viewModel?.fetchReviews(false)
            }

            4 -> {
                (owner as ZStepperV3).stepperListener?.onStepperClicked()
            }

            5 -> {
                // The type-16 accordion's view toggles its expansion.
                (owner as AccordionSnippetView).toggleExpanded()
            }

            // Simulates a click on the filter view's right button, so whatever listener that
            // button has runs instead.
            6 -> {
                (owner as FilterBaseView).rightButton?.performClick()
            }

            // Merged branch of a v2 image-text type-38 item that exists nowhere in the tree, and
            // nothing builds this kind: left neutral.
            7 -> Unit

            // The callback fires only when both the snippet data and the interaction are present.
            // With no data, nothing is reported.
            8 -> {
                (owner as V3ImageTextSnippetView).let { view ->
                    view.snippetData?.let { data ->
                        view.interaction?.onV3ImageTextSnippetType24RightButtonClick(data)
                    }
                }
            }

            9 -> {
                (owner as ZV4ImageTextSnippetType15).let {
                    // The bottom tag's click action is null if any link from data down to the tag
                    // is missing, and the callback is still invoked with that null.
                    it.interaction?.onV4ImageTextSnippetType15BottomTagClick(
                        it.data
                            ?.middleContainer
                            ?.bottomTag
                            ?.clickAction
                    )
                }
            }

            // Tracking runs before the click action is forwarded, so the footer event is recorded
            // first. When the v.a check fails, tracking is skipped but the footer click action is
            // still forwarded.
            10 -> {
                (owner as OrderHistorySnippetType2).let { orderHistorySnippetType2 ->
                    if (v.a != null) {
                        val dataTrackerProviderImpl = UIKitDataTrackerProviderImpl
                        val data = orderHistorySnippetType2.currentData?.bottomContainer?.footerData
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            dataTracker = dataTrackerProviderImpl,
                            uiTrackingData = data,
                        )
                    }
                    orderHistorySnippetType2.interaction?.onOrderHistoryType2HandleCLickAction(
                        orderHistorySnippetType2.currentData?.bottomContainer?.footerData?.footerClickAction
                    )
                }
            }

            else -> {
                (owner as NoneEligibleFragment).let {
                    // Any kind not matched above treats the owner as NoneEligibleFragment. A
                    // dismissal event is logged before the hosting activity finishes. If the
                    // fragment is detached, activity is null and only the event is logged.
                    PaymentTracker.trackEvent(30, "SDKPromoPageBottomSheetDismissed", null, null, null, null)
                    it.activity?.finish()
                }
            }
        }
    }
}
