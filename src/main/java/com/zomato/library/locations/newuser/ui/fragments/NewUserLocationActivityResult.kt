package com.zomato.library.locations.newuser.ui.fragments

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/** What the new-user location page hands back once the address is saved. */
data class NewUserLocationActivityResult(
    val userAddress: UserAddress,
    val zomatoLocation: ZomatoLocation?
) : Serializable
