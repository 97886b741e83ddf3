/*
 * Adapts a Kotlin Function0 to a Runnable, so the callback can run anywhere a Runnable is
 * accepted.
 */
package com.application.zomato.eduikit.utils;

import kotlin.jvm.functions.Function0;

public final class FadeInEndAction implements Runnable {
    public final Function0 callback;

    public FadeInEndAction(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.callback;
        // A null callback makes run do nothing; the value invoke returns is discarded.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
