/*
 * Handles taps on a top search snippet according to its click action type. For
 * use_current_location it tells the adapter's interaction that the search text changed. Every
 * other type goes to the Edition click action handler, along with the activity found from the
 * stored view's context. For add_address, the AddAddressActionData first gets the form source and
 * a request code, which changes the same object that is then dispatched.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetV2VM
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.AddAddressActionData

class TopSnippetClickListener : View.OnClickListener {
    private val adapter: LocationListAdapter
    private val topSnippetVM: TopSearchSnippetV2VM
    private val view: View

    constructor(topSnippetVM: TopSearchSnippetV2VM, adapter: LocationListAdapter, view: View) {
        this.topSnippetVM = topSnippetVM
        this.adapter = adapter
        this.view = view
    }

    override fun onClick(v: View) {
        val actionItemData = topSnippetVM.snippet?.clickAction
        if ("use_current_location" == actionItemData?.actionType) {
            adapter.interaction?.onSearchTextChanged("search")
        } else if ("add_address" == actionItemData?.actionType) {
            // If the action data is not AddAddressActionData, it is dispatched unchanged.
            val data = actionItemData?.actionData as? AddAddressActionData
            if (data != null) {
                data.source = adapter.interaction?.getAddressFormSource()?.source
                data.activityRequestCode = 12312
            }
            CommonsKitRegistry.getClickActionHandler("Edition")
                ?.handleActionDefault(topSnippetVM.snippet?.clickAction, ViewUtils2.getActivity(view.context), null, null)
        }else{
            CommonsKitRegistry.getClickActionHandler("Edition")
                ?.handleActionDefault(topSnippetVM.snippet?.clickAction, ViewUtils2.getActivity(view.context), null, null)
        }
    }

}
