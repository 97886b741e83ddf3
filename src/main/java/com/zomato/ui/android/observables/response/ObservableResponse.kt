package com.zomato.ui.android.observables.response

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType

/** What a review action observer receives: the action's source, whether it succeeded, and the post it concerns. */
data class ObservableResponse(
    val sourceType: ObservableSourceType? = null,
    val success: Boolean? = null,
    val postId: Int? = null
)
