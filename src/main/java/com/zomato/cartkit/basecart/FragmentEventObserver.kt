/*
 * Routes each observed value by the type code. Code 0 treats the value as a bus event for a
 * BaseCartFragment, and any other code treats it as a photo list for a WriteReviewFragment. On the
 * cart path, a RefreshGenericCartAction payload starts a new cart fetch, and a
 * RefreshGenericCartData payload goes to the view model's submitRefreshData. On the review path,
 * the gallery row is shown or hidden and then refilled.
 */
package com.zomato.cartkit.basecart

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRowData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.cartkit.genericcartV2.RefreshGenericCartAction
import com.zomato.commons.events.BusEvent
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.Observer2

class FragmentEventObserver(private val fragment : Fragment, private val type : Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val event = o as BusEvent
                // These casts throw ClassCastException if the type code does not match the
                // fragment and value given.
                val cartFragment = fragment as BaseCartFragment
                // A detached fragment leaves the activity null, so the event is dropped.
                val aliveFragment = if (cartFragment.isAdded) cartFragment else null
                val activity = aliveFragment?.activity
                // Events are only handled while the hosting activity is still alive
                if (activity == null || activity.isFinishing || activity.isDestroyed) return
                (event.payload as? RefreshGenericCartAction)?.let { action ->
                    cartFragment.viewModel?.apply {
                        // Keeps only sub-cart entries whose request body is
                        // SelectedTicketItemsData. A null subCartMap yields an empty list, and
                        // that empty list is still sent.
                        val set = ArrayList<RefreshGenericCartData.SelectedTicketItemsData>().apply {
                            action.subCartMap?.forEach {
                                val requestBodyData = it.value.requestBodyData
                                if(requestBodyData is RefreshGenericCartData.SelectedTicketItemsData) {
                                    add(requestBodyData)
                                }
                            }
                        }
                        // The chosen tickets go out under the "order" query parameter.
                        fetchCart(extraMap = mapOf("order" to set))
                    }
                }
                (event.payload as? RefreshGenericCartData)?.let {
                    cartFragment.viewModel?.submitRefreshData(it, null, 0, true, "")
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val newPhotos = o as ArrayList<Photo>?
                val reviewFragment = fragment as WriteReviewFragment
                reviewFragment.binding?.galleryRow?.apply {
                    // Visibility follows whether any photos arrived: a list of two shows the
                    // container, while null or empty hides it.
                    if(!newPhotos.isNullOrEmpty()) setGalleryContainerVisibility(View.VISIBLE)
                    else setGalleryContainerVisibility(View.GONE)
                    // A null list is passed on as an empty list; an empty list shows an empty row.
                    setData(ZGalleryPhotoRowData(newPhotos ?: ArrayList()))
                }
            }
        }
    }
}
