package com.zomato.android.zcommons.genericlisting.view

/**
 * Class that notifies the hosting activity when a boolean event is received
 */
internal class BooleanActivityObserver(
        private val fragment: GenericListingFragment
) : (Boolean) -> Unit {

    /**
     * Method to invoke when subscribed to the event
     * @param data the received value
     */
    override fun invoke(data: Boolean) {
        (fragment.activity as? LoadingHost)?.hideLoading()
    }
}
