package com.application.zomato.eduikit.imagesnippet.type3

import android.view.View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSnippet

/**
 * Shared click listener; [kind] picks how [target] is handled. Only kind 8 is built (the
 * multi-select dropdown's own tap), so any other kind does nothing.
 */
class SnippetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A tap anywhere on the multi-select dropdown acts like its end icon, as the
            // single-select DropdownSnippet's container tap does (SnippetClickRouter kind 5).
            8 -> (target as MultiSelectionDropdownSnippet).dropdownHelper?.performEndIconClick()
            else -> Unit
        }
    }
}
