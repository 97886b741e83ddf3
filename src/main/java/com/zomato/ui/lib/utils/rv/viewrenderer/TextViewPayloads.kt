package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/** Adapter payloads that change the text of a text-view row in place. */
sealed class TextViewPayloads : Serializable {

    /** Replaces the text of the row whose data id is [id] with [text]. */
    data class TextChangePayload(val id: String?, val text: String?) : TextViewPayloads()
}
