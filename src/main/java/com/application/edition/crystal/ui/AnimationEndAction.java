/*
 * Adapts an optional Kotlin Function0 callback to Runnable. run() invokes the callback on every
 * call when it is non-null and otherwise returns quietly; kind only picks a switch branch, and
 * both branches end in that same call.
 */
package com.application.edition.crystal.ui;

import com.application.zomato.gooutandroid.onboarding.OnboardingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndAction implements Runnable {
    public final int kind;
    /**
     * May be null; run() then does nothing.
     */
    public final Function0<Unit> callback;

    /**
     * Callback comes first and kind second, the reverse of field order.
     */
    public AnimationEndAction(Function0<Unit> callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0<Unit> function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            // Any kind other than 0 first reads OnboardingFragment.Companion, then behaves exactly
            // as kind 0.
            default:
                OnboardingFragment.Companion companion = OnboardingFragment.Companion;
                Function0<Unit> function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
