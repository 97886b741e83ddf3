/*
 * Holds the Gson-mapped model for the rating-list snippet. It carries a header title, expand and
 * collapse icons, the child rating items and a view-all config that supplies the collapsed row
 * count and the bottom button. It also takes a background colour through BackgroundColorHolder,
 * and the whole model is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * bgColor has no default value, so it must be passed whenever the class is built in code;
 * isExpanded and bgColor are var and can change after parsing.
 */
data class AddRatingSnippetType3Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("expand_icon") val expandIcon: IconData? = null,
    @Expose @SerializedName("collapse_icon") val collapsedIcon: IconData? = null,
    @Expose @SerializedName("items") val items: List<AddRatingSnippetType3ChildData>? = null,
    @Expose @SerializedName("view_all_config") val viewAllConfig: ViewAllConfig? = null,
    override var bgColor: ColorData?

) : BaseSnippetData(), UniversalRvData, Serializable, BackgroundColorHolder
