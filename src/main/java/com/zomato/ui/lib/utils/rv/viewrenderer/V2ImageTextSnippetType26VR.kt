/*
 * Binds V2ImageTextSnippetType26Data into a holder built from an inflated layout. createViewHolder
 * inflates the layout and wraps it in an ImageTagTextBinding for the holder. bindViewHolder runs
 * the base bind first, then fills the tag, the tag's circular background and padding, the title,
 * the subtitle and the image from the item. A null holder stops binding right after the base call.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.context as atomicContext
import com.zomato.ui.atomiclib.utils.loadThemedImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setCircleBackground
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.databinding.ImageTagTextBinding
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26.V2ImageTextSnippetType26Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26.V2ImageTextSnippetType26ViewHolder

class V2ImageTextSnippetType26VR : BaseViewRenderer2<V2ImageTextSnippetType26Data, V2ImageTextSnippetType26ViewHolder>(V2ImageTextSnippetType26Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): V2ImageTextSnippetType26ViewHolder {
        val context = parent.context
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // view itself.
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.item_v2_image_text_snippet_type_26, parent, false)
        val viewBinding = ImageTagTextBinding.bind(inflater)

        return V2ImageTextSnippetType26ViewHolder(viewBinding)
    }

    override fun bindViewHolder(item: V2ImageTextSnippetType26Data, viewHolder: V2ImageTextSnippetType26ViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        if (viewHolder == null)
            return

        with (viewHolder.binding) {

            root.apply {
                // Tag text is built from topLeftTag with text type 36.
                viewHolder.binding.tag.setZTagDataWithVisibility(ZTagData.create(item.topLeftTag, textType = 36))
                // set tag circle bg and size
                val tagColor = resolveColor(viewHolder.itemView.context, item.topLeftTag?.tagColorData)
                ?: ContextCompat.getColor(context, R.color.sushi_black)

                // tagColor is sushi_black whenever resolveColor returns null. The circle is drawn
                // behind the tag.
                setCircleBackground(tagColor, viewHolder.binding.tag, null, 0)
                // Padding is read through the atomic library's context rather than the view's
                // context. It is applied equally on all four sides of the tag, on top of the
                // circle background set just above.
                val padding = atomicContext.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                viewHolder.binding.tag.setPadding(padding, padding, padding, padding)

                // Title uses text type 36 and subtitle uses 12. Both are set on every bind, so a
                // recycled view never keeps values from its previous item.
                title.setZTextData(ZTextData.build(36, item.title))
                subtitle.setZTextData(ZTextData.build(12, item.subtitle))

                // The image is reloaded from item.image on each bind, whatever the holder showed
                // before.
                image.loadThemedImage(item.image)
            }
        }
    }
}
