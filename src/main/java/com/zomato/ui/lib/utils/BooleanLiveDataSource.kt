/*
 * Declares a source that exposes one observable Boolean as LiveData.
 */
package com.zomato.ui.lib.utils

import androidx.lifecycle.LiveData

interface BooleanLiveDataSource {
    fun getBooleanLiveData(): LiveData<Boolean>
}
