/*
 * Finds a snippet layout's title, subtitle, right action button, two icons and image by id, and
 * relays click interactions carrying an ActionItemData to an optional ButtonActionListener.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionSnippetViewHolder(val view: View, val listener: ButtonActionListener?) {
    /**
     * Lookups run once at construction, so the view must already hold these ids, else the field is
     * null.
     */
    val title = view.findViewById<ZTextView>(R.id.title)
    val subtitle = view.findViewById<ZTextView>(R.id.subtitle)
    val rightActionButton = view.findViewById<ZButton>(R.id.right_action_button)
    val icon = view.findViewById<ZIconFontTextView>(R.id.icon)
    val secondaryIcon = view.findViewById<ZIconFontTextView>(R.id.icon2)
    val image = view.findViewById<ZRoundedImageView>(R.id.image)

    // Taps on the snippet's views go to the listener, if there is one.
    fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        listener?.handleButtonClickInteraction(actionItemData)
    }

    /**
     * Callers supply this to react to clicks; the holder passes the ActionItemData on as given.
     */
    interface ButtonActionListener {
        fun handleButtonClickInteraction(actionItemData: ActionItemData)
    }
}
