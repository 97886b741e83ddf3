package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory

/**
 * Class that observes an alertDialog event
 */
internal class AlertDataObserver(
        private val fragment: GenericListingFragment
) : (AlertData) -> Unit {

    /**
     * Method to invoke when subscribed to the alertDialog event
     * @param data the data for the dialog
     */
    override fun invoke(data: AlertData) {
        // Dialog button taps are sent back through the fragment's interaction handler by way of
        // ButtonClickObserver.
        AlertDialogFactory.showWithOptions(
                data,
                fragment.context,
                ButtonClickObserver(fragment)
        )
    }
}
