package com.application.edition.commons.notification

// Interface to handle actions
interface NotificationBlockerListener {
    /**
     * Confirm and cancel arrive as separate callbacks, neither carrying any data.
     */
    fun onConfirm()
    fun onCancel()
}
