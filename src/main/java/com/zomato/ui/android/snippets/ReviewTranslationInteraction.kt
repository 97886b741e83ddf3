/*
 * Callback through which a translation view model reports a status message to its host.
 */
package com.zomato.ui.android.snippets

interface ReviewTranslationInteraction {
    fun onStatusMessage(message: String?)
}
