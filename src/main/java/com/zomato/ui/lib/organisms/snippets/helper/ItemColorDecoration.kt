package com.zomato.ui.lib.organisms.snippets.helper

/**
 * Paints each item's own background colour (rounded as the provider says) beneath it: the
 * snippet decoration under the name the feedback pages use.
 */
class ItemColorDecoration(provider: SnippetHelper.DecorationProvider?) : SnippetHelper(provider)
