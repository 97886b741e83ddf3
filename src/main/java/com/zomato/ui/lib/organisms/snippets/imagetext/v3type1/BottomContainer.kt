/*
 * Defines the Gson-mapped bottom strip of the v3 type-1 snippet: a title plus a right button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Both fields are nullable, so JSON lacking a key leaves that field null.
 */
data class BottomContainer(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("right_button") val rightButton: ButtonData?,
) : Serializable
