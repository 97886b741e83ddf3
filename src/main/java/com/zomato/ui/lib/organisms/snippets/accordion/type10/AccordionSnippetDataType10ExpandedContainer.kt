/*
 * Wraps the accordion's expanded body as a nullable item list parsed from the JSON key items, and
 * is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccordionSnippetDataType10ExpandedContainer(
    @Expose @SerializedName("items") val itemsList: List<AccordionSnippetDataType10ExpandedContainerItemData>? = null,
) : Serializable
