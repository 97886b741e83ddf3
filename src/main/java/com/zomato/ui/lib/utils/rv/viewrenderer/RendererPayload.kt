package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import java.io.Serializable

/** Adapter payloads that carry new data for a row already on screen. */
sealed class RendererPayload : Serializable {

    sealed class Snippet : RendererPayload() {
        /**
         * The row's snippet is replaced by [actionData]'s snippet (an "update_snippet" action);
         * [shouldAnimate] asks the row to animate the change rather than redraw at once.
         */
        data class UpdateSnippet(val actionData: UpdateSnippetActionData, val shouldAnimate: Boolean) : Snippet()
    }
}
