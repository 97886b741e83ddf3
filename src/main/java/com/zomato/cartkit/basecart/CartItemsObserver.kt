/*
 * Observer callback for cart list updates. It swaps the new list into the fragment's adapter and
 * records tracking for the cart data when v.a is set. It plays the list's layout animation only
 * once per fragment. On a bottomSheet page, it posts follow-up work to the fragment view once the
 * list has been laid out.
 */
package com.zomato.cartkit.basecart

import androidx.camera.view.A
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class CartItemsObserver(private val fragment: BaseCartFragment) : Function1<List<UniversalRvData>?, Unit> {
    override fun invoke(list: List<UniversalRvData>?) {
        // The list must not be null, because !! throws on a null emission before anything else
        // runs.
        fragment.adapter?.replaceItems(list!!)

        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                UIKitDataTrackerProviderImpl,
                fragment.getCartViewModel()?.getCartData()
            )
        }

        // The layoutAnimated flag lives on the fragment, so later emissions replace items without
        // animating again.
        if(!fragment.layoutAnimated) {
            fragment.layoutAnimated = true
            fragment.recyclerView?.scheduleLayoutAnimation()
        }

        fragment.recyclerView?.let { rv ->
            ViewUtils2.runAfterLayout(rv) {
                // The check runs inside runAfterLayout so the posted work sees the new items
                // already laid out; other page types post nothing.
                if(fragment.cartInitModel?.pageType == "bottomSheet") {
                    (fragment.view)?.apply {
                        post(
                            A(3, fragment, this)
                        )
                    }
                }
            }
        }
    }
}
