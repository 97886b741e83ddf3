package com.zomato.android.zcommons.v2_filters.bottomsheet

/**
 * Used as a plain function value. A null fragment makes invoking it do nothing.
 */
internal class SetupBottomSheetHeaderAction(private val fragment: V2FiltersBottomSheetFragment?) :
    () -> Unit {
    override fun invoke() {
        closeIfAlive()
    }

    // Closes the sheet only while the fragment is attached and its activity is still alive.
    private fun closeIfAlive() {
        fragment
            ?.let { if (it.isAdded) it else null }
            ?.activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { fragment?.closeSheet() }
    }
}
