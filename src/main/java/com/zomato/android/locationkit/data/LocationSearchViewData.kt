/*
 * Describes a search field row with an icon, title, placeholder, current value, error text and
 * right button, each nullable and filled by Gson from JSON keys that differ from the property
 * names.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class LocationSearchViewData (
    @Expose
    @SerializedName("icon")
    val rightIcon : IconData? = null,
    @Expose
    @SerializedName("title")
    val title : TextData? = null,
    @Expose
    @SerializedName("placeholder")
    val hint : TextData? = null,
    @Expose
    @SerializedName("value")
    val text : TextData? = null,
    @Expose
    @SerializedName("error")
    val errorText : TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton : ButtonData? = null
) : Serializable, UniversalRvData {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString, and starts false on every instance.
     */
    var shouldShowErrorText : Boolean = false
}
