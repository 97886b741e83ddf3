package com.application.zomato.gooutandroid.profile.support

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import kotlin.jvm.functions.Function0

// Runs one of several posted actions on its target, selected by type
class FadeOutEndAction(val target: Any, val type: Int): Runnable {

    /**
     * Each type expects a specific target class, and a mismatched target throws
     * ClassCastException. Any type other than 0, 2 and 3 is treated as a restaurant card.
     */
    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as FnfFragment
                fragment.viewModel.fetchData()
                // Requests new data, then brings the list back to full scale and opacity over 300
                // ms.
                fragment.binding?.recyclerView?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.alpha(1f)
                    ?.setDuration(300)
                    ?.start()
            }
            // (Type 1 was material's own search-view show animation, merged in by R8 on
            // package-private members; nothing here posts it, so it was dropped.)
            2 -> {
                val func = target as Function0<*>
                func()
            }
            3 -> {
                CarouselGalleryView.resetToFirstPage(target as CarouselGalleryView)
            }
            else -> {
                val view = target as ZV2RestaurantCardType8
                view.isPressed = true
            }
        }
    }
}
