/*
 * Creates ImageTextSnippetType4View rows for ImageTextSnippetDataType4 items, passing each view
 * the shared interaction and sizing it from the items_per_screen_image_text_type_4 dimension
 * together with spanCount, which defaults to 1.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.fitItemsPerScreen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextType4Interaction

class ImageTextSnippetType4VR(
    val interaction: ImageTextType4Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType4>(
    ImageTextSnippetDataType4::class.java,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ImageTextSnippetDataType4> {
        val view = ImageTextSnippetType4View(parent.context, interaction = interaction)
        // Sizing happens only here, at creation, so views built earlier keep the size they got
        // from the spanCount in effect then.
        view.fitItemsPerScreen(R.dimen.items_per_screen_image_text_type_4, spanCount)
        return ViewRendererHolder(view, view)
    }
}
