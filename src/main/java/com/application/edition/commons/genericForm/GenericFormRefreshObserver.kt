/*
 * Reloads a form listing when a refresh bus event arrives, passing on the event's post body when
 * present, then tells the view model.
 */
package com.application.edition.commons.genericForm

import androidx.lifecycle.Observer
import com.quavaren.snippetregistrykt.protos.GenericFormListingRefreshData
import com.zomato.commons.events.BusEvent

class GenericFormRefreshObserver(private val fragment: GenericFormListingFragment) : Observer<BusEvent> {
    override fun onChanged(value: BusEvent) {
        val data = value.payload as? GenericFormListingRefreshData
        fragment.loadListing(postBody = data?.post_body)
        fragment.viewModel.onFormRefreshed()
    }
}
