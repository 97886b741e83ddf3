/*
 * Models one side-panel entry read from JSON: a title, a suffix icon, a top-right tag, and
 * separate images and background colors for its selected and unselected looks. Because it is a
 * snippet and a recycler item, it can sit directly in a list adapter.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so any JSON key that is absent stays null. The id and
 * isSelected overrides are mutable, so selection can change in place.
 */
data class V3FiltersSidePanelData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("icon")
    val suffixIcon: IconData? = null,
    @Expose
    @SerializedName("selected_image")
    val selectedImage: ImageData? = null,
    @Expose
    @SerializedName("unselected_image")
    val unSelectedImage: ImageData? = null,
    @Expose
    @SerializedName("top_right_tag")
    val topRightTag: TagData? = null,
    @Expose
    @SerializedName("selected_bg_color")
    val selectedBgColor: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("is_selected")
    override var isSelected: Boolean? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null
) : BaseSnippetData(), IdentifiableData, UniversalRvData, SelectableData
