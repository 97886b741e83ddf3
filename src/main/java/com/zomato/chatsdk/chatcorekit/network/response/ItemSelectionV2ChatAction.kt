/*
 * Gson-mapped chat action giving a page header text and string key-value API params, both
 * nullable, read from "header" and "params".
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.util.HashMap

data class ItemSelectionV2ChatAction(
    @Expose @SerializedName("header")                val pageHeader: TextData?,
    @Expose @SerializedName("params")                val apiParams: HashMap<String, String>?,
): Serializable
