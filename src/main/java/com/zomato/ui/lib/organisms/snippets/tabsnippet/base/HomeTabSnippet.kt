package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** A tab snippet that a home page shows as its sub tabs. */
interface HomeTabSnippet : BaseTabSnippet
