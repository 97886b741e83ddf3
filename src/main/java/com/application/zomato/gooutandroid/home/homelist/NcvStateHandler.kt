package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView

/**
 * Applies the [NoContentView] state to the fragment's no-content view. `Hidden` and
 * `TypeError` states are also reported to the fragment, and the fragment's `showNcv`
 * flag is cleared only for shimmer states.
 */
internal fun handleNcvState(
    fragment: HomeListFragment,
    value: NoContentView.NCVState
) {
    // Hidden and TypeError both call handleReactionEvent before the view's state changes.
    if (value is NoContentView.NCVState.Hidden || value is NoContentView.NCVState.TypeError) {
        fragment.handleReactionEvent()
    }

    fragment.binding?.ncv?.setState(value, fragment.noContentViewReactionHandler)

    // Both shimmer variants clear showNcv; every other state, including Hidden, sets it to true.
    val isShimmer = value is NoContentView.NCVState.TypeRVShimmer || value is NoContentView.NCVState.Shimmer2
    fragment.showNcv = !isShimmer
}
