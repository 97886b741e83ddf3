/*
 * Recycler view renderer that builds a fresh EdImageTextSnippetType3View for each holder, with
 * every cell sharing one ActionListener. By default it passes vertical orientation and span count
 * 3 to the base renderer, which it registers for EdImageTextSnippetDataType3.
 */
package com.application.zomato.eduikit.imagetext.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType3ViewRenderer(
    private val interaction: EdImageTextSnippetType3View.ActionListener,
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType3>(
    EdImageTextSnippetDataType3::class.java,
    orientation,
    spanCount
) {
    /**
     * The cell always fills the width. Its height matches the parent when the orientation held by
     * the base renderer is 1, which is LinearLayoutManager.VERTICAL, and wraps content otherwise;
     * the minimum height comes from size_20.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val imagetext: EdImageTextSnippetType3View =
            EdImageTextSnippetType3View(context, interaction = interaction)
        imagetext.apply() {
            imagetext.setMinimumHeight(ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context));
            imagetext.setLayoutParams(
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The transparent background is applied inside the inflate callback, so it is set only
        // once asynchronous inflation completes.
        imagetext.inflate {
            imagetext.setBackgroundColor(imagetext.mContext.getResources().getColor(R.color.colorTransparent))
        }
        // The same cell acts as both the holder's item view and its bindable target.
        return ViewRendererHolder(imagetext, imagetext)
    }
}
