/*
 * Applies an observed value to one of five screens, with kind choosing both the type `target` is
 * cast to and the type of the value. Kind 0 toggles the aero bar on DiningSearchV14Fragment, 1
 * sets ConfirmLocationFragment's empty-state title, and 2 sets the save-address button text. Kind
 * 3 either returns a payment result from CardCVVFragment or toasts its message, and any other kind
 * shows or hides MultipleEligibleFragment's no-content view. A kind paired with the wrong target
 * or value type throws ClassCastException.
 */
package com.zomato.dining.search.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.search.data.SearchVisibilityData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.lifecycle.Observer2
import java.io.Serializable
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment

class StateUpdateObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null value leaves the aero bar, its spacer and the activity flag exactly as
                // they were.
                val data = it as SearchVisibilityData?
                val fragment = target as DiningSearchV14Fragment
                if (data != null) {
                    // When the activity is not a BaseAppCompactActivity, for example while the
                    // fragment is detached, nothing changes, not even the fragment's flags.
                    val activity = fragment.activity as? BaseAppCompactActivity
                    if (activity != null) {
                        if (data.showAeroBar) {
                            // isAeroBarShown is set to true only here, and the hide branch never
                            // resets it to false.
                            fragment.isAeroBarShown = true
                            (fragment.activity as? DiningSearchV14Activity)?.aeroBarEnabled?.set(true)
                            fragment.aeroBarSpace?.visibility = View.VISIBLE
                            AeroBarHelper.show(activity, data.aeroBarData, false)
                        } else {
                            (fragment.activity as? DiningSearchV14Activity)?.aeroBarEnabled?.set(false)
                            fragment.aeroBarSpace?.visibility = View.GONE
                            AeroBarHelper.hide(activity)
                        }
                    }
                }
            }
            1 -> {
                val title = it as String?
                (target as ConfirmLocationFragment).noContentView?.setTitle(title.orEmpty())
            }
            2 -> {
                val text = it as String?
                (target as SaveSharedAddressActivity).binding?.btnSaveAddress?.setText(text)
            }
            3 -> {
                val resource = it as Resource<*>?
                val fragment = target as CardCVVFragment
                if (resource != null) {
                    val data = resource.data
                    // 0 hands the payment response back to the caller, 1 shows the response message
                    when (resource.status.ordinal) {
                        0 -> {
                            val intent = Intent()
                            // A null payload still produces an intent, but its extra is null.
                            intent.putExtra("make_payment_response", data as Serializable?)
                            val activity = fragment.activity
                            if (activity != null) {
                                ActivityUtils2.hideKeyboard(activity)
                            }
                            // requireActivity throws IllegalStateException when the fragment is
                            // detached, although the null activity on the line above was
                            // tolerated.
                            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                            fragment.requireActivity().finish()
                        }
                        1 -> {
                            val message = (data as MakePaymentResponse?)?.message
                            if (message != null) {
                                Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                val isVisible = it as Boolean?
                val noContentView = (target as MultipleEligibleFragment).noContentView
                // A null value throws NullPointerException here.
                noContentView.visibility = if (isVisible!!) View.VISIBLE else View.GONE
            }
        }
    }
}
