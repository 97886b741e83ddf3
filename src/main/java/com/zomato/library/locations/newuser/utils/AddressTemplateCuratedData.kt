/*
 * Holds what buildCuratedData produces: the address rows to render, the LiveData used to shake,
 * focus and flag them, and lookups between tags and their tag field.
 */
package com.zomato.library.locations.newuser.utils

import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.FieldTemplate
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Passing an instance back into buildCuratedData lets a rebuild reuse its tag field, both tag maps
 * and tagsInvalid.
 */
data class AddressTemplateCuratedData(
    val addressFields: List<UniversalRvData>,
    val shakeLDMap: HashMap<String, MutableLiveData<Boolean>>,
    val selectedFieldTemplate: FieldTemplate,
    val textFieldFocusList: List<@JvmSuppressWildcards MutableLiveData<Boolean>>,
    val tagsInvalid: MutableLiveData<Boolean>,
    val tagAddressFieldMap: HashMap<@JvmSuppressWildcards AddressTag, @JvmSuppressWildcards AddressTagField>,
    val selectedTagLDMap: HashMap<@JvmSuppressWildcards AddressTagField, @JvmSuppressWildcards MutableLiveData<AddressTag>>
)
