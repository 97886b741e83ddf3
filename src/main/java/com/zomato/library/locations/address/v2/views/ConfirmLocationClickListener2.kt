/*
 * Acts as a retry click: with no content loaded it asks the host's search view model to reset the
 * location result, otherwise it refreshes the address.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.zomato.commons.network.LoadState
import com.zomato.ui.atomiclib.data.interfaces.ClickListener

class ConfirmLocationClickListener2(val fragment: ConfirmLocationFragment) : ClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewmodel.loadState.value == LoadState.NO_CONTENT) {
            fragment.hostRef?.get()?.searchViewModel?.resetLocationResult()
        } else {
            fragment.viewmodel.refreshAddress()
        }
    }

}
