package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/**
 * Position predicate that answers false for every position it is given.
 */
internal object ZV2ResCardType3SetupInfoRv22 : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        return false
    }
}
