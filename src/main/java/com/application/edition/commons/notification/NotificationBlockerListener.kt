package com.application.edition.commons.notification

// Interface to handle actions
interface NotificationBlockerListener {
    /**
     * Confirm and cancel arrive as separate callbacks, neither carrying any data.
     */
    fun onConfirm()
    fun onCancel()

    // The blocker's outcomes: going on (permission held or granted) is what the bridges handle
    // in onCancel, declining what they handle in onConfirm.
    fun onProceed() = onCancel()

    fun onDeclined() = onConfirm()
}
