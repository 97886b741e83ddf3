package com.zomato.library.locations.search.model

/** Asks the search screen to open the selection page (importing addresses) with [pageData]. */
data class ImportAddressActivityEvent(val pageData: OpenSelectionPageData?)
