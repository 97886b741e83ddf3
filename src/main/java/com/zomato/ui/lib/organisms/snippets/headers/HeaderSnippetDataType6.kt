/*
 * Describes a header snippet with a title, subtitle, background image, colour and gradient, and an
 * optional bottom row with a title and right button, all mapped by Gson from snake_case keys.
 * Unlike the other header types it does not extend BaseSnippetData. It implements the accordion
 * header, background colour holder and recycler item interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class HeaderSnippetDataType6(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color") override var bgColor : ColorData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
) : AccordionHeaderData, BackgroundColorHolder, UniversalRvData, Serializable {
    /**
     * This nested type is Serializable because Java serialization of the parent would throw
     * NotSerializableException if bottomContainer held a non-serializable object.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    ) : Serializable
}
