/*
 * ActionFirer that also receives a switcher's id and its new position.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.atomiclib.data.interfaces.ActionFirer

interface SwitcherPositionListener: ActionFirer {
    fun updateCurrentSwitcherPosition(position: Int, switcherId: String)
}
