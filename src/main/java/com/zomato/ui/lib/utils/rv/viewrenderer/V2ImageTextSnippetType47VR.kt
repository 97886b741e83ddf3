/*
 * Renders V2ImageTextSnippetDataType47 items with a V2ImageTextSnippetType47View that receives the
 * optional listener. The view is sized from the type-47 dimension and this class's own
 * itemsPerScreen field.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetType47View

class V2ImageTextSnippetType47VR(
    val itemsPerScreen: Int = 1,
    val listener: V2ImageTextSnippetType47View.Listener? = null
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType47>(V2ImageTextSnippetDataType47::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val context = parent.context
        val v2ImageTextSnippetType47View = V2ImageTextSnippetType47View(context = context, listener = listener)
        return ViewRendererHolder(v2ImageTextSnippetType47View.apply {
            // This uses the itemsPerScreen property, not spanCount; the base renderer is given
            // only the data class here. For example, itemsPerScreen = 2 passes 2 straight to
            // setLayoutParamsFromDimens.
            setLayoutParamsFromDimens(R.dimen.items_per_screen_image_text_v2_type_47, itemsPerScreen)
        }, v2ImageTextSnippetType47View)
    }
}
