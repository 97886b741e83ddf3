package com.zomato.ui.android.snippets

// The translation view and its binding call the property setters in Java style; Kotlin hides a
// property's setter under that name, so these forward to the properties (and their side effects).

fun ReviewTranslationViewModel2.setShowTranslated(value: Boolean) {
    showTranslated = value
}

fun ReviewTranslationViewModel2.setShowFeedbackButtons(value: Boolean) {
    showFeedbackButtons = value
}

fun ReviewTranslationViewModel2.setFetching(value: Boolean) {
    fetching = value
}
