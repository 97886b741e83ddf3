/*
 * Holds one card's content for the type-2 view pager as Gson-parsed, Serializable data for the
 * universal RecyclerView model; every field is nullable and defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * JSON keys are shifted by one: "subtitle" fills subtitle1, "subtitle1" fills subtitle2,
 * "subtitle2" fills subtitle3, and "type" fills id, the value that selection compares against.
 */
data class ViewPagerSnippetType2ItemData(
    @Expose @SerializedName("header") val header: TextData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle3: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("type") val id: String? = null,
    @Expose @SerializedName("notice") val notice: TextData? = null,
) : UniversalRvData, Serializable
