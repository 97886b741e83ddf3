package com.zomato.ui.lib.organisms.snippets.models

import java.io.Serializable

/** A footer snippet: its type and the data parsed for that type by FooterJsonDeserializer. */
data class SnippetFooterResponseData(
    val type: String? = null,
    val data: Any? = null,
) : Serializable
