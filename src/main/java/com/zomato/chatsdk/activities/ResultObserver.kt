/*
 * Observer that delivers results to one of several targets chosen by dispatchType. Type 0 calls
 * target as a callback. Type 1 posts a place list to the confirm-location host's search view
 * model. Any other type takes the value as a track id and closes the native OTP activity with a
 * successful result that carries it.
 */
package com.zomato.chatsdk.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zomato.android.locationkit.data.POIData
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class ResultObserver(
    private val target: Any?,
    private val dispatchType: Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> (target as (Any?) -> Unit)(value)
            1 -> {
                val list = value as List<*>?
                val fragment = target as ConfirmLocationFragment
                val searchViewModel = fragment.hostRef?.get()?.searchViewModel
                if (searchViewModel != null) {
                    // The list, which may be null, goes to the search view model only if one is
                    // reachable.
                    // The search view model keeps its place list as POIs.
                    searchViewModel.poiListLiveData.postValue(list?.filterIsInstance<POIData>())
                }
            }
            else -> {
                val trackId = value as String?
                val activity = target as NativeOTPActivity
                // A null track id leaves the activity open; otherwise the keyboard is hidden
                // before the result is set and the activity finishes.
                if (trackId != null) {
                    ActivityUtils2.hideKeyboard(activity)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("track_id", trackId)
                    // The result bundle carries the track id under "track_id" and a payment_status
                    // of 0, and it is returned with RESULT_OK.
                    bundle.putInt("payment_status", 0)
                    intent.putExtras(bundle)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
