package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.ui.atomiclib.data.text.TextData

class LocationSuggestionItemData(
    val textData: TextData, 
    val enabled: Boolean? = false, 
    val marginStart: Int? = null, 
    val marginTop: Int? = null, 
    val marginEnd: Int? = null
) : RecyclerMvvmContract {

    override fun getType() = 16

    /**
     * Equality compares only textData, so items that differ just in enabled or margins count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocationSuggestionItemData
        if (textData != other.textData) return false

        return true
    }
}
