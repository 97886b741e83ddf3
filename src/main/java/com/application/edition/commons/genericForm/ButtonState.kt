package com.application.edition.commons.genericForm

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The form's primary button in its two looks: while every validation passes and while one fails.
 */
class ButtonState(
    val validState: ButtonData?,
    val invalidState: ButtonData?,
)
