/*
 * Defines a custom content-description semantics key and a receiver property bound to that key.
 */
package com.zomato.sushi.compose.accessibility

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AccessibilityProperties {

    // ##### Custom Properties #####

    val contentDescriptionKey = SemanticsPropertyKey<String>("ContentDescription")

    /**
     * Assigning this property stores the string under contentDescriptionKey.
     */
    var SemanticsPropertyReceiver.contentDescription: String by contentDescriptionKey

}
