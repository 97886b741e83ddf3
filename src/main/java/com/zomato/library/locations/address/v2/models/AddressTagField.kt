package com.zomato.library.locations.address.v2.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The row of address nickname chips in the address form. Every chip of the row shares this field,
 * its [selectedAddressTag] and its flags. Callers name the same inputs differently (the chips as
 * tags or options, the selection as selectedTag or selectedTagLiveData ...), so each has its
 * aliases here.
 */
@Suppress("UNCHECKED_CAST")
class AddressTagField(
    tags: List<AddressTag>? = null,
    selectedTag: MutableLiveData<out AddressTag?>? = null,
    tagsEnabled: LiveData<out Boolean?>? = null,
    tagsInvalid: LiveData<out Boolean?>? = null,
    tagText: String = "",
    allTagsVisible: LiveData<out Boolean?>? = null,
    options: List<AddressTag>? = null,
    selectedTagLiveData: MutableLiveData<out AddressTag?>? = null,
    showInList: LiveData<out Boolean?>? = null,
    showTypeAheadOptions: LiveData<out Boolean?>? = null,
    showError: LiveData<out Boolean?>? = null,
    tagFieldEnabledLD: LiveData<out Boolean?>? = null,
    headingText: String? = null,
    // The form template passes its title under this name.
    tagErrorText: String? = null,
    val errorText: String? = null,
    optional: Boolean = false,
    val isOptional: Boolean = optional,
    fieldId: String? = null,
    tagId: String? = null,
    val addressId: String? = null,
    val isSharedField: Boolean = false,
    val isActive: Boolean = true,
    val shouldHideKeyboardOnUnSelection: Boolean = false
) : UniversalRvData {

    val list: List<AddressTag> = tags ?: options ?: emptyList()

    val selectedAddressTag: MutableLiveData<AddressTag?> =
        (selectedTag ?: selectedTagLiveData ?: MutableLiveData<AddressTag?>()) as MutableLiveData<AddressTag?>

    val tagsEnabled: LiveData<Boolean?>? = (tagsEnabled ?: tagFieldEnabledLD) as LiveData<Boolean?>?

    val tagsInvalid: LiveData<Boolean?>? = (tagsInvalid ?: showError) as LiveData<Boolean?>?

    val allTagsVisible: LiveData<Boolean?>? =
        (allTagsVisible ?: showTypeAheadOptions ?: showInList) as LiveData<Boolean?>?

    val title: String? = headingText ?: tagErrorText

    val identifier: String? = tagId ?: fieldId

    val errorMessage: String? get() = errorText

    /** The free text typed for the default ("other") tag. */
    var tagText: String = tagText

    @JvmName("setTagTextValue")
    fun setTagText(text: String) {
        tagText = text
    }
}
