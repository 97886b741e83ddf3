/*
 * Holds the server-sent content of a type 15 text snippet. Gson fills each @Expose/@SerializedName
 * field from the JSON key named in its annotation, and the view reads these fields when binding.
 * The class combines BaseSnippetData with list-item, click-action and background-colour
 * interfaces, so shared list code can read clickAction, bgColor and the corner radii without
 * knowing the concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON keeps its default. An explicit JSON null still overrides the default, so isSticky
 * can end up null rather than false. The two radii, loaderSourceId and isLoading carry no
 * annotations, so a Gson that reads only exposed fields leaves them at their defaults.
 */
class TextSnippetType15Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("button") val titleButtonData: ButtonData? = null,
    @Expose @SerializedName("subtitle2")val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3")val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle")val subtitleData: TextData? = null,
    @Expose @SerializedName("right_button2")val rightButton2Data: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("is_sticky") val isSticky: Boolean? = false,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("horizontal_padding") var horizontalPadding:Int? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    @Expose @SerializedName("bottom_tooltip_data") val bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    var loaderSourceId: String? = null,
    var isLoading: Boolean = false
) : BaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    ClickActionProvider,
    BackgroundColorHolder
