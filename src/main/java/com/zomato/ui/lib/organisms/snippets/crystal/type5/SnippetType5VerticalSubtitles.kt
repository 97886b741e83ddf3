/*
 * Describes a list of type-1 crystal snippet rows. It gives a count for the collapsed state and
 * separate button data for the expanded and collapsed states.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

import java.util.ArrayList

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object. Each property may be null when its key is absent.
 */
class SnippetType5VerticalSubtitles(

    @Expose
    @SerializedName("collapsed_state_count")
    val collapsedStateCount: Int? = null,

    @Expose
    @SerializedName("expanded_state_button")
    val expandedStateButton: CrystalSnippetDataType1? = null,

    @Expose
    @SerializedName("collapsed_state_button")
    val collapsedStateButton: CrystalSnippetDataType1? = null,

    @Expose
    @SerializedName("items")
    val items: ArrayList<CrystalSnippetDataType1>? = null

) : BaseSnippetData(), UniversalRvData, RvDataHelper
