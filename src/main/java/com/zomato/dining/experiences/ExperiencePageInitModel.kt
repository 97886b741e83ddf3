package com.zomato.dining.experiences

import java.io.Serializable

/** What the experience page opens with: the deeplink's params, sent with the page request. */
data class ExperiencePageInitModel(
    val map: HashMap<String, String>? = null
) : Serializable
