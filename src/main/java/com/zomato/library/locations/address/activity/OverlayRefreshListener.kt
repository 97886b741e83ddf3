package com.zomato.library.locations.address.activity

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * Refresh tap of the address form's error overlay: loads the form page again, as the activity
 * does when it starts.
 */
internal class OverlayRefreshListener(private val activity: AddressFormActivity) : ActionListener {
    override fun onClick(v: View?) {
        activity.viewModel().loadPage()
    }
}
