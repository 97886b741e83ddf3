/*
 * Gson wrapper for a payload under the "response" key, which outside code can only read.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseResponseContainer<T> {

    @Expose
    @SerializedName("response")
    var response: T? = null
        private set
}
