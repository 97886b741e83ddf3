package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** Payload that moves a bound tab snippet's tabs to a scroll position without a full rebind. */
data class BaseTabSnippetScrollPayload(
    val scrollPosition: Int? = null,
)
