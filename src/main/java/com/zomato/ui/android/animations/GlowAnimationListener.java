/*
 * Finishes the glow effect that GlowingChoicesAnimator starts. After the quick scale-down
 * animation ends, it drives a spring that grows the view back to full size and reports each phase
 * to the animator's optional callback. Callback exceptions are logged and swallowed, so a failing
 * callback cannot stop the bounce.
 */
package com.zomato.ui.android.animations;

import android.view.View;
import android.view.animation.Animation;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zomato.commons.logging.AppLogger;

public final class GlowAnimationListener implements Animation.AnimationListener {

    public final GlowingChoicesAnimator glowHelper;
    public final View targetView;

    public GlowAnimationListener(GlowingChoicesAnimator glowHelper, View targetView) {
        this.glowHelper = glowHelper;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (glowHelper.callback != null) {
                glowHelper.callback.onScaleDownStarted(targetView);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (glowHelper.callback != null) {
                glowHelper.callback.onScaleDownEnded(targetView);
            }
        } catch (Exception e1) {
            AppLogger.logException(e1);
        }

        // Removing the finished animation leaves only the scaleX and scaleY properties, set below,
        // in control of the view's size.
        targetView.clearAnimation();
        Spring spring = SpringSystem.create().createSpring();
        // The spring runs from 0 to 1, which the update below maps to a scale of 0.7 back up to 1.
        spring.setEndValue(1.0);
        // Origami tension 6 and friction 5 set how fast and how bouncily the view returns to full
        // size.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6.0, 5.0));
        spring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringAtRest(Spring spring) {
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float currentSpring = (float) spring.getCurrentValue();
                // For spring value c the scale is 0.1c²+0.2c+0.7, so c=0.5 gives
                // 0.025+0.1+0.7=0.825 on the way up.
                float scale = 0.10f * currentSpring * currentSpring + (0.20f * currentSpring + 0.70f);
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);

                try {
                    // The completion callback fires only on an update whose value is exactly 1,
                    // compared as a float.
                    if (glowHelper.callback != null && currentSpring == 1) {
                        glowHelper.callback.onBounceCompleted(targetView);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }

            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
