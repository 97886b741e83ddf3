/*
 * Forwards an observed value by kind. Kinds 0 to 2 call the target as a one-argument function. Any
 * other kind pushes the value, as a list, into the adapter of the target
 * RetryV2BottomSheetFragment.
 */
package com.zomato.library.locations.address.activity

import com.zomato.lifecycle.Observer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class AdapterObserver(val target: Any?,
                      val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Unit>)(data)
            1 -> (target as Function1<Any?, Unit>)(data)
            2 -> (target as Function1<Any?, Unit>)(data)
            else -> {
                // Pushes the observed items into the fragment's adapter, if it exists
                val list = data as List<Any?>?
                val fragment = target as RetryV2BottomSheetFragment
                // The safe call skips setData and never reads the list when the adapter is null.
                fragment.adapter?.setData(list!! as List<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>)
            }
        }
    }
}
