/*
 * A single click listener whose meaning depends on the type code. With 0, first and second must be
 * an ImageBubbleDataInterface and an ImageBubbleView. With 1, they must be an ActionViewHolder and
 * a WeakReference to a GridItemListener. Any other code expects a LocationTextFieldView and an
 * optional ButtonData. Arguments that do not match make the unchecked casts throw
 * ClassCastException on click.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.dining.zGalleryV2.view.adapter.GridPhotoAdapter
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ActionViewHolder
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.lang.ref.WeakReference

class CancelClickListener(private val type: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val bubbleData = (first as ImageBubbleDataInterface)
                val bubbleView = (second as ImageBubbleView)

                // Pending uploads ask for an upload, and LOCATION or TO_BE_DOWNLOADED states ask
                // for a download. Every other state ignores the click.
                when (bubbleData.imageNetworkState) {
                    ImageNetworkState.TO_BE_UPLOADED -> {
                        bubbleView.interaction?.onUploadRequested(bubbleData)
                    }
                    ImageNetworkState.LOCATION,
                    ImageNetworkState.TO_BE_DOWNLOADED -> {
                        bubbleView.interaction?.onDownloadRequested(bubbleData)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            1 -> {
                val holder = (first as ActionViewHolder)
                val reference = (second as WeakReference<*>)
                // The position is read when the click happens, so it reflects the holder's current
                // place in the adapter. If the referenced listener has been garbage collected,
                // nothing is called.
                val position = holder.bindingAdapterPosition
                val listener = reference.get() as GridPhotoAdapter.GridItemListener?
                listener?.onItemSelected(position)
            }
            else -> {
                // This only forwards when the field has a vmInteraction; a null ButtonData sends a
                // null click action.
                val textFieldView = first as LocationTextFieldView
                textFieldView.vmInteraction?.let {
                    it.interaction.onFieldAction((second as ButtonData?)?.clickAction)
                }
            }
        }
    }
}
