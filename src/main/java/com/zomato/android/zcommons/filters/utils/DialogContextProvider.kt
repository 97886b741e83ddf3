package com.zomato.android.zcommons.filters.utils

import android.content.Context

/**
 * The page behind a filters view model: gives the context the filter dialogs open in. A fragment
 * host answers getContext() itself.
 */
interface DialogContextProvider {
    fun getContext(): Context?

    fun getDialogContext(): Context? = getContext()
}
