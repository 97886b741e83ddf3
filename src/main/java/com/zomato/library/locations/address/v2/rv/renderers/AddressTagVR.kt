package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.recyclerview.AddressTagView
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the "save as" tag picker of the address form. Tag changes go to [interaction] (the
 * page's view model); the row follows the tag field's live data for as long as the page's view
 * lives, so it takes the lifecycle owner of the list it is put in.
 */
class AddressTagVR(
    val interaction: AddressTagListener? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<AddressTagField>(AddressTagField::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<AddressTagField> {
        val view = AddressTagView(
            parent.context,
            viewModel = interaction,
            lifecycleOwner = parent.findViewTreeLifecycleOwner(),
        )
        return ViewRendererHolder<AddressTagField>(view, view)
    }
}
