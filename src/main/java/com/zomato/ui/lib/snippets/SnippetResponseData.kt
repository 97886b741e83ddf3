package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationSnippetType1UIConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.io.Serializable

/**
 * One snippet of a server response: its layout, type and the typed snippet model. Gson builds it
 * through SnippetJsonDeserializer, which resolves snippetData from the layout's snippet type.
 */
@JsonAdapter(SnippetJsonDeserializer::class)
open class SnippetResponseData(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("layout_config") var layoutData: LayoutData? = null,
    @Expose @SerializedName("type") var type: String? = null,
    var snippetData: Any? = null,
    @Expose @SerializedName("snippet_config") var snippetConfig: SnippetConfig? = null,
    @Expose @SerializedName("load_more_config") var loadMoreConfig: LoadMoreConfig? = null,
    @Expose @SerializedName("ui_config") var uiConfig: CatalogueRecommendationSnippetType1UIConfig? = null,
) : Serializable
