/*
 * Forwards clicks on a type 3 info rail to the cart contract's handleClickAction. It passes only
 * the action data and ignores the tracking data.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartContract
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3Helper

class CartInfoRailClickListener(
    private val cart: ZomatoPayV3CartContract
) : InfoRailType3Helper.ClickListener {
    override fun onInfoRailType3Clicked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?) {
        cart.handleClickAction(actionItemData)
    }
}
