package com.zomato.ui.lib.organisms.snippets.models

import java.io.Serializable

/** A header snippet: its type and the data parsed for that type by HeaderJsonDeserializer. */
data class SnippetHeaderResponseData(
    val type: String? = null,
    val data: Serializable? = null,
) : Serializable
