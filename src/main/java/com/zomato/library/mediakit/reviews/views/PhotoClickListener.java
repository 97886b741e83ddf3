/*
 * Passes photo taps from an image collage to the review snippet's image click callback. The tapped
 * photo is turned into its position in the list given at construction.
 */
package com.zomato.library.mediakit.reviews.views;

import com.zomato.ui.android.snippets.ImageCollageView;
import com.zomato.zdatakit.interfaces.ReviewCallbacks;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.List;

public final class PhotoClickListener implements ImageCollageView.CollageListener {
    public final ReviewTextSnippetForList snippet;
    public final List photos;

    public PhotoClickListener(ReviewTextSnippetForList reviewTextSnippetForList, List list) {
        this.snippet = reviewTextSnippetForList;
        this.photos = list;
    }

    @Override // com.zomato.ui.android.snippets.ImageCollageView.CollageListener
    public final void onPhotoClicked(ZPhotoDetails zPhotoDetails) {
        // The callback is fetched on each tap rather than stored, so a callback set on the snippet
        // later is still used.
        ReviewCallbacks reviewCallbacks = this.snippet.getReviewImageClickListener();
        if (reviewCallbacks != null && zPhotoDetails != null) {
            // Nothing is sent when no callback is set or the photo is null. A photo not found in
            // the list is passed as index -1.
            reviewCallbacks.onImageClicked(null, this.photos.indexOf(zPhotoDetails));
        }
    }

    @Override // com.zomato.ui.android.snippets.ImageCollageView.CollageListener
    public final void onMoreImagesClicked() {
        ReviewCallbacks reviewCallbacks = this.snippet.getReviewImageClickListener();
        if (reviewCallbacks != null) {
            // The more-images tile always reports index 4 and does not look anything up in the
            // list.
            reviewCallbacks.onImageClicked(null, 4);
        }
    }
}
