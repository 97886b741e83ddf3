package com.zomato.dining.maps.view

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.setIconData

internal class SetUpObservers5(private val fragment: DiningMapsFragment) : (IconData?) -> Unit {

    override fun invoke(iconData: IconData?) {
        if (iconData != null) {
            // The icon is bound before the listener so tapping always acts on the displayed data.
            fragment.secondaryIconView?.visibility = View.VISIBLE
            setIconData(fragment.secondaryIconView, iconData)
            fragment.secondaryIconView?.setOnClickListener(MapIconClickListener(iconData, fragment))
        } else {
            // The previous icon and listener remain attached to the hidden view.
            fragment.secondaryIconView?.visibility = View.GONE
        }
    }
}
