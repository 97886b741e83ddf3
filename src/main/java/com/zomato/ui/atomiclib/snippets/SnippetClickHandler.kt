package com.zomato.ui.atomiclib.snippets

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class SnippetClickHandler(
    private val host: ViewGroup,
    private val payload: Serializable,
    private val index: Int
) : View.OnClickListener {

    /**
     * Any index other than 0 assumes host is a FeedbackButtonHost (OrderHistorySnippetType2) and payload is
     * ButtonData; other types throw ClassCastException. The current rating goes along, or null
     * when any container is missing.
     */
    override fun onClick(v: View?) {
        // index selects which host's click behaviour runs
        when (index) {
            // the keyboard footer's click has no action
            0 -> Unit
            else -> {
               (host as FeedbackButtonHost).onFeedbackButtonClicked(payload as ButtonData)
            }
        }
    }
}
