/*
 * Handles user interaction with the address form of the new-user location flow: text edits,
 * copies, tag selection and validation. Each handler reads the page data held in
 * state.addressDataLD and changes the fields of the curated selected field template in place. It
 * then recomputes the page's isComplete flag through isTemplateComplete and pushes the same object
 * back with state.updatePageData so observers redraw. Tracking calls go to the tracker with the
 * current latLng and location from state. Validation flags bad fields through the curated data's
 * shake, tag-invalid and focus LiveData, and focusField scrolls the list to the first one.
 */
package com.zomato.library.locations.newuser.utils.template

import android.text.TextUtils
import com.zomato.android.locationkit.data.Field
import com.zomato.android.locationkit.data.FieldTemplate
import com.zomato.android.locationkit.data.LocationTag
import com.zomato.android.locationkit.data.TextField
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NewUserLocationViewModelState
import com.zomato.library.locations.newuser.utils.buildCuratedData
import com.zomato.library.locations.newuser.utils.tracking.NewUserTracker
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Serves as both the tag listener and the field interaction callback, so edits and tag changes
 * from the form's view models arrive here; it keeps no state beyond the three constructor values.
 */
class LocationFieldTemplateHandler(
    val initConfig: NewUserLocationInitConfig,
    val state: NewUserLocationViewModelState,
    val tracker: NewUserTracker
) : AddressTagListener, AddressFieldViewModel.FieldInteraction {

    companion object {
        /**
         * Maps a field identifier to the key sent as fieldType in tracking, for example
         * "CompleteAddress" gives "complete_address"; any other identifier, including a different
         * case, gives an empty string.
         */
        fun mapIdentifierToKey(identifier: String): String {
            return when (identifier) {
                "AddressAlias" -> "nickname"
                "CompleteAddress" -> "complete_address"
                "DeliveryInstructions" -> "delivery_instructions"
                else -> ""
            }
        }

        /**
         * A template counts as complete when each required text field has non-empty text and each
         * required location tag has a selected option; a null isOptional is treated as optional,
         * because only an explicit false makes a field required.
         */
        fun isTemplateComplete(template: FieldTemplate): Boolean {
            // With no field list there is nothing to fill in, so the template is complete.
            val fields = template.fields ?: return true
            
            val hasInvalidTextField = fields.any { 
                val tf = it.textfield?.takeIf { tf -> tf.isOptional == false }
                tf != null && TextUtils.isEmpty(tf.value?.text)
            }
            
            if (hasInvalidTextField) return false

            val hasInvalidTag = fields.any { field ->
                 val tag = field.locationTag?.takeIf { it.isOptional == false }
                 // For example, a required tag with options Home and Work where neither isSelected
                 // is true makes the template incomplete; a null or empty options list does too.
                 tag != null && tag.options?.firstOrNull { it.isSelected == true } == null
            }
            
            return !hasInvalidTag
        }
    }

    /**
     * Copying a field is tracked like an edit but with isEditing false; it changes no field data.
     */
    override fun onFieldCopied(identifier: String, text: String) {
        tracker.trackFieldEvent(
            initConfig,
            identifier = identifier,
            value = text,
            isEditing = false,
            latLng = state.latLng,
            location = state.location,
            locationId = state.location?.locationId,
            fieldType = mapIdentifierToKey(identifier)
        )
    }

    /**
     * Selecting a field runs the full validation, including the location tag check.
     */
    override fun onFieldSelected(identifier: String) {
        validateFields(isLocationUpdate = true)
    }

    override fun onFieldAction(data: ActionItemData?) {
        // No-op
    }

    // Marks the address fields passed on the way as focused and scrolls to the item matching the field.
    fun focusField(field: Field) {
        // Focus flags are matched by identity: only entries of textFieldFocusList that are the
        // very LiveData held in a row's isFocused get set; a row matches when its identifier
        // equals the field id.
        val index = state.rvItemsLD.value?.indexOfFirst { item ->
            when (item) {
                is AddressField -> {
                    state.addressDataLD.value?.curatedData?.textFieldFocusList?.firstOrNull { 
                        it === item.isFocused
                    }?.value = true
                    item.identifier == field.id
                }
                is AddressTagField -> item.identifier == field.id
                else -> false
            }
        }
        // A field with no row in the list yields -1 and leaves the scroll position unchanged.
        if (index != -1) {
            state.scrollToPositionLD.value = index
        }
    }

    /**
     * Returns the tag of the first field carrying one in the selected template, so with several
     * tag fields only the first is ever returned.
     */
    fun findLocationTag(): LocationTag? {
         return state.addressDataLD.value?.curatedData?.selectedFieldTemplate?.fields?.firstOrNull { it.locationTag != null }
            ?.locationTag
    }

    /**
     * Flags each empty required text field through its shake LiveData and, when isLocationUpdate
     * is true, flags a required tag with nothing selected through tagsInvalid; only the first
     * invalid item in field order is focused and scrolled to.
     */
    fun validateFields(isLocationUpdate: Boolean) {
        val data = state.addressDataLD.value ?: return
        val curatedData = data.curatedData ?: return
        val fields = curatedData.selectedFieldTemplate.fields ?: return
        // Shared by both checks so that a tag error found after an empty text field does not take
        // the focus.
        var isFirst = true

        fields.forEach { field ->
            if (field.textfield?.isOptional == false && TextUtils.isEmpty(field.textfield?.value?.text)) {
                // A field with no entry in shakeLDMap is not shaken.
                curatedData.shakeLDMap[field.id]?.value = true
                if (isFirst) {
                    focusField(field)
                    isFirst = false
                }
            }

            // The check runs once for each field that carries a tag, each time on the tag returned
            // by findLocationTag.
            if (isLocationUpdate && field.locationTag != null) {
                val tag = findLocationTag()
                if (tag?.isOptional == false) {
                    val selected = tag?.options?.firstOrNull { it.isSelected == true }
                    if (selected == null) {
                        curatedData.tagsInvalid.value = true
                        if (isFirst) {
                            focusField(field)
                        }
                        isFirst = false
                    }
                }
            }
        }
    }

    /**
     * Writes the typed value into the other-text field of each option whose tag text equals the
     * tag's identifier, creating the TextField or its TextData when absent.
     */
    override fun onDefaultTagValueChanged(tag: AddressTag, value: String) {
        val locationTag = findLocationTag()
        locationTag?.options?.forEach {
            if (it.tagText?.text == tag.identifier) {
                val otherTextField = it.otherTextField
                if (otherTextField != null) {
                    val textData = otherTextField.value
                    if (textData != null) {
                        textData.text = value
                    } else {
                        otherTextField.value = TextData(value)
                    }
                } else {
                    it.otherTextField = TextField(TextData(value))
                }
            }
        }

        // Completeness is recomputed because a value changed, and the page data is pushed back
        // even when there is no curated data.
        state.addressDataLD.value?.let { pageData ->
            pageData.curatedData?.let {
                pageData.isComplete = isTemplateComplete(it.selectedFieldTemplate)
            }
            state.updatePageData(pageData)
        }
    }

    /**
     * Both tag-adding events are tracked with the AddressAlias key, nickname, whatever the tag's
     * identifier; only isEditing differs between this and onStartedAddingTag.
     */
    override fun onEndAddingTag(tag: AddressTag, value: String) {
        tracker.trackFieldEvent(
            initConfig,
            identifier = tag.identifier,
            value = value,
            isEditing = false,
            latLng = state.latLng,
            location = state.location,
            locationId = state.location?.locationId,
            fieldType = mapIdentifierToKey("AddressAlias")
        )
    }

    override fun onStartedAddingTag(tag: AddressTag, value: String) {
        tracker.trackFieldEvent(
            initConfig,
            identifier = tag.identifier,
            value = value,
            isEditing = true,
            latLng = state.latLng,
            location = state.location,
            locationId = state.location?.locationId,
            fieldType = mapIdentifierToKey("AddressAlias")
        )
    }

    /**
     * Keeps the tag options single-select: the option whose text equals the tag's identifier takes
     * isChecked and every other option is cleared, so checking Work among Home and Work leaves
     * only Work selected, and unchecking Work leaves none.
     */
    override fun onTagChanged(tag: AddressTag, isChecked: Boolean) {
        val data = state.addressDataLD.value ?: return
        val curatedData = data.curatedData ?: return
        val template = curatedData.selectedFieldTemplate

        // Set to the id of the tag field when a matching option is found; tracking happens only
        // when it was set.
        var identifier: String? = null
        template.fields?.forEach { field ->
            if (field.locationTag != null) {
                val tagInfo = findLocationTag()
                tagInfo?.options?.forEach { option ->
                    if (option.tagText?.text == tag.identifier) {
                        identifier = field.id
                        option.isSelected = isChecked
                        // The selected-tag LiveData is looked up through the view model mapped to
                        // this tag and holds the tag when checked, null when unchecked.
                        val fieldVM = curatedData.tagAddressFieldMap[tag]
                        curatedData.selectedTagLDMap[fieldVM]?.value = if (isChecked) tag else null

                        // Unchecking an option that has its own text field moves focus to the last
                        // entry in the focus list.
                        if (!isChecked && option.otherTextField != null) {
                            curatedData.textFieldFocusList.last().value = true
                        }
                    } else {
                        option.isSelected = false
                    }
                }
            }
        }

        // Computed on the changed template before tracking and the push below.
        data.isComplete = isTemplateComplete(template)

        identifier?.let { 
            tracker.trackTagChanged(initConfig, state.latLng, state.location, it, tag.title, isChecked)
        }

        // A checked tag meets the tag requirement, so the tag error is cleared; unchecking does
        // not set it again here.
        if (isChecked) {
            curatedData.tagsInvalid.value = false
        }

        state.updatePageData(data)

        if (isChecked) {
            // While no text has been entered, switch to the field template mapped to the selected tag.
            val hasText = template.fields?.any { !it.textfield?.value?.text.isNullOrBlank() } == true
            if (!hasText) {
                state.addressDataLD.value?.let { state_data ->
                    val addressTemplate = state_data.addressTemplate
                    if (addressTemplate != null) {
                        val selectedTag = findLocationTag()?.options?.firstOrNull { it.isSelected == true }
                        // With no mapping for the selected option, newTemplateId is null, and the
                        // check below then sets selectedTemplateId to null.
                        // The mapping goes from an option's text to the template it selects.
                        val newTemplateId = selectedTag?.tagText?.text?.let { addressTemplate.fieldTemplateMapping?.get(it) }

                        // Only a real change of template rebuilds the form; for example, with Work
                        // mapped to t2 and t2 already selected, nothing is rebuilt.
                        if (addressTemplate.selectedTemplateId != newTemplateId) {
                            addressTemplate.selectedTemplateId = newTemplateId
                            // The current location tag object is placed into the new template's
                            // first tag field so the selection just made carries over; if no
                            // template has the new id, this step is skipped.
                            addressTemplate.fieldTemplates?.firstOrNull { 
                                it.id == newTemplateId 
                            }?.let { newTemplate ->
                                newTemplate.fields?.firstOrNull { it.locationTag != null }?.locationTag = findLocationTag()
                            }

                            // The new curated data is built from the address template and the
                            // previous curated data, then wrapped in a fresh AddressData that
                            // keeps pageInfo, template and isComplete from the current value.
                            val newCuratedData = buildCuratedData(addressTemplate, state_data.curatedData)
                            state.addressDataLD.value?.let { current ->
                                state.updatePageData(GetPageDataResponse.PageData.AddressData(current.pageInfo, current.addressTemplate, newCuratedData, current.isComplete))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A tap on a disabled tag validates text fields only, so just the empty required text fields
     * are shaken and the first one focused.
     */
    override fun onTagClickedWhileDisabled() {
        validateFields(isLocationUpdate = false)
    }

    /**
     * Changes are tracked as editing but not stored here; writing the text happens in
     * onFieldUpdated.
     */
    override fun onFieldChanged(identifier: String, text: String) {
        tracker.trackFieldEvent(
            initConfig,
            identifier = identifier,
            value = text,
            isEditing = true,
            latLng = state.latLng,
            location = state.location,
            locationId = state.location?.locationId,
            fieldType = mapIdentifierToKey(identifier)
        )
    }

    /**
     * Writes the new text into the field whose id equals the identifier, creating TextData when
     * absent; with no matching text field the template is unchanged, yet completeness is still
     * recomputed and the page data pushed. oldText is not used.
     */
    override fun onFieldUpdated(identifier: String, text: String, oldText: String) {
        val data = state.addressDataLD.value ?: return
        val curatedData = data.curatedData ?: return
        val template = curatedData.selectedFieldTemplate

        template.fields?.forEach {
            if (identifier == it.id) {
                it.textfield?.let { textField ->
                    val textData = textField.value
                    if (textData != null) {
                        textData.text = text
                    } else {
                        textField.value = TextData(text)
                    }
                }
            }
        }

        data.isComplete = isTemplateComplete(template)
        state.updatePageData(data)
    }
}
