/*
 * Wraps one optional title read from the JSON key title; LocationData keeps it under header_info.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class HeaderInfo(@SerializedName("title") @Expose val title: TextData? = null) : Serializable
