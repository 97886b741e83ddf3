/*
 * Forwards a tapped button's click action to the fragment's interaction handler, passing null when
 * the button is null.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ButtonClickObserver(
    private val fragment: GenericListingFragment
) : (ButtonData?) -> Unit {

    override fun invoke(data: ButtonData?) {
        fragment.interactionHandler?.handleClickAction(data?.clickAction)
    }

}
