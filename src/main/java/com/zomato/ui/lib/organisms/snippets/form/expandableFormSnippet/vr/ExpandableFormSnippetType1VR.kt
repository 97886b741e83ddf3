/*
 * Defines a closed set of two payload types, one carrying optional expanded and collapsed
 * right-title texts, the other a selection flag.
 */
package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.vr

class ExpandableFormSnippetType1VR {
    sealed class ExpandableFormSnippetType1VRPayload {
        data class UpdateRightTitle(val expandedText: String? = null, val collapsedText: String? = null) : ExpandableFormSnippetType1VRPayload()
        data class UpdateSelectedState(val isSelected: Boolean) : ExpandableFormSnippetType1VRPayload()
    }
}
