/*
 * Carries one optional action that Gson reads from the JSON key "refresh_with_zmoney_toggle"; the
 * class is Serializable, so it can go through Java serialization.
 */
package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class CartInteractionObjectData(@SerializedName("refresh_with_zmoney_toggle") @Expose val refreshWithZMoneyToggle: ActionItemData?) : Serializable
