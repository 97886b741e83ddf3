package com.zomato.android.locationkit.fetcher.gps

/** A validator that filters out fixes not precise enough to end a fetch. */
interface LocationFilter : LocationValidator
