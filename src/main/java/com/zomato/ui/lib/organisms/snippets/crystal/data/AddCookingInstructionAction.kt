/*
 * Gson-mapped, Serializable payload for adding cooking instructions: a plain-string header, the
 * instruction items under "items", and an optional bottom text.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class AddCookingInstructionAction(
    @Expose
    @SerializedName("header_title")
    val headerTitle: String?,
    @Expose
    @SerializedName("items")
    val cookingInstructionItemList: List<CookingInstructionItemData>?,
    @Expose
    @SerializedName("bottom_text")
    val bottomText: TextData?
) : Serializable
