/*
 * One-shot signals from the page's callbacks: close it or toast.
 */
package com.zomato.library.locations.share

sealed class SaveSharedAddressEvent {
    object Finished : SaveSharedAddressEvent()
    data class ShowToast(val msg: String) : SaveSharedAddressEvent()
}
