/*
 * Describes one date snippet row as parsed by Gson. Each field maps to the key in its
 * @SerializedName and is nullable with a null default, so an absent key stays null. It implements
 * UniversalRvData so it can sit in a universal adapter's list, Serializable so it can be passed
 * whole, and IdentifiableData through the overridden id.
 */
package com.application.zomato.eduikit.datesnippet.type1.json

import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The colour config reuses the type nested inside DTDateSnippetItemDataType1. id is declared var,
 * so it can be reassigned after parsing, unlike the other fields.
 */
data class DateSnippetDataType1(
    @Expose
    @SerializedName("left_title")
    val left_title: TextData? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("color_config")
    val colorConfig: DTDateSnippetItemDataType1.ColorConfigData? = null,

    @Expose
    @SerializedName("separator")
    val separator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,

    @Expose
    @SerializedName("is_sticky")
    val isSticky: Boolean? = null,

    @Expose
    @SerializedName("id")
    override var id: String? = null

) : UniversalRvData,
    Serializable,
    IdentifiableData
