/*
 * Observer2 callback that casts each value to Integer and reads ConfirmLocationViewModel.NO_STATE;
 * a non-Integer value throws ClassCastException.
 */
package com.zomato.library.locations.address.v2.viewmodels;

import com.zomato.lifecycle.Observer2;

public final class ConfirmLocationObserver implements Observer2 {
    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int state = ConfirmLocationViewModel.NO_STATE;
    }
}
