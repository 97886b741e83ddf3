package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The right side of a multiline text snippet of type 4: a title and a button that switch between a
 * masked state (for example a hidden code) and an unmasked one on tap. currentState names the
 * state shown now and flips with each tap.
 */
data class RightContainerData(
    @Expose @SerializedName("current_state") var currentState: String? = null,
    @Expose @SerializedName("masked_state") val maskedState: RightContainerStateData? = null,
    @Expose @SerializedName("unmasked_state") val unMaskedState: RightContainerStateData? = null,
) : Serializable

/** What the right container shows in one state: a title and a button. */
data class RightContainerStateData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
) : Serializable
