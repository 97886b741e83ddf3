/*
 * Gson model for the third accordion snippet type as it arrives from the network; each field reads
 * the JSON key named in its SerializedName, and all fields are nullable with null defaults.
 * ZAccordionSnippetDataType3.fromNetworkData turns it into the UI model, where only an expanded
 * value of exactly 1 opens the accordion.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class AccordionSnippetDataType3(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("expanded")
    @Expose
    val expanded: Int? = null,
    @SerializedName("data")
    @Expose
    val data: List<SnippetResponseData>? = null
) : BaseSnippetData(), UniversalRvData, IdentifiableData
