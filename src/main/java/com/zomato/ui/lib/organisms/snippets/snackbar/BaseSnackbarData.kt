package com.zomato.ui.lib.organisms.snippets.snackbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What every snackbar snippet reads from the server: an id, a left image, a title and subtitle, a
 * right button, a tap action and a background (plain colour or gradient). Parsed by Gson; every
 * field may be absent. Each snackbar type adds its own fields in a subclass.
 */
open class BaseSnackbarData : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    @Expose
    @SerializedName("id")
    open var id: String? = null

    @Expose
    @SerializedName("left_image")
    open var leftImage: ImageData? = null

    @Expose
    @SerializedName("title")
    open var titleData: TextData? = null

    @Expose
    @SerializedName("subtitle")
    open var subtitleData: TextData? = null

    @Expose
    @SerializedName("right_button")
    open var rightButton: ButtonData? = null

    @Expose
    @SerializedName("click_action")
    open var clickAction: ActionItemData? = null

    @Expose
    @SerializedName("gradient")
    open var gradientColorData: GradientColorData? = null

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null
}
