/*
 * Reapplies the fragment's current search header state as its search header visibility.
 */
package com.zomato.dining.search.view

class RetainTabRefreshAction(private val receiver: DiningSearchV14Fragment) : () -> Unit {
    override fun invoke() {
        receiver.setSearchHeaderVisibility(receiver.getSearchHeaderState())
    }
}
