package com.zomato.android.zcommons.qrscan.network

import androidx.lifecycle.MutableLiveData

/**
 * LiveData holders are typed Any, so observers must cast what they receive.
 */
interface QRScanViewModel {
    fun fetchInitialData()

    /**
     * Null is allowed, so implementations must handle a missing code.
     */
    fun onCodeEntered(code: String?)

    fun onSourceSelected(source: String)

    fun resetScanner()

    fun getLoadingLiveData(): MutableLiveData<Any>

    fun getErrorLiveData(): MutableLiveData<Any>

    fun getScanResult(): MutableLiveData<Any>
}
