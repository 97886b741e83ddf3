/*
 * Serializable event carrying a mutable expanded state, which may be null.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

data class UpdateExpandableSnippetUiEvent(
    var isExpanded: Boolean?,
) : Serializable
