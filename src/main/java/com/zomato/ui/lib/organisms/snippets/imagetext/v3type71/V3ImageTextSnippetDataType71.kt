/*
 * A Gson-parsed model for the type-71 snippet, read by V3ImageTextSnippetViewType71.setData. Each
 * annotated property maps to the JSON key named in its SerializedName, so the subtitle arrives
 * under "subtitle1" and the button under "button".
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON are left null. The id property
 * has no annotations, so it has no explicit JSON key. Only bgColor and id are var, so they are the
 * only ones that can be reassigned after parsing.
 */
class V3ImageTextSnippetDataType71(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("bg_image")
    val bgImageData: ImageData? = null,
    @Expose
    @SerializedName("top_image")
    val topImageData: ImageData? = null,
    override var id: String? = null
) : Serializable, UniversalRvData, RvDataHelper, TitleDataProvider, HasSubtitle, IdentifiableData
