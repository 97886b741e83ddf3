package com.zomato.chatsdk.baseClasses

/**
 * A chat bottom sheet fragment implementing this handles the back press itself; the sheet is
 * dismissed after it.
 */
interface DialogBackPressListener {
    fun onDialogBackPressed()
}
