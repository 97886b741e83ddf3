/*
 * Records the index of the last item in each emitted item list on the fragment; an empty list
 * gives -1.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda26(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (List<UniversalRvData>) -> Unit {

    override fun invoke(itemList: List<UniversalRvData>) {
        fragment.lastVisiblePosition = itemList.size - 1
    }
}
