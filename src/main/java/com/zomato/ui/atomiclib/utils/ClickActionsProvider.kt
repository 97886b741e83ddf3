package com.zomato.ui.atomiclib.utils

/**
 * The same contract under the package some snippets import it from.
 */
typealias ClickActionsProvider = com.zomato.ui.atomiclib.data.interfaces.ClickActionsProvider
