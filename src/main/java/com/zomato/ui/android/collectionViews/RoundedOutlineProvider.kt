package com.zomato.ui.android.collectionViews

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.application.zomato.district.R

/**
 * Clips the photo row's count overlay to the same small rounded corners as the photos under it.
 */
class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.getDimension(R.dimen.corner_radius_small))
    }
}
