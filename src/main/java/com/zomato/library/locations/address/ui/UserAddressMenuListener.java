/*
 * Handles the popup menu of one address row in the address book. Edit starts a new location
 * session and logs it along with the edit. It then opens either the address form or the location
 * search screen, chosen by a stored flag, and each path uses its own request code on the activity.
 * Delete builds a yes/no confirmation whose positive button is wired to
 * AddressDeleteDialogListener for the same address. Any other item id is read as an index into the
 * address's action list, and a bottom-sheet action opens ConsumerGenericBottomSheet.
 */
package com.zomato.library.locations.address.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.commons.ZConsumerTracker;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig;
import com.zomato.android.locationkit.utils.LocationSearchSource;
import com.zomato.android.locationkit.utils.LocationSessionHandler;
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.CollectionHelper;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.activity.AddressFormActivity;
import com.zomato.library.locations.address.init.AddressFormInitModel;
import com.zomato.library.locations.address.init.AddressFormSource;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet;
import com.zomato.library.locations.search.ConsumerLocationSearchActivity;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData;
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction;

import java.util.UUID;

public final class UserAddressMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final UserAddressesActivity activity;
    public final UserAddressItem item;
    /**
     * Edit and delete use this address, while the action-list branch reads item.userAddress
     * instead.
     */
    public final UserAddress userAddress;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_edit) {
            // A fresh UUID replaces the shared session id on every edit tap. The same string goes
            // to the session event and to the edit event.
            String convertNullToEmptyString = CollectionHelper.convertNullToEmptyString(LocationSessionHandler.sessionId = UUID.randomUUID().toString());
            LocationSearchSource locationSearchSource = LocationSearchSource.ADDRESS_BOOK;
            CustomEventData.TrackingEventBuilder eventBuilder = ZConsumerTracker.newEventBuilder();
            eventBuilder.eventName = "AddressBookCreateSession";
            eventBuilder.sessionId = convertNullToEmptyString;
            eventBuilder.setValue(13, locationSearchSource.getSource());
            Jumbo.trackEvent(eventBuilder.build());
            ZConsumerTracker.trackSavedAddressEdit(ZomatoLocationDataMapper.fromUserAddress(this.userAddress), convertNullToEmptyString, locationSearchSource.getSource());
            // The flag defaults to false, so when nothing is stored the location-search path is
            // taken.
            if (BasePreferencesManager.getBoolean("is_add_address_v3_enabled", false)) {
                // The form gets the existing address id and ADDRESS_BOOK as its source, and its
                // result comes back under requestCodeLocationSearch.
                AddressFormActivity.Companion.start(this.activity, new AddressFormInitModel(null, Integer.valueOf(this.userAddress.getId()), AddressFormSource.ADDRESS_BOOK), this.activity.requestCodeLocationSearch);
            } else {
                UserAddressesActivity userAddressesActivity = this.activity;
                // The starter config carries the whole address and the address-book source. Its
                // result returns under requestCodeAlternate, a different code from the form path.
                LocationSearchActivityStarterConfig locationSearchActivityStarterConfig = new LocationSearchActivityStarterConfig(this.userAddress, null, locationSearchSource, null, false);
                ConsumerLocationSearchActivity.Companion.startForResult(userAddressesActivity, locationSearchActivityStarterConfig, userAddressesActivity.requestCodeAlternate);
            }
        } else if (menuItem.getItemId() == R.id.action_delete) {
            // The builder's fields are assigned directly, and the delete listener receives the
            // same activity and address as this menu.
            ConfirmationDialog.ConfirmationDialogBuilder dialogBuilder = new ConfirmationDialog.ConfirmationDialogBuilder(this.activity);
            dialogBuilder.message = ResourceUtils.getString(R.string.address_delete_ask);
            dialogBuilder.positiveText = ResourceUtils.getString(R.string.yes);
            dialogBuilder.negativeText = ResourceUtils.getString(R.string.no);
            dialogBuilder.dialogClickListener = new AddressDeleteDialogListener(this.activity, this.userAddress);
            // The dialog is built last and marked cancelable on the built instance.
            dialogBuilder.build().setCancelable(true);
        } else {
            // Any id other than edit and delete is treated as a position in the action list; for
            // example, id 2 picks the third ButtonData. Nothing happens if the list is null, the
            // id is at or past its size, the button is null, or the click action or its data is
            // missing.
            if (this.item.userAddress.getActionsList() != null) {
                if (menuItem.getItemId() < this.item.userAddress.getActionsList().size()) {
                    ButtonData buttonData = this.item.userAddress.getActionsList().get(menuItem.getItemId());
                    if (buttonData != null) {
                        if (!(buttonData.getClickAction() == null || buttonData.getClickAction().getActionData() == null)) {
                            if (buttonData.getClickAction().getActionData() instanceof DeliveryInstructionAction) {
                                DeliveryInstructionAction deliveryInstructionAction = (DeliveryInstructionAction) buttonData.getClickAction().getActionData();
                            } else if (buttonData.getClickAction().getActionData() instanceof GenericBottomSheetData) {
                                // For GenericBottomSheetData, a bottom sheet built from it is
                                // shown on the activity's support fragment manager under the tag
                                // ConsumerGenericBottomSheet.
                                GenericBottomSheetData genericBottomSheetData = (GenericBottomSheetData) buttonData.getClickAction().getActionData();
                                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                                ConsumerGenericBottomSheet.Companion.newInstance(genericBottomSheetData).show(fragmentManager, "ConsumerGenericBottomSheet");
                            }
                        }
                    }
                }
            }
        }
        // Returns false for every item, including handled ones, so the click is not reported as
        // consumed.
        return false;
    }

    public UserAddressMenuListener(UserAddressesActivity userAddressesActivity, UserAddress userAddress2, UserAddressItem userAddressItem) {
        this.activity = userAddressesActivity;
        this.userAddress = userAddress2;
        this.item = userAddressItem;
    }
}
