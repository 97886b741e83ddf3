/*
 * Renders V2ImageTextSnippetDataType46 items. For each holder, it creates a
 * V2ImageTextSnippetType46View with the optional interaction, which is null by default. The view
 * is sized by setLayoutParamsFromDimens from the type-46 dimension and the inherited spanCount.
 * itemsPerScreen goes only to the base renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetType46View

class V2ImageTextSnippetType46VR(
    itemsPerScreen: Int = 1,
    val interaction: V2ImageTextSnippetType46Interaction? = null
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType46>(V2ImageTextSnippetDataType46::class.java, itemsPerScreen) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val context = parent.context
        val v2imagetextsnippettype46view = V2ImageTextSnippetType46View(context, interaction = interaction)
        // The same view object serves as the holder's item view and as its second argument, so
        // both refer to one instance.
        return ViewRendererHolder(v2imagetextsnippettype46view.apply {
            setLayoutParamsFromDimens(R.dimen.items_per_screen_image_text_v2_type_46, spanCount)
        }, v2imagetextsnippettype46view)
    }
}
