package com.application.zomato.gooutandroid.zmoney

import java.io.Serializable

/**
 * Arguments of the Z-money page: the query parameters it was opened with (page_type and the
 * like), sent back with the page request. url is the page endpoint, like FnfInitModel's.
 */
data class ZMoneyInitModel(val deeplinkParams: HashMap<String, String>? = null) : Serializable {
    val url: String = "/gw/consumer/zmoney"
}
