/*
 * Builds and binds profile image cells for a list. createViewHolder makes an
 * ImageSnippetProfileView sized by the span count. bindWithPayloads lets the parent bind run first
 * and then applies partial updates. An image URI payload or a loader payload changes both the view
 * and the bound data object, so a later full bind through setData keeps the uploaded image and the
 * loader state.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageSnippetTypeProfileViewRenderer(
    val interaction: ImageSnippetProfileView.ProfileInteraction,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageSnippetDataTypeProfile>(
    EdImageSnippetDataTypeProfile::class.java,
    spanCount = spanCount,
    orientation = spanSize
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<EdImageSnippetDataTypeProfile> {
        val view = ImageSnippetProfileView(parent.context,
            interaction = interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context)
        // Width always fills the parent; height fills it only when spanCount is 1, and otherwise
        // wraps the content.
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            if(spanCount == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT)
        view.inflate { }
        // The view serves as both the item view and the binder, since it implements DataBindable.
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: EdImageSnippetDataTypeProfile,
        holder: ViewRendererHolder<EdImageSnippetDataTypeProfile>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is ImageUriUpdatePayload) {
                // A null holder or a different view type makes the payload a no-op.
                val view = holder?.itemView as? ImageSnippetProfileView
                view?.let {
                    val uri = payload.uri
                    view.data?.uploadedUri = uri
                    view.imageView?.setImageURI(uri)
                }
            } else if (payload is ProfileLoaderUpdatePayload) {
                val view = holder?.itemView as? ImageSnippetProfileView
                view?.let {
                    val loaderVal = payload.showLoader
                    view.data?.showingLoader = loaderVal
                    if(loaderVal) view.progressBar?.visibility = View.VISIBLE
                    else view.progressBar?.visibility = View.GONE
                }
            }
        }
    }

}
