/*
 * Click handler that restarts the presenter with a null Bundle, so initialization runs as if no
 * state had been saved.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final PhotoDetailsActivity activity;

    public ReloadClickListener(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.presenter.initialize(null);
    }
}
