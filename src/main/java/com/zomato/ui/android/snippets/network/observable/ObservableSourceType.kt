package com.zomato.ui.android.snippets.network.observable

/** Which kind of review action an ObservableResponse reports on. */
enum class ObservableSourceType {
    REVIEW_DETAILS
}
