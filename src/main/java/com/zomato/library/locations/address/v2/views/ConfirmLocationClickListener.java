/*
 * On each click, reads the ConfirmLocationFragment companion object; the clicked view argument is
 * not read.
 */
package com.zomato.library.locations.address.v2.views;

import android.view.View;

public final class ConfirmLocationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ConfirmLocationFragment.Companion companion = ConfirmLocationFragment.Companion;
    }
}
