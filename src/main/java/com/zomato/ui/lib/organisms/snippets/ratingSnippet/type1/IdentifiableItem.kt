/*
 * Wraps a nullable id as an IdentifiableData implementation.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

class IdentifiableItem(override val id: String?) : com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
