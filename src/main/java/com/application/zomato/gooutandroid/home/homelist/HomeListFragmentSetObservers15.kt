/*
 * Suspend callback that passes every no-content state except Hidden to the fragment's no-content
 * view, along with the adapter, while the binding still exists.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView

internal class HomeListFragmentSetObservers15(
    private val fragment: HomeListFragment,
) : suspend (NoContentView.NCVState) -> Unit {
    override suspend fun invoke(state: NoContentView.NCVState) {
        if (state != NoContentView.NCVState.Hidden) {
            val binding = fragment.binding
            if (binding != null) {
                binding.ncv.setState(state, fragment.adapter)
            }
        }
    }
}
