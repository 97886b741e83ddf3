package com.zomato.library.locations.newuser.ui.fragments

import android.view.View
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.ui.atomiclib.utils.ActionClickHandler

/**
 * The map card's end button (e.g. change the location): runs its action through the page's view
 * model, then tracks the tap with the pin's current point, as the bottom button does.
 */
class EndButtonClickListener(
    private val mapData: GetPageDataResponse.PageData.MapData?,
    private val fragment: NewUserLocationFragment,
    private val clickHandler: ActionClickHandler
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val button = mapData?.endButton
        button?.clickAction?.let { clickHandler.handleClickAction(it) }
        fragment.tracker.trackButtonClick(button, fragment.initConfig, fragment.viewModel.getPageState().latLng)
    }
}
