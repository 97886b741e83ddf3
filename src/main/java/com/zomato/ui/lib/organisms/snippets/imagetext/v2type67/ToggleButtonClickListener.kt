/*
 * Handles debounced taps on a snippet's toggle button by passing the toggle data, the view's
 * listener and the toggle id to ToggleButtonHelper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class ToggleButtonClickListener(
    val toggleData: ToggleButtonData,
    val snippetData: V2ImageTextSnippetType67View,
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(view: View?) {
        // Only forward the click when the snippet's listener handles toggle interactions
        val listener = snippetData.listener as? ToggleInteraction
        // The helper is called even when the cast yields null, and a missing uniqueId is passed as
        // an empty string.
        ToggleButtonHelper.onToggleClicked(toggleData, listener, toggleData.uniqueId.orEmpty())
    }
}
