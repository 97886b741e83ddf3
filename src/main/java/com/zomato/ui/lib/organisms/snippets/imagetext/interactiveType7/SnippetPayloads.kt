package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Partial updates of an interactive snippet type 7. */
sealed class SnippetPayloads : Serializable {
    /** Moves the slider to the point at [index]. */
    data class SliderPointPayload(val index: Int) : SnippetPayloads()

    /** Reports [clickAction] to the snippet's interaction, with the snippet's current data. */
    data class ClickActionPayload(val clickAction: ActionItemData?) : SnippetPayloads()
}
