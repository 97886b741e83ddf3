/*
 * Describes one list snippet with a title, subtitle, right-side title and image, background color,
 * corner radius and an optional tap action, read from JSON through Gson. The click action comes
 * through ClickActionProvider and the loading flag through LoadingIndicatorData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.LoadingIndicatorData
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null for the view
 * to handle. The subtitle is read from the key subtitle1, not subtitle. Java serialization of this
 * object fails unless each field's type is also Serializable.
 */
data class V3ImageTextSnippetDataType4(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    var subtitle: TextData? = null,
    @Expose
    @SerializedName("right_title")
    var rightTitle: TextData? = null,
    @Expose
    @SerializedName("right_image")
    var rightImage: ImageData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Int? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    // Set while the tap's action runs, so the snippet shows the loading indicator meanwhile.
    override var isLoading: Boolean? = null
) : BaseSnippetData(), Serializable, UniversalRvData, ClickActionProvider, LoadingIndicatorData
