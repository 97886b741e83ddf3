/*
 * Click handler for a photo item: it keeps the interaction listener it was given and, on a click,
 * reaches the presenter of the PhotoFragment that this listener returns.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview.viewholder;

import android.view.View;

import com.application.zomato.gooutandroid.profile.support.FnfInteractionListener;
import com.zomato.library.mediakit.photos.photo.fragments.PhotoFragment;

public final class PhotoClickListener implements View.OnClickListener {
    public final FnfInteractionListener holder;
    public PhotoClickListener(FnfInteractionListener holder, int position) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((PhotoFragment) holder.getFragment()).presenter.getClass();
        throw null;
    }
}
