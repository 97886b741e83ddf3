/*
 * Maps each sub-cart key to its refresh data. FragmentObserver reads it from a BusEvent.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import java.io.Serializable

data class RefreshGenericCartAction(val subCartMap: Map<String, RefreshGenericCartData>? = null): Serializable
