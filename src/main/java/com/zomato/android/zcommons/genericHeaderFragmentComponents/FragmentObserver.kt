package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.internal.common.ObpNoContentRetryListener
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Observer dispatching on kind: 0 refetches, 1 cart progress, 2 delayed pay task, 3 location
 * title, any other kind the feed resource; the fragment must match the kind.
 */
class FragmentObserver(val fragment: Fragment, val kind: Int): Observer2<Any?>{

    override fun onChanged(obj: Any?) {
        when (kind) {
            0
                 -> (fragment as HomeListGenericHeaderFragment).viewModel.onRefreshPage(null)
            1, 2, 3 -> {
                // Kinds 1-3 (cart dine-action progress, a delayed pay-cart task through an R8 lambda
                // group, the confirm-location title) are built nowhere in the tree; they do nothing.
            }
            else -> {
                val resource = obj as Resource<*>
                val obpFragment = fragment as ObpBaseFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val list = resource.data as List<*>?
                        if (list != null) {
                            // Only a successful, non-null list is delivered, 700 ms later; loading
                            // and other states are ignored.
                            // The list becomes the adapter's items (GUESS: what the first commit's
                            // delayed task did), posted on the fragment's view.
                            obpFragment.view?.postDelayed(
                                { obpFragment.adapter?.setItems(list.filterIsInstance<UniversalRvData>()) },
                                700L
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        obpFragment.noContentView?.visibility = View.VISIBLE
                        obpFragment.noContentView?.let {
                            // The view model is required to be set at this point
                            obpFragment.viewModel!!
                            // Type 1 is used while the network is available, 0 when offline.
                            it.setNoContentViewType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                        }
                        obpFragment.noContentView?.setOnRefreshClickListener(ObpNoContentRetryListener(obpFragment))
                    }
                    else -> {}
                }
            }
        }
    }
}
