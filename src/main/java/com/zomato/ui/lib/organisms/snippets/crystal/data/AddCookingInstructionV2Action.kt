/*
 * Gson-mapped, Serializable payload for the second cooking-instruction form. Unlike the first
 * form, its header and subtitle are styled TextData, items and sections sit in separate lists, and
 * postback params travel as a raw string. Every field defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable
import java.util.ArrayList

data class AddCookingInstructionV2Action(
    @Expose
    @SerializedName("header_title")
    val headerTitle: TextData? = null,
    @Expose
    @SerializedName("header_subtitle")
    val headerSubtitle: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: ArrayList<ItemInstructionData>? = null,
    @Expose
    @SerializedName("section_data")
    val sectionData: ArrayList<CookingInstructionSectionData>? = null,
    @Expose
    @SerializedName("bottom_message")
    val bottomMessage: TextData? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
) : Serializable {}
