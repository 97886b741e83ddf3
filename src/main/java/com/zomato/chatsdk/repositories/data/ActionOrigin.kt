package com.zomato.chatsdk.repositories.data

/**
 * Where in the chat window an action was started from, so its progress and result are shown in
 * the same place (NO_PROGRESS shows none).
 */
enum class ActionOrigin {
    GENERIC_ACTIONABLE,
    NO_PROGRESS,
    ZIA_OPTION,
    BOTTOM_SHEET_TYPE_1,
    BOTTOM_SHEET_TYPE_FORM,
    BOTTOM_ACTIONABLE_BANNER,
    CLOSING_CTA_BANNER,
    ERROR_STATE_BANNER,
    TOAST_ACTION
}
