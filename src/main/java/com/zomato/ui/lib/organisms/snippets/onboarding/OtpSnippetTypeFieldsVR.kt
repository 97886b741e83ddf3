/*
 * Renders OTPSnippetTypeFieldsData items by building an OtpSnippetTypeFieldsVH for each view
 * holder.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class OtpSnippetTypeFieldsVR(
    type: Int = 1,
    private val interaction: OtpInteraction? = null
) : SnippetHeightViewRenderer<OTPSnippetTypeFieldsData>(OTPSnippetTypeFieldsData::class.java, type) {

  override fun createViewHolder(
      parent: ViewGroup
  ): RecyclerView.ViewHolder {
    val view = OtpSnippetTypeFieldsVH(parent.context, interaction = interaction)
    // The view is both the holder's view and its bindable, and each view shares the renderer's
    // interaction.
    return ViewRendererHolder(view, view)
  }
}
