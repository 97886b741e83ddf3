/*
 * Describes a Gson-parsed snippet made of a title and an optional right-side container, each with
 * its own background, border and corner styling. Every field defaults to null, so a missing key
 * leaves that field null. The outer type joins the shared snippet and recycler data interfaces,
 * while the nested container extends the tracking base and can hold a radio dropdown.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

data class InteractiveSnippetDataType4(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainer? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Int? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
) : BaseSnippetData(),
    IdentifiableData,
    UniversalRvData,
    RvDataHelper {

    /**
     * Filled only from the right_container key.
     */
    data class RightContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("border_width") val borderWidth: Int? = null,
        @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
        @Expose @SerializedName("dropdown") val radioDropdownObject: RadioDropdownObject? = null,
    ) : BaseTrackingData()
}
