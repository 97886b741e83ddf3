/*
 * Shows or hides the fragment's horizontal pill strip from the list data held in the pair's second
 * element. A null or empty item list hides the strip. Otherwise the data is passed to the view and
 * the strip is made visible.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.commons.helpers.ListUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

internal class SetUpObservers16(private val fragment: DiningMapsFragment) : (Pair<ColorData?, HorizontalListData?>?) -> Unit {

    override fun invoke(pair: Pair<ColorData?, HorizontalListData?>?) {
        var horizontalPillRvData: HorizontalPillRvData? = null
        val list: List<UniversalRvData>? = pair?.second?.horizontalListItems
        if (ListUtils.isNullOrEmpty(list)) {
            fragment.horizontalPillView?.visibility = View.GONE
        } else {
            val horizontalPillView: HorizontalPillView? = fragment.horizontalPillView
            if (horizontalPillView != null) {
                // If the data is not a HorizontalPillRvData, setData gets null, yet the strip is
                // still made visible.
                val pillData = pair?.second as? HorizontalPillRvData
                if (pillData != null) {
                    // These writes change the passed object itself, setting a fixed night 100
                    // background and a smooth scroll back to position 0 on every update.
                    pillData.backgroundColor = ColorData("night", "100", null, null, null, 0.0)
                    pillData.scrollToPosition = HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload(0, true)
                    horizontalPillRvData = pillData
                }
                horizontalPillView.setData(horizontalPillRvData)
            }
            fragment.horizontalPillView?.visibility = View.VISIBLE
        }
    }
}
