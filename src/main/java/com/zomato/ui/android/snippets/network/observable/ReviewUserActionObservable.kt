package com.zomato.ui.android.snippets.network.observable

import java.util.Observable

/**
 * The one process-wide channel for the outcome of a user's review actions (posting, deleting,
 * review details). Screens register as observers and receive an ObservableResponse.
 */
class ReviewUserActionObservable private constructor() : Observable() {

    companion object {
        private val shared: ReviewUserActionObservable by lazy { ReviewUserActionObservable() }

        @JvmStatic
        fun getInstance(): ReviewUserActionObservable = shared
    }
}
