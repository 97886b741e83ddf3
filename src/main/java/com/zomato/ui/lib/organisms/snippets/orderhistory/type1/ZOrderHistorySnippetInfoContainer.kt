package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import java.io.Serializable

/** The info rows of an order history card, ready to show. */
data class ZOrderHistorySnippetInfoContainer(
    val textContainers: List<ZOrderHistorySnippetTitleContainer>? = null,
) : Serializable
