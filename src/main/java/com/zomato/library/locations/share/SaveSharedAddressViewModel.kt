package com.zomato.library.locations.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SaveSharedAddressViewModel(val repository: SaveSharedAddressRepository) : ViewModel(), FormFieldInteraction,
    AddressTagListener {

    /** The shared address's hash, as the page was opened with it. */
    var addressHash: String? = null

    /** The page's checkbox (save and switch to this address) starts checked. */
    var isCheckBoxChecked: Boolean = true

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
        field.locationTag?.takeUnless { it.isOptional ?: true } ?: return
        val validTag = selectedTagLiveDataMap.values.firstNotNullOfOrNull { it.value }
        // This only ever sets the flag to true. Nothing here resets it to false.
        if (validTag == null) {
            tagsInvalid.setValue(true)
        }
    }

    /**
     * The page hands the hash over when it opens and again when save is tapped: the first time
     * the page's fields are loaded, afterwards the address is saved.
     */
    fun onAddressHashReceived(hash: String) {
        addressHash = hash
        if (fieldResponse == null) {
            mutableLoading.setValue(true)
            repository.fetchFields(hash, SaveSharedAddressResponseCallback(this))
        } else {
            onSaveAddrButtonClicked()
        }
    }

    /** Saves the address under the selected tag; nothing is sent while a mandatory tag is missing. */
    fun onSaveAddrButtonClicked() {
        val hash = addressHash ?: return
        validateTags()
        if (tagsInvalid.value == true) return
        // The selected tag's title, or the typed text when the free-text tag is picked.
        val selected = selectedTagLiveDataMap.entries.firstNotNullOfOrNull { (field, tagLiveData) ->
            tagLiveData.value?.let { tag -> if (tag.showOtherTextBox) field.tagText else tag.title }
        }
        mutableLoading.setValue(true)
        repository.saveAddress(
            SharedAddressSavedRequest(addressHash = hash, tagText = selected),
            SharedAddressSaveCallback(this, isCheckBoxChecked)
        )
    }

    /** The page's only form field is its checkbox; its state decides isCheckBoxChecked. */
    override fun handleFormField(formField: FormFieldData) {
        (formField as? CheckBoxModel)?.let { isCheckBoxChecked = it.isChecked == true }
    }

    // The tag picker (LocationSaveVR) reports here: a picked tag becomes its field's selection, the
    // free-text tag's typing becomes the field's tag text that onSaveAddrButtonClicked sends.
    override fun onTagChanged(tag: AddressTag, selected: Boolean) {
        val field = tagAddressFieldMap[tag] ?: return
        val selection = selectedTagLiveDataMap[field] ?: return
        if (selected) {
            selection.value = tag
            tagsInvalid.value = false
        } else if (selection.value == tag) {
            selection.value = null
        }
    }

    override fun onDefaultTagValueChanged(tag: AddressTag, selectedValue: String) {
        tagAddressFieldMap[tag]?.setTagText(selectedValue)
    }

    // Tags are never disabled on this page.
    override fun onTagClickedWhileDisabled() = Unit

    override fun onStartedAddingTag(tag: AddressTag, text: String) {
        tagAddressFieldMap[tag]?.setTagText(text)
    }

    override fun onEndAddingTag(tag: AddressTag, text: String) {
        tagAddressFieldMap[tag]?.setTagText(text)
    }

    fun onCloseButtonClicked() {
        events.setValue(SaveSharedAddressEvent.Finished)
    }

    class Factory(private val repository: SaveSharedAddressRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SaveSharedAddressViewModel(repository) as T
    }

    companion object
}
