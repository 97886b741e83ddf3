/*
 * Dispatches a view click to one of four branches chosen by the integer type. Each branch casts
 * the untyped target and payload to the types it expects, so a mismatched pair throws a
 * ClassCastException on click. Types 2 and 3+ resolve a wallet click action only while the
 * fragment's activity is usable.
 */
package com.application.edition.crystal.ui

import android.view.View
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ContactVH
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import java.io.Serializable
import java.lang.ref.WeakReference

class CrystalActionClickListener(
    private val target: Any?,
    private val payload: Serializable?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Type 0 expects a CrystalFragment target and a ButtonData or null payload. It does
            // nothing when no communicator is registered. A null payload passes a null click
            // action.
            0 -> {
                val fragment = target as CrystalFragment
                val communicator = CommunicatorRegistry.communicator
                if (communicator != null) {
                    val reference = WeakReference(fragment.activity)
                    val data = payload as ButtonData?
                    communicator.handleClickAction(reference, data?.clickAction)
                }
            }
            // Type 1 expects a ContactVH target and a String payload, which is passed on as the
            // phone number.
            1 -> {
                (target as ContactVH).restaurantInteractionListener.onPhoneNumberClicked(payload as String) }
            2 -> {
                val fragment = target as GiftCardLandingPageFragment
                val button = payload as ZButtonFontWithBadgeCountData
                // The activity is null when the fragment is not added. Together with the finishing
                // and destroyed checks, this keeps resolveAction from running against a dead
                // screen.
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val clickAction = button.clickAction
                    if (clickAction != null) {
                        // sourceId must be set by this point, or the click throws.
                        val sourceId = fragment.sourceId!!
                        resolveAction(activity, clickAction, serviceType = sourceId)
                        // Tracking of the button happens only when an atomic provider has been
                        // initialised.
                        val trackingProvider = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
                        trackingProvider?.trackView(button)
                    }
                }
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here and expects a ZWalletDashboardFragment
                // target and a ButtonData payload.
                val fragment = target as ZWalletDashboardFragment
                val button = payload as ButtonData
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val clickAction = button.clickAction
                    if (clickAction != null) {
                        // serviceType must be non-null here, or the click throws.
                        val serviceType = fragment.serviceType!!
                        resolveAction(activity, clickAction, serviceType = serviceType)
                    }
                }
            }
        }
    }
}
