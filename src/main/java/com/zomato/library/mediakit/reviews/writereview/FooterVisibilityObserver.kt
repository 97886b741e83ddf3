/*
 * Shows the footer layout for true and collapses it to GONE for false.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class FooterVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.footerLayout?.isVisible = isVisible
    }
}
