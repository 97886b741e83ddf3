/*
 * On each click, flips the stored volume flag for media lists and posts a MediaEventKey event so
 * that subscribers learn of the change.
 */
package com.application.zomato.eduikit.mediasnippet.base;

import android.view.View;

import com.application.zomato.eduikit.videoutils.MediaEventKey;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.commons.helpers.BasePreferencesManager;

public final class VolumeIconClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialState = BaseMediaItemView.INITIAL_STATE;
        // The missing-value default is false, so the first click turns volume on. The write
        // happens before the post, so any subscriber reading the flag gets the updated value.
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false));
        EventBus.bus.post(new BusEvent(MediaEventKey.INSTANCE));
    }
}
