/*
 * Handles a tap on one pill. It marks that tag selected and every other tag unselected, refreshes
 * each pill view, hides the keyboard and resets the input field, then records the choice on the
 * snippet data and notifies the listener.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.View
import androidx.core.view.get
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.utils.SnippetViewUtils

class PillTagClickListener(
    val pillData: PillSnippetType2Tag,
    val snippet: PillSnippetType2,
    val pillView: StaticTextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping a pill that is already selected does nothing, so the field text is not cleared.
        if (pillData.isSelected == true) {
            return
        }
        // Only the clicked pill stays selected; every pill view is refreshed
        snippet.snippetData?.tags?.forEachIndexed { index, data ->
            if (data.id == pillData.id) {
                data.isSelected = true
                // A tag's list index is used as its child index in tagsContainer, so the container
                // must hold one pill view per tag, in the same order.
                val newPill = snippet.tagsContainer[index]
                snippet.updatePill(newPill, data)
            } else {
                data.isSelected = false
                val nextPill = snippet.tagsContainer[index]
                snippet.updatePill(nextPill, data)
            }
        }
        SnippetViewUtils.hideKeyboard(
            pillView,
            pillView.context
        )

        val inputField = snippet.inputField
        // The field text is cleared on every new selection, and inputText is reset to match below.
        inputField.editText.setText("")
        if (pillData.shouldShowInputField == true) {
            // A null shouldShowInputField hides the field, the same as false.
            inputField.visibility = View.VISIBLE
        } else {
            inputField.visibility = View.GONE
        }
        snippet.snippetData?.selectedPillId = pillData.id
        snippet.snippetData?.inputText = ""
        snippet.interactionListener?.onPillSnippetType2Clicked(
            snippetData = snippet.snippetData, pillItemData = pillData
        )
    }
}
