package com.zomato.ui.lib.organisms.snippets.dropdown

import android.os.Handler

/** What a DropdownHelper asks of the dropdown it serves. */
interface CallbackProvider {
    /** Handler on which the dropdown debounces typing before asking for options. */
    fun getKeyboardHandler(): Handler

    // True shows the field in its error state, false clears it; null leaves the caller's choice.
    fun validate(): Boolean? = null
}
