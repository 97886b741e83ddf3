/*
 * Holds the content of one crystal snippet, read from JSON by Gson under the serialized key names.
 * Every field is optional and defaults to null, and Gson also leaves a field null when its key is
 * missing from the JSON.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * CrystalSnippetView in this package binds an instance through setData, and it hides or re-spaces
 * its views depending on which of these fields are null.
 */
data class CrystalSnippetDataType3(
        @SerializedName("left_title")
        @Expose
        val leftTitle: TextData? = null,

        @SerializedName("image")
        @Expose
        val image: ImageData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        val subtitle: TextData? = null,

        @SerializedName("subtitle1_tag")
        @Expose
        val subtitleTag: TagData? = null,

        @SerializedName("right_title")
        @Expose
        val rightTitle: TextData? = null,

        @SerializedName("bottom_button")
        @Expose
        val bottomButton: ButtonData? = null

) : BaseSnippetData(), UniversalRvData, RvDataHelper {

}
