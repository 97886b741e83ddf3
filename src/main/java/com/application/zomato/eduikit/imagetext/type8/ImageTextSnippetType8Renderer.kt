/*
 * Creates type 8 image-text snippet cells for a RecyclerView, giving each new view the renderer's
 * shared interaction and a minimum height. The height rule depends on span count.
 */
package com.application.zomato.eduikit.imagetext.type8

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType8Renderer(
    @JvmField val interaction: ImageTextSnippetType8View.Interaction,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType8>(EdImageTextSnippetDataType8::class.java,spanCount,spanSize) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType8View(parent.context,interaction = interaction)
        view.minimumHeight = ViewUtils2.dimenToPx(R.dimen.size_20,parent.context)
        // Width always matches the parent; with spanCount 1 the height also fills the parent, and
        // any other span count wraps the content.
        view.layoutParams = FrameLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT),(if(spanCount==1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT))
        view.inflate { }
        return ViewRendererHolder(view,view)
    }

}
