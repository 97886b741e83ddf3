package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on a v4 type 18 card (with the tapped view) and on its button. */
interface V4ImageTextSnippetInteraction {
    fun onCardClicked(clickAction: ActionItemData?, view: View)
    fun onButtonClicked(buttonData: ButtonData?)

    // Reported by the cards' click dispatchers; a host overrides the ones it handles.
    fun onV4ImageTextSnippetType18Clicked(data: V4ImageTextSnippetDataType18?) {}
    fun onV4ImageTextSnippetType18ButtonClicked(data: V4ImageTextSnippetDataType18?) {}
}
