/*
 * When the edit field loses focus while the bound comment is in edit mode, leaves edit mode and
 * redraws it without copying the typed text.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View

internal class EditFocusChangeListener(val viewHolder: FeedSnippetType11ViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val data = viewHolder.currentData
            if (data != null && data.isEditing) {
                data.isEditing = false
                viewHolder.updateEditMode(data)
            }
        }
    }
}
