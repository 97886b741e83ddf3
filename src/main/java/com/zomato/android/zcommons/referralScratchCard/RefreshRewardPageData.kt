package com.zomato.android.zcommons.referralScratchCard

import java.io.Serializable

/** Asks the rewards page to reload with [postBody] (the JSON fields to post with the page request). */
data class RefreshRewardPageData(
    val postBody: String? = null,
) : Serializable
