package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Something that can run a snippet's click action: a screen or its view model. [snippetClickData]
 * and [extra] tell it where the click came from, for tracking and for actions that update the
 * snippet.
 */
interface ActionHandler {
    fun handleAction(actionItemData: ActionItemData?, snippetClickData: Any? = null, extra: Any? = null)

    /**
     * Static entry points for callers holding a handler that may be missing: with no handler,
     * or no action, nothing runs.
     */
    object DefaultActionHandler {
        @JvmStatic
        @JvmOverloads
        fun handleAction(
            handler: ActionHandler?,
            actionItemData: ActionItemData?,
            snippetClickData: Any? = null,
            extra: Any? = null,
            onHandled: (() -> Unit)? = null,
        ) {
            handler ?: return
            actionItemData ?: return
            handler.handleAction(actionItemData, snippetClickData, extra)
            onHandled?.invoke()
        }

        // Callers written from the compiled form also pass the defaults mask; it is not used.
        @JvmStatic
        @JvmOverloads
        fun handleClickAction(
            handler: ActionHandler?,
            actionItemData: ActionItemData?,
            snippetClickData: Any? = null,
            extra: Any? = null,
            onHandled: (() -> Unit)? = null,
            @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
        ) = handleAction(handler, actionItemData, snippetClickData, extra, onHandled)
    }
}
