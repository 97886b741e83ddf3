/*
 * Groups everything one state of the rail needs: background and border colours, texts, an
 * animation, a timer, two choosable image containers with the imageStates their defaultState
 * selects from, and a bottom container. Every server field is nullable and defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TimerData
import java.io.Serializable

/**
 * One state of an info rail type 8; the snippet shows the state whose [type] equals the data's
 * currentState. [isLottiePlayed] is kept on the client so the animation plays once per state.
 */
data class InfoRailType8SnippetStateData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("animation_data") val animationData: AnimationData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subTitleData: TextData? = null,
    @Expose @SerializedName("image_centric_text") val imageCentricText: TextData? = null,
    @Expose @SerializedName("timer_data") val timerData: TimerData? = null,
    @Expose @SerializedName("left_image_container") val leftInforRailTyppe8ImageContainer: InforRailTyppe8ImageContainer? = null,
    @Expose @SerializedName("right_image_container") val rightInforRailTyppe8ImageContainer: InforRailTyppe8ImageContainer? = null,
    @Expose @SerializedName("image_states") val imageStates: ArrayList<ImageState>? = null,
    @Expose @SerializedName("bottom_container") val infoRailType8BottomContainer: InfoRailType8BottomContainer? = null,
) : Serializable {
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, copy and
     * toString leave it out. It has no Expose or SerializedName annotation, and it starts false
     * whenever the state is constructed.
     */
    var isLottiePlayed: Boolean? = false
}
