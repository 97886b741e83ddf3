/*
 * Holds the pill snippet's model. Title, tags, id and input field settings are read from JSON by
 * Gson, while background color, click actions, selected pill id and input text carry no Gson
 * annotations. PillTagClickListener writes selectedPillId and clears inputText each time a new
 * pill is chosen.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

/**
 * secondaryClickActions has no default, so every construction must pass it, even as null.
 */
data class PillSnippetType2Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<PillSnippetType2Tag>? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("input_text_field")
    @Expose
    val inputTextFieldData: TextFieldType2Data? = null,

    override var bgColor: ColorData? = null,

    override val clickAction: ActionItemData? = null,

    override val secondaryClickActions: List<ActionItemData>?,

    var selectedPillId: String? = null,

    var inputText: String? = null

) : InteractiveBaseSnippetData(), UniversalRvData, IdentifiableData, BackgroundColorHolder, TitleDataProvider
