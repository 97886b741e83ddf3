/*
 * Receives the result of sharing one saved address from the address book. Both paths first log the
 * share outcome by address id, with the error message on failure. After that they touch the UI
 * only while the activity is neither finishing nor destroyed. On success, the callback turns off a
 * stored sharing-info flag and shows the server's sharing message in an alert. On failure, it
 * shows a long retry toast.
 */
package com.zomato.library.locations.address.ui;

import android.widget.Toast;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.commons.ZConsumerTracker;
import com.zomato.android.locationkit.utils.LocationSearchSource;
import com.zomato.android.zcommons.utils.LegacyUtils;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.ResponseCallback;
import com.zomato.library.locations.useraddress.AddressShareResponse;

public final class AddressShareCallback implements ResponseCallback {
    public final int addressId;
    public final UserAddressesActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the repository passes an AddressShareResponse on success.
        AddressShareResponse addressShareResponse = (AddressShareResponse) obj;
        ZConsumerTracker.trackShareAddressResult(Integer.toString(this.addressId), LocationSearchSource.ADDRESS_BOOK.getSource(), null);
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // The flag is cleared only when a success reaches a live activity. A success that
            // arrives after the activity closes leaves the flag set.
            BasePreferencesManager.putBoolean("address_sharing_info_enabled", false);
            UserAddressesActivity userAddressesActivity = this.activity;
            LegacyUtils.showAlertDialog(userAddressesActivity, addressShareResponse.getSharingMsg(), "", null);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A null throwable skips failure tracking, but the toast below still shows.
        if (th != null) {
            ZConsumerTracker.trackShareAddressResult(Integer.toString(this.addressId), LocationSearchSource.ADDRESS_BOOK.getSource(), th.getMessage());
        }
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Toast.makeText(this.activity, ResourceUtils.getString(R.string.error_try_again), Toast.LENGTH_LONG).show();
        }
    }

    public AddressShareCallback(UserAddressesActivity userAddressesActivity, int i) {
        this.activity = userAddressesActivity;
        this.addressId = i;
    }
}
