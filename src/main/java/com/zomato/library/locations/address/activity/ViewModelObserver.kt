/*
 * Handles only form states whose items list is empty. It swaps the adapter's contents for the
 * state's newItems, then posts follow-up work to the recycler view.
 */
package com.zomato.library.locations.address.activity

import android.view.View
import androidx.camera.camera2.internal.B0
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2

internal class ViewModelObserver(private val activity: AddressFormActivity) : (AddressFormViewModel2) -> Unit {

    override fun invoke(state: AddressFormViewModel2) {
        if (state.items.isEmpty()) {
            activity.adapter?.replaceItems(state.newItems)
            val recyclerView: View = activity.binding.recyclerView
            recyclerView.post(B0(3, state, activity))
        }
    }
}
