package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.SecondaryClickActionsProvider

/**
 * Turns off removal of the state list animator by default, so subclasses keep the pressed-state
 * animation unless they override it.
 */
abstract class InteractiveBaseSnippetData: BaseSnippetData(), ClickActionProvider, SnippetItem, SecondaryClickActionsProvider {
    // Transient: subclasses that Gson reads declare their own field of this name (two would clash).
    @Transient
    override var shouldRemoveStateListAnimator: Boolean = false
}
