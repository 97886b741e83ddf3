/*
 * Abstract base with two nested subclasses, NitroIndicationInterpolator and
 * LinearIndicationInterpolator. Loading the class runs a static initializer that constructs one
 * instance of each. NitroIndicationInterpolator's no-argument constructor passes a factor of 3.0
 * to the float constructor. That constructor builds accelerate and decelerate interpolators with
 * the factor and does not store either.
 */
package com.zomato.ui.android.tabs;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public abstract class NitroTabIndicationInterpolator {

    static {
        new NitroIndicationInterpolator();
        new LinearIndicationInterpolator();
    }

    public static class LinearIndicationInterpolator extends NitroTabIndicationInterpolator {
    }

    public static class NitroIndicationInterpolator extends NitroTabIndicationInterpolator {

        public NitroIndicationInterpolator() {
            this(3.0f);
        }

        public NitroIndicationInterpolator(float factor) {
            new AccelerateInterpolator(factor);
            new DecelerateInterpolator(factor);
        }
    }
}
