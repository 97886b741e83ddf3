package com.zomato.ui.atomiclib.data.zbutton

/**
 * Adapter payload that expands or collapses the child snippets of the collapsible button whose
 * click action names the same snippet identifier.
 */
data class ExpandCollapsePayload(val identifier: String?)
