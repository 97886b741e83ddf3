/*
 * Shows the drop-down icon once scrolling up has passed a threshold and hides it otherwise; the
 * caller decides the threshold at construction.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

internal class ChatWindowScrolledUp(
    private val reachedThreshold: Boolean
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        if (reachedThreshold) {
            // Visibility is written only when it would change.
            if (it.dropDownIconLayout.visibility != View.VISIBLE) {
                it.dropDownIconLayout.visibility = View.VISIBLE
            }
        } else {
            if (it.dropDownIconLayout.visibility != View.GONE) {
                it.dropDownIconLayout.visibility = View.GONE
            }
        }
    }
}
