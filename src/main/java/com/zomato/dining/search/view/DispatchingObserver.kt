/*
 * Passes each changed value to one of four screens, picked by the integer kind, and casts the
 * shared target to the class that kind needs. Kind 0 sets search bar data on the dining search
 * fragment and kind 1 sets a searching flag. Kind 2 turns address-sharing events into a toast or a
 * finished activity, and any other kind shows a short toast. If kind and target do not match, the
 * cast throws.
 */
package com.zomato.dining.search.view

import android.widget.Toast
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.locations.share.SaveSharedAddressEvent
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.SearchBarData
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment

class DispatchingObserver(
    private val target: Any,
    val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> (target as DiningSearchV14Fragment).setSearchBarData(o as SearchBarData?)
            1 -> {
                target as ConfirmLocationFragment
                // A null value counts as false, so clearing the value turns searching off.
                target.viewmodel.setSearching(o as Boolean? == true)
            }
            2 -> {
                target as SaveSharedAddressActivity
                target.let {
                    // A null event returns from the let block, so nothing happens for it.
                    val command = o as SaveSharedAddressEvent? ?: return@let
                    when (command) {
                        is SaveSharedAddressEvent.ShowToast -> { Toast.makeText(it, command.msg, Toast.LENGTH_LONG).show() }
                        SaveSharedAddressEvent.Finished -> it.finish()
                        else -> {}
                    }
                }
            }
            else -> {
                target as MultipleEligibleFragment
                val msg = o as String? ?: return
                // The toast shows only while the host activity exists and is neither destroyed nor
                // finishing. With a null activity both checks give null, which is not equal to
                // false, so no toast is shown.
                if (target.activity?.isDestroyed == false && target.activity?.isFinishing == false) {
                    Toast.makeText(target.activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
