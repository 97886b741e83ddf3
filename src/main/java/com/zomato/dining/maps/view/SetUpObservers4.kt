package com.zomato.dining.maps.view

import com.zomato.ui.atomiclib.data.IconData

internal class SetUpObservers4(private val fragment: DiningMapsFragment) : (IconData?) -> Unit {

    override fun invoke(iconData: IconData?) {
        if (iconData != null) {
            // 0 is View.VISIBLE; the click listener is replaced each time so it always holds the
            // latest iconData.
            fragment.primaryIconView?.visibility = 0
            fragment.primaryIconView?.setOnClickListener(SnippetClickListener(0, iconData, fragment))
        } else {
            // 8 is View.GONE; the old listener stays attached but the view cannot be tapped while
            // hidden.
            fragment.primaryIconView?.visibility = 8
        }
    }
}
