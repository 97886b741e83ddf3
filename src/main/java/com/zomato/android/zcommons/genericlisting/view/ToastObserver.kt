package com.zomato.android.zcommons.genericlisting.view

import android.widget.Toast

/**
 * Class that observes a toast event and handles it
 */
internal class ToastObserver(
        private val fragment: GenericListingFragment
) : (String) -> Unit {

    /**
     * Function that's called to handle a toast event
     * @param data - contains the text for the toast
     */
    override fun invoke(data: String) {
        // Uses the activity as the context, so the fragment must still be attached when this runs.
        Toast.makeText(fragment.activity, data, Toast.LENGTH_SHORT).show()
    }
}
