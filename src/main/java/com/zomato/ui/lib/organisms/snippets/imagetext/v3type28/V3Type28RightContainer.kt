/*
 * Groups the right side of the type 28 card: a progress block plus a title and subtitle, parsed
 * from the right_container key of V3ImageTextSnippetDataType28.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * titleData and subtitleData override AccordionHeaderData members, while progress is this class's
 * own field.
 */
data class V3Type28RightContainer(
    @SerializedName("progress")
    @Expose
    val progress: V3Type28ProgressContainer? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null

) : Serializable, AccordionHeaderData
