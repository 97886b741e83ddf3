/*
 * Applies each (position, item) pair to the fragment's adapter through setItem, in list order; an
 * empty list changes nothing.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.Pair

internal class ItemsObserver(private val fragment: DTFeedbackFragment) : (List<Pair<Int, UniversalRvData>>) -> Unit {
    override fun invoke(snippetList: List<Pair<Int, UniversalRvData>>) = with(fragment) {
        for ((position, item) in snippetList) adapter.setItem(position, item)
    }
}
