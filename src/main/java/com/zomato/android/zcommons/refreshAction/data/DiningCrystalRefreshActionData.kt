package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The dining status page's refresh payload: the form field the user changed, tracked with the
 * refresh as a key/value pair.
 */
data class DiningCrystalRefreshActionData(
    @Expose
    @SerializedName("form_key")
    val formKey: String? = null,
    @Expose
    @SerializedName("form_value")
    val formValue: String? = null
) : Serializable
