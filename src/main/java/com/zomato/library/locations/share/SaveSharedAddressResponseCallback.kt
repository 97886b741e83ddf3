/*
 * Turns the loaded field response into the page's state on the view model. It records the address
 * id and the response, fires a tracking event, and sets the header and button texts. It then
 * builds the list rows in order: divider, address header, tag picker, checkbox. The tag picker is
 * wired through the view model's two maps, so later tag events can find their field and its
 * selection. On failure it shows the message, if any, and closes the page.
 */
package com.zomato.library.locations.share

import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.data.LocationHeaderV3Data
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

class SaveSharedAddressResponseCallback(
    val viewModel: SaveSharedAddressViewModel
) : ResponseCallback<SaveSharedAddressFieldResponse> {
    override fun onFailure(error: Throwable?) {
        // A null throwable or message skips the toast, but Finished is still sent, so the page
        // closes either way.
        error?.message?.let {
            viewModel.events.setValue(
                SaveSharedAddressEvent.ShowToast(it)
            )
        }
        viewModel.events.setValue(SaveSharedAddressEvent.Finished)
    }

    override fun onSuccess(response: SaveSharedAddressFieldResponse) {
        // A null userAddress gives the text "null" here, because toString is called on the
        // nullable id.
        val addressId = response.userAddress?.id.toString()
        // SharedAddressSaveCallback later reports this as the old address id in its tracking
        // events.
        viewModel.savedAddressId = addressId

        val builder: CustomEventData.TrackingEventBuilder = ZConsumerTracker.buildBaseEvent()

        builder.eventName = "SharedAddressOpened"
        builder.sessionId = CollectionHelper.toStringOrNull(LocationSessionHandler.token)
        builder.addressId = addressId
        Jumbo.trackEvent(builder.build())

        // Loading is cleared before the rows are built, and the rows are published only at the
        // end.
        viewModel.mutableLoading.setValue(false)

        // Once this is set, the view model's next onAddressHashReceived saves instead of fetching
        // again, and validateTags reads the tag field from here.
        viewModel.fieldResponse = response

        val saveButtonText = response.saveButton?.text ?: ResourceUtils.getString(R.string.order_save_address)
        viewModel.mutableSaveButtonText.setValue(saveButtonText)

        val headerTitle = response.headerData?.title?.text
            ?: ResourceUtils.getString(R.string.shared_address)
        viewModel.mutableHeaderTitle.setValue(headerTitle)

        val curator = SaveSharedAddressCurator()

        val items = mutableListOf<UniversalRvData>()
        // The top divider runs full width, while the dividers after each section are inset.
        items.add(curator.createDivider(needsLeftMargin = false))

        response.userAddress?.let { address ->
            items.add(
                LocationHeaderV3Data(
                    leftIcon = address.icon,
                    distanceText = TextData(address.distance),
                    title = TextData(address.displayTitle, maxLines = 3)
                )
            )
            items.add(curator.createDivider(needsLeftMargin = true))
        }

        response.field?.locationTag?.let { fieldTag ->
            val options = mutableListOf<AddressTag>()
            val selectedTagLiveData = MutableLiveData<AddressTag?>()
            // A missing isOptional counts as mandatory here.
            val isOptional = fieldTag.isOptional ?: false
            val errorText = fieldTag.errorText

            val addressField = AddressTagField(
                options = options,
                selectedTagLiveData = selectedTagLiveData,
                tagsEnabled = viewModel.tagsEnabled,
                tagsInvalid = viewModel.tagsInvalid,
                addressId = "",
                showInList = MutableLiveData(true),
                headingText = CollectionHelper.toStringOrNull(fieldTag.title?.text),
                optional = isOptional,
                fieldId = CollectionHelper.toStringOrNull(response.field?.id),
                errorText = errorText?.text,
                isSharedField = true
            )

            // Each option becomes one AddressTag whose tag, otherText and addressId all carry the
            // option's tag text.
            fieldTag.options?.forEach { option ->
                val tagText = option.tagText
                val addressTag = AddressTag(
                    otherText = CollectionHelper.toStringOrNull(tagText?.text),
                    tag = CollectionHelper.toStringOrNull(tagText?.text),
                    showOtherTextBox = option.otherTextField != null,
                    addressId = CollectionHelper.toStringOrNull(tagText?.text)
                )

                // This prefills the field's tag text from a free-text option. If several options
                // carry one, the last option's value stays.
                option.otherTextField?.let { fieldText ->
                    addressField.setTagText(fieldText.value?.text ?: "")
                }
                // isSelected is nullable, so only an explicit true selects. For example, if
                // options one and three are both true, three ends up selected.
                if (option.isSelected == true) {
                    selectedTagLiveData.setValue(addressTag)
                }
                options.add(addressTag)
                // Every option maps to the same field, so onTagChanged can go from any tapped tag
                // to the field and then to the selection LiveData stored below.
                viewModel.tagAddressFieldMap[addressTag] = addressField
            }
            viewModel.selectedTagLiveDataMap[addressField] = selectedTagLiveData
            items.add(addressField)
            items.add(curator.createDivider(needsLeftMargin = true))
        }

        // The checkbox row always starts checked, matching isCheckBoxChecked's default. A save
        // without unticking it therefore asks SharedAddressSaveCallback to update the location.
        response.checkBoxData?.let { checkBox ->
            items.add(
                CheckBoxModel(
                    title = TextData(checkBox.title?.text).apply {
                        font = TextSizeData("medium", "200")
                    },
                    isChecked = true
                )
            )
        }

        // The rows are published in a single setValue once every section has been added.
        viewModel.mutableItems.setValue(items)
    }
}
