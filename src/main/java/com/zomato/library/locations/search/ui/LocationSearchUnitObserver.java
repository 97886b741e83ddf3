/*
 * An observer of unit signals whose onChanged reads only the view model companion and ignores the
 * value.
 */
package com.zomato.library.locations.search.ui;

import com.zomato.lifecycle.Observer2;

import kotlin.Unit;

public final class LocationSearchUnitObserver implements Observer2<Unit> {
    @Override
    public final void onChanged(Unit unit) {
        LocationSearchViewModel.Companion companion = LocationSearchViewModel.Companion;
    }
}
