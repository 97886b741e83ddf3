/*
 * Gson model for a header's navigation actions: an optional right toggle button and a list of
 * icons. It also holds the animation state, which starts at 0, used by the rescards snippet
 * interfaces it implements.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import java.io.Serializable

data class NavigationActions(
    @Expose
    @SerializedName("right_toggle_button")
    override var rightToggleButton: ToggleButtonData? = null,
    @Expose
    @SerializedName("icons")
    val icons: List<IconData>? = null
) : Serializable, ResAnimationStateHolder, RightToggleButtonProvider {

    override var currentAnimationState: Int = 0
}
