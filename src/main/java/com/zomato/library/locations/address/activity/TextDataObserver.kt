/*
 * Puts the given text into the activity's subtitle view, first building ZTextData from it with the
 * constant 44; a null text is passed straight to the builder.
 */
package com.zomato.library.locations.address.activity

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class TextDataObserver(private val activity: AddressFormActivity) : (TextData?) -> Unit {

    override fun invoke(textData: TextData?) {
        ViewUtils2.setTextData(activity.binding.subtitleText, ZTextData.Companion.build(44, textData))
    }
}
