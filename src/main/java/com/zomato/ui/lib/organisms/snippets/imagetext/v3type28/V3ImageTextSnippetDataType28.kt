/*
 * Holds the Gson-parsed content of one type 28 image-text card: a title, two subtitles, a
 * background image, a right container with progress, a bottom strip and click actions. Every field
 * is nullable and defaults to null, so a JSON key that is missing simply leaves its field null. As
 * UniversalRvData, instances travel in recycler view lists and are matched to
 * V3ImageTextViewRendererType28.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

data class V3ImageTextSnippetDataType28(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImageData: ImageData? = null,

    @SerializedName("right_container")
    @Expose
    val rightContainer: V3Type28RightContainer? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3Type28BottomContainer? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, Subtitle2DataProvider, RvDataHelper
