package com.zomato.dining.maps.view

import android.view.View
import com.zomato.ui.atomiclib.data.IconData

internal class SetUpObservers4(private val fragment: DiningMapsFragment) : (IconData?) -> Unit {

    override fun invoke(iconData: IconData?) {
        if (iconData != null) {
            // The click listener is replaced each time so it always holds the latest iconData.
            fragment.primaryIconView?.visibility = View.VISIBLE
            fragment.primaryIconView?.setOnClickListener(SnippetClickListener(0, iconData, fragment))
        } else {
            // The old listener stays attached but the view cannot be tapped while hidden.
            fragment.primaryIconView?.visibility = View.GONE
        }
    }
}
