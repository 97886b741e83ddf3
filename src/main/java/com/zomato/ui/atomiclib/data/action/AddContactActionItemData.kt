package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payload of the action that fills an address form from a picked contact: the ids of the form
 * fields that take the contact's name and phone number.
 */
class AddContactActionItemData(
    @Expose
    @SerializedName("name_id")
    val nameId: String? = null,

    @Expose
    @SerializedName("phone_id")
    val phoneId: String? = null,
) : ActionData
