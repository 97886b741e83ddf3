/*
 * Refreshes the profile: each bus event whose data is a RefreshEvent makes the fragment's view
 * model fetch again, and any other event is ignored.
 */
package com.application.zomato.gooutandroid.profile

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.RefreshEvent
import com.zomato.commons.events.BusEvent

class ProfileEventObserver(val fragment: ProfileFragment): Observer<BusEvent>{
    override fun onChanged(value: BusEvent) {
        if(value.data is RefreshEvent){
            fragment.viewModel.fetchData()
        }
    }
}
