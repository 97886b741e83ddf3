package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import java.io.Serializable

/**
 * Partial-update payloads a list sends to its renderers instead of a full rebind.
 */
sealed class ViewRendererPayload : Serializable {
    /** The item is now selected (true) or not. */
    data class SelectionUpdate(val selected: Boolean) : ViewRendererPayload()
}
