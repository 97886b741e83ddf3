/*
 * Describes a form snippet read from JSON keys such as header, title, items, id, click_action,
 * bg_color and three bottom buttons, each Gson-mapped through @SerializedName. Every field is
 * nullable and defaults to null, so a key missing from the payload leaves its field null. Items is
 * a list of SnippetResponseData. The class extends BaseSnippetData and implements the shared
 * interfaces for title, id, click action and background color.
 */
package com.zomato.ui.lib.organisms.snippets.form.customFormSnippetType1.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Only id and bgColor are declared var, so they can be reassigned after parsing; the other fields
 * stay fixed once the object is built.
 */
data class CustomFormSnippetType1Data(
    @SerializedName("header")
    @Expose
    val header: SnippetHeaderResponseData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bottom_button_1")
    @Expose
    val bottomButton1: ButtonData? = null,
    @SerializedName("bottom_button_2")
    @Expose
    val bottomButton2: ButtonData? = null,
    @SerializedName("bottom_button_3")
    @Expose
    val bottomButton3: ButtonData? = null,
    @SerializedName("items")
    @Expose
    val items: List<SnippetResponseData>? = null,
    @SerializedName("id")
    @Expose
    override var id: String?= null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), TitleDataProvider, IdentifiableData, ClickActionProvider, BackgroundColorHolder
