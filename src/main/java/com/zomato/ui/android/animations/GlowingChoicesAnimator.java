/*
 * Plays a short press-like glow on a view. startGlow shrinks the view to 70% around its center in
 * 100 ms, and GlowAnimationListener then springs it back to full size. The callback passed to the
 * constructor, which may be null, tells callers when the scale-down starts and ends and when the
 * bounce completes.
 */
package com.zomato.ui.android.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.ui.lib.utils.SnippetAnimationCallbacks;

import java.util.ArrayList;

public class GlowingChoicesAnimator {
   
    private static final String glowingChoicesEnabled = "glowingChoicesEnabled";
    private static final String glowingChoicesShowOnlyOnce = "glowingChoicesShowOnlyOnce";
    private static final String glowingChoicesCoolDown = "glowingChoicesCoolDown";
    private static final String glowingChoicesRepeatCount = "glowingChoicesRepeatCount";
    private static final String glowingChoicesInactiveDelay = "glowingChoicesInactiveDelay";

    /**
     * Read by GlowAnimationListener, which null-checks it before every call.
     */
    public final SnippetAnimationCallbacks callback;

    public static GlowingChoicesAnimator sharedInstance;

    static {
        new ArrayList<>();
        BasePreferencesManager.getBoolean(glowingChoicesEnabled, false);
        BasePreferencesManager.getBoolean(glowingChoicesShowOnlyOnce, false);
        BasePreferencesManager.getLong(glowingChoicesCoolDown, 0L);
        BasePreferencesManager.getInt(glowingChoicesRepeatCount, 3);
        BasePreferencesManager.getLong(glowingChoicesInactiveDelay, 5L);
    }

    public GlowingChoicesAnimator(SnippetAnimationCallbacks callback) {
        this.callback = callback;
    }

    public final void startGlow(View contentView) {
        // A null view makes the call a no-op, so callers need not check first.
        if (contentView == null) {
            return;
        }
        try {
            // Pivots of 0.5 relative to self keep the shrink centered. The 0.7 end scale matches
            // the scale the spring in GlowAnimationListener starts from, so the view does not jump
            // when the bounce begins.
            Animation scale = new ScaleAnimation(1, 0.7f, 1, 0.7f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(100);
            scale.setAnimationListener(new GlowAnimationListener(this, contentView));
            contentView.startAnimation(scale);
        } catch (Exception e) {
        }
    }
}
