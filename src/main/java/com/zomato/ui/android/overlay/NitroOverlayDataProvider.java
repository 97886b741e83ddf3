/*
 * Lets an observable object supply the NitroOverlayData that an overlay should show.
 */
package com.zomato.ui.android.overlay;

import androidx.databinding.Observable;

import com.zomato.android.zcommons.overlay.NitroOverlayData;

public interface NitroOverlayDataProvider extends Observable {
    NitroOverlayData getOverlayData();
}
