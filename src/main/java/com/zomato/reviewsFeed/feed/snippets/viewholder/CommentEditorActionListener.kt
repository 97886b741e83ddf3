/*
 * On the Done key, copies the edit field's text into the holder's current comment, hides the
 * keyboard, leaves edit mode and redraws the comment. Other IME actions return false so default
 * handling runs. Done is consumed even when no comment is bound.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.commons.helpers.ActivityUtils2

internal class CommentEditorActionListener(val viewHolder: FeedSnippetType11ViewHolder) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewHolder.currentData?.let {
                val text = v.text.toString()
                it.subtitle1Data?.text = text
                ActivityUtils2.hideKeyboard(v, v.context)
                it.isEditing = false
                viewHolder.updateEditMode(it)
                // The callback is told only when both ids are set, and reviewId is passed as its
                // contentId argument.
                if(it.commentId != null && it.reviewId != null) {
                    viewHolder.callback?.onCommentUpdated(text, it.commentId!!, it.reviewId!!)
                }
            }

            return true
        }

        return false
    }
}
