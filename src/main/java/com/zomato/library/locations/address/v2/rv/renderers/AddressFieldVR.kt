package com.zomato.library.locations.address.v2.rv.renderers

import android.view.ViewGroup
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.recyclerview.AddressFieldViewHolder
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders one text field of the address form; edits, copies and the field's action go to
 * [interaction] (the page's view model).
 */
class AddressFieldVR(
    val interaction: AddressFieldViewModel.FieldInteraction,
) : BaseViewRenderer2<AddressField, AddressFieldViewHolder>(AddressField::class.java) {

    override fun createViewHolder(parent: ViewGroup): AddressFieldViewHolder {
        // Each row has its own field view model; the page's interaction is shared.
        val viewModel = AddressFieldViewModel(interaction)
        val view = LocationTextFieldView(parent.context, vmInteraction = viewModel, itemInteraction = interaction)
        return AddressFieldViewHolder(view, viewModel)
    }

    override fun bindViewHolder(item: AddressField, holder: AddressFieldViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.bind(item)
    }
}
