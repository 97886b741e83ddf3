/*
 * Holds a Gson-parsed top tag (JSON keys title, bg_color, corner_radius) for the type 15 snippet.
 * The view reads cornerRadius as dp and uses bgColor to paint the tag and the strip behind it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so a tag with no keys parses. A null title hides the strip behind
 * the tag.
 */
data class V3ImageTextSnippetDataType15TopTag(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
) : Serializable, TitleDataProvider, BackgroundColorHolder, GridItemData
