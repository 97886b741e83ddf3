/*
 * Shows or hides the cross button together with its container, so the two never differ. False sets
 * both to GONE, not INVISIBLE.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View

class LDObserver6(private val owner: GenericFormBottomSheet) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if(it){
            owner.crossButtonContainer.visibility = View.VISIBLE
            owner.crossButton.visibility = View.VISIBLE
        }
        else{
            owner.crossButtonContainer.visibility = View.GONE
            owner.crossButton.visibility = View.GONE
        }
    }

}
