package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Producer that resolves the host Activity's [ViewModelStore] rather than the
 * fragment's.
 */
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so this must run only while
     * attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
