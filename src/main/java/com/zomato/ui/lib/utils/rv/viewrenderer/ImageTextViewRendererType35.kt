/*
 * Creates and binds ImageTextSnippetType35View items sized from a dimen and spanCount. After the
 * base bind, bindWithPayloads handles UpdateTimerAndVisibilityPayload entries. These refresh the
 * subtitle text, clickability, the data's inactive flag and the view's alpha in place, without
 * rebuilding the snippet.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetType35View
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35Interaction

class ImageTextViewRendererType35(
    val interaction: ImageTextType35Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType35>(ImageTextSnippetDataType35::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType35View(context = parent.context, interaction = interaction)
        ViewUtils.setLayoutParamsFromDimens(view, R.dimen.items_per_screen_image_text_type_35, spanCount)

        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(data: ImageTextSnippetDataType35, viewHolder: ViewRendererHolder<ImageTextSnippetDataType35>?, payloads: List<Any>) {
        val castData = data
        val castHolder = viewHolder as ViewRendererHolder<*>?
        super.bindWithPayloads(data, viewHolder, payloads)

        (castHolder?.itemView as? ImageTextSnippetType35View)?.let { view ->
            payloads.forEach {
                when (it) {
                    is UpdateTimerAndVisibilityPayload -> {
                        // The timer text goes straight into subtitle1 on each matching payload.
                        view.subtitle1.text = it.text
                        // A null enabled counts as enabled, so only an explicit false makes the
                        // view unclickable.
                        view.isClickable = it.enabled != false
                        // isInactive is set true only for an explicit false, and a null enabled
                        // leaves it false.
                        view.snippetData?.isInactive = it.enabled == false
                        if (it.enabled == true && !view.dimmed) {
                            view.dimmed = true
                            ViewUtils.setAlphaExcluding(view, 1.0f, null)
                        } else if (it.enabled != true && view.dimmed) {
                            view.dimmed = false
                            ViewUtils.setAlphaExcluding(view, 0.3f, null)
                        }
                    }
                }
            }
        }
    }
}
