/*
 * Reacts to observed values for one of two fragments, picked by an event kind fixed at
 * construction. Kind 0 expects a bus event. On a matching feedback dialog click, it pushes a
 * rating-reset payload to rows of the status fragment's adapter. Kinds 1 to 3 are ignored. Every
 * other kind reads the value as a bundle and launches wallet linking from the payment options
 * fragment's activity.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.commons.events.BusEvent
import com.zomato.commons.logging.AppLogger
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackHelper
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.ResetRatingPayload
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class FragmentEventListener(
    val fragment: Fragment,
    val eventType: Int
) : Observer2<Any?> {
    override fun onChanged(it: Any?) {
        when (eventType) {
            0 -> {
                // Both casts are unchecked, so a null or mismatched value, or the wrong fragment
                // for kind 0, throws instead of being skipped.
                val data = (it as BusEvent).data
                val statusFragment = fragment as ZPayDiningStatusFragment
                // A negative feedback dialog click resets the rating on every crystal snippet
                if (data is FeedbackHelper.DIALOG_CLICK_TYPE && data.name == FeedbackHelper.DIALOG_CLICK_TYPE.NEGATIVE.toString()) {
                    // The index from forEachIndexed is the adapter position. With items [header,
                    // crystal, footer], only position 1 is notified, and the payload lets that row
                    // update partially instead of fully rebinding.
                    statusFragment.adapter.items.forEachIndexed { index, item ->
                        if (item is CrystalSnippetDataType1) {
                            statusFragment.adapter.notifyItemChanged(index, ResetRatingPayload(0))
                        }
                    }
                }
            }
            // Library-case: nothing in the tree builds kinds 1-3 (only 0 = status page, 4 = payment options),
            // and their members (FormFieldType2VR, updateHeaderData, cart textContainer/textView) exist nowhere.
            1, 2, 3 -> Unit
            else -> {
                val extras = it as Bundle?
                val paymentFragment = fragment as PaymentOptionsFragment
                // The nullable cast above accepts null, but this assertion then throws, so kinds
                // above 3 need a non-null bundle.
                val bundle = extras!!
                val activity = if (paymentFragment.isAdded) paymentFragment.activity else null
                // Nothing is started when the fragment is detached or its activity is finishing or
                // destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, LinkWalletActivity::class.java)
                    intent.putExtras(bundle)
                    // The launch goes through the activity, so request code 2 returns to the
                    // activity's result callback, not the fragment's.
                    activity.startActivityForResult(intent, 2)
                }
            }
        }
    }
}
