package com.application.zomato.eduikit.imagetext.type7

import com.application.zomato.eduikit.container.type1.ContainerSnippetData1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

/**
 * The legacy (Gson-parsed) type 7 image-text item; SnippetListMapper turns it into
 * EdImageTextSnippetDataType7. bgColor and secondaryClickActions are not in the response.
 */
data class ImageTextSnippetDataType7(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("container")
    val container: ContainerSnippetData1? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) :
    InteractiveBaseSnippetData(), BackgroundColorHolder, EdSnippetInterface
