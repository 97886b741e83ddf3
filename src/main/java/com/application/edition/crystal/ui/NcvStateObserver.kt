package com.application.edition.crystal.ui

import com.application.zomato.eduikit.ncv.NoContentView

/**
 * Observes NCV (No Content View) state changes from the fragment and delegates them to the NCV view.
 *
 * @param fragment Reference to [CrystalFragment] for view binding access.
 */
class NcvStateObserver(
    private val fragment: CrystalFragment
) : (NoContentView.NCVState) -> Unit {
    /**
     * Invoked when the NCV state changes. Updates the [NoContentView] with the new state.
     *
     * @param state The new [NoContentView.NCVState].
     */
    override fun invoke(state: NoContentView.NCVState) {
        // The adapter is read through a lazy value, so it is created here on first use if nothing
        // has touched it yet. The state is shown without animation (setState's default).
        fragment.binding.ncv.setState(state, fragment.adapter)
    }
}
