/*
 * Applies one Boolean to both the body layout and the separator's root, skipping silently while
 * the binding is null.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class BodyVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.bodyLayout?.isVisible = isVisible
        fragment.binding?.separatorBinding?.root?.isVisible = isVisible
    }
}
