/*
 * Handles a view click by an integer kind, casting the untyped target and payload to the types
 * that kind expects. Kind 0 runs a booking fragment's bottom-button actions, kind 1 opens a bottom
 * sheet from an address row's click action, and any other kind resolves a button's click action
 * through a celebrations fragment. The caller must pair each kind with matching objects, because a
 * target or payload of another type throws at its cast.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.AddressItemViewHolder
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment
import com.zomato.walletkit.wallet.utils.resolveAction

/**
 * Target and payload are typed Any? so that one listener class can serve every kind; the kind
 * alone decides how they are cast.
 */
class BookingClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val source = target
        when (type) {
            0 -> {
                // Both casts are non-null casts, so a null or differently typed target or payload
                // throws before any action runs.
                val fragment = source as TrBookingFragment
                val data = payload as BottomContainerData
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The primary click action runs first, then each secondary action in list order. A
                // null buttonData skips both.
                fragment.handleClickAction(data.buttonData?.clickAction)
                data.buttonData?.secondaryClickActions?.forEach { action ->
                    fragment.handleClickAction(action)
                }
                // Tracking happens only after the actions have run, and only when v.a is non-null.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.dataTracker.trackViewWithDefaults(data.buttonData)
                }
            }

            1 -> {
                // Nothing happens for kind 1 when the row's action data is null or is of a type
                // that neither branch checks.
                when {
                    (source as UserAddressViewHolder).item.data.buttonData?.clickAction?.actionData != null -> {
                        when {
                            source.item.data.buttonData?.clickAction?.actionData is DeliveryInstructionAction -> {
                                // Neutral: nothing in the tree builds kind 1, and the listener's
                                // handleActionData exists nowhere (AddressItemActionListener is empty).
                                Unit
                            }

                            source.item.data.buttonData?.clickAction?.actionData is GenericBottomSheetData -> {
                                val data =
                                    source.item.data.buttonData?.clickAction?.actionData as GenericBottomSheetData
                                (payload as UserAddressesActivity)

                                // The bare cast of payload above smart-casts it here, and it
                                // throws if the payload is not a UserAddressesActivity. The sheet
                                // is shown on the activity's support fragment manager under a
                                // fixed tag.
                                ConsumerGenericBottomSheet.create(data)
                                    .show(
                                        payload.supportFragmentManager,
                                        "ConsumerGenericBottomSheet"
                                    )

                            }
                        }
                    }
                }

            }
            else -> {
                // Every type other than 0 and 1 expects a celebrations fragment and ButtonData. A
                // null service type (the flow id) throws.
                val fragment = source as OpenCelebrationsFlowFragment
                val buttonData = payload as ButtonData
                resolveAction(
                    fragment.context,
                    buttonData.clickAction,
                    fragment.callbacks,
                    serviceType = fragment.serviceType!!
                )
            }
        }
    }

}
