/*
 * Gson-mapped modal header that holds only an optional title.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Serializable, so a header can travel with other Serializable filter data.
 */
data class ModalHeader(
        @Expose
        @SerializedName("title")
        val title: TextData? = null
) : Serializable
