package com.library.zomato.jumbo2.tables

/** Which HTTP engine served the call, and whether it pinned certificates. */
enum class NetworkEngineVariant {
    NETWORK_ENGINE_VARIANT_UNSPECIFIED,
    OKHTTP_ENGINE_WITH_PINNING,
    CRONET_ENGINE_WITH_PINNING
}
