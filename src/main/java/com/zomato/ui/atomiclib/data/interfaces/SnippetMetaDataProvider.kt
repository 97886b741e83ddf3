/*
 * Serializable contract for a mutable, nullable integer rank value.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

interface SnippetMetaDataProvider : Serializable {
    var rankValue: Int?
}
