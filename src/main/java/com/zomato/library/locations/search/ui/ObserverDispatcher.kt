/*
 * Turns each observed value into an action on a target chosen by kind, and only kind 0 does
 * anything. For kind 0 the value is an address result model and the target the location search
 * activity: it hides the keyboard, sends the model back as an OK result under the
 * extra_user_address key, and finishes the activity. Any other kind does nothing.
 */
package com.zomato.library.locations.search.ui

import android.content.Intent
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class ObserverDispatcher(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as AddressResultModel?
                val activity = target as LocationSearchActivity
                // The keyboard is hidden before the result is set and the activity finished.
                ActivityUtils2.hideKeyboard(activity)
                Intent()
                    .also {
                        // The caller reads the address back under this key.
                        it.putExtra("extra_user_address", data)
                    }
                    .also {
                        // -1 is the platform value of RESULT_OK.
                        activity.setResult(-1, it)
                    }
                // A null value throws here, after the result has already been set but before
                // finish runs.
                val address: AddressResultModel = data!!
                activity.model.starterConfig.source.takeIf {
                    it == LocationSearchSource.QUICK_GROCERY
                }?.let { address.zomatoLocation }
                activity.finish()
            }
            1 -> {
                // Kinds 1 and up came from other pages merged into this class (payment options
                // sheet, VPA verification); nothing builds this observer with them, so they do
                // nothing.
            }
            else -> Unit
        }
    }
}
