/*
 * Turns results published to this observer into follow-up actions on its fragment. The integer
 * type picks both the expected fragment class and the shape of the value. Type 0 passes action
 * data to SaveAddressFragment's form. Type 1 hands a location and its ResultType to the search
 * host's address presenter. Type 2 starts an activity for result from ZWalletCartFragment, using
 * an Intent and request-code pair. Any other type opens WalletActivity with a Bundle of extras.
 * The casts are unchecked, so the fragment, type and value must agree.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.wallets.activity.WalletActivity

class FragmentResultHandler(val fragment: Fragment, val type: Int) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val data: ActionItemData? = t as ActionItemData?
                val fragment: SaveAddressFragment = fragment as SaveAddressFragment
                // A null value ends this branch with no effect.
                data?.apply {
                    if (actionType.equals("update_form_field", ignoreCase = false)) {
                        return@apply
                    }
                    fragment.updateFormField(this)
                }
            }
            1 -> {
                val pair: Pair<ZomatoLocation, ResultType>? = t as Pair<ZomatoLocation, ResultType>?
                val fragment: LocationSearchFragment = fragment as LocationSearchFragment
                pair?.apply {
                    // Results that arrive while the fragment is detached are dropped.
                    if (fragment.isAdded) {
                        when (second) {
                            // INTERNAL locations go to onLocationFetched, EXTERNAL ones go to
                            // postLocation, and any other result type is ignored. If the host or
                            // presenter is null, nothing happens.
                            ResultType.INTERNAL -> {
                                val zomatoLocation = pair.first
                                fragment.host?.get()?.let {
                                    it.addressPresenter?.onLocationFetched(zomatoLocation)
                                }
                            }
                            ResultType.EXTERNAL -> {
                                val zomatoLocation = pair.first
                                val addressPresenter = fragment.host?.get()?.addressPresenter
                                addressPresenter?.postLocation(zomatoLocation)
                            }
                            else -> {
                            }
                        }
                    }
                }

            }
            2 -> {
                // The first element is the intent to launch and the second is its request code.
                // The code is read through Number before being converted to Int.
                val data: Pair<Intent, Int>? = t as Pair<Intent, Int>?
                val fragment: ZWalletCartFragment = fragment as ZWalletCartFragment
                data?.apply {
                    // Launches only when the fragment is attached and its activity is neither
                    // finishing nor destroyed.
                    fragment.takeIf { it.isAdded }?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                            // Starting from the fragment routes the result back to
                            // ZWalletCartFragment's onActivityResult, unlike the activity-level
                            // launch in the last branch.
                            fragment.startActivityForResult(
                                    first,
                                    (second as Number).toInt()
                            )
                        }
                }
            }
            else -> {
                val fragment: PaymentOptionsFragment = fragment as PaymentOptionsFragment
                // The value must be a non-null Bundle, and all of its extras are copied onto the
                // wallet intent.
                val walletData: Bundle = t as Bundle
                fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                    val intent = Intent(this, WalletActivity::class.java)
                    intent.putExtras(walletData)
                    // Request code 13 comes back to the activity's onActivityResult, not the
                    // fragment's.
                    startActivityForResult(intent, 13)
                }
            }
        }
    }
}
