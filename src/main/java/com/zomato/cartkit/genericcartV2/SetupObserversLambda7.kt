/*
 * Forwards each emitted action, null included, to onCartAction on the hosting activity when that
 * activity implements CartCallbacks; otherwise the action is dropped.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda7(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (ActionItemData?) -> Unit {

    override fun invoke(it: ActionItemData?) {
        val cartCallback = fragment.activity as? GenericCartFragment.CartCallbacks
        cartCallback?.onCartAction(it)
    }
}
