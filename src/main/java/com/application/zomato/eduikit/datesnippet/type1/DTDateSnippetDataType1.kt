/*
 * Data for the type-1 date snippet. The horizontal items and scroll position carry Gson
 * annotations, while items has none and can be reassigned. DTDateSnippetType1VR walks items index
 * by index, casting each entry, to refresh the snippet's child rows.
 */
package com.application.zomato.eduikit.datesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.datesnippet.type1.json.DateSnippetDataType1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class DTDateSnippetDataType1(
    @Expose
    @SerializedName("horizontal_items")
    val horizontalItems: List<DateSnippetDataType1>? = null,

    var items : List<UniversalRvData>? = null,

    @Expose
    @SerializedName("scroll_to_position")
    val scrollToPosition: Int = 0,

    override val id: String? = null
) : DTBaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData
