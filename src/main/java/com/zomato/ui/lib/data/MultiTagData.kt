/*
 * Gson maps a list item here: a delimiter icon, a list of tags and an orientation string.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The "delimiter" key fills iconData. The getter is renamed tagDataListValue on the JVM, so the
 * explicit getTagDataList() below doesn't clash with it.
 */
data class MultiTagData(
    @SerializedName("delimiter") @Expose
    val iconData: IconData? = null,
    @SerializedName("items") @Expose
    @get:JvmName("tagDataListValue")
    val tagDataList: List<TagData>? = null,
    @SerializedName("orientation") @Expose
    val orientation: String? = null
) : UniversalRvData {
    // Some snippet views ask for the tags through a getter call.
    fun getTagDataList(): List<TagData>? = tagDataList
}
