/*
 * Holds the bottom section of a type 10 accordion: an optional top separator and an optional
 * button, both read by Gson from the top_separator and button keys, with a missing key leaving
 * that field null.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class AccordionSnippetDataBottomSectionType10(
    @SerializedName("top_separator")
    @Expose
    val topSeparatorData: SnippetConfigSeparator? = null,
    @SerializedName("button") @Expose val bottomButton: ButtonData? = null
) : Serializable
