/*
 * Routes a view click to one of many screens or snippets, all of which share this one listener
 * class. The constructor pairs a target object with an integer clickType. onClick casts the target
 * to the type that clickType expects, reads that target's current data, and hands it to the
 * target's own listener, view model or action handler. Nothing is stored beyond the two
 * constructor values, so each click reads fresh state from the target. The caller must pair each
 * clickType with the matching target type, or the cast fails when the click fires.
 */
package com.application.zomato.eduikit.imagetext.type1

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import android.view.HapticFeedbackConstants
import android.view.View

import com.application.zomato.eduikit.ticketsnippet.type1.DTTicketSnippetType1View
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.RadioButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.wallet.utils.resolveAction

// Shared click listener; clickType selects which target type and handler the click goes to.
class TypedClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Values 0 through 13 each pick one target type. Every other value, negative ones
        // included, falls to the last branch and is treated as the gift card landing page.
        when (clickType) {
            0 -> {
                val obj = target as EdImageTextSnippetType1
                // Runs only when an interaction is attached. A missing right icon or click action
                // still calls onTitleTapped, with null.
                obj.interaction?.onTitleTapped(obj.data?.rightIcon?.clickAction)
            }
            1 -> {
                val obj = target as DTTicketSnippetType1View
                // Unlike type 0, the interaction is skipped entirely when the data or its click
                // action is null.
                obj.data?.clickAction?.let { obj.interaction?.onActionClick2(it) }
            }
            // Kind 2 is the Facebook login library's own device-auth dialog step, merged here by the shrinker. The
            // Facebook jar runs its own copy, and nothing in the app builds this kind.
            2 -> Unit
            // Opens the search view without reading any data from the target.
            3 -> {
                (target as SearchView).show()
            }
            4 -> {
                val obj = (target as CartLocationVH)
                // The checkbox is toggled only when there is no click action or no listener; with
                // both, the container's action goes to the listener instead.
                if (obj.cartLocationData?.bottomCheckboxContainer?.actionData != null && obj.listener != null) {
                    // With both action data and a listener present, the checkbox is left as it is.
                    // For example, null action data with a listener flips an unchecked box to
                    // checked.
                    obj.listener.onActionClick(obj.cartLocationData?.bottomCheckboxContainer?.actionData)
                } else {
                    obj.subtitle5CheckBox.isChecked = !(obj.subtitle5CheckBox.isChecked)
                }
            }
            5 -> {
                val obj = target as GenericCartFragment
                // Read once and reused, so tracking, the loading check and the handled action all
                // see the same checkout button data.
                val checkoutButtonData = obj.viewModel.repository.pageResponse?.checkoutButtonData
                view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Tracking fires only when an atomic provider is set up, and it passes button data
                // that may be null.
                AtomicInitKt.getAtomicProvider()?.let { UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl, checkoutButtonData, null, 14) }
                // The loading state is turned on before handleClickAction, and only for the
                // place_order action type. Any other type, or missing data, leaves it off.
                if (checkoutButtonData?.clickAction?.actionType == "place_order") {
                    obj.setCheckoutLoading(true)
                }
                obj.handleClickAction(checkoutButtonData?.clickAction)
            }
            6 -> {
                val obj = target as DiningSearchV14Fragment
                val ctx = view?.context
                ctx?.let {
                    val headerData = obj.viewModel.headerDataLD.value
                    val headerRightIconListClickAction: ActionItemData? =
                        if (headerData != null && headerData.rightIcons != null && headerData.rightIcons!!.getOrNull(0) != null) {
                            headerData.rightIcons!!.getOrNull(0)!!.clickAction
                        } else {
                            null
                        }
                    if (headerRightIconListClickAction != null) {
                        // The action is dropped without notice if the fragment is detached or its
                        // activity is finishing or destroyed.
                        obj.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let { activity -> BaseCommonsClickActionHandler.handleClickAction(DiningClickActionHandler, headerRightIconListClickAction, activity, null, null, null, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }

                    } else {
                        // The values read in this branch are never passed on, so the branch only
                        // has the effect of those getter calls.
                        // The search view model here keeps no search id, query params or piggyback
                        // data to read, so only the stripped filter is built.
                        if (DiningCommunicatorHolder.communicator != null) {
                            obj.viewModel.createStrippedFilter()
                        }
                    }

                }
            }
            7 -> {
                val obj = target as RadioButtonViewHolder
                // Only ever checks the button, so tapping it again does not uncheck it.
                obj.radioButton.isChecked = true
            }
            8 -> {
                (target as AccordionSnippetType14).toggleExpansion()
            }
            9 -> {
                val obj = target as ImageTextSnippetView.ImageTextSnippetHolder
                // Passes the holder's current snippet data, which may be null. Nothing happens
                // without an interaction.
                obj.interaction?.onSnippetClicked(obj.snippetData)
            }
            10 -> {
                val object_target = target as ZV3ImageTextSnippetType22
                object_target.listener?.onV3ImageTextSnippetType22ButtonClick(object_target.snippetData?.button)
            }
            11 -> {
                val obj = target as V4ImageTextSnippetType11View
                // The click action is read at tap time from the view's data, so a later data bind
                // changes what is sent.
                obj.interaction?.onV4ImageTextSnippetType11Clicked(obj.data?.clickAction)
            }
            12 -> {
                val obj = target as OrderHistorySnippetType1
                // Passes the whole current data object rather than a single click action.
                obj.interaction?.onOrderHistoryType1SnippetClicked(obj.currentData)
            }
            13 -> {
                val obj = target as ZV2ResCardType3
                // Haptic feedback plays before the listener check. It happens even when
                // restaurantInteraction is not a ResCardType3Listener and the tap does nothing
                // else.
                view?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (obj.restaurantInteraction as? ZV2ResCardType3.ResCardType3Listener)?.onTopRightCircularIconClicked(
                    obj.currentData?.id,
                    obj.circularIconView,
                    obj.currentData?.circularIconData
                )
            }
            else -> {
                val giftCardLandingPageFragment = target as GiftCardLandingPageFragment
                // Every step is guarded. A detached fragment, a finishing or destroyed activity, a
                // missing view model, or a button without a click action skips both the action and
                // the tracking.
                giftCardLandingPageFragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    giftCardLandingPageFragment.viewModel?.bottomButtonLD?.value?.clickAction?.let { clickAction ->
                        resolveAction(it, clickAction, serviceType = giftCardLandingPageFragment.pageId!!)
                        // Tracking runs after resolveAction and re-reads the bottom button value
                        // rather than reusing the click action taken above.
                        AtomicInitKt.getAtomicProvider()?.let {
                            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl, giftCardLandingPageFragment.viewModel?.bottomButtonLD?.value, null, 14)
                        }
                    }
                }
            }
        }
    }
}
