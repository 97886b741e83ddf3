/*
 * Creates a holder with a fresh EditProfileShimmerView for each EdEditProfileShimmerData item. The
 * base renderer gets the data class, the position value and a span size of 3 by default.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdEditProfileShimmerViewRenderer(
    position: Int = RecyclerView.VERTICAL,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdEditProfileShimmerData>(
    EdEditProfileShimmerData::class.java,
    position,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val editProfileShimmerView = EditProfileShimmerView(parent.context)
        // The same view fills both holder arguments. Its setData does nothing, so binding through
        // the holder leaves the view unchanged.
        return ViewRendererHolder(editProfileShimmerView, editProfileShimmerView)
    }
}
