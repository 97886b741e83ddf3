package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/**
 * Told by [LocationContactDetailsView] of its form field's current data after each bind, so the
 * save-address page can keep the field in its form.
 */
interface LocationContactCallback {
    fun onFormFieldDataChanged(dataItem: FormFieldDataType2?)
}
