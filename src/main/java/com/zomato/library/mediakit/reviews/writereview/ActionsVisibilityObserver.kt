/*
 * Toggles the fragment's actions layout visibility from a Boolean, doing nothing while the binding
 * is null.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class ActionsVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.actionsLayout?.isVisible = isVisible
    }
}
