/*
 * Routes taps for a second set of screens and snippets through one View.OnClickListener type:
 * onClick switches on clickType, casts target to the matching activity, fragment, view holder or
 * snippet view and forwards the tap to its callback. Some branches use the clicked view itself, so
 * they need a non-null view argument. The casts are unchecked, so a target that does not match its
 * clickType throws at tap time. Every clickType outside 0 to 8 is treated as a payment snippet.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetType4View
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * Shared click listener; [clickType] selects which kind of [target] is handled.
 */
class SnippetTapDispatcher(
    val target: Any?,
    val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            // Passes the right button's click action, not the container's, even though the
            // callback is onContainerClick.
            0 -> {
                (target as DTAerobarType1).let { dtAerobarType1 ->
                    dtAerobarType1.interaction?.onContainerClick(dtAerobarType1.data?.rightButtonData?.clickAction)
                }
            }
            1 -> {
                (target as UserAddressesActivity).openAddAddress()
            }
            // Event tracking comes before navigation; a cleared weak reference or null search view
            // model skips tracking only.
            2 -> {
                (target as LocationMapFragment).let { fragment ->
                    fragment.interactionReference?.get()?.provideSearchViewModel()?.trackEvent(fragment.eventData)
                    // A fragment no longer attached has no activity, so the back navigation is
                    // skipped.
                    fragment.activity?.onBackPressed()
                }
            }
            // The listener is called only when both the view model and its data are present.
            3 -> {
                (target as HorizontalButtonsSnippetViewHolder).let { viewHolder ->
                    viewHolder.vm?.data?.let { data ->
                        viewHolder.listener?.onHorizontalButtonLayoutClicked(data,
                            data.feedPostTrackingDataList)
                    }
                }
            }
            // The nullable cast makes a null target a no-op; the tapped view is forwarded
            // unchanged.
            4 -> {
                (target as OnViewClickListener?)?.onClick(view)
            }
            5 -> {
                (target as ImageTextSnippetType4View).let { imageTextSnippetType4View ->
                    imageTextSnippetType4View.interaction?.onImageTextType4Click(imageTextSnippetType4View.data)
                }
            }
            // view!! throws on a null view before either the haptic feedback or the edit callback
            // can run.
            6 -> {
                (target as ZInputTextType4).let { zInputTextType4 ->
                    view!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    // The edit action comes from the bottom container's button and is null if any
                    // link in that chain is missing.
                    zInputTextType4.interaction?.onEditButtonClick(zInputTextType4.data?.bottomContainer?.button?.clickAction)
                }
            }
            7 -> {
                (target as ZV2RestaurantCardType10).let { v2ResCardType10 ->
                    val interaction = v2ResCardType10.interaction as? ZV2RestaurantCardType10.V2ResCardType10ActionListener
                    // The tap is dropped unless interaction is a V2ResCardType10ActionListener;
                    // view!! again requires a non-null tapped view.
                    if (interaction != null) {
                        interaction.onV2Res10TopRightCircularIconClicked(v2ResCardType10.snippetData?.id,
                            view!!,
                            v2ResCardType10.snippetData?.topRightIcon)
                    }
                }
            }
            // Both the callback and, when v.a is non-null, the tracker use element 1 of the entry
            // at index 1 of items.
            8 -> {
                (target as TabularSnippetType2View).let { tabularSnippet ->
                    tabularSnippet.interaction?.onSingleImageClicked(
                        tabularSnippet.data?.items?.let { AndroidUtils.getItemSafely(1, it) }
                            ?.let { AndroidUtils.getItemSafely(1, it) }?.actionItemData
                    )
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(
                            tabularSnippet.data?.items?.let { AndroidUtils.getItemSafely(1, it) }
                                ?.let { AndroidUtils.getItemSafely(1, it) }
                        )
                    }
                }
            }
            else -> {
                (target as PaymentSnippetType1View).let { paymentSnippetType1View ->
                    val snippetData = paymentSnippetType1View.snippetData
                    // The button callback fires only when the snippet data, its right button data
                    // and that button's click action are all present; any missing link falls back
                    // to the container callback, which may then receive null data.
                    if ((snippetData == null) || (snippetData.rightButtonData == null) || (snippetData.rightButtonData?.clickAction == null)) {
                        paymentSnippetType1View.interaction?.onPaymentSnippetType1ContainerClicked(paymentSnippetType1View.snippetData)
                    } else {
                        paymentSnippetType1View.interaction?.onPaymentSnippetType1ButtonClicked(paymentSnippetType1View.snippetData?.rightButtonData)
                    }
                }
            }
        }
    }
}
