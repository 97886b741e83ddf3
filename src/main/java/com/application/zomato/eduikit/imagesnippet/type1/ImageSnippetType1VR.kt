/*
 * Creates RecyclerView holders for image snippet type 1. Each holder wraps a new ImageSnippetView
 * that shares this renderer's interaction, is sized by span size and orientation, and is inflated
 * before being wrapped.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageSnippetType1VR(
  private val interaction: ImageSnippetView.ImageSnippetInteraction,
  private val spanSize: Int = 1,
  orientation: Int = 3,
) : BaseSnippetViewRenderer<EdImageSnippetDataType1>(
  clazz = EdImageSnippetDataType1::class.java,
  spanCount = spanSize,
  orientation = orientation,
) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
      ImageSnippetView(parent.context, interaction = interaction)
        .apply {
          minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
          // A span size of exactly 2 wraps the width, and any other span fills it. Vertical
          // orientation fills the height, and any other value, including the default, wraps it.
          layoutParams = FrameLayout.LayoutParams(
              if (spanSize == 2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
              if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
          )
          // inflate gets a no-op callback, so nothing beyond the view's own setup runs after
          // inflation.
          inflate {}
        }.let { ViewRendererHolder(it, it) }

}
