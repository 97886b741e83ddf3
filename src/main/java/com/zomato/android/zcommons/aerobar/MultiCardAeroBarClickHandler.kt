/*
 * This receives isFromExpandButton from the animation-end listeners and reads the parent's
 * aeroBarClickListener from its current multi-card data.
 */
package com.zomato.android.zcommons.aerobar

internal class MultiCardAeroBarClickHandler(
    private val parent: MultiCardAeroBarView,
    data: AeroBarData
) : MultiCardAeroBarRemovalInteraction {

    fun dispatchClick(isFromExpandButton: Boolean) {
        parent.multiCardAeroBarData?.aeroBarClickListener
    }
}
