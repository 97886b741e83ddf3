package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Payload of the action that adds a button under a snippet (e.g. "give feedback" after a
 * rating). flipButton, when sent, first shows its initial button and then flips to the other.
 */
data class AddBottomViewActionData(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("flip_button") val flipButton: FlipButtonData? = null,
) : ActionData {

    data class FlipButtonData(
        @Expose @SerializedName("initial_button") val initialButton: ButtonData? = null,
        @Expose @SerializedName("flipped_button") val flippedButton: ButtonData? = null,
        // The button whose click action runs, whichever side shows.
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    ) : Serializable
}
