/*
 * Calls the fragment's playVideoIfVisible when invoked as a function.
 */
package com.zomato.dining.search.view

class PlayBillboardVideoReference(private val receiver: DiningSearchV14Fragment) : () -> Unit {
    override fun invoke() {
        receiver.playVideoIfVisible()
    }
}
