package com.zomato.library.locations.address.network

import android.os.AsyncTask
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.search.model.LocationSearchModel
import com.zomato.library.locations.useraddress.UserAddressesRepository

/**
 * Run after the address book removed an address: reloads the user's addresses from the server and
 * stores them as the cached list the location search reads first, so it no longer shows the
 * removed one. Failures leave the old cache as it was.
 */
@Suppress("DEPRECATION")
class UpdateAddresses : AsyncTask<Void, Void, Unit>() {

    override fun doInBackground(vararg params: Void?) {
        try {
            val response = UserAddressesRepository(true).service
                .getUserAddresses(NetworkUtils.getVersionMap()).execute()
            val addresses = response.body()?.response?.user?.addresses ?: return
            LocationSearchModel.cacheUserAddresses(addresses)
        } catch (e: Exception) {
            // No network or a bad body: the next search load refreshes the cache anyway.
        }
    }
}
