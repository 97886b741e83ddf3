/*
 * Binds observed button data to the activity's bottom card button, giving it the data's look and a
 * tracked click action; a null emission leaves the button as it was.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils

class ButtonObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<ButtonData?, Unit> {
    override fun invoke(buttonData: ButtonData?) {
        buttonData?.let { data ->
            ZButton.setButtonData(activity.binding.bottomCardButton, data)
            // Clicks run BottomCardButtonAction with this data, and the trailing lambda returns
            // the same data.
            ViewUtils.setClickListenerWithTracking(
                BottomCardButtonAction(0, activity, data),
                activity.binding.bottomCardButton
            ) { data }
        }
    }
}
