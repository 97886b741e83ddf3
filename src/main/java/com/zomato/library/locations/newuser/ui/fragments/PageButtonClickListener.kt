/*
 * Handles a tap on a page's button section by running the button's click action through the shared
 * handler and then logging the click with the fragment's init config and current location.
 */
package com.zomato.library.locations.newuser.ui.fragments

import android.view.View
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.ui.atomiclib.utils.ActionClickHandler

/**
 * OnClickListener for the page button: runs its click action and tracks the click.
 */
class PageButtonClickListener(
    val data: GetPageDataResponse.PageData.ButtonSection,
    val fragment: NewUserLocationFragment,
    val clickHandler: ActionClickHandler
) : View.OnClickListener {

    override fun onClick(view: View?) {
        data.buttonData?.clickAction?.let { clickHandler.handleClickAction(it) }
        // Tracking runs even when buttonData or its action is null and no action was handled.
        fragment.tracker.trackButtonClick(data.buttonData, fragment.initConfig, fragment.viewModel.getPageState().latLng)
    }
}
