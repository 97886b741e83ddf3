package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Interface for handling click actions for buttons with data of type ButtonData.
 */
interface ButtonActionListener {
    /**
     * Called when a button action is triggered.
     *
     * @param buttonData The data associated with the button action. Can be null.
     */
    fun onPositive(buttonData: ButtonData?)
    /**
     * Same null rule as onPositive.
     */
    fun onNegative(buttonData: ButtonData?)
    fun onNeutral(buttonData: ButtonData?)
}
