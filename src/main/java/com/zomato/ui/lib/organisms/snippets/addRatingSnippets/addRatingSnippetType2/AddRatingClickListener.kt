/*
 * Routes clicks for the add-rating snippets by type: type 0 treats first and second as
 * bottom-button data and its snippet view, and any other type forwards second to first as a text
 * snippet click.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType2ViewRenderer

class AddRatingClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    companion object {
        const val BOTTOM_BUTTON_CLICKED = 0
    }

    override fun onClick(view: View) {
        when (type) {
            // Matches BOTTOM_BUTTON_CLICKED; the casts throw ClassCastException if the constructor
            // was given other types.
            0 -> {
                val data = first as AddBottomViewActionData
                val snippetView = second as AddRatingSnippetType2View
                // Nothing is reported or tracked when the button has no click action.
                data.buttonData?.clickAction?.let {
                    snippetView.interaction?.onAddRatingSnippetType2BottomButtonClicked(it)
                    atomicProvider?.uiKitDataTracker?.trackViewWithDefaults(
                        data.buttonData
                    )
                }
            }
            else -> {  (first as TextSnippetType2ViewRenderer.OnTextSnippetType2ClickListener)
                    .onTextSnippetType2Clicked(
                        second as ActionItemData)
            }
        }
    }
}
