/*
 * Casts each observed value to Integer; any other type throws ClassCastException, while null
 * passes.
 */
package com.zomato.library.locations.address.v2.viewmodels;

import com.zomato.lifecycle.Observer2;

public final class ViewModelIntObserver implements Observer2 {
    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
    }
}
