/*
 * Refreshes the fragment's list, then asks any scroll helper to post a scroll.
 */
package com.zomato.dining.search.view

class RefreshListAction(private val receiver: DiningSearchV14Fragment) : () -> Unit {
    override fun invoke() {
        receiver.refreshList()
        receiver.listScrollHelper?.postScroll()
    }
}
