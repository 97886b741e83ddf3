package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A snackbar-like strip: an icon or image (with an image laid over it), a title, a subtitle and a
 * button, on a colour or gradient; expandedState gives the title shown once it is expanded.
 */
data class SnackbarSnippetDataType3(
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("overlay_image") val overlayImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    // The expanded look: its title is shown and its background drawn while expanded.
    @Expose @SerializedName("expanded_state") val expandedState: SnackbarSnippetDataType3? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var shouldComputeTitleContainerHeight: Boolean = false,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
