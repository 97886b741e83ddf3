/*
 * Describes a type-6 text snippet read from JSON: a title, two subtitles, an expandable
 * description, an optional bottom container and a background colour. Extending BaseSnippetData and
 * implementing UniversalRvData lets it be passed wherever those types are expected.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The bottom_container object is parsed into TextSnippetType6BottomContainer. Each field is
 * nullable with a null default, so a missing key just leaves that part empty.
 */
data class TextSnippetType6Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("expandable_description")
    val expandableDescription: TextData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: TextSnippetType6BottomContainer? = null,
    @Expose
    @SerializedName("bg_color") override var bgColor: ColorData? = null
) : BaseSnippetData(), Serializable, UniversalRvData, BackgroundColorHolder
