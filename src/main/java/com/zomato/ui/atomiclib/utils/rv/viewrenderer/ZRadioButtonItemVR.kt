/*
 * Renders a radio button row. Every holder receives the renderer's interaction callback when it is
 * created, and each bind runs the base binding first and then hands the data to the holder's own
 * bind.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.molecules.RadioButtonViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ZRadioButtonItemVR(val interaction: RadioButtonViewHolder.RadioButtonInteraction) :
BaseViewRenderer2<ZRadioButtonData, RadioButtonViewHolder>(ZRadioButtonData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RadioButtonViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_radio_button_type_1, parent, false)
        return RadioButtonViewHolder(view, interaction)
    }

    override fun bindViewHolder(data: ZRadioButtonData, holder: RadioButtonViewHolder?) {
        super.bindViewHolder(data, holder)
        // A null holder makes this a no-op after the base bind.
        holder?.bind(data)
    }
}
