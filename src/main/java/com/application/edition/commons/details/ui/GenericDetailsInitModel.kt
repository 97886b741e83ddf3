/*
 * Serializable start-up arguments for a details screen, where the page type picks the endpoint
 * path.
 */
package com.application.edition.commons.details.ui

import java.io.Serializable

data class GenericDetailsInitModel(
    val screen: GenericDetailsPageType?,
    val deeplinkParams: Map<String, String>? = null
) : Serializable {
    /**
     * Any page type other than EXPERIENCE, or a null one, yields an empty path.
     */
    val url: String = when (screen) {
        GenericDetailsPageType.EXPERIENCE -> "gw/consumer/dining/experiences/details"
        else -> ""
    }
}
