/*
 * Holds a header with a collapsed and an expanded form, which Gson reads from collapsed_data and
 * expanded_data. Both are nullable, so either form may be missing.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class HeaderSnippetDataType5(

    @Expose
    @SerializedName("collapsed_data")
    val collapsedSnippetData: CollapsedSnippetData?,

    @Expose
    @SerializedName("expanded_data")
    val expandedSnippetData: ExpandedSnippetData?

) : BaseSnippetData(), UniversalRvData, RvDataHelper, Serializable
