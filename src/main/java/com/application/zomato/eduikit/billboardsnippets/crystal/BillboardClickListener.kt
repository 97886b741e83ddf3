/*
 * One View.OnClickListener serves several unrelated screens and views. The integer given at
 * construction picks a branch in onClick, and that branch casts the stored target to one fixed
 * type and calls into it. Nothing checks that kind and target agree, so a mismatched pair throws
 * ClassCastException on click. Any kind outside 0 to 8 falls to the else branch, which dismisses
 * an AlertBoxType2Fragment. No branch reads the clicked view v.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.view.View
import com.quavaren.locationsearch.SearchLocationFragment
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.ImageCollageViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Fragment

// Shared click listener; [kind] selects which owner's click handling runs on [target].
class BillboardClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A null interaction ends the click silently. A null data or buttonData still calls
            // onAction, passing null.
            0 -> {
                val snippet = target as EdCrystalBillBoardSnippet
                val interaction = snippet.interaction ?: return
                interaction.onAction(snippet.data?.buttonData?.clickAction)
            }
            // If the fragment is detached, activity is null and the click does nothing.
            1 -> {
                val fragment = target as SearchLocationFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            // A set callback always wins. Without one, the fragment falls back to the activity's
            // back press, but only if the fragment is added and its activity is neither finishing
            // nor destroyed.
            2 -> {
                val fragment = target as TrBookingFragment
                val callback = fragment.callback
                if (callback != null) {
                    callback.onBackClicked()
                } else {
                    val activity = (if (fragment.isAdded) fragment else null)?.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        activity.onBackPressed()
                    }
                }
            }
            3 -> {
                (target as UserAddressesActivity).openAddAddress()
            }
            4 -> {
                val holder = target as ImageCollageViewHolder
                // Every click dispatches with the constant argument 2, whatever view was tapped.
                holder.dispatchCollageClick(2)
            }
            5 -> {
                // The holder goes to a static handler on MastHeadBaseVH rather than to an instance
                // method.
                MastHeadBaseVH.onMastHeadClicked(target as MastHeadBaseVH<*>)
            }
            6 -> {
                val snippet2 = target as ZImageCollectionSnippetType1
                val interaction2 = snippet2.interaction ?: return
                // A missing level anywhere in the safe-call chain yields null. The listener is
                // still called with that null.
                interaction2.onZImageCollectionSnippetType1ContainerClicked(snippet2.data?.rightContainerData?.topContainerData?.container2Data?.imageData?.clickAction)
            }
            7 -> {
                // Merged branch of an image-text type-47 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            8 -> {
                val view = target as PaymentSnippetType3View
                // Without an interaction the click is dropped. Missing expanded data passes null
                // as the button data.
                val interactionListener2 = view.interaction ?: return
                interactionListener2.onPaymentSnippetType3ExpandedRightButtonClicked(view.snippetData?.expandedContainerData?.rightButtonData)
            }
            else -> {
                (target as AlertBoxType2Fragment).dismiss()
            }
        }
    }
}
