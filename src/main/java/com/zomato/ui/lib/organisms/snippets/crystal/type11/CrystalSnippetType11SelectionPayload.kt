/*
 * Holds the selection state that is sent as a recycler payload.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import java.io.Serializable

data class CrystalSnippetType11SelectionPayload(val isSelected: Boolean? = null) : Serializable
