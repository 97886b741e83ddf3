package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/** Adapter payloads the shared renderers understand. */
sealed class ViewRendererPayloads : Serializable {

    sealed class Interaction : ViewRendererPayloads() {
        /** Marks the row whose interaction is [interactionId] as busy (a loader shows) or done. */
        data class InteractionPayload(val interactionId: String?, val isInteracting: Boolean) : Interaction()
    }
}
