/*
 * Runs one of four deferred updates chosen by kind, casting target to that kind's type: sizing a
 * scratch view to its section, marking a location fetch loaded, starting a masthead scratch
 * animation, or placing a text box cursor. As a Runnable it can be posted to run later, which kind
 * 0 needs because a section's width and height are zero until it has been laid out.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class DeferredViewTask(val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as DetailedScratchCardActivity
                // New params take the section's size but drop any constraints or margins the old
                // params held.
                activity.binding.scratchView.layoutParams = ConstraintLayout.LayoutParams(activity.binding.getCLScratchCardSection().width, activity.binding.getCLScratchCardSection().height)
            }
            1 -> {
                // If the fetch state is not a MutableLiveData, the safe cast gives null and
                // nothing is set; setValue must run on the main thread.
                val repo = target as ConfirmLocationRepo
                // The repo hands out its fetch state read-only; it is its MutableLiveData.
                (repo.getFetchLoadState() as? MutableLiveData<LoadState?>)?.setValue(LoadState.LOADED)
            }
            2 -> {
                val holder = target as MastHeadScratchCardType1VH
                MastHeadScratchCardType1VH.startScratchAnimation(holder)
            }
            else -> {
                val snippet = target as TextBoxSnippet
                // Yields true only when currentData and its cursorPosition are both non-null and
                // the saved position was applied.
                val isSelectionSet: Boolean = run {
                    snippet.currentData?.cursorPosition?.let {
                        snippet.inputField.editText.setSelection(it)
                        true
                    } ?: false
                }

                // Otherwise the cursor goes to the end of the text, or 0 when the text is null;
                // "abc" puts it at 3.
                if (!isSelectionSet) {
                    snippet.inputField.editText.setSelection(snippet.inputField.editText.text?.length ?: 0)
                }
            }
        }
    }
}
