package com.zomato.zdatakit.interfaces

/**
 * Told when a user tag ("{uid:N}" shown as the user's name) inside a review text is tapped;
 * [tagId] is the tagged user's id, not the shown name.
 */
fun interface TagClickListener {
    fun onTagClicked(tagId: Int)
}
