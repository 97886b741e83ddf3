/*
 * Holds the Gson-parsed data for a snippet made of a list of items and a center image, which
 * V3ImageTextSnippetType8View.setData reads. Every field is nullable with a null default, so keys
 * missing from the JSON leave fields null, and a null items list makes the view add no rows.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * The override fields meet contracts inherited from the supertypes; bgColor alone is a var, so it
 * can be reassigned after parsing while the others stay fixed.
 */
data class V3ImageTextSnippetType8Data(
    @SerializedName("items") @Expose val items: List<V3ImageTextSnippetType8ItemData>? = null,
    @SerializedName("center_image") @Expose val centerImage: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null
): InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper,
    BackgroundColorHolder
