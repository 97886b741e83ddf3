/*
 * Holds the views of one saved-address row and wires its click handlers once, when the holder is
 * created. Three listeners go onto the ZListItem's data: proceed, share and bottom button. Each is
 * built with this holder so it can read the bound item when tapped, and bindData is called after
 * each one is set.
 */
package com.zomato.library.locations.address.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.dining.trBookingFlowV2.view.BookingClickListener;
import com.zomato.library.locations.address.ui.AddressItemViewHolder.AddressItemActionListener;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public class UserAddressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until a row is bound, and ShareButtonClickListener ignores taps while it is null.
     */
    public UserAddressItem item = null;
    public final ZListItem listItem;
    public final LinearLayout rightContainer;
    public final ZIconFontTextView shareButton;
    public final RelativeLayout parentContainer;

    public UserAddressViewHolder(View view, AddressItemActionListener addressItemActionListener) {
        super(view);
        this.listItem = (ZListItem) view.findViewById(R.id.zli_user_address);
        this.shareButton = (ZIconFontTextView) view.findViewById(R.id.btn_share);
        this.rightContainer = (LinearLayout) view.findViewById(R.id.right_container);
        this.parentContainer = (RelativeLayout) view.findViewById(R.id.address_row_parent_container);
        // The proceed listener gets the constant 0 and the bottom-button listener gets 1, both
        // alongside this holder and the action listener.
        this.listItem.data.setProceedOnClickListener(new MultiActionClickListener(0, this, addressItemActionListener));
        this.listItem.bindData();
        // This must be set on the data before the row's share button reads it back below.
        // Otherwise the button would get whatever listener was there before.
        this.listItem.data.setShareBtnClickListener(new ShareButtonClickListener(this, addressItemActionListener));
        this.listItem.bindData();
        // The row's own share button (which a posted share action clicks) shares the address too.
        this.shareButton.setOnClickListener(this.listItem.data.getShareBtnClickListener());
        this.listItem.data.setBottomButtonClickListener(new BookingClickListener(1, this, addressItemActionListener));
        this.listItem.bindData();
    }
}
