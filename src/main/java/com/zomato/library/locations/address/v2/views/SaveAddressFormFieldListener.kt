/*
 * Forwards every form field change from the contact callback to the fragment's view model for
 * binding, passing a null item through unchanged.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.library.locations.address.v2.recyclerview.LocationContactCallback
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

class SaveAddressFormFieldListener (val fragment: SaveAddressFragment) : LocationContactCallback {

    override fun onFormFieldDataChanged(dataItem: FormFieldDataType2?) {
        fragment.viewmodel.bindFormField(dataItem)
    }
}
