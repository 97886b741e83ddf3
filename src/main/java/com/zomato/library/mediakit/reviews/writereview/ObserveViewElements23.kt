/*
 * Forwards each observed snippet data object, possibly null, to the primary image-text snippet's
 * setData, and does nothing while the fragment has no binding.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

internal class ObserveViewElements23(private val fragment: WriteReviewFragment) : (V2ImageTextSnippetDataType10?) -> Unit {

    override fun invoke(it: V2ImageTextSnippetDataType10?) {
        val binding = fragment.binding
        binding?.imageTextSnippet?.setData(it)
    }

}
