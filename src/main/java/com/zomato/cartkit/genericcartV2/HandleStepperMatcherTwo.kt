/*
 * Matches a list item to snippetData by equal ids. A non-IdentifiableData item returns false
 * without snippetData being cast.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

private class HandleStepperMatcherTwo(val snippetData: Any) :
    (UniversalRvData) -> Boolean {
    override fun invoke(it: UniversalRvData): Boolean =
        it is IdentifiableData && it.id == (snippetData as IdentifiableData).id
}
