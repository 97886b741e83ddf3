/*
 * Lets a caller obtain an Android Context through one method.
 */
package com.zomato.android.zcommons.filters.utils

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
