package com.zomato.library.locations.search.model

/**
 * Asks the search screen to open the address form for the picked location; the form's result
 * comes back under [requestCode]. [initSource] names what started the form.
 */
data class LocationSelectedEvent(
    val requestCode: Int,
    val initSource: String? = null
)
