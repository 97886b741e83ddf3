/*
 * Debounced click handler for a ZV2ImageTextSnippetType1's right toggle. It reads the snippet's
 * current data at click time and, if that data has a right toggle button, passes the button, its
 * id and the snippet's interaction to ToggleButtonHelper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class RightToggleClickListener( val type: ZV2ImageTextSnippetType1): DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View?) {
        type.currentData?.rightToggleButton?.let {
            // The interaction is passed only if it is a ToggleInteraction and null otherwise, and
            // a null uniqueId is passed as an empty string.
            ToggleButtonHelper.onToggleClicked(it, type.interaction as? ToggleInteraction, it.uniqueId.orEmpty())
        }
    }

}
