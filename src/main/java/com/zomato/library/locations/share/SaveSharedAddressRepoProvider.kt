package com.zomato.library.locations.share

/** Keeps one repository for every shared-address page opened in the process. */
object SaveSharedAddressRepoProvider {
    var repository: SaveSharedAddressRepository? = null
}
