/*
 * Sets up the add-address footer row. The footer container and the add-an-address action view both
 * get a white background with rounded corners the size of the base spacing. Taps on the action
 * view are routed to the shared address item action listener.
 */
package com.zomato.library.locations.address.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.billboardsnippets.crystal.BillboardClickListener;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.ui.AddressItemViewHolder.AddressItemActionListener;
import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

public class AddAddressFooterViewHolder extends RecyclerView.ViewHolder {
    public static final int footerType = 0;

    public AddAddressFooterViewHolder(View view, AddressItemActionListener addressItemActionListener) {
        super(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.address_recycleview_footer_container);
        // The fill colour is resolved with each view's own context. Both views end up with the
        // same colour and radius, read from resources when the holder is created.
        ViewUtils2.setBackgroundWithCornerRadius(linearLayout, ResourceUtils.getColor(linearLayout.getContext(), R.color.sushi_white), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base));
        ZActionView zActionView = (ZActionView) view.findViewById(R.id.zav_add_an_address);
        ViewUtils2.setBackgroundWithCornerRadius(zActionView, ResourceUtils.getColor(zActionView.getContext(), R.color.sushi_white), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base));
        // The tap goes through a BillboardClickListener built with the listener and the constant
        // 3. The holder itself keeps no reference to the listener.
        view.findViewById(R.id.zav_add_an_address).setOnClickListener(new BillboardClickListener(addressItemActionListener, 3));
    }
}
