package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * The server's setting for the addresses pinned at the top of location search. It is cached and handed
 * to the search screen, which only relays out its list when one arrives; nothing reads into it.
 */
class PinnedAddressConfig : Serializable
