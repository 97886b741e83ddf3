/*
 * Gives AddressTagWithText items their row: each new holder gets its own LocationTagWithTextView,
 * wired to the two interactions and the lifecycle owner fixed when this renderer is built.
 */
package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zomato.library.locations.address.v2.models.AddressTagWithText
import com.zomato.library.locations.address.v2.recyclerview.LocationTagWithTextView
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the default ("other") tag chip with its text input: chip toggles go to [tagInteraction],
 * edits and focus changes of the input to [fieldInteraction].
 */
class AddressTagChipRenderer(
    val tagInteraction: AddressTagInteraction?,
    val fieldInteraction: AddressFieldViewModel.FieldInteraction?,
    val lifecycleOwner: LifecycleOwner?,
) : SnippetHeightViewRenderer<AddressTagWithText>(AddressTagWithText::class.java) {

    /**
     * Runs once per holder, so every chip row shares the same tagInteraction, fieldInteraction and
     * lifecycleOwner instances.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<AddressTagWithText> {
        // All three arguments may be null and are handed on unchecked.
        val view = LocationTagWithTextView(
            parent.context,
            addressActions = fieldInteraction,
            tagsInteraction = tagInteraction,
            lifecycleOwner = lifecycleOwner,
        )
        // The one view fills both holder slots, as in the other renderers of this package.
        return ViewRendererHolder<AddressTagWithText>(view, view)
    }
}
