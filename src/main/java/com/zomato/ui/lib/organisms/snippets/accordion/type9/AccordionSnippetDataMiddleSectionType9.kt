/*
 * Holds the middle area of a type 9 accordion snippet: a left section, a right section and an
 * optional separator between them, each mapped from its own JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

/**
 * Every field defaults to null, so JSON that omits a key still parses and callers must null-check
 * each side.
 */
data class AccordionSnippetDataMiddleSectionType9(
    @Expose @SerializedName("left_container") var leftContainer: AccordionSnippetDataSectionType9? = null,
    @Expose @SerializedName("middle_separator") val middleSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("right_container") var rightContainer: AccordionSnippetDataSectionType9? = null
) : Serializable
