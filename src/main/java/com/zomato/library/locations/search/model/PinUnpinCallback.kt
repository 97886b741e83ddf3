package com.zomato.library.locations.search.model

/** Hears of a failed pin or unpin of a saved address; a success needs no answer. */
interface PinUnpinCallback {
    fun onFailure(throwable: Throwable)
}
