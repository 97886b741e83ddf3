package com.zomato.android.locationkit.fetcher.communicators

/**
 * A screen-side party told how a location fetch goes; every step is optional, so the location
 * view models implement it without members of their own.
 */
interface LocationCommunicator : LocationFetchCommunicator
