/*
 * Shows the header layout for true and collapses it to GONE for false.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class HeaderVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.headerLayout?.isVisible = isVisible
    }
}
