/*
 * Callable that recomputes the helper's end icon state with forceCollapse set.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

internal class DropdownDismissLambda(
    private val helper: DropdownHelper
) : () -> Unit {
    override fun invoke() {
        helper.updateEndIconState(forceCollapse = true)
    }
}
