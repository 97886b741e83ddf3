package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData

/**
 * Told when the button of a button row is clicked, with the row's id and the button's item data.
 */
interface ButtonInteractionListener {
    fun onButtonClicked(id: String?, buttonData: ZButtonItemData?)
}
