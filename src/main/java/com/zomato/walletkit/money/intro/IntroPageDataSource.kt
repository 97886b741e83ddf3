/*
 * Defines what an intro page's data layer exposes: LiveData for errors, list items, overlay state,
 * navigation and actions, plus a refresh call that says whether it comes from fragment creation.
 */
package com.zomato.walletkit.money.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData

interface IntroPageDataSource {
    fun getErrorLD(): MutableLiveData<Any?>
    fun getRvItemsLD(): LiveData<List<UniversalRvData>?>
    fun getOverlayLD(): LiveData<NitroOverlayData>
    fun getNavigationLD(): MutableLiveData<Any?>
    fun refresh(fragmentCreateCall: Boolean, genericRefreshData: GenericRefreshData?)
    fun getActionLD(): MutableLiveData<Any?>

    companion object
}
