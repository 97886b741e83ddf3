/*
 * Shared text state: an observable, writable string plus a way to clear data.
 */
package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData

interface TextStateSource {
    val textLiveData: MutableLiveData<String?>
    fun clearData()
}
