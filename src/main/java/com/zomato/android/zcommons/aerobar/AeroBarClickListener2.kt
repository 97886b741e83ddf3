package com.zomato.android.zcommons.aerobar

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The taps an aerobar card reports beyond its tap regions: the whole bar, its CTA and its bottom button. */
interface AeroBarClickListener2 {

    /** The bar's body, when the whole bar is tappable. */
    fun onAeroBarClicked(data: AeroBarData)

    /** The bar's first CTA. */
    fun onClick(data: AeroBarData?)

    /** The button of a bottom view added under the bar. */
    fun onBottomButtonClicked(clickAction: ActionItemData?, context: Context?, isRecommended: Boolean, listPosition: Int?)
}
