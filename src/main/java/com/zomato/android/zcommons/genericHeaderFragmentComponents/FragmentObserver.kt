package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Handler
import android.view.View
import androidx.compose.ui.viewinterop.b_2
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.fullPageAlert.DelayedTask
import com.google.firebase.crashlytics.internal.common.W
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Observer dispatching on kind: 0 refetches, 1 cart progress, 2 delayed pay task, 3 location
 * title, any other kind the feed resource; the fragment must match the kind.
 */
class FragmentObserver(val fragment: Fragment, val kind: Int): Observer2<Any?>{

    override fun onChanged(obj: Any?) {
        when (kind) {
            0
                 -> (fragment as HomeListGenericHeaderFragment).viewModel.onRefreshPage(null)
            1 -> {
                val progressData = obj as DineActionProgressData?
                (fragment as GenericCartFragment).dineActionViewsLazy.value.handleProgress(progressData!!)
            }
            2 -> {
                val payFragment = fragment as ZomatoPayV3CartFragment
                // The handler is created lazily once and then reused for later posts.
                if (payFragment.handler == null) {
                    payFragment.handler = Handler()
                }
                // Each change posts another task one second later; earlier posts are not
                // cancelled.
                payFragment.handler?.postDelayed(b_2(payFragment, 1), 1000L)
            }
            3 -> {
                val textData = (obj as TextData?)!!
                (fragment as ConfirmLocationFragment).listenerRef?.get()?.updateTitle(textData)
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
                            obpFragment.handlerLazy.value.postDelayed(DelayedTask(2, obpFragment, list), 700L)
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
                        obpFragment.noContentView?.setOnRefreshClickListener(W(obpFragment))
                    }
                    else -> {}
                }
            }
        }
    }
}
