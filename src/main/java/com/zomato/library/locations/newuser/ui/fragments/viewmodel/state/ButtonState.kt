package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

/**
 * The new-user location page's confirm button: button tells whether it opens the address form,
 * isButtonClicked whether a save it started is running.
 */
data class ButtonState(
    val button: Boolean = false,
    val isButtonClicked: Boolean = false
)
