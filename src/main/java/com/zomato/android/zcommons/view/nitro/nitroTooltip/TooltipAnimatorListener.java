/*
 * Restarts the tooltip animation each time it ends. It keeps looping until the tooltip is marked
 * dismissed or stops showing.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipAnimatorListener extends AnimatorListenerAdapter {
    public final NitroTooltip tooltip;

    public TooltipAnimatorListener(NitroTooltip tooltip) {
        super();
        this.tooltip = tooltip;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (tooltip.dismissed || !tooltip.isShowing()) {
            // Tooltip dismissed or no longer showing
            return;
        }

        // Calling start from the end callback replays the same Animator from its beginning.
        animation.start();
    }
}
