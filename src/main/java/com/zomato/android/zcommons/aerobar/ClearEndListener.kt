package com.zomato.android.zcommons.aerobar

/**
 * Runs once a cleared card has animated out: the card's bar leaves the stack (and the saved-cart
 * stack entry it belongs to; the entry itself goes when no cart is left), then the bars redraw.
 */
class ClearEndListener(
    private val view: MultiCardAeroBarView,
    private val data: AeroBarData?,
) : Runnable {

    override fun run() {
        view.isAnimating = false
        val cleared = data ?: return
        for (entry in ArrayList(AeroBarManager.aeroBarStack)) {
            if (entry === cleared) {
                AeroBarManager.removeAeroBarData(entry)
                continue
            }
            val carts = entry.multiCardAeroBarData
            if (carts.removeAll { it === cleared || it.resID == cleared.resID } && carts.isEmpty()) {
                AeroBarManager.removeAeroBarData(entry)
            }
        }
        AeroBarHelper.refreshAeroBars()
    }
}
