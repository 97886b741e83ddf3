/*
 * Click handler created by showNoDataState; it reruns the presenter's initialize with the Bundle
 * captured when the empty state was shown, so the same saved state is used again.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.os.Bundle;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final PhotoDetailsActivity activity;
    public final Bundle savedState;

    public RetryClickListener(PhotoDetailsActivity photoDetailsActivity, Bundle bundle) {
        this.activity = photoDetailsActivity;
        this.savedState = bundle;
    }

    @Override
    public final void onClick(View view) {
        this.activity.presenter.initialize(this.savedState);
    }
}
