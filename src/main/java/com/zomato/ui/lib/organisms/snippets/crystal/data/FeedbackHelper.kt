package com.zomato.ui.lib.organisms.snippets.crystal.data

/**
 * Shared names for the feedback flow on the order tracking (crystal) page.
 */
object FeedbackHelper {
    /** Which button closed a feedback dialog; posted on the event bus with the dialog-cancel key. */
    enum class DIALOG_CLICK_TYPE {
        POSITIVE,
        NEGATIVE,
    }
}
