/*
 * Serializable payload holding an optional text and an optional enabled flag, both null by
 * default.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

data class UpdateTimerAndVisibilityPayload(
    val text: String? = null,
    val enabled: Boolean? = null
) : Serializable
