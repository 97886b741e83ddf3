package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Receives the taps on the buttons of a review alert, each with that button's action. */
interface AlertActionListener {
    fun onPositiveClick(actionItemData: ActionItemData?)

    fun onNegativeClick(actionItemData: ActionItemData?)

    fun onNeutralClick(actionItemData: ActionItemData?)
}
