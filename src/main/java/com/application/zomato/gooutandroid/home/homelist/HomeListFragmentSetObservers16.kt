/*
 * On each emission, asks the view model to load the page with the "initial" argument.
 */
package com.application.zomato.gooutandroid.home.homelist

internal class HomeListFragmentSetObservers16(
    private val fragment: HomeListFragment,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        fragment.viewModel.loadPage("initial")
    }
}
