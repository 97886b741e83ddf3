/*
 * Exposes an optional, read-only snippet height as a nullable Int.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

interface SnippetHeightProvider {
    val snippetHeight: Int?
}
