/*
 * Holds the JSON for a header snippet: title and subtitle text, a background image, color or
 * gradient, a bottom container and a bottom separator. Gson maps each field from the snake_case
 * key named in its annotation, while the two click-action fields carry no JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * clickAction and secondaryClickActions have no defaults, so Kotlin callers must pass them.
 * bgColor is the only var, so it can be replaced after construction. Data-class equality covers
 * all nine properties, and Java serialization needs each non-null field value to be Serializable
 * too.
 */
data class HeaderSnippetDataType9(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainerData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("gradient")
    val gradientColorData: GradientColorData? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData>?
) : InteractiveBaseSnippetData(), AccordionHeaderData, UniversalRvData, Serializable, BackgroundColorHolder
