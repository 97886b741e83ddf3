/*
 * Describes a type 12 multiline text snippet as parsed by Gson: a title, a list of row items, a
 * background colour and an optional bottom container, all nullable and null by default.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class MultilineTextSnippetDataType12(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<MultilineType12ItemsData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_container") var bottomContainerData: MultilineType12BottomContainerData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
