/*
 * Turns an address template into curated form data for the address screen, and sets up that
 * screen's toolbar. buildCuratedData picks the selected field template and walks its fields in
 * order, emitting an AddressField per text field and an AddressTagField for a location-tag field.
 * It gathers their shake, focus, selection and error LiveData into one AddressTemplateCuratedData.
 * Passing the previous result back in keeps the existing tag field and its selection instead of
 * creating new ones.
 */
package com.zomato.library.locations.newuser.utils

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.AddressTemplate
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.toNonNullString
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.toolbarBackgroundColor
import com.zomato.ui.atomiclib.utils.toolbarContentColor
import com.zomato.ui.atomiclib.utils.toolbarSubtitleColor
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

/**
 * Returns null when fieldTemplates is null or no template id equals selectedTemplateId; otherwise
 * addressFields keeps the template's field order, and a field with both a textfield and a
 * locationTag adds its text row first.
 */
fun buildCuratedData(
    addressTemplate: AddressTemplate,
    addressTemplateCuratedData: AddressTemplateCuratedData?,
): AddressTemplateCuratedData? {
    val selectedTemplateId = addressTemplate.selectedTemplateId
    val localAddressFields = mutableListOf<UniversalRvData>()
    val selectedTemplate =
        addressTemplate.fieldTemplates?.find { it.id == selectedTemplateId }
            ?: return null

    // Only this field gets IME_ACTION_DONE below; e.g. fields [flat(text), landmark(text), tag]
    // give flat NEXT and landmark DONE.
    val lastVisibleField = selectedTemplate.fields?.lastOrNull { it.textfield != null }

    // First field carrying a location tag; a newly built tag field takes its title, error text,
    // optionality and options from this one.
    val locationTag = selectedTemplate.fields?.find { it.locationTag != null }?.locationTag

    val addressTagOtherField =
        selectedTemplate
            .fields
            ?.find { it.locationTag != null }
            ?.locationTag
            ?.options
            ?.find { it.isSelected == true }
            ?.otherTextField

    val shakeLDMap = HashMap<String, MutableLiveData<Boolean>>()
    val textFieldFocusList = mutableListOf<MutableLiveData<Boolean>>()
    // One shared LiveData: it becomes every new tag field's showError, or is the reused tag
    // field's showError, and is also returned as tagsInvalid.
    var showError = MutableLiveData(false)
    val tagAddressFieldMap:
        HashMap<AddressTag, AddressTagField> = HashMap<AddressTag, AddressTagField>()
    val selectedTagLDMap:
        HashMap<AddressTagField, MutableLiveData<AddressTag>> = HashMap<AddressTagField, MutableLiveData<AddressTag>>()
    selectedTemplate.fields?.forEach { field ->
        val textField = field.textfield
        if (textField != null) {
            val shakeLD = MutableLiveData(false)
            // Keyed by field id, so two fields with the same id leave only the later shake
            // LiveData in the map, though each AddressField keeps its own.
            shakeLDMap[field.id.toNonNullString()] = shakeLD
            val addressField =
                AddressField(
                    tagText = textField.value?.text.toNonNullString(),
                    tagId = field.id.toNonNullString(),
                    errorText = textField.errorText?.text.toNonNullString(),
                    title = textField.placeholder?.text.toNonNullString(),
                    isOptional = textField.isOptional ?: false,
                    showError = false,
                    helperText = textField.helpText?.text.toNonNullString(),
                    shouldShakeEditText = shakeLD,
                    isActive = MutableLiveData(textField.isInactive != true),
                    inputType =
                    if (textField.inputType == "number") {
                        // Only the exact string "number" gives a numeric keyboard; null or any
                        // other value gives sentence-capitalised text.
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    },
                    imeOptions =
                    if (field == lastVisibleField) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT,
                    isFocused = MutableLiveData(false),
                )
            // Focus LiveData are added in text-field order, so index n here belongs to the n-th
            // text field in addressFields.
            textFieldFocusList.add(addressField.isFocused)
            localAddressFields.add(addressField)
        }
        if (field.locationTag != null) {
            // Reusing the first AddressTagField from the previous data, with its maps and error
            // LiveData, carries the earlier tag selection and tag state across a rebuild.
            val previousTagField =
                addressTemplateCuratedData
                    ?.addressFields
                    ?.find { it is AddressTagField } as? AddressTagField
            if (previousTagField != null) {
                localAddressFields.add(previousTagField)
                tagAddressFieldMap.putAll(addressTemplateCuratedData!!.tagAddressFieldMap)
                selectedTagLDMap.putAll(addressTemplateCuratedData.selectedTagLDMap)
                showError = addressTemplateCuratedData.tagsInvalid
            } else if (locationTag != null) {
                val tagList = mutableListOf<AddressTag>()
                val selectedTag = MutableLiveData<AddressTag>()
                val showTags = MutableLiveData(true)
                val tagFieldInputEnabledLD = MutableLiveData(true)
                val addressTagField =
                    AddressTagField(
                        tags = tagList,
                        selectedTag = selectedTag,
                        showTypeAheadOptions = showTags,
                        showError = showError,
                        tagText = "",
                        tagFieldEnabledLD = tagFieldInputEnabledLD,
                        tagErrorText = locationTag.title?.text.toNonNullString(),
                        isOptional = locationTag.isOptional ?: false,
                        tagId = field.id.toNonNullString(),
                        errorText = locationTag.errorText?.text,
                        isActive = false,
                    )

                // Each option becomes one AddressTag in the field's tags, and every tag maps back
                // to this same field in tagAddressFieldMap.
                locationTag.options?.forEach { tag ->
                    val addressTag =
                        AddressTag(
                            name = tag.tagText?.text.toNonNullString(),
                            iconData = tag.tagText?.text.toNonNullString(),
                            isOtherTag =
                            tag.otherTextField !=
                                null,
                            title = tag.tagText?.text.toNonNullString(),
                        )
                    // An option with an otherTextField is the free-text tag; its prefilled value
                    // becomes the field's tagText, and with several such options the last one
                    // wins.
                    if (tag.otherTextField != null) {
                        addressTagField.tagText = tag.otherTextField?.value?.text ?: ""
                    }
                    // setValue must run on the main thread; if several options are marked
                    // selected, the last one stays selected.
                    if (tag.isSelected == true) {
                        selectedTag.setValue(
                            addressTag,
                        )
                    }
                    tagList.add(addressTag)
                    tagAddressFieldMap[addressTag] = addressTagField
                }
                // Lets callers read or change the chosen tag given the tag field.
                selectedTagLDMap[addressTagField] = selectedTag
                localAddressFields.add(addressTagField)
            }
        }
    }
    return AddressTemplateCuratedData(
        localAddressFields,
        shakeLDMap,
        selectedTemplate,
        textFieldFocusList,
        showError,
        tagAddressFieldMap,
        selectedTagLDMap,
    )
}

