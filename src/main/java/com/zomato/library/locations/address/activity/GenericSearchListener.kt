package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1Data

/**
 * What a search sheet opened from an address-form input reports to: the input it fills and the
 * form page that owns it (its view model takes the picked value, its tracking tags go with events).
 */
class GenericSearchListener(
    val snippetData: LocationSnippetInputType1Data,
    val activity: AddressFormActivity
)
