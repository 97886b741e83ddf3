/*
 * Holds the JSON payload for an image-text snippet, read through Gson. Each annotated property
 * maps one JSON key, and every property is nullable with a null default, so an absent key leaves
 * its field null. Through overrides it supplies clickAction, secondaryClickActions and border for
 * InteractiveBaseSnippetData and EdSnippetInterface.
 */
package com.application.zomato.eduikit.imagetext.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

data class ImageTextSnippetDataType25(
    @Expose
    @SerializedName("top_image")
    val topImage: ImageData? = null,

    @Expose
    @SerializedName("top_title")
    val topTitle: TextData? = null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,

    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,

    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("border")
    override var border: Border? = null,
) : InteractiveBaseSnippetData(), EdSnippetInterface
