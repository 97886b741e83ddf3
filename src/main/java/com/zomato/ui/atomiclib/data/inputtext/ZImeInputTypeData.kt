package com.zomato.ui.atomiclib.data.inputtext

import android.view.inputmethod.EditorInfo

/**
 * The action key an input field's keyboard shows, by the server's name for it ("done", "next",
 * ...), with the IME action it stands for.
 */
enum class ZImeInputTypeData(val value: String, val imeAction: Int) {
    IME_ACTION_DONE("done", EditorInfo.IME_ACTION_DONE),
    IME_ACTION_NEXT("next", EditorInfo.IME_ACTION_NEXT),
    IME_ACTION_SEARCH("search", EditorInfo.IME_ACTION_SEARCH),
    IME_ACTION_GO("go", EditorInfo.IME_ACTION_GO),
    IME_ACTION_SEND("send", EditorInfo.IME_ACTION_SEND),
    IME_ACTION_PREVIOUS("previous", EditorInfo.IME_ACTION_PREVIOUS),
    IME_ACTION_NONE("none", EditorInfo.IME_ACTION_NONE);

    companion object {
        // Null for a name the kit doesn't know, so callers pick their own default.
        @JvmStatic
        fun fromValue(value: String?): ZImeInputTypeData? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        @JvmStatic
        fun getEnumFromValue(value: String?): ZImeInputTypeData? = fromValue(value)

        @JvmStatic
        fun getInputType(value: String?): ZImeInputTypeData? = fromValue(value)
    }
}
