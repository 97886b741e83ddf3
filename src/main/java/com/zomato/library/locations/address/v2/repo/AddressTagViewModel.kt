/*
 * Declares what a view model must offer the address-tag and save-address screens. It exposes
 * observable LiveData and SingleLiveEvent streams and plain values read on demand. It also
 * declares commands for selecting and editing tags, filling address fields, saving, retrying and
 * map actions. The interface holds no state and fixes no order of calls; implementations decide
 * both.
 */
package com.zomato.library.locations.address.v2.repo

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface AddressTagViewModel {
    /**
     * tagsData, tagsList and tagListData are typed Any?, so observers must check and cast what
     * they receive.
     */
    val tagsData: MutableLiveData<Any?>
    val tagsList: MutableLiveData<Any?>
    val tagListData: MutableLiveData<Any?>
    val clickEvent: SingleLiveEvent<Any?>
    val hint: LiveData<String?>
    val isTagSelected: Boolean
    val tagText: String?
    val selectedColor: ColorData?
    val unselectedColor: ColorData?
    val textColor: ColorData?
    val isTagsVisible: Boolean
    val isFormValid: Boolean
    /**
     * Elements are untyped as well, so readers cast each item.
     */
    val tagItems: ArrayList<Any?>
    /**
     * A LinkedHashMap, so iteration follows insertion order; the star types mean keys and values
     * come out only as Any?.
     */
    val orderedTags: LinkedHashMap<*, *>

    fun setTagTitle(tagTitle: String): Unit

    fun selectAddressTag(tag: AddressTag, selected: Boolean): Unit

    fun updateTagSelection(tag: String, selected: Boolean): Unit

    fun clearData(): Unit

    fun clearTags(): Unit

    fun setTagsEnabled(enabled: Boolean): Unit

    fun onTagUpdated(tag: AddressTag, key: String): Unit

    fun showTags(): Unit

    fun hideTags(): Unit

    /**
     * Both parameters have defaults, so updateTags() passes null tags and resetSelection false.
     */
    fun updateTags(
            tags: HashMap<*, *>? = null,
            resetSelection: Boolean = false
    ): Unit

    fun onLocationUpdated(location: Location): Unit

    /**
     * Same signature as LocationAddressViewModel.submitAddress.
     */
    fun submitAddress(addressTag: String, addressName: String, isEdit: Boolean): Unit

    fun updateAddressFields(key: String, value: String): Unit

    fun onRetryClicked(): Unit

    fun clearSelection(): Unit

    fun resetTags(): Unit

    fun refreshTags(): Unit

    fun onTagsChanged(): Unit

    fun notifyTagsChanged(): Unit

    fun getTagPosition(tagId: String): Int

    fun onTagsCleared(): Unit

    fun setEditable(editable: Boolean): Unit

    fun setLoading(isLoading: Boolean): Unit

    // What the save address screen reads and calls.
    fun getTitle(): LiveData<String>
    /**
     * Offered both as a plain nullable value here and as LiveData<String> on the next line.
     */
    fun getSubtitle(): String?
    fun getSubtitleLiveData(): LiveData<String>
    fun getHeaderText(): LiveData<String>
    fun getFooterText(): LiveData<String>
    fun getSelectionState(): LiveData<Boolean>
    fun getTagSavedEvent(): SingleLiveEvent<Boolean>
    fun getItemsList(): LiveData<List<UniversalRvData>?>
    fun getItemCount(): LiveData<Int?>
    fun getSelectedCount(): LiveData<Int>
    fun getTagButton(): LiveData<ButtonData>
    fun getButtonEvent(): SingleLiveEvent<ButtonData>
    /**
     * Exposed as MutableLiveData, so the screen itself can write this value.
     */
    fun getEditMode(): MutableLiveData<Boolean>
    fun getStarterConfigData(): LiveData<LocationSearchActivityStarterConfig?>
    /**
     * Unlike getStarterConfigData, this returns a non-null config directly rather than through
     * LiveData.
     */
    fun getStarterConfig(): LocationSearchActivityStarterConfig
    fun getListData(): LiveData<UniversalRvData?>
    fun getAlertDataEvent(): LiveData<ActionItemData?>
    // Counts the address fields still to fill; the screen watches it while it lives.
    fun getAddressLiveData(): LiveData<Int>
    fun getDetailsLiveData(): LiveData<HashMap<String?, String?>>
    fun getFieldFocusEvent(): SingleLiveEvent<String?>
    fun getFocusLiveDataList(): List<MutableLiveData<Boolean>>
    fun getLoadState(): LiveData<LoadState>
    fun getAddressResult(): AddressResultModel?
    fun getTagsMap(): HashMap<String?, String?>
    fun getReplacementData(): HashMap<String?, String?>
    /**
     * Returns a nullable Int, so callers must handle an identifier that has no position.
     */
    fun getFieldPosition(identifier: String): Int?
    fun isValid(): Boolean
    fun isSearchEnabled(): Boolean
    fun hasPendingChanges(): Boolean
    fun getBackgroundColor(): ColorData?
    fun getTintColor(): ColorData?
    fun getIconColor(): ColorData?

    fun addTagInteraction(eventType: String, fromOutside: Boolean)
    fun openMap()
    fun confirmAddress()

    /**
     * Sends the address with its tags; extraParams (the form's values by field id) go along with
     * it.
     */
    fun saveTags(isFinalSave: Boolean = false, extraParams: HashMap<String?, String?>? = null)
    fun saveTag(identifier: String, text: String, isEditing: Boolean)
    fun saveTagText(identifier: String, text: String)
    fun onTagChanged(tag: AddressTag, isSelected: Boolean)
    fun onDefaultTagValueChanged(tag: AddressTag, value: String)
    fun fetchTags()
    fun retryLocation()
    fun onMapReady()
    fun clearFocus()
    fun refreshContent()
    fun handleAction(actionName: String)
    fun clear()
}
