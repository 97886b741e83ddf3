/*
 * Dismisses the form only on true; false and null do nothing.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class LDObserver25(private val owner: GenericFormBottomSheet) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        if (it == true) owner.dismissForm()

    }
}
