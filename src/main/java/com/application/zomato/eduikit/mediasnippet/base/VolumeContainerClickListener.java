/*
 * On each click, flips the list-wide volume preference and announces the change on the shared
 * event bus; the clicked view is never read.
 */
package com.application.zomato.eduikit.mediasnippet.base;

import android.view.View;

import com.application.zomato.eduikit.videoutils.MediaEventKey;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.commons.helpers.BasePreferencesManager;

public final class VolumeContainerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialState = BaseMediaItemView.INITIAL_STATE;
        // The read defaults to false, so the first click with nothing stored turns volume on; the
        // value is written before the event is posted, so a handler that reads it sees the new
        // value.
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false));
        EventBus.bus.post(new BusEvent(MediaEventKey.INSTANCE));
    }
}
