package com.zomato.zfekit.utils

/** Who the ZFE kit's requests are made for: the app's client id, sent with every request when set. */
interface NetworkSource {
    val clientId: String?
}
