package com.zomato.commons.network.utils

/** Which Gson a caller wants: the one for app code or the one Retrofit reads responses with. */
enum class AdapterFactoryTypes {
    APP,
    NETWORK,
}
