/*
 * Serializable payload holding a single selected-or-not flag.
 */
package com.zomato.ui.atomiclib.utils

import java.io.Serializable

data class SelectSnippetPayload(val isSelected: Boolean): Serializable
