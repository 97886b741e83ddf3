package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

/**
 * Declares no members; it only tags types by implementing it.
 */
interface TextSnippetType4Marker
