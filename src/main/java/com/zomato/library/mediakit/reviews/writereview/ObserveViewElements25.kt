/*
 * Forwards each observed snippet data object, possibly null, to the alternate image-text snippet's
 * setData, leaving the primary snippet untouched, and is skipped without a binding.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

internal class ObserveViewElements25(private val fragment: WriteReviewFragment) : (V2ImageTextSnippetDataType10?) -> Unit {

    override fun invoke(it: V2ImageTextSnippetDataType10?) {
        val binding = fragment.binding
        binding?.imageTextSnippetAlt?.setData(it)
    }

}
