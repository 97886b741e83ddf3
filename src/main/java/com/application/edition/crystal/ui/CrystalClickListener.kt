/*
 * Routes a view click by integer type. Type 0 hands a ButtonData's click action to the registered
 * communicator. Type 1 opens a restaurant feature item's deeplink through the view holder's
 * listener. Every other type reports a ticket snippet's bottom button click. Unlike
 * CrystalActionClickListener, type is the first constructor argument here.
 */
package com.application.edition.crystal.ui

import android.view.View
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResCircularImageVH
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import java.lang.ref.WeakReference

class CrystalClickListener(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as CrystalFragment
                val communicator = CommunicatorRegistry.communicator
                if (communicator != null) {
                    val reference = WeakReference(fragment.activity)
                    // A null payload is allowed and forwards a null click action.
                    val data = payload as ButtonData?
                    communicator.handleClickAction(reference, data?.clickAction)
                }
            }
            1 -> {
                (target as ResCircularImageVH).restaurantInteractionListener.onItemClicked((payload as RestaurantCoreFeatureItemData).deeplink) }
            else -> {
                val snippet = payload as ZTicketSnippetType6
                // A null interaction target makes the click a no-op, but the payload must still be
                // a ZTicketSnippetType6.
                val interaction = target as ZTicketSnippetType6.TicketSnippetType6Interaction?
                interaction?.onTicketSnippetType6BottomButtonClicked(snippet.snippetData)
            }
        }
    }
}
