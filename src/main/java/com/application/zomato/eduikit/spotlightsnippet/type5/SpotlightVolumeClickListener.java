/*
 * Each click flips the list volume preference, then posts a MediaEventKey bus event so that media
 * views can react to the new setting.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5;

import android.view.View;

import com.application.zomato.eduikit.videoutils.MediaEventKey;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.commons.helpers.BasePreferencesManager;

public final class SpotlightVolumeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultIndex = MediaStubView.defaultIndex;
        // The default of false means a click with no stored value enables volume; storing first
        // ensures anything handling the event reads the new state.
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false));
        EventBus.bus.post(new BusEvent(MediaEventKey.INSTANCE));
    }
}
