package com.zomato.android.zcommons.referralScratchCard

import java.io.Serializable

/** Asks listening pages to reload: [page] names the event, [actionData] is what caused it. */
data class RefreshPageData(
    val page: String?,
    val actionData: Any? = null,
) : Serializable
