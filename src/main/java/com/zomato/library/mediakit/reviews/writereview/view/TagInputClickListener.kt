/*
 * Click listener for a chip tied to one tag; a click forwards onTagSelected(tag) to the layout's
 * inputListener, which in ReviewTagSelectionView removes that tag.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.view.View
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

class TagInputClickListener internal constructor(private val layout: TagInputLayout, private val tag: ReviewTagItemData) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = layout.inputListener
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener!!.onTagSelected(tag)
        }
    }
}
