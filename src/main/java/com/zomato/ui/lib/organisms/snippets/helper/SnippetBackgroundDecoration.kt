package com.zomato.ui.lib.organisms.snippets.helper

/**
 * Paints each item's background (colour or gradient, rounded as the provider says) beneath it:
 * the snippet decoration under the name the review feedback page uses.
 */
class SnippetBackgroundDecoration(provider: SnippetHelper.DecorationProvider?) : SnippetHelper(provider)
