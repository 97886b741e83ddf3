package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Hands a tap on the timer snippet's bottom button, with its action, to the snippet's listener. */
class BottomButtonClickListener(
    private val snippet: TimerSnippetType2View,
    private val clickAction: ActionItemData,
    private val buttonData: ButtonData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.timerInteraction?.onTimerButtonClicked(clickAction, buttonData)
    }
}
