/*
 * Click handler that dispatches on type to one of six targets. Type 0 is an image bubble's
 * cancel-download action, and 1 to 4 go to specific fragments, views and holders. Any other value
 * goes to a crystal snippet's left image. obj1 is the receiver and obj2 is the Serializable
 * payload; both are cast to the types the branch expects.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.library.locations.address.v2.views.LocationSearchView
import com.zomato.library.mediakit.reviews.writereview.WriteReviewAlertViewHolder
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import java.io.Serializable

class SnippetClickListener(
    private val obj1: Any?,
    private val obj2: Serializable?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            val obj1 = obj1
            obj1 as ImageBubbleView
            val data = obj2 as ImageBubbleDataInterface
            // Type 0 marks the bubble's own cached data for download and rebinds the image before
            // calling onCancelRequested with obj2. The rebind is skipped when the bubble has no
            // data yet.
            obj1.imageBubbleData?.let {
                it.shouldDownload = true
                obj1.bindImage(it)
            }
            obj1.interaction?.onCancelRequested(data)
        } else if (type == 1) {
            (obj1 as DiningMapsFragment).onImageClicked(obj2 as ImageData)
        } else if (type == 2) {
            (obj1 as ZGalleryV2Fragment).handleClickActions((obj2 as ButtonData).getClickAction())
        } else if (type == 3) {
            // Type 3 passes obj2 straight to the view's interaction, which may be null, in which
            // case nothing happens.
            val data = obj2 as LocationSearchViewData
            (obj1 as LocationSearchView).interaction?.onLocationSearchClicked(data)
        } else if (type == 4) {
            (obj2 as AlertData).let { (obj1 as WriteReviewAlertViewHolder).communicator.onPositiveClick(it.positiveAction?.clickAction) }
        } else {
            // Any type above 4, or a negative type, lands here.
            val obj1 = obj1
            obj1 as CrystalSnippetType1
            val data = obj2 as CrystalSnippetDataType1
            obj1.interaction?.onLeftImageClicked(data)
        }
    }
}
