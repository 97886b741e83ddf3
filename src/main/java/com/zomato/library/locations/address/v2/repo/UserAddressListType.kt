/*
 * Gson TypeToken that captures List<UserAddress>, keeping the element type when deserializing.
 */
package com.zomato.library.locations.address.v2.repo

import com.google.gson.reflect.TypeToken
import com.zomato.android.locationkit.data.UserAddress

class UserAddressListType : TypeToken<List<UserAddress>>()
