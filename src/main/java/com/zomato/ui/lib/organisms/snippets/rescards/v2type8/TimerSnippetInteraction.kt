package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerInteraction

/** The type 6 timer inside a type 8 restaurant card: its taps and its end go to the card's listener. */
class TimerSnippetInteraction(private val card: ZV2RestaurantCardType8) : TimerInteraction {

    override fun onSnippetClicked(clickAction: ActionItemData?) {
        card.interaction?.onV2ResCardType8Clicked(clickAction)
    }

    // The tag's display data carries no action; the action is read from the timer's bound tag.
    override fun onTagClicked(tagData: ZTagData?) {
        card.interaction?.onV2ResCardType8TimerTagClicked(
            card.currentData?.timerSnippetType6Data?.timerType6BottomContainer?.tagData?.clickAction
        )
    }

    override fun onType6TimerComplete(timerEndAction: ActionItemData?) {
        card.interaction?.onV2ResCardType8TimerComplete(timerEndAction)
    }
}
