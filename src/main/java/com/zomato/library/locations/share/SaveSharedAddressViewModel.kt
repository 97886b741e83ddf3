package com.zomato.library.locations.share

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SaveSharedAddressViewModel(val dataFetcher: SaveSharedAddressDataFetcher) {

    val mutableItems = MutableLiveData<List<UniversalRvData>?>()
    val items: MutableLiveData<List<UniversalRvData>?> = mutableItems

    /**
     * Starts true, so loading shows until the field response arrives.
     */
    val mutableLoading = MutableLiveData(true)
    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableHeaderTitle = MutableLiveData<String?>()
    val headerTitle: MutableLiveData<String?> = mutableHeaderTitle

    val mutableSaveButtonText = MutableLiveData<String?>()
    val saveButtonText: MutableLiveData<String?> = mutableSaveButtonText

    val events = SingleLiveEvent<SaveSharedAddressEvent>()

    val tagsEnabled = MutableLiveData(true)
    val tagsInvalid = MutableLiveData<Boolean?>()

    /**
     * Every option of one tag group maps to the same AddressTagField instance.
     */
    val tagAddressFieldMap = hashMapOf<AddressTag, AddressTagField>()
    val selectedTagLiveDataMap = hashMapOf<AddressTagField, MutableLiveData<AddressTag?>>()

    var savedAddressId: String? = null

    var fieldResponse: SaveSharedAddressFieldResponse? = null

    // Marks the tags as invalid when a mandatory tag group has no selected option.
    fun validateTags() {
        val field = fieldResponse?.field ?: return
        // A missing isOptional counts as optional here, so the check runs only for tag groups
        // explicitly marked mandatory.
        val locationTag = field.locationTag?.takeUnless { it.isOptional ?: true } ?: return
        val validTag = locationTag.options?.firstOrNull { it.isSelected ?: false }
        // This only ever sets the flag to true. Nothing here resets it to false.
        if (validTag == null) {
            tagsInvalid.setValue(true)
        }
    }

    companion object
}
