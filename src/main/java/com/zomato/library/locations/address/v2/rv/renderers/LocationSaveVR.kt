package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.recyclerview.AddressTagView
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the "save as" tag picker of the shared-address page. Unlike AddressTagVR the page is an
 * activity, so the row follows the tag field's live data for the given lifecycle owner.
 */
class LocationSaveVR(
    val interaction: AddressTagListener?,
    val lifecycleOwner: LifecycleOwner?,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<AddressTagField>(AddressTagField::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<AddressTagField> {
        val view = AddressTagView(
            parent.context,
            viewModel = interaction,
            lifecycleOwner = lifecycleOwner,
        )
        return ViewRendererHolder<AddressTagField>(view, view)
    }
}
