/*
 * Handles taps on an icon of ResPageV2Fragment or on an image in a CrystalSnippetType5, chosen by
 * the type code.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5

class IconImageClickListener(val type: Int, val target: Any?, val data: Any?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Here target is the IconData and data is the fragment, the reverse of the sibling
                // listeners, which pass the fragment as target.
                val (iconData, fragment) = Pair(target as IconData, data as ResPageV2Fragment)
                // Tracking comes before the click action here, the opposite order to the custom
                // tag listener.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        iconData,
                        null,
                        14,
                    )
                }
                fragment.handleClickAction(iconData.clickAction, fragment.activity, null, null)
            }
            else -> {
                // Any other type asks the snippet's interaction to show the image in a floating
                // preview, wrapped as a show_image_floating_view action; nothing happens if
                // interaction is null.
                val (crystalSnippetType5, imageData) = Pair(target as CrystalSnippetType5, data as ImageData)
                crystalSnippetType5.interaction?.onCrystalSnippetType5ImageExpanded(
                    ActionItemData(
                        "show_image_floating_view",
                        ImagePreviewActionData(imageData),
                    ),
                )
            }
        }
    }
}
