package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A variant of some data for one app theme: theme names an AppThemeType, themedData holds the
 * replacement that the owner of the config reads in place of itself.
 */
data class ThemedConfigData(
    @Expose
    @SerializedName("theme")
    val theme: String? = null,

    @Expose
    @SerializedName("data")
    val themedData: Any? = null
) : Serializable
