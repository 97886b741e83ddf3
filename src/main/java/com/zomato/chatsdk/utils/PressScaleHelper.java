/*
 * Starts a press-scale effect on a view: animateScale scales it from full size to fromScale around
 * its centre over 100 ms, then a PressScaleAnimationListener gets this helper, the view and all
 * three scales for what follows. A null view is ignored, and setup exceptions are recorded through
 * ChatTracker, not thrown.
 */
package com.zomato.chatsdk.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker;

public class PressScaleHelper {

  public static PressScaleHelper instance;

    public PressScaleHelper(AnimationHost animationHost) {
    }

    public final void animateScale(View view, float fromScale, float toScale, float originalScale) {
        if(view == null)
            return;

        try {
            ScaleAnimation scale = new ScaleAnimation(1.f, fromScale, 1.f, fromScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(100);

            scale.setAnimationListener(new PressScaleAnimationListener(this, view, fromScale, toScale, originalScale));
            view.startAnimation(scale);
        } catch (Exception ex){
            ChatTracker.INSTANCE.recordException(ex, true);
        }
    }
}
