/*
 * Exposes a nullable list of button data for a card to read.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.button.ButtonData

interface ActionButtonsProvider {
    val actionButtons: List<ButtonData>?
}
