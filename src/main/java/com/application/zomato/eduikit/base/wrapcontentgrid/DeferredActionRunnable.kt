package com.application.zomato.eduikit.base.wrapcontentgrid

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * Callers must pass a payload whose type matches actionType, or the cast throws at run time. Any
 * actionType above 3 falls through to the TextBoxSnippet branch.
 */
class DeferredActionRunnable(@JvmField val payload: Any?, @JvmField val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> WrapContentGridViewHolder.refresh(payload as WrapContentGridViewHolder)
            // Kind 1 is the Facebook SDK's own app-indexing session check, merged here by the shrinker. The Facebook
            // jar runs its own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> with(payload as LocationMapFragment) {
                val transition: Transition = Fade(Fade.IN)
                transition.setDuration(300L)
                TransitionManager.beginDelayedTransition(binding.ninthContainer, transition)
                applyViewState(viewState)
                binding.ninthContainer.requestLayout()
            }
            3 -> ZV2ImageTextSnippetType72.invokeAction(payload as () -> Unit)
            else -> TextBoxSnippet.setupEditTextPadding(payload as TextBoxSnippet)
        }
    }
}
