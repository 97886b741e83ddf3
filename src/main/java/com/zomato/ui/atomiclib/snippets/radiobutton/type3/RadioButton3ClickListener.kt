/*
 * Forwards a tap on the snippet's action button to the owner's interaction, passing the data
 * captured when the listener was made. Without an interaction the tap does nothing.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.view.View
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data

class RadioButton3ClickListener(private val owner: ZRadioButton3View, private val data: ZRadioButton3Data) : View.OnClickListener {

    override fun onClick(view: View) {
        val mInteraction = owner.interaction
        mInteraction?.onRadioButtonSnippet3ButtonClicked(data)
    }
}
