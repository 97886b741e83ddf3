package com.zomato.library.locations.address.v2.views;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zomato.android.locationkit.data.LocationSearchViewData;
import com.zomato.commons.common.ConsumableEvent;
import com.zomato.commons.common.SingleLiveEvent;
import com.zomato.library.locations.address.v2.AddressResultModel;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;

/**
 * What the save address screen reads from and sends to its view model: the search box, the page
 * texts, the progress and edit state, and the map/location callbacks. Written as getters so the
 * screen reads them as properties (viewmodel.iconColor) while the view model implements them as
 * functions.
 */
public interface AddressSearchListener {

    void fetchCurrentLocation();

    void onRetryLocation();

    void onMapReady();

    void onFieldEditStarted(String identifier, String text);

    void onSearchSnippetTapped(LocationSearchViewData data);

    void collapseSearch();

    SingleLiveEvent<ButtonData> getButtonEvent();

    /** True when the screen runs without a map (the address is edited as plain fields). */
    boolean hasPendingChanges();

    void refreshContent();

    void dismissKeyboard();

    MutableLiveData<String> getSearchText();

    LiveData<String> getSubtitle();

    LiveData<String> getHeaderText();

    LiveData<String> getFooterText();

    LiveData<String> getTitle();

    SingleLiveEvent<AddressResultModel> getAddressResultEvent();

    SingleLiveEvent<Void> getNavigateBackEvent();

    MediatorLiveData<Boolean> getProgressVisibleLive();

    MediatorLiveData<ConsumableEvent<ActionItemData>> getAlertDialogLD();

    MutableLiveData<Boolean> getEditModeLive();

    LiveData<Boolean> getEnabledState();

    /** The id of the form field the search fills. */
    String getPlaceholder();

    LiveData<Integer> getSelectedCount();

    LiveData<Integer> getCountValue();

    SingleLiveEvent<String> getErrorEvent();

    boolean isSearchActive();

    ColorData getTintColor();

    ColorData getIconColor();

    void onAction(String actionName);

    LiveData<ButtonData> getActionButton();
}
