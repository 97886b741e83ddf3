package com.zomato.android.zcommons.aerobar

/**
 * An activity that reacts when its aerobar is shown or hidden (see ActivityStateRunnable): the
 * primary action runs when the bar shows, the secondary one when it hides.
 */
interface AeroBarActionListener {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
