/*
 * Gson network model for a form snippet, read from the JSON keys title, subtitle, subtitle2,
 * subtitle3, form_action, id and click_action. ZFormSnippetDataType1.fromNetwork turns it into the
 * UI model, where subtitle2 becomes the hint and subtitle3 the message.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SnippetTextDataHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property is nullable and has no default, so callers must handle any absent value.
 */
data class FormSnippetDataType1(

    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData?,

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData?,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,

    @SerializedName("form_action")
    @Expose
    val actionButton: ButtonData?,

    @SerializedName("id")
    @Expose
    val formActionIdentifier: String?,

    @SerializedName("click_action")
    @Expose
    override val actionItemData: ActionItemData?
) :
    BaseSnippetData(), UniversalRvData, RvDataHelper, SnippetTextDataHolder
