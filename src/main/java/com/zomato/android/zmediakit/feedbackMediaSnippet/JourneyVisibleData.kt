package com.zomato.android.zmediakit.feedbackMediaSnippet

/** A journey step that can be hidden; a hidden step takes no space in the list. */
interface JourneyVisibleData {
    var isVisible: Boolean
}
