/*
 * Adds access to observable, mutable LiveData on top of the link-based fetch.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import androidx.lifecycle.MutableLiveData

interface LiveDataFetcher: DataFetcher {
    fun getLiveData() : MutableLiveData<*>
}
