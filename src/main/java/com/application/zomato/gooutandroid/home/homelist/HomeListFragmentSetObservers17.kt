/*
 * Non-suspending callback that calls the view model's loadPage("initial") on every Unit event.
 */
package com.application.zomato.gooutandroid.home.homelist

internal class HomeListFragmentSetObservers17(
    private val fragment: HomeListFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.loadPage("initial")
    }
}
