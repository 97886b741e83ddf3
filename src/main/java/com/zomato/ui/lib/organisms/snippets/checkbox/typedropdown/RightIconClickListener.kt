/*
 * Handles taps on a dropdown container's right icon. It turns the icon a half turn on every tap,
 * then expands or collapses the container's checkbox layout according to the data's isExpanded
 * flag and flips that flag.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.view.View
import com.zomato.ui.lib.utils.SnippetViewUtils

class RightIconClickListener(val container: MultiSelectDropdownContainer) : View.OnClickListener {
    override fun onClick(v: View) {
        // Rotate the icon
        val iconAnimator = v.animate().apply {
            setDuration(500L)
            rotationBy(180f)
        }
        iconAnimator.start()

        // Animate the checkbox container
        val childView = container.childCheckboxesLayout
        if (childView != null) {
            // A missing data object or flag counts as collapsed, so that tap expands.
            val isExpanded = container.data?.isExpanded == true
            if (isExpanded) {
                SnippetViewUtils.collapse(childView, CollapseAnimation(container), 0)
            } else {
                SnippetViewUtils.expand(childView, ExpandAnimation(container))
            }
            container.data?.isExpanded = container.data?.isExpanded == false
        }
    }
}
