package com.zomato.library.locations.address.init

import com.zomato.android.locationkit.utils.LocationSearchSource

/** Maps the source that opened location search to the address form source sent with the form request. */
object AddressFormSourceMapper {

    fun map(source: LocationSearchSource?): AddressFormSource = fromSource(source)

    fun fromSource(source: LocationSearchSource?): AddressFormSource {
        source ?: return AddressFormSource.LOCATION_SEARCH
        return AddressFormSource.entries.firstOrNull { it.source == source.source } ?: AddressFormSource.OTHER
    }

    /** As [fromSource], but keeps a missing source as null (the form then has no extra child source). */
    fun fromSearchSource(source: LocationSearchSource?): AddressFormSource? = source?.let { fromSource(it) }
}
