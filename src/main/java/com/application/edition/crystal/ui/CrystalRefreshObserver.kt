/*
 * Handles bus events whose key is a ClassNameKey by hiding the header progress view and asking the
 * fragment's view model to refresh.
 */
package com.application.edition.crystal.ui

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.ClassNameKey
import com.quavaren.snippetregistrykt.protos.CrystalRefreshData
import com.zomato.commons.events.BusEvent

class CrystalRefreshObserver(private val fragment: CrystalFragment) : Observer<BusEvent> {

    override fun onChanged(busData: BusEvent) {
        if (busData.key is ClassNameKey) {
            // Payloads other than CrystalRefreshData give a null post body, and refresh still runs
            // with it.
            val data = (busData.data as? CrystalRefreshData)
            val postBody = data?.post_body
            fragment.headerBinding.progressView.visibility = View.GONE
            fragment.getViewModel().refresh(postBody)
        }
    }
}
