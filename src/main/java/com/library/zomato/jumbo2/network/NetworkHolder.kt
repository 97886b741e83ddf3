package com.library.zomato.jumbo2.network

import com.library.zomato.jumbo2.pref.JumboPreferenceManager

/** Holds the one Retrofit client Jumbo uploads through; the sync manager creates it on first use. */
class NetworkHolder {

    val retrofitClient: RetrofitClient = RetrofitClient(JumboPreferenceManager.getInstance())

    companion object {
        @JvmField
        @Volatile
        var instance: NetworkHolder? = null
    }
}
