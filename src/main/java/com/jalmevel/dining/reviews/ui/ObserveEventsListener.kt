/*
 * Replaces all of the fragment adapter's items with the received list; a null list throws at the
 * !! assertion.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class ObserveEventsListener(private val fragment: DTFeedbackFragment) : (List<UniversalRvData>?) -> Unit {
    override fun invoke(p1: List<UniversalRvData>?) {
        this.fragment.getAdapter().replaceItems(p1!!)
    }
}
