package com.zomato.ui.lib.organisms.snippets.onboarding

import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View

/**
 * The interaction of the checkboxes an input-fields snippet builds under its field. A tap only
 * flips the box, which the snippet reads back when it validates; nothing else acts on it.
 */
interface CheckBoxListener : CheckBoxSnippetType4View.CheckBoxInteraction {
    override fun onZCheckBoxType4Clicked(snippetData: CheckBoxSnippetType4Data?) = Unit
}
