package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

/** Payload that selects or unselects a bound type 8 tab without a full rebind. */
data class TabSelectionPayload(val isSelected: Boolean)
