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
            // The holder posts its own lambda for this after a bind; nothing builds kind 0, which
            // does the same: redraw the grid's decorations for the new items.
            0 -> (payload as WrapContentGridViewHolder).recyclerView.invalidateItemDecorations()
            // Kind 1 is the Facebook SDK's own app-indexing session check, merged here by the shrinker. The Facebook
            // jar runs its own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> with(payload as LocationMapFragment) {
                val transition: Transition = Fade(Fade.IN)
                transition.setDuration(300L)
                TransitionManager.beginDelayedTransition(binding.ninthContainer, transition)
                // Places each new POI label next to its marker and shows it.
                onScroll()
                binding.ninthContainer.requestLayout()
            }
            3 -> (payload as () -> Unit).invoke()
            else -> TextBoxSnippet.setupEditTextPadding(payload as TextBoxSnippet)
        }
    }
}
