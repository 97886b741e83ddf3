/*
 * Presents a ZV2ImageTextSnippetType1 as a ResAnimationStateHolder. Reads and writes of the
 * animation state go straight to the snippet data that was current at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder

class RightToggleStateAdapter(
    type: ZV2ImageTextSnippetType1
) : ResAnimationStateHolder {

    /**
     * This is read once with !!, so construction throws if the snippet has no data, and later
     * changes to currentData are not seen.
     */
    val snippetData = type.currentData!!

    override var currentAnimationState: Int
        get() = snippetData.currentAnimationState
        set(value) {
            snippetData.currentAnimationState = value
        }

    /**
     * This exposes the data's topRightToggleButton, and it is also captured once at construction.
     */
    override val rightToggleButton: ToggleButtonData? = type.currentData?.topRightToggleButton
}
