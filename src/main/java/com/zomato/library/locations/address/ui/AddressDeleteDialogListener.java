/*
 * Handles the two buttons of the confirmation dialog for deleting one saved address. The positive
 * button dismisses the dialog, starts a new location session, and logs both the session and the
 * delete. It then dims and shows the activity's progress container and asks the upload manager to
 * delete the address by id. The negative button only cancels the dialog. Both the activity and the
 * address are fixed at construction, so one listener serves exactly one address.
 */
package com.zomato.library.locations.address.ui;

import android.view.View;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.commons.ZConsumerTracker;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.android.locationkit.utils.LocationSearchSource;
import com.zomato.android.locationkit.utils.LocationSessionHandler;
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper;
import com.zomato.commons.helpers.CollectionHelper;
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder;
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;

import java.util.UUID;

public final class AddressDeleteDialogListener implements ConfirmationDialog.DialogClickListener {
    public final UserAddressesActivity activity;
    public final UserAddress userAddress;

    @Override // com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog.DialogClickListener
    public final void onPositiveButtonClicked(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
        // This line stores a new random UUID in the shared LocationSessionHandler.sessionId as a
        // side effect. The same string is passed to both tracking calls below, so the session
        // event and the delete event carry one session id.
        String convertNullToEmptyString = CollectionHelper.convertNullToEmptyString(LocationSessionHandler.sessionId = UUID.randomUUID().toString());
        LocationSearchSource locationSearchSource = LocationSearchSource.ADDRESS_BOOK;
        CustomEventData.TrackingEventBuilder eventBuilder = ZConsumerTracker.newEventBuilder();
        eventBuilder.eventName = "AddressBookCreateSession";
        eventBuilder.sessionId = convertNullToEmptyString;
        // Slot 13 of the session event holds the address-book source string, the same value passed
        // to the delete tracking call.
        eventBuilder.setValue(13, locationSearchSource.getSource());
        Jumbo.trackEvent(eventBuilder.build());
        ZConsumerTracker.trackSavedAddressDelete(ZomatoLocationDataMapper.fromUserAddress(this.userAddress), convertNullToEmptyString, locationSearchSource.getSource());
        // The progress container is set half transparent and visible before the delete request
        // goes out. Nothing in this listener hides it again.
        this.activity.findViewById(R.id.progress_container).setAlpha(0.5f);
        this.activity.findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        UploadManagerHolder.getInstance();
        // The delete is keyed only by the address id.
        UploadManagerHolder.deleteAddress(this.userAddress.getId());
    }

    @Override // com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog.DialogClickListener
    public final void onNegativeButtonClicked(ConfirmationDialog confirmationDialog) {
        // This only cancels the dialog, with no session, tracking or delete.
        confirmationDialog.cancel();
    }

    public AddressDeleteDialogListener(UserAddressesActivity userAddressesActivity, UserAddress userAddress2) {
        this.activity = userAddressesActivity;
        this.userAddress = userAddress2;
    }
}
