/*
 * Tag 0 forwards a non-null search config to the confirm-location host to start location search,
 * and any other tag feeds a bank options adapter. Null values are ignored in both branches.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.banksv2.recyclerview.BankViewItem

class LocationTaggedConsumer(private val owner: Any, private val tag: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> {
                val config = value as LocationSearchActivityStarterConfig?
                val fragment = owner as ConfirmLocationFragment
                if (config != null) {
                    fragment.hostRef?.get()?.startLocationSearch(config)
                }
            }
            else -> {
                val list = value as List<*>?
                val adapter = owner as BankOptionsAdapter
                if (list != null) {
                    // Items that are not BankViewItem are dropped, so a list of three holding one
                    // other object submits two items.
                    adapter.submitList(list.filterIsInstance<BankViewItem>())
                }
            }
        }
    }
}
