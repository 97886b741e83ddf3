/*
 * Asks the view model to refresh the page with tab and filter, passing the flag fixed at
 * construction.
 */
package com.zomato.dining.search.view

class RefreshPageAction(private val receiver: DiningSearchV14Fragment, private val isAfterApplyingFilter: Boolean) :
    () -> Unit {
    override fun invoke() {
        receiver.getViewModel().refreshPageWithTabAndFilter(isAfterApplyingFilter)
    }
}
