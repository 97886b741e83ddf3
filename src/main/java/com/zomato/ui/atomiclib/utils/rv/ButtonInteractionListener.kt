package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Told when the button of a button row is clicked, with the row's id.
 */
interface ButtonInteractionListener {
    fun onButtonClicked(id: String?, buttonData: ButtonData?)
}
