/*
 * A click callback that sends the radio cell's item id to its interaction, or an empty id when the
 * data or identity is missing.
 */
package com.application.zomato.eduikit.filters.modal

internal class ModalFilterRadioItemClick(private val vh: ModalFilterRadioVH) : () -> Unit{
    override fun invoke() {
        vh.interaction?.onItemClicked(vh.data?.identity?.id ?: "")
    }
}
