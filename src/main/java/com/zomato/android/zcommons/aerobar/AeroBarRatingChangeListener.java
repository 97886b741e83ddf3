/*
 * Logs a change of the bar's rating stars as a click in the rating snippet region, with the new
 * star count as its value, then sends a body-tap router event. Nothing is logged without a
 * listener, and the listener itself is not called.
 */
package com.zomato.android.zcommons.aerobar;

import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar;

public final class AeroBarRatingChangeListener implements FeedbackRatingBar.OnRatingChangeListener {
    public final AeroBarViewHolder2 holder;
    public final AeroBarClickListener clickListener;
    public final AeroBarData data;

    public AeroBarRatingChangeListener(AeroBarClickListener aeroBarClickListener, AeroBarData aeroBarData, AeroBarViewHolder2 aeroBarViewHolder2) {
        this.holder = aeroBarViewHolder2;
        this.clickListener = aeroBarClickListener;
        this.data = aeroBarData;
    }

    @Override
    public void onRatingChanged(int i) {
        if (this.clickListener != null) {
            this.holder.root.getContext();
            // Example: choosing 4 stars logs the value "4".
            AeroBarTrackingHelper.trackClick(this.data, "rating snippet", Integer.toString(i));
            AeroBarTrackingHelper.trackBodyTap(this.data);
        }
    }
}
