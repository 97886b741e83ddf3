/*
 * Describes a closing banner whose title, buttons and alignment string are all optional.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Supplies IdentifiableData's id as a nullable string and is Serializable.
 */
data class ClosingBannerType1ViewData(
    val type : String?,
    val title : TextData?,
    val buttons : List<ActionableButtonWithSubtitle>?,
    val alignment : String?,
    override val id: String?,
) : IdentifiableData, Serializable
