package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.view.View

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Callback for handling click events
 */
interface ZV2ImageTextSnippetType40Interaction {

    /**
     * On type 40 snippet clicked
     * This is triggered when the snippet is clicked
     * @param view : android View
     * @param data : V2ImageTextSnippetDataType40?
     * @return Unit
     */
    fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?)

    /**
     * On type 40 snippet button clicked
     * This is triggered when a button of the snippet is clicked
     * @param actionData : ActionItemData?
     * @param clickedButton : ButtonData?
     * @return Unit
     */
    fun onZV2ImageTextSnippetType40ButtonClicked(actionData : ActionItemData?, clickedButton: ButtonData?)

}
