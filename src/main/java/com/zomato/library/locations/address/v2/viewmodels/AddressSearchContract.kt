/*
 * Declares what an address search screen's view model exposes. It offers LiveData for the form
 * title, results, selection, subtitle, cursor, progress, padding, button and loading state. It
 * offers one-shot SingleLiveEvent streams for results, location, focus, done and button clicks.
 * Its methods cover text, hints, validation, dialog buttons, selection and search visibility.
 * Through its parent interfaces, one implementer also acts as the listener for fields, tags, the
 * header's change button, search, form fields and action clicks, so each of those views can be
 * wired to the same object.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.viewModels.ViewModelCallbacks
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.AddressSearchListener
import com.zomato.library.locations.address.v2.views.LocationHeaderView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * An implementer must provide every callback of these eight parent interfaces as well as the
 * members declared below.
 */
interface AddressSearchContract : TextStateSource,
    AddressFieldViewModel.FieldInteraction, AddressTagListener, LocationHeaderView.ChangeButtonListener, AddressSearchListener, ViewModelCallbacks, ZFormFieldType2VH.FormFieldListener, ActionClickEvent {

    val resultEvent: SingleLiveEvent<AddressResultModel?>

    // --- Observables ---
    val formTitleData: LiveData<String?>

    val resolveClickAction: LiveData<ActionItemData?>

    val selectedItem: LiveData<UniversalRvData?>
    val resultItems: LiveData<List<UniversalRvData>?>
    val starterConfigLive: LiveData<LocationSearchActivityStarterConfig?>

    val subtitleText: LiveData<String?>
    val cursorPosition: LiveData<Int?>

    // --- Event Streams ---
    val locationEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>

    val focusEvent: SingleLiveEvent<*>
    val doneEvent: SingleLiveEvent<Boolean?>

    // --- Methods ---
    fun getText(): String?
    fun showHint(hintText: String)
    fun bindFormField(item: FormFieldDataType2?)
    fun validateField(value: String?, isFinal: Boolean): Boolean

    /** A button of the page's alert: its action type and whether it was the positive one. */
    fun handleDialogAction(actionType: String?, isPositive: Boolean)

    fun onMainButtonClicked()

    fun onEmptySearchClicked()
    fun onLocationUpdated(location: Location)

    fun selectId(addressId: Long)
    fun setSearchVisible(visible: Boolean)
    val shouldHideCount : Boolean
    fun isValid():Boolean
    fun resetInput()

    /**
     * Unlike the other state here, it is typed MutableLiveData, so the view side can write the
     * query as well as observe it.
     */
    val queryText: MutableLiveData<String?>

    fun closeSearch()

    fun clearFocus()

    fun onBackPressed(): Boolean
    val progressData: LiveData<Int?>
    val bottomPadding: LiveData<Int?>
    val backgroundColor: ColorData?
    val borderColor: ColorData?
    val textColor: ColorData?
    val buttonData: LiveData<ButtonData?>
    /**
     * A plain non-null value that is read directly; starterConfigLive carries the observable,
     * nullable form.
     */
    val starterConfig: LocationSearchActivityStarterConfig
    /**
     * Exposed as MediatorLiveData, as searchState is too, so holders of the contract can add
     * sources to it.
     */
    val combinedState: MediatorLiveData<Boolean>
    val isLoading: LiveData<Boolean?>
    val searchState: MediatorLiveData<*>
    val buttonClickEvent: SingleLiveEvent<ButtonData>
    val animator: ObjectAnimator?
    fun startAnimator(animator: ObjectAnimator?)
}
