package com.application.edition.crystal.vm

/**
 * What the crystal page is opened with: the deep link's parameters, sent with every fetch, and the
 * post body of the last refresh.
 */
data class CrystalInitRequest(
    val deeplinkParams: Map<String, String> = emptyMap(),
    val postBody: Map<String, String> = emptyMap(),
)
