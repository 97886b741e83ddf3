/*
 * Renders ZV2ImageTextSnippetType65Data with ImageTextSnippetType65View and handles partial
 * updates. createViewHolder builds the view with the optional interaction listener and sizes it
 * from the type-65 dimension and spanCount. bindWithPayloads runs the base payload bind first.
 * Then, for each RefreshSnippetData payload whose setEnabled is false, it strips click actions
 * from the view's current data, greys the end button and reloads the media image with a grayscale
 * filter.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.loadZImage
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.lib.data.action.RefreshSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data

class V2ImageTextSnippetType65VR(
    val interaction: ImageTextSnippetType65View.ImageTextSnippetType65Interaction? = null,
    itemsPerScreen: Int = 1
) : SnippetHeightViewRenderer<ZV2ImageTextSnippetType65Data>(ZV2ImageTextSnippetType65Data::class.java, itemsPerScreen) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val context = parent.context
        val topBannerSnippetType1View = ImageTextSnippetType65View(context = context, interactionListener = interaction)
        return ViewRendererHolder(topBannerSnippetType1View.apply {
            setLayoutParamsFromDimens(R.dimen.items_per_screen_image_text_v2_type_65, spanCount)
        }, topBannerSnippetType1View)
    }

    override fun bindWithPayloads(
        item: ZV2ImageTextSnippetType65Data,
        viewHolder: ViewRendererHolder<ZV2ImageTextSnippetType65Data>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, viewHolder, payloads)
        // Payloads are walked in list order; several disabling RefreshSnippetData entries simply
        // repeat the same work.
        payloads.forEach { payload ->
            if (payload is RefreshSnippetData) {
                // A null holder, or an item view of another type, makes this null, and the payload
                // is skipped.
                val itemView = viewHolder?.itemView as? ImageTextSnippetType65View
                itemView?.run {
                    // Only an explicit false disables the snippet; null or true leaves the view
                    // untouched.
                    if (payload.setEnabled == false) {
                        // disabling entire click
                        currentData?.clickAction = null
                        // These assignments change the objects reached through currentData in
                        // place. The cleared actions stay on that data until the view is bound to
                        // other data.
                        currentData?.bottomContainer?.endButtonData?.clickAction = null
                        val endButtonData = currentData?.bottomContainer?.endButtonData
                        // The grey 300 background is stored on the button data before
                        // setButtonData redraws the bottom button from it.
                        endButtonData?.bgColor = ColorData("grey", "300")
                        ZButton.setButtonData(bottomButton, endButtonData)

                        // applying grey filter to image
                        val imageData = currentData?.mediaContainer?.imageData
                        imageData?.apply {
                            imageFilter = ImageFilter("grayscale", null)
                        }
                        // If imageData is null, the filter step is skipped and fromImageData
                        // receives null.
                        mediaImage.loadZImage(ZImageData.fromImageData(imageData))
                    }
                }
            }
        }
    }
}
