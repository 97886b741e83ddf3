/*
 * Holds the data for one snippet with a video container on the left and a background layout on the
 * right, plus background colour, stack colour, gradient and corner radius. Gson fills it from the
 * snake_case keys named in each SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null. bgColor
 * and cornerRadius are override vars, so they meet properties from a supertype and can be changed
 * after parsing.
 */
data class V3ImageTextSnippetDataType10(
    @SerializedName(value = "left_container")
    @Expose
    val leftContainer: VideoSnippetDataType4? = null,
    @SerializedName(value = "right_container")
    @Expose
    val rightContainerData: BGLayoutType4Data? = null,
    @SerializedName(value = "bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName(value = "stack_color")
    @Expose
    var stackColor: ColorData? = null,
    @SerializedName(value = "gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName(value = "corner_radius")
    @Expose
    override var cornerRadius: Int? = null
) : BaseSnippetData(), RvDataHelper, Serializable, UniversalRvData, BackgroundColorHolder, GridItemData, LifecycleStateListenerData
