package com.zomato.ui.lib.organisms.snippets.dropdown

/** What the end of a dropdown field shows: an arrow either way, a clear cross, a spinner or nothing. */
enum class EndIconState {
    COLLAPSED,
    EXPANDED,
    CLEAR,
    PROGRESS,
    NONE,
}
