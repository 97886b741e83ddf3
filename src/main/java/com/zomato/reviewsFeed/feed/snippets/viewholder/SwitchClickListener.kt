/*
 * A single View.OnClickListener class that picks its behaviour from an integer type. It casts
 * target and payload to the classes that type expects, so each caller must pair the type with
 * matching objects, or the cast throws when tapped. Any type other than 0 or 1 takes the else
 * branch.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66ViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SearchAutoSuggestViewHolder

/**
 * Shared click listener; [type] selects which handler runs for [target] and [payload].
 */
class SwitchClickListener(val type: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Type 0 expects a FeedPersonType3ViewHolder and an ActionItemData, and reports a
            // person-details click with the holder's vm data as payload. A null payload also
            // throws, because the cast is to a non-null type.
            0 -> {
                val holder = target as FeedPersonType3ViewHolder
                val actionItemData = payload as ActionItemData
                holder.listener?.onFeedSnippetType3PersonDetailsClicked(actionItemData, holder.vm?.data)
            }
            1 -> {
                target as V2ImageTextSnippetType66ViewHolder
                payload as ButtonData
            }
            else -> {
                target as SearchAutoSuggestViewHolder
                payload as LinearLayout
            }
        }
    }
}
