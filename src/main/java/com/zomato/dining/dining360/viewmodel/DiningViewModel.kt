/*
 * The read side of the 360° page's view model. The page observes the five streams and calls
 * fetchData to fill them, while handleDining360ClickActions takes a click action together with the
 * activity it should run against.
 */
package com.zomato.dining.dining360.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

/** What the 360° page reads from its view model: the page's parts and its loading state. */
interface DiningViewModel {
    val headerData: LiveData<Dining360HeaderData?>
    val bottomContainerData: LiveData<Dining360BottomContainerData?>
    val resultsData: LiveData<List<Dining360ResultData>?>
    val blockerData: LiveData<List<BlockerItemData>?>
    val overlayLD: LiveData<NitroOverlayData>

    fun fetchData()

    fun handleDining360ClickActions(data: ActionItemData?, activity: Activity?)
}
