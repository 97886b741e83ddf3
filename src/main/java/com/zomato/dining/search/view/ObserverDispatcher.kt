package com.zomato.dining.search.view

import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.ValueObserver
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

/**
 * Observer shared by several screens; [kind] selects which handling runs on [target].
 */
class ObserverDispatcher(
    val target: Any,
    val kind: Int
) : ValueObserver {
    override fun onChanged(value: Any?) {
        // Any kind other than 0 or 1 treats target as NativeOTPActivity. A target of another type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                // Call existing object of DiningSearchV14Fragment
                val fragment = target as DiningSearchV14Fragment
                fragment.activity
            }
            1 -> {
                // Call existing object of ConfirmLocationFragment
                val headerInfo = value as HeaderInfo?
                val fragment = target as ConfirmLocationFragment
                // If hostRef is null or its referent is gone, nothing is posted. A non-null host
                // of another type throws ClassCastException.
                val activity = fragment.hostRef?.get()
                activity?.searchViewModel?.headerInfoLiveData?.setValue(headerInfo)
            }
            else -> {
                // Call existing object of NativeOTPActivity
                val activity = target as NativeOTPActivity
                // A null value clears the timer text.
                val text = value as String?
                activity.timeText?.text = text
            }
        }
    }
}
