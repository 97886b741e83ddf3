package com.library.zomato.jumbo2.tables

/** How the HTTP clients were rebuilt after an SSL failure. */
enum class ReInitClientMechanism {
    RE_INIT_CLIENT_MECHANISM_UNSPECIFIED,
    REFLECTION_INIT,
    REFLECTION_FAILURE_NON_PINNING_INIT
}