/**
 * Installs a single-title ZToolBar as the custom action bar view; a null listener falls back to
 * the activity's onBackPressedListener, and a null title leaves the title unset.
 */
fun BaseCommonsActivity.setupToolbar(
    toolbarTitle: String?,
    toolbarLeftIconClickListener: View.OnClickListener?,
) {
    // Nothing is set up when the activity has no support action bar.
    supportActionBar?.let { ab ->
        val toolbar = ZToolBar(this, ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION)
        toolbarTitle?.let { toolbar.setTitleString(it) }
        toolbar.setTitleLeftIndent(true)
        toolbar.setLeftIconVisible(true)
        toolbar.setLeftIconType(0)
        val tbLeftIconClickListener =
            toolbarLeftIconClickListener ?: this.onBackPressedListener
        toolbar.setOnLeftIconClickListener(tbLeftIconClickListener)
        toolbar.setCustomToolbarColor(toolbar.context.toolbarBackgroundColor())
        toolbar.setToolbarTextColor(toolbar.context.toolbarContentColor())
        toolbar.setToolbarIconsColor(toolbar.context.toolbarContentColor())
        toolbar.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
        toolbar.setSubtitleStringColor(toolbar.context.toolbarSubtitleColor())
        // The custom view is shown only once setDisplayShowCustomEnabled(true) runs, and zero
        // elevation drops the action bar's shadow.
        ab.setCustomView(toolbar)
        ab.setDisplayShowCustomEnabled(true)
        ab.elevation = 0f

        // The parent exists only after setCustomView attaches the toolbar, so this must follow it;
        // if the parent is not a Toolbar, the insets stay as they were.
        val toolbarConcrete = toolbar.parent as? Toolbar
        toolbarConcrete?.let {
            val indentStart = ResourceUtils.h(R.dimen.size4)
            val indentEnd = ResourceUtils.h(R.dimen.size4)
            // Absolute start/end content insets on the parent toolbar; Int.MIN_VALUE leaves a
            // side's existing inset unchanged.
            it.setContentInsetsAbsolute(indentStart, indentEnd)
        }
    }
}
