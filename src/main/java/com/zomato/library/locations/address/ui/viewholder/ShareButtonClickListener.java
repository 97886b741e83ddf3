/*
 * Click handler for an address row's share control. When tapped, it reads the item currently bound
 * to the row's view holder and logs the share tap by address id. It then asks the activity's
 * repository to share that address, passing an AddressShareCallback that reports the result for
 * the same id.
 */
package com.zomato.library.locations.address.ui.viewholder;

import android.view.View;

import com.library.zomato.commonskit.commons.ZConsumerTracker;
import com.zomato.android.locationkit.utils.LocationSearchSource;
import com.zomato.library.locations.address.ui.AddressItemViewHolder.AddressItemActionListener;
import com.zomato.library.locations.address.ui.AddressShareCallback;
import com.zomato.library.locations.address.ui.UserAddressesActivity;
import com.zomato.library.locations.address.ui.items.UserAddressItem;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final AddressItemActionListener listener;
    public final UserAddressViewHolder userAddressViewHolder;

    @Override
    public final void onClick(View view) {
        // The item is read at click time, not at construction, so a recycled holder shares
        // whichever address it is bound to now. Before any item is bound, the item is null and the
        // click does nothing.
        UserAddressItem userAddressItem = this.userAddressViewHolder.item;
        if (userAddressItem != null) {
            // The listener is cast to UserAddressesActivity, so this handler works only when the
            // listener passed in is that activity.
            UserAddressesActivity userAddressesActivity = (UserAddressesActivity) this.listener;
            int id = userAddressItem.userAddress.getId();
            ZConsumerTracker.trackShareAddressTapped(Integer.toString(id), LocationSearchSource.ADDRESS_BOOK.getSource());
            userAddressesActivity.repository.shareAddress(id, new AddressShareCallback(userAddressesActivity, id));
        }
    }

    public ShareButtonClickListener(UserAddressViewHolder userAddressViewHolder2, AddressItemActionListener addressItemActionListener) {
        this.userAddressViewHolder = userAddressViewHolder2;
        this.listener = addressItemActionListener;
    }
}
