package com.zomato.android.locationkit.data

import com.google.gson.reflect.TypeToken

/** The Gson type of a "saved_addresses" section's payload. */
class SavedAddressesTypeHolder : TypeToken<SavedAddressData>()
