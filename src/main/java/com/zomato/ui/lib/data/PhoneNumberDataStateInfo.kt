package com.zomato.ui.lib.data

import java.io.Serializable

/**
 * The phone number and country code a phone field currently holds, as sent with the form.
 */
data class PhoneNumberDataStateInfo(
    var phoneNumber: String? = null,
    var countryIsdCode: String? = null,
) : Serializable
