package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Click on the bottom card's button; [kind] 0 runs the button's click action on the activity, other kinds
 * only close the screen.
 */
class BottomCardButtonAction(
    private val kind: Int,
    private val activity: DetailedScratchCardActivityV2,
    private val data: ButtonData?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.handleActionItem(data?.clickAction)
            else -> activity.closeWithTransition()
        }
    }
}
