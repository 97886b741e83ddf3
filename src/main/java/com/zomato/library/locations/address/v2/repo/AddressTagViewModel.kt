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
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Contract for the tag picker shown with the address form: selection state, visibility, colours
 * and load state for the tag list.
 */
interface AddressTagViewModel {
    val selectionState: MutableLiveData<Any?>
    val tagsData: MutableLiveData<Any?>
    val tagsList: MutableLiveData<Any?>
    val tagListData: MutableLiveData<Any?>
    val clickEvent: SingleLiveEvent<Any?>
    val tagButton: LiveData<ButtonData?>
    val loadState: LiveData<LoadState?>
    val addressResult: AddressResultModel?
    val listData: LiveData<UniversalRvData?>
    val hint: LiveData<String?>
    val title: LiveData<String?>
    val subtitle: LiveData<String?>
    val itemCount: LiveData<Int?>
    val selectedCount: LiveData<Int?>
    val isTagSelected: Boolean
    val starterConfig: LocationSearchActivityStarterConfig
    val tagText: String?
    val buttonEvent: SingleLiveEvent<ButtonData?>
    val selectedColor: ColorData?
    val unselectedColor: ColorData?
    val textColor: ColorData?
    val isTagsVisible: Boolean
    val itemsList: LiveData<List<UniversalRvData?>?>
    val isFormValid: Boolean
    val tagItems: ArrayList<Any?>
    val editMode: MutableLiveData<Boolean?>
    val tagSavedEvent: SingleLiveEvent<Boolean?>
    /**
     * LinkedHashMap keeps insertion order, so tags can be shown in the order they were added.
     */
    val orderedTags: LinkedHashMap<*, *>
    val tagsMap: HashMap<String, Any>
    val starterConfigData: LiveData<LocationSearchActivityStarterConfig?>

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
     * Both arguments have defaults, so a bare call keeps the current selection and passes no tag
     * map.
     */
    fun updateTags(
            tags: HashMap<*, *>? = null,
            resetSelection: Boolean = false
    ): Unit

    fun onLocationUpdated(location: Location): Unit

    fun submitAddress(addressTag: String, addressName: String, isEdit: Boolean): Unit

    fun updateAddressFields(key: String, value: String): Unit

    fun onRetryClicked(): Unit

    fun clearSelection(): Unit

    fun resetTags(): Unit

    fun refreshTags(): Unit

    fun onTagsChanged(): Unit

    fun notifyTagsChanged(): Unit

    /**
     * Maps a tag id to its list position so a single row can be refreshed.
     */
    fun getTagPosition(tagId: String): Int

    fun onTagsCleared(): Unit

    fun setEditable(editable: Boolean): Unit

    /**
     * Drives loadState for the tag list while tags are being fetched or saved.
     */
    fun setLoading(isLoading: Boolean): Unit
}
