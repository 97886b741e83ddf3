/*
 * Hides the overlay by setting it GONE when its fade animator finishes, and detaches itself from
 * that animator on end or cancel.
 */
package com.zomato.android.zcommons.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class OverlayAnimatorEndListener extends AnimatorListenerAdapter {

    public final BaseNitroOverlay overlay;
    public final ObjectAnimator animator;

    public OverlayAnimatorEndListener(BaseNitroOverlay overlay, ObjectAnimator animator) {
        this.overlay = overlay;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        overlay.setVisibility(View.GONE);
        // Because it removes itself, the listener must be added again before a later run of the
        // same animator.
        animator.removeListener(this);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // On cancel the overlay's visibility is left as it is; only the removal runs.
        animator.removeListener(this);
    }
}
