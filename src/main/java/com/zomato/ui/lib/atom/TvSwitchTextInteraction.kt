/*
 * Receives ZTvSwitchWithText events: a tab chosen, given with its opposite index and the bound
 * data, and end-button action taps.
 */
package com.zomato.ui.lib.atom

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText

interface TvSwitchTextInteraction {
    fun onPositionSelected(item: Int, oppositeItem: Int, data: ZTvSwitchDataWithEndText)
    fun onRightTextTapped(item: ActionItemData)
}
