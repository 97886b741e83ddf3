/*
 * Routes a view click by actionId to one of several fragments or snippets, casting target to the
 * type that branch expects, so a target of another type throws ClassCastException on click. Some
 * branches close or refresh a screen. Others forward the snippet's data to its interaction
 * callback. The else branch reads a gift card code and pin from the fragment and sends them
 * through an API call or a generic action resolver. The listener holds no state beyond its target
 * and actionId.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicInitHelper
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import android.content.Context
import java.lang.ref.WeakReference
import com.zomato.walletkit.wallet.utils.resolveAction

class ZStoriesClickListener(private val target: Any?,
                            private val actionId: Int) : View.OnClickListener {
    override fun onClick(arg1: View?) {
        when(actionId) {
            0 -> {
                // onDismiss runs before the activity is finished, so the fragment's own dismissal
                // work happens while the activity still exists.
                val fragment = target as ZStoriesParentFragment
                fragment.onDismiss()
                fragment.activity?.finish()
            }
            1 -> {
                // A chat image snippet tap: built nowhere in the tree, over snippet members that
                // exist nowhere (chatBubbleData, imageData), so it does nothing.
            }
            2 -> {
                val fragment = target as ZPayDiningStatusFragment
                // The header action takes precedence; without one the page is closed unless the payment is still pending
                val handled = (fragment.viewModel?.getLoadingLD()?.value as ZPayDiningStatusPageHeader?)?.actionItemData?.let { action ->
                    fragment.viewModel?.let { vm ->
                        vm.handleActionItem(action, null)
                        // Returning Unit makes the let chain non-null, which marks the click as
                        // handled. Handled is null when the loading value is null, when it has no
                        // actionItemData, or when the view model is null.
                        Unit
                    }
                }
                if (handled == null) {
                    // The match against "pending" is exact, so a null status also leads to a
                    // dismiss request. For example, a header without an action and a status of
                    // "success" dismisses the page, while "pending" leaves it open.
                    if (fragment.viewModel?.getStatusPageData()?.status != "pending") {
                        fragment.listener?.onDismissRequested()
                    }
                }
            }
            3 -> {
                val currentFragment = target as SaveAddressFragment
                currentFragment.apply {
                    AppLogger.log("SaveAddressFragment : secondaryButton.setOnClickListener")
                    // The secondary button retries by asking the view model to reload its content.
                    viewmodel.refreshContent()
                }
            }
            4 -> {
                val t = target as CrystalSnippetType9
                // The click is forwarded only when both the current data and its click action are
                // present; a null interaction drops it.
                t.currentData?.clickAction?.let { t.interaction?.onCrystalSnippetType9Clicked(it) }
            }
            5 -> {
                val t = target as InteractiveSnippetType3
                // The data is passed even when it is null.
                t.interaction?.onInteractiveSnippetType3Clicked(t.data)
            }
            6 -> {
                val t = target as ZV2ImageTextSnippetType10
                t.apply {
                    interaction?.onV2ImageTextSnippetType10TopButtonClicked(currentData)
                }
            }
            7 -> {
                val t = target as ZV3ImageTextSnippetType10
                t.apply {
                    // Only the left container's click action is sent, so null data or a null
                    // container sends null.
                    interaction?.onZV3ImageTextSnippetType10Clicked(currentData?.leftContainer?.clickAction)
                }
            }
            8 -> {
                // A pager item tap (ViewPagerSnippetType2ItemView, which exists nowhere): nothing
                // builds this kind, so it does nothing.
            }
            else -> {
                val fragment = target as GiftCardClaimFragment
                // Only an attached fragment with a live activity gets past this check, which keeps
                // requireActivity on the next line from throwing.
                val activeFragment: Fragment? = if (fragment.isAdded) fragment else null
                activeFragment?.activity?.let {
                    if (!it.isFinishing && !it.isDestroyed)
                        ActivityUtils2.hideKeyboard(fragment.requireActivity())
                }
                val activeFragments = if (fragment.isAdded) fragment else null
                activeFragments?.activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // The first value of the pair is sent as the code and the second as the
                        // pin.
                        val inputs = fragment.getCodeAndPin()
                        val actionItemData = fragment.initModel?.data?.expandedButton?.clickAction
                        // Tracking of the expanded button runs only when a UI kit provider is
                        // registered.
                        val tracker = if (AtomicInitHelper.uiKitProvider != null) UIKitDataTrackerProviderImpl else null
                        tracker?.trackViewWithDefaults(fragment.initModel?.data?.expandedButton)
                        // The type match is case-sensitive. A null action makes this false, so the
                        // else path runs with a null action.
                        if (actionItemData?.actionType.equals("api_call_on_tap", false)) {
                            val actionData = actionItemData?.actionData as? ApiCallActionData
                            // Keeps the original URL and post params but replaces the body with a
                            // JSON map of input_code and input_pin. If the action data is not
                            // ApiCallActionData, the URL and params are null.
                            val apiActionItemData = ApiCallActionData(actionData?.url,
                                postParams = actionData?.postParams,
                                postBody = BaseGsonParser.toJsonString(HashMap<String, Any?>().apply {
                                    put("input_code", inputs.first)
                                    put("input_pin", inputs.second)
                                }, fragment.requestKey!!)
                            )
                            // The response's actions run through the helper with the page's activity
                            // (the first commit passed a fragment-made callback class, missing here).
                            ApiRequestHelper.triggerNetworkCall(
                                fragment.requestKey!!,
                                apiActionItemData,
                                activityRef = WeakReference<Context>(activity),
                                context = activity,
                            )
                        } else {
                            // Any other action type is resolved directly against the live
                            // activity.
                            resolveAction(activity, actionItemData, null, fragment.requestKey!!)
                        }
                    }
                }
            }
        }
    }
}
