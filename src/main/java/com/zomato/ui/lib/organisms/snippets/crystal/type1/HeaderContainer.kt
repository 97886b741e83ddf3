/*
 * Gson-mapped, Serializable header model with an optional title and an optional background
 * gradient; the gradient is a var and can be reassigned after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class HeaderContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("gradient") var bgGradient: GradientColorData? = null
) : Serializable
