/*
 * Models one accordion snippet as Gson-mapped JSON: a header, a list of child snippet responses,
 * an id and two flags about fetching additional info, kept together with view state for the
 * accordion.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.ExpandableSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class AccordionSnippetDataType7(
    @Expose @SerializedName(value = "header_data") val headerData: AccordionType7HeaderData? = null,
    @Expose @SerializedName(value = "items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName(value = "accordion_id") override var id: String? = null,
    @Expose @SerializedName(value = "should_fetch_additional_info")
    var shouldFetchAdditionalInfo: Boolean? = null,
    @Expose @SerializedName(value = "is_additional_info_fetched")
    var isAdditionalInfoFetched: Boolean? = null,
    override var expanded: Boolean = false,
    override var curatedExpandedSnippets: List<UniversalRvData>? = null,
    val isCollapsible: Boolean = true,
    var castImageAsDrawable: Boolean = false): BaseSnippetData(), UniversalRvData, ExpandableSnippetData, IdentifiableData
